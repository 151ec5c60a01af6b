/*
 * A greenDAO mapper between CartoonRecord objects and the COUNT_OBJECT_HISTORY_DAO table.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity into
 * an insert or update statement, and the two readEntity overloads build or refill an entity from a
 * cursor row. Both directions follow the column order of Properties, so a new column must go into
 * the table SQL, Properties, both binders and both readers at the same position. After an insert,
 * the row id that SQLite generated is copied back into the entity.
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
import app.bean.CartoonRecord;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
 * One saved count result: getTitle is the result image path, getVersion the count type id,
 * getPath the day string (CREATE_DATE), getStatus the delete flag and getFlag the sample flag.
 * Its boxes are rows of COUNT_OBJECT_LOCATION_DAO whose RESULT_ID is this row's id.
*/
public class CountObjectHistoryDao extends AbstractDao<CartoonRecord, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity CartoonRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal of each property is the cursor offset that readEntity adds to its offset
         * argument, so ordinal 0 is the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LocalImage = new Property(1, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property CountTypeId = new Property(2, int.class, "countTypeId", false, "COUNT_TYPE_ID");
        public final static Property CreateDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
    }

    /**
     * Only the two-argument constructor sets this field; with the one-argument constructor it
     * stays null, and attachEntity then passes null to the entity.
     */
    private CartoonDaoSession daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public CountObjectHistoryDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCAL_IMAGE\" TEXT," + // 1: localImage
                "\"COUNT_TYPE_ID\" INTEGER NOT NULL ," + // 2: countTypeId
                "\"CREATE_DATE\" TEXT," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartoonRecord entity) {
        // The statement is reused from row to row. A null title or path skips its bind, so without
        // this clear the previous row's value would be written in its place.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            // Statement parameters are numbered from 1, so the property with ordinal n binds at n
            // + 1.
            stmt.bindLong(1, id);
        }
 
        String localImage = entity.getTitle();
        if (localImage != null) {
            stmt.bindString(2, localImage);
        }
        // Version, status and flag are primitives, so they are bound on every call and their
        // columns are NOT NULL.
        stmt.bindLong(3, entity.getVersion());
 
        String createDate = entity.getPath();
        if (createDate != null) {
            stmt.bindString(4, createDate);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartoonRecord entity) {
        // These are the same bindings as the DatabaseStatement overload, for the platform
        // SQLiteStatement; a change to one must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String localImage = entity.getTitle();
        if (localImage != null) {
            stmt.bindString(2, localImage);
        }
        stmt.bindLong(3, entity.getVersion());
 
        String createDate = entity.getPath();
        if (createDate != null) {
            stmt.bindString(4, createDate);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    protected final void attachEntity(CartoonRecord entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, so each entity this DAO loads or
        // saves receives the session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is read as a null key rather than as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonRecord readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor. Nullable columns are checked
        // with isNull first, because getLong on NULL gives 0.
        CartoonRecord entity = new CartoonRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localImage
            cursor.getInt(offset + 2), // countTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonRecord entity, int offset) {
        // Refills an entity that greenDAO already holds, in place, using the same column order as
        // the constructor call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setFlag(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CartoonRecord entity, long rowId) {
        // The generated AUTOINCREMENT id becomes the record id, so a later save of the same object
        // updates its row instead of inserting a second one.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonRecord entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonRecord entity) {
        // A record counts as stored once it has a record id; this decides whether a save becomes
        // an update or an insert.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
