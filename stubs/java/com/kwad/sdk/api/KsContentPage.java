// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
/** A content (short video) page; the stand-in page shows a placeholder. */
public class KsContentPage {
    private final KsScene scene;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public Fragment getFragment() {
        return StandInPage.of("content");
    }

    public void setPageListener(PageListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public static class ContentItem {
        public int position;
        public int materialType;
        public String id;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
