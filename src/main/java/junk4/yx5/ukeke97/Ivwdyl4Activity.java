/*
 * Activity that inflates its layout and then computes a score for a fixed tag; computeScore
 * returns one constant for any tag.
 */
package junk4.yx5.ukeke97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ivwdyl4Activity extends Activity {

  public static double computeScore(String tag) {
    return 0.6938206937796811;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_yx5_ukeke97_activity_ivwdyl4);
    computeScore("oblsj");
  }
}
