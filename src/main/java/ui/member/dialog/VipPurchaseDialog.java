/*
 * Shows a full-screen membership purchase dialog for one PurchaseOption. It fills the price,
 * discount and savings texts, lists the payment channels the option offers (limited to the WECHAT
 * and ALIPAY constants), and starts a purchase when the pulsing open button is tapped. Callers
 * pass the option through show, before the view is created, because onViewCreated reads it and
 * dismisses the dialog if it is missing. A purchase runs through a privacy check, account binding,
 * a pay-record request, the third-party payment call and, on success, a delayed membership refresh
 * that closes the dialog. A router registered while binding listeners writes a time string into
 * three text views and is removed on dismiss.
 */
package ui.member.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.app.core.manager.AppInstance;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.model.bean.purchase.PayChannelItem;
import app.model.bean.purchase.PurchaseOption;
import app.dialog.loading.LoadingDialog;
import app.history.ui.member.MemberPayAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;

import countdown.AppInitializer;
import countdown.AppRouter;

import app.support.RequestBuilder;
import app.support.ToastHelper;

import app.webview.PageConfig;

import ai.service.VipManager;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import pay.AdRequest2;
import pay.PayConstants;

import app.support3.Releasable;

import app.sdk3.FeedSdk;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.sdk3.ThirdPartyLogin;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds the chosen option, the filtered channel list and the selected index as shared state. show
 * resets the index, refreshPayChannels rebuilds the list, and onPayItemSelected and
 * onPurchaseClicked both read the list and the index.
 */
public class VipPurchaseDialog extends BaseDialogFragment {
    private static final String TAG = VipPurchaseDialog.class.getSimpleName();

    /**
     * Static, so every instance shares it. setupContent assigns a new main-looper Handler, and the
     * payment success path schedules the refresh only when this field has been set.
     */
    private static Handler mainHandler;
    private PurchaseOption memberInfo;
    private List<PayChannelItem> payChannels;

    private TextView memberTypeDescView;

    private ImageView closeButton;
    private TextView originalPriceView;
    private TextView priceView;
    private CheckBox privacyCheckBox;
    private TextView openButton;

    private TextView mmView;
    private TextView ssView;
    private TextView millisView;
    private TextView averagePriceView;
    private TextView discountView;
    private TextView titleView;
    private RecyclerView payRecyclerView;
    private MemberPayAdapter payAdapter;
    /**
     * Index into payChannels of the highlighted channel. show resets it to 0 and
     * refreshPayChannels marks that entry as selected, so the first accepted channel starts out
     * chosen.
     */
    private int selectedIndex = 0;
    /**
     * Kept so that onDismiss can unregister the same instance that bindListeners added to
     * AppInitializer.
     */
    private AppRouter userInfoListener;
    private TextView originalPriceView2;
    private TextView subtractPriceView;
    private LoadingDialog loadingDialog;
    /**
     * Closed in onLoginStateChanged once the post-payment membership refresh reports back, just
     * before the dialog is dismissed.
     */
    private Releasable payCallback;

