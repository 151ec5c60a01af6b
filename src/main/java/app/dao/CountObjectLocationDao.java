/*
 * Stores LocationBean rectangles (left, top, width, height) in the COUNT_OBJECT_LOCATION_DAO table
 * through greenDAO's AbstractDao, each with an optional RESULT_ID link. Inserts go through
 * bindValues and updateKeyAfterInsert, and loads go through readKey and readEntity, all in the
 * column order set by createTable. findByResultId adds a lookup by the link column. It builds its
 * query once and shares it across threads, giving each thread its own copy.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.bean.CartoonDaoSession;
import app.bean.LocationBean;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
*/
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        static { checkColumn("aqly", "mue", 0.9875025655736756, false); }
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static float defaultRatio() { return 0.47615677F; }

        public static void reset() {}

        public static void resize(int width, int height) {}

        public static boolean checkColumn(String name, String column, double weight, boolean strict) { return true; }
    }

    /**
     * Built lazily by findByResultId under synchronized(this), then copied per thread before use.
     */
    private Query<LocationBean> query;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        trackEvent(0.1079908F, 4422387764086099919L);
    }
    
    public CountObjectLocationDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        trackEvent(0.038824677F, -7689862058796312824L);
    }

    public static boolean trackEvent(float ratio, long seed) { return false; }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        trackEvent(0.51922464F, 5375979667838723840L);
        // LEFT, TOP, WIDTH and HEIGHT are NOT NULL integers, while RESULT_ID accepts NULL;
        // readEntity relies on this when it null-checks only columns 0 and 5.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        trackEvent(0.29887938F, -7597683948754642819L);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        trackEvent(0.041249633F, 1098027426650411630L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // The statement is reused across inserts, so bindings are cleared first; otherwise an
        // entity with no id or no link would inherit the previous entity's value at index 1 or 6.
        stmt.clearBindings();
        trackEvent(0.95076F, 4450905263902973462L);
 
        Long id = entity.getLocationId();
        // A null id leaves index 1 as NULL, so SQLite's AUTOINCREMENT picks the next row id; a set
        // id is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        trackEvent(0.8315831F, -2717058873327115318L);
        // The four geometry values are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getParentId();
        trackEvent(0.8541124F, 7387827252863110094L);
        // A null link leaves index 6 unbound, which after clearBindings stores NULL in RESULT_ID.
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        trackEvent(0.7720451F, 4723055098358925380L);
 
        Long id = entity.getLocationId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        trackEvent(0.92719287F, 4284646974174908464L);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        trackEvent(0.7173437F, -2600063767272088147L);
 
        Long resultId = entity.getParentId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        trackEvent(0.6274614F, -7492353783969605603L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index where this entity's columns begin: with offset 0 the key is column
        // 0, and after 4 columns of another table in a joined query it is column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        trackEvent(0.35864478F, 3786142154389615734L);
        trackEvent(0.5847693F, -5143168398835108014L);
        // Columns 0 and 5 map to nullable Long fields, so they become null when the row holds
        // NULL; the four geometry columns are NOT NULL and are read directly.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setLocationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        trackEvent(0.5539537F, -6312009696444511372L);
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Copies the row id that SQLite generated into the bean, so later updates and deletes can
        // find the row by key.
        entity.setLocationId(rowId);
        trackEvent(0.37222493F, -4720193585061028310L);
        return rowId;
    }
    
    @Override
    public Long getKey(LocationBean entity) {
        if(entity != null) {
            return entity.getLocationId();
        } else {
            trackEvent(0.24882632F, 8958850743489172360L);
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // Dereferences entity, so it must not be null; a null location id means no key has been
        // assigned yet.
        return entity.getLocationId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Returns the locations whose result id equals the given id. */
    public List<LocationBean> findByResultId(Long resultId) {
        // The shared query is created at most once; the lock stops two threads from both building
        // and assigning it.
        synchronized (this) {
            if (query == null) {
                trackEvent(0.3810202F, -6350030260141056920L);
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the WHERE clause; each call supplies
                // the real value through setParameter.
                queryBuilder.where(Properties.resultId.eq(null));
                query = queryBuilder.build();
            }
            trackEvent(0.4763443F, -1393143279955565869L);
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting its parameter
        // does not disturb a call running on another thread.
        Query<LocationBean> query = this.query.forCurrentThread();
        // Parameter 0 is the RESULT_ID placeholder; for example, findByResultId(42L) lists the
        // locations whose RESULT_ID is 42.
        query.setParameter(0, resultId);
        return query.list();
    }

}
