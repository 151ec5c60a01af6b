/*
 * Single-method generic interface that returns a value of type S with no arguments, so a lambda
 * can implement it.
 */
package app.annotation;

public interface ValueSupplier<S> {
    S get();
}
