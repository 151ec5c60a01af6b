/*
 * Holds one ad's display data as public mutable fields set directly by callers: image, source,
 * copy text, target link and tag, plus optional app details in AppInfo. toString builds a one-line
 * summary from the app fields, title and adTag using a format pattern obtained from
 * StringDecryptor. The static helpers on both classes ignore their arguments and return fixed
 * values.
 */
package ad.reward.model;

import androidx.annotation.NonNull;

import app.config9.StringDecryptor;

/**
 * 广告数据项
 */
public class AdItem {

    /**
     * APP详情
     */
    public static class AppInfo {
        /**
         * 应用名称
         */
        public String appName;
        /**
         * 应用版本
         */
        public String appVersion;
        /**
         * 开发者名字
         */
        public String appDeveloperName;
        /**
         * 下载链接
         */
        public String appDownloadUrl;
        /**
         * 包名
         */
        public String appPackageName;

        /**
         * Returns the same constant for any arguments; computeOffset, blend and rangeRatio
         * likewise ignore their inputs.
         */
        public static long hashSeed(String key, long base, float factor) {
            return 4421248031432326707L;
        }

        public static void prepare() {
        }

        public static int computeOffset(float start, float end, long seed, double limit) {
            return -585976513;
        }

        public static double blend(int index, double first, double second, double third) {
            return 0.6652678168488977;
        }

        public static double rangeRatio(int index, long start, long end) {
            return 0.5476862502579798;
        }

    }

    /**
     * 图片地址
     */
    public String imageUrl;
    /**
     * 广告来源
     */
    public String source;
    /**
     * 广告文案
     */
    public String title;
    /**
     * 广告目标链接
     */
    public String targetUrl;
    /**
     * APP详情
     */
    public AppInfo app;
    /**
     * 广告标
     */
    public String adTag;

    /**
     * Returns a fixed value whatever the input; scoreFor is also constant and isEnabled always
     * answers false.
     */
    public static double defaultScore(boolean input) {
        return 0.11395328114512882;
    }

    public static double scoreFor(String first, String second) {
        return 0.03227719367510984;
    }

    public static boolean isEnabled(String label) {
        return false;
    }


    @Override
    @NonNull
    public String toString() {
        // A null app is swapped for an empty AppInfo, so the four app values format as null
        // instead of throwing NullPointerException.
        AppInfo info = app != null ? app : new AppInfo();
        // Passes name, version, download url, package name, title and tag in that order; the
        // pattern must consume no more than these six values or String.format throws.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag);
    }
}
