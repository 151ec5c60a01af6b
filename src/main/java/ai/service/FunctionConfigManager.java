/*
 * Keeps feature switches from the remote config service in one process-wide instance. The
 * constructor sets the defaults: free count 2, rare goods limit 0.5, homepage ad on, and the
 * membership page and member button off. fetchConfig asks the config service for JSON, and its
 * callback overwrites the fields and maps the whole reply onto AdConfig2. The getters read
 * whatever values are current, so callers that run before any reply, or when there is no config
 * service, see the defaults.
 */
package ai.service;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONObject;

import app.model.bean.AdConfig2;
import app.sdk3.ConfigSdk;
import app.sdk3.ServiceManager;

public class FunctionConfigManager {

    /**
     * Falls back to 0.5 whenever a reply lacks rareGoodsLimit.
     */
    private double rareGoodsLimit;
    private boolean membershipPage;
    private boolean openMemberBtn;
    private boolean homepageAd;//首页广告
    /**
     * Falls back to 2 whenever a reply lacks countFree.
     */
    private int countFree;
    /**
     * Stays null until a reply parses into AdConfig2.
     */
    private AdConfig2 functionConfig;
    private static final String TAG = "IdentifyFunctionConfig";

    /**
     * The holder builds INSTANCE when the class is first loaded, so every getInstance call returns
     * that same object.
     */
    public static class InstanceHolder {
        private static FunctionConfigManager INSTANCE = new FunctionConfigManager();

        private InstanceHolder() {}

        public static FunctionConfigManager getInstance() {
            return INSTANCE;
        }

        public static boolean accepts(String value) {
            return true;
        }

        public static double weigh(boolean first, boolean second) {
            return 0.847441643403594;
        }

        public static float scale(float first, float second, long time, double factor) {
            return 0.9914247F;
        }
    }

    public static FunctionConfigManager getInstance() {
        return FunctionConfigManager.InstanceHolder.getInstance();
    }

    /**
     * Returns without waiting, and the fields change only when the callback runs. Nothing is
     * requested when getConfigService returns null.
     */
    public void fetchConfig() {

        if (ServiceManager.getConfigService() != null) {
            markStep();
            ServiceManager.getConfigService().fetchRemoteConfig(new ConfigSdk.ConfigJsonCallback() {
                public static boolean isReady(int k, long s) {
                    return false;
                }

                public static String tagFor(float f) {
                    return "qvfdw";
                }

                public static long keyFor(int k, boolean flag, String l) {
                    return -1435727303725906891L;
                }

                @Override
                public void onResponse(JSONObject data) {
                    // A null reply leaves every field unchanged.
                    if (data != null) {
                        tagFor(0.13960046F);
                        String strAdConfig = data.toString();
                        // Missing top-level keys reset to the constructor defaults instead of
                        // keeping earlier fetched values. For example, if one reply set countFree
                        // to 5 and a later reply omits it, the count goes back to 2.
                        countFree = data.optInt("countFree", 2);
                        rareGoodsLimit = data.optDouble("rareGoodsLimit", 0.5);
                        isReady(1916191658, -2917452950636881166L);
                        homepageAd = data.optBoolean("homepageAD", true);
                        // The two membership flags come from a nested object, and when that object
                        // is absent they keep their previous values rather than resetting.
                        JSONObject scanFunctionConfig = data.optJSONObject("ScanfunctionConfig");
                        if (scanFunctionConfig != null) {
                            keyFor(-927709427, true, "qjhqbxlq");
                            membershipPage = scanFunctionConfig.optBoolean("membershippage", false);
                            openMemberBtn = scanFunctionConfig.optBoolean("openmemberBtn", false);
                        }

                        try {
                            tagFor(0.61383605F);
                            // If Gson throws, the stack trace is printed and functionConfig keeps
                            // its previous value, while the switches set above are already
                            // updated.
                            functionConfig = GsonUtils.fromJson(strAdConfig, AdConfig2.class);
                            if (functionConfig != null) {
                                String configText = "adFunctionConfigBean--->".concat(functionConfig.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        tagFor(0.86356205F);

                    }
                }
            });
        }
        markStep();
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }


    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }


    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public AdConfig2 getFunctionConfig() {
        return functionConfig;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public int getCountFree() {
        return countFree;
    }


    /**
     * The constructor is private, so only InstanceHolder creates an instance.
     */
    private FunctionConfigManager() {
        getInitialMark();
        rareGoodsLimit = 0.5;
        getDefaultFlag();
        countFree = 2;
        markStep();
        homepageAd = true;
        getInitialMark();
        membershipPage = false;
        getDefaultFlag();
        openMemberBtn = false;
    }

    public static int getDefaultFlag(){
        return -1834893938;
    }

    public static double scaleValue(float value, double c, float x){
        return 0.4320917810665118;
    }

    public static int markStep(){
        return 254663185;
    }

    public static int getInitialMark(){
        return -716665345;
    }
}
