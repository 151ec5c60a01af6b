/*
 * Calls scaleChannelGain with two ints and discards the long before inflating its layout. The
 * three helpers each return their own constant and read neither channel, gain, key nor ratio.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ChannelGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleChannelGain(-337174870, -831861134);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_kddalfphr6);
    }

    /**
     * No multiplication takes place, so large channel or gain values cannot overflow the result.
     */
    public static long scaleChannelGain(int channel, int gain) {
        return 8062907147058742336L;
    }

    public static long lookupMixLevel(String key, int index) {
        return -4523512427367591526L;
    }

    public static long channelMixRatio(int channel, float ratio) {
        return -7437259771547608418L;
    }

}
