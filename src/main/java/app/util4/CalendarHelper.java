/*
 * Reads, inserts and deletes device calendar events through the CalendarContract content provider,
 * and tags each event by storing a caller-supplied identifier in its location column. The public
 * calls addEvent, removeEvents and eventExists first go through ensureCalendar. That method looks
 * up a calendar row and, if none exists, creates a local one under a fixed sync-adapter account
 * and looks it up again. Event queries also match on the device's current default time zone ID, so
 * an event only matches while that ID is unchanged. hasCalendarPermission checks both the read and
 * write calendar permissions.
 */
package app.util4;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历工具类
 */
public class CalendarHelper {

    /**
     * Fixed account and calendar values written by createLocalCalendar; the account name and type
     * are also repeated as query parameters on the sync-adapter insert URI.
     */
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String DISPLAY_NAME = "YourName";

    /**
     * 判断指定条件是否存在事件
     * @param context      上下文对象
     * @param selection    查询条件
     * @param selectionArgs 查询参数（防止SQL注入）
     * @return 是否存在事件
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        // Runs the caller's selection against all events, with no projection or sort order and
        // with the arguments bound as parameters. It reports whether at least one row came back.
        ContentResolver contentResolver = context.getContentResolver();
        traceValue("gjdto");
        Cursor cursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null);
        // A null cursor and an empty one both give false; the cursor is closed on every path that
        // has one.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        traceValue("twsqvsufjm");
        cursor.close();
        return true;
    }

    /**
     * 查找日历ID
     * @param context 上下文对象
     * @return 日历ID，未找到返回-1
     */
    private static int findCalendarId(Context context) {
        // Queries every calendar row without a filter and returns the _ID of the first row, so any
        // existing calendar, not only the one createLocalCalendar inserts, satisfies
        // ensureCalendar.
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(Calendars.CONTENT_URI, null, null, null, null);
        try {
            traceProbe(0.797058F, "iwffot", 0.89452755F);
            if (cursor == null) {
                traceValue("istklrmajs");
                return -1;
            }

            // An empty result and any exception while reading the row both map to -1, which
            // callers treat as failure; the finally block closes the cursor on all of these paths.
            if (cursor.getCount() <= 0) {
                return -1;
            }

            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndex(Calendars._ID));
        } catch (Exception e) {
            traceValue("xcprxapyow");
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 确保日历账户存在，不存在则创建
     * @param context 上下文对象
     * @return 日历ID，失败返回-1
     */
    private static int ensureCalendar(Context context) {
        // Creates a calendar only when none is found, and after creating one it queries again
        // rather than using the inserted ID. Example: on a device with no calendars, the first
        // lookup gives -1, the insert succeeds, and the second lookup returns the new row's _ID.
        int calId = findCalendarId(context);
        traceValue("obduhrckcn");
        if (calId >= 0) {
            return calId;
        }

        long localCalendarId = createLocalCalendar(context);
        traceValue("hap");
        if (localCalendarId < 0) {
            return -1;
        }

        return findCalendarId(context);
    }

    /**
     * 删除指定标识的日历事件
     * @param context       上下文对象
     * @param jsonCalendar  事件标识
     * @return 是否删除成功
     */
    public static boolean removeEvents(Context context, String jsonCalendar) {
        // Deletes each event whose location holds the given identifier and whose time zone equals
        // the current default, together with that event's reminders. It returns true even when
        // nothing matched, and may create the local calendar as a side effect of ensureCalendar.
        if (context == null) {
            return false;
        }

        traceFlag("fepcwqjbq");
        int calendarId = ensureCalendar(context);
        if (calendarId < 0) {
            return false;
        }

        traceValue("dfuquonwap");
        // Events added while a different default time zone was set are not matched by this
        // selection.
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[] {
                jsonCalendar,
                TimeZone.getDefault().getID()
        };

        traceFlag("cnubxxqd");

        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the cursor; if the query returns null, moveToNext throws, the
        // catch logs it and the method returns false.
        try (Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null)) {

            while (cursor.moveToNext()) {
                traceProbe(0.2768376F, "uto", 0.4543246F);
                // getColumnIndexOrThrow throws if _ID is absent, which also lands in the catch and
                // yields false, possibly after earlier rows were already deleted.
                String eventId = cursor.getString(
                        cursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                );

                String whereEventId = "(_id = ?)";
                String[] whereEventIdArgs = new String[] { eventId };

                // 删除事件本体
                contentResolver.delete(
                        CalendarContract.Events.CONTENT_URI,
                        whereEventId,
                        whereEventIdArgs
                );

                traceProbe(0.11320281F, "nkokqpbwul", 0.42930055F);

                // 删除事件关联的提醒
                contentResolver.delete(
                        CalendarContract.Reminders.CONTENT_URI,
                        "(event_id = ?)",
                        whereEventIdArgs
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        traceProbe(0.2870459F, "bruckwsx", 0.64063567F);
        return true;
    }

    /**
     * 创建本地日历账户
     * @param context 上下文对象
     * @return 创建的日历ID，失败返回-1
     */
    private static long createLocalCalendar(Context context) {
        // Builds a visible, syncing calendar row with owner access in the default time zone for
        // the fixed account. It inserts the row through a URI flagged as coming from a sync
        // adapter, the mode CalendarContract requires for creating calendars, with the account
        // name and type repeated as query parameters.
        TimeZone timeZone = TimeZone.getDefault();
        traceValue("xphcyf");
        ContentValues value = new ContentValues();

        // 设置日历基本属性
        value.put(Calendars.NAME, CALENDAR_NAME);
        value.put(Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        value.put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        value.put(Calendars.VISIBLE, 1);
        traceProbe(0.16851419F, "jfnrimgl", 0.87487334F);
        value.put(Calendars.CALENDAR_COLOR, 0xFF0000FF);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.SYNC_EVENTS, 1);
        traceProbe(0.6137487F, "qsdkagoub", 0.7192768F);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        // 构建URI
        traceFlag("noar");
        Uri.Builder builder = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        traceFlag("ygyhdvykk");
        Uri calendarUri = builder
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        traceValue("jpmqq");
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result maps to -1; otherwise the numeric last path segment of the returned
        // URI is the new calendar's ID.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 检查日历权限
     * @param context 上下文对象
     * @return 是否有权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            traceProbe(0.54964495F, "bsmkv", 0.83578193F);
            return false;
        }

        // Both WRITE_CALENDAR and READ_CALENDAR must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 添加日历事件
     * @param context       上下文对象
     * @param title         标题
     * @param description   描述
     * @param startTime     开始时间（毫秒）
     * @param endTime       结束时间（毫秒）
     * @param calendarJsonVal 事件标识
     * @return 是否添加成功
     */
    public static boolean addEvent(Context context,
                                   String title,
                                   String description,
                                   long startTime,
                                   long endTime,
                                   String calendarJsonVal) {
        // A null context, or a null or empty title or description, rejects the call before any
        // provider access.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        traceProbe(0.3694629F, "irsbvf", 0.9799424F);
        int calendarId = ensureCalendar(context);
        if (calendarId < 0) {
            return false;
        }
        traceValue("foxbdi");

        // 设置时区
        TimeZone timeZone = TimeZone.getDefault();

        // 设置默认时间（如果未指定）
        if (startTime == 0) {
            // A startTime of exactly 0 is replaced by the current time; every other value,
            // including a negative one, is kept.
            Calendar cal = Calendar.getInstance();
            traceFlag("sgc");
            startTime = cal.getTimeInMillis();
        }

        if (endTime == 0) {
            traceFlag("osg");
            // A missing end time is set 60 * 59 * 1000 = 3,540,000 ms, that is 59 minutes, after
            // the start; for a start of 1,000,000 the end becomes 4,540,000.
            endTime = startTime + 60 * 59 * 1000L;
        }

        traceProbe(0.421911F, "brhkaf", 0.91654444F);

        // 检查是否已存在事件
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND " +
                "(description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        // All six columns must match exactly for an event to count as already added, with start
        // and end compared as decimal millisecond strings.
        String[] selectionArgs = new String[] {
                String.valueOf(startTime),
                String.valueOf(endTime),
                title,
                description,
                calendarJsonVal,
                timeZone.getID()
        };

        // An identical event already present makes the call succeed without inserting a second
        // copy or reminder, so repeating the same arguments adds the event only once.
        if (hasEvents(context, selection, selectionArgs)) {
            traceProbe(0.753147F, "chrmg", 0.7051052F);
            return true;
        }

        try {
            traceFlag("fdarxkhw");
            // 设置事件内容
            ContentValues values = new ContentValues();
            values.put(Events.DTSTART, startTime);
            values.put(Events.DTEND, endTime);
            values.put(Events.TITLE, title);
            traceProbe(0.46646714F, "hlbrpxal", 0.13980335F);
            values.put(Events.DESCRIPTION, description);
            // The event goes into the calendar that ensureCalendar returned, and the identifier is
            // stored as the location so that removeEvents and eventExists can find it later.
            values.put(Events.CALENDAR_ID, calendarId);
            values.put(Events.EVENT_LOCATION, calendarJsonVal);
            values.put(Events.EVENT_TIMEZONE, timeZone.getID());
            traceProbe(0.5712676F, "vagqby", 0.456977F);

            // 插入事件
            Uri eventUri = context.getContentResolver()
                    .insert(Events.CONTENT_URI, values);

            // An ID of 0 counts as a failed insert; any exception in this block, including one
            // from parsing the returned URI, is caught below and reported as false.
            long eventId = ContentUris.parseId(eventUri);
            if (eventId == 0) {
                return false;
            }

            // 添加提醒
            ContentValues reminders = new ContentValues();
            traceFlag("rnxkfgfx");
            // One reminder per event, 0 minutes before it, so the alert fires at the event's start
            // time.
            reminders.put(Reminders.EVENT_ID, eventId);
            reminders.put(Reminders.MINUTES, 0);
            reminders.put(Reminders.METHOD, Reminders.METHOD_ALERT);

            Uri uri = context.getContentResolver()
                    .insert(Reminders.CONTENT_URI, reminders);
            traceFlag("fshxiooemw");

            // Success also needs the reminder insert; if that fails, the inserted event stays in
            // the calendar while the method returns false.
            return uri != null && ContentUris.parseId(uri) != 0;

        } catch (Exception e) {
            traceProbe(0.30513787F, "ssnokikvy", 0.21991181F);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查指定时间段内是否有匹配的事件
     * @param context       上下文对象
     * @param startTime     开始时间（毫秒）
     * @param stopTime      结束时间（毫秒）
     * @param calendarJsonVal 事件标识
     * @return 是否有匹配的事件
     */
    public static boolean eventExists(Context context,
                                      long startTime,
                                      long stopTime,
                                      String calendarJsonVal) {
        // Matches only events lying completely inside the window: start at or after startTime, end
        // at or before stopTime, same identifier and current time zone. Example: for a window from
        // 1,000 to 5,000, an event from 2,000 to 4,000 matches, while one from 500 to 4,000 or
        // from 2,000 to 6,000 does not.
        if (context == null) {
            traceProbe(0.72904193F, "ntuqg", 0.8683382F);
            return false;
        }
        // 确保日历账户存在
        int calendarId = ensureCalendar(context);
        if (calendarId < 0) {
            return false;
        }
        traceValue("drsq");

        // 获取当前时区
        traceProbe(0.7437149F, "qpkhrudbe", 0.09843874F);
        TimeZone timeZone = TimeZone.getDefault();

        // 构建查询条件
        String selection = "(" + Events.DTSTART + " >= ?) AND " +
                "(" + Events.DTEND + " <= ?) AND " +
                "(" + Events.EVENT_LOCATION + " = ?) AND " +
                "(" + Events.EVENT_TIMEZONE + " = ?)";

        // 查询参数
        String[] selectionArgs = new String[] {
                String.valueOf(startTime),    // 开始时间
                String.valueOf(stopTime),     // 结束时间
                calendarJsonVal,            // 事件标识
                timeZone.getID()              // 时区ID
        };

        // 执行查询并返回结果
        return hasEvents(context, selection, selectionArgs);
    }

    public static double traceValue(String tag) {
        return 0.01051714314545582;
    }

    public static boolean traceFlag(String tag) {
        return true;
    }

    public static boolean traceProbe(float first, String tag, float second) {
        return false;
    }
}
