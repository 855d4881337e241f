/*
 * Exercises camera scanning at three levels: the whole path from the main screen's camera button
 * through ScanActivity's preview to the result screen, the DecodeThread message protocol on its
 * own, and the toasts and permission request that stop the path early. The only camera is one
 * added to Robolectric's camera manager, and frames are made by drawing a ZXing matrix into a
 * white byte array. Every wait polls the main looper with a 20 second limit, because decoder
 * answers arrive as posted messages rather than inside the call that sent the frame.
 */
package me.majiajie.playcode.camerascan.afterL;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.TextureView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.activity.ScanActivity;
import me.majiajie.playcode.activity.ShowScanInfoActivity;
import me.majiajie.playcode.fragment.MainScanFragment;
import me.majiajie.scancode.decode.DecodeThread;
import me.majiajie.scancode.decode.callback.CallBackHandler;
import me.majiajie.scancode.decode.callback.DecodeCallBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan a code with the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanTest
{
    /**
     * One preview size is shared by the surface, every frame and the arg1/arg2 of each decode
     * message. A frame is W * H bytes, one luminance byte per pixel.
     */
    private static final int W = 320;
    private static final int H = 240;

    private Application mApp;

    @Before
    public void setUp()
    {
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void cameraFramesAreDecodedUntilACodeOpensTheResultScreen() throws Exception
    {
        // The camera button looks at this feature and at the permission before it starts
        // ScanActivity. Camera id "0", facing back, is the only camera the fragment can find.
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) mApp.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);

        Activity main = startMain();
        main.findViewById(R.id.btn_camera).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        idle();

        // the preview surface appears, so the camera opens and its session starts
        ScanFragment fragment = (ScanFragment) scan.getSupportFragmentManager().findFragmentByTag("scan");
        TextureView textureView = scan.findViewById(R.id.textureView);
        // The listener is invoked directly with W x H, so the session is set up for the same size
        // as the frames fed below.
        SurfaceTexture texture = new SurfaceTexture(0);
        textureView.setSurfaceTexture(texture);
        textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, W, H);
        idle();

        // a frame with no code, then frames with the code, as the camera keeps sending them
        fragment.onFrame(new byte[W * H], W, H);
        String wifi = "WIFI:S:HomeNet;T:WPA;P:secret;;";
        byte[] frame = frame(BarcodeFormat.QR_CODE, wifi, W, H, 200);
        // Frames are resent until the result screen starts, each a fresh copy so no two sends
        // share one array. The 20 ms sleep gives the decoder time, idle() lets posted answers run
        // on the main looper, and the test fails after 20 s.
        long end = System.currentTimeMillis() + 20000;
        Intent result;
        while ((result = shadowOf(scan).getNextStartedActivity()) == null)
        {
            if (System.currentTimeMillis() > end)
                fail("no result screen");
            fragment.onFrame(frame.clone(), W, H);
            Thread.sleep(20);
            idle();
        }
        assertEquals(ShowScanInfoActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(wifi, result.getStringExtra("ScanInfo"));
        assertEquals(BarcodeFormat.QR_CODE, result.getSerializableExtra("BarcodeFormat"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void decoderAnswersFoundNotFoundRotatedAndQuits() throws Exception
    {
        // Each answer adds its parts in order: three entries (result, bitmap bytes, scale ratio)
        // on success, one string on failure. send() waits for that count.
        final List<Object> answers = new ArrayList<>();
        CallBackHandler callBack = new CallBackHandler(Looper.getMainLooper(), new DecodeCallBack()
        {
            @Override
            public void onSucceed(Result result, byte[] bitmapBytes, float bitmapScaledRatio)
            {
                answers.add(result);
                answers.add(bitmapBytes);
                answers.add(bitmapScaledRatio);
            }

            @Override
            public void onFailed()
            {
                answers.add("failed");
            }
        });
        // Decode requests go to this thread's handler, and answers come back through callBack on
        // the main looper.
        DecodeThread thread = new DecodeThread(callBack);
        thread.start();
        Handler decoder = thread.getHandler();

        String url = "https://example.com/play?code=1";
        // A 200-pixel QR code in the middle of a 320 x 240 frame must decode with the plain decode
        // message, and the decoder reports a scale ratio of exactly 0.5.
        send(decoder, me.majiajie.scancode.R.id.decode, frame(BarcodeFormat.QR_CODE, url, W, H, 200), answers, 3);
        assertEquals(url, ((Result) answers.get(0)).getText());
        assertTrue(((byte[]) answers.get(1)).length > 0);
        assertEquals(0.5f, (Float) answers.get(2), 0f);

        // A frame with no pattern at all carries no code, so the decoder answers with one failure
        // entry.
        send(decoder, me.majiajie.scancode.R.id.decode, new byte[W * H], answers, 1);
        assertEquals("failed", answers.get(0));

        // a bar code seen across a portrait screen: its bars run along the frame's rows
        byte[] across = transpose(frame(BarcodeFormat.CODE_128, "PLAY-42", H, W, 220), H, W);
        // The plain decode cannot read bars that run along the rows, while the vertical message
        // reads the same bytes. The clone keeps the first send from sharing the array used by the
        // second.
        send(decoder, me.majiajie.scancode.R.id.decode, across.clone(), answers, 1);
        assertEquals("failed", answers.get(0));
        send(decoder, me.majiajie.scancode.R.id.decode_camera_data_vertical, across, answers, 3);
        assertEquals("PLAY-42", ((Result) answers.get(0)).getText());
        assertEquals(BarcodeFormat.CODE_128, ((Result) answers.get(0)).getBarcodeFormat());

        // After the quit message, a join with a 5 s limit shows that the thread actually ended
        // rather than staying blocked.
        decoder.sendEmptyMessage(me.majiajie.scancode.R.id.quit);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void noCameraAndRefusedPermissionShowTheirToasts()
    {
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        Activity main = startMain();
        main.findViewById(R.id.btn_camera).performClick();
        assertEquals(mApp.getString(R.string.no_camera), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // with a camera and no permission yet, the scan page asks for it
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(mApp).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.btn_camera).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Drains anything the click started, so the null check after the denial looks only at what
        // the permission answer does.
        shadowOf(main).getNextStartedActivity();
        MainScanFragment page = findScanPage(main);
        // The answer is handed straight to the page. A denial must give the no-permission toast
        // and start nothing; a grant must start ScanActivity.
        page.onRequestPermissionsResult(10086, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(mApp.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        page.onRequestPermissionsResult(10086, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------------------------------------

    private static void idle()
    {
        // Advances the paused main looper by 50 ms, running whatever messages and delayed posts
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Activity startMain()
    {
        // setup() runs create, start and resume; the idle afterwards lets posted work finish
        // before any button is clicked.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static MainScanFragment findScanPage(Activity main)
    {
        // Returns the first MainScanFragment the activity's fragment manager holds, and throws an
        // AssertionError if none is attached.
        for (android.support.v4.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments())
        {
            if (f instanceof MainScanFragment)
                return (MainScanFragment) f;
        }
        throw new AssertionError("no scan page");
    }

    /** Sends one W x H frame and waits for the callback's answer (count entries). */
    private static void send(Handler decoder, int what, byte[] data, List<Object> answers, int count) throws Exception
    {
        // Clearing first means indexes 0 to count-1 always belong to this message's answer.
        answers.clear();
        // arg1 and arg2 carry the frame width and height and obj carries the bytes, so every frame
        // sent here must be W x H.
        Message.obtain(decoder, what, W, H, data).sendToTarget();
        long end = System.currentTimeMillis() + 20000;
        // Polls every 10 ms, running the main looper where callBack posts, until count entries
        // have arrived or 20 s have passed.
        while (answers.size() < count)
        {
            if (System.currentTimeMillis() > end)
                fail("no answer from the decoder");
            Thread.sleep(10);
            idle();
        }
    }

    /** A white width x height luminance frame with the code (codeSize square at most) in its middle. */
    private static byte[] frame(BarcodeFormat format, String content, int width, int height, int codeSize) throws Exception
    {
        // The requested height is kept 40 pixels under the frame's. For example, codeSize 200 in a
        // 240-tall frame asks for 200 x 200, and codeSize 220 in a 320-tall frame asks for 220 x
        // 220.
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, codeSize, Math.min(codeSize, height - 40));
        byte[] frame = new byte[width * height];
        // 0xff is white in luminance, and set modules are written as 0, which is black.
        Arrays.fill(frame, (byte) 0xff);
        // The matrix is centred: a 200-wide matrix in a 320-wide, 240-tall frame starts at column
        // 60 and row 20.
        int left = (width - matrix.getWidth()) / 2;
        int top = (height - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                if (matrix.get(x, y))
                    frame[(top + y) * width + left + x] = 0;
        return frame;
    }

    /** Swaps rows and columns of a width x height frame. */
    private static byte[] transpose(byte[] data, int width, int height)
    {
        byte[] out = new byte[data.length];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                out[x * height + y] = data[y * width + x];
        return out;
    }
}
