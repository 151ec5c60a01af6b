/*
 * Upgrades a greenDAO schema without losing the rows of the given DAO classes. Each existing table
 * is copied into a temporary "_TEMP" table, then the callback drops and recreates the tables. The
 * columns that the old copy and the new DAO config share are inserted back, and the copy is
 * dropped.
 */
package ai.service;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Schema upgrade that keeps the rows: the listed tables are copied aside, every table is dropped
 * and created again for the new schema, and the columns both schemas share are copied back.
 */
public class MigrationHelper {

    public static class Migrator {

        /** Drops and creates every table of the DAO master. */
        public interface MigrationCallback {
            void createTables(Database database, boolean ifNotExists);

            void dropTables(Database database, boolean ifExists);
        }

        @SafeVarargs
        public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
            List<DaoConfig> configs = new ArrayList<>();
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                configs.add(new DaoConfig(db, daoClass));
            }
            // 1. copy each existing table aside
            List<DaoConfig> saved = new ArrayList<>();
            for (DaoConfig config : configs) {
                if (!tableExists(db, config.tablename)) {
                    continue;
                }
                String temp = config.tablename + "_TEMP";
                // Clears a copy left by an earlier run that stopped midway; otherwise the CREATE
                // below fails because the name is taken.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                // A TEMPORARY table lives in SQLite's temp schema, so the callback's drops of the
                // main tables leave it intact.
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
                saved.add(config);
            }
            // 2. rebuild the schema
            callback.dropTables(db, true);
            callback.createTables(db, false);
            // 3. copy back the columns kept by the new schema
            for (DaoConfig config : saved) {
                String temp = config.tablename + "_TEMP";
                List<String> oldColumns = columnsOf(db, temp);
                List<String> kept = new ArrayList<>();
                // Example: old columns _id, NAME, AGE and new columns _id, NAME, EMAIL keep _id
                // and NAME; AGE is discarded and EMAIL takes its column default.
                for (String column : Arrays.asList(config.allColumns)) {
                    if (oldColumns.contains(column)) {
                        kept.add("\"" + column + "\"");
                    }
                }
                // With no shared column nothing is copied back and the rows are lost, but the copy
                // is still dropped.
                if (!kept.isEmpty()) {
                    String columns = TextUtils.join(",", kept);
                    db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }

        private static boolean tableExists(Database db, String table) {
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
            try {
                return cursor.moveToFirst() && cursor.getInt(0) > 0;
            } finally {
                cursor.close();
            }
        }

        private static List<String> columnsOf(Database db, String table) {
            List<String> columns = new ArrayList<>();
            // LIMIT 0 returns no rows, yet the cursor still carries the column names.
            Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            try {
                columns.addAll(Arrays.asList(cursor.getColumnNames()));
            } finally {
                cursor.close();
            }
            return columns;
        }
    }
}
