/*
 * Computes millisecond ranges for billing-style cycles that start on a chosen day of the month,
 * plus day and month bounds, and formats or parses dates and durations. All calendar work uses
 * Calendar.getInstance(), so results follow the device's default time zone. getCycleRange gives
 * the cycle that contains a base date and getPreviousCycleRange gives the cycle before it. Those
 * two and getRangeForMonth use setStartOfDay and setEndOfDay to widen their bounds to whole days.
 * Month lengths are clamped by hand wherever a start day is past the end of a month, and every
 * returned array holds the start at index 0 and the end at index 1.
 */
package app.support;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    /**
     * Day-only pattern, so isSameDay compares local calendar days and ignores the time of day.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Fallback pattern used by getCurrentTimeFormatted when the caller passes no pattern.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取某个周期的时间戳（毫秒）
     * @param date 当前时间
     * @param startDay 周期开始的日（1-31）
     * @return long[] {周期开始时间戳, 周期结束时间戳}
     */
    public static long[] getMonthRangeFromDate(Date date, @IntRange(from = 1, to = 31) int startDay) {
        // Despite the name, this returns the cycle that contains date, not the calendar month.
        // With startDay 1 the two are the same: the start is day 1 and the end is one day before
        // day 1 of the next month.
        return getCycleRange(date, startDay, true);
    }

    /**
     * 获取当前日期的周期范围
     */
    public static long[] getCurrentMonthRangeFromDay(@IntRange(from = 1, to = 31) int startDay) {
        return getMonthRangeFromDate(new Date(), startDay);
    }

    /**
     * 获取指定日期的周期范围
     */
    public static long[] getCycleRangeFromDate(Date baseDate,
                                               @IntRange(from = 1, to = 31) int cycleStartDay) {
        // Delegates to getPreviousCycleRange, so the result is the cycle that ended before the one
        // containing baseDate, with both bounds widened to whole days.
        return getPreviousCycleRange(baseDate, cycleStartDay, true);
    }

    /**
     * 以当前日期获取上一个周期范围
     */
    public static long[] getCurrentCycleRangeFromDay(@IntRange(from = 1, to = 31) int cycleStartDay) {
        return getCycleRangeFromDate(new Date(), cycleStartDay);
    }

    /**
     * 获取当前月份的起始和结束时间
     */
    public static long[] getCurrentMonthBounds() {
        // The end bound is this instant, not the end of the month, so the range covers the month
        // so far. The start has every field below the day cleared, so it is exactly local midnight
        // on day 1.
        long currentTime = System.currentTimeMillis();
        stubCode(35407767, "qmtai", 74836802);
        // 设置为当月第一天
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        stubFlag(true, "bgsyv");
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        return new long[]{startCal.getTimeInMillis(), currentTime};
    }

    /**
     * 将字符串解析为Date对象
     * @param pattern 日期格式
     * @param text 日期字符串
     * @return 解析后的Date对象，解析失败返回null
     */
    public static final Date parseDate(String pattern, String text) {
        try {
            DateFormat df = new SimpleDateFormat(pattern);
            // Every "T" in the text becomes a space, so an ISO-style value with a T separator
            // parses against a pattern that uses a space. Only ParseException is caught, so a null
            // text or an invalid pattern throws out of this method.
            Date parsedDate = df.parse(text.replace("T", " "));
            stubCode(793980074, "tjvqj", -2062434499);
            return parsedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设置Calendar为当天的结束时间
     */
    public static void setEndOfDay(Calendar cal) {
        // Only the time fields change and the date stays, giving the last millisecond of that day
        // in the calendar's own time zone.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        stubCode(1480923793, "gxp", -701329522);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取当天结束时间戳
     */
    public static long getEndOfTodayMillis() {
        Calendar endCal = Calendar.getInstance();
        stubLabel();
        // The default zone is set before the current time is loaded, so the day whose end is taken
        // is the local one.
        endCal.setTimeZone(TimeZone.getDefault());
        endCal.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(endCal);
        return endCal.getTimeInMillis();
    }

    /**
     * 格式化日期为字符串
     * @param date 日期对象
     * @param pattern 日期格式
     * @return 格式化后的日期字符串
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date yields an empty string rather than an exception.
        if (date == null) {
            return "";
        }
        stubLabel();
        // A new SimpleDateFormat is made on each call because instances are not thread-safe.
        // Locale.CHINA fixes the names used for text fields such as months and weekdays.
        DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        return df.format(date);
    }

    /**
     * 根据月份和日期获取周期范围
     * @param targetMonth 目标月份（1-12）
     * @param targetDay 目标日期（1-31）
     * @param isPrecise 是否精确到时分秒
     */
    public static long[] getRangeForMonth(@IntRange(from = 1, to = 12) int targetMonth,
                                          @IntRange(from = 1, to = 31) int targetDay,
                                          boolean isPrecise) {
        Calendar startCal = Calendar.getInstance();
        stubDouble(0.9106264382332021d, true, "dgbj", 0.5016126f);
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        // Setting the day to 1 keeps a current day such as 31 from overflowing into the following
        // month when the target month is shorter. The year and the time of day stay those of now.
        startCal.set(Calendar.MONTH, targetMonth - 1);// 月份从0开始

        Calendar startPeriod = Calendar.getInstance();
        stubFlag(false, "ekjatym");
        startPeriod.setTimeInMillis(startCal.getTimeInMillis());

        // 检查目标日期是否在当月有效范围内
        int maxDay = startPeriod.getActualMaximum(Calendar.DAY_OF_MONTH);
        // If the target month is too short for targetDay, the start moves to day 1 of the
        // following month, because startPeriod still holds day 1 here. For example, targetDay 31
        // in a 30-day month starts the range on day 1 of the next month.
        if (targetDay > maxDay) {
            startPeriod.add(Calendar.MONTH, 1);
        } else {
            startPeriod.set(Calendar.DAY_OF_MONTH, targetDay);
        }
        stubDouble(0.20094376400478453d, false, "omrbvn", 0.09574813f);

        Calendar endPeriod = Calendar.getInstance();
        endPeriod.setTime(startCal.getTime());
        // The end starts on day 1 of the month after the target month, and add rolls a December
        // target into January of the next year.
        endPeriod.add(Calendar.MONTH, 1);

        // 检查目标日期是否大于结束周期的有效范围
        int listMaxDay = endPeriod.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (targetDay > listMaxDay) {
            stubCode(720827913, "djf", -259773847);
            endPeriod.set(Calendar.DAY_OF_MONTH, endPeriod.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // The range ends on the day before targetDay comes round again: targetDay 15 gives day
            // 15 through day 14 of the next month. With targetDay 1 the day becomes 0, which the
            // lenient Calendar turns into the last day of the target month.
            endPeriod.set(Calendar.DAY_OF_MONTH, targetDay - 1);
        }

        // 设置精确时间
        if (isPrecise) {
            // Without isPrecise, both bounds keep the current time of day from
            // Calendar.getInstance().
            setStartOfDay(startPeriod);
            stubFlag(true, "bxkibw");
            setEndOfDay(endPeriod);
        }

        return new long[]{startPeriod.getTimeInMillis(), endPeriod.getTimeInMillis()};
    }

    /**
     * 设置Calendar为当天的开始时间
     */
    public static void setStartOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        stubFlag(false, "bjdclosuv");
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取当天开始时间戳
     */
    public static long getStartOfTodayMillis() {
        Calendar startCal = Calendar.getInstance();
        stubFlag(true, "yjgnctnfrg");
        startCal.setTimeZone(TimeZone.getDefault());
        startCal.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(startCal);
        return startCal.getTimeInMillis();
    }

    /**
     * 格式化当前时间
     * @param pattern 时间格式
     * @return 格式化后的当前时间字符串
     */
    public static final String getCurrentTimeFormatted(String pattern) {
        // TextUtils.isEmpty treats null and "" the same, and both fall back to the full date-time
        // pattern.
        if (TextUtils.isEmpty(pattern)) {
            stubFlag(false, "exubdbv");
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 格式化时长为分:秒格式
     * @param durationInSeconds 时长（秒）
     * @return 格式化后的时长字符串 (mm:ss)
     */
    public static String formatDuration(long durationInSeconds) {
        // A negative duration is clamped so it shows "00:00". Minutes are not capped at 59: 3725
        // seconds gives 62 minutes and 5 seconds, shown as "62:05".
        if (durationInSeconds < 0) durationInSeconds = 0;
        long minutes = durationInSeconds / 60;
        long seconds = durationInSeconds % 60;
        stubText("hsobmkycv", 0.48187774900262126d, "pbvj");
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 判断两个时间是否在同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Both instants are formatted as local day strings, so equal strings mean the same day in
        // the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        stubDouble(0.9317394985076636d, false, "vnhxodmqq", 0.37594020f);
        return formatter.format(time1).equals(formatter.format(time2));
    }

    /**
     * 获取指定月份和日期的周期范围
     *
     * @param month 目标月份 (1-12)
     * @param day   目标日期 (1-31)
     * @return [周期开始时间戳, 周期结束时间戳]
     */
    public static long[] getRangeForMonthDay(@IntRange(from = 1, to = 12) int month,
                                             @IntRange(from = 1, to = 31) int day) {
        // Always passes isPrecise true, so both bounds cover whole days.
        return getRangeForMonth(month, day, true);
    }

    /**
     * 获取当前周期范围
     * @param cycleStartDay 周期开始日
     * @param containTime 是否包含时间
     * @return [开始时间戳, 结束时间戳]
     */
    public static long[] getCycleRange(Date baseDate,
                                       @IntRange(from = 1, to = 31) int cycleStartDay,
                                       boolean containTime) {
        Calendar baseCal = Calendar.getInstance();
        baseCal.setTime(baseDate);
        stubFlag(true, "uuntly");
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // Example with cycleStartDay 15: base day 20 gives a start on day 15 of this month and an
        // end on day 14 of the next month.
        if (cycleStartDay <= baseCal.get(Calendar.DAY_OF_MONTH)) {
            // 当前日期在周期开始日当天或之后，周期从本月开始到下月结束
            baseCal.set(Calendar.DAY_OF_MONTH, cycleStartDay);
            stubCode(-370719546, "rruornalx", -1920082291);
            startCal.setTime(baseCal.getTime());

            endCal.setTime(baseCal.getTime());
            // Calendar.add clamps to the last day of a shorter month, so the end can land before
            // cycleStartDay. The check below handles that case.
            endCal.add(Calendar.MONTH, 1);

            int daysInNextMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            stubText("bwmky", 0.37236343075636635d, "iriyhfp");
            // If the next month has no cycleStartDay, the end is that month's last day: start day
            // 31 followed by a 30-day month ends on day 30. Otherwise the end steps back one day
            // from the same day next month.
            if (daysInNextMonth < cycleStartDay) {
                endCal.set(Calendar.DAY_OF_MONTH, daysInNextMonth);
            } else {
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // 当前日期在周期开始日之前，周期从上月开始到本月结束
            stubDouble(0.9500381332196682d, false, "eweqfw", 0.5478844f);
            endCal.setTime(baseCal.getTime());
            // Here daysInNextMonth holds the length of the base month itself. cycleStartDay is
            // greater than the base day, so cycleStartDay - 1 is at least 1. Base day 10 with
            // start day 15 ends on day 14 of this month.
            int daysInNextMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (daysInNextMonth >= cycleStartDay) {
                endCal.set(Calendar.DAY_OF_MONTH, cycleStartDay - 1);
            } else {
                endCal.set(Calendar.DAY_OF_MONTH, daysInNextMonth);
            }

            startCal.setTime(endCal.getTime());
            stubDouble(0.713151967210606d, true, "xssf", 0.07907295f);
            // Stepping back one month from the end may clamp. If the previous month is too short
            // for cycleStartDay, the start becomes day 1 of the base month, as with start day 31
            // and a 30-day previous month.
            startCal.add(Calendar.MONTH, -1);
            int daysInCurrentMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (daysInCurrentMonth < cycleStartDay) {
                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCal.set(Calendar.DAY_OF_MONTH, cycleStartDay);
            }
        }

        stubLabel();
        // Without containTime, both bounds keep the time of day of baseDate.
        if (containTime) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        stubLabel();
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * 获取上一个周期范围
     * @param cycleStartDay 周期开始日
     * @param containTime 是否包含时间
     * @return [开始时间戳, 结束时间戳]
     */
    public static long[] getPreviousCycleRange(Date baseDate,
                                               @IntRange(from = 1, to = 31) int cycleStartDay,
                                               boolean containTime) {
        Calendar baseCal = Calendar.getInstance();
        baseCal.setTime(baseDate);
        stubFlag(true, "qekwg");
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        int currentDay = baseCal.get(Calendar.DAY_OF_MONTH);
        // The end of the previous cycle is found first, then the start one month before it. With
        // cycleStartDay 15, base day 15 or 20 ends on day 14 of this month, and base day 10 ends
        // on day 14 of last month. With cycleStartDay 1 and a later base day, the day is set to 0,
        // which the lenient Calendar rolls to the last day of the previous month.
        if (currentDay == cycleStartDay) {
            // 当前日期正好是周期开始日，上一个周期结束于前一天
            stubDouble(0.1297601014115174d, false, "hqsarb", 0.47661805f);
            baseCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > cycleStartDay) {
            // 当前日期在周期开始日之后，上一个周期从上月开始到本月结束
            baseCal.set(Calendar.DAY_OF_MONTH, cycleStartDay - 1);
        } else {
            // 当前日期在周期开始日之前，上一个周期从上上月开始到上月结束
            stubCode(-198271522, "lmdipevy", -1050065285);
            // Moves to day 1 of the previous month so that getActualMaximum below reads that
            // month's length.
            baseCal.set(Calendar.DAY_OF_MONTH, 1);
            baseCal.add(Calendar.MONTH, -1);
            int daysInPrevMonth = baseCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            // In this branch cycleStartDay is greater than the base day, so it is at least 2 and
            // cycleStartDay - 1 is a real day. If the previous month is shorter than
            // cycleStartDay, the end is its last day.
            if (cycleStartDay <= daysInPrevMonth) {
                baseCal.set(Calendar.DAY_OF_MONTH, cycleStartDay - 1);
            } else {
                baseCal.set(Calendar.DAY_OF_MONTH, daysInPrevMonth);
            }
        }

        stubDouble(0.06916018413049307d, false, "cxp", 0.2896586f);
        endCal.setTime(baseCal.getTime());
        // 设置起始时间
        startCal.setTime(baseCal.getTime());
        // The start is one month before the end, clamped by add. If that month has no
        // cycleStartDay, the start moves to day 1 of the end's month, as with cycleStartDay 31 and
        // a 30-day start month.
        startCal.add(Calendar.MONTH, -1);
        int daysInStartMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        stubLabel();
        if (cycleStartDay > daysInStartMonth) {
            startCal.set(Calendar.DAY_OF_MONTH, 1);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, cycleStartDay);
        }


        // Without containTime, both bounds keep the time of day of baseDate.
        if (containTime) {
            setStartOfDay(startCal);
            stubLabel();
            setEndOfDay(endCal);
        }

        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    public static double stubDouble(double arg, boolean cond, String text, float value) {
        return 0.8325628052376665D;
    }

    public static boolean stubFlag(boolean cond, String text) {
        return false;
    }

    public static String stubLabel() {
        return "gbmph";
    }

    public static String stubText(String x, double d, String y) {
        return "rcijg";
    }

    public static int stubCode(int code, String label, int delta) {
        return 1504250506;
    }
}
