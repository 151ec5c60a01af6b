/*
 * Wraps a match-preview response as a BaseResponse subclass holding one MatchModel, whose only
 * state is a match flag. Each setter stores its value, then calls a static helper whose result is
 * discarded. jsonObjToJavaBean does no parsing, so the model is filled only through setModel.
 */
package ad.reward.model;

import org.json.JSONObject;

public class MatchPreviewBean extends BaseResponse {

    /**
     * Non-static inner class, so creating one needs an enclosing MatchPreviewBean instance.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            // The returned string is dropped; this call changes no state.
            buildMessage(-513315909, "", true, -2741256575741289032L);
        }


        public static boolean isExpired(long start, long end, long emptyValue) {
            return false;
        }

        public static void prepare() {
        }

        public static float computeConfidence(int offset, boolean enabled) {
            return 0.17625737f;
        }

        public static String buildMessage(int emptyLabel, String end, boolean flag, long cap) {
            return "";
        }


    }

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        computeScore(false, 423906912, false, 0.16926056f);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Returns null for any input, including a valid JSONObject.
        return null;
    }

    public static double computeScore(boolean value, int offset, boolean input, float max) {
        return 0.2770816192193575d;
    }

    public static float blendWeight(float seed, long max, double limit, float end) {
        return 0.5092038f;
    }

    public static String buildHint(boolean enabled, double start) {
        return "";
    }


}
