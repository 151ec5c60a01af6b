/*
 * Declares the deprecated contract for a camera: a lifecycle driven through open, start, pause,
 * resume, stop and release2, switching between cameras, a flash mode chosen from the FLASH_
 * constants, and raw frame bytes delivered through FrameCallback or FrameListener. Callers can
 * also reach the preview view and its rectangle.
 */
package app.camera2;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.preview.PreviewFormats;

/**
 * 相机控制器
 * 1. 切换摄像头
 * 2. 闪光灯控制
 * 3. 开始 暂停 恢复 停止
 */
@Deprecated
public interface CameraController {

    /**
     * Flash values passed to setFlashMode and returned by getFlashMode; off is 0, so a
     * zero-initialized int reads as off.
     */
    int FLASH_ON = 1;
    int FLASH_AUTO = 2;
    int FLASH_OFF = 0;

    @FlashMode
    int getFlashMode();

    /**
     * Marker annotation with no members, placed on ints that carry one of the FLASH_ values.
     */
    @interface FlashMode {
    }

    void start();

    void stop();

    void pause();

    void resume();

    void open();

    void switchCamera();

    void setFlashMode(@FlashMode int flashMode);

    void release2();

    AtomicBoolean isBusy();

    void setFrameCallback(FrameCallback callback);

    void setPreviewFormat2(@PreviewFormats.Format int format);

    void setErrorListener(ConditionCheck errorInfo);

    void setFrameListener(FrameListener frameListener);

    View getPreviewView();

    Rect getPreviewRect();

    interface FrameCallback {
        int onFrame(byte[] info, int rotate, boolean index);
    }

    interface FrameListener {
        void onFrameReady(byte[] info, int flag, boolean on);
    }
}
