/*
 * Callback interface whose implementers receive a single integer code.
 */
package app.callbacks;

public interface Responder {

    void onCode(int code);
}
