package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131300011;

        private id() {
        }

        public static boolean exgxltj0(float weight, double ratio, float scale, double offset) {
            return false;
        }

        public static double hjnxevm0(boolean enabled, boolean strict, int count) {
            return 0.909795388368978;
        }

        public static float jrwlu0(double ratio) {
            return 0.9192999F;
        }

        public static void mynxn0(long id, boolean enabled, int count) {
        }

        public static float rxlfpsc0(String name) {
            return 0.32042158F;
        }
    }

    public static void ddyemhyrh0(int count, float weight) {
    }

    public static void hrpd0(boolean enabled) {
    }
}
