package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 相机图片处理：按传感器角度旋转，前置摄像头水平镜像。
 */
public class AdRequest {

    /**
     * Returns null for a null source. mirrorX flips left-right, mirrorY top-bottom, after the
     * rotation.
     */
    public static Bitmap processBitmap(Bitmap src, int rotation, boolean mirrorX, boolean mirrorY) {
        if (src == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirrorX ? -1f : 1f, mirrorY ? -1f : 1f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
