package ad.loader;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.ServerBase;

/**
 * Keeps the app's clock in step with the server's: a sync reads the Date header of a request to
 * the app server and stores the difference to the device clock, which getServerTime adds.
 */
public final class TimeSync {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile long offsetMillis;

    private TimeSync() {
    }

    /** Resyncs in the background; a failed request keeps the previous offset. */
    public static void syncServerTime(Context context) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(ServerBase.base()).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("HEAD");
                long before = System.currentTimeMillis();
                connection.getResponseCode();
                long serverDate = connection.getDate();
                if (serverDate > 0) {
                    long local = (before + System.currentTimeMillis()) / 2;
                    offsetMillis = serverDate - local;
                }
            } catch (Exception ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /** The server's current time in ms. */
    public static long getServerTime() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
