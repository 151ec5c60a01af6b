/*
 * Acts as a single shared hub that turns small integer feature codes (1 QR code, 2 text, 3 fruit
 * and vegetable, 4 plant, 5 animal, 6 car, 7 ranging, 8 X-ray, and so on) into ad slot names, ad
 * on/off decisions, screen launches and remote image recognition requests. Ad decisions read the
 * function config from FunctionConfigManager through getAdSwitchState, while showRewardAd hands
 * the reward and fullscreen slot pair from getAdSlotKeys to the ad service. Daily counters and
 * first-use state live in the default MMKV store. startIdentifyWithCheck sets the isFirstUse flag,
 * and the next successful scan in startQrScan stamps firstUseTime through saveFirstUseTime, so
 * those calls depend on that order. requestClassify and requestOcr post form bodies on an IO
 * thread and report either a parsed object or an IdentifyError through InfoResultCallback, asking
 * AccessTokenManager for a new token on error codes 100, 110 and 111.
 */
package ai.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCallbacks;
import com.scan.goldenflamescan.R;
import app.model.bean.AdConfig2;
import com.app.cartoon.error.IdentifyError;
import app.feature.identify.ui.identify.activity.IdentifyActivity;
import app.feature.identify.ui.identify.activity.QrCodeResultActivity;
import com.peltadex.identify.ui.identify.activity.count.CountActivity;
import app.tools.identify.ui.identify.activity.measure.MeasureActivity;
import com.app.identify.ui.identify.qrcode.activity.ScanResultActivity;
import app.scanner.identify.ui.identify.feature.body.BodyPartSelectActivity;
import com.peltadex.identify.ui.identify.activity.count.IdentifyListActivity;
import melvomex.dialogs.MeasureModeDialog;
import org.greenrobot.eventbus.EventBus;
import app.support3.InfoResultCallback;
import app.events.EventKeys;
import launcher.ScanLauncher;
import app.ocr.parse.ResponseParser;
import scan.ScanListener;
import app.sdk3.ServiceManager;
import app.titlebar.TitleBarBuilder;
import app.io.AssetFileUtil;
import util.Base64Encoder;
import app.io.HttpUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 识别管理类 - 单例模式
 * 统一管理应用中的各种识别功能，包括二维码扫描、植物识别、车辆识别、动物识别、证件识别、文字识别等
 * <p>
 * 主要功能：
 * 1. 提供各种识别功能的统一入口
 * 2. 处理广告显示逻辑（激励广告、全屏广告）
 * 3. 管理扫码功能和传感器检测
 * 4. 处理各种识别类型的API调用和结果解析
 * 5. 管理识别次数限制和使用统计
 * <p>
 * 使用示例：
 * // 启动植物识别
 * IdentifyManager.getInstance().startIdentify(context, 4);
 * <p>
 * // 检查是否可以今日扫描
 * boolean canScan = IdentifyManager.getInstance().canScanToday(100);
 * <p>
 * // 显示激励广告
 * IdentifyManager.getInstance().showRewardAd(4, activity, callback);
 * <p>
 * // 调用识别API
 * IdentifyManager.getInstance().requestClassify(type, imagePath, parser, callback);
 */
public class IdentifyManager {
    // region 常量定义
    public static final String PLANT_CLASSIFY_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";// 植物识别接口地址
    public static final String ID_CARD_OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";// 身份证识别接口地址
    public static final String GENERAL_OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";// 通用文字识别接口地址
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";// 通用图像分类接口地址
    public static final String BANK_CARD_OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";// 银行卡识别接口地址
    public static final String ANIMAL_CLASSIFY_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";// 动物识别接口地址
    public static final String CAR_CLASSIFY_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";// 车辆识别接口地址
    /**
     * requestClassify chooses only among the plant, animal, car, ingredient and advanced general
     * addresses. requestOcr receives its endpoint as an argument, and the ID card, general OCR and
     * bank card constants are not read anywhere in this class.
     */
    public static final String INGREDIENT_CLASSIFY_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";// 果蔬识别接口地址

    // 默认识别类型数组
    public static int[] DEFAULT_TYPES = new int[]{
            4,  // 植物识别
            5   // 动物识别
    };

    public static int[] cachedTypes = null;

