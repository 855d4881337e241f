/*
 * Single-field generator for a phone number, capped at 20 characters with a matching visible
 * counter. Any non-empty input is accepted and wrapped by QRCodeUtils.warpTel.
 */
package me.majiajie.playcode.fragment.generate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import me.majiajie.playcode.R;
import me.majiajie.playcode.utils.QRCodeUtils;

public class GenerateQRTelFragment extends BaseGenerateOneTextFragment
{

    public static GenerateQRTelFragment newInstance()
    {
        GenerateQRTelFragment fragment = new GenerateQRTelFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The counter maximum equals the LengthFilter below, so the count shown can reach 20 but
        // never pass it.
        mBinding.inputlayout.setCounterEnabled(true);
        mBinding.inputlayout.setCounterMaxLength(20);

        EditText editText = mBinding.inputlayout.getEditText();
        if (editText != null)
        {
            //单行输入模式
            editText.setSingleLine();
            //电话号码输入模式
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
            //限制输入长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    boolean checkText(String text)
    {
        // Always true, so generate_error_tel appears only for empty input.
        return true;
    }

    @Override
    String warpText(String text)
    {
        // Receives the raw digits exactly as typed.
        return QRCodeUtils.warpTel(text);
    }

    @Override
    int getHint()
    {
        return R.string.generate_hint_tel;
    }

    @Override
    int getErrorHint()
    {
        return R.string.generate_error_tel;
    }
}
