/*
 * Builders keep only the extra objects, the image size and the GDT option; the Baidu option, bid
 * notify, download type, mute and volume are dropped.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Settings common to every slot; the extra objects reach custom adapters as getParams. */
public abstract class GMAdSlotBase {
    private final Map<String, Object> params;
    private final int width;
    private final int height;

    protected GMAdSlotBase(BaseBuilder<?> builder) {
        params = new HashMap<>(builder.params);
        width = builder.width;
        height = builder.height;
        gdtOption = builder.gdtOption;
    }

    private final GMAdSlotGDTOption gdtOption;

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @SuppressWarnings("unchecked")
    public abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        final Map<String, Object> params = new HashMap<>();
        int width;
        int height;
        GMAdSlotGDTOption gdtOption;

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }

        public B setBidNotify(boolean notify) {
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            params.put(key, value);
            return (B) this;
        }

        public B setDownloadType(int type) {
            return (B) this;
        }

        public B setMuted(boolean muted) {
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }
    }
}
