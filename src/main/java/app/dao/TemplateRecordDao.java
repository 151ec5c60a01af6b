/*
 * Persists TemplateRecord objects in the HISTORY_DAO table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues and updateKeyAfterInsert serve inserts,
 * and readKey and readEntity rebuild objects from cursor rows. Of the six columns, LOCAL_IMAGE and
 * CONTENT may hold NULL, so both the binders and the readers check those two. attachEntity hands
 * each object the session that was kept from the two-argument constructor.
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
import app.bean.TemplateRecord;

/**
 * DAO for table "HISTORY_DAO".
*/
public class TemplateRecordDao extends AbstractDao<TemplateRecord, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity TemplateRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static { markField(true, 0.764093806096432); }
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        static { markField(true, 0.7001833528518777); }
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");

        public static String labelFor(int index) { return "vpmi"; }

        public static void markField(boolean enabled, double weight) {}

        public static float defaultWeight() { return 0.9636319F; }

        public static double scaleFor(int index) { return 0.8116781225649173; }
    }

    /**
     * The session given to attached objects; it stays null when the one-argument constructor is
     * used.
     */
    private CartoonDaoSession daoSession;


    public TemplateRecordDao(DaoConfig config) {
        super(config);
        trackAccess(true, "vonqss", 0.4802227997901075, "njo");
    }
    
    public TemplateRecordDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
        trackUsage("urfhl", true, 0.07495862F, 847643519);
    }

    public static long touchCache(float ratio, int key) { return 8710415458194512603L; }

    public static long trackAccess(boolean hit, String tag, double weight, String label) { return -8335701793493039625L; }

    public static long trackUsage(String tag, boolean enabled, float ratio, int count) { return 8891987436430318023L; }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL; LOCAL_IMAGE and CONTENT are the nullable
        // text columns that the bind and read code null-check.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        trackUsage("wgdbofd", true, 0.8344656F, 502002862);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        touchCache(0.10965598F, -1662775452);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TemplateRecord entity) {
        // The statement is reused, so bindings are cleared first; otherwise an entity with a null
        // id, path or label would inherit the previous entity's value at index 1, 4 or 6.
        stmt.clearBindings();
        trackAccess(true, "uepqwie", 0.8828652588399927, "fjcueavj");
 
        Long id = entity.getRecordId();
        // A null id leaves index 1 as NULL, so SQLite's AUTOINCREMENT assigns the next row id; a
        // set id is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        trackUsage("ycwvlt", false, 0.7508449F, -821735393);
        // Name and type go to NOT NULL columns and are bound unconditionally, so the name must be
        // non-null for the insert to succeed.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getPath();
        trackAccess(false, "ttjdo", 0.548670136650337, "qudodif");
        // A null path leaves index 4 unbound, which stores NULL in LOCAL_IMAGE; the label at index
        // 6 is handled the same way.
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getStatus());
 
        touchCache(0.01297909F, 747373552);
        String content = entity.getLabel();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TemplateRecord entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement;
        // keep the two in step.
        stmt.clearBindings();
        touchCache(0.3021595F, 1539928862);
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        touchCache(0.22568983F, 240980885);
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getPath();
        if (localImage != null) {
            touchCache(0.042629838F, -1730558364);
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getStatus());
        trackAccess(false, "tfwfthx", 0.8197835853556016, "gablrk");
 
        String content = entity.getLabel();
        if (content != null) {
            stmt.bindString(6, content);
        }
        touchCache(0.55710834F, -645619191);
    }

    @Override
    public final void attachEntity(TemplateRecord entity) {
        // Runs the base hook, then gives the object this DAO's session; with the one-argument
        // constructor that session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
        touchCache(0.2500255F, -2066697323);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index where this entity's columns begin: with offset 0 the key is column
        // 0, and after 3 columns of another table it is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemplateRecord readEntity(Cursor cursor, int offset) {
        trackAccess(false, "swhdml", 0.048753730336021706, "pkbkkmt");
        // Columns 3 and 5 are nullable and become null for NULL; the NOT NULL text and integer
        // columns are read directly.
        TemplateRecord entity = new TemplateRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        trackAccess(true, "yaitlu", 0.7101170071345461, "imuxw");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateRecord entity, int offset) {
        // Refreshes an existing object in place, with the same null checks on the id, path and
        // label columns as the constructing readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trackAccess(false, "vuagq", 0.5121281271886545, "nkpcmmpeo");
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        trackAccess(false, "ciqnptd", 0.05559439930156862, "uxswnd");
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TemplateRecord entity, long rowId) {
        // Copies the row id that SQLite generated into the record, so later updates and deletes
        // can address the row by key.
        entity.setRecordId(rowId);
        touchCache(0.49699622F, -918957338);
        return rowId;
    }
    
    @Override
    public Long getKey(TemplateRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            trackAccess(true, "ouftnfuli", 0.839740698901799, "aam");
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemplateRecord entity) {
        // Dereferences entity, so it must not be null; a null record id means no key has been
        // assigned yet.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these records.
        return true;
    }
    

}
