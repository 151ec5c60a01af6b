/*
 * Build and audit constants, including the phone-optimize key and version 1.0.3 (code 103).
 * isAllowed ignores both arguments and returns true for any input.
 */
package app.config11;

/**
 * 包审核辅助工具
 *
 * 提供常量定义和工具方法
 */
public final class AuditConfig {

    /** 调试开关 */
    public static final boolean DEBUG_ENABLED = false;

    /** 设备优化配置键 */
    public static final String PHONE_OPTIMIZE_KEY = "plib.core.audit.phone_optimize";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 版本代码 */
    public static final String VERSION_CODE = "103";

    /** 版本名称 */
    public static final String VERSION_NAME = "1.0.3";

    public static boolean isAllowed(int sdkVersion, float value) {
        return true;
    }
}
