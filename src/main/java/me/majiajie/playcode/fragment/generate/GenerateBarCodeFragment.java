/*
 * Supplies the CODE_128 rules to the shared one-text generator fragment. The fragment turns on the
 * input counter, limits the input to one line of at most 80 characters, and accepts text only if
 * it is within that length and all ASCII. The text passes through unchanged, and two string
 * resources supply the hint and the error message. mBinding comes from the parent class.
 */
package me.majiajie.playcode.fragment.generate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import me.majiajie.playcode.R;

/**
 * 条形码内容(CODE_128)：1到80个ASCII字符
 */
public class GenerateBarCodeFragment extends BaseGenerateOneTextFragment
{
    /**
     * CODE_128 最多编码80个字符
     */
    private static final int MAX_LENGTH = 80;

    public static GenerateBarCodeFragment newInstance()
    {
        GenerateBarCodeFragment fragment = new GenerateBarCodeFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The counter shows the current length against 80, for example "12/80".
        mBinding.inputlayout.setCounterEnabled(true);
        mBinding.inputlayout.setCounterMaxLength(MAX_LENGTH);

        EditText editText = mBinding.inputlayout.getEditText();
        if (editText != null)
        {
            //单行输入模式
            editText.setSingleLine();
            //限制输入长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        }
    }

    @Override
    boolean checkText(String text)
    {
        if (text.length() > MAX_LENGTH)
            return false;
        // CODE_128 只能编码ASCII字符
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) > 127)
                return false;
        }
        return true;
    }

    @Override
    String warpText(String text)
    {
        return text;
    }

    @Override
    int getHint()
    {
        return R.string.generate_hint_bar;
    }

    @Override
    int getErrorHint()
    {
        return R.string.generate_error_bar;
    }
}
