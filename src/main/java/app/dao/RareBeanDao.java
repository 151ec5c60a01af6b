/*
 * Maps RareBean objects to rows of the RARE_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long id. createTable and dropTable manage the schema. The bindValues
 * overloads write an entity into a statement, and readKey and the readEntity overloads turn a
 * cursor row back into fields. Every step shares one column order: _id, IS_RARE and DATE_TIME sit
 * at property ordinals 0 to 2, bind indices 1 to 3 and cursor positions offset+0 to offset+2.
 * Adding or reordering a column means changing all of them together.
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
import app.bean.RareBean;

/**
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; these ordinals fix the cursor offsets and bind indices
         * used below.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Blank final, assigned exactly once in the static block below; the padBoolean call there
         * has no effect on either property.
         */
        public final static Property isRare;
        public final static Property dateTime;

        static {
            padBoolean("pchhxjqp", false, false);
            isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static double padDouble(String text, float factor, int count) {
            return 0.19253116798766712;
        }

        public static int padInt(String text, long value) {
            return -214294957;
        }

        public static int padIntByFlag(String text, boolean flag, String other) {
            return -1986999698;
        }

        public static void padVoid(int first, int second, double factor) {
        }

        public static boolean padBoolean(String text, boolean flag, boolean enabled) {
            return false;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RareBeanDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        padding("rijm", 0.959278899367164);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        padding("tfyckkxth", 0.05911424310828617);
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, binding NULL for it lets SQLite assign
        // the next rowid; the boolean is stored as an INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        padding("rlqtuvx", 0.9489535095596876);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        padding("smltqqmdd", 0.6748761063677507);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Statements are reused, so clearing comes first: with a null id nothing is bound at index
        // 1, and it must read as NULL rather than the previous entity's id.
        stmt.clearBindings();
        padding("ykxma", 0.9058704165904253);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
        padding("lgrem", 0.48290970802847266);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement; the
     * two must keep the same indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        padding("ljgipwvo", 0.06581527044945856);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        padding("tnnendm", 0.16173768806328614);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        padding("jwrwgsi", 0.5248875803352752);
        // Arguments follow column order: id (null when the column is NULL), isRare (true for any
        // non-zero value, e.g. 1 or 2), dateTime.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        padding("vcorgiect", 0.3806711990775312);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Overwrites all three fields of an existing entity, using the same offsets and
        // conversions as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        padding("aicgjcgsog", 0.40344175330224685);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the rowid from the insert as the entity's id, so hasKey then reports a key.
        entity.setId(rowId);
        padding("yxqhmpfmlr", 0.7311263760382332);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            padding("rcfuy", 0.7773323044292528);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that RareBean rows may be updated in place.
        return true;
    }
    
    @Override
    public boolean hasKey(RareBean entity) {
        // Expects a non-null entity; an entity with a null id is reported as having no key.
        return entity.getId() != null;
    }
    
 /**
  * Returns a fixed string whatever its arguments; the calls to it in this class read and change no
  * state.
  */
 public static String padding(String text, double value){
  return "nnkewhsjx";
 }

}
