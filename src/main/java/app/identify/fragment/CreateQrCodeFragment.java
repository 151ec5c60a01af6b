/*
 * Lets the user either start a camera QR scan or type text and open a screen that generates a QR
 * code from it. Both actions follow the same gate: when the auth service exists and reports VIP
 * enabled, VipManager decides whether to go ahead, and a refusal opens VipAdTipDialog, whose
 * callbacks can resume the same action or show ads. Scanning first registers the host activity
 * with IdentifyManager, then picks a permission dialog or a scan call according to camera
 * permission and VIP mode. Generating stores the trimmed text in ObjectCache before opening
 * CreateQrCodeActivity. onDestroy clears the activity registered with IdentifyManager.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.goldenflamescan.R;
import app.ui.identifydialog.VipAdTipDialog;
import permission.dialog.CameraPermissionDialog;
import permission.dialog.CameraPermissionTipDialog;
import com.app.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.ui.base.BaseFragment;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.ads.core.VideoAdHandler;

import app.util5.ResultListener;

import app.io.ObjectCache;

import ai.service.IdentifyManager;
import ai.service.VipManager;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建和扫描二维码的碎片
 */
public class CreateQrCodeFragment extends BaseFragment {

    private ImageView qrImage;
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanLayout;

    /**
     * The three dialogs are created on first use and reused afterwards; each show call is skipped
     * while the dialog is already added, so repeated taps do not stack copies.
     */
    private VipAdTipDialog qrDialog;
    private CameraPermissionDialog permissionDialog;
    private CameraPermissionTipDialog cameraTipDialog;

    /**
     * Defaults to true for instances built without arguments; it is the value shouldApplyPadding
     * returns.
     */
    private boolean fixContentTop = true;

    /**
     * The flag travels in the fragment arguments and is read back in onCreate, so it is restored
     * whenever the fragment is recreated from its arguments.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments without
            // "fixContentTop" turn the flag off rather than leaving the field's true default.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first, because setupClickListeners hands scanLayout and createButton
        // to the click helper.
        bindViews();
        setupClickListeners();
        setupTitle();
    }

    @Override
    public void onDestroy() {
        // Undoes the setActivity call made in startScan, so the manager no longer holds this
        // fragment's activity after it is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    @Override
    public boolean shouldApplyPadding() {
        return fixContentTop;
    }

    private void bindViews() {
        qrImage = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    private void setupTitle() {
    }

    private void setupClickListeners() {
        // 扫码
        QfqFunctionUtil.setClickEvent(scanLayout, () -> onScanClick());

        // 生成二维码
        QfqFunctionUtil.setClickEvent(createButton, () -> onCreateQrClick());
    }

    private void onScanClick() {
        // A null auth service counts as VIP off, so the scan starts without a membership check.
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isVipEnabled()) {
            VipManager.getInstance().checkVipStatus(this::handleScanPermission);
        } else {
            startScan();
        }
    }

    /**
     * z is the membership result that VipManager passes to this method reference; false shows the
     * tip dialog in scan mode.
     */
    private void handleScanPermission(boolean z) {
        if (z) {
            startScan();
        } else {
            showQrDialog(true); //非会员展示提示弹窗
        }
    }

