package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static void eycyomlw0(boolean enabled) {
    }

    public static boolean gxysini0() {
        return false;
    }

    public static void ihymw0(float weight, double ratio, long timeout, boolean enabled) {
    }

    public static String snnxsxb0(float weight) {
        return "dbhhtew";
    }

    public static int yswsydyb0(String name, float weight, String tag) {
        return -1608666170;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131300012;
        public static final int view_tree_view_model_store_owner = 2131300013;

        private id() {
        }

        public static int blpiyd0(float weight) {
            return -847313852;
        }

        public static void momgdwd0() {
        }

        public static int ncxx0(long id, String name, int count) {
            return 425523754;
        }

        public static long tghvjueq0(boolean enabled, int count, double ratio) {
            return -1164416507826469271L;
        }
    }
}
