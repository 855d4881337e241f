/*
 * Scans codes with the camera2 API. onResume starts a decode thread and then opens the back camera
 * once the TextureView's surface exists, and every camera frame goes both to the preview and to a
 * YUV ImageReader. While the decoder waits, the reader callback copies the frame's luminance plane
 * and posts it to the decode thread, which answers through a handler built on the main looper with
 * onSucceed or onFailed. mWaitingFrame is cleared when a frame is sent and set again on failure,
 * so one frame is decoded at a time.
 */
package me.majiajie.playcode.camerascan.afterL;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.Result;

import java.nio.ByteBuffer;
import java.util.Arrays;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.FragmentScanBinding;
import me.majiajie.playcode.fragment.BaseFragment;
import me.majiajie.scancode.decode.DecodeThread;
import me.majiajie.scancode.decode.callback.CallBackHandler;
import me.majiajie.scancode.decode.callback.DecodeCallBack;

@TargetApi(21)
public class ScanFragment extends BaseFragment implements DecodeCallBack
{
    /**
     * 相机没有给出尺寸列表时使用的帧尺寸
     */
    private static final Size DEFAULT_SIZE = new Size(1280, 720);

    private FragmentScanBinding mBinding;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private ImageReader mImageReader;
    private Size mFrameSize;

    /**
     * 相机和ImageReader的回调都在主线程，解码在解码线程
     */
    private final Handler mCameraHandler = new Handler(Looper.getMainLooper());

    private CallBackHandler mCallBackHandler;
    private DecodeThread mDecodeThread;
    private Handler mDecodeHandler;

    /**
     * 解码器在等下一帧
     */
    private boolean mWaitingFrame;

