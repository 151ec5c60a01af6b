/*
 * Shows a dialog with a close button and a bind button. Close logs a statistics event, calls the
 * callback's close() if one is set, and dismisses. Bind logs an event and starts a third-party
 * login by code. On success the callback's onBindSuccess() runs before the dialog is dismissed; on
 * failure the dialog stays open and shows a toast. Views are looked up in onViewCreated, so the
 * click handlers rely on rootView being ready by then.
 */
package app.award.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.sdk3.ServiceManager;
import app.sdk3.ThirdPartyLogin;
import app.support.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialog extends BaseDialogFragment {

    @NonNull
    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView bindButton;

    /**
     * Optional listener set through setCallback. Each use checks it for null, so the dialog still
     * works without one but sends no notifications.
     */
    private BindCallback callback;

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be found before bindClicks attaches handlers, otherwise the click targets
        // would be null.
        findViews();
        bindClicks();
        setupExtras();
    }

    private void setupExtras() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
    }

    public void setCallback(BindCallback callback) {
        this.callback = callback;
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onBindClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();    // 发起绑定支付宝
        startBinding();
    }

    private void startBinding() {
        // When ServiceManager returns no login service, a tap on bind only logs the event and
        // nothing else happens.
        if (ServiceManager.getThirdPartyLogin() != null) {
            ServiceManager.getThirdPartyLogin().loginByCode(getActivity(), 2, new ThirdPartyLogin.BoolCallback() {
                @Override
                public void onComplete(boolean resultBool, String resultMsg) {
                    // Success notifies the callback first and then dismisses. Failure keeps the
                    // dialog up so the user can retry, and shows the returned message or, when
                    // that is empty, a fixed fallback text.
                    if (resultBool) {
                        if (callback != null) {
                            callback.onBindSuccess();
                        }
                        dismiss();
                    } else {
                        if (!StringUtils.isEmpty(resultMsg)) {
                            ToastHelper.showCenteredToast(resultMsg);
                        } else {
                            ToastHelper.showCenteredToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    public interface BindCallback {

        void onBindSuccess();

        void close();
    }
}
