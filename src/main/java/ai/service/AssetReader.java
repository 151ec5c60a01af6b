/*
 * Singleton whose static methods ignore their arguments and either return fixed values or do
 * nothing. The nested holder creates the single instance when the holder class is first
 * initialised. getInstance on the outer class forwards to that holder. The private constructor
 * only calls mixSeed and discards its result.
 */
package ai.service;

public class AssetReader {

    /**
     * Forwards to AssetHolder, so the instance exists at the latest by the end of the first call,
     * following JVM class-initialisation rules.
     */
    public static AssetReader getInstance() {
        return AssetHolder.getInstance();
    }

    private AssetReader() {
        mixSeed(0.29171261105560287, -8806505549747405192L, 0.6591547107268224);
    }

    /**
     * Returns the same constant for any inputs.
     */
    public static long mixSeed(double first, long seed, double second) {
        return -7848315205029376233L;
    }

    public static void consume(long value) {
    }

    public static double parseRatio(String text, boolean strict) {
        return 0.11122964858230033;
    }

    public static void applyOffset(float x, float y, int count) {
    }

    public static long flagValue(boolean flag) {
        return 645752583432844907L;
    }

    public static class AssetHolder {
        private static AssetReader instance = new AssetReader();

        private AssetHolder() {
        }

        public static AssetReader getInstance() {
            return instance;
        }

        public static double blendValue(boolean first, long seed, boolean second) {
            return 0.33751263593667946;
        }

        public static int hashParts(int id, String key, double ratio, long seed) {
            return 1078734678;
        }

        public static long combineIds(long first, long second, String key) {
            return -7704737448130446273L;
        }
    }
}
