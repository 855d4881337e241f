package me.majiajie.playcode.helper;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast助手
 */

public class ToastHelper
{
    /**
     * One shared instance lets every show reuse the same Toast.
     */
    private static ToastHelper ourInstance = new ToastHelper();

    private Toast mToast;

    private String mMessage;

    private Context mContext;

    public static ToastHelper getInstance()
    {
        return ourInstance;
    }

    private ToastHelper()
    {
    }


    public void show(Context context, String msg)
    {
        Toast toast = getToast(context, msg);
        toast.show();
    }

    public void show(Context context, @StringRes int stringRes)
    {
        show(context, context.getResources().getString(stringRes));
    }

    /**
     * 获取吐司对象，这样反复覆盖而不是不停的显示新吐司
     */
    private Toast getToast(Context context, String msg)
    {
        if (mToast == null)
        {
            mContext = context.getApplicationContext();
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        }
        else
        {
            // Only the application context is kept, so no closed screen stays referenced. A new Toast
            // is made only when it or the message text changes; the same text just shows the
            // existing Toast again.
            if (mContext != context.getApplicationContext())
            {
                mContext = context.getApplicationContext();
                mToast.cancel();
                mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
            }
            else if (!TextUtils.equals(msg, mMessage))
            {
                mToast.cancel();
                mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
            }
        }
        mMessage = msg;

        return mToast;
    }
}
