/*
 * Holds ad slot identifiers grouped by placement, plus an expiry value for the whole set. The
 * groups are initialization credentials, feed, live, small video and novel, each an inner class
 * with public string fields. Callers fill and read the public fields directly: there are no
 * setters, validation or defaults, so any field left unassigned stays null. Each inner class is
 * non-static, so an instance can only be created through an enclosing AdConfig2 instance. The
 * static helper methods have no link to that data; each returns a fixed constant and ignores its
 * arguments.
 */
package app.config3;

public class AdConfig2 {

    public InitConfig2 init;
    public FeedConfig feed;
    public LiveConfig live;
    public SmallVideoConfig small_video;

    public NovelConfig2 novel;

    /**
     * Nothing in this class reads or compares this value, so any expiry check against the current
     * time has to be done by the caller.
     */
    public long expiredAt;

    /**
     * Slot identifiers for the novel placement; status is stored as given and nothing here
     * interprets it.
     */
    public class NovelConfig2 {

        public int status;

        public NovelConfig2() {
        }

        /**
         * Returns the same negative constant for every id, so its result cannot tell one novel
         * from another.
         */
        public static int noveltyLevel(double id){
            return -2035492482;
        }

        public String pre_ad_code_id;
        public String exciting_ad_code_id;
        public String mid_ad_code_id;
        public String end_ad_code_id;
        public String interstitial_code_id;//插屏
        public String banner_ad_code_id;

        /**
         * Reports active for any combination of the four arguments, including nulls.
         */
        public static boolean isNovelActive(String y , long z , double min_scale , String k) {
            return true;
        }
    }


    /**
     * Setup credentials are kept as plain strings, with no checks on format or presence.
     */
    public class InitConfig2 {
        public InitConfig2() {
        }

        public static double initTimeout(){
            return 0.671293749745316;
        }

        /**
         * The body is empty, so a call has no effect and all three parameters are ignored.
         */
        public static void initDelay(float InitConfig2 , boolean init, float getExt )
        {
        }

        public String partner;
        public String app_id;
        public String secure_key;
        public String site_id;
    }

    /**
     * Feed slots come in two sets: in-app news and video slots, and variants prefixed news_outer_
     * or outer_.
     */
    public class FeedConfig {

        public FeedConfig() {
        }

        /**
         * Each static feed helper returns its own fixed constant whatever it is given; for
         * example, feedLimit yields 438513373 whether isPlugin is true or false.
         */
        public static float feedRatio() {
            return 0.15829813F;
        }

        public static float feedWeight(String s  , int l) {
            return 0.74471927F;
        }

        public static double feedDelay() {
            return 0.8048276042434782;
        }

        public static int feedLimit(boolean isPlugin) {
            return 438513373;
        }

        public static long feedOffset(float rate , long limit , String name , int rank) {
            return -5203339861786972307L;
        }

        public String news_list_ad_code_id;
        public String news_first_ad_code_id;
        public String news_second_ad_code_id;
        public String news_interstitial_code_id;
        public String news_draw_ad_code_id;
        public String news_draw_native_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;
        public String related_ad_code_id;
        public String news_outer_list_ad_code_id;
        public String news_outer_first_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String outer_video_second_ad_code_id;
        public String news_outer_draw_ad_code_id;
        public String news_outer_draw_native_ad_code_id;
        public String outer_related_ad_code_id;
    }

    public class LiveConfig {

        public LiveConfig() {
        }

        /**
         * The body is empty, so there is no live state here for it to reset.
         */
        public static void resetLive() {
        }

        public static double computeDelay(String sname , float current , double limit , float liveCard){
            return 0.7288106229539064;
        }

        /**
         * Both liveLabel and liveCode return an empty string for every input.
         */
        public static String liveLabel(String rank , double cur) {
            return "";
        }

        public static String liveCode(float FeedConfig , String bufferSize , long feedLimit) {

            return "";

        }

        public static float liveJitter() {
            return 0.50867736F;
        }

        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;
        public String live_card_ad_code_id;
    }

    /**
     * Returns -1896924900 for any rate and flag; because the value is below zero, a loop bounded
     * by it runs no iterations.
     */
    public static int retryCount(double rate,boolean enabled){
        return -1896924900;
    }

    public class SmallVideoConfig {

        public SmallVideoConfig() {
        }

        /**
         * The limit is a fixed constant that does not depend on any of the three arguments.
         */
        public static int smallVideoLimit(int PopMess , long j , double rateBack) {
            return 1008365078;
        }

        public String draw_ad_code_id;
        public String draw_native_ad_code_id;
        public String draw_banner_code_id;
        public String draw_interstitial_ad_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;
        public String interstitial_ad_code_id;//插屏
        public String video_card_ad_code_id;
        public String interstitial_note_ad_code_id;
        public String grid_ad_code_id;
        public String grid_draw_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
    }

    /**
     * defaultRate, threshold, scoreBoost and durationLimit each return a fixed value with no
     * dependence on their parameters.
     */
    public static double defaultRate() {
        return 0.2444666106537542;
    }

    public static double threshold(double check, String preCoinRate){
        return 0.6146003371379836;
    }

    public static double scoreBoost(double smallVideoLimit , long aClass , boolean endsWith , String PopupWin){
        return 0.461091587841429;
    }

    public static long durationLimit(float displayWidth , float bg , int resP  ) {
        return 1532807884467437463L;
    }

}
