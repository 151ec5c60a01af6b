/*
 * Holds a single static method with an empty body, so calling it has no effect.
 */
package app.dispatch;

public final class NoopHelper {
  public static void idle() {
  }
}
