/*
 * Holds one session's configuration as strings, flags, a JSON object and an AdConfig2 listener,
 * all changeable through plain setters. The nested Builder collects the same values, and build()
 * copies them into a fresh instance through those setters, so the result is the same as setting
 * each field by hand. resolveTag and resolveDefaultName ask AdBridge first and fall back to the
 * stored tag and defaultName only when the override is null or empty; getAppKey, getAppId,
 * getConfigId and isTagInList go through them. Many accessors are aliases reading one field, so a
 * change to that field shows under several names.
 */
package app.bridge;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import app.ads3.AdBridge;

public class SessionData {
    private boolean immutable;
    private boolean ready;
    /**
     * Fallback for resolveDefaultName, used only when AdBridge returns no non-empty override.
     */
    private String defaultName;
    private AdConfig2 listener;
    private boolean cacheable;
    private boolean revalidate;
    private String contentType;
    /**
     * Fallback for resolveTag; getTag returns it raw, without the override.
     */
    private String tag;
    private String vary;
    /**
     * Comma-separated values searched by isTagInList; null on a directly constructed instance, ""
     * on one from the Builder unless set.
     */
    private String tagList;
    /**
     * Created lazily by putJsonField; setJson stores the caller's reference, so later puts change
     * that same object.
     */
    private JSONObject json;
    private boolean flagged;
    private String subtitle;
    private String warning;
    /**
     * Read by getStale and by six alias accessors further down.
     */
    private boolean stale;
    private String label;
    private String expires;
    private String date;
    private String maxAge;
    private String lastModified;
    private boolean mustRevalidate;
    private String etag;
    private boolean valid;
    private String age;
    private boolean enabled;

