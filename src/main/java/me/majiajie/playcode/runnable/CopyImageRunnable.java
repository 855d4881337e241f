/*
 * Copies a file to a new path on whatever thread runs it, then reports the outcome through
 * CallBack, posted with ThreadUtils.runOnUiThread. On success the new file is first passed to the
 * media scanner so it can be indexed.
 */
package me.majiajie.playcode.runnable;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import me.majiajie.playcode.utils.Files;
import me.majiajie.playcode.utils.ThreadUtils;

public class CopyImageRunnable implements Runnable {

    /**
     * One of these two methods is invoked per run, posted through ThreadUtils.runOnUiThread.
     */
    public interface CallBack {
        void onSucceed();

        void onFaild();
    }

    private Context context;
    private String path;
    private String newPath;
    private CallBack callBack;

    /**
     * callBack must be non-null, since both outcomes invoke it.
     */
    public CopyImageRunnable(Context context, String path, String newPath, CallBack callBack) {
        this.context = context;
        this.path = path;
        this.newPath = newPath;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        boolean succeed = Files.copy(path, newPath);

        if (succeed) {
            // The scan request is asynchronous, and the success callback below does not wait for
            // it to finish.
            MediaScannerConnection.scanFile(context, new String[]{newPath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.onSucceed();
                }
            });
        } else {

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.onFaild();
                }
            });
        }
    }
}
