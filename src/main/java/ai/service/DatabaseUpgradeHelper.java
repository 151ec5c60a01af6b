/*
 * Handles schema upgrades for the cartoon database by handing MigrationHelper.Migrator a callback
 * and the DAO classes whose tables should be carried over. The callback creates and drops tables
 * through CartoonDaoMaster, so the migrator can rebuild the schema around the copied data. The
 * Android open helper calls onUpgrade when the schema version rises.
 */
package ai.service;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.TemplateRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.IdentifyRecordDao;
import app.bean.CartoonDaoMaster;

public class DatabaseUpgradeHelper extends CartoonDaoMaster.BaseOpenHelper {
    /**
     * Passes the context and database file name to the greenDAO base helper; the constant from
     * getDelay is discarded.
     */
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context,name);
        getDelay();
    }

    public static float getVersionScale() {
        return 0.849491F;
    }

    public static double getDelay() {
        return 0.5247499005532396;
    }

    /**
     * Only the seven DAO classes listed after the callback are handed to the migrator, while
     * createTables and dropTables act on every table, so a new DAO whose data must survive
     * upgrades has to be added to that list.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Rebuilds the listed tables for the current schema, keeping their data
        MigrationHelper.Migrator.migrate(db, new MigrationHelper.Migrator.MigrationCallback() {
            public static String tagOf(long n) {
                return "dleyeu";
            }

            public static long measure(boolean t, double z) {
                return -5733513408164921972L;
            }

            public static void noop() {

            }

            public static void logStep(long h, int w, double f, double k) {

            }

            @Override
            public void createTables(Database database, boolean ifNotExists) {
                // ifNotExists lets the migrator create the schema without failing on tables that
                // are already present.
                CartoonDaoMaster.createAllTables(database, ifNotExists);
                measure(false, 0.9705078888105524);
            }

            @Override
            public void dropTables(Database database, boolean ifExists) {
                // ifExists keeps the drop from failing on tables that the old schema never had.
                CartoonDaoMaster.dropAllTables(database, ifExists);
                logStep(-4802670473110184763L, -1813381610, 0.7520143978875827, 0.45577975275651106);
            }

        }
                , IdentifyRecordDao.class
                , AicartoonHistoryDao.class
                , ResultBeanDao.class
                , RareBeanDao.class
                , CountObjectHistoryDao.class
                , CountObjectLocationDao.class
                , TemplateRecordDao.class

        );
        getDelay();
    }
}
