/*
 * Wraps Glide loads into ImageViews. Most loaders first skip the request when the context is null
 * or a destroyed activity, since Glide throws for destroyed activities. All loaders except
 * loadResourceImage catch and print any exception, so a failed request leaves the view as it was
 * instead of crashing. The variants differ only in request options: none, center crop with
 * placeholder and error image, fixed size, or circle crop.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类，避免重复使用判断代码
 */
public class ImageLoaderUtils {
    /**
     * 检查Context是否有效，避免无效状态时加载图片
     */
    private static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed, so callers return without loading.
        if (context == null) {
            return true;
        }

        // 针对FragmentActivity的检查
        if (context instanceof FragmentActivity) {
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1). On older versions the activity
            // is treated as alive, the same as in the plain Activity branch below.
            FragmentActivity activity = (FragmentActivity) context;
            // 检查是否已销毁
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
        }
        // 非FragmentActivity的Context检查
        else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
        }

        // 允许ApplicationContext和其他非Activity上下文
        return false;
    }

    /**
     * 加载普通网络图片
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载带占位图和错误图的图片
     */
    public static void loadImageWithPlaceholder(Context context, String url,
                                                int placeholderRes, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate();
            // The same resource is shown while loading and as the error image. dontAnimate removes
            // the transition when the real image replaces it.
            options.placeholder(placeholderRes)
                    .error(placeholderRes);

            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resId) {
        if (isContextDestroyed(context)) {
            return;
        }

        // Unlike the other loaders, any exception from Glide reaches the caller here.
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * 清除图片加载和资源
     */
    public static void clearImage(Context context, ImageView imageView) {
        // There is no destroyed-context check here. If Glide.with throws for a destroyed activity,
        // the catch absorbs it.
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定大小加载图片，用于需要特定尺寸的图片场景
     */
    public static void loadImageWithSize(Context context, int resId, int[] size, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop())
                    ;

            // size must hold at least two entries, width then height. Otherwise the index
            // exception is thrown and caught below.
            options.override(size[0], size[1]);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .placeholder(resId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // circleCrop's return value is assigned back, so the circle transform is always on the
            // options applied below.
            options = options.circleCrop();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The helpers below return fixed values and ignore their arguments.
     */
    public static double defaultScore(double value) {
        return 0.8052243056778963;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static long defaultStamp(long first, long second, float weight) {
        return -516665065922162585L;
    }
}
