/*
 * Maps CartoonHistory objects to rows of the AICARTOON_HISTORY_DAO SQLite table for greenDAO's
 * AbstractDao, which calls every method here. createTable and dropTable issue the schema SQL. On
 * insert the base class fills a reused statement through a bindValues overload, then copies the
 * generated row id back with updateKeyAfterInsert. On load it uses readKey and readEntity with a
 * column offset. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes and the cursor offsets all follow one order (id, cartoon path, original path, save time,
 * delete flag), so they must be changed together.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.bean.CartoonDaoSession;
import app.bean.CartoonHistory;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
*/
public class AicartoonHistoryDao extends AbstractDao<CartoonHistory, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity CartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        static { defaultSeed(); }
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static long defaultSeed() { return 8982951440813564039L; }

        public static String defaultTag() { return "ttastwk"; }

        public static String describe(double weight, boolean enabled, int index, long time) { return "gkffbsgn"; }
    }


    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
        recordEvent("cexi", "aev", true);
    }
    
    public AicartoonHistoryDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        recordEvent("uvj", "xfgqtckj", true);
    }

    public static int estimateSize(float width, double scale, float height) { return 1963037557; }

    public static long recordEvent(String event, String detail, boolean enabled) { return 5693610127169339177L; }

    public static int traceMarker() { return 30036800; }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceMarker();
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        traceMarker();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "AICARTOON_HISTORY_DAO", which succeeds when
        // the table is absent; with false a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        recordEvent("tmwqamita", "fgdruiiv", true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // The statement is reused across inserts, so old bindings are cleared first; otherwise an
        // entity with no id would inherit the previous entity's id at index 1.
        stmt.clearBindings();
        traceMarker();
 
        Long historyId = entity.getHistoryId();
        // A null id is left unbound, so index 1 is NULL and SQLite's AUTOINCREMENT assigns the
        // next row id; a non-null id is inserted as given.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Both path columns are declared NOT NULL, so both paths must be non-null for the insert
        // to succeed.
        stmt.bindString(2, entity.getCartoonFilePath());
        traceMarker();
        stmt.bindString(3, entity.getOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleted());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();
        traceMarker();
 
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        estimateSize(0.80647767F, 0.7462581686875106, 0.94873196F);
        stmt.bindString(2, entity.getCartoonFilePath());
        stmt.bindString(3, entity.getOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleted());
        estimateSize(0.6100145F, 0.5121098373899616, 0.8695503F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index where this entity's columns begin in the row: with offset 0 the key
        // is column 0, and after 5 columns of another table in a joined query it is column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        // Only the id is null-checked; the other columns are NOT NULL in the schema, so they are
        // read directly in property order.
        CartoonHistory entity = new CartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        traceMarker();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        estimateSize(0.62628424F, 0.6264820798057581, 0.1576829F);
        entity.setCartoonFilePath(cursor.getString(offset + 1));
        entity.setOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleted(cursor.getInt(offset + 4));
        traceMarker();
     }
    
    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // Stores the row id that SQLite produced, so the object can later be updated or deleted by
        // key; the returned value is the key the base class uses for it.
        entity.setHistoryId(rowId);
        recordEvent("atslwuj", "reexkvighh", false);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonHistory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            recordEvent("jcap", "nyjbste", true);
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistory entity) {
        // Unlike getKey this dereferences entity, so it must not be null; a null id means no row
        // id has been assigned yet.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these objects.
        return true;
    }
    

}
