/*
 * Drives a Camera2 device for a scan loop. openCamera picks the lens by its facing, starts a
 * background handler thread and a YUV ImageReader, and opens the device. Once the device is open,
 * a repeating preview request feeds both the SurfaceTexture and the reader. Frames arrive on the
 * handler thread; once SCAN_DURATION ms have passed since the last resetCapture, one frame is
 * converted to JPEG and passed to the callback, and later frames are dropped until resetCapture
 * runs again. pausePreview releases what openCamera created, and openCamera calls it first, so
 * each reopen or camera switch tears down the previous setup.
 */
package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Arrays;

import app.io.YuvConverter;

/**
 * Camera2 代理：把预览送到 SurfaceTexture，并在每次扫描（SCAN_DURATION）结束后把一帧以 JPEG 交给
 * FrameCallback；resetCapture 开始下一次扫描。
 */
public class AdRequest2 {

    public interface FrameCallback {
        /**
         * data is a JPEG; rotation is the sensor orientation in degrees.
         */
        void onFrame(byte[] data, int rotation);
    }

    // 与扫描动画一个周期相同
    private static final long SCAN_DURATION = 2400;
    /**
     * The reader and the preview buffer both use this size.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    private final CameraManager cameraManager;
    private FrameCallback dataCallback;
    private SurfaceTexture surfaceTexture;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private ImageReader imageReader;
    private Surface previewSurface;
    private HandlerThread thread;
    private Handler handler;
    /**
     * Starts as false, so the back camera is used until switchCamera is called.
     */
    private boolean frontFacing;
    private int sensorOrientation;
    /**
     * captured and scanStart are written by resetCapture on the caller's thread and read on the
     * handler thread, which is why they are volatile.
     */
    private volatile boolean captured;
    private volatile long scanStart;

    public AdRequest2(Context context) {
        cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    public void setDataCallback(FrameCallback callback) {
        this.dataCallback = callback;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }

    public boolean isOpened() {
        return cameraDevice != null;
    }

    /**
     * Restarts the wait, so the first frame at least SCAN_DURATION later is delivered.
     */
    public void resetCapture() {
        scanStart = SystemClock.elapsedRealtime();
        captured = false;
    }

    public void switchCamera() {
        frontFacing = !frontFacing;
        // Without a texture from an earlier openCamera call, the new facing only takes effect on
        // the next openCamera.
        if (surfaceTexture != null) {
            openCamera(surfaceTexture);
        }
    }

    @SuppressLint("MissingPermission")
    public void openCamera(SurfaceTexture texture) {
        // Tearing down first means a repeated call closes the previous device, reader and thread
        // before new ones are made.
        pausePreview();
        surfaceTexture = texture;
        try {
            String cameraId = findCamera();
            // When no lens has the wanted facing, nothing is opened and isOpened returns false,
            // because the earlier camera has already been closed.
            if (cameraId == null) {
                return;
            }
            thread = new HandlerThread("thermal-camera");
            thread.start();
            handler = new Handler(thread.getLooper());
            // Two buffers give acquireLatestImage room to drop older frames in favour of the
            // newest one.
            imageReader = ImageReader.newInstance(WIDTH, HEIGHT, ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(this::onImageAvailable, handler);
            surfaceTexture.setDefaultBufferSize(WIDTH, HEIGHT);
            // The scan timer starts when opening is requested, not when the first frame arrives.
            resetCapture();
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Session setup waits for this callback, because createCaptureSession needs
                    // the opened device.
                    cameraDevice = camera;
                    startSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private String findCamera() throws CameraAccessException {
        int facing = frontFacing ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        for (String id : cameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == facing) {
                Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                // The orientation comes from the chosen camera and is sent with each delivered
                // frame; it is 0 when the camera does not report one.
                sensorOrientation = orientation == null ? 0 : orientation;
                return id;
            }
        }
        return null;
    }

    private void startSession() {
        try {
            previewSurface = new Surface(surfaceTexture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            // Both surfaces are targets of every repeated request, so the reader receives frames
            // at the preview rate while the preview keeps drawing.
            builder.addTarget(imageReader.getSurface());
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    session = captureSession;
                    try {
                        // The repeating request keeps running until pausePreview closes the
                        // session.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession captureSession) {
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void onImageAvailable(ImageReader reader) {
        // Takes the newest frame and discards older ones, so the delivered frame is the most
        // recent one available.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            // For example, with resetCapture at 10000 ms, a frame at 12000 is skipped, a frame at
            // 12400 is converted and sent, and captured then blocks every later frame.
            if (!captured && dataCallback != null && SystemClock.elapsedRealtime() - scanStart >= SCAN_DURATION) {
                captured = true;
                byte[] nv21 = YuvConverter.imageToYuvBytes(image);
                // The callback runs on the camera handler thread, not on the main thread.
                dataCallback.onFrame(YuvConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 90), sensorOrientation);
            }
        } finally {
            // Each acquired image is closed, even when it is skipped or conversion throws;
            // otherwise the reader would run out of buffers.
            image.close();
        }
    }

    /**
     * Closes the session and the camera; openCamera starts them again.
     */
    public void pausePreview() {
        // Release order is the session, then the device, then the preview surface and the reader,
        // and last the thread that served their callbacks.
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (thread != null) {
            // quitSafely lets messages that are already queued run before the looper stops.
            thread.quitSafely();
            thread = null;
        }
    }
}
