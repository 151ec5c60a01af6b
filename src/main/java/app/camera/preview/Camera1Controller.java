/*
 * Drives the legacy android.hardware.Camera API behind the CameraController interface, showing
 * preview in a PreviewView that wraps a TextureView. The TextureView's surface callbacks open the
 * back camera, choose a preview size matching the view, and start preview. Once a frame callback
 * is set, the controller enters stream mode, feeds one reusable NV21 buffer to the camera, and
 * passes one preview frame in five to a background task that compresses it to JPEG for the
 * FrameCallback; a return of 0 ends the stream. setFrameListener takes a still picture instead,
 * guarded by the capturing flag. stop() releases the camera and drops the buffer so the next open
 * rebuilds them.
 */
package app.camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import annotations.RotationDegrees;
import androidx.core.content.ContextCompat;

import app.camera2.ConditionCheck;
import app.camera2.ThreadTimer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class Camera1Controller implements app.camera2.CameraController {
    /**
     * The PreviewView handed out by getPreviewView; prepareBuffer reads its size to allocate the
     * frame buffer.
     */
    private View view;

    private Context context;
    private SurfaceTexture surfaceTexture;
    /**
     * Left at 0 unless openCamera finds a back-facing camera, in which case it holds the last such
     * index.
     */
    private int cameraId = 0;

    /**
     * Raw degrees from setDisplayRotation; read by computeDisplayOrientation and setFrameListener.
     */
    private int displayOrientation = 0;
    private PreviewView previewView;
    private Rect previewRect = new Rect();
    private FrameCallback listener;
    /**
     * State values: state becomes streamMode only in setFrameCallback, and buffer registration and
     * clearPreviewCallback act only in that mode.
     */
    private final int initialMode = 0;
    private final int streamMode = 1;
    private int flashMode;
    private Camera camera;
    private int state = initialMode;
    private ConditionCheck photoListener;
    /**
     * Fetched once in openCamera and reused; later changes edit this object and push it back with
     * setParameters.
     */
    private Camera.Parameters parameters;
    private int rotation = 0;
    private Camera.Size previewSize;
    private byte[] previewBuffer = null;
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Handed out by isBusy; onPreviewFrame drops frames while it is true, and this class only
     * reads it.
     */
    private AtomicBoolean frameBusy = new AtomicBoolean(false);
    private int frameCount = 0;
    /**
     * Camera lifecycle follows the TextureView surface: opening when it appears, reconfiguring on
     * resize, stopping preview on destroy.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            Camera1Controller.this.surfaceTexture = surfaceTexture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // Reconfigures from the current view size, which stops preview, then restarts preview
            // and re-registers the buffer.
            configureCamera(previewView.getWidth(), previewView.getHeight());
            startCamera(false);
            prepareBuffer();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The preview stops, and returning true lets the TextureView release the
            // SurfaceTexture.
            stopPreview();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            prepareBuffer();
        }
    };

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            if (frameBusy.get()) {
                return;
            }

            // 每5帧处理一帧
            if (frameCount++ % 5 != 0) {
                return;
            }

            // NV21 uses 12 bits per pixel, so a full frame is width*height*1.5 bytes; at 640x480
            // that is 460800, and frames of any other length are dropped.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                return;
            }

            // The buffer goes back to the camera before the frame is encoded on a ThreadTimer
            // thread.
            camera.addCallbackBuffer(previewBuffer);
            ThreadTimer.execute(new Runnable() {
                @Override
                public void run() {
                    encodeJpeg(data);
                }
            });
        }
    };

    /**
     * Orders sizes by area; the long products avoid int overflow and signum reduces the difference
     * to -1, 0 or 1.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };

    /**
     * Only the view is built here; the camera opens once the TextureView surface becomes
     * available.
     */
    public Camera1Controller(Context context) {
        this.context = context;
        previewView = new Camera1Controller.PreviewView(context);
        initPreview();
    }

    /**
     * Allocated once from the view size at 12 bits per pixel, e.g. 1080x1920 gives 3110400 bytes;
     * only stop clears it, so later resizes keep the first size.
     */
    private void prepareBuffer() {
        if (previewBuffer == null) {
            previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }

        if (camera != null && state == streamMode) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Clears pending focus work before a still capture so autofocus does not run during it.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        ThreadTimer.cancelTimer();
    }

    private void initPreviewView() {
        TextureView textureView = new TextureView(context);
        previewView.textureView = textureView;
        previewView.setTextureView(textureView);
        view = previewView;

        textureView.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * Maps 0 to off, 1 to torch, and 2 or any other value to auto; needs parameters and camera to
     * be non-null.
     */
    private void applyFlashMode(int flashMode) {
        switch (flashMode) {
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        }

        camera.setParameters(parameters);
    }

    /**
     * First keeps sizes covering the texture view with the same aspect ratio in either orientation
     * and returns the smallest; for a 1080x1920 view, 1920x1080 passes the swapped check because
     * 1920*1080 equals 1080*1920. Otherwise it returns the first size larger in both dimensions,
     * else the list's first entry; an empty list throws at get(0).
     */
    private Camera.Size chooseBestSize(List<Camera.Size> sizes) {
        int minWidth = previewView.textureView.getWidth();
        int minHeight = previewView.textureView.getHeight();
        Camera.Size bestResult = sizes.get(0);
        List<Camera.Size> result = new ArrayList<>();
        for (Camera.Size size : sizes) {
            if (size.width >= minWidth && size.height >= minHeight &&
                    size.width * minHeight == size.height * minWidth) {
                result.add(size);
            } else if (size.height >= minWidth && size.width >= minHeight &&
                    size.width * minWidth == size.height * minHeight) {
                result.add(size);
            }
        }

        if (!result.isEmpty()) {
            return Collections.min(result, sizeComparator);
        }

        for (Camera.Size size : sizes) {
            if (size.width > minWidth && size.height > minHeight) {
                return size;
            }
        }

        return bestResult;
    }

    /**
     * Without camera permission it returns, reporting through the error listener only when forced.
     * With no camera it opens one, and openCamera calls back here to start preview and schedule
     * autofocus.
     */
    private void startCamera(boolean force) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if (force && photoListener != null) {
                photoListener.isAvailable();
            }
            return;
        }

        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview();
            requestAutoFocus();
        }
    }

    /**
     * Compresses the whole frame at quality 80 and reports it with the current display rotation;
     * an OutOfMemoryError drops only that frame.
     */
    private void encodeJpeg(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);

        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            // The NV21 length serves as the initial capacity estimate for the JPEG output.
            byteArrayOutputStream = new ByteArrayOutputStream(data.length);
            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, byteArrayOutputStream);
            byte[] res = byteArrayOutputStream.toByteArray();

            int result = listener.onFrame(res, getDisplayRotation(), false);
            if (result == 0) {
                clearPreviewCallback();
            }
        } catch (OutOfMemoryError ignored) { // 发生OOM时不退出，防止闪退
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opening failures are reported through the error listener and leave camera null; an
     * IOException from setPreviewTexture is only logged.
     */
    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) { // 是否是后置摄像头
                        cameraId = i;
                    }
                }

                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (photoListener != null) {
                        photoListener.isAvailable();
                    }
                    return;
                }
            }

            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            // configureCamera stops preview, so the texture and buffer are attached before
            // startCamera restarts it.
            configureCamera(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            prepareBuffer();
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps display rotation to camera orientation: 90 gives 0, 270 gives 180, and 0, 180 or
     * anything else gives 90.
     */
    private int computeDisplayOrientation() {
        switch (displayOrientation) {
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    private void initPreview() {
        initPreviewView();
    }

    /**
     * Does nothing until camera and parameters exist and the width is positive. Preview is stopped
     * before setParameters so the new preview size can be applied; a rejected setting is logged
     * and ignored.
     */
    private void configureCamera(int width, int height) {
        if (parameters == null || camera == null || width <= 0) return;
        previewSize = chooseBestSize(camera.getParameters().getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // Width over height of the camera size, e.g. 1920x1080 gives about 1.78.
        previewView.setAspectRatio(previewSize.width * 1.0f / previewSize.height);
        camera.setDisplayOrientation(computeDisplayOrientation());
        stopPreview();
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on ThreadTimer under the controller's lock; it skips when the camera is gone or a
     * capture is running, ignores the focus result, and swallows errors.
     */
    private void requestAutoFocus() {
        ThreadTimer.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (Camera1Controller.this) {
                    if (camera == null || capturing.get()) {
                        return;
                    }

                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                            }
                        });
                    } catch (Throwable e) {
                    }
                }
            }
        });
    }

    private void clearPreviewCallback() {
        if (camera != null && state == streamMode) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void open() {
        startCamera(true);
    }

    /**
     * Turning the flash off goes through setFlashMode, so nothing is applied if the mode is
     * already 0.
     */
    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    /**
     * With no camera a fresh TextureView is built, whose new surface triggers openCamera;
     * otherwise the listener is reattached and preview restarts if the surface already exists.
     */
    @Override
    public void resume() {
        capturing.set(false);
        if (camera == null) {
            initPreview();
        } else {
            previewView.textureView.setSurfaceTextureListener(surfaceListener);
            if (previewView.textureView.isAvailable()) {
                startCamera(false);
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public void start() {
        startCamera(false);
    }

    /**
     * The field is nulled before release so other paths see no camera; parameters are kept, while
     * the buffer is cleared for reallocation.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera camera = this.camera;
            this.camera = null;
            camera.release();
            this.camera = null;
            previewBuffer = null;
        }
    }

    @Override
    public void switchCamera() {

    }

    /**
     * Frame rotation is 90 for 0, 0 for 90, 180 for 270, and 0 otherwise; the raw value is kept
     * for orientation and capture rotation.
     */
    @Override
    public void setDisplayRotation(@RotationDegrees int rotation) {
        displayOrientation = rotation;
        switch (rotation) {
            case 0: // 竖屏
                this.rotation = 90;
                break;
            case 90: // 横屏
                this.rotation = 0;
                break;
            case 270: // 横屏反向
                this.rotation = 180;
                break;
            default:
                this.rotation = 0;
                break;
        }
        previewView.requestLayout();
    }

    /**
     * Stream mode is set here and never set back to initialMode in this class.
     */
    @Override
    public void setFrameCallback(FrameCallback listener) {
        state = streamMode;
        this.listener = listener;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    public class PreviewView extends FrameLayout {

        /**
         * Width over height, replaced by the camera's ratio once a preview size is chosen.
         */
        private float aspectRatio = 0.75f; // 宽/高
        private TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

        /**
         * A portrait container keeps its width and scales height by the ratio; otherwise height is
         * kept and width scaled. For 1080x1920 at 1.78, height becomes about 1920, offsets (0,0).
         * The result goes into the shared previewRect returned by getPreviewRect.
         */
        private void layoutPreview(int containerWidth, int containerHeight) {
            int previewWidth;
            int previewHeight;
            if (containerWidth < containerHeight) {
                previewWidth = containerWidth;
                previewHeight = (int) (previewWidth * aspectRatio);
            } else {
                previewHeight = containerHeight;
                previewWidth = (int) (previewHeight * aspectRatio);
            }

            int offsetX = (getWidth() - previewWidth) / 2;
            int offsetY = (getHeight() - previewHeight) / 2;
            previewRect.left = offsetX;
            previewRect.top = offsetY;
            previewRect.right = offsetX + previewWidth;
            previewRect.bottom = offsetY + previewHeight;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The TextureView is placed at previewRect instead of filling the frame.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float ratio) {
            aspectRatio = ratio;
            requestLayout();
            // Recomputed at once so previewRect is current before the next layout pass.
            layoutPreview(getWidth(), getHeight());
        }
    }

    /**
     * Takes a still picture: sets JPEG rotation, matches picture size to the texture view through
     * chooseBestSize, marks capturing, cancels focus, then shoots on ThreadTimer. Needs an open
     * camera and parameters; a RuntimeException restarts preview and clears the flag.
     */
    @Override
    public void setFrameListener(final app.camera2.CameraController.FrameListener listener) {
        if (capturing.get()) {
            return;
        }
        // Same mapping as setDisplayRotation except any other value keeps the previous rotation.
        switch (displayOrientation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
            default:
                break;
        }

        try {
            List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
            Camera.Size photoSize = chooseBestSize(sizes);
            parameters.setPictureSize(photoSize.width, photoSize.height);
            camera.setParameters(parameters);
            capturing.set(true);
            cancelFocus();

            ThreadTimer.execute(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // Preview is restarted here and capturing cleared before the JPEG
                            // reaches the listener.
                            startCamera(false);
                            capturing.set(false);
                            if (listener != null) {
                                listener.onFrame(data, rotation, false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            startCamera(false);
            capturing.set(false);
        }
    }

    /**
     * The flag object itself is returned, so callers can set it to pause frame delivery.
     */
    @Override
    public AtomicBoolean isBusy() {
        return frameBusy;
    }

    @Override
    public void setErrorListener(ConditionCheck photoListener) {
        this.photoListener = photoListener;
    }

    public int getDisplayRotation() {
        return rotation;
    }

    @Override
    public View getPreviewView() {
        return view;
    }
}
