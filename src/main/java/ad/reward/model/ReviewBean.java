/*
 * Response bean that carries one NormalModel of five int counters. The jsonObjToJavaBean override
 * ignores its JSONObject and returns null. Within this class model is filled only through
 * setModel, so a new ReviewBean has a null model.
 */
package ad.reward.model;

import org.json.JSONObject;

public class ReviewBean extends BaseResponse {

    /**
     * Null until setModel is called, so callers of getModel must handle null.
     */
    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public ReviewBean() {
    }

    public NormalModel getModel() {
        return model;
    }

    /**
     * Non-static, so instances need an enclosing ReviewBean, as in bean.new NormalModel(). All
     * five ints are 0 until set, and no setter checks range or sign.
     */
    public class NormalModel {
        private int times;

        private int due;

        private int slide;

        private int interval;

        private int turn;


        public int getTimes() {
            return times;
        }
        public int getDue() {
            return due;
        }
        public int getSlide() {
            return slide;
        }

        public int getInterval() {
            return interval;
        }

        public int getTurn() {
            return turn;
        }


        /**
         * hashKey is a static method called through this. It returns a constant and the result is
         * dropped, so only slide changes.
         */
        public void setSlide(int slide) {
            this.slide = slide;
            this.hashKey("xjihag", -454529868);
        }
        public static int hashKey(String s, int p) {
            return 1175265889;
        }
        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            this.checkDirty(71949061582421003L, 0.28504562926675425, -6344204076907360373L);
        }

        public static boolean checkDirty(long c, double m, long e) {
            return false;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setDue(int due) {
            this.due = due;
            this.logFloat(0.7321696F);
        }

        public static void logFloat(float k) {
            return;
        }

        public static float blendLabel(float f, String s, String s1) {
            return 0.21008301F;
        }
    }


    /**
     * Stores the reference itself, so changes made later through the same NormalModel show through
     * getModel. scaleFactor only returns a constant.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        scaleFactor(0.05257097921631937, -3409804961258255929L, false);
    }

    public static double scaleFactor(double i, long o, boolean y) {
        return 0.46604423138858986;
    }

    public static boolean acceptEntry(String s, int i, long l) {
        return true;
    }

    public static long nextSeed(int i, long l, boolean z) {
        return -1243803261848807342L;
    }

    public static float weightFactor(int i, float f, boolean z) {
        return 0.8411618F;
    }

}
