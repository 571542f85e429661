package com.renvozo.valnovia.storage.bean;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.valnovia.storage.bean.dao.DaoSession;
import com.renvozo.valnovia.storage.bean.dao.PartnerBeanDao;
import com.renvozo.library.appcia.anr.a;

import org.greenrobot.greendao.DaoException;

/**
 * Stored partner entity in greenDAO. Unlike the network model, its id is a String. delete, refresh
 * and update work only after a DAO session is attached.
 */
public class PartnerBean implements BaseModel {

    private String id;
    private String name;
    private String rights;

    private String thumb;
    private String test;
    private String test2;
    private String test3;
    private String test4;
    /**
     * Transient, so the session and DAO are kept out of serialization and must be set again
     * through __setDaoSession.
     */
    private transient DaoSession daoSession;
    private transient PartnerBeanDao myDao;
    /**
     * Note the parameter order: thumb comes before rights, unlike the field order.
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
     * No-argument constructor, kept alongside the full one.
     */
    public PartnerBean() {
    }
    public String getId() {
        a.e(51269);
        String id = this.id;
        a.a(51269);
        return id;
    }
    public void setId(String id) {
        a.e(51270);
        this.id = id;
        a.a(51270);
    }
    public String getName() {
        a.e(51271);
        String name = this.name;
        a.a(51271);
        return name;
    }
    public void setName(String name) {
        a.e(51272);
        this.name = name;
        a.a(51272);
    }
    public String getRights() {
        a.e(51275);
        String rights = this.rights;
        a.a(51275);
        return rights;
    }
    public void setRights(String rights) {
        a.e(51276);
        this.rights = rights;
        a.a(51276);
    }
    public String getThumb() {
        a.e(51273);
        String thumb = this.thumb;
        a.a(51273);
        return thumb;
    }
    public void setThumb(String thumb) {
        a.e(51274);
        this.thumb = thumb;
        a.a(51274);
    }
    public String getTest() {
        a.e(51280);
        String test = this.test;
        a.a(51280);
        return test;
    }
    public void setTest(String test) {
        a.e(51281);
        this.test = test;
        a.a(51281);
    }
    public String getTest2() {
        a.e(51282);
        String test2 = this.test2;
        a.a(51282);
        return test2;
    }
    public void setTest2(String test2) {
        a.e(51283);
        this.test2 = test2;
        a.a(51283);
    }
    public String getTest3() {
        a.e(51284);
        String test3 = this.test3;
        a.a(51284);
        return test3;
    }
    public void setTest3(String test3) {
        a.e(51285);
        this.test3 = test3;
        a.a(51285);
    }
    public String getTest4() {
        a.e(51286);
        String test4 = this.test4;
        a.a(51286);
        return test4;
    }
    public void setTest4(String test4) {
        a.e(51287);
        this.test4 = test4;
        a.a(51287);
    }

    /**
     * Passing null detaches the entity; after that, delete, refresh and update throw DaoException.
     */
    public void __setDaoSession(DaoSession daoSession) {
        a.e(51288);
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPartnerBeanDao() : null;
        a.a(51288);
    }

    /**
     * Throws DaoException when no DAO is attached. a.a is called on both paths before leaving.
     */
    public void delete() {
        a.e(51277);
        if (myDao != null) {
            myDao.g(this);
            a.a(51277);
            return;
        }
        DaoException e = new DaoException("Entity is detached from DAO context");
        a.a(51277);
        throw e;
    }

    /**
     * Reloads this entity through the attached DAO and throws DaoException when detached.
     */
    public void refresh() {
        a.e(51278);
        if (myDao != null) {
            myDao.i0(this);
            a.a(51278);
            return;
        }
        DaoException e = new DaoException("Entity is detached from DAO context");
        a.a(51278);
        throw e;
    }

    /**
     * Writes this entity through the attached DAO and throws DaoException when detached.
     */
    public void update() {
        a.e(51279);
        if (myDao != null) {
            myDao.o0(this);
            a.a(51279);
            return;
        }
        DaoException e = new DaoException("Entity is detached from DAO context");
        a.a(51279);
        throw e;
    }

}
