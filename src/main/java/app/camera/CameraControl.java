/*
 * Contract for a camera component. It covers starting and stopping the preview, switching and
 * choosing the facing, mirroring, flash mode, taking a still picture and releasing the camera.
 * Preview frames and taken pictures reach the caller through the callbacks set here.
 */
package app.camera;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraControl {

    int MODE_OFF = 0;
    int MODE_ON = 1;
    int MODE_TORCH = 2;

    @interface FlashMode {
    }

    interface PreviewCallback {
        /**
         * Receives a preview frame as raw bytes along with its width.
         */
        int onPreviewFrame(byte[] quads, int width, boolean degrees);

    }

    /**
     * 拍摄完成
     */
    interface PictureCallback {
        void onPictureTaken(Bitmap frame, int orientation);
    }



    void startPreview();
    void stopPreview();

    void switchCamera();

    View getPreviewView();

    void setMirror(boolean shutterDelay);
    /*
    设置前后摄像头 back,front
     */
    void setFacing(@CameraFacing int done);

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int cameraClosed);

    void takePicture();

    void setPreviewCallback(PreviewCallback cb);

    void setPictureCallback(PictureCallback callback);

    void releaseCamera();

    @interface CameraFacing {
    }

    /**
     * Facing values for setFacing, with 0 as the default.
     */
    int CAMERA_DEFAULT = 0;
    int CAMERA_FRONT = 1;
    int CAMERA_BACK = 2;

    interface ShutterListener {
        void onCompleted();
    }
}
