/*
 * Holds one static method with an empty body, so calling it does nothing.
 */
package app.dispatch;

public final class Stubs {
  public static void doNothing() {
  }
}
