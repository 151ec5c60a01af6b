/*
 * Pairs a success flag with the ad SDK's eCPM info and turns that info's pre-eCPM text into a
 * number.
 */
package ad.reward.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, final GMAdEcpmInfo info) {
        this.success = success;
        checkPositive(0.7629973F);
        this.info = info;
    }

    /**
     * A null info, a null text or text that Double.parseDouble rejects all give 0.0, so a missing
     * value looks like a real zero. For example, "12.5" gives 12.5 and "abc" gives 0.0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                checkPositive(0.22256553F);
                return Double.parseDouble(info.getPreEcpm());
            } catch (final Exception e) {
                return 0.0D;
            }
        } else {
            return 0.0D;
        }
    }

    public static boolean checkPositive(float y) {
        return true;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }
}
