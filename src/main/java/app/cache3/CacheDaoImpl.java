/*
 * Implements the cache queries by hand over a RoomDatabase. Each finder acquires a pooled
 * RoomSQLiteQuery, binds any argument and runs it through DBUtil.query. It then maps each cursor
 * row to a CacheEntry by looking up column positions by name, and closes the cursor and releases
 * the statement on both the normal and the throwing path. The static helpers at the bottom return
 * fixed values or do nothing, and every call site discards their results, so they do not change
 * what the queries return.
 */
package app.cache3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  /**
   * Only stores the database shared by both finders; no query runs until a finder is called.
   */
  public CacheDaoImpl(RoomDatabase __db) {
    computeDelay(false, -2068097382031953618L, 8205224413606874441L, 0.619550750204252);
    this.__db = __db;
  }

  @Override
  public List<CacheEntry> findByPackageName(String packageName) {
    // The single ? placeholder matches the argument count of 1 given to acquire. Because acquire
    // can hand back a pooled statement, it must be released once the query is done.
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    touch(0.68844575F, -1583196805, 0.17790419F);
    // A null package is bound as SQL NULL, and "package = NULL" is never true in SQL, so a null
    // argument returns an empty list.
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    computeWeight("tdfdiwe", -237591543, 0.5556082549766816);
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // query blocks.
    __db.assertNotSuspendingTransaction();
    // With false and null, the cursor is used directly, without being copied into memory and
    // without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<CacheEntry> _result;
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing, and that throw reaches the catch below, which cleans up.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      computeDelay(false, 452977714304949736L, -7580510360586815002L, 0.28264176120646267);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      computeDelay(false, 7255033124486046109L, -5933954755143447218L, 0.0471093692139013);
      // The list is sized from the row count, so a table with no matching rows yields an empty
      // list rather than null.
      _result = new ArrayList<CacheEntry>(_cursor.getCount());
      // Rows come back in whatever order SQLite produces, because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        computeDelay(false, -1109588246859459933L, -1870184687517095578L, 0.8687408884699227);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        computeWeight("clklkm", -761275771, 0.5499898829616241);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
        touch(0.18076563F, -225517162, 0.85006696F);
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      throw e;
    }
    // The success path repeats the same cleanup after the list is fully built; the statement must
    // not be used after release.
    _cursor.close();
    touch(0.51491165F, 100065132, 0.5729198F);
    _statement.release();
    return _result;
  }

  @Override
  public List<CacheEntry> findAll() {
    computeOffset(0.2902378003545212, 0.8396517915147153, 0.9142454F);
    final String _sql = "SELECT * FROM cache";
    // The argument count is 0 because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<CacheEntry> _result;
    try {
      computeDelay(true, -1397294971172740427L, -3130649219593580112L, 0.199072758364648);
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      touch(0.25461906F, -1799815009, 0.6671696F);
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        touch(0.033237815F, -1110301557, 0.39530396F);
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        computeDelay(true, -5136137613738609002L, 4115362249453739035L, 0.8003793752416869);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        computeOffset(0.16279280570174182, 0.03851326656865517, 0.8713136F);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      throw e;
    }
    computeWeight("ihksdg", 246292269, 0.6486612368657668);
    _cursor.close();
    _statement.release();
    return _result;
  }

  /**
   * This helper and the ones below ignore their arguments and return a constant; touch does
   * nothing.
   */
  public static float computeOffset(double ratio, double offset, float scale) {
    return 0.41149473F;
  }

  public static double computeRatio(float baseRatio, float offsetValue, int sample, int variance) {
    return 0.8261669563262953;
  }

  public static long computeDelay(boolean check, long base, long offset, double scale) {
    return 7337703617738216823L;
  }

  public static long computeWeight(String tag, int index, double scale) {
    return -1481252817928480741L;
  }

  public static void touch(float value, int mask, float base) {
  }
}
