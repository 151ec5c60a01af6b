/*
 * Holds one DAO per entity table for a single greenDAO session. The constructor takes the master's
 * shared config map and clones each of the seven configs so this session gets its own identity
 * scope. It then builds the DAOs on those clones with this session as owner and registers each one
 * under its entity class. That way the base session's generic calls find the right DAO.
 * clearIdentityScopes empties the per-session caches. The getters give callers the DAOs, and
 * CartoonRecord and TemplateRecord use them to load relations lazily.
 */
package app.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.TemplateRecordDao;

public class CartoonDaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs. Each holds the identity scope its DAO
     * reads and writes.
     */
    private final DaoConfig historyConfig;
    private final DaoConfig recordConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig templateConfig;
    private final DaoConfig extraConfig;
    private final DaoConfig auxConfig;
    private final DaoConfig styleConfig;
    private final AicartoonHistoryDao historyDao;
    private final CountObjectHistoryDao recordDao;
    private final CountObjectLocationDao locationDao;
    private final TemplateRecordDao templateDao;
    private final IdentifyRecordDao extraDao;
    private final RareBeanDao auxDao;
    private final ResultBeanDao styleDao;

    public CartoonDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions made from the same
        // master. initIdentityScope with the given type decides whether loaded entities are
        // cached. If the class is missing from daoConfigMap, get returns null and clone throws.
        historyConfig = daoConfigMap.get(AicartoonHistoryDao.class).clone();
        historyConfig.initIdentityScope(type);

        recordConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        recordConfig.initIdentityScope(type);

        locationConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationConfig.initIdentityScope(type);

        templateConfig = daoConfigMap.get(TemplateRecordDao.class).clone();
        templateConfig.initIdentityScope(type);

        extraConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        extraConfig.initIdentityScope(type);

        auxConfig = daoConfigMap.get(RareBeanDao.class).clone();
        auxConfig.initIdentityScope(type);

        styleConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        styleConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, and each is given this session as
        // its owner.
        historyDao = new AicartoonHistoryDao(historyConfig, this);
        recordDao = new CountObjectHistoryDao(recordConfig, this);
        locationDao = new CountObjectLocationDao(locationConfig, this);
        templateDao = new TemplateRecordDao(templateConfig, this);

        extraDao = new IdentifyRecordDao(extraConfig, this);
        auxDao = new RareBeanDao(auxConfig, this);
        styleDao = new ResultBeanDao(styleConfig, this);

        // Keys are entity classes, not DAO classes, so generic calls on a CartoonHistory,
        // CartoonRecord and so on reach the matching DAO. Profile maps to ResultBeanDao, and
        // CartoonRecord maps to CountObjectHistoryDao.
        registerDao(CartoonHistory.class, historyDao);
        registerDao(CartoonRecord.class, recordDao);
        registerDao(LocationBean.class, locationDao);
        registerDao(TemplateRecord.class, templateDao);
        registerDao(IdentifyRecord.class, extraDao);
        registerDao(RareBean.class, auxDao);
        registerDao(Profile.class, styleDao);
    }
    
    /**
     * Empties every DAO's cache, so later loads read fresh rows from the database. Objects already
     * handed out are not changed.
     */
    public void clearIdentityScopes() {
        historyConfig.clearIdentityScope();
        recordConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        templateConfig.clearIdentityScope();
        extraConfig.clearIdentityScope();
        auxConfig.clearIdentityScope();
        styleConfig.clearIdentityScope();
    }

    /**
     * The getters return the same instances for the life of the session.
     * CartoonRecord.getLocations uses getLocationDao, and TemplateRecord.getStyles uses
     * getStyleDao.
     */
    public AicartoonHistoryDao getHistoryDao() {
        return historyDao;
    }

    public CountObjectHistoryDao getRecordDao() {
        return recordDao;
    }

    public CountObjectLocationDao getLocationDao() {
        return locationDao;
    }

    public TemplateRecordDao getTemplateDao() {
        return templateDao;
    }

    public IdentifyRecordDao getExtraDao() {
        return extraDao;
    }

    public RareBeanDao getAuxDao() {
        return auxDao;
    }

    public ResultBeanDao getStyleDao() {
        return styleDao;
    }

}
