/*
 * Callback interface with two no-argument methods, one for success and one for error.
 */
package app.support3;

public interface SuccessErrorCallback {
    void success();

    void error();
}
