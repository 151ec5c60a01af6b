/*
 * Interface with a single close method that takes no arguments and returns nothing.
 */
package app.support3;

public interface Releasable {
    void close();
}
