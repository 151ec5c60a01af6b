/*
 * Sets its layout, then calls logMessage, whose body is empty, so this code writes no message
 * anywhere. Each of the other static methods returns one constant or does nothing, none reads its
 * arguments, and they keep no shared state, so they can be called in any order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LogActivity extends Activity {

    public static void logMessage(float factor, int index, String text, String other){
    }

    public static double computeAverage(float factor){
        double average=0.9558950544415559;
        return average;
    }

    /**
     * Null strings cause no error here because neither is dereferenced.
     */
    public static double computeTotal(long count, String text, String other){
        double total=0.8188805724427841;
        return total;
    }

    public static float getBalance(double value){
        float balance=0.5590897F;
        return balance;
    }

    public static void sendUpdate(double value, int index, long count, float factor){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_mupvv2);
        LogActivity.logMessage(0.59177464F, -166344188, "gjksx", "wanpvs");
    }

}
