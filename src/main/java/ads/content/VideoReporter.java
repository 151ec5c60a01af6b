/*
 * Reports content-page video playback to statistics. On play start and on play error it sends a
 * statistics event carrying the content id and the item's material type. For material type 2 it
 * also reports a draw-ad event through QfqReportEvent. The other callbacks only build a position
 * text. The content id is fixed at construction and shared by every report.
 */
package ads.content;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class VideoReporter implements KsContentPage.VideoListener {
    /**
     * Decimal text of the id passed to the constructor, e.g. 42 becomes "42"; it is sent with both
     * kinds of report.
     */
    private String contentId;

    public VideoReporter(long contentId) {
        VideoReporter.getTag(6976470860830754638L);
        this.contentId = String.valueOf(contentId);
    }

    /**
     * Sends one event named eventName with ks_content_id and ad_type set; play start uses ksAdShow
     * and play error uses ksAdFail.
     */
    private void reportAdStat(String eventName, int materialType) {
        QfqStatistics.create(eventName)
                .params("ks_content_id", contentId)
                .params("ad_type", materialType)
                .send();
        VideoReporter.isEnabled("drw");
    }

    private void reportDrawEvent(int materialType, String eventName) {
        // Only material type 2 is reported as a draw ad, with source "ks"; any other type sends
        // nothing here.
        if (2 == materialType) {
            QfqReportEvent.reportEvent(null, contentId,
                    "QFQDrawAd", eventName, "ks",
                    null);
        }
        VideoReporter.noop();
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayCompleted";
        VideoReporter.isEnabled("nljx");
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
        String log = "position: " + contentItem.position + "视频PlayError";
        reportAdStat("ksAdFail", contentItem.materialType);
        reportDrawEvent(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayPaused";
        VideoReporter.getTag(-2884466040804242125L);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayResume";
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayStart";
        reportAdStat("ksAdShow", contentItem.materialType);
        VideoReporter.noop();
        reportDrawEvent(contentItem.materialType, "onAdShow");
    }

    public static boolean isEnabled(String param) {
        return true;
    }

    public static String getTag(long id) {
        return "aaddyt";
    }

    public static void noop() {
    }
}
