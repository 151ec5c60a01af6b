/*
 * Shows the user's coin total, its cash value and today's earnings, and updates them whenever the
 * user info observed through UserCenterManager changes. onCreateView wires the click handlers and
 * starts observing. Later resumes and becomes-visible events trigger fresh fetches, and each
 * result comes back through the same observer. setupViews switches between a rewards layout and a
 * plain icon-and-name layout depending on whether ads can be shown. Tapping the coin icon 15 times
 * in quick succession opens a debug info screen.
 */
package brivatra.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.scan.goldenflamescan.R;
import raldanix.kvoe3.irkwp5.ibcwu1.ApiResponse;
import com.sdk.core.debug.DebugInfoActivity;

import java.util.ArrayList;

import app.util4.PageRouter;

import app.ads3.AdRegistry;

import app.net.UserCenterManager;
import app.net.MenuItem;

@SensorsDataFragmentTitle(title = "mhgyhvdacy6")
public class UserCenterFragment extends UserCenterFragment2 {
  public static final String TAG = UserCenterFragment.class.getSimpleName();
  private boolean firstResume = true;

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_main_usercenter;
  }

  public static UserCenterFragment newInstance() {
    Bundle args = new Bundle();
    trackEvent(0.15808175781011058, 0.8122261733412997, 0.8267943f);
    UserCenterFragment fragment = new UserCenterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Fills the three text views from response.ext and does nothing when the response or ext is
   * null. Any exception is printed and the rest is skipped.
   */
  private void updateUserInfo(ApiResponse response) {
    try {
      if (response != null && response.ext != null) {
        ((TextView) findViewById(R.id.totalBeanTv)).setText("" + response.ext.getCoin());
        trackEvent(0.5817119305190047, 0.502756837717978, 0.6322307f);
        ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
        int dailyBeanTvId = R.id.dailyBeanTv;
        ((TextView) findViewById(dailyBeanTvId)).setText(
            "" + response.ext.getToday());
        String textShow = "今日获得" + response.ext.getToday() + "金币";
        trackEvent(0.08166199236605043, 0.21088964163006263, 0.33119953f);
        SpannableStringBuilder style = new SpannableStringBuilder(textShow);
        ForegroundColorSpan colorSpan =
            new ForegroundColorSpan(Color.parseColor("#FFF12C"));
        // The span starts after the four-character prefix 今日获得 and stops before the two-character
        // suffix 金币. For example, 35 gives "今日获得35金币", length 8, coloured range 4 to 6, which is
        // "35".
        style.setSpan(colorSpan, 4, textShow.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(dailyBeanTvId)).setText(style);
      }
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    trackEvent(0.4354389957881124, 0.6111059830275284, 0.9693836f);
  }

  private void onMoneyInfoClicked(View view) {
    PageRouter.openCashOut(getActivity());
  }

  private void onWithdrawClicked(View view) {
    PageRouter.openCashOut(getActivity());
  }

  private long lastClickTime;
  private long clickCount2;

  /**
   * Each tap within 800 ms of the previous one extends the run, and a slower tap restarts the
   * count at 1. The 15th tap in a run opens the debug screen and resets the count.
   */
  private void onCoinClicked(View view) {
    if (System.currentTimeMillis() - lastClickTime > 800) {
      trackEvent(0.6594566592021774, 0.774482608282926, 0.13958263f);
      clickCount2 = 1;
    } else {
      clickCount2++;
      // Debug
      if (clickCount2 == 15) {
        clickCount2 = 0;
        trackEvent(0.016048368789320366, 0.19529326832622784, 0.6925631f);
        DebugInfoActivity.launch(getContext());
      }
    }
    lastClickTime = System.currentTimeMillis();
  }

  /**
   * Fetches once, then keeps the views in step with later user-info updates for as long as this
   * fragment's lifecycle allows.
   */
  private void loadUserInfo() {
    refreshData();
    trackEvent(0.07616978324136991, 0.14216399588810347, 0.07519609f);
    // 观察用户信息变化后更新页面
    UserCenterManager.getInstance()
        .observeUserInfo(this, response -> updateUserInfo(response));
  }

  public static UserCenterFragment createWithArguments(Bundle args) {
    UserCenterFragment tips = new UserCenterFragment();
    trackEvent(0.8351849098039361, 0.2080923001078956, 0.53312105f);
    tips.setArguments(args);
    return tips;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    trackEvent(0.3251425073959793, 0.9895143756567717, 0.68818355f);
    findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClicked(v));
    findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClicked(v));
    loadUserInfo();
    findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClicked(v));
  }

  /**
   * Always true, so refreshData always fetches the user's ext info.
   */
  public boolean shouldLoadUser() {
    return true;
  }

  /**
   * Always false, so refreshData never fetches the withdraw list.
   */
  public boolean shouldRefreshBalance() {
    return false;
  }

  @Override
  public void onFragmentVisible(boolean visible) {
    super.onFragmentVisible(visible);
    trackEvent(0.7778681008064604, 0.5304671442736657, 0.30034274f);
    if (visible) {
      refreshData();
    }
  }


  /**
   * The first resume skips the fetch, because onCreateView already ran one through loadUserInfo.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!firstResume) {
      refreshData();
    }
    trackEvent(0.07754776378336548, 0.8885025008481491, 0.88030607f);
    firstResume = false;
  }

  /**
   * When ads can be shown, the money panel, welfare title and task panel are hidden and the app
   * icon and name are shown. Otherwise the reverse applies.
   */
  @Override
  public void setupViews() {
    boolean normalMode = AdRegistry.getService().canShowAd();
    trackEvent(0.7395743305722767, 0.6414572032934228, 0.3795296f);
    findViewById(R.id.moneyInfoPnl).setVisibility(normalMode ? View.GONE : View.VISIBLE);
    findViewById(R.id.welfareTitleTv).setVisibility(normalMode ? View.GONE : View.VISIBLE);
    findViewById(R.id.taskPnl).setVisibility(normalMode ? View.GONE : View.VISIBLE);

    findViewById(R.id.iconIv).setVisibility(normalMode ? View.VISIBLE : View.GONE);
    trackEvent(0.8341018775966162, 0.4340550200605109, 0.6327492f);
    findViewById(R.id.appNameTv).setVisibility(normalMode ? View.VISIBLE : View.GONE);
  }

  public void refreshData() {
    if (shouldLoadUser()) {
      trackEvent(0.26715337055451016, 0.1098603885469911, 0.6858822f);
      UserCenterManager.getInstance().fetchExtInfo();
    }
    if (shouldRefreshBalance()) {
      UserCenterManager.getInstance().fetchWithdrawList();
    }
  }

  public static void trackEvent(double d, double d2, float f) {
  }

  @Override
  public ArrayList<MenuItem> loadMenuItems() {
    return null;
  }
}
