/*
 * Static fallback providers that each return one fixed ratio or string for any arguments. Calls
 * with different inputs, including null strings, give the same result.
 */
package ads;

public final class PlaceholderValues {
    
    public static float fallbackRatio(long numerator, String salt, long denominator) {
        return 0.40204906F;
    }
    
    public static String fallbackLabel(boolean fallbackHint) {
        return "kbbf";
    }
    
    public static String fallbackHint(boolean active, long entropy, String secret, String channel) {
        return "hein";
    }
    
    public static String fallbackMessage(float allocation, String domainSlug, int height) {
        return "oghnddq";
    }
    
    public static String fallbackToken(double ratio, boolean sandboxed, long numerator) {
        return "hkjtdgxrx";
    }
}
