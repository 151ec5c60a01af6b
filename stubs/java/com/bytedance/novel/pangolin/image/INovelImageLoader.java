// Stand-in for the Pangle novel SDK (not on Maven Central): attach answers at once, the novel page is a plain fragment.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

/** Stand-in for the Pangle novel SDK's image loader hook: the app loads the reader's images. */
public interface INovelImageLoader {
    void loadImage(String url, ImageView view);
}
