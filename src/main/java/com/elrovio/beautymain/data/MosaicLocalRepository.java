/*
 * Process-wide access point for stored mosaic rows, backed by the DAO from the shared Room
 * database. It turns downloaded JSON material items into entities with toEntity and inserts or
 * updates them. Reads go straight to DAO queries.
 */
package com.elrovio.beautymain.data;

import com.renvozo.library.util.Debug.Debug;
import com.renvozo.room.database.DBHelper;

import app.material.dao.MosaicLocalDao;

import java.util.ArrayList;
import java.util.List;

public class MosaicLocalRepository {
    private static volatile MosaicLocalRepository instance;
    private MosaicLocalDao mosaicDao;

    private MosaicLocalRepository() {
        mosaicDao = DBHelper.INSTANCE.getDataBase().getMosaicLocalDao();
    }

    /**
     * Double-checked locking; instance is volatile, so the outer null check only ever sees a
     * fully constructed object.
     */
    public static MosaicLocalRepository getInstance() {
        if (instance == null) {
            synchronized (MosaicLocalRepository.class){
                if (instance == null) {
                    instance = new MosaicLocalRepository();
                }
            }

        }
        return instance;
    }

    /**
     * The result comes from getPaidGoodsIds, not from an id query. Any exception is passed to
     * Debug.a0, and an empty list is returned, so callers never see null from this method.
     */
    public List<String> getAllMosaicIds() {
        try {
            return mosaicDao.getPaidGoodsIds();
        } catch (Exception e) {
            Debug.a0(e);
            return new ArrayList<>();
        }
    }

    /**
     * Each item is inserted with a separate call; this method wraps them in no transaction of its
     * own.
     */
    public void insertAll(List<MosaicJsonBean.MaterialItem> materialItem) {
        for (MosaicJsonBean.MaterialItem item : materialItem) {
            insert(item);
        }
    }

    public void insert(MosaicJsonBean.MaterialItem materialItem) {
        MosaicLocalEntity entity = toEntity(materialItem);
        mosaicDao.insertMosaic(entity);
    }

    public List<MosaicLocalEntity> getAllEntities() {
        return mosaicDao.getVisibleMosaics();

    }

    public List<MosaicLocalEntity> getEntityList() {
        return mosaicDao.getVisibleMosaics();
    }

    public List<String> getAllNames() {
        return mosaicDao.getAllKeys();
    }

    /**
     * The entity is rebuilt from JSON, so every column toEntity sets is replaced with the JSON
     * value.
     */
    public void updateFromJson(MosaicJsonBean.MaterialItem materialItem) {
        MosaicLocalEntity mosaicLocalEntity = toEntity(materialItem);
        mosaicDao.updateMosaic(mosaicLocalEntity);
    }

    public void updateEntity(MosaicLocalEntity entity){
        mosaicDao.updateMosaic(entity);
    }

    private MosaicLocalEntity toEntity(MosaicJsonBean.MaterialItem materialItem) {
        MosaicLocalEntity entity = new MosaicLocalEntity();
        entity.setMosaicId(materialItem.getMaterialId());
        entity.setFile(materialItem.getFile());
        entity.setDownloadType(materialItem.getDownloadType());
        entity.setGoodsId(materialItem.getGoodsId());
        entity.setAvailable(materialItem.getAvailable());
        entity.setPaid(materialItem.getPaid());
        entity.setSort(materialItem.getSort());
        entity.setMaterialMd5(materialItem.getMaterialMd5());
        entity.setMosaicName(materialItem.getName());
        entity.setPaidIcon(materialItem.getPaidIcon());
        entity.setStatus(materialItem.getStatus());
        entity.setMosaicThumbnail(materialItem.getIcon());
        return entity;
    }
}
