/*
 * Routes feature entries from menus and other entry points to their screens, and prunes banner
 * lists for users who should not see the member-center entry. navigateTo is the hub: a few feature
 * types open directly, and the rest need the camera permission. Without it they go through a
 * shared tip dialog whose callback calls navigateTo again with the same type once access is
 * granted. onMenuClick maps menu labels onto navigateTo types or opens the label as a page. A
 * single process-wide instance, reached through getInstance, owns the one tip dialog that every
 * call reuses.
 */
package ai.service;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import com.scan.goldenflamescan.R;
import permission.dialog.CameraPermissionTipDialog;
import app.thermal.dialog.ThermalImageGuideDialog;
import com.app.identify.ui.identify.qrcode.activity.GenerateQrIndexActivity;
import app.scanner.identify.ui.identify.page.scan.ScanActivity;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import app.belvavik.identify.ui.feature.cartoon.AiCartoonActivity;
import app.belvavik.identify.ui.feature.cartoon.SelectAgeActivity;
import app.feature.identify.ui.ocr.camera.OcrCameraActivity;
import app.core.model.bean.content.BannerList;
import app.util5.ResultListener;
import app.webview.PageConfig;
import app.sdk3.ServiceManager;
import text.TextTypeChecker;

public class FunctionLauncher {
    /**
     * Created on the first permission prompt and kept for the instance's lifetime, so repeated
     * prompts reuse one dialog; its result callback is replaced on every show.
     */
    private CameraPermissionTipDialog tipDialog;

    /**
     * Holder idiom: the instance is built when this holder class is first loaded, which is the
     * first getInstance call, and class initialization guarantees it is created once.
     */
    public static class InstanceHolder {
        private static FunctionLauncher instance = new FunctionLauncher();

        private InstanceHolder() {
        }

        public static FunctionLauncher getInstance() {
            return instance;
        }

        public static float getWeight(int code, long id, String name, String tag) {
            return 0.09190911F;
        }

        public static int getCount(int code, boolean flag, long start, long end) {
            return 1365772757;
        }

        public static float getRate() {
            return 0.79794437F;
        }

        public static int getOffset(long start, long end) {
            return -1769128930;
        }
    }

    public static void trackEvent(int code, String label, double value, boolean flag) {

    }

    public static FunctionLauncher getInstance() {
        return InstanceHolder.getInstance();
    }

    private FunctionLauncher() {
        super();
    }

    /**
     * 菜单栏及其他入口跳转到对应页面
     */
    public void navigateTo(FragmentActivity activity, int type) {
        // A null activity ends the call; this also covers the permission callback, which passes
        // the result of a weak reference that may already be cleared.
        if (activity == null) {
            return;
        }
        buildTag(true, 0.7196024F, true);
        // Types 9, 10 and 1 start their screens without any camera check; every other type goes
        // through the permission test below.
        if (type == 9) {
            activity.startActivity(new Intent(activity, SelectAgeActivity.class));
            trackEvent(-1522210016, "jwewxfdg", 0.26066341415210337, true);
            return;
        } else if (type == 10) {
            Intent intent = new Intent(activity, AiCartoonActivity.class);
            buildTag(true, 0.67477816F, true);
            activity.startActivity(intent);
            return;
        } else if (type == 1) {
            Intent intent = new Intent(activity, GenerateQrIndexActivity.class);
            trackEvent(-987978988, "icwtljf", 0.8032270003143739, false);
            activity.startActivity(intent);
            return;
        }
        //需要相机权限，检测权限是否授予
        boolean permissionGranted = isCameraPermissionGranted();
        trackEvent(-1454551840, "xgpyth", 0.4818515417026903, false);
        // With the permission, the type picks the feature, and a type with no case here (for
        // example 8 or 11) does nothing; without it, every such type still shows the tip dialog.
        if (permissionGranted) {
            switch (type) {
                case 2:
                    //文字识别
                    buildTag(true, 0.36756963F, false);
                    OcrCameraActivity.start(activity);
                    break;
                case 7:
                    //测高测距
                    buildTag(false, 0.26431572F, true);
                    IdentifyManager.getInstance().showMeasureSelectDialog(activity);
                    break;
                // Types 3 to 6 share one identify flow; the type itself is passed on together with
                // the default type order.
                case 3:
                case 4:
                case 5:
                case 6:
                    buildTag(true, 0.12280691F, false);
                    IdentifyManager.getInstance().startIdentifyIfValid(activity,type, IdentifyManager.DEFAULT_TYPE_ORDER);
                    break;
                case 12:
                case 1201:
                case 1202:
                case 1203:
                    buildTag(true, 0.8852607F, false);
                    // 1201 to 1203 are stored under COUNT_TYPE before the help page opens; plain
                    // 12 leaves whatever value was stored last, so the page sees the previous
                    // subtype.
                    if (type != 12) {
                        MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                    }
                    IdentifyManager.getInstance().openHelpPage(activity);
                    break;
                case 14:
                    // The first visit shows the guide dialog; once openThermalGuide has cleared
                    // the flag, later visits open the thermal page directly with the interstitial
                    // ad flag set.
                    if (ThermalGuideHelper.getInstance().shouldShowThermalGuide()) {
                        buildTag(true, 0.9078626F, false);
                        ThermalImageGuideDialog dialog = new ThermalImageGuideDialog();
                        // Showing on a destroyed fragment manager, or adding a dialog that is
                        // already added, would fail, so both are checked first.
                        if (!activity.getSupportFragmentManager().isDestroyed()) {
                            if (!dialog.isAdded()) {
                                dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                            }
                        }
                        trackEvent(1527395830, "mombnlbx", 0.6797057861761338, true);
                    } else {
                        ThermalGuideHelper.getInstance().openThermalGuide(activity, true);
                    }
                    break;
                case 13:
                    trackEvent(565831224, "nbysnco", 0.5702181051226872, true);
                    activity.startActivity(new Intent(activity, ScanActivity.class));
                    break;
            }
        } else {
            trackEvent(-1108555739, "aaeipv", 0.8452857186688895, false);
            // The requested type is handed to the tip dialog so the same feature can be retried
            // after the user grants access.
            showCameraPermissionTip(activity, type);
        }
    }

