/*
 * Template for generator pages built around one text field: it inflates a shared layout and sets
 * the hint from the subclass's getHint. In getContent it checks for empty text and runs checkText
 * before wrapping the text with warpText. Subclasses supply four package-private hooks, so they
 * must live in this package. mBinding exists only after onCreateView, so getContent and
 * setEditAction need the view to have been created.
 */
package me.majiajie.playcode.fragment.generate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.FragmentGenerateOneTextBinding;

public abstract class BaseGenerateOneTextFragment extends BaseGenerateFragment
{
    protected FragmentGenerateOneTextBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_one_text, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // getHint returns a string resource id, which is resolved here.
        mBinding.inputlayout.setHint(getString(getHint()));
    }

    @Override
    public String getContent()
    {
        String text = mBinding.inputlayout.getEditText().getText().toString();
        // Empty text fails before checkText is consulted, so the hooks never see an empty string;
        // on failure the error is set on the field and null is returned.
        if(!TextUtils.isEmpty(text) && checkText(text))
            return warpText(text);
        else
            mBinding.inputlayout.setError(getString(getErrorHint()));
        return null;
    }

    /**
     * 检查文本是否正确
     *
     * @param text 文本内容
     * @return 检查是否通过
     */
    abstract boolean checkText(String text);

    /**
     * 将文本内容用规定格式封装
     *
     * @param text 文本内容
     */
    abstract String warpText(String text);

    /**
     * 输入框提示文本
     *
     * @return id
     */
    abstract int getHint();

    /**
     * 输入框错误提示文本
     *
     * @return id
     */
    abstract int getErrorHint();

    /**
     * 设置键盘回车键监听事件
     */
    public void setEditAction(TextView.OnEditorActionListener listener)
    {
        mBinding.editText.setOnEditorActionListener(listener);
    }
}
