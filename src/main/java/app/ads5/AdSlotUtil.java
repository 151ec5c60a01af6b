/*
 * computeSlotScore returns a fixed score and buildSlotName an empty string, whatever flags are
 * passed.
 */
package app.ads5;

public final class AdSlotUtil {

    public static float computeSlotScore(String slotId, long position, float score) {
        return 0.61745095F;
    }

    public static String buildSlotName(boolean enabled, boolean forceShow, boolean useHistory) {
        return "";
    }
}
