/*
 * Runs a Looper on its own thread and hands out the DecodeHandler bound to it. start() must come
 * before getHandler(), which waits on a one-shot latch until run() has created the handler.
 */
package me.majiajie.scancode.decode;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * 解码线程：在自己的Looper上运行DecodeHandler
 */
public class DecodeThread extends Thread
{
    private final Handler mCallBackHandler;

    private final CountDownLatch mHandlerInitLatch = new CountDownLatch(1);

    private Handler mHandler;

    /**
     * @param callBackHandler 接收 decode_succeeded / decode_failed 的Handler (CallBackHandler)
     */
    public DecodeThread(Handler callBackHandler)
    {
        mCallBackHandler = callBackHandler;
    }

    /**
     * 等到线程的Looper准备好后返回解码Handler
     */
    public Handler getHandler()
    {
        try
        {
            mHandlerInitLatch.await();
        }
        catch (InterruptedException e)
        {
            // Keeps the interrupt flag set; the handler returned may then still be null.
            Thread.currentThread().interrupt();
        }
        return mHandler;
    }

    @Override
    public void run()
    {
        Looper.prepare();
        mHandler = new DecodeHandler(mCallBackHandler);
        mHandlerInitLatch.countDown();
        Looper.loop();
    }
}
