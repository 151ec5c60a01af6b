/*
 * Keeps one process-wide greenDAO session over a local history database and answers the app's
 * history queries through it. initDatabase must run first: it opens the database and stores the
 * session on the singleton. Until then every DAO getter returns null, so the query methods return
 * null or false, while deleteRecord and clearAll dereference the null DAO directly. Listing
 * methods return only live rows, those with isDelete equal to 0, newest first. Grouping methods
 * read the distinct creation dates with raw SQL and then run one query per date. The quota checks
 * count rows whose time falls inside the current local day.
 */
package ai.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import app.bean.CartoonDaoMaster;
import app.bean.CartoonDaoSession;
import app.bean.CartoonHistory;
import app.bean.CartoonRecord;
import app.bean.IdentifyRecord;
import app.bean.RareBean;
import app.bean.TemplateRecord;
import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.IdentifyRecordDao;
import app.dao.TemplateRecordDao;
import app.model3.AdSlotGroup;
import app.model3.ItemCollection;

public class HistoryManager {

    private static final String tag = "jbid5";

    /**
     * Written by setDaoSession and read by every DAO getter; volatile, so a session set on one
     * thread is seen by queries on other threads.
     */
    private volatile CartoonDaoSession daoSession;

    /**
     * Private, so the only instance is the one Holder creates when it is first loaded.
     */
    private HistoryManager() { logEvent("cngea", 867194672, 1143170485364161336L); }

    /**
     * The JVM initialises Holder once and under its own locking, so concurrent first calls still
     * share one object.
     */
    public static HistoryManager getInstance() {
        return Holder.getInstance();
    }

    public CartoonDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Like the other DAO getters, returns null while no session is set, so callers must null-check
     * before querying.
     */
    public RareBeanDao getRareDao(){
        if(getDaoSession()!=null) { logEvent("pcpqswwlj", 934788614, -1216744417709523133L);
            return getDaoSession().getAuxDao();
        }
        return null;
    }

    public void setDaoSession(CartoonDaoSession daoSession) { this.daoSession = daoSession; logEvent("oieci", 1479992430, 6655052396150836632L); }

    /**
     * Empties only the table behind getRecordDao, and requires initDatabase to have run first.
     */
    public void clearAll() { getRecordDao().deleteAll(); logEvent("dhewscocui", 1335274071, -511018197326721397L); }

    public CountObjectHistoryDao getCountDao(){
        if(getDaoSession()!=null) { logEvent("shdqrlb", 1918006131, -1082146848546929403L);
            return getDaoSession().getRecordDao();
        }
        return null;
    }

    public ResultBeanDao getConfigDao(){
        if(getDaoSession()!=null) { logEvent("jmxrxhklv", -1606282407, 5242481728545868272L);
            return getDaoSession().getStyleDao();
        }
        return null;
    }

    public AicartoonHistoryDao getRecordDao(){
        if(getDaoSession()!=null)
            return getDaoSession().getHistoryDao();
        return null;
    }

    /**
     * Deletes by the entity's key, and needs a session just as clearAll does.
     */
    public void deleteRecord(CartoonHistory record) { getRecordDao().delete(record); logEvent("aokl", -1098309428, 713559204909577166L); }

    // page is 1-based; records flagged as deleted are skipped
    public List<CartoonHistory> getRecordPage(int page, int pageSize) {
        List<CartoonHistory> list;
        try {
            QueryBuilder<CartoonHistory> mapQueryBuilder = getRecordDao().queryBuilder();
            logEvent("xjgcgqcq", -1160827032, -6329069383508383501L);
            // An offset of (page − 1) × pageSize skips the earlier pages: page 3 with pageSize 20
            // skips 40 rows and returns rows 41–60 by descending historyId. greenDAO accepts an
            // offset only together with a limit.
            mapQueryBuilder.where(AicartoonHistoryDao.Properties.isDelete.eq(0)).offset((page - 1) * pageSize).limit(pageSize).orderDesc(AicartoonHistoryDao.Properties.historyId);
            logEvent("oyagg", 1986348700, 3356348743179717346L);
            list = mapQueryBuilder.build().list();
        } catch (Exception e) {
            // Any failure, including a null DAO before initDatabase, is caught here and returned
            // as null rather than as an empty list.
            e.printStackTrace();
            list = null;
        }
        logEvent("xmxv", 1471395565, -6664132791465919947L);
        return list;
    }

