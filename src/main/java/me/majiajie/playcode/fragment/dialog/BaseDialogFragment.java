/*
 * Base for this app's dialog fragments: it keeps the attached Context, and each time it resumes it
 * sizes the dialog window to 70% of the width reported by WindowUtils. Subclasses call helpers
 * while building their view to drop the title and block cancelling by an outside touch. One
 * DialogBtnClickListener can be registered. When the dialog is dismissed while isClicked is still
 * false, that listener's onDialogCancel runs, so subclasses mark a dismissal by button through
 * isClicked.
 */
package me.majiajie.playcode.fragment.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.view.Window;
import android.view.WindowManager;

import me.majiajie.playcode.utils.WindowUtils;

public class BaseDialogFragment extends DialogFragment
{
    public final static String PARAM_CONTENT = "content";

    protected Context mContext;

    /**
     * Read in onDismiss: while false, any dismissal is reported to the listener as a cancel.
     */
    protected boolean isClicked;

    protected DialogBtnClickListener mDialogBtnClickListener;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (!isClicked && mDialogBtnClickListener != null)
            mDialogBtnClickListener.onDialogCancel();
    }

    /**
     * 无标题
     */
    protected void hideTitle()
    {
        // Must run before the dialog's content is set, because window features cannot be requested
        // afterwards; an AppCompatDialog takes the flag through supportRequestWindowFeature.
        if (getDialog() instanceof AppCompatDialog)
        {
            AppCompatDialog dialog = (AppCompatDialog) getDialog();
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else
        {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onResume()
    {
        // getDialog() is null when the fragment is not shown as a dialog. Example: a width of 1080
        // gives 1080 * 0.7 = 756.0, truncated to 756 pixels.
        if (getDialog() != null)
        {
            // 调整对话框大小：设置对话框宽度为屏幕宽度的70%，高度自适应
            getDialog().getWindow().setLayout((int) (WindowUtils.getWidth(getActivity()) * 0.7f),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onResume();
    }

    /**
     * 设置禁止点击外部
     */
    protected void canceledOnTouchOutside()
    {
        getDialog().setCanceledOnTouchOutside(false);
    }

    public abstract class DialogBtnClickListener
    {
        /**
         * 对话框被取消（没有点击按钮取消对话框）
         */
        public void onDialogCancel()
        {
        }

        /**
         * 对话框点击确定事件
         */
        public void onDialogOk()
        {
        }
    }

    /**
     * 设置对话框点击按钮监听器
     */
    public void addDialogBtnClickListener(DialogBtnClickListener listener)
    {
        // Replaces any earlier listener, since only one is held.
        mDialogBtnClickListener = listener;
    }

}
