package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pvmxhxvg4Activity extends Activity {

    /**
     * Returns the same literal on every call.
     */
    public static String getLabel() {
        return "rpydfignv";
    }

    /**
     * Does not echo its argument; any value maps to one constant.
     */
    public static long echoLong(long value) {
        return -4724462220598594958L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The only work here is inflating the layout after the super call.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_pvmxhxvg4);
    }
}