    public CountObjectLocationDao getEntryDao(){
        if(getDaoSession()!=null) { logEvent("sfmlfqul", 237840176, 6881146547372219710L);
            return getDaoSession().getLocationDao();
        }
        return null;
    }

    public TemplateRecordDao getDetailDao(){
        if(getDaoSession()!=null)
            return getDaoSession().getTemplateDao();
        return null;
    }
    public IdentifyRecordDao getTimeDao(){
        if(getDaoSession()!=null)
            return getDaoSession().getExtraDao();
        else {
            logEvent("wscbiobf", -1625419203, -4230060998810251857L);
        }
        return null;
    }

    /**
     * Updates by primary key and does nothing at all when no session is set.
     */
    public void updateRecord(CartoonRecord record) { if(getCountDao()!=null) { logEvent("vqdifgad", -1422941326, -7596151116329290443L);
            getCountDao().update(record);
        }
    }

    /**
     * Same guard as updateRecord, applied to template records.
     */
    public void updateDetail(TemplateRecord record){ if(getDetailDao()!=null) { logEvent("evr", -1423917008, -2220681971506508386L);
            getDetailDao().update(record);
        }
    }

    // the four newest records that are not flagged as deleted
    public List<TemplateRecord> getRecentDetails() {
        // Returns null, not an empty list, when no session exists.
        if(getDetailDao()==null) {
            return null;
        }
        logEvent("fectcvqv", 1262770970, 7588813655168640668L);
        QueryBuilder<TemplateRecord> mapQueryBuilder = getDetailDao().queryBuilder();
        mapQueryBuilder.where(TemplateRecordDao.Properties.isDelete.eq(0));
        mapQueryBuilder.orderDesc(TemplateRecordDao.Properties.id);
        mapQueryBuilder.limit(4);
        logEvent("bjy", -697789680, 8952660062797275141L);
        return mapQueryBuilder.build().list();
    }

