/*
 * Holds an ad configuration response as a tree of plain data holders. The outer bean carries one
 * AdConfigModel, which holds lists of PriorityBean, PositionBean and PlatformBean, two
 * UnitedEnable switch sets and a string map; each PositionBean can in turn point to a PriorityBean
 * and an Originalities. Values go in only through setters and come out through getters, and no
 * field is derived from another, so fields can be filled in any order. Several setters also call a
 * static helper of their own class, but each helper returns a fixed value or has an empty body and
 * the setter drops the result, so assignment is the only lasting effect.
 */
package ad.reward.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose payload is a single AdConfigModel; the nested data types are declared
 * inside it, and every one except PlatformBean is an inner class bound to an instance of this
 * outer type.
 */
public class AdConfigBean extends BaseResponse {

    /**
     * Starts out null and is never assigned within this class, so getModel returns null until code
     * elsewhere sets the field.
     */
    private AdConfigModel model;

    /**
     * Hands back the stored model reference itself, not a copy, so changes made through it are
     * seen by every holder of this bean.
     */
    public AdConfigModel getModel() {
        return model;
    }

    public static void applyRatio(float f) {
    }

    /**
     * Ignores its argument and returns false for every code, for example both 0 and -1.
     */
    public static boolean isDisabled(int code) {
        return false;
    }

    /**
     * Returns the same int on every call; nothing in this class changes it.
     */
    public static int getConfigCode() {
        return 516555245;
    }

