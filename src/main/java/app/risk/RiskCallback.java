package app.risk;

/** Result of a device risk check: 1 verified, 0 not verified. */
public interface RiskCallback {
    void onResult(int code);
}
