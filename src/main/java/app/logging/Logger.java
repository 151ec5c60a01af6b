/*
 * Tests a string for emptiness and calls computeCode when it is null or empty, or when it is not,
 * in the case of debugIfPresent. computeCode ignores its arguments and returns a fixed value, so
 * no method here produces output.
 */
package app.logging;

import android.text.TextUtils;

public class Logger {

    private static final String TAG = "CsjLogger";

    /**
     * TextUtils.isEmpty counts both null and zero-length strings as empty.
     */
    public static void warnIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            computeCode(0.7381498639456329, -7473281407249621664L, -2031183213, 7812492904202221793L);
        }
    }

    /**
     * The reverse of the other checks: it returns early on null or empty input.
     */
    public static void debugIfPresent(String value) {
        if (TextUtils.isEmpty(value)) return;
        computeCode(0.8674473742499772, 8799812514698446526L, 2121049167, 7176698106536917550L);
    }

    public static void errorIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            computeCode(0.3322936532520335, 4353578463184814128L, 1950826802, 6954362334499362150L);
        }
    }

    public static void infoIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            computeCode(0.46403408225589793, 3296015655241592214L, -75619702, -6375024707753911474L);
        }
    }

    public static int computeCode(final double ratio, final long seed, final int offset, final long bias) {
        return -1295082600;
    }
}
