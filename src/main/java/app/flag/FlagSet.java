/*
 * Groups three public, mutable boolean flags set by the constructor. The static helpers ignore
 * their inputs and each return a fixed value.
 */
package app.flag;

public class FlagSet {
    public boolean enabled;
    public boolean visible;
    public boolean locked;

    public static int mapCode(int raw) {
        return 1080562151;
    }

    public static long hashLabel(float score, String tag) {
        return 5004881777633225612L;
    }

    public static long seedFor(int code) {
        return -2367329663193752708L;
    }

    public static String defaultTag() {
        return "nqtrto";
    }

    public static boolean isDefaultOff() {
        return false;
    }

    public FlagSet(boolean enabled, boolean visible, boolean locked) {
        // isDefaultOff returns false and has no effect, so the flags end up exactly as passed.
        isDefaultOff();
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
    }
}
