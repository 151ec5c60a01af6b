/*
 * Holds an integer error code and a message as public mutable fields. Neither value is passed to
 * Exception, so getMessage stays null, and callers read the values through the getters or
 * toString.
 */
package com.app.cartoon.error;

public class IdentifyError extends Exception {

    public int error_code;

    public String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        this.error_code = error_code;
        computeScore(0.8887574831942343, "efk", -8090821034191420303L);
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        computeScore(0.9480253205891414, "ibrqjrujy", 3649677563217869095L);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public static float computeScore(double weight, String tag, long seed) { return 0.8199459F; }
    public static void logStatus(boolean success, float progress, long time, String status) {}
    public static long computeOffset(long base) { return -5911334884786652750L; }

    @Override
    public String toString() {
        // For code 7 and message "bad" this yields IdentifyError{error_code=7, error_msg='bad'}; a
        // null message prints as 'null'.
        return "IdentifyError{" + "error_code=" + error_code + ", error_msg='" + error_msg + '\'' + '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null.
     */
    public IdentifyError() { super(); computeScore(0.7126262832015952, "qxpp", -6542100839829298185L); }
}
