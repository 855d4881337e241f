/*
 * Contract for generator pages: getContent returns the encoded input, or null when the input is
 * invalid.
 */
package me.majiajie.playcode.fragment.generate;

import me.majiajie.playcode.fragment.BaseFragment;

public abstract class BaseGenerateFragment extends BaseFragment
{

    /**
     * 获取输入内容
     * @return null则表示不符合要求
     */
    public abstract String getContent();
}
