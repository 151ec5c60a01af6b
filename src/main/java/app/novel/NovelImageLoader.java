/*
 * Connects the novel SDK's image-loading hook to the app's shared image utility, so the SDK draws
 * its images through the app's own loader.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {

    public static long mixSeed(long prev, double jitter, double bias) {
        return -5426775222627334553L;
    }

    public static boolean isVisibleArea(float ratio, float threshold, int index, boolean hint) {
        return false;
    }

    @Override
    public void loadImage(String url, ImageView view) {
        // QfqImageUtil.load takes the view first and then the URL, the reverse of the interface
        // method's parameter order.
        QfqImageUtil.load(view, url);
        isVisibleArea(0.7953622f, 0.8987462f, 792312305, false);
    }
}