    public VipPurchaseDialog() {}

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }


    /**
     * Stores the option before super.show so that onViewCreated, which runs later, can find it. A
     * null option makes setupContent dismiss at once.
     */
    public void show(FragmentManager manager, PurchaseOption memberInfo) {
        this.memberInfo = memberInfo;
        this.selectedIndex = 0;
        super.show(manager);
        // The checkbox is non-null only if this instance built its views during an earlier
        // display. On a first show the field is still null and this step is skipped.
        if (this.privacyCheckBox != null) {
            this.privacyCheckBox.setChecked(true);
        }
    }

    private void findViews() {
        this.closeButton = this.rootView.findViewById(R.id.iv_close);
        this.memberTypeDescView = this.rootView.findViewById(R.id.tv_member_type_desc);
        this.mmView = this.rootView.findViewById(R.id.tv_mm);
        this.ssView = this.rootView.findViewById(R.id.tv_ss);
        this.millisView = this.rootView.findViewById(R.id.tv_millis);
        this.payRecyclerView = this.rootView.findViewById(R.id.rv_pay);
        this.openButton = this.rootView.findViewById(R.id.tv_open);
        this.priceView = this.rootView.findViewById(R.id.tv_price);
        this.averagePriceView = this.rootView.findViewById(R.id.tv_average_price);
        this.discountView = this.rootView.findViewById(R.id.tv_discount);
        this.titleView = this.rootView.findViewById(R.id.tv_title);
        this.originalPriceView = this.rootView.findViewById(R.id.tv_original_price);
        this.originalPriceView2 = this.rootView.findViewById(R.id.tv_original_price2);
        this.subtractPriceView = this.rootView.findViewById(R.id.tv_subtract_price);
        this.privacyCheckBox = this.rootView.findViewById(R.id.cb_privacy2);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "show")
                .send();
        // Order matters: bindListeners and setupContent both use the views that findViews looks
        // up.
        findViews();
        bindListeners();
        setupContent();
    }

    /**
     * Runs once the dialog window exists, so the window can be stretched to fill the screen and
     * given a transparent background, leaving only the layout's own views visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button pulses only while the dialog is resumed; onPause cancels the animation.
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // Unregisters the time listener added in bindListeners, so the router stops writing into
        // views of a dismissed dialog.
        if (this.userInfoListener != null) {
            AppInitializer.getInstance().removeRouter(this.userInfoListener);
        }
        super.onDismiss(dialog);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.closeButton, this::onCloseClicked);
        this.userInfoListener = new AppRouter() {
            @Override
            public void onResult(final String time) {
                // The time string is split with the divider from resources and must yield at least
                // three parts: minutes, seconds and milliseconds. An empty string leaves the views
                // unchanged.
                if (!StringUtils.isEmpty(time)) {
                    try {
                        final String[] timeSplit = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        // View updates go through ThreadUtils.runOnUiThread, so the text views are
                        // updated on the UI thread whichever thread delivered the result.
                        ThreadUtils.runOnUiThread(() -> {
                            mmView.setText(timeSplit[0]);
                            ssView.setText(timeSplit[1]);
                            millisView.setText(timeSplit[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        AppInitializer.getInstance().addRouter(this.userInfoListener);
        QfqFunctionUtil.setClickEvent(this.openButton, this::onOpenClicked);
    }

    private void onCloseClicked() {
        QfqStatistics.create("applymember_page")
                .params("applymember_popup", "closeBtn")
                .send();
        dismiss();
    }

    private void onOpenClicked() {
        onPurchaseClicked();
    }

    private void onPurchaseClicked() {
        // Nothing happens until the privacy checkbox is ticked. The tip names the privacy document
        // by inserting its title into the format string.
        if (!this.privacyCheckBox.isChecked()) {
            String format = String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy));
            ToastHelper.showCenteredToast(format);
            return;
        }
        QfqStatistics.create("applymember_page")
                .params("applymember_popup", "purchaseBtn")
                .send();
        // An option, a non-empty channel list and an index inside that list are all required
        // before a channel is picked.
        if (this.memberInfo == null) return;
        if (this.payChannels == null || this.payChannels.isEmpty()) return;
        if (this.selectedIndex < 0 || this.selectedIndex >= this.payChannels.size()) {
            return;
        }
        PayChannelItem payChannelItem = this.payChannels.get(this.selectedIndex);
        if (payChannelItem == null) return;
        String payChannel = payChannelItem.getPayChannel();
        AdRequest2.getInstance().getChannelCode(payChannel);
        // Only the WECHAT and ALIPAY constants are handled, and any other channel shows a
        // not-supported toast. For these two, the account is bound first, using the config's tag
        // as the app id and "wechat" or "alipay" as the login code.
        if (TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT) || TextUtils.equals(payChannel, PayConstants.PayChannel.ALIPAY)) {
            String appId = AppInstance.getInstance().getConfig().resolveTag();
            String loginCode = TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT) ? "wechat" : "alipay";
            ServiceManager.getThirdPartyLogin().bindAccount(getActivity(), appId, loginCode, new ThirdPartyLogin.BoolCallback() {
                @Override
                public void onComplete(boolean ok, String tip) {
                    if (ok) {
                        // On success, the tip string from the binding callback is passed to
                        // requestPay as the payer identifier. On failure, that tip is shown as the
                        // error.
                        requestPay(memberInfo.getAmount(), payChannel, tip);
                    } else ToastHelper.showCenteredToast(tip);
                }
            });
        } else ToastHelper.showCenteredToast("暂不支持该支付方式");
    }

    /**
     * Creates a pay record on the server and hands the payment parameters it returns to the
     * third-party SDK. The loading dialog shown first is hidden on each failure branch: null
     * response, payment failure and request error. On payment success it is not hidden here, and
     * the delayed refresh dismisses this dialog instead.
     */
    private void requestPay(double payAmount, String payChannel, String openid) {
        // 测试环境使用测试服务地址
        showLoading();
        // Test mode is used only when both the app instance and its config exist; otherwise the
        // base address comes from the feed service.
        boolean isDebug = AppInstance.getInstance() != null && AppInstance.getInstance().getConfig() != null ? AppInstance.getInstance().getConfig().isTestMode() : false;
        RequestBuilder builder = RequestBuilder.createGet(isDebug ? "http://beta.pay-service.example/api/" : ServiceManager.getFeedService().getAdUnitId(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(payAmount));
        // The channel code is looked up from the same channel constant that onPurchaseClicked
        // chose.
        builder = builder.addParam("channel", AdRequest2.getInstance().getChannelCode(payChannel));
        // The identifier from account binding is sent as openId for the WECHAT channel and as
        // thirdAppId for ALIPAY. An empty identifier is left out.
        if (!TextUtils.isEmpty(openid) && TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT)) {
            builder.addParam("openId", openid);
        }
        if (!TextUtils.isEmpty(openid) && TextUtils.equals(payChannel, PayConstants.PayChannel.ALIPAY)) {
            builder.addParam("thirdAppId", openid);
        }

        builder.request(new RequestSdk.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject responseObj) {
                if (responseObj != null) {
                    // 获取支付参数对象
                    JSONObject addPayRecordResult = responseObj.optJSONObject("addPayRecordResult");
                    // A missing addPayRecordResult or data object gives null params, and the null
                    // is still passed to the SDK.
                    JSONObject payParams = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    // 发起支付
                    ThirdPartyLogin thirdPartyLogin = ServiceManager.getThirdPartyLogin();
                    thirdPartyLogin.loginWithParams(getActivity(), payChannel, payParams, null, new ThirdPartyLogin.LoginCallback() {
                        @Override
                        public void onResult(boolean success, String result, String message) {
                            if (success) {
                                ToastHelper.showCenteredToast("开通成功");
                                if (mainHandler != null) {
                                    // The refresh is delayed by 2 * 1000 = 2000 ms. If mainHandler
                                    // was never set, no refresh runs and the dialog stays open.
                                    mainHandler.postDelayed(() -> refreshVipState(), 2 * 1000);
                                }
                            } else {
                                // 支付失败
                                dismissLoading();
                                // An empty failure message shows no toast; the loading dialog is
                                // still hidden.
                                if (!StringUtils.isEmpty(message)) {
                                    ToastHelper.showCenteredToast(message);
                                }
                            }
                        }
                    });
                } else {
                    // A null response body is treated as a failed request.
                    dismissLoading();
                    ToastHelper.showCenteredToast("请求失败");
                }
            }

            @Override
            public void onError(String errTip) {
                // 请求失败
                dismissLoading();
                if (!StringUtils.isEmpty(errTip)) {
                    ToastHelper.showCenteredToast(errTip);
                } else {
                    ToastHelper.showCenteredToast("请求失败");
                }
            }
        });
    }


    private void refreshVipState() {
        observeVipState();
    }

    /**
     * Asks VipManager to reload the user detail and forwards the membership flag. The flag is not
     * checked, so any result closes the dialog.
     */
    private void observeVipState() {
        VipManager.getInstance().refreshUserDetail(isMember -> {
            onLoginStateChanged(isMember);
        });
    }

    /**
     * Closes the external callback first, then dismisses; both happen whatever state is reported.
     */
    private void onLoginStateChanged(boolean isLogin) {
        if (this.payCallback != null) {
            this.payCallback.close();
        }
        dismiss();
    }

    /**
     * Loads the scale animation and overrides its timing: 500 ms per pass, infinite repeats,
     * reversing on each repeat, so the button grows and shrinks continuously.
     */
    private void startOpenAnimation() {
        if (this.openButton == null) return;
        // 加载 XML 动画资源
        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        // 设置动画持续时间
        scaleAnimation.setDuration(500);
        // 设置重复模式
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 启动动画
        this.openButton.startAnimation(scaleAnimation);
    }

    private void stopOpenAnimation() {
        // Cancels only when an animation is attached. A null button, as before onViewCreated, is
        // ignored.
        if (this.openButton != null && this.openButton.getAnimation() != null) {
            this.openButton.getAnimation().cancel();
        }
    }

    /**
     * Tapping the current item does nothing. Otherwise the old item is deselected and the new one
     * selected, and notifyItemChanged is called with a payload for both positions so only those
     * two rows rebind. Example: with 0 selected, tapping 1 sets item 0 to false, the index to 1
     * and item 1 to true.
     */
    private void onPayItemSelected(int position) {
        if (position == this.selectedIndex) return;

        // Positions outside the list are ignored and the selection stays as it was.
        if (this.payChannels != null && position >= 0 && position < this.payChannels.size()) {
            this.payChannels.get(this.selectedIndex).setSelect(false);
            this.payAdapter.notifyItemChanged(this.selectedIndex, "更新选中");
            this.selectedIndex = position;
            this.payChannels.get(this.selectedIndex).setSelect(true);
            this.payAdapter.notifyItemChanged(this.selectedIndex, "更新选中");
        }
    }

    /**
     * Without an option or a context nothing can be bound, so the dialog closes instead.
     */
    private void setupContent() {
        if (this.memberInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        // Created here, before any purchase can start, because the payment success path schedules
        // the refresh on this handler.
        mainHandler = new Handler(Looper.getMainLooper());
        bindMemberInfo();
        setupRecyclerView();
        setupPrivacyText();
    }

    /**
     * Builds the privacy line by formatting the document title into the tip text. The first
     * occurrence of that title becomes a colored, non-underlined clickable link.
     */
    private void setupPrivacyText() {
        String account = getString(R.string.pub_identify_vip_privacy);
        String tip = getString(R.string.pub_identify_vip_privacy_content);
        String text = String.format(tip, getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(text);

        int index = text.indexOf(account);

        // If the title is not found in the formatted text, the line stays plain and cannot be
        // clicked.
        if (index != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    widget.cancelPendingInputEvents(); // 不允许快速点击
                    // The throttle call is keyed by the checkbox id with a 500 ms interval.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), VipPurchaseDialog.this::openProtocolPage, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickableSpan, index, index + account.length(), 0);
        }

        // LinkMovementMethod is needed for the ClickableSpan to receive taps inside the checkbox
        // text, and the transparent highlight hides the tap background.
        this.privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        this.privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        this.privacyCheckBox.setText(spannableString);
    }

    /**
     * Opens the protocol page through the feed service. A fixed path is appended to its placement
     * id, and the built URL is passed in a PageConfig.
     */
    private void openProtocolPage() {
        FeedSdk kSdk = ServiceManager.getFeedService();
        kSdk.initFeed(getContext(), new PageConfig().setUrl(kSdk.buildFeedUrl(kSdk.getPlacementId() + "page/help/protocol_renew-scan")));
    }

    /**
     * Fills every price text from the option. Types 2, 3 and 4 select month, annual and week
     * wording. Any other type leaves the description, original price and price text null, so those
     * views are cleared and priceView is not set.
     */
    private void bindMemberInfo() {
        String memberTypeDesc = null;
        String originalPriceStr = null;
        String priceStr = null;
        SpannableString openButtonText = null;
        int type = this.memberInfo.getType();
        switch (type) {
            case 2:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                // The original price is rounded half-up to three decimals, then trailing zeros are
                // stripped. For example, 29.9 becomes 29.900 and then "29.9", and 12.3456 becomes
                // "12.346".
                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), new BigDecimal(this.memberInfo.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_month_unit));
                priceStr = this.memberInfo.getAmountToString();
                String vipPriceText = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_month_unit));
                openButtonText = new SpannableString(vipPriceText);
                break;
            case 3:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), new BigDecimal(this.memberInfo.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_year_unit));
                priceStr = this.memberInfo.getAmountToString();
                String vipPriceYearText = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_year_unit));
                openButtonText = new SpannableString(vipPriceYearText);
                break;
            case 4:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                originalPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), new BigDecimal(this.memberInfo.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_week_unit));
                priceStr = this.memberInfo.getAmountToString();
                String vipPriceDayText = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_week_unit));
                openButtonText = new SpannableString(vipPriceDayText);
                break;
        }

        this.memberTypeDescView.setText(memberTypeDesc);
        String averageRiceOfDay = this.memberInfo.getAveragePrice();
        this.averagePriceView.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), averageRiceOfDay));

        String titleStr = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), averageRiceOfDay);
        SpannableString titleSpannable = new SpannableString(titleStr);
        int titleColor = getContext().getColor(R.color.pub_identify_fff41914);
        ForegroundColorSpan titleSpan = new ForegroundColorSpan(titleColor);
        // The color span starts at character 4 and covers the length of the average price, so the
        // formatted title must place that value at index 4.
        titleSpannable.setSpan(titleSpan, 4, averageRiceOfDay.length() + 4, 0);
        this.titleView.setText(titleSpannable);

        // 价格部分变色并放大
        if (openButtonText != null && !StringUtils.isEmpty(priceStr)) {
            int priceColor = getContext().getColor(R.color.pub_identify_ffec2324);
            // The color span and the 24 sp size span both cover characters 3 to 3 + the price
            // length, so the price must start at index 3 of the formatted text. Example: price
            // "9.9" covers indices 3 to 6.
            openButtonText.setSpan(new ForegroundColorSpan(priceColor), 3, priceStr.length() + 3, 0);
            int priceSize = SizeUtils.sp2px(24);
            openButtonText.setSpan(new AbsoluteSizeSpan(priceSize), 3, priceStr.length() + 3, 0);
            this.priceView.setText(openButtonText);
        }

        this.originalPriceView.setText(originalPriceStr);
        this.originalPriceView2.setText(originalPriceStr);

        // The button text uses renewal wording when VIP is active and opening wording otherwise,
        // followed by the daily average price.
        String openText = String.format(getContext().getString(R.string.pub_identify_pay_content),
                VipManager.getInstance().isVipActive() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately), this.memberInfo.getAveragePrice());
        this.openButton.setText(openText);

        // 计算discount
        String discountPrice = new BigDecimal(this.memberInfo.getAmount()).divide(new BigDecimal(this.memberInfo.getOriginalPrice()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        // discountPrice is amount divided by original price, truncated to two decimals, multiplied
        // by ten and rounded half-up to a whole number. Example: 18 / 30 = 0.60, then 6.00, then
        // "6"; 25 / 30 truncates to 0.83, then 8.30, then "8". A zero original price makes divide
        // throw ArithmeticException.
        String discountText = String.format(getContext().getString(R.string.pub_identify_discount), discountPrice);
        SpannableString discountSpan = new SpannableString(discountText);
        int discountSize = SizeUtils.sp2px(21);
        // The 21 sp span starts at index 1 and covers the discount digits, so the format string
        // must place them directly after its first character.
        discountSpan.setSpan(new AbsoluteSizeSpan(discountSize), 1, discountPrice.length() + 1, 0);
        this.discountView.setText(discountSpan);

        String subtractPriceText = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), this.memberInfo.getPriceDifference());
        SpannableString subtractPriceSpan = new SpannableString(subtractPriceText);
        int subtractPriceSize = SizeUtils.sp2px(25);
        AbsoluteSizeSpan subtractPriceAbsoluteSize = new AbsoluteSizeSpan(subtractPriceSize);
        // The 25 sp span runs from index 2 to the end of the text, enlarging everything after the
        // first two characters, including the price difference.
        subtractPriceSpan.setSpan(subtractPriceAbsoluteSize, 2, subtractPriceText.length(), 0);
        this.subtractPriceView.setText(subtractPriceSpan);
    }

    /**
     * Rebuilds the channel list from the option, keeping only non-empty WECHAT and ALIPAY entries
     * in their original order; duplicates are kept. Example: [null, WECHAT, "x", ALIPAY] gives
     * [WECHAT, ALIPAY].
     */
    private void refreshPayChannels() {
        // The list is cleared in place and created only when a first accepted channel is found, so
        // it can stay null if no channel is accepted.
        if (this.payChannels != null) this.payChannels.clear();
        if (this.memberInfo == null) return;
        if (this.memberInfo.getChannels() != null) for (String channel : this.memberInfo.getChannels()) {
            if (!StringUtils.isEmpty(channel) && (channel.equals(PayConstants.PayChannel.WECHAT) || channel.equals(PayConstants.PayChannel.ALIPAY))) {
                if (this.payChannels == null) {
                    this.payChannels = new ArrayList<PayChannelItem>();
                }
                PayChannelItem payChannel = new PayChannelItem(channel);
                this.payChannels.add(payChannel);
            }
        }
        if (this.payChannels != null && this.payChannels.size() > 0) {
            // Marks the entry at selectedIndex, which is 0 after show, as the preselected channel.
            this.payChannels.get(this.selectedIndex).setSelect(true);
        }
        // The adapter receives the list even when it is empty or null.
        this.payAdapter.setItems(this.payChannels);
    }

    /**
     * Uses a two-column grid with 5 dp column spacing. The adapter is created before
     * refreshPayChannels hands it the list.
     */
    private void setupRecyclerView() {
        this.payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.payRecyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5f), 2, false));
        this.payAdapter = new MemberPayAdapter(true);
        this.payAdapter.setOnItemClickListener(this::onPayItemSelected);
        this.payRecyclerView.setAdapter(this.payAdapter);
        refreshPayChannels();
    }

    private void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog();
        }
        // Shows only while this fragment is attached, its child manager is not destroyed, and the
        // loading dialog is not already added, so repeated calls do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !this.loadingDialog.isAdded()) {
            this.loadingDialog.show(getChildFragmentManager());
        }
    }

    private void dismissLoading() {
        // Dismisses only when the loading dialog is added, so each failure path can call this
        // without checking first.
        if (this.loadingDialog != null && this.loadingDialog.isAdded()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Optional; when no callback is set, the post-payment refresh only dismisses the dialog.
     */
    public void setPayCallback(Releasable payCallback) {
        this.payCallback = payCallback;
    }
}
