/*
 * Activity that builds a path from fixed arguments in onCreate and then sets its layout.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xfhiqwjh5Activity extends Activity {

    /**
     * No argument is read; the same short string is returned on every call, so id does not appear
     * in it.
     */
    public static String buildPath(float left, float right, double factor, long id) {
        return "aib";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(0.6649833f, 0.93969f, 0.2810380695166893, -7575299070402696472l);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_xfhiqwjh5);
    }
}
