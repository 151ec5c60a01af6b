/*
 * Fallback image loading that puts a resource id or a drawable directly on the ImageView and
 * ignores the loader passed in.
 */
package app.ads6;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {
    public static void loadDefault(QfqImageLoader loader, ImageView view, int resourceId) {
        // A null view or a resource id of 0 leaves the view unchanged.
        if (view != null && resourceId != 0) {
            view.setImageResource(resourceId);
        }
    }

    public static void loadDefault(QfqImageLoader loader, ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
