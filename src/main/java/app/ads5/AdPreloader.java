/*
 * Contract for preloading an ad for a placement, in a plain form and a form with a flag.
 */
package app.ads5;

import android.app.Activity;

public interface AdPreloader {

    void preload(Activity activity, String placementId);

    void preloadWithFlag(Activity activity, String placementId, boolean flag);

}
