// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayConfig (SDK not on Maven Central):
// holds the cache settings; the MediaPlayer-backed TXVodPlayer plays local files and caches nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
