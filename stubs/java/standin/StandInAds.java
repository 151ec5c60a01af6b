package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shared by the ad-network stand-ins (GroMore, Pangle, Anythink, Kuaishou, Baidu, GDT, vivo):
 * no network is reached. A load answers on the main thread with an ad (or "no fill" while fill
 * is off); an ad's view is a plain grey placeholder; a reward video verifies its reward unless
 * rewardOnShow is off (then it closes without one). Both switches are for tests.
 */
public final class StandInAds {
    public static final int NO_FILL = 20001;

    /** False: every load answers NO_FILL. */
    public static volatile boolean fill = true;
    /** False: reward videos close without verifying the reward. */
    public static volatile boolean rewardOnShow = true;

    private static Handler handler;

    private StandInAds() {
    }

    public static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /** A plain placeholder view standing for the network's ad creative. */
    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight(120);
        return view;
    }

    /** The eCPM (in cents) the stand-in bids for an ad code: derived from the code itself. */
    public static int ecpm(String codeId) {
        return 100 + Math.abs(codeId == null ? 0 : codeId.hashCode()) % 900;
    }

    /** A request id for one load of a code. */
    public static String requestId(String codeId) {
        return codeId + "-" + System.nanoTime();
    }
}
