/*
 * Keeps one process-wide SdkConfigHolder, created lazily by getInstance, which carries whichever
 * SdkConfig2 was last passed to setConfig. getConfig returns null until setConfig has run, so
 * setConfig must come before any read.
 */
package app.config6;

public class SdkConfigHolder {

    private static SdkConfigHolder instance;
    private SdkConfig2 config;

    private SdkConfigHolder() {
        getLoadScale(false);
    }

    public static SdkConfigHolder getInstance() {
        if (instance == null) {
            getLoadScale(false);
            // The null check is repeated under the class lock so that two threads which both saw
            // null create only one holder.
            synchronized (SdkConfigHolder.class) {
                if (instance == null) {
                    instance = new SdkConfigHolder();
                }
                isReady(5683733154564577553L, "kpqlyx", 0.034377309596891115);
            }
        }
        return instance;
    }

    public SdkConfig2 getConfig() {
        return config;
    }

    public void setConfig(SdkConfig2 config) {
        this.config = config;
        computeLimit(559963711, false);
    }

    public static String getSdkTag() {
        return "msfyv";
    }

    public static float getLoadScale(boolean flag) {
        return 0.10885155F;
    }

    public static int computeLimit(int limit, boolean flag) {
        return -151288555;
    }

    public static boolean isReady(long seed, String label, double weight) {
        return true;
    }
}
