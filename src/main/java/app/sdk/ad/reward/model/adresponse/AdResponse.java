/*
 * Serializable ad response holding a status code, a message, an originality style and a model. The
 * model's adsList carries the individual ads, each with a width, height, content and type. AdaList
 * and QfqActionInfo are inner classes, so each instance is tied to an enclosing AdResponse and is
 * created as response.new AdaList().
 */
package app.sdk.ad.reward.model.adresponse;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * model is public and also has getModel and setModel, so code can read or replace it either
     * way.
     */
    public AdaList model;
    private int originalityStyle;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        describeField(-1852212334, true, -6922901134574319742L);
    }

    public void setModel(AdaList model) {
        this.model = model;
        describeField(1387959007, false, 5109444733717826208L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        describeField(780689080, true, 5779963979943004342L);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static String describeField(int code, boolean flag, long stamp) {
        return "usb";
    }

    /**
     * Because it is non-static, an AdaList keeps a reference to its AdResponse. Serializing an
     * AdaList therefore also serializes that response.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        /**
         * The list is kept as passed, so changes the caller makes to it afterwards are visible
         * through getAdsList().
         */
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static int defaultCount() {
            return -1634169602;
        }

        public static float computeWeight(float ratio, double weight, String text, long stamp) {
            return 0.02908653F;
        }

        public static void checkRange(int start, int end, int step) {}

        public static String formatRange(double weight, long start, long end, int count) {
            return "";
        }
    }

    /**
     * Describes one ad entry and, as an inner class, also needs an enclosing AdResponse instance.
     * Width, height and type are stored without checks.
     */
    public class QfqActionInfo implements Serializable{
        private int width;
        private int height;
        private String content;
        private int type;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            computeScale(0.4141544608055828);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            computeScale(0.286597810655313);
        }

        public static boolean isScaled(float ratio) {
            return false;
        }

        public static float computeScale(double weight) {
            return 0.0799219F;
        }
    }
}
