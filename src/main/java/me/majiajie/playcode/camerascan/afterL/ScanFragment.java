package me.majiajie.playcode.camerascan.afterL;

import android.annotation.TargetApi;

import me.majiajie.playcode.fragment.BaseFragment;

/**
 * Only silences API-level lint; this does not stop the class from loading below API 21.
 */
@TargetApi(21)
public class ScanFragment extends BaseFragment
{
}
