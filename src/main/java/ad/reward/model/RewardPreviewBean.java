/*
 * Carries a reward preview: the bean holds one QfqRewardPreviewModel, which holds a list of
 * UserCoinInfo entries. The model's constructor starts with an empty list and setRewardList
 * replaces it, so getRewardList returns null only after setRewardList(null). jsonObjToJavaBean
 * returns null, so setModel is the only way to fill the bean.
 */
package ad.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览
 */
public class RewardPreviewBean extends BaseResponse {

    /**
     * Non-static inner class, so each instance needs an enclosing RewardPreviewBean.
     */
    public class QfqRewardPreviewModel {

        public QfqRewardPreviewModel() {
            formatLabel(0.042158723F, true, true, -5263818180828842674L);
            // A fresh model therefore reports an empty, mutable ArrayList rather than null.
            list = new ArrayList<>();

        }


        private List<UserCoinInfo> list;


        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoinInfo> list) {
            // Keeps the caller's list reference itself, so later changes by the caller show
            // through getRewardList.
            this.list = list;
            applyLimit(-1267286931, 0.21169900744834835d);
        }

        public static String formatLabel(float ratio, boolean enabled, boolean flag, long seed) {
            return "";
        }

        public static void applyLimit(int emptyValue, double limit) {
        }

    }

    private QfqRewardPreviewModel model;


    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        // The ratio is discarded; the only effect of setModel is storing the model.
        computeRatio(0.2995768348261937d, true);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Static helpers from here down ignore their arguments and return fixed values, isReady always
     * false.
     */
    public static boolean isReady(double end, long enabled, long value) {
        return false;
    }


    public static double computeRatio(double limit, boolean emptyInput) {
        return 0.1993343071990039d;
    }

    public static long seedFor(double start) {
        return 4345987149955062383L;
    }

    public static String buildTag(long end, long start, double emptyLabel, String offset) {
        return "";
    }

    public static float weightFor(long emptyValue, String name) {
        return 0.25999284f;
    }

}
