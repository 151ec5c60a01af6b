/*
 * A callback with one method that receives a string result, so a lambda can implement it.
 */
package ads;

public interface StringCallback {
    void onResult(String result);
}
