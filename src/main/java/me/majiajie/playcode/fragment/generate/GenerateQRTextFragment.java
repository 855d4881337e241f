/*
 * Single-field generator for free text of up to 400 characters. The text is neither checked nor
 * changed, so it is encoded exactly as typed.
 */
package me.majiajie.playcode.fragment.generate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import me.majiajie.playcode.R;

public class GenerateQRTextFragment extends BaseGenerateOneTextFragment
{

    public static GenerateQRTextFragment newInstance()
    {
        GenerateQRTextFragment fragment = new GenerateQRTextFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The counter and the filter share the 400 limit. No single-line mode is set, so line
        // breaks can be entered.
        mBinding.inputlayout.setCounterEnabled(true);
        mBinding.inputlayout.setCounterMaxLength(400);

        EditText editText = mBinding.inputlayout.getEditText();
        if (editText != null)
        {
            //限制输入长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        }
    }

    @Override
    boolean checkText(String text)
    {
        // Always true, so only empty input shows generate_error_text.
        return true;
    }

    @Override
    String warpText(String text)
    {
        // Returned unchanged, with no prefix or format added.
        return text;
    }

    @Override
    int getHint()
    {
        return R.string.generate_hint_text;
    }

    @Override
    int getErrorHint()
    {
        return R.string.generate_error_text;
    }
}
