/*
 * Single-field generator for a web address: one line of at most 500 characters, validated by
 * RegexUtils.isUrl and encoded unchanged.
 */
package me.majiajie.playcode.fragment.generate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import me.majiajie.playcode.R;
import me.majiajie.playcode.utils.RegexUtils;

public class GenerateQRUrlFragment extends BaseGenerateOneTextFragment
{

    public static GenerateQRUrlFragment newInstance()
    {
        GenerateQRUrlFragment fragment = new GenerateQRUrlFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The super call must come first because it sets the hint; no counter is shown for the
        // 500-character limit.
        super.onViewCreated(view, savedInstanceState);

        EditText editText = mBinding.inputlayout.getEditText();
        if (editText != null)
        {
            //单行输入模式
            editText.setSingleLine();
            //限制输入长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        }
    }

    @Override
    boolean checkText(String text)
    {
        // A false result shows generate_error_url on the field.
        return RegexUtils.isUrl(text);
    }

    @Override
    String warpText(String text)
    {
        // Passing validation is enough, so the address is encoded as typed without wrapping.
        return text;
    }

    @Override
    int getHint()
    {
        return R.string.generate_hint_url;
    }

    @Override
    int getErrorHint()
    {
        return R.string.generate_error_url;
    }
}
