package me.majiajie.scancode.decode.callback;

import com.google.zxing.Result;

/**
 * 解码回调事件
 */
public interface DecodeCallBack
{

    /**
     * 解码成功时调用的方法
     *
     * @param result            返回结果
     * @param bitmapBytes       截取的条形码的图片byte[]
     * @param bitmapScaledRatio 该图片的缩放比例
     */
    void onSucceed(Result result, byte[] bitmapBytes, float bitmapScaledRatio);

    /**
     * 解码失败时调用
     */
    void onFailed();
}
