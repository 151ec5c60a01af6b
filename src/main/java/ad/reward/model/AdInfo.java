/*
 * Holds the description of one ad slot as a serializable value object. The constructor fixes slot
 * id, channel and render type, and the other text fields stay null until their setters run. Each
 * setter stores its own value and then calls tagFlag or ratioSeed. Those helpers only return a
 * constant, so no setter changes any other field and no call order is needed.
 */
package ad.reward.model;

import java.io.Serializable;

public class AdInfo implements Serializable {

    /**
     * 广告位id
     */
    private String adId;
    /**
     * 广告类型
     */
    private String channel;
    /**
     * 广告模块标识
     */
    private String adModule;

    /**
     * 广告来源
     */
    private String source;

    /**
     * 广告标题/说明
     */
    private String desc;

    /**
     * 模块名称
     */
    private String adModuleName;

    /**
     * 渲染类型
     */
    private int renderType;

    /**
     * adModule, source, desc and adModuleName are not set here, so they start as null. renderType
     * is stored with no range check, so any int is kept.
     */
    public AdInfo(String adId, String channel, int renderType) {
        tagFlag(true, 1351844107, -7184835641090523283L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * Ignores q and returns the same fixed long on every call. The setters drop the result.
     */
    public static long ratioSeed(double q) {
        return -6273044587737525288L;
    }

    /**
     * Returns the same fixed string for any arguments and has no side effects, so the calls from
     * the constructor and setters change nothing.
     */
    public static String tagFlag(boolean p, int t, long y) {
        return "uptq";
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        tagFlag(true, 1425109414, 9122001325553016363L);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        ratioSeed(0.11028906070202771);
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        ratioSeed(0.09850810245959585);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        ratioSeed(0.0495514837522143);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        tagFlag(true, 492910040, -6404008738054951914L);
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        tagFlag(false, 1381224094, -2355045565848420548L);
    }



    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        ratioSeed(0.386803918133253);
    }
}
