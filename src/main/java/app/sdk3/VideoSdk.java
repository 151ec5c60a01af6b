package app.sdk3;

import android.app.Activity;

/**
 * Video contract. Every operation takes the host Activity and a video id, and cacheMixVideo also
 * takes a path.
 */
public interface VideoSdk extends SdkModule {
    void stopVideo(Activity ignored, String videoId);

    void preloadVideo(Activity ignored, String videoId);

    void pauseVideo(Activity ignored, String videoId);

    void releaseVideo(Activity ignored, String videoId);

    void playVideo(Activity ignored, String videoId);

    void cacheMixVideo(Activity ignored, String videoId, String path);

    @Override
    String getName();

    void resumeVideo(Activity ignored, String videoId);
}
