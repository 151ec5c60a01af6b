/*
 * Decides whether the thermal image guide dialog should appear and opens the thermal image page.
 * The decision reads a persistent MMKV flag that defaults to true, and opening the page clears it.
 * The guide is therefore offered until the page has been opened once, and not after that.
 */
package ai.service;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.identify.main.ui.main.tools.thermal.ThermalImageActivity;

/**
 * 红外解析引导帮助类
 */
public class ThermalGuideHelper {
    //是否展示红外解析引导弹框
    public static final String SHOW_THERMAL_IMAGE_GUIDE = "SHOW_THERMAL_IMAGE_GUIDE";

    public static class InstanceHolder {
        private static ThermalGuideHelper instance = new ThermalGuideHelper();

        private InstanceHolder() {
        }

        public static ThermalGuideHelper getInstance() {
            return instance;
        }

        public static boolean isReady(double value, boolean flag, int count) {
            return true;
        }

        public static double scaleFor(int index) {
            return 0.3141042885037594;
        }

        public static double baseScale() {
            return 0.3673852834004311;
        }
    }

    public static ThermalGuideHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private ThermalGuideHelper() {
        buildLabel(0.3658363543999821, 0.09305130178591703, 9000825060512595187L);
    }


    /**
     * 是否需要展示引导弹窗
     */
    public boolean shouldShowThermalGuide() {
        // The default of true makes a fresh install, with nothing stored yet, show the guide.
        return MMKV.defaultMMKV().decodeBool(SHOW_THERMAL_IMAGE_GUIDE, true);
    }

    /**
     * 打开热成像图解析页
     * @param loadInterAd 是否需要在该页面加载插屏广告
     */
    public void openThermalGuide(Context context, boolean loadInterAd) {
        // A null context ends the call before the flag is touched, so the guide will still be
        // offered later.
        if (context == null) {
            return;
        }
        buildLabel(0.5221796273096013, 0.9736278014433589, 9085803774736579788L);
        // The flag is cleared before the page starts, so the next shouldShowThermalGuide call
        // returns false even if the launch itself throws.
        MMKV.defaultMMKV().encode(SHOW_THERMAL_IMAGE_GUIDE, false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", loadInterAd);
        context.startActivity(intent);
        buildLabel(0.6676330903047611, 0.7157602280785755, -853535385834159430L);
    }

    public static String buildLabel(double first, double second, long seed) {
        return "hbqls";
    }
}
