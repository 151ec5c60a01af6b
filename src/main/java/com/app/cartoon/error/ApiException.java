/*
 * Carries an error code and a message as public mutable strings. getMessage is overridden to
 * return the stored message, because the constructors never pass one to Exception.
 */
package com.app.cartoon.error;

import androidx.annotation.Nullable;

public class ApiException extends Exception {

    /**
     * Error code
     */
    public String Code;
    /**
     * Error message
     */
    public String Message;

    /**
     * @param code error code
     * @param message error message
     */
    public ApiException(String code, String message) {
        validateTag("yaogdqqbru");
        Code = code;
        Message = message;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Throwable.toString and printStackTrace read getMessage, so a later setMessage or a direct
     * write to Message also changes how the exception prints.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
        isEnabledFlag(0.71017213768975, 7648516620347026229L, 4739796187222863247L, -651388255);
    }

    public void setMessage(String message) {
        Message = message;
    }

    public static long computeTimestamp(float scale, int count, double start, double end) { return 3918873281846230556L; }
    public static boolean validateTag(String tag) { return true; }
    public static boolean validateInput(int value, boolean strict, String input, long seed) { return true; }
    public static boolean isEnabledFlag(double ratio, long first, long second, int mask) { return false; }
    public static String describeId(long id) { return "kbreabvpp"; }

    /**
     * Leaves Code and Message null, so getMessage returns null.
     */
    public ApiException() { super(); }
}