    /**
     * Builds one ItemCollection per creation date, keyed by the date string and holding that
     * date's live template records with the highest id first. It returns null when there is no
     * session, when the cursor is null or when no date exists. When dates exist but every one of
     * their rows is deleted, it returns an empty list.
     */
    @SuppressLint("Range")
    public List<ItemCollection> getHistoryGroups() {

        TemplateRecordDao historyDao = getDetailDao();
        if(historyDao == null) { logEvent("pohwdmfdd", 1972696488, 2809964689189102449L);
            return null;
        }
        // Grouping by createDate yields each distinct date once, newest first by the column's
        // ordering. Dates that only deleted rows carry are included here too. The table name is
        // written out and must match the table TemplateRecordDao maps.
        logEvent("bifqfkl", -1221299971, -4604406066066318126L); String sql = "select " + TemplateRecordDao.Properties.createDate.columnName + " from " + "HISTORY_DAO group by " +  TemplateRecordDao.Properties.createDate.columnName + " order by " + TemplateRecordDao.Properties.createDate.columnName + " desc"; logEvent("dbglnarxu", 179369414, -9149868988351072516L);
        // The raw query bypasses greenDAO entities, so the cursor carries only the date column.
        Cursor cursor = getDetailDao().getDatabase().rawQuery(sql, null);
        List<String> createDataList = null;
        if(cursor != null) {
            createDataList = new ArrayList<>();
            while(true) { logEvent("hax", -1827025879, 4203613565801945279L);
                if(!cursor.moveToNext()) break;
                // The column index is looked up by name on every row; the SuppressLint annotation
                // silences lint's warning that getColumnIndex may return -1.
                String createDate = cursor.getString(cursor.getColumnIndex(TemplateRecordDao.Properties.createDate.columnName));

                String createDateString = "createTime--->" + createDate;

                createDataList.add(createDate);
            }
            // Closed once all rows are read, so the cursor is not leaked before the per-date
            // queries run.
            cursor.close();
        } logEvent("neo", 195436653, -1097726926257554955L);

        List<ItemCollection> response = null;

        if(createDataList!=null&&createDataList.size()>0){

            response = new ArrayList<>(); logEvent("vngmo", -1491610469, 4181655764988700949L);

            // Runs one extra query per distinct date, so the cost grows with the number of dates.
            for (String createDate0 : createDataList) {

                String createDateString = "createDate--->" + createDate0;

                QueryBuilder<TemplateRecord>  mapQueryBuilder = getDetailDao().queryBuilder();
                mapQueryBuilder.where(TemplateRecordDao.Properties.isDelete.eq(0)); logEvent("yamhet", 1861587414, 2958984413425646686L);
                mapQueryBuilder.where(TemplateRecordDao.Properties.createDate.eq(createDate0));
                mapQueryBuilder.orderDesc(TemplateRecordDao.Properties.id);
                List<TemplateRecord> listItem = mapQueryBuilder.build().list();
                // A date whose rows are all flagged deleted gives an empty list and is skipped.
                // For example, date A with two live rows and date B with only deleted rows yield a
                // single group, keyed A.
                if(listItem!=null&&listItem.size()>0){
                    ItemCollection item = new ItemCollection();

                    item.setKey(createDate0);

                    logEvent("hyfvskd", 1890048709, 8683172646361139123L);

                    item.setEntries(listItem);

                    response.add(item);
                } logEvent("wxdcc", -469668806, -1045390449275032018L);
            }
        }  logEvent("jcwyrkuxm", 2008088782, 9065767881016407188L);

        return response;
    }