    // 默认类型顺序
    public static int[] DEFAULT_TYPE_ORDER = new int[]{
            5,  // 动物识别
            3,  // 果蔬识别
            4,  // 植物识别
            6   // 车辆识别
    };
    // endregion

    // region 成员变量
    private Activity activity;// 当前Activity
    /**
     * Created on first use by showMeasureSelectDialog and then reused on later calls, so every
     * call shows the same fragment instance. Because of that, its isAdded check is what stops the
     * same dialog from being shown twice at once.
     */
    private MeasureModeDialog measureSelectDialog;// 测量模式选择对话框
    // endregion

    // region 公共LiveData对象
    public final MutableLiveData<Boolean> loading;// 加载状态LiveData
    /**
     * Both LiveData objects start as false in the constructor. They belong to the singleton, so
     * every observer in every screen shares the same two values.
     */
    public final MutableLiveData<Boolean> failed;// 失败状态LiveData
    //  endregion

    // region 单例实现
    /**
     * 获取识别管理单例实例
     *
     * @return IdentifyManager实例
     */
    public static IdentifyManager getInstance() {
        // Delegates to the holder class. The JVM initializes that class, and so creates the
        // instance, on first access, and class initialization is thread-safe, so no locking is
        // needed here.
        return IdentifyManager.SingletonHolder.get2();
    }

    /**
     * 单例持有类
     */
    public static class SingletonHolder {
        /**
         * Built eagerly when SingletonHolder is initialized, which happens on the first
         * getInstance call. The value never changes afterwards.
         */
        private static IdentifyManager instance = new IdentifyManager();

        private SingletonHolder() {
        }

        public static IdentifyManager get2() {
            return instance;
        }

        public static double loadFactor(boolean flag) {
            return 0.8682353823334522;
        }

        public static double scaleFactor(int value, String text, long first, long second) {
            return 0.22907762076885585;
        }
    }

    /**
     * 私有构造函数，防止外部实例化
     * 初始化加载状态和失败状态LiveData
     */
    private IdentifyManager() {
        // The LiveData objects are created here so that both fields can be final and are never
        // null for observers.
        loading = new MutableLiveData<>(false);
        failed = new MutableLiveData<>(false);
    }
    // endregion

    // region 广告相关方法
    /**
     * 获取广告展示位Key
     *
     * @param type 识别类型
     * @param isFullScreen 是否全屏广告
     * @return 广告位Key
     */
    private String getAdSlotKey(int type, boolean isFullScreen) {
        String adSlotKey = null;
        switch (type) {
            case 1:  // 二维码识别
                adSlotKey = isFullScreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:  // 文字识别
                adSlotKey = isFullScreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:  // 果蔬识别
                adSlotKey = isFullScreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:  // 植物识别
                adSlotKey = isFullScreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:  // 动物识别
                adSlotKey = isFullScreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:  // 车辆识别
                adSlotKey = isFullScreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:  // 测距
                adSlotKey = isFullScreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 10:  // 动画功能
                adSlotKey = isFullScreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 9:  // 变脸功能
                checkAnimalAdConfig("afvcdqvfe");
                adSlotKey = isFullScreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 14:  // 热成像
                adSlotKey = isFullScreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 8:  // X光功能
                if (isFullScreen) {
                    adSlotKey = "view_results_fullscreen";
                } else {
                    adSlotKey = "view_results_reward";
                }
                break;
            case 99:  // 导出功能
                if (isFullScreen) {
                    adSlotKey = "export_fullscreen";
                } else {
                    adSlotKey = "export_reward";
                }
                break;
            case 11:  // 测温功能
                adSlotKey = isFullScreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:  // 开始计数
                adSlotKey = isFullScreen ? "begincount_fullscreen" : "begincount_reward";
                break;
        }
        return adSlotKey;
    }

