/*
 * Queues a URL as a system download into the public Downloads folder, with a notification when it
 * completes.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/** Hands a web page's download to the system DownloadManager. */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    public static long enqueueDownload(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 stands in for "no download id" on this path and the next.
        if (manager == null || url == null) {
            return -1;
        }
        DownloadManager.Request request;
        try {
            // The Request constructor rejects URLs whose scheme is not http or https.
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            return -1;
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL alone, with no content-disposition or MIME type.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}
