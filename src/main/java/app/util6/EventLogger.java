package app.util6;

/**
 * 事件日志记录器，用于记录事件结果
 */
public final class EventLogger {
  
  /**
   * 记录事件 模拟方法（空实现）
   *
   * @param b 事件结果
   * @param n 事件名称
   */
  public static void logEvent(double b, String n) {
  }
}
