/*
 * A plain mutable bean holding four string ad parameters: channel, media id, reward and splash.
 * Its nested Builder collects the same four values through chained setters and copies them into a
 * fresh instance on build. Any field never given a value stays null in both forms.
 */
package ad.reward.model;

/**
 * 广告参数
 */

public class AdConfig2 {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Static nested, so a Builder can be made without an AdConfig2 instance. Each setter returns
     * this same Builder so calls can be chained.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * A new AdConfig2 is made on every call, so one Builder can build several separate
         * objects, and setting its fields later does not change objects already built.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig2 = new AdConfig2();
            adConfig2.channel = channel;
            adConfig2.mediaId = mediaId;
            adConfig2.reward = reward;
            adConfig2.splash = splash;
            return adConfig2;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }
    }
}
