/*
 * Callback that receives a success flag, an integer code and a message, with fixed code constants.
 */
package app.callback;

public interface ResultListener {

    int RESULT_ZERO = 0;
    int RESULT_NEG_ONE = -1;
    int RESULT_NEG_TWO = -2;
    int RESULT_NEG_THREE = -3;
    int RESULT_NEG_FOUR = -4;
    int RESULT_ONE = 1;

    void onResult(boolean ok,int code,String msg);

}