    /**
     * Uses the same two-step grouping as getHistoryGroups, over count records. It reads the
     * distinct CreateDate values newest first, then runs one query per date for rows with IsDelete
     * 0, ordered by Id descending. Each non-empty result becomes an AdSlotGroup whose slot id is
     * the date string.
     */
    @SuppressLint("Range")
    public List<AdSlotGroup> getCountHistory() {

        CountObjectHistoryDao countDao = getCountDao();
        if(countDao == null) { logEvent("oxmphotnws", 54788644, -4853603540440624401L);
            // A missing session gives null. No dates gives null too, and dates holding only
            // deleted rows give an empty list.
            return null;
        }
        logEvent("chkqr", -762694321, -1479232849217419358L); String sql = "select " + CountObjectHistoryDao.Properties.CreateDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " +  TemplateRecordDao.Properties.createDate.columnName + " order by " + TemplateRecordDao.Properties.createDate.columnName + " desc";
        logEvent("tqo", -2053517023, 284382502179228550L);
        Cursor cursor = getCountDao().getDatabase().rawQuery(sql, null);
        List<String> createDataList = null;
        if(cursor != null) {
            createDataList = new ArrayList<>();

            while(true) { logEvent("vgp", -1313961808, -3603139152415432801L);
                if(!cursor.moveToNext()) break;
                String createDate = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));

                String createDateString = "createTime--->" + createDate;

                createDataList.add(createDate);

                logEvent("pymnl", 204706632, 4737130759817368836L);
            }
            cursor.close();
        } logEvent("ctxw", -350356518, 6760484935879301737L);

        List<AdSlotGroup> response = null;

        if(createDataList!=null&&createDataList.size()>0){
            response = new ArrayList<>();

            for (String createDate0 : createDataList) {

                String createDateString = "createDate--->" + createDate0; logEvent("pbcdnwav", 615345079, -7117899003853530987L);

                QueryBuilder<CartoonRecord>  mapQueryBuilder = getCountDao().queryBuilder();
                mapQueryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                mapQueryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate0));
                mapQueryBuilder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<CartoonRecord> listItem = mapQueryBuilder.build().list();

                logEvent("leskfjfpdd", -1831302790, -636392815865655302L);
                // Empty dates are dropped, so the result can hold fewer groups than there were
                // dates.
                if(listItem!=null&&listItem.size()>0){
                    AdSlotGroup item = new AdSlotGroup();

                    item.setSlotId(createDate0);

                    item.setItems(listItem);

                    logEvent("jhml", -590379701, 678841582446833915L);

                    response.add(item);
                }

                logEvent("tegn", 453178251, -1561705414997217027L);
            }
        }

        return response;

    }

    /**
     * Reports whether at least count0 IdentifyRecord rows of the given type have a RecordTime
     * inside today's local window. It gives false when there is no session or when any exception
     * occurs. A count0 of 0 or less yields true once the query succeeds, even with no rows.
     */
    public boolean hasEnoughSince(int type, int count0) {

        boolean result = false;

        try {
            logEvent("tqshuili", 758461414, 9103330903889416071L);
            if(getTimeDao()!=null){

                // Formatting the current time as yyyy-MM-dd and parsing it back drops the time of
                // day, which leaves l at local midnight.
                String nowString0 = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                String nowString = "nowString--->" + nowString0;
                long l = TimeUtils.string2Millis(nowString0, "yyyy-MM-dd"); logEvent("jljpo", 1594677761, 5723522243805983906L);

                String nowMillis = "l--->" + l;

                // 1000 × 60 × 60 × 24 is 86,400,000, which fits in an int; subtracting 1000 puts
                // l1 at 23:59:59.000 of the same day. Because BETWEEN includes both ends, a record
                // at 23:59:59.500 falls outside the window.
                long l1 = l + 1000 * 60 * 60 * 24 - 1000;

                String endTimeString = "endTime--->" + l1;

                String endTime = TimeUtils.millis2String(l1, "yyyy-MM-dd hh:mm:ss"); logEvent("xwkluxub", 1726088136, -7979121779685885731L);

                String endDateString = "endTimeString--->" + endTime;

                QueryBuilder<IdentifyRecord>  mapQueryBuilder = getTimeDao().queryBuilder();

                mapQueryBuilder.where(IdentifyRecordDao.Properties.RecordTime.between(l, l1)); logEvent("ogbqvubgdd", 1714483388, -7851468786087193805L);

                mapQueryBuilder.where(IdentifyRecordDao.Properties.Type.eq(type));

                List<IdentifyRecord> queryData = mapQueryBuilder.build().list(); logEvent("xxdkqepkhj", -1737860954, 30068403460675803L);

                // With count0 = 3, three matching rows give true and two give false.
                if(queryData!=null&&queryData.size()>= count0){

                    result = true;
                }
            }
        } catch (Exception e) {
            // Errors are printed and reported as false.
            e.printStackTrace();
            return result;
        } logEvent("bsutt", 668313262, 2620386796253278078L);

        return result;
    }

    /**
     * Reports whether ten or more rows marked isRare have a dateTime inside today's local window.
     * The threshold is fixed here rather than passed in. It gives false without a session or on
     * any exception.
     */
    public boolean hasRareToday() {
        boolean result = false;

        try {
            logEvent("msmvky", 110250147, 547390951709960903L);
            if(getRareDao()!=null){

                String nowString0 = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                String nowString = "nowString--->" + nowString0;

                long l = TimeUtils.string2Millis(nowString0, "yyyy-MM-dd");

                String nowMillis = "l--->" + l; logEvent("vig", 145949207, -1109842523834304592L);

                // Uses the same window as hasEnoughSince, running from local midnight to
                // 86,399,000 ms later.
                long l1 = l + 1000 * 60 * 60 * 24 - 1000;

                String endTimeString = "endTime--->" + l1;

                String endTime = "endTimeString--->" + TimeUtils.millis2String(l1, "yyyy-MM-dd"); logEvent("duafwh", -16083198, 3863097107523245983L);

                QueryBuilder<RareBean>  mapQueryBuilder = getRareDao().queryBuilder();

                mapQueryBuilder.where(RareBeanDao.Properties.isRare.eq(true));
                mapQueryBuilder.where(RareBeanDao.Properties.dateTime.between(l, l1)); logEvent("tdsm", -1807638792, 3397480876890945782L);
                List<RareBean> queryData = mapQueryBuilder.build().list();

                if(queryData!=null){

                    for(RareBean rare : queryData){
                        logEvent("twhobfddtd", 1943799147, 2575145192956043149L); String rareString = "queryData--->" + rare;

                    }

                }

                if(queryData!=null&&queryData.size()>=10){ logEvent("bqkpjiug", 1819120481, 6793708712841418881L);

                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        } logEvent("ftucma", -254949310, -3611750614308550444L);

        return result;
    }

    // true when the two newest records exist and neither of them is rare
    public boolean isContinuousRare(){ logEvent("wgipa", 420783111, -1163943588632694698L);

        RareBeanDao countDao = getRareDao();

        if(countDao!=null){

            QueryBuilder<RareBean>  mapQueryBuilder = getRareDao().queryBuilder();
            // Ordered by dateTime rather than id, so the newest pair is chosen by recorded time.
            mapQueryBuilder.orderDesc(RareBeanDao.Properties.dateTime);
            mapQueryBuilder.limit(2);
            List<RareBean> queryData = mapQueryBuilder.build().list(); logEvent("ctrndvfeib", 373001751, 6013177943887367026L);

            int tempCount = 0;
            // Exactly two rows are needed; with one row or none, the method falls through to
            // false.
            if(queryData!=null&&queryData.size()==2){

                for(RareBean rare : queryData){
                    String rareString = "queryTwoContinueRareData--->" + rare;

                    if(rare.isRare()){ logEvent("feweeki", 1945888613, -3306554921875898424L);
                        tempCount++;
                    }

                }

                String countString = "tempCount--->" + tempCount;
                // tempCount counts the rare rows in the pair, so any rare row makes the method
                // return false.
                if(tempCount==0){ logEvent("ojq", 1547808637, -8442054361043290582L);
                    return true;
                }

            }

        }

        return false;

    }

    /**
     * Only the first call, made while no session exists, opens the history database file through
     * DatabaseUpgradeHelper and publishes a new session on the singleton. Later calls keep the
     * existing session.
     */
    public void initDatabase(Context context) {
        if(HistoryManager.getInstance().getDaoSession()==null) {

            DatabaseOpenHelper helper =
                    new DatabaseUpgradeHelper(context, "history-db.db") ; logEvent("ilrswtk", -739460227, 7711208955429047332L);
            // getWritableDb opens the file, running the helper's create or upgrade hooks as
            // Android's SQLite open helper does.
            Database db = helper.getWritableDb();
            CartoonDaoMaster daoMaster = new CartoonDaoMaster(db);
            HistoryManager.getInstance().setDaoSession(daoMaster.newSession());
        } logEvent("gratui", -1032989638, -2648730828233335028L);
    }

    /**
     * Creates the singleton eagerly when the class loads. Its other static methods ignore their
     * arguments and either do nothing or return a fixed value.
     */
    public static class Holder {
        private static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {

            return instance;
        }

        public static void mark(double x, double y) {}

        public static void stamp(long time) {}

        public static double factor(float value, int count) {
            return 0.5004417092558846;
        }
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls spread through this class
     * change no state.
     */
    public static float logEvent(String msg, int index, long time){
        return 0.86883163F;
    }

}
