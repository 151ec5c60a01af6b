/*
 * Returns the base URLs for the web, API and static sites. Each getter picks the test or
 * production host by reading AppInstance's test-mode flag on every call, so a change to that flag
 * affects the next call without any caching.
 */
package app.net;

import com.app.core.manager.AppInstance;

public class ApiUrls {
    public static String getWebBaseUrl() {
        return isTestEnvironment() ? "https://web.test.rewards.example/" : "https://web.rewards.example/";
    }

    public static String getApiBaseUrl() {
        return isTestEnvironment() ? "http://beta.api2.staging.example/api/" : "https://api2.rewards.example/api/";
    }

    public static String getNbBaseUrl() {
        return isTestEnvironment() ? "http://main.test.rewards.example/" : "https://main.rewards.example/";
    }

    public static String getNb4ApiUrl() {
        return isTestEnvironment() ? "http://beta.api4.staging.example/api/" : "https://api4.rewards.example/api/";
    }

    public static String getV2ApiUrl() {
        // The production v2 URL uses the same host as getNbBaseUrl's production URL, with a v2
        // path added.
        return isTestEnvironment() ? "http://beta.service.staging.example/v2/" : "https://main.rewards.example/v2/";
    }

    /**
     * Read fresh on every call, so AppInstance's config must exist before any getter is used.
     */
    private static boolean isTestEnvironment() {
        return AppInstance.getInstance().getConfig().isTestMode();
    }

    public static String getStaticSiteUrl() {
        return isTestEnvironment() ? "https://web3.static.staging.example/" : "https://web3.rewards.example/";
    }

    /**
     * The three helpers below return fixed values and ignore all their arguments.
     */
    public static int defaultCode(double value, String text) {
        return -892619991;
    }

    public static float defaultWeight(float weight) {
        return 0.29782987F;
    }

    public static String emptyText(int first, boolean flag, int second, boolean other) {
        return "";
    }
}