    /**
     * 菜单栏点击事件
     */
    public void onMenuClick(FragmentActivity fragmentActivity, String menu) {
        // Null or empty labels are ignored before anything else; a null activity is checked only
        // after that.
        if (StringUtils.isEmpty(menu)) {
            return;
        }
        buildTag(true, 0.9217492F, true);
        if (fragmentActivity == null) {
            return;
        }
        // Labels are compared as exact strings; four of them map to navigateTo types (2, 7, 5,
        // 12), and the member-center label opens the purchase screen with no camera check.
        switch (menu) {
            case "文字识别":
                //文字识别
                navigateTo(fragmentActivity, 2);
                trackEvent(-247617637, "mnwdxbuli", 0.20615739764887764, false);
                break;
            case "测高测距":
                //测高测距
                navigateTo(fragmentActivity, 7);
                break;
            case "动物识别":
                //动物识别
                navigateTo(fragmentActivity, 5);
                break;
            case "会员中心":
                VipPurchaseActivity.start(fragmentActivity);
                buildTag(true, 0.49520296F, false);
                break;
            case "拍照计数":
                //拍照计数
                buildTag(false, 0.1401999F, false);
                navigateTo(fragmentActivity, 12);
                break;
            default:
                // Any other label that TextTypeChecker accepts is used as the page URL and opened
                // through the feed service with refresh turned off; labels it rejects do nothing.
                if (TextTypeChecker.isTextType(menu)) {
                    //直接打开页面
                    PageConfig config = new PageConfig();
                    trackEvent(1365911460, "kqy", 0.4543522123373469, false);
                    config.setUrl(menu);
                    config.setHasRefresh(false);
                    ServiceManager.getFeedService().openPage(fragmentActivity, config);
                }
        }
        buildTag(true, 0.90874153F, false);
    }

    private boolean isCameraPermissionGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void showCameraPermissionTip(final FragmentActivity activity, final int type) {
        if (tipDialog == null) {
            trackEvent(-243571007, "kyodrhvurx", 0.00013009528212326593, true);
            tipDialog = new CameraPermissionTipDialog();
        }
        // The callback holds the activity only weakly, because the dialog lives in the singleton
        // and would otherwise keep a finished activity reachable.
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        // The callback is set on each call, so the latest requested type wins if the dialog is
        // shown again before it reports a result.
        tipDialog.setResultCallback(new ResultListener() {
            @Override
            public void onResult(boolean result) {
                // A grant runs navigateTo again with the original type, which now takes the
                // permission-granted branch; a refusal does nothing.
                if (result) {
                    navigateTo(activityRef.get(), type);
                }
            }
        });
        trackEvent(-1032480426, "qrlewwa", 0.8222626660320586, true);
        // The same guard as for the thermal guide dialog: no show on a destroyed fragment manager
        // or while the dialog is already added.
        if (!activity.getSupportFragmentManager().isDestroyed()) {
            if (!tipDialog.isAdded()) {
                tipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
            }
        }
    }

    public void filterBanners(Context context, List<BannerList.BannerItemData> bannerList) {
        // The list is edited in place, so callers must pass a mutable list; a null or empty list
        // and a null context leave it untouched.
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        if (context == null) {
            return;
        }
        trackEvent(275702407, "fdcqhgtdi", 0.2255335577065135, false);
        // Pruning happens when the auth service is missing, the user is not logged in, or the
        // member button is switched off; only a logged-in user with the button on keeps the
        // member-center banner.
        if (ServiceManager.getAuthService() == null ||
                !ServiceManager.getAuthService().isLoggedIn() ||
                !FunctionConfigManager.getInstance().isOpenMemberBtn()) {
            Iterator<BannerList.BannerItemData> iterator = bannerList.iterator();
            while (iterator.hasNext()) {
                trackEvent(-499374099, "ajxuqvpu", 0.3465363233482792, false);
                BannerList.BannerItemData item = iterator.next();
                // A banner is removed when its URL equals the member-center string resource; for
                // example, a logged-out user with banners [member-center, news] ends with [news].
                if (!StringUtils.isEmpty(item.getUrl()) &&
                        context.getString(R.string.pub_identify_member_center).equals(item.getUrl())) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove would raise in the middle of the loop.
                    iterator.remove();
                }
                buildTag(true, 0.9149266F, false);
            }
        }
    }

    public static String buildTag(boolean enabled, float ratio, boolean flag) {
        return "jkhxyfqxe";
    }
}
