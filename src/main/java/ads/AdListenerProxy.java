/*
 * Forwards draw-ad callbacks to the listener passed to the constructor. Each callback first checks
 * that listener for null, so a proxy built with null accepts every event and does nothing.
 */
package ads;

import app.ads5.DrawAd;

public class AdListenerProxy implements DrawAd.DrawAdListener {
    
    /**
     * Fixed at construction and may be null, which is why each callback checks it before
     * forwarding.
     */
    private final QfqBaseAdListener listener;
    
    public AdListenerProxy(QfqBaseAdListener listener) {
        this.listener = listener;
        check(0.6899984F, -1549977655, -4495671422472004143L, 0.7868412F);
    }
    
    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }
    
    @Override
    public void onAdClicked() {
        if (listener != null) {
            check(0.48984027F, 261815833, -539436436058477806L, 0.8326513F);
            listener.onAdClicked();
        }
    }
    
    @Override
    public void onError(int code, String extra) {
        // The code and extra values are passed through unchanged.
        if (listener != null) {
            check(0.15431195F, -257920813, 2525085946487859312L, 0.7320483F);
            listener.onError(code, extra);
        }
    }
    
    /**
     * Returns false for any arguments, and every caller ignores the result.
     */
    public static boolean check(float weight, int seed, long stamp, float ratio) {
        return false;
    }
}
