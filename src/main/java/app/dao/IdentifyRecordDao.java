/*
 * A greenDAO mapper of IdentifyRecord to the three-column IDENTIFY_RECORD_DAO table: a generated
 * _id, RECORD_TIME and TYPE. bindValues writes an entity into a statement in Properties order, and
 * readEntity reads the columns back from a cursor at offset, offset + 1 and offset + 2. After an
 * insert, the new row id is stored in the entity. Unlike the history DAO, it keeps no session
 * reference, so its entities are not attached to one.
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
import app.bean.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
 * One row per use of a limited function (type), stamped with its time; HistoryManager counts
 * today's rows for the daily limits.
*/
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyRecordDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so creating the table again
        // on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing means that a null recordId leaves _id unbound, so SQLite assigns the next
        // AUTOINCREMENT value on insert.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Time and type are primitives, so they are bound on every call; this matches their NOT
        // NULL columns.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must
        // change together.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        // Only the key is checked with isNull; time and type are read directly because their
        // columns cannot hold NULL.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refreshes an existing entity in place, in the same column order as the constructor call
        // above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // The id SQLite generated is written back, so the entity now has a key and later saves
        // update its row.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // An entity with no record id has not been stored yet.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
