/*
 * Passes decode results to a DecodeCallBack on the looper given at construction. A success message
 * unpacks its Result and bundled image data, a failure message calls onFailed, and any other
 * message id is ignored.
 */
package me.majiajie.scancode.decode.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;

import me.majiajie.scancode.R;

/**
 * 解码回调事件的处理
 */
public class CallBackHandler extends Handler
{
    private DecodeCallBack mCallBack;

    public CallBackHandler(Looper looper, DecodeCallBack callBack)
    {
        super(looper);
        this.mCallBack = callBack;
    }

    @Override
    public void handleMessage(Message msg)
    {
        int id = msg.what;

        if (id == R.id.decode_succeeded)
        {
            Result result = (Result) msg.obj;
            Bundle bundle = msg.getData();
            // Bundle gives null for a missing byte array and 0f for a missing float, so senders
            // need to set both keys.
            byte[] bitmapByte = bundle.getByteArray("barcode_bitmap");
            float scaledFactor = bundle.getFloat("barcode_scaled_factor");
            mCallBack.onSucceed(result, bitmapByte, scaledFactor);
        } else if (id == R.id.decode_failed)
        {
            mCallBack.onFailed();
        }
    }
}
