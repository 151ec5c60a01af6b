/*
 * Runs the membership purchase screen: a coupon countdown, a three-column grid of purchase options
 * fetched from the server, the pay channels allowed for the chosen option, a fixed feature list, a
 * banner and comments read from an asset. Loading the options picks a default and fills the price
 * texts; showOptionPrice then rebuilds the channel list, so options, selectedOptionIndex,
 * payChannels and selectedPayIndex are kept in step by that chain. A purchase needs the privacy
 * box ticked, binds the user's account for the channel, records the payment on the server, hands
 * the returned parameters to the third-party call, and on success rechecks VIP status and closes.
 * Scrolling decides which of the two buy buttons pulses, and a back press once options exist shows
 * a retention dialog first.
 */
package com.obnevia.pub.ui.pub.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.app.core.manager.AppInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import app.core.model.bean.content.BannerList;
import app.model.bean.purchase.PurchaseOptions;
import app.model.bean.purchase.PayChannelItem;
import app.model.bean.purchase.ForumPost;
import app.model.bean.purchase.FunctionItem;
import app.model.bean.purchase.PurchaseOption;
import app.dialog.loading.LoadingDialog;
import ui.member.dialog.VipPurchaseDialog;
import app.history.ui.member.MemberPriceAdapter;
import app.history.ui.member.FunctionContentAdapter;
import app.history.ui.member.MemberPayAdapter;
import app.history.ui.member.CommentAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.ui.base.BaseActivity2;

import countdown.AppInitializer;
import countdown.AppRouter;

import com.bumptech.glide.Glide;

import app.support.ToastHelper;
import app.support.RequestBuilder;

import app.io.JsonUtils;
import app.io.AssetFileUtil;

import app.webview.PageConfig;

import ai.service.FunctionLauncher;
import ai.service.VipManager;

import pay.PayConstants;
import pay.AdRequest2;

import app.support3.BooleanCallback;

import app.sdk3.FeedSdk;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.sdk3.ThirdPartyLogin;

import app.ui.span.GradientTextSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Describe 会员购买Activity
 */
public class VipPurchaseActivity extends BaseActivity2 {
    private static final String TAG = VipPurchaseActivity.class.getSimpleName();

    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in initViews so that updateBanner can change only the banner's
     * visibility and reapply the whole set.
     */
    private ConstraintSet constraintSet;
    private ImageView backImage;
    private TextView titleText;
    private TextView couponMoneyText, mmText, ssText, millisText;
    private RecyclerView priceRecycler, payRecycler;
    private CheckBox privacyCheckBox;
    private TextView subtractPriceText, openText;
    private RecyclerView vipFunctionRecycler;
    private LinearLayout bottomPriceLayout;
    private TextView priceText, priceDescText, buyText;
    private TextView contactText;
    private FunctionContentAdapter functionAdapter;
    private Banner banner;
    private RecyclerView commentRecycler;
    private NestedScrollView scrollView;

    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;

    /**
     * Held so that onDestroy can remove the same router instance it registered.
     */
    private AppRouter timeListener;
    private VipPurchaseDialog payDialog;
    private LoadingDialog loadingDialog;

    /**
     * Index into options; it is set to the type 4 option when one survives loading, changed by
     * onOptionSelected and read by startPay and getSelectedOption.
     */
    private int selectedOptionIndex = 0;
    /**
     * Index into payChannels; loadPayChannels resets it to 0 whenever another option is shown.
     */
    private int selectedPayIndex = 0;
    /**
     * Set once the retention dialog has been shown, so that later back presses close the screen
     * instead.
     */
    private boolean dialogShown = false;

    /**
     * Holds at most three entries after loading, ordered by type 4, then 2, then 3, with options
     * that have no usable channel removed.
     */
    private List<PurchaseOption> options;
    private List<PayChannelItem> payChannels;
    private List<BannerList.BannerItemData> bannerItems;

    /**
     * Ten feature labels, turned into rows by initFunctionList in this order.
     */
    private static final int[] optionTextIds = new int[]{
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };

