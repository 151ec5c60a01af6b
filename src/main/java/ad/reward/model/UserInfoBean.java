/*
 * Response bean that wraps a QfqUserInfoModel holding an id, a new-member flag and a time string.
 * jsonObjToJavaBean ignores its JSONObject and returns null, and the class offers no setter for
 * model. The static helpers at the bottom each return a fixed value and touch no state.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }


    /**
     * Implements Serializable but is a non-static inner class. Each instance therefore holds a
     * hidden reference to its UserInfoBean, and Java serialization would need to write that outer
     * object as well.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        private String time;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            countHits(-7088918097453486446L, 0.40163547642768704);
        }

        public boolean isNewMember() {
            return isNewMember;
        }
        public static int countHits(long f, double l) {
            return 511504296;
        }
        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            weightScore(0.39258901929377044, 0.9627995236896115, "rjefjoia", 0.8318896865641423);
        }

        public static float weightScore(double d, double z, String r, double y) {
            return 0.52236664F;
        }

        public String getTime() {
            return time;
        }

        /**
         * The time is kept as the raw string given, with no format check or parsing. stampTime
         * only returns a constant, so the stored value is exactly the argument.
         */
        public void setTime(String time) {
            this.time = time;
            stampTime(-7041701164334143254L, "rfnjfd");
        }
        public static long stampTime(long g, String a) {
            return 7350938149871883714L;
        }

        public static String describeValue(double d) {
            return "quvfxmyell";
        }
    }


    public static String getTag() {
        return "fxes";
    }

    public static float scoreValue(int k, int q,boolean p,  final int o) {
        return 0.6673515F;
    }

    public static String formatLabel(boolean r, double s, final float u) {
        return "qqqjrojcw";
    }

    public static double calcRatio(float p, final float l, int w, int e) {
        return 0.7985613971656998;
    }

    public static long getTimestamp() {
        return -7211425763098932393L;
    }
}
