// Stand-in for the maker's common SDK (vch.qqf.common): loads an image (file path, content/file
// uri or http url) into an ImageView off the main thread, with placeholder and error images.
package vch.qqf.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QfqImageUtil {
    private static final ExecutorService IO = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> pending = new WeakHashMap<>();

    private QfqImageUtil() {
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int defaultImageId, int errorImageId) {
        if (view == null) {
            return;
        }
        if (defaultImageId != 0) {
            view.setImageResource(defaultImageId);
        }
        pending.put(view, url);
        if (TextUtils.isEmpty(url)) {
            if (errorImageId != 0) {
                view.setImageResource(errorImageId);
            }
            return;
        }
        IO.execute(() -> {
            Bitmap bitmap = decode(view, url);
            MAIN.post(() -> {
                if (!url.equals(pending.get(view))) {
                    return; // the view was given another url meanwhile
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (errorImageId != 0) {
                    view.setImageResource(errorImageId);
                }
            });
        });
    }

    private static Bitmap decode(ImageView view, String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            }
            if (url.startsWith("content://") || url.startsWith("file://") || url.startsWith("android.resource://")) {
                try (InputStream in = view.getContext().getContentResolver().openInputStream(Uri.parse(url))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(url);
        } catch (Exception e) {
            return null;
        }
    }
}
