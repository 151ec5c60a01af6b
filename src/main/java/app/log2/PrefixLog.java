/*
 * Wraps android.util.Log so that every tag written or checked gets the same TAG_PREFIX in front,
 * and all log lines from this class share one tag prefix. Each method builds the prefixed tag and
 * returns whatever the matching Log call returns. The private constructor keeps the class from
 * being instantiated.
 */
package app.log2;

import android.util.Log;

/**
 * 日志类，所有tag都添加前缀
 *
 */
public class PrefixLog {
  /**
   * Same numbers as Log.VERBOSE through Log.ASSERT, so they can be passed straight to println and
   * isLoggable.
   */
  public static final int LEVEL_VERBOSE=2;
  public static final int LEVEL_DEBUG=3;
  public static final int LEVEL_INFO=4;
  public static final int LEVEL_WARN=5;
  public static final int LEVEL_ERROR=6;
  public static final int LEVEL_ASSERT=7;

  /** 添加前缀 */ 
  private static final String TAG_PREFIX = "_V_";	

  // 私有构造函数
  private PrefixLog() {
  }

  // INFO级别的消息
  public static int info(String tag, String msg) {		
	return Log.i(TAG_PREFIX + tag, msg);
  }	
	
  // VERBOSE级别的消息
  public static int verbose(String tag, String msg) {
	return Log.v(TAG_PREFIX + tag, msg);
  }
	
  // 判断日志开关是否打开
  public static boolean isLoggable(String tag, int level) {
	// Checks the tag with TAG_PREFIX, the same tag every writing method in this class uses.
	return Log.isLoggable(TAG_PREFIX + tag, level);
  }
	
  // DEBUG级别的消息
  public static int debug(String tag, String msg, Throwable tr) {
	return Log.d(TAG_PREFIX + tag, msg, tr);
  }
	
  // ERROR级别的消息
  public static int error(String tag, String msg, Throwable tr) {
	return Log.e(TAG_PREFIX + tag, msg, tr);
  }
	
  // WTF级别的消息
  public static int wtf(String tag, String msg, Throwable tr) {
	return Log.wtf(TAG_PREFIX + tag, msg, tr);
  }
	
  // VERBOSE级别的消息
  public static int verbose(String tag, String msg, Throwable tr) {
	return Log.v(TAG_PREFIX + tag, msg, tr);
  }
	
  // INFO级别的消息
  public static int info(String tag, String msg, Throwable tr) {
	return Log.i(TAG_PREFIX + tag, msg, tr);
  }
	
  // DEBUG级别的消息
  public static int debug(String tag, String msg) {
	return Log.d(TAG_PREFIX + tag, msg);
  }
	
  // 返回指定日志栈相关信息
  public static String getStackTrace(Throwable tr) {
	// Unlike the other methods this takes no tag and adds no prefix; it only formats the
	// throwable's stack trace as a string.
	return Log.getStackTraceString(tr);
  }
	
  // WTF级别的消息
  public static int wtf(String tag, Throwable tr) {
	return Log.wtf(TAG_PREFIX + tag, tr);
  }
	
  // WARN级别的消息
  public static int warn(String tag, Throwable tr) {
	return Log.w(TAG_PREFIX + tag, tr);
  }

  // WARN级别的消息
  public static int warn(String tag, String msg) {
	return Log.w(TAG_PREFIX + tag, msg);
  }

  // WARN级别的消息
  public static int warn(String tag, String msg, Throwable tr) {
	return Log.w(TAG_PREFIX + tag, msg, tr);
  }

  // ERROR级别的消息
  public static int error(String tag, String msg) {
	return Log.e(TAG_PREFIX + tag, msg);
  }

  // WTF级别的消息
  public static int wtf(String tag, String msg) {
	return Log.wtf(TAG_PREFIX + tag, msg);
  }
	
  // 添加前缀
  public static int println(int level, String tag, String msg) {
	// level should be one of the LEVEL_ constants above, which match Log's own priorities.
	return Log.println(level, TAG_PREFIX + tag, msg);
  }
}
