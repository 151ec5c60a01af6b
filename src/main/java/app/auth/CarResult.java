/*
 * Serializable data holder pairing a color string, a rectangle given by left, top, width and
 * height in the nested LocationResultBean, and a list of SearchResult entries, on top of the
 * log_id inherited from BaseResult. Getters return the stored references as they are, so callers
 * share the list and box objects with this instance. toString nests the box's own toString and the
 * list's, giving one readable line for logging.
 */
package app.auth;

import java.io.Serializable;
import java.util.List;

import app.model.bean.SearchResult;

public class CarResult extends BaseResult implements Serializable {

    private String color_result;
    private LocationResultBean location_result;
    /**
     * May be null until setResult runs; getResult hands back this same list, not a copy.
     */
    private List<SearchResult> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<SearchResult> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        formatColor("yip", 0.06100655957145218, 0.9705631f);
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        notifyChanged(8712682481948942346L);
    }

    public void setResult(List<SearchResult> result) {
        this.result = result;
        formatColor("eaichgtaw", 0.9234043261368154, 0.64640075f);
    }

    @Override
    public String toString() {
        // Prints under the label CarResultBean and wraps color_result in single quotes, so an
        // empty string stays visible as ''.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static long computeCarKey(String unused, String unused2, long unused3) {
        return -8948173343951927416L;
    }

    public static String formatColor(String unused, double unused2, float unused3) {
        return "atlgta";
    }

    public static String describeModel(int unused, double unused2) {
        return "ovb";
    }

    public static void notifyChanged(long unused) {
    }

    /**
     * Rectangle given by its left and top offsets plus its width and height, all int and 0 until
     * set; nothing ties them together, so negative or zero sizes pass through.
     */
    public static class LocationResultBean implements Serializable {
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            formatBox(false, 0.44672763f, 0.6598653f, "rbobm");
        }

        public void setLeft(int left) {
            this.left = left;
            parseOffset("jmbr");
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
            parseOffset("mbs");
        }

        @Override
        public String toString() {
            // Lists fields in the order width, top, height, left rather than declaration order,
            // e.g. LocationResultBean{width=40, top=10, height=20, left=5}.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static String formatBox(boolean unused, float unused2, float unused3, String unused4) {
            return "gbt";
        }

        public static double parseOffset(String unused) {
            return 0.15014920808525767;
        }
    }
}
