/*
 * Stores a partner row as a greenDAO entity: string fields with traced accessors, plus delete,
 * refresh and update methods that forward to the entity's DAO. __setDaoSession binds that DAO, so
 * these three methods work only after a session has been attached; on a detached entity they throw
 * DaoException. The id here is a String, unlike the Integer id of the core model class that has
 * the same name.
 */
package com.renvozo.valnovia.storage.bean;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.valnovia.storage.bean.dao.DaoSession;
import com.renvozo.valnovia.storage.bean.dao.PartnerBeanDao;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.greenrobot.greendao.DaoException;

public class PartnerBean implements BaseModel {

    private String id;
    private String name;
    private String rights;

    private String thumb;
    /**
     * test through test4 are plain stored fields, and nothing in this class reads or derives them.
     */
    private String test;
    private String test2;
    private String test3;
    private String test4;
    /**
     * Both DAO fields are transient, so Java serialization skips them and a deserialized entity
     * starts detached until a session is set again.
     */
    private transient DaoSession daoSession;
    private transient PartnerBeanDao myDao;
    /**
     * Parameters arrive as id, name, thumb, rights, which differs from the field order where
     * rights comes before thumb; positional callers must pass thumb third and rights fourth.
     */
    public PartnerBean(String id, String name, String thumb, String rights,
            String test, String test2, String test3, String test4) {
        this.id = id;
        this.name = name;
        this.rights = rights;
        this.thumb = thumb;
        this.test = test;
        this.test2 = test2;
        this.test3 = test3;
        this.test4 = test4;
    }
    /**
     * The no-argument constructor leaves every field null.
     */
    public PartnerBean() {
    }
    public String getId() {
        AnrTracer.enter(51269);
        String id = this.id;
        AnrTracer.exit(51269);
        return id;
    }
    public void setId(String id) {
        AnrTracer.enter(51270);
        this.id = id;
        AnrTracer.exit(51270);
    }
    public String getName() {
        AnrTracer.enter(51271);
        String name = this.name;
        AnrTracer.exit(51271);
        return name;
    }
    public void setName(String name) {
        AnrTracer.enter(51272);
        this.name = name;
        AnrTracer.exit(51272);
    }
    public String getRights() {
        AnrTracer.enter(51275);
        String rights = this.rights;
        AnrTracer.exit(51275);
        return rights;
    }
    public void setRights(String rights) {
        AnrTracer.enter(51276);
        this.rights = rights;
        AnrTracer.exit(51276);
    }
    public String getThumb() {
        AnrTracer.enter(51273);
        String thumb = this.thumb;
        AnrTracer.exit(51273);
        return thumb;
    }
    public void setThumb(String thumb) {
        AnrTracer.enter(51274);
        this.thumb = thumb;
        AnrTracer.exit(51274);
    }
    public String getTest() {
        AnrTracer.enter(51280);
        String test = this.test;
        AnrTracer.exit(51280);
        return test;
    }
    public void setTest(String test) {
        AnrTracer.enter(51281);
        this.test = test;
        AnrTracer.exit(51281);
    }
    public String getTest2() {
        AnrTracer.enter(51282);
        String test2 = this.test2;
        AnrTracer.exit(51282);
        return test2;
    }
    public void setTest2(String test2) {
        AnrTracer.enter(51283);
        this.test2 = test2;
        AnrTracer.exit(51283);
    }
    public String getTest3() {
        AnrTracer.enter(51284);
        String test3 = this.test3;
        AnrTracer.exit(51284);
        return test3;
    }
    public void setTest3(String test3) {
        AnrTracer.enter(51285);
        this.test3 = test3;
        AnrTracer.exit(51285);
    }
    public String getTest4() {
        AnrTracer.enter(51286);
        String test4 = this.test4;
        AnrTracer.exit(51286);
        return test4;
    }
    public void setTest4(String test4) {
        AnrTracer.enter(51287);
        this.test4 = test4;
        AnrTracer.exit(51287);
    }

    /**
     * Passing null clears both the session and myDao, which detaches the entity; a non-null
     * session supplies the DAO through getPartnerBeanDao.
     */
    public void __setDaoSession(DaoSession daoSession) {
        AnrTracer.enter(51288);
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPartnerBeanDao() : null;
        AnrTracer.exit(51288);
    }

    public void delete() {
        AnrTracer.enter(51277);
        // Each branch calls exit itself: the success path before it returns, and the detached path
        // after it builds the exception but before it throws it.
        if (myDao != null) {
            myDao.delete(this);
            AnrTracer.exit(51277);
            return;
        }
        // A detached entity, for example one built with new PartnerBean() and never given a
        // session, ends up here and gets an exception rather than a silent no-op.
        DaoException e = new DaoException("Entity is detached from DAO context");
        AnrTracer.exit(51277);
        throw e;
    }

    public void refresh() {
        AnrTracer.enter(51278);
        if (myDao != null) {
            myDao.refresh(this);
            AnrTracer.exit(51278);
            return;
        }
        DaoException e = new DaoException("Entity is detached from DAO context");
        AnrTracer.exit(51278);
        throw e;
    }

    public void update() {
        AnrTracer.enter(51279);
        if (myDao != null) {
            myDao.update(this);
            AnrTracer.exit(51279);
            return;
        }
        DaoException e = new DaoException("Entity is detached from DAO context");
        AnrTracer.exit(51279);
        throw e;
    }

}
