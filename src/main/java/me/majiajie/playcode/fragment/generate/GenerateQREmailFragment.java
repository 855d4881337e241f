/*
 * Single-field generator for an email address. The inherited flow checks the text with
 * RegexUtils.isEmail and wraps it with QRCodeUtils.warpEmail. onViewCreated adds single-line mode,
 * the email keyboard and a 100-character limit.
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
import me.majiajie.playcode.utils.RegexUtils;

public class GenerateQREmailFragment extends BaseGenerateOneTextFragment
{
    public static GenerateQREmailFragment newInstance()
    {
        GenerateQREmailFragment fragment = new GenerateQREmailFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The super call sets the hint, so it must stay before the field is adjusted.
        super.onViewCreated(view, savedInstanceState);

        EditText editText = mBinding.inputlayout.getEditText();
        if (editText != null)
        {
            //单行输入模式
            editText.setSingleLine();
            //电子邮件输入模式
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            //限制输入长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
    }

    @Override
    boolean checkText(String text)
    {
        // Only reached with non-empty text; a false result shows generate_error_email on the
        // field.
        return RegexUtils.isEmail(text);
    }

    @Override
    String warpText(String text)
    {
        // Runs only after checkText has passed.
        return QRCodeUtils.warpEmail(text);
    }

    @Override
    int getHint()
    {
        return R.string.generate_hint_email;
    }

    @Override
    int getErrorHint()
    {
        return R.string.generate_error_email;
    }
}
