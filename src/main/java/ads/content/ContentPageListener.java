/*
 * Listens to the page lifecycle callbacks of a KsContentPage: enter, leave, pause and resume. Each
 * handler builds a text naming the item's position. Enter, leave and pause also each call one of
 * the static helpers below.
 */
package ads.content;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "页面Enter";
        ContentPageListener.getScale("altjvp", -537509982, -2712239772008097949L);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "页面Leave";
        ContentPageListener.getStatusCode(true);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "页面Pause";
        ContentPageListener.getStatusCode(false);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "页面Resume";
    }

    /**
     * Each of the four static helpers returns a fixed value and ignores its arguments, so calling
     * them changes nothing in the listener.
     */
    public static boolean isHidden(double number, boolean value, int code, String param) {
        return false;
    }

    public static int getStatusCode(boolean value) {
        return 543695573;
    }

    public static float getScale(String param, int code, long number) {
        return 0.32963002F;
    }

    public static long getDuration(boolean value, double number) {
        return -6831987414093087266L;
    }
}
