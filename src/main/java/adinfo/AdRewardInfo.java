/*
 * Holds ad display and reward fields, filled from a JSONObject by jsonToObject. That method reads
 * keys in a fixed order and assigns a field only when has reports its key present, so absent keys
 * leave earlier values in place. Nested objects for the buttons and the bounce data are read into
 * the nested classes only when optJSONObject yields a non-null object. Each key name comes from
 * StringDecryptor.decrypt at the point of use. The static helpers called between the reads return
 * constants or do nothing, and write no field.
 */
package adinfo;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

/**
 * Every nested type also implements Serializable, so a filled instance and all its button objects
 * can be serialized together.
 */
public class AdRewardInfo implements Serializable{

    /**
     * 广告id
     */
    public String adCode;
    public String channel;  //渠道
    /**
     * 关闭按钮
     */
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public BounceAdInfo bounceAdInfo;
    public ExtraButton extraButton;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String desc;

    public BottomButtonInfo bottomButtonInfo;

    /**
     * 是否有奖励
     */

    public int hasReward ;




    public String iconUrl;

    //按钮信息
    public TopButtonInfo topButtonInfo;




    /**
     * Kept as the raw JSON string; it is not parsed into a number.
     */
    public String rewardUnit;//奖励单位

    /**
     * Also kept as a string, so callers must parse it themselves and handle text that is not
     * numeric.
     */
    public String rewardCount;// 奖励个数

    public String taskId;
    public int adType;
    public String actionId;
    public String coinDesc;
    public String fromUrl;
    /**
     * Read with optInt, so a present but non-numeric value becomes 0, the same as the
     * constructor's value.
     */
    public int noIntercept;
    /**
     * Defaults to 0 when absent, like the other int flags.
     */
    public int noCache;


    /**
     * The setupState result is not stored, and setting noIntercept to 0 matches the default an int
     * field already has.
     */
    public AdRewardInfo() {
        super();
        setupState(false, "", "", 0.0668512F);
        this.noIntercept = 0;
    }



