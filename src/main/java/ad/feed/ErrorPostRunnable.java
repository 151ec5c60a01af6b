/*
 * Carries an SDK load error message to the caller's listener as a Runnable, which
 * SplashLoadListener.onError posts to the container view. When it runs it calls onAdFailed with
 * the provider's ext tag and then calls reportFailure.
 */
package ad.feed;

public class ErrorPostRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        // Code 2100 is the same fixed code used by every onAdFailed call in this package.
        loadListener.listener.onAdFailed(2100, message, loadListener.provider.getExtTag());
        reportFailure();
    }

    public static float getDelayFactor() {
        return 0.24679917f;
    }

    public static double computeScore(String tag, float weight, String text, int base) {
        return 0.9559834057349300;
    }

    public static void reportFailure() {
    }

    public static String buildLabel(long id, float weight, int count, String text) {
        return "";
    }

    public static long computeSeed(float factor) {
        return 1924781249210361057L;
    }

}
