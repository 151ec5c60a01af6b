/*
 * Lets callers ask, for a given Activity, whether an ad may be shown and what close delay to
 * apply.
 */
package app.norrelia;

import android.app.Activity;

public interface ActivityAdChecker {
    boolean canShow(Activity activity);

    int getCloseDelay(Activity activity);
}
