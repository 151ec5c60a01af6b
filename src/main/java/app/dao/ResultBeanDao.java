/*
 * A greenDAO mapper of Profile entities to RESULT_BEAN, a table of nine columns in which every
 * column except _id is nullable, including SCORE as REAL. bindValues skips each null field so its
 * column stays NULL, and readEntity turns a NULL column back into a null field rather than 0.
 * Besides the usual key handling, it answers _queryTemplateRecord_Styles: all rows whose TIMESTAMP
 * equals a given record id. That lookup goes through one query that is built on first use and
 * shared by every thread.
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
import app.bean.Profile;

/**
 * DAO for table "RESULT_BEAN".
 * One row per recognition result of a saved history record; TIMESTAMP holds the id of that
 * record (HISTORY_DAO), which TemplateRecord.getStyles joins on.
*/
public class ResultBeanDao extends AbstractDao<Profile, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity Profile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(2, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Double rather than double, so a missing score stays null in both directions.
         */
        public final static Property Score = new Property(4, Double.class, "score", false, "SCORE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        /**
         * This is a Long, so a row can exist without an owning record; such rows never match the
         * styles query, because SQL equality with NULL is never true.
         */
        public final static Property Timestamp = new Property(8, Long.class, "timestamp", false, "TIMESTAMP");
    }

    /**
     * Built on first use and then kept for the life of the DAO; it is created under this DAO's
     * monitor.
     */
    private Query<Profile> templateRecord_StylesQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ResultBeanDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so creating the table again
        // on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUBTITLE\" TEXT," + // 2: subtitle
                "\"URL\" TEXT," + // 3: url
                "\"SCORE\" REAL," + // 4: score
                "\"NAME\" TEXT," + // 5: name
                "\"COVER\" TEXT," + // 6: cover
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"TIMESTAMP\" INTEGER);"); // 8: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Profile entity) {
        // The statement is reused, and any of the nine fields may be null and skip its bind;
        // clearing stops a previous row's value from being written in its place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(3, subtitle);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        // bindDouble stores SCORE as REAL; a null score stays unbound and is stored as NULL.
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // Timestamp binds at 9, the last parameter, matching its ordinal 8.
            stmt.bindLong(9, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Profile entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must keep
        // the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(3, subtitle);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(9, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is read as a null key rather than as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Profile readEntity(Cursor cursor, int offset) {
        // Every column goes through isNull, because getLong and getDouble on NULL give 0, which
        // would erase the difference between no value and zero.
        Profile entity = new Profile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subtitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // score
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Profile entity, int offset) {
        // Refills an entity greenDAO already holds, in place, using the same offsets as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Profile entity, long rowId) {
        // The generated id is written back, so later saves of this Profile update its row instead
        // of inserting a new one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Profile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Profile entity) {
        // A Profile with no id has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "styles" to-many relationship of TemplateRecord. */
    public List<Profile> _queryTemplateRecord_Styles(Long timestamp) {
        // Only building the query is synchronized, so racing first calls build it once; the shared
        // query itself is not used directly.
        synchronized (this) {
            if (templateRecord_StylesQuery == null) {
                QueryBuilder<Profile> queryBuilder = queryBuilder();
                // The condition is compiled with a parameter at index 0, whose value each call
                // sets below, so one built query serves every record id.
                queryBuilder.where(Properties.Timestamp.eq(null));
                templateRecord_StylesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting its parameter
        // cannot disturb a lookup running on another thread.
        Query<Profile> query = templateRecord_StylesQuery.forCurrentThread();
        // For a history record with id 42, the query runs as TIMESTAMP = 42 and lists every result
        // row saved under that record; a null id matches no row.
        query.setParameter(0, timestamp);
        // list runs the query at once and loads all matching rows as entities of this DAO.
        return query.list();
    }

}