    /**
     * The argument plays no part in the result; computeStamp(0) and computeStamp(99) return the
     * same long.
     */
    public static long computeStamp(int i) {
        return -893975862066800922L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Non-static inner class, so each instance belongs to one enclosing AdConfigBean and outside
     * code must create it through that bean, as in bean.new AdConfigModel().
     */
    public class AdConfigModel {
        /**
         * Int fields left unset keep Java's default of 0, so a caller cannot tell an unset day
         * from a day explicitly set to 0.
         */
        private int day;
        private int isForceWaterfall;
        private String platform_str;
        private AppConfig template;
        /**
         * Stored exactly as the long passed in, with no unit conversion; 0 when never set.
         */
        private long register_time;
        private String activity_platform;
        private int switchTo;
        private int turn;
        private String captchaUrl;
        /**
         * Kept as the very map passed in, null included; entries added to that map later show up
         * through getDimension.
         */
        private Map<String, String> dimension;
        private int adPopConfirm;
        private String csite;
        private int adTurn;
        private int appId;
        private String channel;
        /**
         * The list is held by reference, and its elements are inner-class instances that also need
         * an enclosing AdConfigBean to be created.
         */
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        private String ab_test_groups;
        private String barrel;
        private int off;
        /**
         * Distinct from platform_str: this is a list of PlatformBean objects, while platform_str
         * is a single independent string, and setting one never updates the other.
         */
        private List<PlatformBean> platform;
        private String aid;
        /**
         * Two separate UnitedEnable objects, one here and one in top_unEnable; PositionBean has
         * fields with the same names but of type int, so the two levels are not interchangeable.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String backupField;

        public int getDay() {
            return day;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public long getRegister_time() {
            return register_time;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getTurn() {
            return turn;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        /**
         * Returns the live map, so a caller that puts into it changes this model's state directly.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public String getCsite() {
            return csite;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        /**
         * Returns the stored list itself; removing an item from the result removes it from the
         * model.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getBarrel() {
            return barrel;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getAid() {
            return aid;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * Takes any int with no range check; setIsForceWaterfall(2) stores 2 just as 1 would be
         * stored.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // recordConfigChange has an empty body, so this call neither rejects the value nor
            // records it anywhere.
            recordConfigChange("yktmq", 0.88066626f, 4917625138559040530L);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // isConfigValid returns true whatever the state and its result is not kept, so any
            // string, null included, is accepted.
            isConfigValid();
        }

        public void setTemplate(AppConfig template) {
            // The template object is kept by reference; later changes made to it by the caller are
            // visible through getTemplate.
            this.template = template;
            isConfigValid();
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // computeConfigStamp yields a constant that this setter does not keep, so
            // register_time itself is the only value that changes.
            computeConfigStamp(0.2958194f);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            recordConfigChange("nvggbh", 0.820257f, -1033222437797127661L);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            isConfigValid();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            isConfigValid();
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            isConfigValid();
        }

        public void setDimension(Map<String, String> dimension) {
            // Stores a null map without complaint; getDimension then returns null, so readers must
            // guard before iterating.
            this.dimension = dimension;
            isConfigValid();
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            recordConfigChange("ocujekxlgs", 0.42972648f, -7080850184289272824L);
        }

        public void setCsite(String csite) {
            // Plain assignment with no follow-up call; the setters for adTurn, channel, priority,
            // ab_test_groups, off and top_unEnable behave the same way.
            this.csite = csite;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // appId is a plain int; the float passed to computeConfigStamp does not depend on it,
            // and the returned long is discarded.
            computeConfigStamp(0.18257415f);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public void setPosition(List<PositionBean> position) {
            // The list reference is taken as given; later additions to the caller's list change
            // what getPosition returns.
            this.position = position;
            isConfigValid();
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            recordConfigChange("lsdeqqm", 0.9153922f, 619391680305757755L);
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // Replacing the platform list drops the old reference entirely; no merge with earlier
            // entries takes place.
            recordConfigChange("ifjbjscsc", 0.9357246f, 4230926942978921457L);
        }

        public void setAid(String aid) {
            this.aid = aid;
            // aid is stored unchanged; the stamp computed afterwards does not depend on it and is
            // not stored.
            computeConfigStamp(0.8085981f);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            recordConfigChange("vsqyc", 0.97634304f, 3295636767091463386L);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            isConfigValid();
        }

        /**
         * Returns one fixed long for any float argument.
         */
        public static long computeConfigStamp(float f) {
            return 7032128285799229349L;
        }

        /**
         * Always returns true and reads no field, which is why setters can call it without
         * affecting what they store.
         */
        public static boolean isConfigValid() {
            return true;
        }

        /**
         * Empty body: calls with any name, float and long leave every field as it was.
         */
        public static void recordConfigChange(String s, float f, long l) {

        }

    }

    /**
     * Static nested class, so unlike the other nested types it can be created on its own with new
     * AdConfigBean.PlatformBean(). Seven slot names each pair a String with an int render type:
     * banner, feed, fullscreen, interaction, interactionfull, reward and splash.
     */
    public static class PlatformBean {
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;
        /**
         * Unlike most fields here, appKey's setter calls no helper; the same holds for channel and
         * for the three render-type setters without a helper call.
         */
        private String appKey;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Sets only the render type; the matching splash string is kept in a separate field and is
         * not touched.
         */
        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // buildPlatformKey returns a fixed string that is not stored, so no key on this object
            // changes.
            buildPlatformKey("fqttsxoow", false, 0.4752348f, -1237021950);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // isValidRatio always returns true and its result is ignored, so any int, negative
            // ones included, becomes the reward render type.
            isValidRatio(0.8918458596770971, 0.4638003271376998, 0.5096498605372906);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            isValidRatio(0.7417071509703612, 0.42676561799778256, 0.01878240429649558);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            buildPlatformKey("bvbhfuibr", true, 0.48476154f, -820786099);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            buildPlatformKey("okddhc", true, 0.20717049f, -562352213);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // The banner string and bannerRenderType are independent: setting banner to a new
            // value leaves the render type at whatever it was, 0 if never set.
            this.banner = banner;
            isValidRatio(0.7622658356732281, 0.3248501964439944, 0.7382563962638042);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            buildPlatformKey("veqfmd", true, 0.07701206f, -542169639);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            buildPlatformKey("csp", true, 0.10435587f, 1753371712);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            // The id is stored as given; nothing checks it for uniqueness among the entries of the
            // platform list.
            this.id = id;
            isValidRatio(0.2974019145024459, 0.9588324122577847, 0.4539885148642051);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            isValidRatio(0.27411593450664073, 0.3047060310617987, 0.7014106000519796);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            buildPlatformKey("tij", false, 0.006992638f, -676526446);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            isValidRatio(0.8770782677553463, 0.770168342271764, 0.09034186899932772);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            isValidRatio(0.45433097748076545, 0.036771344487303126, 0.7942074638953519);
        }

        /**
         * Returns true for any three doubles, for example (0, 0, 0) as well as (1, 2, 3).
         */
        public static boolean isValidRatio(double d, double d1, double d2) {
            return true;
        }

        /**
         * Returns the same string for every input; none of the four arguments affects the result.
         */
        public static String buildPlatformKey(String s, boolean z, float f, int i) {
            return "pseuvfxcq";
        }

    }

