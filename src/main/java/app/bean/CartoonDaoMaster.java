/*
 * Defines a greenDAO schema at version 9 with seven entity tables. Static helpers create or drop
 * every table through each DAO's own static methods. The constructor registers the same seven DAO
 * classes so the base master builds a config for each, and newSession passes those configs to a
 * CartoonDaoSession. The nested open helpers connect this to Android's database lifecycle: the
 * base helper creates all tables on a new database, and the dev helper drops and recreates them on
 * upgrade.
 */
package app.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.TemplateRecordDao;

/**
 * Master of DAO (schema version 9): knows all DAOs.
*/
public class CartoonDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to every open helper. Raising it makes an existing
     * database on a device go through onUpgrade, which with DevOpenHelper discards all stored
     * rows.
     */
    public static final int schemaVersion = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run on a database that already has some of these tables.
        // BaseOpenHelper passes false, since onCreate runs only when the database is first
        // created.
        AicartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        TemplateRecordDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as DevOpenHelper passes, a table that is already missing does not
        // stop the rest from being dropped.
        AicartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        TemplateRecordDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static CartoonDaoSession newDevSession(Context context, String name) {
        // Opening through DevOpenHelper creates the file if needed and upgrades it if needed, so
        // any version change wipes existing data before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        CartoonDaoMaster daoMaster = new CartoonDaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's Database interface, so both constructors
     * share one path.
     */
    public CartoonDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CartoonDaoMaster(Database db) {
        super(db, schemaVersion);
        // Each registered class gets a DaoConfig in daoConfigMap. CartoonDaoSession looks up
        // exactly these seven classes, so a DAO left out here makes that lookup return null and
        // its clone call fail.
        registerDaoClass(AicartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(TemplateRecordDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public CartoonDaoSession newSession() {
        // The Session identity scope keeps one in-memory object per row key for as long as the
        // session lives.
        return new CartoonDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CartoonDaoSession newSession(IdentityScopeType type) {
        // Works like the no-argument form but lets the caller pick the scope, for example None to
        // turn off the cache.
        return new CartoonDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // Uses the shared schemaVersion, so the helper and the master always agree on the
            // version.
            super(context, name, schemaVersion);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, schemaVersion);
        }

        @Override
        public void onCreate(Database db) {
            CartoonDaoMaster.createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row is lost on any version change, because oldVersion and newVersion are
            // ignored. All tables are dropped and then rebuilt through onCreate.
            CartoonDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

}
