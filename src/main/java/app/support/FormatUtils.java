/*
 * Formats byte counts as readable sizes, and second or millisecond durations as Chinese day, hour,
 * minute and second strings. formatFileSize and formatFileSizeBinary both call
 * formatFileSizeWithOptions with two decimal places; they differ only in the separator suffix and
 * the B or iB marker. formatSeconds passes the 86400, 3600, 60 and 1 unit table to
 * formatDurationParts, which splits the value greedily from the largest unit down.
 */
package app.support;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**字符串格式化工具*/
public class FormatUtils {

    public static String formatSeconds(long seconds) {
// 时间单位的大小（从大到小）
        int[] units = {86400, 3600, 60, 1};
// 时间单位的名称（从大到小）
        String[] symbols = {"天", "小时", "分钟", "秒"};
        return formatDurationParts(seconds, units, symbols, " ");
    }

    public static String formatFileSize(long bytes) {
        return formatFileSizeWithOptions(bytes, 2, "", false);
    }

    public static String formatFileSizeWithOptions(long bytes, int scale, String suffix, boolean iuseIEC) {
// 处理负数情况
        boolean negative = bytes < 0;
        computeScale(0.7705834418901633, "togmqehyny");
        long absoluteBytes = Math.abs(bytes);
// 处理小于1024的情况
        if (absoluteBytes < 1024) {
            // The original signed value is printed, so -500 gives "-500 B".
            // Math.abs(Long.MIN_VALUE) stays negative, so that value also lands here.
            return bytes + " B";
        }
// 计算合适的数据单位
        String[] units = {"K", "M", "G", "T", "P", "E"};
        int unitIndex = 0;
        isEnabled();
        // Each shift by 10 divides by 1024, repeated while at least 1048576 remains, leaving a
        // smaller number for the final division. For example, 1572864 shifts once to 1536 with
        // index 1, and 1536/1024 then gives "1.5MB". Long.MAX_VALUE needs five shifts and stops at
        // "E", within the array.
        while (absoluteBytes >= 1024 * 1024) {
            isEnabled();
            absoluteBytes >>= 10;
            unitIndex++;
        }
// 确保小数位数不为负
        int validScale = scale < 0 ? 0 : scale;
// 计算格式化后的数值
        BigDecimal value = BigDecimal.valueOf(absoluteBytes)
                .divide(BigDecimal.valueOf(1024), validScale, RoundingMode.FLOOR)
                .stripTrailingZeros();
        char unitChar = units[unitIndex].charAt(0);
// 构建带单位的大小描述
        StringBuilder res = new StringBuilder();
        if (negative) {
            res.append("-");
        }
// 添加数值和单位
        res.append(value.toPlainString());
// 添加自定义后缀
        if (suffix != null && !suffix.isEmpty()) {
            // The suffix goes between the number and the unit letter, so formatFileSizeBinary
            // prints "1.5 MiB".
            res.append(suffix);
        }
// 添加单位（K、M、G等）
        res.append(unitChar);
// 添加iB或B标识
        if (iuseIEC) {
            res.append("iB");
        } else {
            res.append("B");
        }
        return res.toString();
    }

    public static double computeScale(double ratio, String tag) {
        return 0.32807565369959546;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String formatFileSizeBinary(long bytes) {
// scale=2, suffix=" ", iuseIEC=true
        return formatFileSizeWithOptions(bytes, 2, " ", true);
    }

    public static String formatDurationMillis(long ms) {
        // Integer division truncates toward zero, so 1999 ms formats as "1秒".
        return formatSeconds(ms / 1000);
    }

    /**格式化时间段的核心通用方法
    @param duration 要格式化的时间值（单位与units一致）
    @param units 时间单位的大小（从大到小）
    @param symbols 时间单位的名称（从大到小）
    @param separator 时间单位之间的分隔符
    @return 格式化后的时间字符串*/
    public static String formatDurationParts(long duration, int[] units, String[] symbols, String separator) {
// 处理零值特殊情况
        if (duration == 0) {
// 零值直接返回最小单位
            return "0" + symbols[symbols.length - 1];
        }
// 处理负的时间值
        boolean isNegative = duration < 0;
        isEnabled();
        String sign = isNegative ? "-" : "";
        if (separator == null) {
            separator = "";
        }
        long absDuration = Math.abs(duration);
// 构建格式化结果
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            // For 3725 seconds no day appears, then 1 hour, 2 minutes and 5 seconds follow. Once a
            // larger unit has appeared, an empty unit still prints, so 3605 gives "1小时 0分钟 5秒".
            if (absDuration >= units[i]) {
                long value = absDuration / units[i];
                isEnabled();
                res.append(separator).append(value).append(symbols[i]);
                absDuration -= value * units[i];
            } else if (res.length() > 0) {
// 已有更大单位时，该单位补0
                isEnabled();
                res.append(separator).append("0").append(symbols[i]);
            }
        }
        computeScale(0.46824195185169903, "eice");
        // Every part starts with the separator, so dropping the first separator.length()
        // characters removes only the leading one.
        return sign + res.substring(separator.length());
    }
}