    /**
     * Inner class describing one ad position: string fields hold per-network codes, int fields
     * hold render types and switches, and priority2020 and originalities hold nested settings
     * objects.
     */
    public class PositionBean {
        private String dk;
        private String gdt;
        private String ks;
        private String code;
        private String csj_un;
        private String boardName;
        private String boardToken;
        private String desc;
        /**
         * Another PriorityBean, separate from the entries in AdConfigModel's priority list;
         * nothing links the two.
         */
        private PriorityBean priority2020;
        private String csj;
        private String ow;
        private Originalities originalities;
        private String official;
        /**
         * An int here, while AdConfigModel's field of the same name is a UnitedEnable object;
         * top_unEnable follows the same split.
         */
        private int csj_unEnable;
        private int cache;
        private int type;
        private int csjRenderType;
        private int gdtRenderType;
        private String top_un;
        private int top_unEnable;
        private int owRenderType;
        private int ksRenderType;
        private int officialRenderType;

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            // recordTokenEvent has an empty body, so storing dk is the whole effect.
            recordTokenEvent(0.03334427f, -1569308584125699509L);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            // recordRenderEvent has an empty body; setting ks to null simply stores null.
            recordRenderEvent("bxsy", 8854467981238467701L, false);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            recordTokenEvent(0.033379316f, -8464792447358809879L);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            // computeBoardWeight returns a constant that is dropped, so ksRenderType is stored
            // exactly as given.
            computeBoardWeight(-1610541113, -1695860870729558549L);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computeBoardWeight(1784791703, 7848228077774581523L);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            computeBoardWeight(-1915227124, 5979983995919094820L);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            computeBoardWeight(-101952222, 4435718385794763054L);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the reference with no helper call; edits to that PriorityBean after this call
            // are visible through getPriority2020.
            this.priority2020 = priority2020;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            recordTokenEvent(0.33627552f, 39603579299211842L);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            computeBoardWeight(-2090944071, 594202000663117645L);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // The Originalities object is kept by reference and may be null.
            this.originalities = originalities;
            recordTokenEvent(0.6384225f, -2890074964896082442L);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            recordTokenEvent(0.44059038f, -2546593564758246134L);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // computeCacheRatio returns a fixed double that this setter does not keep.
            computeCacheRatio("bnpjqoevyt", true, -2057462975, 7812280002936083090L);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // Any int is accepted for cache, 0 and negatives included; the helper call does not
            // look at the value.
            computeCacheRatio("ikcsmko", false, 998452968, 6792890903271690051L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            recordRenderEvent("fxpohs", -423633791970578804L, true);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            computeCacheRatio("ela", false, -411352934, 8609900139387195759L);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            computeBoardWeight(1275172253, 1151221861294624943L);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordTokenEvent(0.68246865f, -934855238536182733L);
        }

        /**
         * Empty body; every argument is ignored.
         */
        public static void recordTokenEvent(float f, long l) {

        }

        /**
         * Returns the same int for any arguments.
         */
        public static int computeBoardWeight(int i, long l) {
            return 1543086888;
        }

        /**
         * Empty body; every argument is ignored.
         */
        public static void recordRenderEvent(String s, long l, boolean b) {

        }

        /**
         * Returns the same double regardless of its string, flag and numbers.
         */
        public static double computeCacheRatio(String s, boolean b, int i, long l) {
            return 0.3609794205448845;
        }

    }

