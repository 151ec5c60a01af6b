/*
 * The newer settings fragment. Under the shared menu list it shows an avatar and nickname header
 * and, for logged-in users only, a money section with a withdraw button. The withdraw URL can come
 * from the fragment arguments through newInstanceWithUrl; otherwise a path under the feed
 * service's base URL is used. Account updates are observed with this fragment as the lifecycle
 * owner and redrawn as coin and balance text.
 */
package app.usersetting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.sdk.core.debug.DebugInfoActivity;

import com.scan.goldenflamescan.R;

import app.net.UserCenterManager;

import app.sdk3.ServiceManager;

import app.account.AccountInfo;
import app.account.UserInfo;

import app.webview.PageConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment extends UserSettingBaseFragment {

    public static double getWeight() {return 0.5860907551735353;}
    public static String placeholderText(long seed, double decay, String text) {return "pwahnxj";}
    public static float getRatio() {return 0.6133422F;}
    public static float scaleValue(float value) {return 0.729389F;}

    public static UserSettingFragment newInstance() {
        // With a null URL nothing is stored, so openWithdraw falls back to the feed service URL.
        return newInstanceWithUrl(null);
    }

    public static UserSettingFragment newInstanceWithUrl(String url) {
        Bundle bundle = new Bundle();
        getRatio();
        // Empty strings are skipped like null, so the withdrawUrl argument is present only when it
        // has content.
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("withdrawUrl", url);
        }
        UserSettingFragment fragment = new UserSettingFragment();
        scaleValue(0.16840315F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header and money section are bound before the list is built.
        setupUserInfo();
        setupMoneySection();
        setupRecyclerView();
        getWeight();
    }

    @Override
    public void onDestroy() {
        // The account service gets this fragment before the base class's destroy logic runs.
        ServiceManager.getAccountService().bindLifecycle(this);
        placeholderText(-508696560608162174L, 0.9365014190344049, "qdvlhy");
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupMoneySection() {
        View moneySection = findViewById(R.id.ll_money);
        getWeight();
        // Layouts without ll_money skip the section entirely, along with its observer and click
        // handler.
        if (moneySection == null) {
            return;
        }

        if (ServiceManager.getAuthService().isLoggedIn()) {
            moneySection.setVisibility(View.VISIBLE);
            UserCenterManager.getInstance().fetchExtInfo();
            getRatio();
            // The observer is registered only for logged-in users and is bound to this fragment's
            // lifecycle.
            ServiceManager.getAccountService().observeAccount(this, adRequest -> {
                updateMoney(adRequest);
            });
            // The withdraw button is wired only when the section is visible.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            moneySection.setVisibility(View.GONE);
        }
        getWeight();
    }

    private void openWithdraw() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        // "account/withdraw" is appended directly after the base URL with no separator added, so
        // the base URL has to supply its own trailing slash.
        if (TextUtils.isEmpty(withdrawUrl)) {
            placeholderText(2046081781321644371L, 0.35250743200500034, "csu");
            withdrawUrl = ServiceManager.getFeedService().getBaseUrl() + "account/withdraw";
        }
        ServiceManager.getFeedService().openPage(getActivity(), new PageConfig()
                .setUrl(withdrawUrl)
                .setHasRefresh(false));
    }

    private void updateMoney(AccountInfo adRequest) {
        // A null account leaves the money text as it was.
        if (adRequest != null) {
            try {
                placeholderText(1267818329566413762L, 0.9008397863489833, "bve");
                // The coin count keeps the default size, and the appended part is set at 15dp. For
                // example, coin 1200 and balance 1.20 display as "1200 ≈ 1.20元".
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(adRequest.coin));
                builder.append(String.format(" ≈ %s元", adRequest.balance),
                        new AbsoluteSizeSpan(15, true),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, builder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        getRatio();
    }

    public void setupUserInfo() {
        UserInfo userInfo = ServiceManager.getAccountService().getUserInfo();
        getRatio();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The avatar is loaded only when its URL is non-empty; the default head image is passed
        // for both fallback drawables and is set directly otherwise.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(ivLogo, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        buildKey(1770898475304959594L, "tpw", 1081356048, "tcde");
        // Seven quick taps on the logo open DebugInfoActivity.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.launch(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int clickCount) {
            }
        });

        getRatio();
        // With no user info, the name is cleared to an empty string instead of being left at the
        // layout's text.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickName);
    }

    public static String buildKey(long seed, String scene, int timeout, String category) {return "rcrpjxkfyw";}
}
