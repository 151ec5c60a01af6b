// Stand-in for the maker's pay SDK manager (package pay, served by no registry): it gets
// initialised, lists the pay platforms the app is set up for (WeChat Pay and Alipay) and names a
// channel's code. No payment runs through it, so every user stays unpaid.
package pay;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest2 {
    private static final AdRequest2 INSTANCE = new AdRequest2();
    private final List<PlatformInfo> platforms = new ArrayList<>();

    public static class PlatformInfo {
        private final String platform;

        PlatformInfo(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }

        /** Sent as the request's channel code. */
        @Override
        public String toString() {
            return AdRequest2.getInstance().getChannelCode(platform);
        }
    }

    private AdRequest2() {
        platforms.add(new PlatformInfo(PayConstants.PayChannel.WECHAT));
        platforms.add(new PlatformInfo(PayConstants.PayChannel.ALIPAY));
    }

    public static AdRequest2 getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up for the stand-in. */
    public void init() {
    }

    public List<PlatformInfo> getPlatforms() {
        return platforms;
    }

    /** Null for a platform the app is not set up for. */
    public PlatformInfo findPlatform(String platform) {
        for (PlatformInfo info : platforms) {
            if (info.getPlatform().equals(platform)) {
                return info;
            }
        }
        return null;
    }

    /** The server's code for a pay channel: the channel name itself, lower-cased. */
    public String getChannelCode(String payChannel) {
        return payChannel == null ? "" : payChannel.toLowerCase(java.util.Locale.ROOT);
    }
}