    /**
     * 获取广告开关状态
     *
     * @param type 识别类型
     * @param functionConfig 功能配置
     * @return 广告开关状态数组 [是否启用广告, 是否全屏广告]
     */
    private boolean[] getAdSwitchState(int type, AdConfig2 functionConfig) {
        // 默认开启
        boolean isEnable = true;
        // 默认激励广告
        boolean isFullscreen = false;
        // Starts from the defaults (ads on, reward rather than fullscreen) and only overrides them
        // when a config, its ad map, a mapped key and a bean for that key all exist. Example: type
        // 4 whose plantFunction bean has onOff false and adType "fullscreen" returns {false,
        // true}. Type 99 or 13 has no key in the switch, so it keeps {true, false}.
        if (functionConfig != null && functionConfig.getAdConfig() != null) {
            String key = null;
            switch (type) {
                case 1:  // 二维码识别
                    key = "codeFunction";
                    break;
                case 2:  // 文字识别
                    key = "wordFunction";
                    break;
                case 3:  // 果蔬识别
                    key = "fruitsFunction";
                    break;
                case 4:  // 植物识别
                    key = "plantFunction";
                    break;
                case 5:  // 动物识别
                    checkAnimalAdConfig("kpub");
                    key = "animalFunction";
                    break;
                case 6:  // 车辆识别
                    key = "carFunction";
                    break;
                case 7:  // 测距
                    key = "rangingFunction";
                    break;
                case 8:  // X光识别
                    key = "xRayFunction";
                    break;
                case 9:  // 变脸功能
                    key = "changeAgeFunction";
                    break;
                case 10:  // 动画功能
                    key = "cartoonFunction";
                    break;
                case 11:  // 测温功能
                    key = "measureTempFunction";
                    break;
                case 12:  // 开始计数
                    key = "countFunction";
                    break;
                case 14:  // 热成像
                    key = "thermalImageFunction";
                    break;
            }
            // An empty key means the type has no entry in the config. In that case the bean lookup
            // is skipped and the defaults stand.
            if (!StringUtils.isEmpty(key)) {
                AdConfig2.AdFunctionBean adFunctionBean = functionConfig.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    checkCameraFeatures(5189154470710349793L, "ylnhoi", false);
                    isEnable = adFunctionBean.isOnOff();
                    // The comparison is exact and case-sensitive. An adType of "reward",
                    // "Fullscreen", empty or null all give false, meaning a reward video.
                    isFullscreen =
                            !StringUtils.isEmpty(adFunctionBean.getAdType())
                            && adFunctionBean.getAdType().equals("fullscreen");
                }
            }
        }
        // The result always has exactly two entries, [enabled, fullscreen], and isAdEnabled and
        // isFullScreenAd read them by index.
        return new boolean[]{isEnable, isFullscreen};
    }

    /**
     * 始终返回 false
     */
    public static boolean checkAnimalAdConfig(String str) {
        return false;
    }

    /**
     * 获取广告展示位Key数组
     *
     * @param type 识别类型
     * @return 广告位Key数组 [激励广告Key, 全屏广告Key]
     */
    private String[] getAdSlotKeys(int type) {
        // Index 0 holds the reward slot and index 1 the fullscreen slot. For any type not handled
        // below, such as 13 or 100, both entries stay null, and showRewardAd then shows nothing.
        String[] adSlotKeys = new String[2];
        checkAnimalAdConfig("ratkydkyl");
        switch (type) {
            case 1:  // 二维码识别
                adSlotKeys[0] = "code_function_reward";
                adSlotKeys[1] = "code_function_fullscreen";
                break;
            case 2:  // 文字识别
                adSlotKeys[0] = "word_function_reward";
                adSlotKeys[1] = "word_function_fullscreen";
                break;
            case 3:  // 果蔬识别
                adSlotKeys[0] = "fruits_function_reward";
                adSlotKeys[1] = "fruits_function_fullscreen";
                break;
            case 4:  // 植物识别
                adSlotKeys[0] = "plant_function_reward";
                adSlotKeys[1] = "plant_function_fullscreen";
                break;
            case 5:  // 动物识别
                adSlotKeys[0] = "animal_function_reward";
                adSlotKeys[1] = "animal_function_fullscreen";
                break;
            case 6:  // 车辆识别
                adSlotKeys[0] = "car_function_reward";
                adSlotKeys[1] = "car_function_fullscreen";
                break;
            case 7:  // 测距
                adSlotKeys[0] = "ranging_function_reward";
                adSlotKeys[1] = "ranging_function_fullscreen";
                break;
            case 10:  // 动画功能
                adSlotKeys[0] = "animation_reward";
                checkAnimalAdConfig("jyvdyvy");
                adSlotKeys[1] = "animation_fullscreen";
                break;
            case 9:  // 变脸功能
                adSlotKeys[0] = "changeface_result_reward";
                checkCameraFeatures(-3081748574674687433L, "muhocghrsw", true);
                adSlotKeys[1] = "changeface_result_fullscreen";
                break;
            case 14:  // 热成像
                adSlotKeys[0] = "thermalimage_reward";
                checkCameraFeatures(6147732028231440538L, "mloqnxslah", true);
                adSlotKeys[1] = "thermalimage_fullscreen";
                break;
            case 8:  // X光功能
                adSlotKeys[0] = "view_results_reward";
                checkAnimalAdConfig("deom");
                adSlotKeys[1] = "view_results_fullscreen";
                break;
            case 99:  // 导出功能
                adSlotKeys[0] = "export_reward";
                checkAnimalAdConfig("mrrtxmf");
                adSlotKeys[1] = "export_fullscreen";
                break;
            case 11:  // 测温功能
                adSlotKeys[0] = "measureTemp_reward";
                checkCameraFeatures(2726383631257195973L, "buwrvjuiwd", true);
                adSlotKeys[1] = "measureTemp_fullscreen";
                break;
            case 12:  // 开始计数
                adSlotKeys[0] = "begincount_reward";
                computeScale("hqtmfgwrs", 73995159, "bbfbg", 1380420609);
                adSlotKeys[1] = "begincount_fullscreen";
                break;
        }
        return adSlotKeys;
    }

    /**
     * 始终返回 true
     */
    public static boolean checkCameraFeatures(long pubSlotId, String cameraId, boolean flash) {
        return true;
    }

    /**
     * 始终返回固定值
     */
    public static float computeScale(String first, int firstValue, String second, int secondValue) {
        return 0.081276F;
    }

    /**
     * 始终返回固定值
     */
    public static double baseRatio() {
        return 0.30114551272896184;
    }

    /**
     * 始终返回 false
     */
    public static boolean isDebugEnabled() {
        return false;
    }
    // endregion

    // region 工具方法
    /**
     * 获取当前Activity
     *
     * @return 当前Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * 设置当前Activity
     *
     * @param mActivity 要设置的Activity
     */
    public void setActivity(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * 检查是否启用了全屏广告
     *
     * @param type 识别类型
     * @return true表示启用了全屏广告
     */
    public boolean isFullScreenAd(int type) {
        // The result always has two elements, so the length check always passes and index 1
        // decides the answer. Without config, or for an unmapped type, the answer is false.
        boolean isFullscreen = false;
        boolean[] adStates = getAdSwitchState(type, FunctionConfigManager.getInstance().getFunctionConfig());
        if (adStates.length == 2) {
            isFullscreen = adStates[1];
        }
        return isFullscreen;
    }

    /**
     * 检查是否可以今日扫描
     *
     * @param type 识别类型
     * @return true表示可以今日扫描
     */
    public boolean canScanToday(int type) {
        // count starts at the limit of 10, so any type other than 100 (ID card) or 101 (bank card)
        // returns false because 10 < 10 fails. The counters are only read and reset here;
        // incrementing them is not done in this class.
        int count = 10;
        if (type == 100) {
            // If no first-use time was ever stored, the default is the current time, which counts
            // as today, so the counter is not reset. When a stored time falls on another day, the
            // time is overwritten with -1 and the use counter is zeroed before it is read.
            boolean dateIsToday = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis()));
            if (!dateIsToday) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                checkAnimalAdConfig("ynsb");
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            boolean dateIsToday = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis()));
            if (!dateIsToday) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                checkAnimalAdConfig("efuldx");
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        // Example: SCAN_ID_CARD_USE at 9 returns true and at 10 returns false. A counter that was
        // never written decodes as 0 and returns true.
        return count < 10;
    }
    // endregion

    // region Activity启动方法
    /**
     * 启动识别Activity
     *
     * @param context  上下文
     * @param type     识别类型
     * @param typeIds  类型ID数组
     */
    public void startIdentifyActivity(Context context, int type, int[] typeIds) {
        // The target screen reads two extras: IDENTIFY_TYPE, and typeIds, which may be null when
        // startIdentify is the caller.
        Intent intent = new Intent(context, IdentifyActivity.class);
        checkAnimalAdConfig("bbb");
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        // The CLOSE_COUNT_LIMIT_ACTIVITY event is posted on the default EventBus only after the
        // launch has been requested. Any subscriber reacting to it therefore runs once the
        // identify screen is already on its way.
        EventBus.getDefault().post(new EventKeys("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 上报X光功能使用统计并打开对应页面
     *
     * @param context 上下文
     */
    public void openUsageRecord(Context context) {
        // Type 8 resolves to the X-ray label. The usage event is sent only when that label is
        // non-empty, which requires a non-null context.
        String functionName = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).send();
        }
        Intent intent = new Intent(context, BodyPartSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动二维码扫描
     *
     * @param activity 当前Activity
     * @param jumpPage 是否跳转到结果页面
     */
    public void startQrScan(Activity activity, boolean jumpPage) {
        // The scanner config is built before the null check. A null activity returns without
        // launching the scanner and without any callback.
        MNScanConfig config = new MNScanConfig.Builder()
                .isShowPhotoAlbum(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanColor("#ffffff")
                .setFullScreenScan(false)
                .builder();
        if (null == activity) {
            return;
        }

        // 调用扫码框架
        ScanLauncher.start(activity, config, new ScanListener() {
            @Override
            public void onScanResult(int type, Intent result) {
                // The scan framework reports 0 for success, 1 for failure and 2 for cancel. Any
                // other code falls through with no action.
                switch (type) {
                    case 0://扫描成功
                        // 返回的二维码/条形码
                        if (result != null) {
                            ArrayList<String> strList = result.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // Both branches return inside the loop, so only the first decoded
                            // string is ever used. Example: ["A","B"] opens a result page for "A"
                            // and ignores "B".
                            if (null != strList && strList.size() > 0) {
                                // 保存首次使用时间
                                saveFirstUseTimeFor(IdentifyManager.this);
                                for (String str : strList) {
                                    String resultStr = "result--->" + str;
                                    //跳转扫描结果页面
                                    if (jumpPage) {
                                        activity.startActivity(new Intent(activity, ScanResultActivity.class)
                                                .putExtra("IDENTIFY_QR_CODE_RESULT_DATA", str));
                                        return;
                                    }
                                    QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();
                                    activity.startActivity(new Intent(activity, QrCodeResultActivity.class)
                                            .putExtra("IDENTIFY_QR_CODE_RESULT_DATA", str));
                                    return;
                                }
                            } else {
                                // Shown when the success intent has a null or empty result list. A
                                // null result intent produces no toast at all.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1: //扫描失败
                        if (result != null) {
                            // A failure shows a toast only when the error extra is non-empty. A
                            // failure with no message stays silent.
                            String errorMsg = result.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(errorMsg)) {
                                ToastUtils.showShort(errorMsg);
                            }
                        }
                        break;
                    // A cancelled scan returns quietly, with no toast and no statistics.
                    case 2://取消扫描
                        break;
                }
            }
        });
    }
    // endregion

    // region 传感器相关
    /**
     * 保存首次使用时间
     *
     * @param identifyManager 识别管理实例
     */
    public static void saveFirstUseTimeFor(IdentifyManager identifyManager) {
        // This static bridge lets the anonymous scan listener reach the private saveFirstUseTime
        // through the instance it is given.
        identifyManager.saveFirstUseTime();
    }

    /**
     * 保存首次使用时间
     */
    private void saveFirstUseTime() {
        // The stamp is written only for a logged-in user whose isFirstUse flag is true. The flag
        // is cleared right after, so each time startIdentifyWithCheck sets it, only one scan
        // records the time.
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            checkCameraFeatures(-3063148436278937101L, "grcgcsmdb", false);
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                checkCameraFeatures(-1387865360136875903L, "fybwyo", true);
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * 检查设备传感器
     *
     * @param context 上下文
     * @return true如果设备有必要的传感器
     */
    public boolean hasSensors(Context context) {
        // Returns true only when both an accelerometer and a magnetic field sensor exist. A
        // missing sensor service, or either sensor being absent, gives false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor acceleratorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return acceleratorSensor != null && magneticSensor != null;
        }
        return false;
    }

    /**
     * 启动传感器扫描
     *
     * @param context 上下文
     * @param isGroundMode 是否为地面模式
     */
    public void openSensorScan(Context context, boolean isGroundMode) {
        if (hasSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // FLAG_ACTIVITY_NEW_TASK lets this launch work from a non-Activity context such as the
            // application context. Android rejects such a start without the flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            checkAnimalAdConfig("oindci");
        } else {
            // When a required sensor is missing, the user sees a toast instead and no measuring
            // screen opens.
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }
    // endregion

    // region 识别类型相关方法
    /**
     * 检查是否启用了广告
     *
     * @param type 识别类型
     * @return true表示启用了广告
     */
    public boolean isAdEnabled(int type) {
        // -1 marks "no type" and always returns false. Any other type goes through
        // getAdSwitchState, so a type missing from the config, or a missing config, counts as
        // enabled, for example 99 gives true.
        if (type != -1) {
            boolean isEnable = true;
            boolean[] adStates = getAdSwitchState(type, FunctionConfigManager.getInstance().getFunctionConfig());
            if (adStates.length > 0) {
                isEnable = adStates[0];
            }
            return isEnable;
        } else {
            return false;
        }
    }

    /**
     * 显示测量模式选择对话框
     *
     * @param activity FragmentActivity实例
     */
    public void showMeasureSelectDialog(FragmentActivity activity) {
        // A null activity does nothing. The dialog is created once and reused on every later call.
        if (activity == null) return;
        checkAnimalAdConfig("wyebqlhsf");
        if (null == measureSelectDialog) {
            measureSelectDialog = new MeasureModeDialog();
        }
        // Skips showing on a screen whose fragment manager is already torn down. The isAdded check
        // keeps the same fragment from being added twice, which FragmentManager refuses.
        if (!activity.getSupportFragmentManager().isDestroyed()) {
            if (!measureSelectDialog.isAdded()) {
                measureSelectDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
            }
        }
    }

    /**
     * 显示激励广告
     *
     * @param type 识别类型
     * @param activity Activity实例
     * @param callback 广告回调
     */
    public void showRewardAd(int type, Activity activity, AdCallbacks.VideoAdCallback callback) {
        if (activity == null) return;
        // If either slot key is null, the type is not covered by getAdSlotKeys. No ad is
        // requested, and the callback is never invoked, so callers must not wait on it for such
        // types.
        String[] adSlotKeys = getAdSlotKeys(type);
        boolean isEmpty = false;
        for (String adSlotKey : adSlotKeys) {
            if (StringUtils.isEmpty(adSlotKey)) {
                checkAnimalAdConfig("xrnpeyksa");
                isEmpty = true;
            }
        }
        if (!isEmpty) {
            // The two slot keys travel to the ad service in TitleBarBuilder's title and subtitle
            // fields: the reward key as title and the fullscreen key as subtitle.
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(activity);
            titleBarBuilder.setTitleAndSubtitle(adSlotKeys[0], adSlotKeys[1]);
            ServiceManager.getAdService().showVideoAd(titleBarBuilder, callback);
        }
    }

    /**
     * 打开帮助页面
     *
     * @param context 上下文
     */
    public void openHelpPage(Context context) {
        // A null context is ignored. Otherwise CountActivity opens with no extras.
        if (context != null) {
            checkCameraFeatures(5507374421954074657L, "fex", false);
            Intent intent = new Intent(context, CountActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 启动识别功能
     *
     * @param context 上下文
     * @param type 识别类型
     */
    public void startIdentify(Context context, int type) {
        // Passes no type IDs, so the identify screen receives a null typeIds extra.
        startIdentifyActivity(context, type, null);
        computeScale("yhey", 963880505, "aspsh", 1072812311);
    }

    /**
     * 启动识别Activity（带有效性检查）
     *
     * @param context 上下文
     * @param identifyType 识别类型
     * @param typeIds 类型ID数组
     */
    public void startIdentifyIfValid(Context context, int identifyType, int[] typeIds) {
        // -1 is the "no type" sentinel. It is dropped without launching anything or posting the
        // close event.
        if (identifyType == -1) return;
        startIdentifyActivity(context, identifyType, typeIds);
    }

    /**
     * 带检查的启动识别功能
     *
     * @param activity Activity实例
     * @param type 识别类型
     */
    public void startIdentifyWithCheck(Activity activity, int type) {
        // Logged-out users, and every user when the auth service is null, skip all first-use
        // bookkeeping and go straight to the scanner.
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            // 判断是否是首次使用
            checkCameraFeatures(-3400829363924284396L, "ipx", true);
            // If "firstUseTime" was never written, MMKV returns 0, which is not today, so the scan
            // is treated as the free first use. Once a successful scan stamps the time in
            // saveFirstUseTime, later attempts on the same day go to IdentifyListActivity instead.
            boolean isToday = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
            if (isToday) {
                // This repeats the outer login check, so within this branch it holds whenever the
                // outer check held. If it ever failed, control would fall through to the scanner
                // below.
                if (ServiceManager.getAuthService().isLoggedIn()) {
                    Intent intent = new Intent(activity, IdentifyListActivity.class);
                    checkAnimalAdConfig("cwyouuk");
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();
                // Arms the flag that the next successful scan consumes in saveFirstUseTime to
                // record firstUseTime. The "fristFree" value is sent exactly as written.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Reached for the first free use and for logged-out users. jumpPage is false, so results
        // open in QrCodeResultActivity along with the showResult event.
        startQrScan(activity, false);
    }

    /**
     * 获取手脚部位名称
     *
     * @param context 上下文
     * @param part 部位标识
     * @return 部位名称
     */
    public String getBodyPartName(Context context, String part) {
        // Only the three listed identifiers map to a name. The String switch is case-sensitive, so
        // "left_hand" or any other part returns null, as do a null context and an empty part.
        String name = null;
        if (!StringUtils.isEmpty(part) && context != null) {
            switch (part) {
                case "RIGHT_FOOT":
                    name = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                case "RIGHT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "LEFT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                default:
                    break;
            }
        }
        return name;
    }

    /**
     * 获取功能名称
     *
     * @param context 上下文
     * @param type 识别类型
     * @return 功能名称
     */
    public String getFunctionName(Context context, int type) {
        // Only types 1 through 8 have labels. Types such as 9, 13 or 99, and a null context,
        // return null, and openUsageRecord then skips its statistic.
        String name = null;
        if (context != null) {
            switch (type) {
                case 1:  // 二维码识别
                    name = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:  // 文字识别
                    name = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:  // 果蔬识别
                    name = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:  // 植物识别
                    name = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:  // 动物识别
                    name = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:  // 车辆识别
                    name = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 7:  // 测距
                    name = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 8:  // X光识别
                    name = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                default:
                    break;
            }
        }
        return name;
    }
    // endregion

    // region 识别请求方法
    /**
     * 获取功能引导Key
     *
     * @param type 识别类型
     * @return 引导Key
     */
    public String getGuideKey(int type) {
        // Only types 2 through 6 have a guide key. Every other type, including 13 (general
        // recognition), returns null, so resetGuideFlag does nothing for them.
        String key = null;
        switch (type) {
            case 4:  // 植物识别
                checkCameraFeatures(6737125781665934207L, "ddviqug", true);
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:  // 动物识别
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 2:  // 文字识别
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:  // 果蔬识别
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 6:  // 车辆识别
                checkCameraFeatures(-7231710654377417116L, "exgj", false);
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * 重置引导标志
     *
     * @param type 识别类型
     */
    public void resetGuideFlag(int type) {
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            // Sets the type's guide flag to false in MMKV.
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * 请求图像分类识别
     *
     * @param type 识别类型
     * @param imagePath 图片路径
     * @param parser 结果解析器
     * @param callback 回调
     */
    public <T> void requestClassify(int type, String imagePath, ResponseParser<T> parser, InfoResultCallback callback) {
        // Runs before the endpoint is checked and before any network work. A valid type therefore
        // has its guide flag reset even if the request later fails.
        resetGuideFlag(type);
        String apiUrl = null;
        switch (type) {
            case 4:  // 植物识别
                apiUrl = PLANT_CLASSIFY_URL;
                break;
            case 5:  // 动物识别
                apiUrl = ANIMAL_CLASSIFY_URL;
                break;
            case 6:  // 车辆识别
                apiUrl = CAR_CLASSIFY_URL;
                break;
            case 3:  // 果蔬识别
                apiUrl = INGREDIENT_CLASSIFY_URL;
                break;
            case 13:  // 通用识别
                apiUrl = ADVANCED_GENERAL_URL;
                break;
            default:
                break;
        }
        // An unsupported type, for example 1, is reported through onInfo on the caller's thread
        // with code -1, and no network request is made.
        if (StringUtils.isEmpty(apiUrl)) {
            if (callback != null) {
                callback.onInfo(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // The file read and Base64 encoding happen on the calling thread, before the IO task
            // starts. Any exception here lands in the outer catch, not in onFail.
            byte[] imageBytes = AssetFileUtil.readFileBytes(imagePath);
            String imageBase64 = Base64Encoder.encode(imageBytes);
            // The Base64 text is URL-encoded because it can contain '+', '/' and '=', which would
            // otherwise be misread in an application/x-www-form-urlencoded body.
            String encodedImage = URLEncoder.encode(imageBase64, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + encodedImage);
            // Worked bodies: type 4 sends image=…&baike_num=7, type 3 sends image=…&top_num=7, and
            // types 5, 6 and 13 send both extra parameters.
            if(type!=4){
                params.append("&top_num=7");
            }
            if(type!=3){
                params.append("&baike_num=7");
            }
            checkAnimalAdConfig("rao");
            String finalApiUrl = apiUrl;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // If the post throws, onFail passes the error to the callback's onInfo.
                    return HttpUtils.postForm(finalApiUrl, AccessTokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onInfo(new IdentifyError(-1, t.getMessage()));
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // When parser is null the response is discarded and neither onResult nor
                    // onInfo runs, so the caller hears nothing back.
                    if (parser != null) {
                        try {
                            T resultObj = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(resultObj);
                            }
                        } catch (IdentifyError e) {
                            // Codes 100, 110 and 111 trigger a background token refresh for slot 2
                            // with no listener. The failed request is not retried, and the error
                            // still reaches the callback.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchToken(2, null);
                            }
                            if (callback != null) {
                                callback.onInfo(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                // Local read, encode or scheduling failures reach the callback as onInfo(null), so
                // callback implementations have to accept a null error.
                callback.onInfo(null);
            }
        }
        checkCameraFeatures(-4390065344192423353L, "fpitns", true);
    }

    /**
     * 解析参数数组字符串
     *
     * @param paramsArrayStr 参数数组字符串
     * @return 类型ID数组
     */
    public int[] parseTypeIds(String paramsArrayStr) {
        // Splits on commas, skips empty pieces and parses each remaining piece as an int. Example:
        // "4,5,,6" gives [4,5,6]. A null or empty string, or a string made only of commas, gives
        // null.
        int[] typeIds = null;
        try {
            computeScale("vcwmurq", -675930202, "qfdxl", -1314074378);
            if (!StringUtils.isEmpty(paramsArrayStr)) {
                String[] array = paramsArrayStr.split(",");
                List<Integer> arrayList = new ArrayList<>();
                if (array != null) {
                    for (String str : array) {
                        if (!StringUtils.isEmpty(str)) {
                            // Integer.parseInt does not trim, so "4, 5" fails on " 5", and any
                            // non-numeric piece also throws. The catch below then applies.
                            arrayList.add(Integer.parseInt(str));
                        }
                    }
                }
                if (arrayList.size() > 0) {
                    typeIds = new int[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); i++) {
                        typeIds[i] = arrayList.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // typeIds is only assigned after every piece has parsed, so a parse failure always
            // returns null instead of a partial array.
            return typeIds;
        }
        checkCameraFeatures(8939071939168190606L, "ndo", true);
        return typeIds;
    }

    /**
     * 请求 OCR 识别
     *
     * @param url 识别接口地址
     * @param imagePath 请求体参数
     * @param parser 结果解析器
     * @param callback 回调
     */
    public <T> void requestOcr(String url, String imagePath, ResponseParser<T> parser, InfoResultCallback callback) {
        // imagePath is sent unchanged as the form body, with no file reading or encoding here, so
        // callers must pass an already encoded body such as image=… plus any extra parameters. The
        // parser is used without a null check.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token slot 1 for OCR, and the refresh on an auth error below targets
                    // the same slot.
                    String doPost = HttpUtils.postForm(url,
                            AccessTokenManager.getInstance().getToken(1), imagePath);
                    return doPost;
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onInfo(new IdentifyError(-1, t.getMessage()));
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T resultObj = parser.parse(result);

                        if (callback != null) {
                            callback.onResult(resultObj);
                        }
                    } catch (IdentifyError e) {
                        // The same three error codes as in requestClassify start a slot 1 token
                        // refresh without retrying. The error is still passed on to the callback.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.onInfo(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only a failure while scheduling the task reaches this block. It reports onInfo(null)
            // and returns early.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onInfo(null);
            }
            return;
        }
        checkCameraFeatures(7362701640850769202L, "ufwaid", false);
    }
    // endregion
}
