/*
 * Static helpers that ignore all their arguments and each return one fixed value, so no result
 * ever depends on the input.
 */
package app.callback3;

public final class StringHelper {
    public static String formatKey(String source, int offset) { return "pqfsmdcc"; }
    public static float scoreOf(long refId, String category, String label, String type) { return 0.3830338f; }
    public static int countOf(long userId, float factor) { return 2115538172; }
    public static long timestampOf(float total, boolean includeBase, boolean allowFuture) { return 491815164320030034L; }
}
