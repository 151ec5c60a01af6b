/*
 * Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop, then redraws the cropped bitmap with rounded corners. The corner radius is given in
 * dp, 10 by default, and converted once to pixels in the constructor. getId combines the class
 * name with that pixel radius rounded to an integer.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import vch.qqf.common.utils.QfqDensityUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 圆角图片变换
 */
public class RoundedCornerTransform extends CenterCrop {

    public static long hashSeed(int value, double factor) {
        return 565975139312542408L;
    }

    public static long hashSalt(float value) {
        return 6012006268109330895L;
    }

    public static String cacheTag(long first, double factor, int seed, long second) {
        return "aftwtdfu";
    }

    public static void tick(double value, boolean first, boolean second, boolean third) {
    }

    private final float radius;


    public RoundedCornerTransform(Context context) {
        this(context, 10);
        tick(0.8677360167828132d, true, true, false);
    }

    public RoundedCornerTransform(Context context, int radius) {
        hashSalt(0.43846244f);
        // Converting with dip2px means the same dp argument gives a different pixel radius on
        // screens of different density.
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    /**
     * Paints the source through a clamped BitmapShader into a same-sized ARGB_8888 bitmap, filling
     * only the rounded rectangle, so pixels beyond the corners are not painted. Anti-aliasing
     * smooths the curved edges, and the source bitmap is not recycled here.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        cacheTag(4050169504473363740L, 0.29218982701264873d, 1205778708, -3662276119806526575L);
        Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // If pool.get gives null, a new bitmap of the same size and config is allocated.
        if (target == null) {
            target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        tick(0.3975401613086339d, false, true, false);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        cacheTag(-8003509864826878347L, 0.6357688475552657d, -842111065, 6940710222932902059L);

        canvas.drawRoundRect(rectF, radius, radius, paint);
        return target;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping runs first, so the rounding applies to the cropped outWidth by outHeight bitmap
        // and the crop cannot cut the corners off.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        cacheTag(-4096257525863107194L, 0.6126350293754055d, -713143179, 1340541231724635111L);
        return roundBitmap(pool, transform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Example: a radius of 20.4 px gives the class name followed by 20.
        return getClass().getName() + Math.round(radius);
    }
}
