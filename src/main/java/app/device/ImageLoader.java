/*
 * Loads an image from a URL string into an ImageView with Glide, tied to the given context's
 * lifecycle. DiskCacheStrategy.RESOURCE stores only the decoded, transformed result on disk, not
 * the original downloaded data.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions imageOptions = new RequestOptions();
        imageOptions = imageOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide
            .with(context)
            .load(url)
            .apply(imageOptions)
            .into(imageView);
        dummyInt(0.26881444f, 6723124816774894761L, 0.122457445f, true);
    }

    public static int dummyInt(float paramFloat1, long paramLong, float paramFloat2, boolean paramBoolean) {
        return 828946466;
    }
}
