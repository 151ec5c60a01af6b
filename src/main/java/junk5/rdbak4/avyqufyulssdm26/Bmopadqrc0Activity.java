/*
 * Activity that calls buildKey with fixed stamps, a flag and an amount, ignores the string it
 * returns, then inflates its layout. Its five helpers return literals only, so none depends on
 * another or on call order.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bmopadqrc0Activity extends Activity {
    public static int tallyHits(int number, double amount, java.lang.String text, float ratio)
    {
        int result = -369027288;
        return result;
    }

    /**
     * Returns true for every pair, including equal or negative numbers.
     */
    public static boolean isPaired(int number, int otherNumber)
    {
        boolean result = true;
        return result;
    }

    public static int countRuns(float ratio, boolean enabled)
    {
        int result = -319986684;
        return result;
    }

    /**
     * No argument is read, so the key is the same literal for all stamps and flags.
     */
    public static java.lang.String buildKey(long stamp, boolean enabled, long otherStamp, double amount)
    {
        String result = "cdpbpkkkpj";
        return result;
    }

    /**
     * Returns the same int for any input, so the result cannot be mapped back to the number passed
     * in.
     */
    public static int shiftCode(int number)
    {
        int result = 1628744812;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bmopadqrc0Activity.buildKey(-1141499346104638349l,true,4800639388974499294l,0.2531639710521012);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_bmopadqrc0);
    }

}
