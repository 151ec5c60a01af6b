/*
 * Shows a bitmap scaled to fit inside the view and centred, and keeps the matrix that maps bitmap
 * pixels to view coordinates. Cropping inverts that matrix to turn a frame drawn in view
 * coordinates back into bitmap pixels. fitImage rebuilds the matrix whenever the bitmap or the
 * view size changes, so the mapping always matches what is drawn. rotate replaces the bitmap with
 * a rotated copy and refits it.
 */
package app.pub.identify.widget.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 裁剪页的图片视图：图片居中铺满视图，按裁剪框（视图坐标）截取原图。
 * getMatrix 返回图片矩阵，CropView.setData 用它的平移量摆放裁剪框。
 */
public class CropImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with imageMatrix as fitImage sets it, instead
        // of applying its own scaling.
        setScaleType(ScaleType.MATRIX);
    }

    public void setFilePath(String filePath) {
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fitImage();
    }

    public void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /**
     * This override of View.getMatrix returns the image matrix, not the view's own transform.
     */
    @Override
    public Matrix getMatrix() {
        return imageMatrix;
    }

    public Bitmap crop(Rect frame) {
        return cropBitmap(frame);
    }

    /**
     * 把视图坐标的裁剪框换算到原图坐标后截取；框在图外时返回整张图。
     */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null) return null;
        if (frame == null) return bitmap;
        Matrix inverse = new Matrix();
        // Inverting maps view points back to bitmap pixels. For example, scale 0.5 with offset 0
        // turns view x=50 into bitmap x=100.
        imageMatrix.invert(inverse);
        RectF r = new RectF(frame);
        inverse.mapRect(r);
        int left = Math.max(0, (int) r.left);
        int top = Math.max(0, (int) r.top);
        // Clamping keeps the area inside the bitmap, so createBitmap never gets out-of-range
        // bounds.
        int right = Math.min(bitmap.getWidth(), (int) r.right);
        int bottom = Math.min(bitmap.getHeight(), (int) r.bottom);
        if (right <= left || bottom <= top) return bitmap;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        imageMatrix.reset();
        int w = getWidth(), h = getHeight();
        if (bitmap != null && w > 0 && h > 0) {
            // The smaller ratio is used so the whole image fits. A 1000x500 bitmap in a 500x500
            // view gets scale 0.5, an x offset of 0 and a y offset of (500-250)/2 = 125.
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        }
        // Before layout the width is 0, so the matrix stays at identity until onSizeChanged refits
        // it.
        setImageMatrix(imageMatrix);
    }
}
