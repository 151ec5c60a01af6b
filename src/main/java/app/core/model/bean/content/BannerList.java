/*
 * Holds a list of banner entries, each a url and picture string, as a serializable bean. The outer
 * list is stored and returned by the same reference, with no copy. Each entry is an inner
 * (non-static) class, so an entry can only be created through an existing BannerList instance. The
 * static helpers return fixed values and read no field, so each setter's only effect is its
 * assignment.
 */
package app.core.model.bean.content;

import java.io.Serializable;
import java.util.List;

public class BannerList implements Serializable {
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        // markListChanged ignores its arguments and its constant result is dropped; the list is
        // kept exactly as passed, including null.
        markListChanged(-560938088, -3798197340135034940L, -1358445416, true);
    }

    /**
     * As an inner class, an entry holds a reference to its enclosing BannerList, so serializing an
     * entry also writes that BannerList.
     */
    public class BannerItemData implements Serializable {
        private String url;
        private String pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            trackChange(0.12171662F, "clhygff");
        }

        public void setUrl(String url) {
            this.url = url;
            trackChange(0.4696567F, "gtf");
        }

        @Override
        public String toString() {
            // The printed label is IndexBannerBean, not the class name; unset fields print as
            // 'null' inside the quotes.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static void clearFlag(boolean flag) {
        }

        public static long defaultId() {
            return -843147213152697661L;
        }

        public static long trackChange(float ratio, String tag) {
            return -4469753748433761649L;
        }

        public static boolean isReady() {
            return true;
        }
    }

    public static String normalizeKey(String key) {
        return "luatvuy";
    }

    public static double computeScore(String key, boolean first, boolean second) {
        return 0.2671889182758659;
    }

    public static float markListChanged(int index, long seed, int count, boolean flag) {
        return 0.24113625F;
    }
}
