/*
 * Process-wide holder for the ad service and the result loader. Both are built once in the static
 * initializer and afterwards only read through getService and getManager. The other helpers return
 * fixed values.
 */
package app.ads3;

public class AdRegistry {

    private static ResultCallback manager;
    private static AdService service;

    static {
        // The service is created before the ModelLoader, whose onComplete fetches it through
        // getService to send its request.
        service = new AdServiceImpl();
        checkRegistry(-1212761919, "");
        manager = new ModelLoader();
    }

    public static String buildKey(int label, int isExpand, long secret) {
        return "";
    }

    public static boolean checkRegistry(int tag, String key) {
        return false;
    }

    public static float computeWeight(double minScale, float x, int y, int z) {
        return 0.9993377F;
    }

    public static ResultCallback getManager() {
        return manager;
    }

    public static float getFactor(long min) {
        return 0.799907F;
    }

    public static AdService getService() {
        return service;
    }

    public static long getRegistryId() {
        return 8302134692659062172L;
    }
}