    /**
     * jsonObject must not be null, because the first has call is made on it directly. Calling this
     * twice on one instance merges values: a top-level field absent from the second JSON keeps its
     * value from the first.
     */
    public void jsonToObject(JSONObject jsonObject) {
        JSONObject obj;


        // Each read repeats the same two steps, a has check and then an opt call on the same
        // decrypted key, so a missing key never overwrites a field.
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            setupState(true, "", "", 0.34737414F);
            this.iconUrl = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {


            // optInt gives 0 when the value cannot be converted, so a bad value cannot be told
            // apart from an explicit 0.
            this.noIntercept =   jsonObject.optInt(StringDecryptor.decrypt(new byte[0],new byte[0])) ;

        }

        setupState(false, "", "", 0.5518314F);
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {


            // optString returns the stored value's text form, so a numeric JSON value still
            // arrives here as a string.
            this.fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));

        }

        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
            checkToggle(738943051201536847L, false);
            this.title = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

        }

        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){



            this.hasReward = jsonObject.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));

        }
        getDefaultDelay();
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){


            this.desc = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

        }
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            checkFlag(4372062442705996276L, 139753396);
            this.rewardUnit = (jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0]))));

        }
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            this.rewardCount = (jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0]))));
        }


        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            setupState(true, "", "", 0.59717727F);
            this.adCode = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));
        }
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){

                    this.channel = jsonObject.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));

                }
        checkToggle(-1710911491064124806L, true);
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){

            this.taskId = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

        }
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            resetState();
            this.actionId = jsonObject.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));


        }
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){

                     this.adType = jsonObject.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));

                }

        getDefaultDelay();
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){

                    this.coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));
        }



        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
            resetState();
            this.noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[0],new byte[0]));
        }



        // The key may be present but hold a non-object; optJSONObject then returns null and
        // topButtonInfo keeps its previous value.
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
            getDefaultDelay();
            obj = jsonObject.optJSONObject((StringDecryptor.decrypt(new byte[0],new byte[0])));
            if (obj != null) {
                // A fresh object replaces any earlier one, so nested keys missing from this JSON
                // reset to their defaults, unlike top-level fields.
                this.topButtonInfo = new TopButtonInfo();

                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
                    this.topButtonInfo.multipleCount = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));
                }

                resetState();
                if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))){
                    this.topButtonInfo.text = obj.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));

                }

                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
                    resetState();
                    this.topButtonInfo.data = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                }

                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){


                    // Stored as an int flag, not a boolean; any value optInt yields is kept as is.
                    this.topButtonInfo.isVideo = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));
                }


            }
        }

        checkFlag(-532538945653830945L, -1369426711);
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
            obj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[0],new byte[0]));
            if (obj != null) {
                // CloseButton starts with visible at 0, so an object without that key leaves the
                // button at 0.
                this.closeButton = new CloseButton();
                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
                    checkFlag(9120437304906592478L, -1026328685);
                    this.closeButton.visible = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));
                }

                checkToggle(-3138477534812295724L, false);
                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
                    // time is left at 0 when its key is absent, just like visible.
                    this.closeButton.time = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));

                }

                if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){
                    setupState(true, "", "", 0.33315134F);
                    this.closeButton.data = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                }


            }
        }



        checkFlag(-8581041919299663892L, 1144488832);
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){


            obj = jsonObject.optJSONObject((StringDecryptor.decrypt(new byte[0],new byte[0])));
                if (obj != null) {
                    // Created only after the null check, so topCloseButton is either null or a
                    // fully constructed object, never half-filled from a non-object value.
                    this.topCloseButton = new TopCloseButton();
                    checkFlag(5846330189976848528L, -1166673195);
                    if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {

                        this.topCloseButton.time = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));

                    }

                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {
                        setupState(false, "", "", 0.54581356F);
                        this.topCloseButton.data = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                    }

                }


        }


        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
            resetState();
            obj = jsonObject.optJSONObject((StringDecryptor.decrypt(new byte[0],new byte[0])));
            if (obj != null) {
                // ExtraButton is a static nested class, so it is built without a reference to this
                // object.
                this.extraButton = new ExtraButton();
                if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {
                    getDefaultDelay();
                    this.extraButton.data = obj.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));

                }

                if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {

                    this.extraButton.text= obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                }
            }
        }
        setupState(true, "", "", 0.75538564F);
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){


            obj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[0],new byte[0]));
                if (obj != null) {
                    // BottomButtonInfo is a non-static inner class, so this creation binds the new
                    // object to this AdRewardInfo instance.
                    this.bottomButtonInfo = new BottomButtonInfo();
                    checkToggle(-4195323964698957491L, false);
                    if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))){

                        this.bottomButtonInfo.text = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                    }

                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {

                        this.bottomButtonInfo.data = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));
                    }




                    checkFlag(34820183613526520L, -47309443);
                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {

                        // hasTimer and time are read separately; nothing here checks that time is
                        // set when hasTimer is non-zero.
                        this.bottomButtonInfo.hasTimer = obj.optInt(StringDecryptor.decrypt(new byte[0],new byte[0]));

                    }


                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {
                        resetState();
                        this.bottomButtonInfo.time = obj.optInt(StringDecryptor.decrypt(new byte[0],new byte[0]));

                    }


                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {

                        // text1 and text2 are optional and independent; either can stay null while
                        // the other is set.
                        this.bottomButtonInfo.text1 = obj.optString((StringDecryptor.decrypt(new byte[0],new byte[0])));

                    }

                    if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0])))
                    {
                        checkToggle(-1793232892221025067L, true);
                        this.bottomButtonInfo.text2 = obj.optString(StringDecryptor.decrypt(new byte[0],new byte[0]));

                    }


                }
            }


        getDefaultDelay();
        if (jsonObject.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {

            obj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[0],new byte[0]));
                if (obj != null){
                        // BounceAdInfo is an inner class as well, so it too holds a reference to
                        // this instance.
                        this.bounceAdInfo = new BounceAdInfo();
                        resetState();
                   if (obj.has(StringDecryptor.decrypt(new byte[0],new byte[0]))) {

                               this.bounceAdInfo.noCode = obj.optInt(StringDecryptor.decrypt(new byte[0],new byte[0]));
                   }


                    if (obj.has((StringDecryptor.decrypt(new byte[0],new byte[0])))) {
                        resetState();
                        // delay is taken as the raw int from JSON with no range check; negative
                        // values are kept.
                        this.bounceAdInfo.delay = obj.optInt((StringDecryptor.decrypt(new byte[0],new byte[0])));

                    }

                }


        }
        checkFlag(8479535978259162125L, -788919413);
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getDefaultDelay() {
        return 6480306826345200999L ;
    }


    /**
     * Ignores all four arguments and returns a constant; it reads and writes no field.
     */
    public static int setupState(boolean enabled,String label,String extra,float ratio) {
        return 2143765856;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void resetState() {


    }



    /**
     * Returns true for every input.
     */
    public static boolean checkFlag(long value,int flags) {
        return true;
    }

    /**
     * Returns true whatever the arguments.
     */
    public static boolean checkToggle(long value,boolean enabled) {
        return true;
    }

    /**
     * Static nested class, so it can be created and serialized without an AdRewardInfo.
     */
    public static class TopButtonInfo  implements Serializable{
        public int multipleCount; //倍数
        public String text; //文案
        public String data;
        public int isVideo; //是否是播放视频
        /**
         * Always returns false.
         */
        public static boolean isEnabled() {
            return false;
        }

        /**
         * Returns an empty string whatever the sizes passed in.
         */
        public static String buildText(float width,double scale,float height) {
            return "";
        }


    }
    /**
     * As a non-static inner class, serializing an instance also writes the enclosing AdRewardInfo
     * it refers to.
     */
    public class BounceAdInfo implements Serializable{

        public int noCode;

        public int delay;

        /**
         * Returns a constant and ignores value.
         */
        public static int computeOffset(double value) {

            return 369034823;
        }


        public static float scaleValue(double value,float factor) {
            return 0.15213788F;
        }



    }




    /**
     * Inner class like BounceAdInfo; it can only be created through an AdRewardInfo instance,
     * which jsonToObject does.
     */
    public class BottomButtonInfo  implements Serializable{

        public String text; //文案
        public String data;

        public int hasTimer;
        public int time;


        public String text1;
        public String text2;//描述

        /**
         * Returns a constant without dividing, so a zero denominator causes no error.
         */
        public static double getRatio(boolean enabled,int numerator,int denominator) {


            return 0.8048896547844724;
        }

        /**
         * Returns an empty string for any input.
         */
        public static String buildLabel(int index,boolean enabled,double value,int count) {
            return "";
        }

        public  static double getDefaultRatio() {
            return 0.37178406216925164;
        }
    }
    /**
     * Static nested, holding only the two strings jsonToObject reads.
     */
    public static class ExtraButton  implements Serializable{
        public String data;
        public String text;


        public static float getScale(float value,int factor) {
            return 0.91772723F;
        }
        public static long getDefaultId(boolean enabled) {
            return -8158536211156477091L;
        }


        /**
         * Returns the same int whatever alpha and base are.
         */
        public static int getColor(float alpha,int base) {
            return -1778871878;
        }

    }

    /**
     * Static nested; time and data are each set only when jsonToObject finds their keys.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;



        public static String formatLabel(double value) {
            return "";
        }
    }
    public static class CloseButton  implements Serializable {
        /**
         * The explicit 0 equals the int default, so an absent key and an explicit 0 look the same.
         */
        public int visible = 0;
        public int time;
        public String data;

        /**
         * Empty body; it does not clear visible, time or data.
         */
        public static void reset() {
        }
    }

}
