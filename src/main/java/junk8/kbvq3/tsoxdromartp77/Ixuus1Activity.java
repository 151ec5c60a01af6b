/*
 * Sets its layout first and then reads readDefaultWidth. That width, like every other helper's
 * result, is a literal, so the order of calls has no bearing on the values.
 */
package junk8.kbvq3.tsoxdromartp77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ixuus1Activity extends Activity {
        @Override
      public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kbvq3_tsoxdromartp77_activity_ixuus1);
    readDefaultWidth();
  }

    /**
     * A null first or second is accepted, because neither string is read.
     */
    public static String joinLabels(String first, String second, double value) {
    return "tuelama";
  }

      public static float scaleChart(int count, double value, float ratio, double limit) {
      return 0.77299666F;
  }

      /**
       * first and second are not added together, so large longs cannot overflow the int result.
       */
      public static int sumSamples(long first, long second, float ratio, float weight) {
      return 2054919085;
  }

      public static float readDefaultWidth() {
      return 0.41656476F;
  }

      public static String buildTitle(int first, int second) {
    return "sspvcg";
  }
}
