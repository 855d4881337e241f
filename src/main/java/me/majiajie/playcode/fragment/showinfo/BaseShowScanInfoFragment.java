package me.majiajie.playcode.fragment.showinfo;

import me.majiajie.playcode.fragment.BaseFragment;

/**
 * 扫描结果显示Fragment的基类
 */
public class BaseShowScanInfoFragment extends BaseFragment
{
    /** 内容 */
    public static final String PARAM_CONTENT = "CONTENT";
}