    /**
     * Inner class holding one int per named key plus a type and an optional newPriority array; no
     * method orders or compares these values.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;
        /**
         * The array is held by reference and may be null; writing newPriority[0] = 3 through the
         * caller's array changes what getNewPriority returns.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // computeRankScore returns a constant that is not stored, so csj is kept exactly as
            // passed.
            computeRankScore(0.7778145866720203, "rwuxo", -4168250832378772592L, 772813262);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // buildPriorityKey returns a fixed string that is discarded.
            buildPriorityKey(7028955065068883896L, -668581363);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // computePriorityHash returns a constant long; the setter ignores it.
            computePriorityHash("agfjn", "gyqthqvphh", true, -1824628496);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            buildPriorityKey(3378470220067067552L, 2059779800);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeRankScore(0.7313924330039159, "ytmmjqfyb", 1063508114614762767L, -82331290);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            computeRankScore(0.48781819617848654, "tcyrblrgmi", -4797118283972496468L, -1661534363);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computePriorityHash("umgb", "lucsdtff", true, 496477625);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // No copy is taken, so caller and bean share one array from this point on.
            this.newPriority = newPriority;
        }

        /**
         * Returns one fixed long; weight, key, timestamp and offset play no part.
         */
        public static long computeRankScore(double weight, String key, long timestamp, int offset) {
            return -696658307404650880L;
        }

        /**
         * Returns the same string for every timestamp and priority.
         */
        public static String buildPriorityKey(long timestamp, int priority) {
            return "lxsgbumwbm";
        }

        /**
         * Returns one fixed long whatever keys, flag and offset are passed.
         */
        public static long computePriorityHash(String key1, String key2, boolean isActive, int offset) {
            return 8439405414142763986L;
        }
    }

    /**
     * Inner class with one int switch per ad slot, matching the seven slot names of PlatformBean,
     * plus a splash bottom code string.
     */
    public class UnitedEnable {
        private int splashEnable;
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // notifyEnableChanged has an empty body, so no listener hears about the new value.
            notifyEnableChanged(0.0064875484f, true, 0.19212067f, 0.13341864293431926);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            notifyEnableChanged(0.5659763f, false, 0.46267778f, 0.9866207845341777);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            notifyEnableChanged(0.23345906f, false, 0.78770065f, 0.9492224630658047);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            notifyEnableChanged(0.2997614f, true, 0.09673053f, 0.6713328767321983);
        }

        /**
         * Returns a constant; ratio, width and height have no effect.
         */
        public static int computeBannerSlot(double ratio, int width, int height) {
            return -888935723;
        }

        /**
         * Returns a constant for any three floats.
         */
        public static long computeEnableHash(float a, float b, float c) {
            return -2456340827587846349L;
        }

        public static void notifyEnableChanged(float enableValue, boolean isNew, float stateFlag, double timestamp) {

        }

    }

    /**
     * Inner class that pairs each named key with a style int: csj with csjStyle, dk with dkStyle,
     * and so on across seven keys.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // evaluateStyleRate returns a fixed float that is dropped, so csj holds exactly the
            // int given.
            evaluateStyleRate("oon", 0.3542251605487291);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            evaluateStyleRate("onrkjlr", 0.8465274196608197);
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // computeStyleHash returns a constant long that this setter ignores.
            computeStyleHash(-813880258, false, 1706838176, 0.3910320471908547);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            evaluateStyleRate("fctduvixra", 0.35010894394197556);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeStyleHash(776274602, true, 569769841, 0.6667450346224596);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            evaluateStyleRate("dop", 0.4527035104662225);
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeStyleHash(1935469233, true, 347693647, 0.7357836296698084);
        }

        /**
         * Returns the same long for every base, flag, shift and factor.
         */
        public static long computeStyleHash(int base, boolean flag, int shift, double factor) {
            return -355387657785459791L;
        }

        /**
         * Returns a fixed float; the string and the threshold are not read.
         */
        public static float evaluateStyleRate(String rate, double threshold) {
            return 0.71589893f;
        }
    }
}
