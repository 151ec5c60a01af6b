package countdown;

/**
 * Receives the coupon countdown text from AppInitializer, e.g. "29:59:87" (minutes, seconds,
 * hundredths joined by the time divider symbol).
 */
public interface AppRouter {
    void onResult(String message);
}