    /**
     * A null context is ignored instead of starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VipPurchaseActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // On API 23 and later the content is drawn under the status bar, and dark status bar icons
        // are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views must be found before listeners are bound and before init fills them.
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        couponMoneyText = findViewById(R.id.tv_coupon_money);
        mmText = findViewById(R.id.tv_mm);
        ssText = findViewById(R.id.tv_ss);
        millisText = findViewById(R.id.tv_millis);
        priceRecycler = findViewById(R.id.rv_price);
        payRecycler = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceText = findViewById(R.id.tv_subtract_price);
        openText = findViewById(R.id.tv_open);
        vipFunctionRecycler = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceText = findViewById(R.id.tv_price);
        priceDescText = findViewById(R.id.tv_price_desc);
        buyText = findViewById(R.id.tv_buy);
        contactText = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecycler = findViewById(R.id.rv_comment);

        // The clone must follow view lookup, since it records the current constraints of
        // parentLayout's children.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * All four buttons go through QfqFunctionUtil.setClickEvent instead of plain click listeners.
     */
    private void bindClickListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        // 立即开通
        QfqFunctionUtil.setClickEvent(openText, this::onOpenClick);
        // 立即购买
        QfqFunctionUtil.setClickEvent(buyText, this::onBuyClick);
        // 联系客服
        QfqFunctionUtil.setClickEvent(contactText, this::contactService);
    }

    /**
     * Sends the page-open statistic, then fills every section; loadPayOptions runs before
     * initPayList, but its results arrive in a callback, by which time payAdapter is usually set.
     */
    private void init() {
        initBanner();

        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();
        titleText.setText(getResources().getString(R.string.pub_identify_member_center));

        // 设置优惠券金额
        String rmb = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponMoney = getResources().getString(R.string.pub_identify_coupon_money);

        // Everything after the currency symbol gets a 43sp size, so a one-character symbol keeps
        // its normal size and the amount is enlarged; when the symbol is absent the text from the
        // layout stays.
        int beforeLen = couponMoney.indexOf(rmb);
        if (beforeLen != -1) {
            SpannableString spannableString = new SpannableString(couponMoney);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), beforeLen + 1, couponMoney.length(), 0);
            couponMoneyText.setText(spannableString);
        }
        initCountdown();
        initPriceList();
        loadPayOptions();
        initPayList();
        initPrivacyText();
        initFunctionList();
        initScrollListener();
        initCommentList();
    }

    /**
     * Registers a listener for the countdown text, then starts the countdown from the coupon time
     * left in MMKV.
     */
    private void initCountdown() {
        AppInitializer.getInstance().addRouter(timeListener = new AppRouter() {
            @Override
            public void onResult(String message) {
                if (!StringUtils.isEmpty(message)) {
                    try {
                        // Each message is split on the divider string; the first three parts fill
                        // the minute, second and millisecond views on the UI thread, and a split
                        // with fewer parts throws inside onUpdate on that thread rather than here.
                        String[] split = message.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> onUpdate(split));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void onUpdate(String[] split) {
                mmText.setText(split[0]);
                ssText.setText(split[1]);
                millisText.setText(split[2]);
            }
        });
        // The stored remaining time defaults to 30 minutes (1,800,000 ms); MMKV returns 0 for a
        // missing couponCurrentTime, which makes the elapsed time very large.
        int countdown = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1000 * 60 * 30);
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long currentTimestamp = System.currentTimeMillis();
        // Math.abs makes a device clock set backwards count as elapsed time instead of adding
        // time.
        long between = Math.abs(currentTimestamp - couponCurrentTime);
        int startTime = 1000 * 60 * 30;
        // Example: 600,000 ms stored and 240,000 ms elapsed give a start of 360,000 ms; with
        // 900,000 ms elapsed the countdown restarts at the full 30 minutes.
        if (between <= countdown) {
            startTime = (int) (countdown - between);
        }
        AppInitializer.getInstance().startCountdown(startTime);
    }

    private void initBanner() {
        // The adapter starts with bannerItems, which is still null here; updateBanner supplies the
        // data later through setDatas.
        banner.setAdapter(new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(VipPurchaseActivity.this)
                            .load(data.getPic())
                            .into(holder.imageView);
                } else {
                    // Clearing the Glide request and the drawable stops a reused holder from
                    // keeping the previous item's image when an item has no picture.
                    Glide.with(VipPurchaseActivity.this).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f)).setIndicatorNormalWidth(SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(7f));
        loadCarouselItems(5);
    }

    /**
     * Posts the position to the carousel endpoint; only a non-null response changes bannerItems,
     * and errors are left to the request library's default handling.
     */
    private void loadCarouselItems(int position) {
        RequestBuilder.createPost(ServiceManager.getFeedService().getAdUnitId(), "application/carousel-chart-list")
                .addParam("position", position)
                .request(new RequestSdk.ResponseCallback<BannerList>() {

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList data) {
                        if (data != null) {
                            bannerItems = data.getList();
                            updateBanner();
                        }
                    }
                });
    }

    /**
     * Visibility is decided on the list as it stands after filterBanners, and the change goes
     * through constraintSet so that the layout's constraints are reapplied with it.
     */
    private void updateBanner() {
        FunctionLauncher.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            // 显示banner
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            // 隐藏banner
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // applyTo resets every child of parentLayout to the cloned constraints plus this
        // visibility change.
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Three columns with 14dp gaps; a click goes to onOptionSelected with the adapter position.
     */
    private void initPriceList() {
        priceRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        priceRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(14), 3, false));

        priceAdapter = new MemberPriceAdapter(this);
        priceAdapter.setOnItemClickListener(this::onOptionSelected);
        priceRecycler.setAdapter(priceAdapter);
    }

    private void initPayList() {
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(5f), 1, false));

        // One channel per row with 5dp spacing; a click goes to onPayChannelSelected.
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setOnItemClickListener(this::onPayChannelSelected);
        payRecycler.setAdapter(payAdapter);
    }

    private void initFunctionList() {
        vipFunctionRecycler.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionContentAdapter(this);
        vipFunctionRecycler.setAdapter(functionAdapter);
        List<FunctionItem> items = new ArrayList<>();
        // Builds a FunctionItem from each label string in optionTextIds.
        for (int optionTextId : optionTextIds) {
            items.add(new FunctionItem(getString(optionTextId)));
        }
        functionAdapter.setItems(items);
    }

    /**
     * Inserts the agreement name into the consent sentence and makes that name a blue,
     * non-underlined link inside the checkbox text.
     */
    private void initPrivacyText() {
        String privacyText = getString(R.string.pub_identify_vip_privacy);
        String format = String.format(getString(R.string.pub_identify_vip_privacy_content),
                getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(format);
        // If the formatted sentence does not contain the name, no link is added and the text is
        // shown plain.
        int beforeLen = format.indexOf(privacyText);
        if (beforeLen != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Keyed on the checkbox id with 500 ms, so repeated taps on the link within
                    // that window are dropped.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        // Tapping the link toggles the checkbox itself as well as opening the
                        // agreement page built from the feed placement id.
                        privacyCheckBox.setChecked(!privacyCheckBox.isChecked());

                        FeedSdk feedSdk = ServiceManager.getFeedService();
                        feedSdk.initFeed((Context) activityRef.get(),
                                new PageConfig().setUrl(feedSdk.buildFeedUrl(feedSdk.getPlacementId()
                                        + "page/help/protocol_renew-scan")));
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, beforeLen, beforeLen + privacyText.length(), 0);
        }
        // A ClickableSpan only receives taps when the view has LinkMovementMethod set.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the selection color drawn on the link while it is pressed.
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(spannableString);
    }

    private void initCommentList() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter adapter = new CommentAdapter();
        commentRecycler.setAdapter(adapter);
        // The comments come from a bundled JSON asset parsed as a list of ForumPost, not from the
        // server.
        String asset = "data/memberCommentData.json";
        String json = AssetFileUtil.readAssetText(asset);
        List<ForumPost> comments = JsonUtils.fromJsonType(json, new TypeToken<List<ForumPost>>() {
        }.getType());
        adapter.setComments(comments);
    }

    /**
     * On every scroll it recomputes whether the bottom price bar should show, judged by how much
     * of openText is on screen, and then updates which button pulses.
     */
    private void initScrollListener() {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Rect visibleRect = new Rect();
                    // 获取开通按钮高度
                    int bottomHeight = openText.getHeight();
                    // getLocalVisibleRect is false when none of openText is on screen, so the
                    // bottom bar then shows; when it is true, top gives how many pixels are cut
                    // off at the top.
                    if (openText.getLocalVisibleRect(visibleRect)) {
                        // Example with a 100 px button: top 0 or 20 hides the bar, while top 40
                        // (over 30 px) shows it.
                        int visibleTop = visibleRect.top;
                        // 可见顶部位置 小于 开通按钮高度的百分之30时 ，隐藏底部布局
                        if ((visibleTop == 0) || (visibleTop > 0 && visibleTop < bottomHeight * 0.3f)) {
                            bottomPriceLayout.setVisibility(View.GONE);
                        } else {
                            bottomPriceLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs after the bar's visibility is set, because updateButtonAnimation picks
                    // the button to animate from that visibility.
                    updateButtonAnimation();
                }
            });
    }

    /**
     * Shows the loading dialog, then fetches the purchase options and turns them into the ordered,
     * channel-checked list used by the grid and by startPay.
     */
    private void loadPayOptions() {
        showLoading();

        // 请求套餐信息
        boolean testMode = AppInstance.getInstance() != null && AppInstance.getInstance().getConfig() != null ? AppInstance.getInstance().getConfig().isTestMode() : false;
        String host;
        // With test mode on in the app config a fixed base URL is used; otherwise the feed
        // service's getAdUnitId value is the base.
        if (testMode) {
            host = "http://staging.example/api/";
        } else {
            host = ServiceManager.getFeedService().getAdUnitId();
        }

        RequestBuilder.createPost(host, "pay/pay-options")
                .request(new RequestSdk.ResponseCallback<PurchaseOptions>() {
                    @Override
                    public Class<PurchaseOptions> getClazz() {
                        return PurchaseOptions.class;
                    }

                    @Override
                    public void onSuccess(PurchaseOptions resultData) {
                        dismissLoading();
                        // An empty or missing option list leaves the previous options and the grid
                        // untouched; only the loading dialog is closed.
                        if (resultData != null && resultData.getOptions() != null && resultData.getOptions().size() > 0) {
                            if (options == null) {
                                options = new ArrayList<>();
                            }
                            options.clear();

                            // Three fixed slots order the options by type 4, 2, 3; other types are
                            // dropped, and a later option of the same type replaces an earlier
                            // one.
                            PurchaseOption[] optionArray = new PurchaseOption[3];
                            // Only the type 4 option is flagged as selected here, so without one
                            // no grid item starts selected.
                            for (int i = 0; i < resultData.getOptions().size(); i++) {
                                PurchaseOption option = resultData.getOptions().get(i);
                                // type 2=月卡 3=年卡 4=周卡
                                switch (option.getType()) {
                                    case 4:
                                        option.setSelect(true);
                                        optionArray[0] = option;
                                        break;
                                    case 2:
                                        optionArray[1] = option;
                                        break;
                                    case 3:
                                        optionArray[2] = option;
                                        break;
                                }
                            }
                            // The slot array becomes a fresh list, replacing the list that was
                            // cleared above.
                            options = ArrayUtils.asArrayList(optionArray);
                            // Empty slots are removed so that the indexes used later point only at
                            // real options.
                            Iterator<PurchaseOption> iterator = options.iterator();
                            while (iterator.hasNext()) {
                                PurchaseOption option = iterator.next();
                                if (option == null) {
                                    iterator.remove();
                                }
                            }
                            // Keeps only options that end with at least one channel;
                            // CollectionUtils.filter removes the entries for which the predicate
                            // returns false.
                            CollectionUtils.filter(options, option -> {
                                if (CollectionUtils.isEmpty(option.getChannels())) {
                                    // 如果没有提供支付渠道，默认显示配置支付渠道
                                    option.setChannels(new ArrayList<>());
                                    // Fills the channels from the configured platforms, skipping
                                    // null platforms, empty names and duplicates.
                                    CollectionUtils.forAllDo(AdRequest2.getInstance().getPlatforms(),
                                            (index, platformInfo) -> {
                                        String channel = null;
                                        if (platformInfo != null) {
                                            channel = platformInfo.getPlatform();
                                        }
                                        if (!TextUtils.isEmpty(channel)) {
                                            if (!option.getChannels().contains(channel)) {
                                                option.getChannels().add(channel);
                                            }
                                        }
                                    });
                                    // If no platform is configured either, the option is dropped.
                                    return option.getChannels().size() > 0;
                                }
                                // Server-supplied channels are kept only when AdRequest2 knows the
                                // platform; an option that loses all of them is dropped below.
                                CollectionUtils.filter(option.getChannels(), platform ->
                                        AdRequest2.getInstance().findPlatform(platform) != null);
                                return !CollectionUtils.isEmpty(option.getChannels());
                            });
                            if (priceAdapter != null) {
                                priceAdapter.setItems(options);
                            }
                            // Points the selection at the type 4 option; when none survives, the
                            // index keeps its earlier value, 0 on first load.
                            if (options != null) {
                                for (int i = 0; i < options.size(); i++) {
                                    PurchaseOption option = options.get(i);
                                    if (option.getType() == 4) {
                                        selectedOptionIndex = i;
                                    }
                                }
                            }
                            // The bounds check covers the case where a reload returns fewer
                            // options than the old index allows.
                            if (options != null && options.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
                                showOptionPrice(options.get(selectedOptionIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoading();
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showCenteredToast(error);
                        }
                    }
                });
    }

    /**
     * Shows the retention dialog once when options are loaded; otherwise, or after it has been
     * shown, the screen closes.
     */
    private void onBackClick() {
        if (options != null && !options.isEmpty() && !dialogShown) {
            showPayDialog();
        } else {
            finish();
        }
    }

    /**
     * Moves the selected flag from the old option to the new one, refreshing only those two grid
     * items with a payload, then shows the new option's prices and channels.
     */
    private void onOptionSelected(int position) {
        if (position != selectedOptionIndex) {
            List<PurchaseOption> items = priceAdapter.getItems();
            if (items != null && position >= 0 && position < priceAdapter.getItems().size()) {
                // The old index is used without a bounds check, so it relies on the grid list
                // still holding the option that index pointed at.
                items.get(selectedOptionIndex).setSelect(false);
                priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");

                selectedOptionIndex = position;
                PurchaseOption selectedOption = items.get(selectedOptionIndex);
                selectedOption.setSelect(true);
                priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
                // Showing the price also rebuilds the channel list and resets the channel choice
                // to the first entry.
                showOptionPrice(selectedOption);
            }
        }
    }

    /**
     * Moves the selected flag between two channel rows the same way onOptionSelected does for
     * options; taps on the current row or outside the list do nothing.
     */
    private void onPayChannelSelected(int position) {
        if (position != selectedPayIndex) {
            if (payChannels != null && position >= 0 && position < payChannels.size()) {
                payChannels.get(selectedPayIndex).setSelect(false);
                payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");

                selectedPayIndex = position;
                payChannels.get(selectedPayIndex).setSelect(true);
                payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
            }
        }
    }

    /**
     * Writes the button text, the gradient price, the period description and the saving text for
     * one option, then rebuilds its pay channels.
     */
    private void showOptionPrice(PurchaseOption option) {
        if (option == null) {
            return;
        }
        String averagePrice = option.getAveragePrice();
        openText.setText(String.format(getString(R.string.pub_identify_pay_content),
                VipManager.getInstance().isVipActive() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately),
                averagePrice));
        String priceValue = String.format(getString(R.string.pub_identify_price), averagePrice);
        SpannableString priceSpan = new SpannableString(priceValue);
        GradientTextSpan gradientTextSpan = new GradientTextSpan(getColor(R.color.pub_identify_ffffebc7),
                getColor(R.color.pub_identify_ffe7c08a));
        // The gradient covers the first averagePrice.length() characters and a 15sp size the rest,
        // so the price format string has to begin with the price for the two parts to line up.
        priceSpan.setSpan(gradientTextSpan, 0, averagePrice.length(), 0);
        priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), averagePrice.length(), priceValue.length(), 0);
        priceText.setText(priceSpan);

        String priceDesc = null;
        // A type other than 4, 2 or 3 leaves priceDesc null, which clears the description text.
        switch (option.getType()) {
            case 4:
                priceDesc = getString(R.string.pub_identify_week_price_desc);
                break;
            case 2:
                priceDesc = getString(R.string.pub_identify_month_price_desc);
                break;
            case 3:
                priceDesc = getString(R.string.pub_identify_annual_price_desc);
                break;
        }
        // An empty difference hides the saving text with INVISIBLE, so it still keeps its space in
        // the layout.
        String priceDifference = option.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDifference));
        } else {
            subtractPriceText.setVisibility(View.INVISIBLE);
        }
        priceDescText.setText(priceDesc);

        // Called last so that the channels always belong to the option whose prices are on screen.
        loadPayChannels(option);
    }

    /**
     * Rebuilds payChannels from the option's channels, selects the first one and hands the list to
     * the adapter.
     */
    private void loadPayChannels(PurchaseOption option) {
        // Reset before the list changes, so that the old index never points past the new list.
        selectedPayIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        if (option.getChannels() != null) {
            for (String channel : option.getChannels()) {
                if (StringUtils.isEmpty(channel)) {
                    continue;
                }
                // Only the ALIPAY and WECHAT constants become rows; other channels the option
                // allows are not offered, and a repeated channel is added twice.
                if (channel.equals(PayConstants.PayChannel.ALIPAY) || channel.equals(PayConstants.PayChannel.WECHAT)) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(channel));
                }
            }
        }
        // The first row starts selected, matching selectedPayIndex 0.
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedPayIndex).setSelect(true);
        }
        // payChannels can still be null here if no option has had a supported channel.
        payAdapter.setItems(payChannels);
    }

    /**
     * While the bottom bar is visible, buyText pulses and openText's pulse stops; otherwise
     * openText pulses. With 500 ms and REVERSE repeat, one grow-and-shrink cycle takes 1 s.
     */
    private void updateButtonAnimation() {
        // A running animation is not restarted, so repeated scroll events keep a single animation
        // going.
        if (buyText != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyText.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this,
                        R.anim.pub_identify_4_scale_10_to_11);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                buyText.startAnimation(scaleAnimation);
            }
            // getAnimation is non-null while an animation is attached, so cancel and detach end
            // openText's pulse.
            if (openText != null && openText.getAnimation() != null) {
                openText.getAnimation().cancel();
                openText.setAnimation(null);
            }
        } else {
            // In this branch buyText's animation is left as it is.
            if (openText == null) {
                return;
            }
            if (openText.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this,
                        R.anim.pub_identify_4_scale_10_to_11);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                openText.startAnimation(scaleAnimation);
            }
        }
    }

    private void onOpenClick() {
        checkPrivacyAndPurchase();
    }

    private void onBuyClick() {
        checkPrivacyAndPurchase();
    }

    /**
     * Without the consent checkbox ticked only a hint toast is shown; otherwise the click
     * statistic is sent and startPay runs.
     */
    private void checkPrivacyAndPurchase() {
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showCenteredToast(String.format(
                    getString(R.string.pub_identify_check_privacy_tip),
                    getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn")
                .send();
        // Both buttons share the "openMember" throttle key, so taps on either one within 500 ms
        // start only one purchase.
        QfqFunctionUtil.throttle("openMember", this::startPay, 500);
    }

    /**
     * Returns null when nothing valid is selected; showPayDialog uses it so the dialog opens only
     * with an option.
     */
    private PurchaseOption getSelectedOption() {
        if (options != null && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
            PurchaseOption selectedOption = options.get(selectedOptionIndex);
            if (selectedOption != null) {
                return selectedOption;
            }
        }
        return null;
    }

    /**
     * The dialog is created once and reused; its pay callback closes this screen through
     * onBackClickCallback.
     */
    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new VipPurchaseDialog();
            payDialog.setPayCallback(this::onBackClickCallback);
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            PurchaseOption option = getSelectedOption();
            if (option != null) {
                payDialog.show(getSupportFragmentManager(), option);
            }
            // Set even when no option was available to show, so the next back press closes the
            // screen.
            dialogShown = true;
        }
    }

    /**
     * Checks the selected option and channel, binds the account for that channel, and on success
     * passes the option's amount to submitPayRecord.
     */
    private void startPay() {
        if (options == null || options.isEmpty() || selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return;
        }
        PurchaseOption selectedOption = options.get(selectedOptionIndex);
        if (selectedOption == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty() || selectedPayIndex < 0 || selectedPayIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem selectedPayChannel = payChannels.get(selectedPayIndex);
        if (selectedPayChannel == null) {
            return;
        }
        String payChannel = selectedPayChannel.getPayChannel();
        // startPay only goes on for the two channels loadPayChannels accepts; any other shows a
        // toast.
        if (TextUtils.equals(payChannel, PayConstants.PayChannel.ALIPAY)
                || TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT)) {
            String openId = ServiceManager.getAuthService().getOpenId();
            String userType = TextUtils.equals(payChannel, PayConstants.PayChannel.ALIPAY) ? "alipay" : "wechat";
            // The callback's string is used as the credential for the record request when binding
            // succeeds and as the toast text when it fails.
            ServiceManager.getThirdPartyLogin().bindAccount(this, openId, userType, new ThirdPartyLogin.BoolCallback() {
                @Override
                public void onComplete(boolean bound, String cookie) {
                    // The option is taken before binding starts, so a selection change during
                    // binding does not change the amount.
                    if (bound) {
                        submitPayRecord(selectedOption.getAmount(), payChannel, cookie);
                    } else {
                        ToastHelper.showCenteredToast(cookie);
                    }
                }
            });
        } else {
            ToastHelper.showCenteredToast("暂不支持该支付方式");
        }
    }

    /**
     * Records the payment on the server, then sends the returned parameters through
     * loginWithParams; the loading dialog stays up until that fails or the VIP check that follows
     * success finishes.
     */
    private void submitPayRecord(double price, String payPlatform, String cookie) {
        showLoading();
        boolean testMode = AppInstance.getInstance() != null && AppInstance.getInstance().getConfig() != null ? AppInstance.getInstance().getConfig().isTestMode() : false;
        String host = testMode ? "http://staging.example/api/" : ServiceManager.getFeedService().getAdUnitId();
        // The channel parameter is what AdRequest2.findPlatform returns for the channel, not the
        // channel string itself.
        RequestBuilder requestBuilder = RequestBuilder.createGet(host, "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(price))
                .addParam("channel", AdRequest2.getInstance().findPlatform(payPlatform));
        // The credential from binding goes in as openId for ALIPAY and as thirdAppId for WECHAT,
        // and is left out when it is empty.
        if (!TextUtils.isEmpty(cookie)) {
            if (TextUtils.equals(payPlatform, PayConstants.PayChannel.ALIPAY)) {
                requestBuilder.addParam("openId", cookie);
            }
            if (TextUtils.equals(payPlatform, PayConstants.PayChannel.WECHAT)) {
                requestBuilder.addParam("thirdAppId", cookie);
            }
        }
        requestBuilder.request(new RequestSdk.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject resultData) {
                if (resultData != null) {
                    // Reads addPayRecordResult.data; when either object is missing, payParams
                    // stays null and is still passed on.
                    JSONObject addPayRecordResult = resultData.optJSONObject("addPayRecordResult");
                    JSONObject payParams = null;
                    if (addPayRecordResult != null) {
                        payParams = addPayRecordResult.optJSONObject("data");
                    }
                    // The loading dialog is closed only on failure; on success it stays up through
                    // the delay and the VIP check.
                    ServiceManager.getThirdPartyLogin().loginWithParams(VipPurchaseActivity.this, payPlatform,
                            payParams, null, new ThirdPartyLogin.LoginCallback() {
                                @Override
                                public void onResult(boolean loginSuccess, String cookie, String message) {
                                    if (loginSuccess) {
                                        ToastHelper.showCenteredToast("开通成功");
                                        // After a 2 s delay the VIP status is checked again, and
                                        // the screen then closes.
                                        handler.postDelayed(()->reloadPage(),2000);
                                    } else {
                                        dismissLoading();
                                        if (!StringUtils.isEmpty(message)) {
                                            ToastHelper.showCenteredToast(message);
                                        }
                                    }
                                }

                                private void reloadPage() {
                                    refreshAccount();
                                }
                            });
                } else {
                    // A null response body is treated as a failed request.
                    dismissLoading();
                    ToastHelper.showCenteredToast("请求失败");
                }
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showCenteredToast(error);
                } else {
                    ToastHelper.showCenteredToast("请求失败");
                }
            }
        });

    }

    /**
     * Reloads VIP status, then closes the loading dialog and the screen whatever the callback
     * reports.
     */
    private void refreshAccount() {
        BooleanCallback booleanCallback = new BooleanCallback() {
            @Override
            public void onEnabled(boolean success) {
                dismissLoading();
                finish();
            }
        };
        VipManager.getInstance().checkVipStatus(booleanCallback);
    }

    /**
     * A single dialog instance is reused; the isAdded check keeps overlapping requests from adding
     * it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skipping a destroyed fragment manager keeps a late callback from showing the dialog
        // after the screen is gone.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Safe to call when nothing is showing, since an unadded or missing dialog is skipped.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Passes this activity to the feed service's pauseFeed.
     */
    private void contactService() {
        FeedSdk feedSdk = ServiceManager.getFeedService();
        feedSdk.pauseFeed(this);
    }

    /**
     * Passed to the retention dialog as its pay callback and closes this screen.
     */
    private void onBackClickCallback() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The same rule as onBackClick: the first back press after options load shows the
        // retention dialog instead of closing.
        if (options == null || options.isEmpty() || dialogShown) {
            super.onBackPressed();
        } else {
            showPayDialog();
        }
    }

    /**
     * Cancels and detaches the pulse on both buttons; onPause calls it and onResume starts the
     * right one again.
     */
    private void clearButtonAnimations() {
        if (openText != null && openText.getAnimation() != null) {
            openText.getAnimation().cancel();
            openText.setAnimation(null);
        }
        if (buyText != null && buyText.getAnimation() != null) {
            buyText.getAnimation().cancel();
            buyText.setAnimation(null);
        }
    }

    @Override
    public void onDestroy() {
        // The router is removed before the countdown is released so that it gets no further
        // messages from this screen.
        AppInitializer.getInstance().removeRouter(timeListener);
        AppInitializer.getInstance().release();
        super.onDestroy();
    }

    /**
     * Stops both button animations while the screen is not in front.
     */
    @Override
    public void onPause() {
        clearButtonAnimations();
        super.onPause();
    }

    /**
     * Restarts the pulse that matches the bottom bar's current visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateButtonAnimation();
    }
}
