/*
 * Gson-mapped, Serializable sign-in payload: the current day, its list of WithdrawConfig entries
 * and an enabled flag. The static helpers ignore their arguments and return fixed values.
 */
package app.signin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInData implements java.io.Serializable {

    @SerializedName("currentDay")
    public int currentDay;

    /**
     * The Java name differs from the JSON key "list", so the mapping holds only while the
     * annotation stays.
     */
    @SerializedName("list")
    public List<WithdrawConfig> entries;

    @SerializedName("rtanoad")
    public boolean enabled;

    public static void logMessage(String message) {}

    public static long computeSeed(double baseValue, double maxValue, float factor) {
        return 6837643634501674925L;
    }

    public static boolean isValidDay(int currentDay, int targetDay, double currentTime) {
        return true;
    }

    public static int computeCode(int seed, boolean flag, String input) {
        return -2113798652;
    }
}
