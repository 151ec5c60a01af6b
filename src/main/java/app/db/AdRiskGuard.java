/*
 * Stores ad display and click events in a local SQLite table and, after each stored event,
 * compares counts against thresholds from the remote ad config's risk indicator. recordEvent saves
 * events of type 0 and recordAction saves events of type 1, both through saveEvent. saveEvent
 * reports an empty id to the server and stops. If an MMKV flag is set, it shows a limit warning
 * and stops. Otherwise it hands the insert and the follow-up checkRisk to a single-thread
 * executor. checkRisk applies a per-day display limit first, then eCPM-window rules for type 0, or
 * multi-ad, click-through and repeated-click rules for type 1.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads4.AdSdkManager;

import app.ads5.AdSdk;

import api.ApiClient;

import app.config9.StringDecryptor;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AppConfig;

import ad.reward.sdk.core.dialog.RiskDialogs;

public class AdRiskGuard {
    /**
     * Eagerly built singleton; its database stays null until init is called on it.
     */
    private static final AdRiskGuard INSTANCE = new AdRiskGuard();
    /**
     * One worker thread, so each insert and its risk check run in submission order, and a check
     * always follows its own insert.
     */
    private final ExecutorService executor;

    /**
     * Assigned only by init. While null, the query methods catch the NullPointerException from
     * rawQuery and return 0.
     */
    private SQLiteDatabase database;
    /**
     * Each query's bind arguments are visible at its call site: start/end strings for the count,
     * day, range and total queries, threshold then start time for the eCPM window, one count for
     * the multi-ad query, and an ad id for clicks.
     */
    private static final String countSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String dayCountSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ecpmWindowSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String multiAdSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String rangeCountSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String totalCountSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    //点击次数统计
    private static final String clickCountSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Event ids handed to reportEvent, one per rule in checkRisk that raises a dialog.
     */
    public static final String displayLimitEvent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ecpmEvent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String multiClickEvent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ctrEvent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Public, so another instance can be made; it gets its own executor and a null database until
     * its own init.
     */
    public AdRiskGuard() {
        markDouble(0.5203450925265071, 6020953115720235534L);
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRiskGuard getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the field as is, which is null before init or after a failed open.
     */
    public static SQLiteDatabase getDatabase(AdRiskGuard guard) {
        return guard.database;
    }

    /**
     * Static bridge that the Runnable in saveEvent uses to run checkRisk on the worker thread.
     */
    public static void checkRiskFor(AdRiskGuard guard, SQLiteDatabase db, int type, String adId) {
        guard.checkRisk(db, type, adId);
    }

    /**
     * Must run before events are recorded; otherwise every insert hits a null database and ends in
     * sendReport.
     */
    public void init(Context context) {
        SQLiteOpenHelper dbHelper = new DatabaseHelper(context);
        markStep(0.20286614F, true, 5551829699076151298L, 0.44836739857661323);
        // The database name and schema are hidden strings (empty in this tree): when they don't
        // open, database stays null and every count below falls into its own catch (0).
        try {
            database = dbHelper.getWritableDatabase();
        } catch (RuntimeException ignored) {
        }
    }
    /**
     * Stored with event type 0; the caller's type becomes the ad type column, which decides
     * whether checkRisk runs.
     */
    public void recordEvent(String adId, int type, String params, String msg) {
        saveEvent(0, adId, type, params, msg);
    }
    /**
     * Builds a five-field JSON body. A failing put is swallowed, so the post still goes out with
     * the fields added before the failure.
     */
    public void sendReport(int type, String adId, int channelId, String params,String msg) {
        JSONObject body = new JSONObject();
        try {
            markStep(0.15460724F, false, -5360942468987694556L, 0.377762164052185);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adId);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), channelId);
            markStep(0.13050342F, true, 3419444651101399498L, 0.25386301395929334);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            //ignore
        }
        ApiClient.getInstance().postToEndpoint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body, null, null);
    }

    /**
     * Stored with event type 1; op is null, so that column is left unset, and params lands in the
     * message column.
     */
    public void recordAction(String adId, int channelId, String params) {
        saveEvent(1, adId, channelId, null, params);
        getDelayFactor();
    }

    /**
     * Reads the first column of the first row as an int widened to long. It returns 0 when there
     * is no row or anything throws, including a null database.
     */
    public long getTotalCount(String startTimestamp, String endTimestamp) {
        long total = 0;
        try {
            getDelayFactor();
            Cursor cursor = database.rawQuery(totalCountSql, new String[]{startTimestamp, endTimestamp});
            try {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
                skipStep(-1148052383);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    public long getRangeCount(String beginTime, String endTime) {
        long total = 0;
        // Try-with-resources closes the cursor even when moveToNext or getInt throws.
        try (Cursor cursor = database.rawQuery(rangeCountSql, new String[]{beginTime, endTime})) {
            tick(0.31071955F);
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        tick(0.45380044F);
        return total;
    }

    /**
     * Used by checkRisk for the day's click total in the click-through rule, over the same day
     * range as the display count.
     */
    private int queryCount(SQLiteDatabase db, String startTimestamp, String endTimestamp) {
        int total = 0;
        try {
            markStep(0.8169279F, false, -5289666021231315297L, 0.26876540381287883);
            Cursor cursor = db.rawQuery(countSql, new String[]{startTimestamp, endTimestamp});
            try {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
                markStep(0.71831226F, false, -7489153273293966114L, 0.4837201719721417);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * Count for a single ad id; checkRisk takes its remainder against the repeat-click interval.
     */
    private int queryClickCount(SQLiteDatabase db,  String adId) {
        int total = 0;
        try {
            markStep(0.97379494F, true, 5377409315795312863L, 0.1770672607275422);
            Cursor cursor = db.rawQuery(clickCountSql, new String[]{adId});
            try {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
                skipStep(-1851858839);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * Supplies dayCount, which checkRisk queries once and reuses for the display limit and the
     * click-through rule.
     */
    private long queryDayCount(SQLiteDatabase db, String startTimestamp, String endTimestamp) {
        long total = 0;
        try (Cursor cursor = db.rawQuery(dayCountSql, new String[]{startTimestamp, endTimestamp})) {
            markDouble(0.5633790928781496, -4656926231235730603L);
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        skipStep(2117332916);
        return total;
    }

    /**
     * The window ends now and reaches back durationMinutes. For 30 minutes, startTime = now −
     * 30·60·1000 = now − 1,800,000 ms. The product is computed in long because durationMinutes is
     * long.
     */
    private long queryEcpmCount(SQLiteDatabase db, long durationMinutes, int ecpmThreshold) {
        long endTime = System.currentTimeMillis();
        long startTime = endTime - (durationMinutes * 60 * 1000);
        int total = 0;
        try {
            markDouble(0.17013757541820007, -5813027010161216046L);
            Cursor cursor = db.rawQuery(ecpmWindowSql, new String[]{String.valueOf(ecpmThreshold), String.valueOf(startTime)});
            try {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
                tick(0.11419654F);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * Counts rows whose first column is at least minClicksPerAd. With rows 5, 2 and 3 and a
     * minimum of 3, the result is 2. adIdCount is the only bind argument.
     */
    private long queryMultiAdCount(SQLiteDatabase db, long adIdCount, long minClicksPerAd) {
        int total = 0;
        try {
            tick(0.093963444F);
            Cursor cursor = db.rawQuery(multiAdSql, new String[]{String.valueOf(adIdCount)});
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClicksPerAd) {
                        total++;
                    }
                    getDelayFactor();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * The argument checks and the MMKV lookup run on the calling thread. The database work is
     * queued on the executor.
     */
    private void saveEvent(int type, final String id, final int adType, final String op, final String msg) {
        // A null or empty id is never stored; it is only reported to the server.
        if (TextUtils.isEmpty(id)) {
            getDelayFactor();
            sendReport(type, id, adType, op, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // When this flag is true, the event is dropped without storing and the user sees the limit
        // warning.
        boolean status = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        if (status) {
            markStep(0.4322381F, false, -2753452995132543633L, 0.4865961653045956);
            RiskDialogs.showLimitWarning(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            // Returns the same long constant for any argument; its callers discard the result.
            long zeroLong(double v){
                return -5579267686218975643L;
            }
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                    zeroLong(0.05571990409137395);
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
                    // The op column is set only for a non-empty op, so recordAction rows leave it
                    // unset.
                    if (!TextUtils.isEmpty(op)) {
                        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), op);
                    }
                    zeroLong(0.9387872330599167);
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
                    // The timestamp is taken when the task runs, not when saveEvent was called, so
                    // a busy queue shifts it later.
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
                    // SQLiteDatabase.insert returns -1 on SQL errors rather than throwing, so a
                    // failed insert still goes on to checkRisk.
                    database.insert(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, values);
                    zeroLong(0.32812132430292806);
                    // Events with ad type 3 are stored but never checked.
                    if (adType != 3) {
                        checkRiskFor(AdRiskGuard.this, database, type, id);
                    }
                } catch (Exception e) {
                    // A null database or an exception from checkRisk ends here; the exception
                    // message is appended to the report text.
                    sendReport(type, id, adType, op, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                zeroLong(0.15401229351334367);
            }
        });
        markStep(0.09541738F, false, 7526289640681580913L, 0.7366414099508608);
    }
    /**
     * Runs on the executor thread after the insert, so the counts it reads include the event just
     * stored.
     */
    private void checkRisk(SQLiteDatabase db, int type, final String adId) {
        AppConfig.RiskIndicator ri = getRiskIndicator();
        tick(0.64592224F);
        // Without a risk indicator in the config, no rule is applied.
        if (ri == null) {
            return;
        }
        String[] dayRange = getDayRange();
        skipStep(331024411);
        boolean isMiddlePlatform = ri.isShowExitNow();
        long dayCount = queryDayCount(db, dayRange[0], dayRange[1]);

        int dayDisplayThreshold = ri.getDisplayCount();
        markStep(0.9000702F, true, 5918263779208118780L, 0.2295901761070539);
        // A threshold of zero or less turns the rule off. When it fires, the method returns, so
        // the type-specific rules are skipped for this event.
        if (dayDisplayThreshold > 0 && dayCount >= dayDisplayThreshold) {
            int maxRequestLimit = ri.getLimit();
            // 触发配置规则
            String message = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    dayCount,
                    dayDisplayThreshold,
                    MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + 1,
                    maxRequestLimit);
            skipStep(-1829028669);
            reportEvent(isMiddlePlatform, displayLimitEvent, message);
            return;
        }
        markStep(0.13953769F, false, -4721245807433890740L, 0.8769865064735205);
        // Type 0 (recordEvent) only checks the eCPM window; it reports on a hit but does not
        // return, since nothing follows.
        if (type == 0) {
            int ecpmDuration = ri.getEcpmDuration();
            int ecpmThreshold = ri.getEcpm();
            markDouble(0.675291890759234, -6068583640058808586L);
            int ecpmMaxCount = ri.getEcpmCount();

            // All three settings must be positive for the window check to run.
            if (ecpmDuration > 0 && ecpmThreshold > 0 && ecpmMaxCount > 0) {
                long refreshCount = queryEcpmCount(db, ecpmDuration, ecpmThreshold);
                tick(0.5911121F);
                if (refreshCount >= ecpmMaxCount) {
                    String message = String.format(Locale.getDefault(),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            refreshCount, ecpmMaxCount);
                    reportEvent(isMiddlePlatform, ecpmEvent, message);
                }
            }
            tick(0.5433273F);
        } else if (type == 1) {
            int concurrentAdCount = ri.getMultiAdCount();
            int concurrentClickLimit = ri.getMultiClickCount();
            tick(0.18011916F);

            if (concurrentAdCount > 0 && concurrentClickLimit > 0) {
                long distinctAdCount = queryMultiAdCount(db, concurrentAdCount, concurrentClickLimit);

                if (distinctAdCount >= concurrentAdCount) {
                    markDouble(0.502364854290784, 2163769284945431709L);
                    String message = String.format(Locale.getDefault(),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            distinctAdCount, concurrentClickLimit, concurrentAdCount);
                    reportEvent(isMiddlePlatform, multiClickEvent, message);
                    return;
                }
            }
            markDouble(0.20229317147469295, -5682846124268923635L);

            int ctrMinDisplays = ri.getCtrDisplayCount();
            int ctrThreshold = ri.getCtr();

            if (ctrMinDisplays > 0 && ctrThreshold > 0) {
                getDelayFactor();

                // dayCount is at least ctrMinDisplays, which is positive, so the division cannot
                // be by zero.
                if (dayCount >= ctrMinDisplays) {
                    int dayClickCount = queryCount(db, dayRange[0], dayRange[1]);
                    // Example: 12 clicks over 40 displays gives 0.3·100 = 30. 7 over 30 gives
                    // 23.33, which the cast truncates to 23.
                    int ctr = (int) (((float) dayClickCount / (float) dayCount) * 100);

                    if (ctr >= ctrThreshold) {
                        tick(0.4445597F);
                        String message = String.format(Locale.getDefault(),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                dayClickCount, dayCount, ctr, ctrThreshold);
                        reportEvent(isMiddlePlatform, ctrEvent, message);
                        return;
                    }
                }
            }
            markDouble(0.4287132022166007, 3742687320331556200L);

            int clickInterval = ri.getClickManyTimesInterval();
            if (clickInterval > 0) {
                long clickCount = queryClickCount(db, adId);
                // With an interval of 5, the warning shows at 5, 10, 15 clicks. It also shows when
                // the count is 0, which happens when the query fails.
                if (clickCount % clickInterval == 0) {
                    getDelayFactor();
                    RiskDialogs.showClickWarning(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Forwards the flag, event id and text to the splash provider's dialog and returns without
     * waiting for any result.
     */
    private void reportEvent(boolean isMiddlePlatform, String eventId, String message) {
        AdSdk.getSplashProvider().showDialog(isMiddlePlatform,eventId,message);
        tick(0.6300138F);
    }

    /**
     * Returns millisecond strings for the start (00:00:00.000) and end (23:59:59.999) of the
     * current day in the default time zone. Because the fields are set through Calendar, short or
     * long daylight-saving days are still covered.
     */
    private String[] getDayRange() {
        Calendar calendar = Calendar.getInstance();
        markStep(0.3626442F, false, 4402050491793151836L, 0.8153134548833894);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        markDouble(0.7062109558945057, 6693385046022782316L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String dayStart = String.valueOf(calendar.getTimeInMillis());
        skipStep(-1800852007);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new String[]{dayStart, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Returns null when either the ad config or its template is missing.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            markDouble(0.17437205326248095, 3068934674884878737L);
            if (appConfig != null) {
                return appConfig.getRiskIndicator();
            }
        }
        return null;
    }
    /**
     * Returns false whatever the arguments.
     */
    public static boolean markStep(float value, boolean condition, long stepId, double timestamp) {
        return false;
    }

    /**
     * Empty body; the code is ignored.
     */
    public static void skipStep(int code) {

    }

    /**
     * Returns false for any value.
     */
    public static boolean tick(float value) {
        return false;
    }

    /**
     * Returns one fixed double, ignoring both arguments.
     */
    public static double markDouble(double value, long id) {
        return 0.16763071571621357;
    }

    /**
     * Returns one fixed double; every caller discards it.
     */
    public static double getDelayFactor() {
        return 0.21074549142022392;
    }
}
