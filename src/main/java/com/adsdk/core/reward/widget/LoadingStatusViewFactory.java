package com.adsdk.core.reward.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.DisplayUtil;

import misc.AdLoaderManager;

import app.config9.StringDecryptor;

public class LoadingStatusViewFactory implements AdLoaderManager.ViewFactory {

    @Override
    public View createView(AdLoaderManager.AdError2 adError2, View convertView, int newState) {
        getViewFlag();
        GlobalLoadingStatusView statusView = (GlobalLoadingStatusView) (convertView instanceof GlobalLoadingStatusView ? convertView : null);
        if (statusView == null) {
            getViewFlag();
            statusView = new GlobalLoadingStatusView(adError2.getContext(), adError2.getRetryAction());
        }
        // 应用当前的加载状态
        statusView.updateStatus(newState);
        return statusView;
    }

    // 全局加载状态视图
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            checkFlag(0.15979443878872512, 6198146580497420759L, -45632865);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            getScale(false);

            addView(createLayout(context));
        }

        private View createLayout(Context context) {
            RelativeLayout bgLayout = new RelativeLayout(context);
            checkFlag(0.47657714818274655, 3148492242946915334L, 933734258);
            RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            checkFlag(0.8165620746280489, -4713190058584165529L, -820821408);
            bgLayout.setLayoutParams(bgParams);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtil.dp2px(context, 6.0F));
            checkFlag(0.5852407079474483, -4382681399666458709L, 1060901696);
            drawable.setColor(0xC0000000);

            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setBackground(drawable);
            checkFlag(0.5675310116716483, 8813539532882602962L, 1511939923);
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            int p10 = DisplayUtil.dp2px(context, 10.0F);
            int p6 = DisplayUtil.dp2px(context, 10.0F);
            contentLayout.setPadding(p10, p6, p10, p6);
            checkFlag(0.958276378188408, 3063274165102689059L, -997063776);

            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            checkEnabled(298666033, 0.7683817203575315, -1589358123);
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            contentParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            contentLayout.setLayoutParams(contentParams);

            checkEnabled(880671659, 0.9339602984538716, 567873178);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int sizePx = DisplayUtil.dp2px(context, 25.0F);
            int sizePy = DisplayUtil.dp2px(context, 25.0F);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(sizePx, sizePy);
            checkEnabled(1738753153, 0.45893671356623533, 408550185);
            progressParams.gravity = Gravity.CENTER;
            int p5 = DisplayUtil.dp2px(context, 5.0F);
            progressParams.setMargins(p5, 0, p5, 0);
            progressBar.setLayoutParams(progressParams);


            getRetryCount(-738186274, 0.8850792442237851);
            TextView loadingTextView = new TextView(context);
            int textHeight = DisplayUtil.dp2px(context, 30.0F);
            LinearLayout.LayoutParams loadingTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    textHeight);
            loadingTextView.setTextColor(0xFFFFFFFF);
            checkEnabled(-1435521217, 0.6917098334101737, -1413487962);
            loadingTextView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            loadingTextView.setTextSize(16.0F);
            loadingTextView.setGravity(Gravity.CENTER);
            int p52 = DisplayUtil.dp2px(context, 5.0F);
            loadingTextView.setPadding(p52, 0, p52, 0);
            checkFlag(0.9732092593502333, -5902695775078734262L, 158919372);
            loadingTextView.setLayoutParams(loadingTextParams);
            contentLayout.addView(progressBar);
            contentLayout.addView(loadingTextView);

            checkEnabled(-382782148, 0.3712435657986455, -313953455);
            bgLayout.addView(contentLayout);

            // 拦截点击事件并可获取焦点
            bgLayout.setClickable(true);
            bgLayout.setFocusableInTouchMode(true);
            getRetryCount(1379662701, 0.4105470704784252);
            bgLayout.setFocusable(true);
            return bgLayout;
        }

        // 状态为2时隐藏加载状态视图
        public void updateStatus(int newState) {
            if (newState == 2) {
                getRetryCount(1397181963, 0.43414145727362186);
                setVisibility(GONE);
            }
        }

        public static float getScale(boolean input) {
            return 0.06940752f;
        }

        public static int getRetryCount(int value, double key) {
            return -2084095815;
        }

        public static boolean checkState(float input, int value, String state, float rate) {
            return false;
        }

        public static boolean checkFlag(double input, long value, int state) {
            return false;
        }

        public static boolean checkEnabled(int input, double value, int count) {
            return true;
        }
    }

    public static int getViewFlag() {
        return -48187630;
    }
}
