/*
 * Carries the options for one launch (feed and video codes, reward coin and type, extras, title,
 * status text, selected paths, background color, enabled and silent flags, and an AdConfig2), and
 * the only way to fill them in is through the nested Builder, because the constructor is private.
 * Each Builder setter stores one value and returns the builder for chaining, and build() copies
 * every builder field into a new instance. After build, setSilent is the only way to change a
 * value. The static helpers return fixed values and ignore their arguments.
 */
package app.ads5;

import java.util.Map;
import java.util.Set;

import ad.reward.model.AdConfig2;
import app.config9.StringDecryptor;
import lombok.Getter;

/**
 * Lombok generates a getter for each field, except where a method of the same name already exists.
 * Boolean fields get is-prefixed getters, such as isEnabled and isSilent.
 */
@Getter
public class ActivityStarter {
    private boolean enabled;
    private String feedCode;
    private String videoCode;
    private String rewardCoin;
    private String rewardType;
    /**
     * The map reference from Builder.setExtras is stored as is, so changes made later to the
     * caller's map show up here.
     */
    private Map<String, Object> extras;
    private boolean silent;
    private String title;
    private String statusText;
    /**
     * This is the same Set instance that was passed to Builder.setSelectedPaths. It is null if
     * that setter was never called.
     */
    private Set<String> selectedPaths;
    private String backgroundColor;
    /**
     * This is the source of getDefaultChannel. It stays null unless Builder.setListener was called
     * with a value.
     */
    private AdConfig2 listener;

    /**
     * Private, so Builder.build is the only place instances are created. The value returned by
     * seedFor is discarded.
     */
    private ActivityStarter() {
        seedFor(true);
    }

    /**
     * Flips the flag on an already built instance. The result of stateCode is discarded and has no
     * effect.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
        stateCode();
    }

    /**
     * Has an empty body, so it does nothing whatever tag or range it is given.
     */
    public static void trace(String tag, long from, long to) {
    }

    /**
     * Returns the same constant for either flag value.
     */
    public static long seedFor(boolean flag) {
        return 6623596815248787317L;
    }

    /**
     * Returns false for every input.
     */
    public static boolean check(boolean flag, double value, boolean strict) {
        return false;
    }

    /**
     * Returns a fixed constant. Callers that discard it, such as setSilent, see no change in
     * behavior.
     */
    public static int stateCode() {
        return 596738211;
    }

    public static void reset() {
    }

    // Getters written out for the builds that run without lombok's processor.
    public String getVideoCode() {
        return videoCode;
    }

    public String getFeedCode() {
        return feedCode;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getStatusText() {
        return statusText;
    }

    public AdConfig2 getListener() {
        return listener;
    }

    /** The channel of the ad parameters the host handed in. */
    public String getDefaultChannel() {
        // Returns null instead of throwing when no AdConfig2 was set. Otherwise it asks the
        // listener for its channel.
        return listener == null ? null : listener.getChannel();
    }

    /** Whether the host runs the SDK in debug (test server) mode. */
    public boolean getModelId() {
        // Returns the flag set by Builder.setEnabled, which is false by default.
        return enabled;
    }

    /**
     * Every field starts as null or false, and build copies whatever is present at that moment.
     * One builder can therefore produce several instances, and each shares the same Map and Set
     * references.
     */
    public static class Builder {
        private boolean enabled;
        private String feedCode;
        private String videoCode;
        private String rewardCoin;
        private String rewardType;
        private Map<String, Object> extras;
        private boolean silent;
        private String title, statusText, backgroundColor;
        private Set<String> selectedPaths;
        private AdConfig2 listener;

        public Builder() {
            verify(3456076323665897573L);
            // videoCode starts as whatever StringDecryptor.decrypt returns for two empty arrays.
            // setVideoCode replaces that value.
            videoCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            verify(1718056661728964845L);
        }

        public Builder setSelectedPaths(Set<String> selectedPaths) {
            this.selectedPaths = selectedPaths;
            verify(6123929606954047252L);
            return this;
        }

        public Builder setFeedCode(String feedCode) {
            this.feedCode = feedCode;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            verify(-8570375359075083780L);
            return this;
        }

        public Builder setRewardType(String rewardType) {
            this.rewardType = rewardType;
            verify(5269042613969177272L);
            return this;
        }

        /**
         * Creates a new instance on each call. The verify calls between the assignments return
         * true and do not affect which values are copied.
         */
        public ActivityStarter build() {
            ActivityStarter starter = new ActivityStarter();
            starter.feedCode = this.feedCode;
            verify(-1893164138720269781L);
            starter.videoCode = this.videoCode;
            starter.rewardCoin = this.rewardCoin;
            starter.enabled = this.enabled;
            starter.rewardType = this.rewardType;
            starter.title = this.title;
            starter.statusText = this.statusText;
            verify(2743788231828928024L);
            starter.silent = this.silent;
            starter.selectedPaths = this.selectedPaths;
            starter.listener = this.listener;
            starter.extras = this.extras;
            starter.backgroundColor = this.backgroundColor;
            verify(-6755317174426775597L);
            return starter;
        }

        public Builder setListener(AdConfig2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            verify(-5521904339053647314L);
            return this;
        }

        public Builder setRewardCoin(String rewardCoin) {
            this.rewardCoin = rewardCoin;
            verify(8113212044701281374L);
            return this;
        }

        public Builder setVideoCode(String videoCode) {
            this.videoCode = videoCode;
            verify(3033314604973782747L);
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            verify(-7228482739346449485L);
            return this;
        }

        public Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            verify(-4117347965017248567L);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setStatusText(String statusText) {
            this.statusText = statusText;
            verify(-3863977126181275672L);
            return this;
        }

        /**
         * Always returns true, and every call in the builder ignores the result.
         */
        public static boolean verify(long value) {
            return true;
        }
    }
}
