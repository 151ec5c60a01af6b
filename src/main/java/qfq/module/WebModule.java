/*
 * Maps the web target ids listed in its annotation to a web fragment built from the inherited
 * config. createFragment returns null when the config has no URL, so any caller must handle a
 * missing fragment; the other static helpers return fixed values or do nothing.
 */
package qfq.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import client.speedup.ui.module.web.SpeedupWebFragment;

import app.annotation2.TargetIds;
import app.tabdata.WebTabModule;

@TargetIds(ids = {
    "qfq_video_withdraw",
    "QFQ_WEB",
    "qfq_web_draw_packet",
    "qfq_web_lucky_packet",
    "qfq_web_lucky_turntable",
    "qfq_web_scrapcard",
    "qfq_web_idiom",
    "qfq_web_coinminer",
})
public class WebModule extends WebTabModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both a null and an empty URL as empty, so either one yields no
        // fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            codeFor(0.543832884121662);
            return null;
        }
        // The whole config is passed on, not only the URL checked above.
        return SpeedupWebFragment.newInstance(config);
    }

    public static String label(boolean b, double d) { return "fjetwsei"; }

    public static long hashOf(String s, float f, double d) { return -8861076983540071461L; }

    public static double weight(boolean b, long p) { return 0.6704156278067808; }

    public static int codeFor(double d) { return -876903821; }

    public static void prepare() {}
}
