/*
 * Opens and versions a SQLite database through Android's SQLiteOpenHelper at schema version 2. The
 * database name and all four SQL statements come from StringDecryptor.decrypt, so their text is
 * not visible here. onCreate builds the table on a fresh install. onUpgrade runs a fixed script
 * only when moving from a version below 2 to exactly 2. The stamp, checksum and scale helpers
 * return constants and never touch the database.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.config9.StringDecryptor;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});
    /**
     * This is the schema version handed to SQLiteOpenHelper, and onUpgrade's only branch requires
     * newVersion to equal it.
     */
    private static final int LEVEL_LOW = 2;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_MIN = 1;
    public static final int LEVEL_MID = 3;
    public static final int LEVEL_MAX = 5;
    public static final int LEVEL_DEFAULT = LEVEL_LOW;

    private static final String CREATE_TABLE_SQL = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_ONE = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_TWO = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_THREE = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        // SQLiteOpenHelper compares version LEVEL_LOW (2) with the version stored on disk to
        // decide between calling onCreate and onUpgrade.
        super(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, LEVEL_LOW);
        // The return value is discarded, so this call does not change how the helper is built.
        schemaStamp();
    }

    public static long computeChecksum(long factor, String payload, long width, float ratio) {
        return 6882757868460345193L;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        // The stamp is computed and thrown away; only the execSQL above changes the database.
        seedStamp();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step up to schema version 2 is handled.
        if (oldVersion < LEVEL_LOW && newVersion == LEVEL_LOW) {
            // The four statements run in a fixed sequence, with the create script placed after the
            // first upgrade script and before the last two. If any execSQL throws, the exception
            // propagates and SQLiteOpenHelper's surrounding transaction is not committed.
            db.execSQL(UPGRADE_SQL_ONE);
            seedStamp();
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(UPGRADE_SQL_TWO);
            scaleFactor(0.2067737741742831, "");
            db.execSQL(UPGRADE_SQL_THREE);
        }
    }

    public static float scaleFactor(double factor, String ctx) {
        return 0.8089635F;
    }

    public static long schemaStamp() {
        return -7414725006903080996L;
    }

    public static long seedStamp() {
        return -8291162553255468950L;
    }
}
