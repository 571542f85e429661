/*
 * Builds one DAO per entity table on the session's database and registers each under its entity
 * class, so the session's generic calls reach the right DAO; the caller's identity-scope type
 * applies to every table.
 */
package com.renvozo.valnovia.storage.bean.dao;

import com.renvozo.valnovia.storage.bean.PartnerBean;
import com.renvozo.valnovia.storage.bean.SubsShortBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session of the store's tables: one DAO per entity, sharing the session's database and
 * identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig partnerBeanDaoConfig;
    private final DaoConfig subsShortBeanDaoConfig;

    private final PartnerBeanDao partnerBeanDao;
    private final SubsShortBeanDao subsShortBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each config is cloned from the caller's map, so this session sets its identity scope on
        // its own copy; if the map lacks the DAO class, get returns null and the constructor
        // fails.
        partnerBeanDaoConfig = daoConfigMap.get(PartnerBeanDao.class).clone();
        partnerBeanDaoConfig.initIdentityScope(type);

        subsShortBeanDaoConfig = daoConfigMap.get(SubsShortBeanDao.class).clone();
        subsShortBeanDaoConfig.initIdentityScope(type);

        // Each DAO receives its config with the identity scope already set.
        partnerBeanDao = new PartnerBeanDao(partnerBeanDaoConfig, this);
        subsShortBeanDao = new SubsShortBeanDao(subsShortBeanDaoConfig, this);

        registerDao(PartnerBean.class, partnerBeanDao);
        registerDao(SubsShortBean.class, subsShortBeanDao);
    }

    public PartnerBeanDao getPartnerBeanDao() {
        return partnerBeanDao;
    }
}
