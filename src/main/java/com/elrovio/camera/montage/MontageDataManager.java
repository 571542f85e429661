package com.elrovio.camera.montage;

import com.renvozo.room.database.DBHelper;

import java.util.List;

import app.material.dao.MontageMaterialDao;

/**
 * Montage materials kept in the local database.
 */
public class MontageDataManager {

    private static volatile MontageDataManager instance;

    private final MontageMaterialDao montageDao;

    private MontageDataManager() {
        montageDao = DBHelper.INSTANCE.getDataBase().getMontageMaterialDao();
    }

    public static MontageDataManager getInstance() {
        if (instance == null) {
            synchronized (MontageDataManager.class) {
                if (instance == null) {
                    instance = new MontageDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Goods ids of the paid montage materials, the ids a restored purchase is matched against.
     */
    public List<String> getMaterialPaths() {
        return montageDao.getAllGoodIdOfPaid();
    }
}
