// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the image-loader
// contract the app implements (ImageLoaderImpl).
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void preload(Context context, String url, int size);

    default void load(ImageView view, int resId) {
        if (view != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    default void load(ImageView view, Drawable image) {
        if (view != null && image != null) {
            view.setImageDrawable(image);
        }
    }

    void load(ImageView view, String url, int width, int height, int radius, int defaultImageId, int errorImageId);

    void load(Context context, int updateAppId, Notification notification, RemoteViews contentView, int viewId, String url);
}
