/*
 * Shows a consent dialog for the privacy policy and user agreement, and reports the user's choice
 * to the launching activity through setResult with REQUEST_CODE_PRIVACY. Callers go through
 * ensurePrivacyAccepted, which skips the screen once a stored flag records consent, or through
 * launchDisagree, which opens straight onto the second panel. On the first panel, rejecting either
 * counts as accepting or swaps to the second panel, depending on the splash config's must-agree
 * setting. Accepting on either panel stores the flag and notifies QfqBaseInitializer before
 * finishing; only the exit button on the second panel finishes with RESULT_CANCELED.
 */
package com.app.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.goldenflamescan.R;

import app.util4.ToastUtils2;
import app.util4.StatusBarUtils;
import app.util4.PageRouter;
import app.util4.ActivityStarter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both launch helpers, so the caller's onActivityResult can match this
     * screen's result.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    /**
     * Read once from the splash config in onCreate; when true, both agree buttons require their
     * checkbox to be ticked.
     */
    private boolean mustAgreeProtocol;

    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key recording that consent was given; only finishWithResult with RESULT_OK sets
     * it to true.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox protocolCheckBox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Colour value 0 is fully transparent.
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();

        // When opened through launchDisagree, the first panel is never filled in and the second
        // panel is shown at once; a missing intent counts as the normal path.
        boolean showDisagree = getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false);
        if (showDisagree) {
            showAgreementContent();
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("本隐私政策将向您说明:\n");
        appendSpacing(content);
        content.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSpacing(content);
        content.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSpacing(content);
        content.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSpacing(content);
        content.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        int end = content.length();
        // Range 0 to 12 covers the heading line: ten characters, the colon and its newline, which
        // are made bold, dark and 16dp.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《隐私政策》
        LinkSpan span1 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Link offsets are counted back from the end. The tail after 《用户服务协议》 is 23 characters
        // (the full stop plus the 22-character closing sentence), so that title spans end-31 to
        // end-23. Past the one-character 和, 《隐私政策》 spans end-38 to end-32. Any edit to the final
        // sentence shifts these ranges.
        int index = end - 38;
        int end1 = end - 32;
        content.setSpan(span1, index, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《用户服务协议》
        LinkSpan span2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        };
        int index1 = end - 31;
        int end2 = end - 23;
        content.setSpan(span2, index1, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Sets 15dp across the full text, including the heading, which also carries a 16dp span.
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(content);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder confirm = new SpannableStringBuilder("同意并继续");
        confirm.setSpan(new AbsoluteSizeSpan(18, true), 0, confirm.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(confirm);

        SpannableStringBuilder reject = new SpannableStringBuilder("拒绝");
        reject.setSpan(new AbsoluteSizeSpan(15, true), 0, reject.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(reject);

        positiveButton.setOnClickListener(this::onAgreeClick);

        negativeButton.setOnClickListener(this::onNegativeClick);

        // The checkbox only appears when consent must be ticked explicitly; otherwise onAgreeClick
        // ignores it.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts a newline sized at 4dp so that consecutive paragraphs are separated by a small gap
     * instead of a full line.
     */
    private void appendSpacing(SpannableStringBuilder content) {
        content.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Base for the in-text links, drawn in light blue without underline. The private constructor
     * means only code inside PrivacyActivity can subclass it, as the anonymous spans here do.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * First-panel agree handler: with must-agree on, an unticked box shows a toast and leaves the
     * screen open.
     */
    private void onAgreeClick(View view) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showText(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        checkMustAgree();
    }

    /**
     * On RESULT_OK, stores the consent flag and notifies the initializer before finishing, so a
     * later ensurePrivacyAccepted returns true; other codes finish without touching stored state.
     * overridePendingTransition(0, 0) after finish suppresses the exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Rereads the must-agree flag from the config instead of using the field. When it is off,
     * rejecting is treated as accepting and finishes with RESULT_OK; when it is on, the second
     * panel is shown instead.
     */
    private void checkMustAgree() {
        boolean mustAgree = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        if (!mustAgree) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        showAgreementContent();
    }

    private void showAgreementContent() {
        // Swaps panels by hiding the first content block and showing the second, reusing the same
        // title view.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务\n");
        content.append("\n");
        content.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        LinkSpan span = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        };
        // Offsets 3 to 7 cover 隐私政策 and 8 to 12 cover 服务条款 in the first sentence, skipping the 、
        // at index 7.
        content.setSpan(span, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan span2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        };
        content.setSpan(span2, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(content);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder authTitle = new SpannableStringBuilder("隐私政策及权限说明");
        authTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, authTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        authTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, authTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        authTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, authTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(authTitle);
        tvTitle.setVisibility(View.VISIBLE);

        TextView exitApp = findViewById(R.id.tv_exit_app);
        TextView ok = findViewById(R.id.tv_ok);
        // The second panel's own checkbox starts unticked each time this runs and is captured by
        // the ok listener below.
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        cbPrivacy2.setChecked(false);

        if (mustAgreeProtocol) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }

        SpannableStringBuilder buttonText1 = new SpannableStringBuilder("拒绝，退出APP");
        buttonText1.setSpan(new AbsoluteSizeSpan(18, true), 0, buttonText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitApp.setText(buttonText1);

        SpannableStringBuilder buttonText2 = new SpannableStringBuilder("同意并继续");
        buttonText2.setSpan(new AbsoluteSizeSpan(18, true), 0, buttonText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ok.setText(buttonText2);

        exitApp.setOnClickListener(this::onExitClick);

        ok.setOnClickListener(v -> onAgreeChecked(cbPrivacy2, v));
    }

    private void onAgreeChecked(CheckBox cbPrivacy2, View v) {
        if (mustAgreeProtocol) {
            if (cbPrivacy2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showText(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Finishes with RESULT_CANCELED, leaving the consent flag as it was.
     */
    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Opens straight onto the second panel by setting the SHOW_DISAGREE extra, with a fade
     * transition on the caller.
     */
    public static void launchDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityStarter.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the dialog can only close through one of its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static boolean hasShownPrivacy(Context appContext) {
        return QfqPreferencesUtil.getBoolean(appContext, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Clears the consent flag so that the next ensurePrivacyAccepted launches this screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 用户协议跳转；
     */
    private void openUserAgreement() {
        // Both link handlers set the same clickedPrivacyPolicy key before routing to their page.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageRouter.openProtocol(this);
    }

    /**
     * 隐私协议跳转;
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageRouter.openPrivacyProtocol(this);
    }


    /**
     * 检测是否同意过协议内容，未同意时打开隐私页；
     *
     * @param context 上下文；
     * @return 是否已同意过隐私协议；
     * @see PrivacyActivity#hasShownPrivacy(Context)
     */
    public static boolean ensurePrivacyAccepted(Activity context) {
        // Returns false without launching when there is no activity. When consent is not yet
        // stored, it launches this screen for REQUEST_CODE_PRIVACY and still returns false, so the
        // caller must wait for onActivityResult.
        if (context == null) {
            return false;
        }
        if (hasShownPrivacy(context.getApplicationContext())) {
            return true;
        }
        ActivityStarter.startActivityForResult(context, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

}
