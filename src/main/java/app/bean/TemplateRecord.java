package app.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.dao.ResultBeanDao;
import app.dao.TemplateRecordDao;

/**
 * Entity stored through the template DAO. delete, reload, update and getStyles need a session set
 * by __setDaoSession, otherwise they throw DaoException.
 */
public class TemplateRecord {
    private Long recordId;
    /*id*/
    
    private String name;
    
    /**
     * Boxed and may be null, unlike the int status.
     */
    private Integer type;
    
    private String path;
    
    private int status;

    private String label;

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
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

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TemplateRecord(Long recordId, String name, Integer type, String path, int status, String label) {
        this.recordId = recordId;
        this.name = name;
        this.type = type;
        this.path = path;
        this.status = status;
        this.label = label;
    }

    private List<Profile> styles;

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Profile> getStyles() {
        if (styles == null) {
            final CartoonDaoSession daoSession = this.session;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getStyleDao();
            // recordId is copied before the query, and a null id is passed through unchanged.
            Long id1 = recordId;
            // The query runs outside the lock, so concurrent first calls may each query. Only one
            // result is kept.
            List<Profile> stylesNew = targetDao._queryTemplateRecord_Styles(id1);
            synchronized (this) {
                // Re-checked under the monitor that resetStyles also uses, so a published list is
                // never overwritten.
                if(styles == null) {
                    styles = stylesNew;
                }
            }
        }
        return styles;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStyles() {
        // The next getStyles queries again. Lists already returned keep their old contents.
        styles = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void reload() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(CartoonDaoSession daoSession) {
        this.session = daoSession;
        // Passing null clears dao as well, so the entity is detached and the DAO calls throw.
        dao = daoSession != null ? daoSession.getTemplateDao() : null;
    }

    public TemplateRecord() {
    }

    private transient CartoonDaoSession session;

    /**
     * Must be the DAO that getTemplateDao returns, the one the session registers for
     * TemplateRecord.
     */
    private transient TemplateRecordDao dao;
}
