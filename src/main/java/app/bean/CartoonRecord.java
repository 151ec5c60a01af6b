package app.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;

/**
 * Entity stored through the DAO the session registers for CartoonRecord. delete, reload, update
 * and getLocations work only after __setDaoSession has attached a session; otherwise they throw
 * DaoException.
 */
public class CartoonRecord {
    private Long recordId;
    /*id*/
    
    private String title;
    
    private int version;
    
    private String path;
    
    private int status;

    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    private List<LocationBean> locations;

    /**
     * Sets every persisted field. locations stays null until the first getLocations call loads it.
     */
    public CartoonRecord(Long recordId, String title, int version, String path, int status, int flag) {
        this.recordId = recordId;
        this.title = title;
        this.version = version;
        this.path = path;
        this.status = status;
        this.flag = flag;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getRecordId() {
        return recordId;
    }

    public int getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<LocationBean> getLocations() {
        if (locations == null) {
            final CartoonDaoSession daoSession = this.session;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CountObjectLocationDao targetDao = daoSession.getLocationDao();
            // The query runs outside the lock, so two threads may both query. The lock only
            // decides which list gets kept.
            List<LocationBean> locationsNew = targetDao.findByResultId(recordId);
            synchronized (this) {
                // Re-checked under the same monitor as resetLocations, so a list another thread
                // has already published is never replaced.
                if(locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLocations() {
        // The next getLocations queries again. Callers still holding the old list keep stale data.
        locations = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void reload() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(CartoonDaoSession daoSession) {
        this.session = daoSession;
        // Passing null clears myDao along with session, so the entity becomes detached and the DAO
        // calls throw.
        myDao = daoSession != null ? daoSession.getRecordDao() : null;
    }

    public CartoonRecord() {
    }

    private transient CartoonDaoSession session;

    /**
     * Uses the same DAO type that getRecordDao returns, the one the session registers for
     * CartoonRecord.
     */
    private transient CountObjectHistoryDao myDao;
}
