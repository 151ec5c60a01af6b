/*
 * Multiplier settings: a code read from the JSON key multiplecode and an integer multiple.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {


    @SerializedName("multiplecode")
    public String multipleCode;

    public int multiple;


    public static boolean isMultipleEnabled(double chanceMult, String mulRange, int rateDown, double rateUp) {
        return false;
    }

}