    public SessionData() {
        constantInt(1209606981993640664L);
        // Set here so a directly constructed instance is enabled, matching the Builder's own
        // default of true.
        enabled = true;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setDate(String value) {
        date = value;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * Returns the AdBridge override when it is non-empty, else the stored tag; e.g. override null
     * and tag "k1" gives "k1", while override "k2" gives "k2" whatever tag holds.
     */
    public String resolveTag() {
        String override = AdBridge.getTagOverride();
        constantDouble(1023937136);
        return TextUtils.isEmpty(override) ? tag : override;
    }

    public boolean isReady() {
        return ready;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setRevalidate(boolean value) {
        revalidate = value;
        constantInt(-2298349795019265160L);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Stores the reference as given; Builder.build passes its own AdConfig2 here, so builder and
     * instance share one listener.
     */
    public void setListener(AdConfig2 value) {
        listener = value;
        constantInt(2428150440158010229L);
    }

    public boolean getCacheable() {
        return cacheable;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setStale(boolean value) {
        stale = value;
    }

    /**
     * Same rule as resolveTag: a non-empty AdBridge override wins, and null or "" falls back to
     * defaultName.
     */
    public String resolveDefaultName() {
        String override = AdBridge.getDefaultNameOverride();
        constantFloat(-1449169327);
        return TextUtils.isEmpty(override) ? defaultName : override;
    }

    public String getTagList() {
        return tagList;
    }

    public AdConfig2 getListener() {
        return listener;
    }

    public boolean getValid() {
        return valid;
    }

    /**
     * expires and etag can only be set together, so changing one means passing the current value
     * of the other.
     */
    public void setExpiresAndEtag(String expires, String etag) {
        this.expires = expires;
        constantInt(-1901614119509343481L);
        this.etag = etag;
    }

    public void setTag(String value) {
        tag = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLastModified(String value) {
        lastModified = value;
    }

    public void setMaxAge(String value) {
        maxAge = value;
        constantInt(-2512923074230287652L);
    }

    public void setSubtitle(String value) {
        subtitle = value;
        constantInt(3904422114634699496L);
    }

    public boolean getMustRevalidate() {
        return mustRevalidate;
    }

    public String getAge() {
        return age;
    }

    public void setFlagged(boolean value) {
        flagged = value;
    }

    public String getEtag() {
        return etag;
    }

    public void setImmutable(boolean immutable) {
        this.immutable = immutable;
        constantInt(-6221176559750889006L);
    }

    public String getExpires() {
        return expires;
    }

    public boolean getStale() {
        return stale;
    }

    /**
     * Adds one key to json, creating the object first if none is set; if put throws JSONException
     * the trace is printed, the key is not stored and the method still returns normally.
     */
    public void putJsonField(String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            constantDouble(-362796437);
            e.printStackTrace();
        }
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setTagList(String value) {
        tagList = value;
        constantInt(-1280270126661923766L);
    }

    /**
     * The only setter for valid; it writes immutable too, overwriting any earlier setImmutable
     * call.
     */
    public void setImmutableAndValid(boolean immutable, boolean valid) {
        this.valid = valid;
        this.immutable = immutable;
    }

    public void setMustRevalidate(boolean value) {
        mustRevalidate = value;
        constantInt(-688015683668710046L);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDefaultName(String value) {
        defaultName = value;
    }

    public void setCacheable(boolean value) {
        cacheable = value;
        constantInt(-6715231952122172799L);
    }

    // Whether the resolved tag appears in the comma-separated tag list.
    public boolean isTagInList() {
        // Goes through the getter; null and "" both count as empty and return false before any
        // override lookup.
        String list = getTagList();
        constantFloat(1327357366);
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        String currentTag = resolveTag();
        constantDouble(-1402403526);
        // Splits on bare commas without trimming, so list "a,b" with tag "b" matches but "a, b"
        // does not, because its second item is " b"; a null resolved tag never matches.
        return Arrays.asList(list.split(",")).contains(currentTag);
    }

    /**
     * Replaces json with the given reference, dropping any object built by earlier putJsonField
     * calls; null lets the next putJsonField start a fresh one.
     */
    public void setJson(JSONObject object) {
        json = object;
        constantFloat(-595686068);
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        contentType = value;
        constantDouble(-875611105);
    }

    public String getVary() {
        return vary;
    }

    /**
     * Same field as isReady and isPrimed; setReady changes all three.
     */
    public boolean getReady() {
        return ready;
    }

    /**
     * vary and age are only set as a pair, here and in the Builder.
     */
    public void setVaryAndAge(String vary, String age) {
        this.vary = vary;
        constantDouble(2062876635);
        this.age = age;
    }

    public String getWarning() {
        return warning;
    }

    public String getDate() {
        return date;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public boolean getImmutable() {
        return immutable;
    }

    public boolean getRevalidate() {
        return revalidate;
    }

    public void setWarning(String value) {
        warning = value;
    }

    public void setReady(boolean value) {
        ready = value;
    }

    // Filler helpers that return fixed values.
    // The names the SDK's callers read this config by: defaultName is the app id, tag the app
    // secret, label the channel, stale the debug (test server) flag.
    public boolean isExpired() {
        // isExpired and the five accessors after it all return stale, the field written by
        // setStale and Builder.stale.
        return stale;
    }

    public boolean isDebugServer() {
        return stale;
    }

    public boolean isTestMode() {
        return stale;
    }

    public boolean isBetaEnv() {
        return stale;
    }

    public boolean isDebugEnv() {
        return stale;
    }

    public boolean isDebugEnabled() {
        return stale;
    }

    /**
     * isValid, isImmutable, isMustRevalidate, isCacheable, isPrimed and needsRevalidate read the
     * same fields as the matching get-prefixed methods above.
     */
    public boolean isValid() {
        return valid;
    }

    public boolean isImmutable() {
        return immutable;
    }

    public boolean isMustRevalidate() {
        return mustRevalidate;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isPrimed() {
        return ready;
    }

    public boolean needsRevalidate() {
        return revalidate;
    }

    /**
     * Returns the stored tag without the AdBridge override, unlike getAppKey and resolveTag.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Same value as getConfigId; both resolve through the AdBridge override first.
     */
    public String getAppId() {
        return resolveDefaultName();
    }

    public String getAppKey() {
        return resolveTag();
    }

    /**
     * This accessor and the next two all return label.
     */
    public String getChannel() {
        return label;
    }

    public String getChannelId() {
        return label;
    }

    public String getUmengChannel() {
        return label;
    }

    public String getConfigId() {
        return resolveDefaultName();
    }

    /** Whether withdrawing needs the privacy agreement ticked. */
    public boolean getUserInfo() {
        // Returns flagged, written by setFlagged or Builder.flagged.
        return flagged;
    }

    /** The config holds the values the Application gave at start; there is nothing to reload. */
    public void refresh() {
    }

    /**
     * Returns the same float for every seed and reads or writes no field.
     */
    public static float constantFloat(int seed) {
        return 0.6040767F;
    }

    public static int constantInt(long seed) {
        return -1137028129;
    }

    public static double constantDouble(int seed) {
        return 0.4040468555458585;
    }

    /**
     * Collects values before a SessionData exists; every setter returns this for chaining, and
     * unset fields keep Java defaults except enabled (true) and tagList ("").
     */
    public static final class Builder {
        private boolean valid;
        private String warning;
        private String defaultName;
        private boolean cacheable;
        private JSONObject json;
        private String contentType;
        private boolean immutable;
        private String date;
        private boolean revalidate;
        private String etag;
        private String subtitle;
        private String lastModified;
        private AdConfig2 listener;
        private String label;
        private String vary;
        private boolean stale;
        private String expires;
        private boolean mustRevalidate;
        private String age;
        private boolean ready;
        private boolean flagged;
        private boolean enabled = true;
        private String tagList;
        private String tag;

        public Builder() {
            constantInt(0.83943886F, true, 0.8298695102131062);
            // An empty list rather than null, so a built instance's isTagInList returns false
            // until tagList is set.
            tagList = "";
            constantLong(false, false);
        }

        public Builder defaultName(String value) {
            defaultName = value;
            constantBoolean(0.08213068025516812, -5888050825659259399L);
            return this;
        }

        /**
         * Stores the reference; build hands the same object to the SessionData, so later putJson
         * calls on this Builder also change the built instance's json.
         */
        public Builder json(JSONObject object) {
            json = object;
            return this;
        }

        /**
         * immutableAndValid also writes this field; whichever of the two runs last decides the
         * value.
         */
        public Builder immutable(boolean value) {
            immutable = value;
            constantInt(0.2662105F, false, 0.005810453504354163);
            return this;
        }

        /**
         * Like SessionData.putJsonField: creates json lazily, and on JSONException prints the
         * trace, skips the key and still returns this.
         */
        public Builder putJson(String key, Object value) {
            if (json == null) {
                json = new JSONObject();
            }
            try {
                constantLong(false, false);
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            constantBoolean(0.24547408078087884, 7051302247190527070L);
            return this;
        }

        public Builder flagged(boolean value) {
            flagged = value;
            constantBoolean(0.6301133538922041, 438730159716737456L);
            return this;
        }

        public Builder lastModified(String value) {
            lastModified = value;
            constantInt(0.9241185F, false, 0.7058678699608859);
            return this;
        }

        public Builder varyAndAge(String vary, String age) {
            this.vary = vary;
            constantBoolean(0.6554830225510035, -3946162579937736973L);
            this.age = age;
            return this;
        }

        public Builder listener(AdConfig2 value) {
            listener = value;
            return this;
        }

        public Builder subtitle(String value) {
            subtitle = value;
            constantLong(false, false);
            return this;
        }

        public Builder contentType(String value) {
            contentType = value;
            constantLong(false, true);
            return this;
        }

        public Builder date(String value) {
            date = value;
            constantInt(0.28706032F, true, 0.6889747429985966);
            return this;
        }

        public Builder cacheable(boolean value) {
            cacheable = value;
            constantBoolean(0.7865583988540926, 3649314662016181923L);
            return this;
        }

        public Builder tag(String value) {
            tag = value;
            return this;
        }

        public Builder warning(String value) {
            warning = value;
            return this;
        }

        /**
         * Makes a new SessionData and copies every builder field through its public setters; the
         * builder is left as it was and can build again, but each result shares the builder's json
         * and listener references.
         */
        public SessionData build() {
            SessionData data = new SessionData();
            data.setLabel(label);
            constantBoolean(0.3769692757595309, 2236372190510926762L);
            data.setDefaultName(defaultName);
            data.setContentType(contentType);
            data.setCacheable(cacheable);
            data.setWarning(warning);
            constantLong(true, true);
            data.setLastModified(lastModified);
            // valid reaches the instance only through this pair, since the Builder has no separate
            // valid setter either.
            data.setImmutableAndValid(immutable, valid);
            data.setReady(ready);
            data.setEnabled(enabled);
            constantInt(0.9314228F, false, 0.035479521860905416);
            data.setMustRevalidate(mustRevalidate);
            data.setSubtitle(subtitle);
            data.setExpiresAndEtag(expires, etag);
            data.setVaryAndAge(vary, age);
            constantInt(0.1372093F, true, 0.042101052132893724);
            // Carries the Builder's "" default when tagList was never called.
            data.setTagList(tagList);
            data.setFlagged(flagged);
            data.setDate(date);
            data.setRevalidate(revalidate);
            data.setStale(stale);
            constantBoolean(0.7657028406911257, -4652549080446392585L);
            data.setJson(json);
            data.setListener(listener);
            data.setTag(tag);
            return data;
        }

        public Builder enabled(boolean value) {
            enabled = value;
            constantBoolean(0.6083147065856893, 5704356113156769894L);
            return this;
        }

        public Builder revalidate(boolean value) {
            revalidate = value;
            constantBoolean(0.29717817683012226, 3232301791289065520L);
            return this;
        }

        public Builder mustRevalidate(boolean value) {
            mustRevalidate = value;
            constantLong(true, true);
            return this;
        }

        public Builder stale(boolean value) {
            stale = value;
            constantBoolean(0.46513342733029084, 8836797895518842706L);
            return this;
        }

        public Builder tagList(String value) {
            tagList = value;
            return this;
        }

        public Builder ready(boolean value) {
            ready = value;
            constantInt(0.518852F, true, 0.8637278320469546);
            return this;
        }

        public Builder label(String value) {
            label = value;
            constantLong(true, true);
            return this;
        }

        public Builder expiresAndEtag(String expires, String etag) {
            this.expires = expires;
            constantLong(true, true);
            this.etag = etag;
            return this;
        }

        public Builder immutableAndValid(boolean immutable, boolean valid) {
            this.valid = valid;
            this.immutable = immutable;
            constantBoolean(0.09868570321658399, 995676166785026774L);
            return this;
        }

        // Filler helpers that return fixed values.
        public static int constantInt(float ratio, boolean flag, double value) {
            return 1676512426;
        }

        public static long constantLong(boolean first, boolean second) {
            return -620152166671878588L;
        }

        public static boolean constantBoolean(double value, long seed) {
            return true;
        }
    }
}
