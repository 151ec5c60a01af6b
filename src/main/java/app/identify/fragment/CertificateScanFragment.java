/*
 * Lets the user start a bank-card or ID-card scan, gated first by a daily quota and then by the
 * camera permission. Each click stores its type in certificateType (101 for bank card, 100 for ID
 * card) and asks IdentifyManager whether scanning is allowed today. If it is not,
 * ReachedLimitDialog is shown; if it is, the permission check follows. With the permission
 * granted, the scan Activity starts directly; otherwise a tip dialog is shown, and its success
 * callback starts the Activity. onCreateView also refreshes access token 1 when it has expired.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import com.scan.goldenflamescan.R;
import app.ui.identifydialog.ReachedLimitDialog;
import permission.dialog.CameraPermissionTipDialog;
import app.module.identify.ui.identify.certificate.scan.CertificateScanActivity;
import app.ui.base.BaseFragment;

import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;

/**
 * 证件扫描Fragment
 */
public class CertificateScanFragment extends BaseFragment {
    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    private CameraPermissionTipDialog permissionTipDialog;
    private ReachedLimitDialog reachedLimitDialog;

    /**
     * Read by startScanActivity as the intent extra, so a click handler must set it before any
     * scan starts. The permission dialog callback uses whatever value the last click left here.
     */
    private int certificateType;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);
        // Passes a null callback, so the token refresh is not awaited before the user can click.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
    }

    /**
     * 银行卡扫描
     */
    private void onBankCardClick(View view) {
        certificateType = 101;
        checkScanLimit(certificateType);
    }

    /**
     * 身份证扫描
     */
    private void onIdCardClick(View view) {
        certificateType = 100;
        checkScanLimit(certificateType);
    }

    private void checkScanLimit(int type) {
        // A true result lets scanning go on to the permission check, whatever the variable name
        // suggests; false leads to the limit dialog.
        boolean reachDayLimit = IdentifyManager.getInstance().canScanToday(type);
        if(reachDayLimit){
            checkCameraPermission();
        }else{
            if(reachedLimitDialog==null){
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // The dialog is built once and reused. The isAdded check keeps a second tap from
            // showing it again while it is open, and nothing is shown once the child manager is
            // destroyed.
            if(!getChildFragmentManager().isDestroyed()&&!reachedLimitDialog.isAdded()){
                reachedLimitDialog.show(getChildFragmentManager(),"reachedLimit");
            }
        }
    }

    //检查相机权限
    private void checkCameraPermission() {
        if(PermissionUtils.isGranted("CAMERA")){
            startScanActivity();
        }else{
            showPermissionTip();
        }
    }

    //权限申请
    private void showPermissionTip() {
        // The callback is attached only when the dialog is first built. It still launches the
        // right card type because startScanActivity reads certificateType at launch time.
        if(permissionTipDialog==null){
            permissionTipDialog = new CameraPermissionTipDialog();
            permissionTipDialog.setResultCallback(success -> {
                if(success){
                    //相机权限 打开扫描页面
                    launchScanActivity(CertificateScanFragment.this);
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()&&!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }
    /**
     * 启动扫描Activity
     */
    private void startScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        // 可以通过intent传递证件类型
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
    // 静态方法供Fragment调用
    public static void launchScanActivity(CertificateScanFragment fragment) {
        fragment.startScanActivity();
    }
}
