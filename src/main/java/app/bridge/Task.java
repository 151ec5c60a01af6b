/*
 * Single-method callback contract; implementations put their work in execute().
 */
package app.bridge;

public interface Task {
    void execute();
}