    public static Fragment newInstance()
    {
        return new ScanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Decoding starts before the camera opens so that mDecodeHandler exists by the time the
        // first frame arrives.
        startDecode();

        // A surface that is already available gets no further availability callback, so the camera
        // is opened directly; otherwise the listener opens it once the surface is ready.
        if (mBinding.textureView.isAvailable())
        {
            openCamera();
        }
        else
        {
            mBinding.textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    public void onPause()
    {
        // Closing the camera and reader first stops new frames from reaching onFrame while the
        // decode thread shuts down.
        closeCamera();
        stopDecode();
        super.onPause();
    }

    private void startDecode()
    {
        mCallBackHandler = new CallBackHandler(Looper.getMainLooper(), this);
        mDecodeThread = new DecodeThread(mCallBackHandler);
        mDecodeThread.start();
        mDecodeHandler = mDecodeThread.getHandler();
        mWaitingFrame = true;
    }

    private void stopDecode()
    {
        // Cleared first so that onFrame drops any frame that still arrives.
        mWaitingFrame = false;
        mDecodeHandler.sendEmptyMessage(me.majiajie.scancode.R.id.quit);
        try
        {
            // Waits at most 500 ms for the thread to end after the quit message, and carries on
            // either way.
            mDecodeThread.join(500);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        // 停止后不再处理还没送达的结果
        mCallBackHandler.removeCallbacksAndMessages(null);
        mDecodeHandler = null;
        mDecodeThread = null;
    }

    /**
     * 打开后置摄像头 (权限在进入扫描界面前已经申请)
     */
    @SuppressLint("MissingPermission")
    private void openCamera()
    {
        CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try
        {
            // 第一个后置摄像头，没有后置时用第一个摄像头
            String cameraId = null;
            // The first id is kept as a fallback and is replaced by the first back-facing one,
            // which ends the loop: for ids "1" (front) then "0" (back) the result is "0", and with
            // no back camera it stays "1". An empty list leaves null, and no camera is opened.
            for (String id : manager.getCameraIdList())
            {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (cameraId == null)
                {
                    cameraId = id;
                }
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK)
                {
                    cameraId = id;
                    break;
                }
            }
            if (cameraId == null)
            {
                return;
            }

            mFrameSize = chooseFrameSize(manager.getCameraCharacteristics(cameraId));
            // Two buffers let acquireLatestImage drop an older frame for a newer one.
            mImageReader = ImageReader.newInstance(mFrameSize.getWidth(), mFrameSize.getHeight(), ImageFormat.YUV_420_888, 2);
            mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mCameraHandler);

            manager.openCamera(cameraId, mStateCallback, mCameraHandler);
        }
        catch (CameraAccessException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 不大于1920x1080的最大YUV尺寸
     */
    private Size chooseFrameSize(CameraCharacteristics characteristics)
    {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size result = null;
        if (map != null)
        {
            // The largest area within 1920x1080 wins, and ties keep the earlier size: from
            // 3840x2160, 1440x1080 and 1920x1080 it picks 1920x1080, since 2,073,600 pixels beat
            // 1,555,200. With no map, or no size that fits, DEFAULT_SIZE is used.
            for (Size size : map.getOutputSizes(ImageFormat.YUV_420_888))
            {
                if (size.getWidth() <= 1920 && size.getHeight() <= 1080
                        && (result == null || size.getWidth() * size.getHeight() > result.getWidth() * result.getHeight()))
                {
                    result = size;
                }
            }
        }
        return result == null ? DEFAULT_SIZE : result;
    }

    private void closeCamera()
    {
        // Session, device, then reader are closed and each field is cleared, so a second call does
        // nothing and later callbacks see that the camera is gone.
        if (mCaptureSession != null)
        {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null)
        {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null)
        {
            mImageReader.close();
            mImageReader = null;
        }
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback()
    {
        @Override
        public void onOpened(@NonNull CameraDevice camera)
        {
            // 打开的过程中界面已经暂停
            if (!isResumed())
            {
                camera.close();
                return;
            }
            mCameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera)
        {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error)
        {
            camera.close();
            mCameraDevice = null;
        }
    };

    /**
     * 预览显示在TextureView上，同时每一帧送到ImageReader
     */
    private void createPreviewSession()
    {
        try
        {
            SurfaceTexture texture = mBinding.textureView.getSurfaceTexture();
            // The preview buffer is sized to the chosen frame size rather than the view size, so
            // the preview stream and the reader stream match.
            texture.setDefaultBufferSize(mFrameSize.getWidth(), mFrameSize.getHeight());
            Surface previewSurface = new Surface(texture);

            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            // Both surfaces are targets of the repeating request and are also listed as session
            // outputs below, since a request may only target surfaces the session was configured
            // with.
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback()
                    {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session)
                        {
                            // The device may have been closed by onPause, onDisconnected or
                            // onError before configuration finished; in that case the session is
                            // neither stored nor started.
                            if (mCameraDevice == null)
                            {
                                return;
                            }
                            mCaptureSession = session;
                            try
                            {
                                session.setRepeatingRequest(builder.build(), null, null);
                            }
                            catch (CameraAccessException e)
                            {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session)
                        {
                        }
                    }, mCameraHandler);
        }
        catch (CameraAccessException e)
        {
            e.printStackTrace();
        }
    }

    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener()
    {
        @Override
        public void onImageAvailable(ImageReader reader)
        {
            // Returns the newest queued image and discards older ones, or null when none is
            // queued.
            Image image = reader.acquireLatestImage();
            if (image == null)
            {
                return;
            }
            try
            {
                if (mWaitingFrame)
                {
                    // 只取亮度(Y)平面，去掉每行末尾的填充
                    int width = image.getWidth();
                    int height = image.getHeight();
                    Image.Plane plane = image.getPlanes()[0];
                    ByteBuffer buffer = plane.getBuffer();
                    byte[] data = new byte[width * height];
                    for (int row = 0; row < height; row++)
                    {
                        // Rows can be padded: with width 1280 and row stride 1344, row r is read
                        // from offset r*1344 and written at r*1280, giving a packed width*height
                        // array.
                        buffer.position(row * plane.getRowStride());
                        buffer.get(data, row * width, width);
                    }
                    onFrame(data, width, height);
                }
            }
            finally
            {
                // Every acquired image is closed, whether decoded or not, because the reader holds
                // only two and stops delivering while both are held.
                image.close();
            }
        }
    };

    /**
     * 一帧的亮度数据交给解码线程；解码器没在等帧时丢掉
     */
    void onFrame(byte[] data, int width, int height)
    {
        if (!mWaitingFrame || mDecodeHandler == null)
        {
            return;
        }
        // Cleared before posting, so later frames are dropped until onFailed asks for another.
        mWaitingFrame = false;
        // Portrait orientation selects the decode_camera_data_vertical message. Width and height
        // travel as arg1 and arg2, and the bytes as obj.
        int what = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? me.majiajie.scancode.R.id.decode_camera_data_vertical
                : me.majiajie.scancode.R.id.decode;
        mDecodeHandler.obtainMessage(what, width, height, data).sendToTarget();
    }

    @Override
    public void onSucceed(Result result, byte[] bitmapBytes, float bitmapScaledRatio)
    {
        // The decoded text and barcode format go to the info screen, and the host activity is
        // finished so that scanning ends.
        IntentHandler.goShowScanInfoActivity(getActivity(), result.getText(), result.getBarcodeFormat());
        getActivity().finish();
    }

    @Override
    public void onFailed()
    {
        // 请求下一帧
        mWaitingFrame = true;
    }

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener()
    {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
        {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
        {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
        {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface)
        {
        }
    };
}
