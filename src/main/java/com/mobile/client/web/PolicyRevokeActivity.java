/*
 * Adds a bottom button to the shared web screen that lets the user withdraw their privacy consent.
 * In onCreate the button is appended under the swipe-refresh container, inside that container's
 * LinearLayout parent. Tapping the button opens the disagree flow. If a result comes back with
 * request code 70 and RESULT_CANCELED, the privacy-shown flag is reset, the app exits and this
 * screen finishes.
 */
package com.mobile.client.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.ui.PrivacyActivity;

import app.device.DisplayUtil;

import app.util4.SecurityUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户主动取消同意
 */
public class PolicyRevokeActivity extends WebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup swipeRefresh = this.getSwipeRefresh();
        // When the base screen built no swipe-refresh container, there is nowhere to attach the
        // button, so the page stays a plain web view.
        if (swipeRefresh == null) {
            return;
        }

        LinearLayout parent = (LinearLayout) swipeRefresh.getParent();
        parent.setBackgroundColor(0xffffffff);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 180), DisplayUtil.dp2px(this, 45));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = DisplayUtil.dp2px(this, 15);
        lp.bottomMargin = DisplayUtil.dp2px(this, 15);

        TextView btn = new TextView(this);
        btn.setText("删除同意政策");
        btn.setTextSize(18);
        btn.setTextColor(0xffffffff);
        btn.setBackgroundColor(Color.parseColor("#ee4235"));
        btn.setGravity(Gravity.CENTER);

        parent.addView(btn, lp);
        QfqFunctionUtil.setClickEvent(btn, this::revokeConsent);

        // Setting height 0 and weight 1 makes the container fill whatever height the 45dp button
        // and its two 15dp margins leave free.
        LinearLayout.LayoutParams swipeParams = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        swipeParams.weight = 1;
        swipeParams.height = 0;
    }

    private void revokeConsent() {
        PrivacyActivity.launchDisagree(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            //用户选择不同意
            PrivacyActivity.resetPrivacyShown(this);
            SecurityUtils.exitApp(this);
            finish();

        }
    }
}
