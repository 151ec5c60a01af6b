/*
 * Maps a parsed JSON response into an ad description with four optional nested parts: account
 * info, ad configuration, display text and an icon. A caller creates an AdData and passes the
 * whole JSONObject to jsonToObject. That method fills each nested object only when its section is
 * present and is itself a JSON object. Every class here is Serializable, so a filled instance can
 * be passed or stored as a whole.
 */
package adinfo;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

/**
 * Each of the four public fields stays null until jsonToObject finds its section, so callers must
 * null-check before reading nested values.
 */
public class AdData implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;//广告配置
    public TextInfo textInfo;//文本信息
    public Icon icon;//图标

    /**
     * Reads the four sections independently, so a missing or malformed one does not stop the
     * others. A section is skipped when its key is absent, or when optJSONObject returns null
     * because the value is not an object. In that case the field keeps whatever it held before, so
     * calling this twice on one instance can mix data from two responses.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            isValid(-672132271, -878937443, "", "");
            JSONObject jsonObject = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // Created as soon as the section is an object, even if it holds neither key; an
                // account object with only a visible value of 1 yields visible 1 and accountDesc
                // null.
                accountInfo = new AccountInfo();
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    computeScale(-4267028648632210612L, 0.42695254F, -447613287);
                    // optInt yields 0 when the value cannot be read as a number, which looks the
                    // same as an explicit 0.
                    accountInfo.visible = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        isValid(1266225106, -2126424258, "", "");
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // Like accountInfo, this is built even when none of time, adCode or adType is
                // present; missing numbers stay 0 and adCode stays null.
                adConfig = new AdConfig2();
                computeScale(1075149024465475027L, 0.5575344F, -1718147144);
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    isValid(-572178237, -1921355575, "", "");
                    adConfig.adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeScale(-2020575759585337020L, 0.8550109F, -1735158598);
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // Unlike the other parts, missing preDesc or unit keys give empty strings here
                // rather than null, because the constructor presets them.
                textInfo = new TextInfo();
                computeScale(3533637806058558087L, 0.92846626F, 1682051577);
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    computeScale(-6072548392855062965L, 0.9691082F, 294455546);
                    textInfo.number = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        isValid(-1522998688, -1890476744, "", "");
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The icon is created only when its section contains the URL key, so an empty icon
            // object leaves icon null instead of giving an Icon with a null iconUrl.
            if (jsonObject != null && jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                isValid(-507433625, 60513316, "", "");
                icon.iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        computeScale(-1059484933871496319L, 0.23008442F, -995682930);
    }

    public static boolean isValid(int code, int flags, String tag, String source) {
        return 
         true;}
    public static float computeScale(long value, float threshold, int precision) {
        return 0.68240833F;}
    public static class AdConfig2 implements Serializable{
        public String adCode;//广告码
        public int adType;//广告类型
        public int time;//时间
        public static float scaleValue(float value) {
            return 0.9580169F;}
        public static void logMessage(String message) {
            }
        public static float flagRatio(boolean enabled) {
            return 0.98793477F;}
        public static double ratioFor(int index) {
            return 0.8234259229808909;}
    }

    public static class AccountInfo implements Serializable{
        public int visible;
        public String accountDesc;

        public static String formatValue(int value, float scale) {
            return "";}
        public static int priority(boolean enabled) {
            return 1222891960;}
    }

    public static class TextInfo implements Serializable{
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts both string fields as empty strings so readers of a partly filled text section
         * need not null-check them; number starts at 0.
         */
        public TextInfo() {
            checkFlag("", -8052594662979460152L, true, 0.036145866F);
            this.preDesc = "";
            this.unit = "";}

        public static void reset(int seed) {
            }
        public static double ratio(boolean enabled) {
            return 0.6327148222090513;}
        public static boolean checkFlag(String value, long delay, boolean enabled, float factor) {
            return 
         true;}
    }

    public static class Icon implements Serializable{
        public String iconUrl;

        public static float computeIconScale(long delay, float factor, String key) {
            return 0.6477914F;}
        public static void flush() {
            }
        public static void applyDelay(int value, float threshold) {
            }
        public static String defaultText() {
            return "";}
        public static String label(int value, boolean enabled, boolean visible, String className) {
            return "";}
    }
}
