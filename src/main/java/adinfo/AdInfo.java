/*
 * Holds one ad's fields and fills them from a JSONObject through jsonToObject. Each top-level
 * field is set only when the JSON has its key, which comes from StringDecryptor.decrypt. Two
 * nested JSON objects become a new TopButtonInfo and a new CloseButton. The static helpers return
 * fixed values, and jsonToObject ignores what they return. All three classes implement
 * Serializable, so a parsed ad can be handed on in serialized form.
 */
package adinfo;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

/**
 * 广告信息
 *
 */
public class AdInfo implements Serializable{
    public String title;
    public String text1, text2, text3;
    public String adCode;
    public String fromUrl;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * Parsing only adds to the object. A field whose key is missing keeps its earlier value (null
     * or 0 on a fresh object), so calling this twice overwrites only the keys the second JSON
     * contains.
     */
    public void jsonToObject(JSONObject jsObj) {
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedStamp();
            title = jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedRatio(false, 0.69199806F, 0.522537810114994);
            text1 = jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedCode(0.12074602F, "", 6465361171847209303L);
            text2 = jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedRatio(true, 0.4356177F, 0.08190822224970506);
            text3 = jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            alwaysFalse(0.9176171694750368, 0.8552478F, 0.59416693F);
            adCode = jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedCode(0.78635734F, "", -7921877855085503819L);
            // optJSONObject returns null when the value is not a JSON object, such as a string or
            // number; the check below then leaves topButtonInfo as it was.
            JSONObject buttonObj = jsObj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if(buttonObj!=null){
                // A fresh instance replaces any earlier button, so values from an earlier parse
                // are dropped. Its int fields stay 0 and its strings stay null when their keys are
                // absent.
                topButtonInfo=new TopButtonInfo();
                fixedRatio(false, 0.6864247F, 0.9437183437272413);
                if (buttonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data=buttonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedCode(0.397775F, "", 6873519271515458426L);
                    topButtonInfo.text=buttonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value can't be read as a number, so a malformed
                    // value looks the same as 0.
                    topButtonInfo.able=buttonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedCode(0.78966F, "", 2116200128834440257L);
                    topButtonInfo.isVideo=buttonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedStamp();
        if (jsObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Same rule as the top button: a non-object value leaves closeButton untouched.
            JSONObject closeButtonObj = jsObj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeButtonObj!=null){
                closeButton=new CloseButton();
                if(closeButtonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    closeButton.visible=closeButtonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                fixedCode(0.02551198F, "", -8164053708304525190L);
                if(closeButtonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    closeButton.time=closeButtonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if(closeButtonObj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    closeButton.data=closeButtonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedStamp();
    }

    /**
     * Returns the same constant whatever its arguments are; every call in jsonToObject discards
     * the result.
     */
    public static double fixedRatio(boolean flag, float value, double ratio) {
        return 0.44804475529970844;
    }

    public static boolean alwaysFalse(double first, float second, float third) {
        return false;
    }

    public static long fixedStamp() {
        return 7021207133956193080L;
    }

    public static int fixedCode(float value, String tag, long seed) {
        return 875425054;
    }

    /**
     * Close-button settings from the nested JSON object. visible and time are read with optInt,
     * and data with optString.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        public static boolean alwaysTrue(double first, double second) {
            return true;
        }

        public static float fixedFraction(boolean flag, String tag) {
            return 0.5988644F;
        }

        public static boolean neverEnabled(float first, int count, float second) {
            return false;
        }
    }

    /**
     * Top-button settings from the nested JSON object. able and isVideo are read with optInt; data
     * and text are read with optString.
     */
    public static class TopButtonInfo implements Serializable{
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static float fixedWeight(boolean flag, long seed) {
            return 0.36477703F;
        }
    }
}
