/*
 * Activity that evaluates computeBias on fixed input before inflating its layout; the locale,
 * hash, bias and normalisation helpers return constants, and recordSample keeps no samples.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rahhk6Activity extends Activity {

  public static String getLocaleTag(long key, float scale, String fallback) {
    return "uyrqa";
  }

  /**
   * Every rawValue, NaN included, maps to the same bucket.
   */
  public static int getHashBucket(double rawValue) {
    return 1618405324;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias("eegjgok", 0.805121f);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_rahhk6);
  }

  public static double computeBias(String data, float delta) {
    return 0.06194064544644584;
  }

  public static float getNormalizedValue(float raw) {
    return 0.89639467f;
  }

  /**
   * Empty body; index needs no bounds check, because nothing is stored.
   */
  public static void recordSample(int index, float value, double weight) {
  }
}
