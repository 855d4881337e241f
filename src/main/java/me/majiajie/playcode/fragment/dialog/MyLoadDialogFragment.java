/*
 * Shows a loading dialog with no title that an outside touch cannot cancel. It holds an optional
 * message and a spinning MaterialProgressDrawable tinted with the app's primary color. The message
 * travels through the fragment arguments set in newInstance and is read back in onCreateView.
 */
package me.majiajie.playcode.fragment.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.majiajie.androidview.drawable.MaterialProgressDrawable;
import me.majiajie.playcode.R;

public class MyLoadDialogFragment extends BaseDialogFragment
{
    public static MyLoadDialogFragment newInstance(String content)
    {
        MyLoadDialogFragment fragment = new MyLoadDialogFragment();
        Bundle bundle = new Bundle();
        // Keeping the text in the arguments lets it be read again when the system recreates the
        // fragment.
        bundle.putString(PARAM_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //隐藏标题
        hideTitle();

        //禁止点击外部取消
        canceledOnTouchOutside();

        //加载对话框布局文件
        View view = inflater.inflate(R.layout.dialog_load, container, false);

        //获取对话框显示文字
        String content = getArguments().getString(PARAM_CONTENT);

        //显示文字
        if (!TextUtils.isEmpty(content))
        {
            // When content is null or empty this block is skipped and the view keeps whatever text
            // the layout defines.
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(content);
        }

        //加载动画
        ImageView imageView = view.findViewById(R.id.image);
        // The drawable is bound to imageView, configured, set as its image and only then started.
        MaterialProgressDrawable progress = new MaterialProgressDrawable(mContext, imageView);
        progress.updateSizes(0);
        progress.setStartEndTrim(0f, 0.8f);
        // mContext comes from onAttach; when it is null the color scheme call is skipped.
        if (mContext != null)
            progress.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // 255 is full opacity in the 0-255 alpha range.
        progress.setAlpha(255);
        progress.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageDrawable(progress);
        progress.start();

        return view;
    }
}
