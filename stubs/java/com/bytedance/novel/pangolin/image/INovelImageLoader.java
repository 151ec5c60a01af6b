package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

/** Stand-in for the Pangle novel SDK's image loader hook: the app loads the reader's images. */
public interface INovelImageLoader {
    void loadImage(String url, ImageView view);
}
