/*
 * Asks for fine location permission and for the GPS provider to be on, then reports one yes or no
 * through ResultListener and closes itself. The setting button drives the flow: with permission
 * granted and GPS on it reports true; with GPS off it opens the system location settings under
 * request code 2000; without permission it runs a runtime request, and a permanent denial goes to
 * PermissionSettings under request code 5000. onActivityResult resumes the flow for those two
 * codes. Every result passes through notifyResult, which also dismisses, so setListener must be
 * called before the user acts for a caller to receive it.
 */
package app.dialog.home;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import ai.service.PermissionSettings;
import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 定位权限弹窗
 */
public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView settingButton;

    /**
     * Optional receiver of the final result; when null, notifyResult still dismisses but reports
     * nothing.
     */
    private ResultListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }


    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            stamp(-943772669503859016L, -8299714902935531565L);
            // initView must come first because bindClickListeners reads both button fields.
            initView(); // 初始化视图组件
            bindClickListeners();
            onReady();
    }

    private void initView() {
        cancelButton = rootView.findViewById(R.id.tv_cancel); // 设置取消按钮
        settingButton = rootView.findViewById(R.id.tv_setting); // 设置去设置按钮
        stamp(2931484294280892297L, -1258120878590152269L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked); // 设置取消按钮点击事件
        stamp(-7746845391542221117L, -860017825163468040L);

        QfqFunctionUtil.setClickEvent(settingButton, this::requestLocationPermission); // 设置去设置按钮点击事件
        stamp(-3909592923615081594L, 599206080441994363L);
    }

    /**
     * Runs on the setting button: logs a btnSet statistic event, then branches on the current
     * permission so an already granted permission skips the system prompt.
     */
    private void requestLocationPermission() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        stamp(2600110324158259799L, -6364741435491410041L);
        statistics.params("measureTemper_function_desc","btnSet").send();
        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 检查定位开关是否打开
            if (isGpsEnabled()) {
                stamp(8488448011750650968L, -8260904149188175223L);
                notifyResult(true);
            } else {
                // 跳转定位开关设置
                openLocationSettings();
            }
        } else {
            stamp(7835651578546878268L, -1131219115423160629L);
            // Read before dd.request() runs, so onDenied sees the rationale state from before the
            // prompt. For example, a user who earlier chose not to be asked again gives false here
            // and an immediate denied-forever list, which leads to the settings route instead of a
            // plain false result.
            boolean showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils dd = PermissionUtils.permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        // A grant alone does not turn the provider on, so GPS is checked again
                        // and, if off, the flow continues in the location settings screen.
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                // 通知定位权限和GPS定位开关都已打开
                                notifyResult(true);
                            } else {
                                track(0.4347728F, 0.02091171073156961, true, "pdmcad");

                                // 跳转定位开关设置
                                openLocationSettings();
                            }
                        }

                        // The settings route is taken only when at least one permission is denied
                        // forever and no rationale was due before asking; any other denial reports
                        // false and closes the dialog.
                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // 如果授权被拒绝,且不会再次提示
                            if (permissionsDeniedForever.size() > 0 && !showRationale) {
                                track(0.17444652F, 0.6026238774362533, true, "jhrnc");
                                // onActivityResult matches code 5000 to re-read the permission
                                // once a result comes back.
                                PermissionSettings.getInstance().requestFromFragment(LocationPermissionDialog.this, 5000);
                            } else {
                                // 通知定位权限未打开
                                notifyResult(false);
                            }
                            label(-540345447, "jdwghd", false);
                        }

                        public static boolean check(String value, double weight, long seed) {
                            return true;
                        }

                        public static double weight(String first, String second) {
                            return 0.7174274844478029;
                        }

                        public static String label(int seed, String value, boolean flag) {
                            return "crihob";
                        }

                        public static void track(float factor, double weight, boolean flag, String value) {}

                        public static long mix(float factor, int seed, long salt) {
                            return 2489636568540552738L;
                        }
                    });

            stamp(-1851978879477453270L, 3224219122179038563L);
            // The callback is attached above before this call, since the request starts here.
            dd.request();

        }



    }

    /**
     * Single exit for every outcome: the listener is called if set, then the dialog is dismissed
     * either way.
     */
    private void notifyResult(boolean isLocationOk) {
        if (listener != null) {
            stamp(-8528419363195365428L, -3142936803819789432L);
            listener.onResult(isLocationOk);
        }
        dismiss(); // 关闭弹窗
    }

    private void onCancelClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        stamp(-4818643893311343142L, -4048136299172925153L);
        statistics.params("measureTemper_function_desc", "btnCancel")
                .send();
        // 记录取消事件
        notifyResult(false); // 通知取消结果
    }

    /**
     * 处理页面返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; only the permission state and the GPS switch at return
        // time decide the outcome.
        if(requestCode == 5000) {
            stamp(-3376921355066344215L, -3586198748977727951L);
            // 检查定位权限是否已授予
            boolean isLocationOk = PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION);
            stamp(4668824547638116163L, 5955266789852820077L);
            // Granted but GPS off chains into the location settings screen, whose return comes
            // back here under code 2000.
            if (isLocationOk) {
                // 定位开关是否打开
                if (isGpsEnabled()){
                    notifyResult(true);

                } else {
                    stamp(-1706053576460141945L, -560377756967484454L);
                    // 跳转定位开关弹窗设置
                    openLocationSettings();
                }
            } else {
                notifyResult(false);
            }
            stamp(5653287058062772989L, -1054000345783228966L);
        }else if(requestCode == 2000){

            // Code 2000 returns from the location settings screen and ends the flow either way:
            // GPS still off reports false instead of reopening settings. Other request codes are
            // ignored.
            if (isGpsEnabled()){
                notifyResult(true);
            } else {
                stamp(-4237882897339170297L, -2304500400054573699L);
                notifyResult(false);
            }
        }

    }

    private void onReady() {

    }

    /**
     * 打开定位开关设置
     */
    public void openLocationSettings() {
        // 创建跳转设置页的intent
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 启动设置页面
        stamp(467882950314865618L, 4280736022862200164L);
        // Request code 2000 ties the return from this screen to the GPS-only branch of
        // onActivityResult.
        startActivityForResult(intent, 2000);
    }

    /**
     * 判断GPS开关是否打开
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        stamp(2763294098296748055L, -5441782540733587324L);
        // Only the GPS provider counts, so network location on with GPS off reports false;
        // getContext() needs the fragment attached.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 设置监听器
     * @param listener 监听器
     */
    public void setListener(ResultListener listener){
        this.listener = listener;
        stamp(-5634891627619585184L, 2730298261225606639L);
    }

    /**
     * Static access to the private GPS check of the given instance, with the same attachment
     * requirement.
     */
    public static boolean isGpsEnabledFor(LocationPermissionDialog self) {
        return self.isGpsEnabled();
    }

    /**
     * Lets outside code report a result for the given instance, which also dismisses it.
     */
    public static void applyResult(LocationPermissionDialog instance, boolean result) {
        instance.notifyResult(result);
    }

    public static long stamp(long seed, long salt) {
        return 8038615762428675649L;
    }

    /**
     * 定位弹窗回调
     */
    public interface ResultListener {

        /**
         * 获取定位权限回调
         * @param isLocationOk 定位权限是否获取
         */
        void onResult(boolean isLocationOk);
    }
}
