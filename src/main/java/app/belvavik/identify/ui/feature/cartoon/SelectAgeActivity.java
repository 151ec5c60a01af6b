/*
 * Shows a two-column grid of ages read from a bundled JSON asset. Tapping one opens
 * AgeChangeActivity with the chosen age as the "age" extra. In between, logged-out users and
 * logged-in VIP users go straight through. A logged-in non-VIP user gets a tip dialog instead,
 * offering VIP, a reward video, or closing, which loads an interstitial ad. The tapped age is
 * stored in a field, so every route into goToResultPage passes the last tapped value.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ads.core.AdCallbacks;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.bean.AgeInfo;
import app.identify.feature.ui.cartoon.adapter.SelectAgeAdapter;
import app.ui.identifydialog.VipAdTipDialog;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.sdk3.ServiceManager;
import ai.service.IdentifyManager;
import ai.service.VipManager;
import app.support.FileUtils2;
import app.titlebar.TitleBarBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择年龄页面
 *
 */
public class SelectAgeActivity extends BaseActivity2 {
    private AppCompatImageView backButton;
    private RecyclerView recyclerView;
    private SelectAgeAdapter adapter;
    /**
     * Stays -1 until an item is tapped. A null AgeInfo leaves the earlier value unchanged, so -1
     * can reach the next screen.
     */
    private long age = -1;
    private VipAdTipDialog dialog;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // findViews must run first, because bindEvents and init both use the views it assigns.
        findViews();
        bindEvents();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_age;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    private void init() {
        // Moves the back button down by the status bar height. The cast assumes the button's
        // parent is a RelativeLayout and throws ClassCastException otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 18dp spacing across 2 columns; the column count here must match the GridLayoutManager
        // span set above.
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(18), 2, false));
        adapter = new SelectAgeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SelectAgeAdapter.OnAgeSelectListener() {
            @Override
            public void onAgeSelected(AgeInfo ageInfo) {
                if (ageInfo != null) {
                    age = ageInfo.getAge();
                }

                // A null auth service counts as logged out, so the result page opens without any
                // VIP check.
                if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
                    // The VIP check answers through a callback, so navigation or the dialog
                    // happens only after it replies.
                    VipManager.getInstance().checkVipStatus(isVip -> {
                        if (isVip) {
                            goToResultPage();
                        } else {
                            showDialog();
                        }
                    });
                } else {
                    goToResultPage();
                }
            }
        });
        
        // Items are loaded after the listener is attached, so taps work as soon as the grid fills.
        loadAgeData();
    }

    private void loadAgeData() {
        try {
            // A blank asset skips setItems. Any read or parse exception is caught and printed, so
            // the grid stays empty rather than crashing the page.
            String json = FileUtils2.readAssetText(getApplicationContext(), "data/selectAgeData.json");
            if (!StringUtils.isEmpty(json)) {
                List<AgeInfo> items = GsonUtils.fromJson(json, new TypeToken<List<AgeInfo>>(){}.getType());
                if (adapter != null) {
                    adapter.setItems(items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick() {
        finish();
    }

    private void showInteractionAd() {
        TitleBarBuilder options = new TitleBarBuilder(this, "changeface_result_interaction");
        // Whatever the ad result, nothing navigates from here, so closing the dialog keeps the
        // user on this page.
        ServiceManager.getAdService().loadInteractionAd(options, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onAdShow() {
                AdCallbacks.AdInteractionCallback.super.onAdShow();
            }

            @Override
            public void onAdClicked() {
                AdCallbacks.AdInteractionCallback.super.onAdClicked();
            }

            @Override
            public void onResponse(boolean isAdLoadSuccess) {

            }

            @Override
            public void onError(int imageRes, String message) {
                AdCallbacks.AdInteractionCallback.super.onError(imageRes, message);
            }
        });
    }

    private void showDialog() {
        // One dialog instance is reused across taps, and its callback is reassigned on every call.
        if (dialog == null) {
            dialog = new VipAdTipDialog();
        }
        dialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean isVip) {
                if (isVip) {
                    goToResultPage();
                }
            }

            @Override
            public void onExperience() {
                showRewardAd();
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });
        // Avoids showing through a destroyed fragment manager, or adding the same fragment twice,
        // which would throw.
        if (getSupportFragmentManager().isDestroyed() || dialog.isAdded()) {
            return;
        }
        // Type 9 is also the scene passed to showRewardAd, so the dialog and its reward video use
        // the same value.
        dialog.showWithType(getSupportFragmentManager(), 9);
    }
    
    private void showRewardAd() {
        // With no ad service, choosing the reward option does nothing and the dialog result is
        // dropped.
        if (ServiceManager.getAdService() != null) {
            IdentifyManager.getInstance().showRewardAd(9, this, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onRewardVerify() {
                    AdCallbacks.VideoAdCallback.super.onRewardVerify();
                }

                @Override
                public void onResponse(boolean rewardVerify, String errorMsg) {
                    // Navigates whether or not the reward was verified or an error was reported,
                    // so a failed video still opens the result page.
                    goToResultPage();
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.VideoAdCallback.super.onVideoSkip();
                }

                @Override
                public void onVideoShow(String adCode) {
                    AdCallbacks.VideoAdCallback.super.onVideoShow(adCode);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbacks.VideoAdCallback.super.onAdVideoBarClick();
                }
            });
        }
    }

    private void goToResultPage() {
        Intent intent = new Intent(this, AgeChangeActivity.class);
        intent.putExtra("age", age);
        startActivity(intent);
        // Finishing removes the picker, so going back from the result screen skips this page.
        finish();
    }

}
