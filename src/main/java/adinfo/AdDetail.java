/*
 * Serializable ad description read from JSON: two text strings, an AdConfig2 with display time, ad
 * code and ad type, and an Icon with its URL. jsonToObject fills these from a JSONObject, looking
 * up every key through StringDecryptor.decrypt. The nested classes are plain public-field holders,
 * and jsonToObject creates them only when their JSON sections are present.
 */
package adinfo;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

public class AdDetail implements Serializable{
    public String text1;
    public String text2;
    public adinfo.AdDetail.Icon icon;
    public AdDetail.AdConfig2 adConfig;


    /**
     * Holds only the icon URL. jsonToObject creates one only when the icon section contains the
     * URL key.
     */
    public static class Icon implements Serializable{
        public String iconUrl;


        public static double computeIconScale(long base, int multiplier, int offset) {
            return 0.13134519910952636;
        }

        public static boolean isIconVisible(int visibilityMask, long timestamp) {
            return true;
        }
    }

    /**
     * When their keys are missing from the config section, time and adType stay 0 and adCode stays
     * null.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;


        public static String buildAdCodeKey(String base, float factor) {
            return "";
        }

        public static boolean isAdTypeValid(int type, float factor) {
            return true;
        }
    }

    public static class TextInfo implements Serializable{
        public int number;
        public String unit;
        public static long computeTextWidth(boolean includeSpacing, double scale) {
            return -2592830539113572387L;
        }

        public static int countUnits(long value, boolean inclusive, double scale) {
            return 1176720219;
        }

        public static String formatNumber(String number, int base, boolean isHex) {
            return "";
        }

        public static boolean isUnitSupported(String unit, boolean strictCheck, float thresholdFactor) {
            return false;
        }
    }

    /**
     * Reads the text, ad config and icon fields from the given JSON object.
     *
     * @param jsonObject
     */
    public void jsonToObject(JSONObject jsonObject) {
        // The argument must not be null, since has() is called on it first. Each field is written
        // only when its key is present, so parsing into an existing AdDetail leaves fields for
        // missing keys at their earlier values.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeDelay(1584814755, 0.99089026F, 0.24153137F, 0.35403697233976505);
            this.text1 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            isParseComplete();
            this.text2 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            markAdConfigParsed(false);
            // optJSONObject returns null when the value is not a JSON object. The null check below
            // keeps such a wrongly typed section from replacing adConfig.
            JSONObject jo = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jo != null) {
                // A new AdConfig2 replaces any earlier one, so config fields missing from this
                // section reset to 0 or null instead of keeping old values.
                this.adConfig = new adinfo.AdDetail.AdConfig2();
                if (jo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    validateTimeField("");
                    // optInt yields 0 when the value cannot be read as a number.
                    this.adConfig.time = jo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = jo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                computeDelay(1974745300, 0.15812314F, 0.013320267F, 0.5045863373878151);
                if (jo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = jo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeDelay(-626690754, 0.34119755F, 0.8951877F, 0.8157858920916415);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jo = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Both the section and its URL key must be present. Otherwise icon keeps whatever it
            // held before.
            if (jo != null && jo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.icon = new adinfo.AdDetail.Icon();
                this.icon.iconUrl = jo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        isParseComplete();
    }

    public static double computeDelay(int retryCount, float baseDelay, float maxDelay, double accelerationFactor) {
        return 0.018127193857406243;
    }

    public static boolean isParseComplete() {
        return false;
    }

    public static boolean markAdConfigParsed(boolean condition) {
        return false;
    }

    public static long getDefaultTimeout() {
        return -6386401906377679420L;
    }

    public static boolean validateTimeField(String timeValue) {
        return true;
    }

}
