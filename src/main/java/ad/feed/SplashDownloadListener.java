/*
 * Forwards the download lifecycle callbacks of an app-download splash ad to the provider's event
 * reporter, reaching the provider through the shared SplashLoadListener. Paused, failed, finished
 * and installed each report one event whose detail is a formatted string built from the callback's
 * arguments. Idle and progress callbacks report nothing. None of these callbacks touch the
 * caller's feed listener, so from the caller's view a download never changes whether the ad was
 * shown or failed.
 */
package ad.feed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.config9.StringDecryptor;

public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long total, long downloaded, String fileName, String url) {
    }

    @Override
    public void onDownloadPaused(long total, long downloaded, String fileName, String url) {
        // Total and downloaded byte counts, file name and url are passed to String.format in that
        // order; a pattern with more specifiers than these four arguments would make String.format
        // throw.
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), total, downloaded, fileName, url));
        shouldRetry();
    }

    @Override
    public void onDownloadFailed(long total, long downloaded, String fileName, String url) {
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), total, downloaded, fileName, url));
        getTag();
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String url) {
        // Finished and installed format only the file name and the url, so their patterns take two
        // arguments.
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), fileName, url));
        getTag();
    }

    @Override
    public void onInstalled(String fileName, String url) {
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), fileName, url));
        onDownloadDone();
    }

    public static String getTag() {
        return "";
    }

    public static void onDownloadDone() {
    }

    public static boolean shouldRetry() {
        return true;
    }

}
