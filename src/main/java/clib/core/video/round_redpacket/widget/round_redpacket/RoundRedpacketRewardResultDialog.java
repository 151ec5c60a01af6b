/*
 * A result screen that reuses the reward pop layout. It shows the paid coins as "+N". When the
 * launcher passed a positive multiple and a code, the positive button becomes an offer to multiply
 * the reward by multiple + 1. Tapping it sends the code to Charge/MultipleDo, then toasts the
 * extra coins or a failure and closes the screen whatever the outcome. Without a multiple or a
 * code the button is hidden, leaving only the close button.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.Locale;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.support.RequestBuilder;
import app.support.ToastHelper;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

/**
 * 转圈红包结果页: shows the coins paid; with a multiple offered, the positive button claims the
 * multiplied part once through Charge/MultipleDo with the code the award gave.
 */
public class RoundRedpacketRewardResultDialog extends BaseActivity2 {

    /**
     * A null activity starts nothing. A null multipleCode is passed along and hides the multiply
     * button.
     */
    public static void show(Activity activity, int coin, int multiple, String multipleCode) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra("coin", coin)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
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
        // Missing extras default to 0, so a launch without them shows "+0" and no multiply button.
        int coin = getIntent().getIntExtra("coin", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextView(R.id.tv_reward, String.format(Locale.ENGLISH, "+%d", coin));
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        View positive = findViewById(R.id.btn_positive);
        if (multiple > 0 && multipleCode != null) {
            // The label counts the base reward as well: multiple 2 reads "奖励翻3倍".
            setTextView(R.id.btn_positive, String.format(Locale.getDefault(), "奖励翻%d倍", multiple + 1));
            // The code is captured by the listener. Each tap sends a request until a response
            // finishes the screen.
            positive.setOnClickListener(v -> claimMultiple(multipleCode));
        } else {
            positive.setVisibility(View.GONE);
        }
    }

    private void claimMultiple(String multipleCode) {
        RequestBuilder.createGet(ServiceManager.getFeedService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .request(new RequestSdk.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body, or a missing or non-numeric "coin", gives 0 through optInt,
                        // which selects the failure toast.
                        int coin = data == null ? 0 : data.optInt("coin");
                        ToastHelper.showCenteredToast(coin > 0 ? "+" + coin + "金币" : "奖励失败, 请稍后再试");
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showCenteredToast(message);
                        // Errors also close the screen after the toast, so the offer cannot be
                        // retried here.
                        finish();
                    }
                });
    }
}
