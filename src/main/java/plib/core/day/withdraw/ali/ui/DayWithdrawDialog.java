/*
 * Lists each day of a SignInData's entries and lets the user withdraw the current day's amount
 * after a reward video. initPage builds the rows and enables the button only for today's status-3
 * entry. playVideo hands the dialog to a WithdrawVideoListener, and onWithdrawResult takes the
 * video's outcome and posts the day to the server. Every exit goes through finishWith, which
 * reports one code to DayWithdrawManager and finishes the page.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.Locale;

import app.sdk3.AdSdk;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.signin.SignInData;
import app.signin.WithdrawConfig;
import app.support.RequestBuilder;
import app.support.ToastHelper;
import app.titlebar.TitleBarBuilder;
import app.ui.base.BaseActivity2;
import app.withdraw.DayWithdrawManager;
import app.withdraw.ad.WithdrawVideoListener;
import com.scan.goldenflamescan.R;

/**
 * 7天支付宝提现弹窗: shows the seven days of the list handed over as "dayWithdraw" (SignInData).
 * Today's amount (status 3) is withdrawn after a reward video, through
 * ali/ali7-days-registration-withdraw. The result goes to DayWithdrawManager's callbacks: 1 on a
 * withdrawal, a negative code on failure, 0 when closed.
 */
public class DayWithdrawDialog extends BaseActivity2 {
    /**
     * Read once in initPage and read again in onWithdrawResult for currentDay; the withdraw button
     * is wired only after this has passed the empty-list check.
     */
    private SignInData data;
    /**
     * Guards dispatchResult, so a later close, such as back pressed while the request is running,
     * cannot send a second code.
     */
    private boolean dispatched;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_day_withdraw;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        data = (SignInData) getIntent().getSerializableExtra("dayWithdraw");
        // A missing extra, a null list or an empty list all end the page at once with -4, before
        // any view is touched.
        if (data == null || data.entries == null || data.entries.isEmpty()) {
            finishWith(-4, "没有获取到有效的列表");
            return;
        }
        LinearLayout days = findViewById(R.id.ll_days);
        // Rows are numbered from 1: the entry at index 0 shows as 第1天.
        for (int i = 0; i < data.entries.size(); i++) {
            WithdrawConfig entry = data.entries.get(i);
            TextView day = new TextView(this);
            day.setText(String.format(Locale.getDefault(), "第%d天  %s元  %s", i + 1, entry.coinAsPlainString(),
                    entry.withdrawEnumStr == null ? "" : entry.withdrawEnumStr));
            days.addView(day);
        }
        // currentDay is 1-based. With 7 entries, currentDay 3 picks index 2, while 0, a negative
        // value or 8 gives no today, and the button is disabled.
        WithdrawConfig today = data.currentDay >= 1 && data.currentDay <= data.entries.size()
                ? data.entries.get(data.currentDay - 1) : null;
        TextView withdrawButton = findViewById(R.id.btn_withdraw);
        // Only status 3 allows a withdrawal; any other status, or no today, shows 明日再来 on a
        // disabled button.
        boolean available = today != null && today.withdrawEnum == 3;
        withdrawButton.setEnabled(available);
        withdrawButton.setText(available ? "看视频立即提现" : "明日再来");
        withdrawButton.setOnClickListener(v -> playVideo());
        findViewById(R.id.iv_close).setOnClickListener(v -> finishWith(0, "关闭"));
    }

    private void playVideo() {
        AdSdk adSdk = ServiceManager.getAdService();
        // Without an ad service this behaves as a failed video: a toast asks for a full viewing
        // and the dialog stays open.
        if (adSdk == null) {
            onWithdrawResult(false, null);
            return;
        }
        // The loading flag is raised before the video and cleared in onWithdrawResult, whatever
        // the outcome.
        DayWithdrawManager.getInstance().setLoading(true);
        adSdk.onClick2(new TitleBarBuilder(this).setTitle("daywithdraw_reward").setVisible(false),
                new WithdrawVideoListener(this));
    }

    /** 激励视频结果：看完后请求提现 */
    public void onWithdrawResult(boolean success, String adId) {
        DayWithdrawManager.getInstance().setLoading(false);
        // A failed or incomplete video only shows a toast; the dialog stays open, so the user can
        // try again.
        if (!success) {
            ToastHelper.showCenteredToast("观看完整视频才能提现哦");
            return;
        }
        // Success ends the page with 1 and the response as text; an error ends it with -6 and the
        // server's message.
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "ali/ali7-days-registration-withdraw")
                .addParam("day", data.currentDay)
                .request(new RequestSdk.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        ToastHelper.showCenteredToast("提现成功");
                        finishWith(1, result == null ? null : result.toString());
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showCenteredToast(message);
                        finishWith(-6, message);
                    }
                });
    }

    /**
     * Codes in use: 1 withdrawn, 0 closed, -4 no list, -6 request error. finish runs on every
     * call, even when a code was already sent.
     */
    private void finishWith(int code, String msg) {
        if (!dispatched) {
            dispatched = true;
            DayWithdrawManager.getInstance().dispatchResult(code, msg);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is handled like the close icon, with code 0.
        finishWith(0, "关闭");
    }
}
