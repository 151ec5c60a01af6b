/*
 * Drives a single android.hardware.Camera that previews into a TextureView made here and hands
 * each taken picture to the picture callback as an upright Bitmap. The previewWanted flag ties the
 * calls together: startPreview sets it, stopPreview clears it, and the surface listener reads it
 * to start preview once the texture exists, so startPreview may run before the view is laid out.
 * Every path that reopens the camera (a facing switch, a recreated surface, a picture taken while
 * closed) goes through openCamera, which reapplies the stored flash mode and preview callback to
 * the new Camera object.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.List;

/**
 * CameraControl 的实现：android.hardware.Camera 预览到一个 TextureView，拍照后把 JPEG 解码成
 * 按相机安装方向转正的 Bitmap 交给 PictureCallback。
 */
public class CameraPreviewController implements CameraControl {

    private final TextureView textureView;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * Records whether the caller wants preview running, apart from whether the camera is open;
     * releaseCamera leaves it unchanged, so a recreated surface restarts preview.
     */
    private boolean previewWanted;
    private int facing = CAMERA_BACK;
    private int flashMode = MODE_OFF;
    private boolean mirror;
    private PreviewCallback previewCallback;
    private PictureCallback pictureCallback;

    public CameraPreviewController(Context context) {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                surfaceTexture = surface;
                // The surface can appear after startPreview already ran without it; running it
                // again attaches the texture to the open camera.
                if (previewWanted) {
                    startPreview();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The camera closes together with its surface; returning true lets the TextureView
                // release the texture itself.
                surfaceTexture = null;
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Takes the first camera whose facing matches; when none does, such as a front request on a
     * device with only a back camera, id 0 is used, so the facing field and the real camera can
     * differ.
     */
    private int cameraId() {
        int wanted = facing == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return 0;
    }

    private void openCamera() {
        // A second open does nothing, so startPreview can be called repeatedly.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId());
            // A freshly opened Camera has none of the earlier settings, so the stored flash mode
            // and preview callback are applied to it again.
            applyFlashMode();
            if (previewCallback != null) {
                setPreviewCallback(previewCallback);
            }
        } catch (RuntimeException e) {
            // 相机被占用或没有权限
            e.printStackTrace();
            // On failure camera stays null, and the callers check for null instead of catching.
            camera = null;
        }
    }

    @Override
    public void startPreview() {
        // Set before opening, so a failed open or a missing surface still leaves the wish recorded
        // for the surface listener.
        previewWanted = true;
        openCamera();
        if (camera == null) {
            return;
        }
        try {
            // Without a surface nothing is attached here; onSurfaceTextureAvailable calls
            // startPreview again once the texture exists.
            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopPreview() {
        // The camera stays open; only the preview and the wish to preview stop.
        previewWanted = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void switchCamera() {
        setFacing(facing == CAMERA_FRONT ? CAMERA_BACK : CAMERA_FRONT);
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        // Flips only the on-screen preview; takePicture flips the saved Bitmap separately.
        textureView.setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        // With the camera closed the new facing just takes effect at the next open; with it open,
        // it is closed and reopened only when preview was wanted.
        if (camera != null) {
            boolean restart = previewWanted;
            releaseCamera();
            if (restart) {
                startPreview();
            }
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
        applyFlashMode();
    }

    private void applyFlashMode() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Any value other than MODE_ON or MODE_TORCH turns the flash off.
            String mode = flashMode == MODE_ON ? Camera.Parameters.FLASH_MODE_ON
                    : flashMode == MODE_TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            List<String> supported = parameters.getSupportedFlashModes();
            // An unsupported mode leaves the camera's flash as it was while flashMode keeps the
            // request, so getFlashMode reports the request, not the hardware state.
            if (supported != null && supported.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takePicture() {
        if (camera == null) {
            // startPreview both opens the camera and sets previewWanted, so a picture taken while
            // closed leaves preview running afterwards.
            startPreview();
        }
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                int orientation = sensorOrientation();
                // Empty or undecodable data leaves bitmap null, and the callback still runs with
                // null.
                Bitmap bitmap = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                // Example: a back camera with sensor orientation 90 gives a 4000x3000 JPEG;
                // rotating by 90 yields an upright 3000x4000 bitmap, and a mirror flip is applied
                // after the rotation, across the rotated frame. The callback still gets the sensor
                // angle.
                if (bitmap != null && (orientation != 0 || mirror)) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    if (mirror) {
                        matrix.postScale(-1f, 1f);
                    }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // 拍照后预览停止，继续预览以便再拍
                if (previewWanted && camera != null) {
                    camera.startPreview();
                }
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(bitmap, orientation);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private int sensorOrientation() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Looks the id up again, so after a facing switch the angle matches the new camera;
            // any failure gives 0, meaning no rotation.
            Camera.getCameraInfo(cameraId(), info);
            return info.orientation;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void setPreviewCallback(PreviewCallback cb) {
        previewCallback = cb;
        if (camera != null) {
            // Only the frame width and a front-facing flag reach the callback; the size is read
            // from the parameters on each frame and facing at frame time.
            camera.setPreviewCallback(cb == null ? null : (data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                cb.onPreviewFrame(data, size.width, facing == CAMERA_FRONT);
            });
        }
    }

    @Override
    public void setPictureCallback(PictureCallback callback) {
        pictureCallback = callback;
    }

    @Override
    public void releaseCamera() {
        if (camera != null) {
            // The callback is detached before stopping so no frame arrives during release;
            // clearing camera lets openCamera open a new one.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