    private void startScan() {
        // Must run before the branch below, since both direct scan calls read the activity back
        // through IdentifyManager.getInstance().getActivity().
        IdentifyManager.getInstance().setActivity(getActivity()); // 设置上下文
        boolean granted = PermissionUtils.isGranted("CAMERA");
        
        // 开启会员功能时
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isVipEnabled()) {
            // Four outcomes: VIP mode with permission calls startIdentifyWithCheck with 1; VIP
            // mode without it shows the tip dialog; otherwise, with permission, startQrScan gets
            // true; without it, the permission dialog opens.
            if (granted) {
                // 已授权，直接扫描
                IdentifyManager.getInstance().startIdentifyWithCheck(IdentifyManager.getInstance().getActivity(), 1);
            } else {
                // 未授权，先显示提示弹窗
                showCameraTip();
            }
        } else {
            // 未开启会员功能时
            if (granted) {
                // 已授权，直接扫描
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                // 未授权，显示权限申请弹窗
                showCameraPermissionDialog();
            }
        }
    }

    /**
     * The result callback is attached only when the dialog is first created. The show call is
     * skipped when the child FragmentManager is destroyed or the dialog is already added.
     */
    private void showCameraTip() {
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraPermissionTipDialog();
            cameraTipDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean isAllowed) {
                    // Only an allowed result starts the scan, passing false; a refusal does
                    // nothing further.
                    if (isAllowed) {
                        // 用户同意授权
                        IdentifyManager.getInstance().startQrScan(getActivity(), false);
                    }
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void onCreateQrClick() {
        // Guards clicks that arrive before bindViews has set the field.
        if (contentInput == null) {
            return;
        }
        // 验证输入
        String content = contentInput.getText().toString().trim();
        // The text is trimmed first, so input such as "   " becomes empty and only the hint toast
        // appears.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
            return;
        }
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isVipEnabled()) {
            VipManager.getInstance().checkVipStatus(this::handleContentPermission);
        } else {
            saveContentAndPreview();
        }
    }

    private void handleContentPermission(boolean z) {
        if (z) {
            saveContentAndPreview();
        } else {
            showQrDialog(false); //非会员展示提示弹窗
        }
    }

    /**
     * Reads and trims the field again instead of taking a value as a parameter, because it is also
     * reached from the dialog and reward-ad callbacks, which carry no text.
     */
    private void saveContentAndPreview() {
        // 保存内容并跳转到预览页面
        ObjectCache.getInstance().putValue("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        // Cleared only after the activity is launched, so the cached value already holds the text.
        contentInput.setText("");
    }

    private void showCameraPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
            permissionDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean allowed) {
                    if (allowed) {
                        // Passes true, unlike the tip-dialog path in showCameraTip, which passes
                        // false.
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    /**
     * scan picks the action to resume: true reruns startScan, false reruns saveContentAndPreview.
     * The dialog is reused, but its callback is replaced on every call so it captures the current
     * flag.
     */
    private void showQrDialog(boolean scan) {
        if (qrDialog == null) {
            qrDialog = new VipAdTipDialog();
        }
        qrDialog.setCallback(new VipAdTipDialog.TipCallback() {

            @Override
            public void close() {
                // Closing the tip dialog shows an interaction ad instead of resuming the action.
                showInteractionAd();
            }

            @Override
            public void onVipResult(boolean success) {
                // Only a successful result resumes the pending action; false leaves the user on
                // this screen.
                if (success) {
                    if (scan) {
                        startScan();
                    } else {
                        saveContentAndPreview();
                    }
                }
            }

            @Override
            public void onExperience() {
                showRewardAd(scan);
            }
        });
        if (!getChildFragmentManager().isDestroyed() && !qrDialog.isAdded()) {
            // Shown with type 1, under the same guards as the other dialogs.
            qrDialog.showWithType(getChildFragmentManager(), 1);
        }

    }

    /**
     * Requests reward ad 1. onResponse resumes the pending action on every response, whatever
     * result holds, while the click, verify, show and skip events are only forwarded to
     * VideoAdHandler.
     */
    private void showRewardAd(boolean scan) {
        IdentifyManager.getInstance().showRewardAd(1, getActivity(), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean result, String msg) {
                if (scan) {
                    startScan();
                } else {
                    saveContentAndPreview();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHandler.handleClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }

            @Override
            public void onVideoShow(String msg) {
                VideoAdHandler.handleShow(this, msg);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }
        });
    }

    private void showInteractionAd() {
        // With no ad service, closing the tip dialog has no effect.
        if (ServiceManager.getAdService() != null) {
            // The builder carries the "qrcode_interaction" tag for this ad request.
            TitleBarBuilder builder = new TitleBarBuilder(getActivity(), "qrcode_interaction");
            ServiceManager.getAdService().showInteractionAd(builder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onAdShow() {
                    AdDispatcher.handleShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdDispatcher.handleError(this, code, msg);
                }

                // Nothing runs when the interaction ad finishes, so the user stays on the current
                // screen.
                @Override
                public void onResponse(boolean result) {
                }
            });
        }
    }
}
