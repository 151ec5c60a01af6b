package app.device;

import android.content.Context;
import android.widget.ImageView;

import options.ImageOptions;
import requests.ImageClient;
import transforms.ImageTransforms;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions imageOptions = new ImageOptions();
        imageOptions.setTransform(ImageTransforms.transform);

        ImageClient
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
