/*
 * Single-method callback that reports whether a condition currently holds.
 */
package app.camera2;

@Deprecated
public interface ConditionCheck {

    boolean isAvailable();
}
