/*
 * Keeps montage materials and part groups in the local Room database behind a lazily created
 * singleton that holds one DAO for each. Read methods pass the DAO result on, and most wrap list
 * results in nonNull so callers get an empty list instead of null. getMaterialPaths,
 * getMaterialsByCategory, getMaterialsByCategoryAndKeyword and getGroupNames return the DAO's
 * result unwrapped. Writes turn server JSON records into entities and store each one with a
 * separate insert call, and the update-from-JSON methods also write through insert. Both DAOs are
 * taken from DBHelper's database when the instance is built, so that database must be ready by the
 * first getInstance call.
 */
package com.elrovio.camera.montage;

import com.renvozo.room.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

import app.material.dao.MontageGroupDao;
import app.material.dao.MontageMaterialDao;

/**
 * Montage part groups and materials kept in the local database (the server's lists, see
 * MontageViewModel2).
 */
public class MontageDataManager {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile MontageDataManager instance;

    private final MontageMaterialDao montageDao;

    private final MontageGroupDao groupDao;

    /**
     * Private so getInstance is the only way to get one; both DAOs come from the same database
     * object.
     */
    private MontageDataManager() {
        montageDao = DBHelper.INSTANCE.getDataBase().getMontageMaterialDao();
        groupDao = DBHelper.INSTANCE.getDataBase().getMontageGroupDao();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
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

    /**
     * Goods ids of the paid materials of a gender (and of both).
     */
    public List<String> getMaterialIdsByCategory(int gender) {
        return nonNull(montageDao.getPaidGoodsIds(gender));
    }

    public int getMaterialCount() {
        return montageDao.count();
    }

    public List<String> getMaterialNames() {
        return nonNull(montageDao.getAllMaterialIds());
    }

    public List<MontageMaterial> getAllMaterials() {
        return nonNull(montageDao.findAll());
    }

    /**
     * Material ids that start with the prefix, of a gender (and of both).
     */
    public List<String> searchMaterialNames(String prefix, int gender) {
        // The appended % is the SQL LIKE wildcard, so a prefix of "03" becomes the starts-with
        // pattern "03%".
        return nonNull(montageDao.findMaterialIdsByType(prefix + "%", gender));
    }

    public List<MontageMaterial> getMaterialsByCategory(String categoryId, int gender) {
        return montageDao.findByCategory(categoryId, gender);
    }

    /**
     * The materials of a skin-dependent part: their ids hold the skin code third ("0", part digit,
     * skin code, type).
     */
    public List<MontageMaterial> getMaterialsByCategoryAndKeyword(String categoryId, String skinCode, int gender) {
        // Each _ matches exactly one character, so the skin code must be the third character: skin
        // "2" gives "__2%", which matches an id such as "0121".
        return montageDao.findByCategoryAndColor(categoryId, "__" + skinCode + "%", gender);
    }

    /**
     * Records are inserted in list order, one DAO call each.
     */
    public void insertMaterials(List<MontageMaterialJsonBean.MontageMaterialData> list) {
        for (MontageMaterialJsonBean.MontageMaterialData data : list) {
            insertMaterial(data);
        }
    }

    public void insertMaterial(MontageMaterialJsonBean.MontageMaterialData data) {
        // Only a new entity gets its primary id from the JSON record; updateMaterialFromJson
        // leaves the key the entity already has.
        MontageMaterial material = new MontageMaterial();
        material.setPrimaryId(data.getId());
        updateMaterialFromJson(data, material);
    }

    /**
     * Copies the JSON fields onto the entity and writes it with insert, not update, so whether an
     * existing row is replaced depends on the DAO's conflict rule. The paid icon goes to
     * sampleUrl.
     */
    public void updateMaterialFromJson(MontageMaterialJsonBean.MontageMaterialData data, MontageMaterial material) {
        material.setMaterialId(data.getMaterialId());
        material.setCategoryId(data.getCategoryId());
        material.setMaterialName(data.getName());
        material.setIconUrl(data.getIconUrl());
        material.setFileUrl(data.getFileUrl());
        material.setMd5(data.getFileMd5());
        material.setType(data.getType());
        material.setSort(data.getSort());
        material.setDownloadType(data.getDownloadType());
        material.setStatus(data.getStatus());
        material.setAvailable(data.getIsAvailable());
        material.setGender(data.getGender());
        material.setPaid(data.getIsPaid());
        material.setGoodsId(data.getGoodsId());
        material.setSampleUrl(data.getPaidIcon());
        material.setLimitVersion(data.getVrsionLimit());
        montageDao.insert(material);
    }

    public void updateMaterialEntity(MontageMaterial material) {
        montageDao.update(material);
    }

    public int getGroupCount() {
        return groupDao.count();
    }

    public List<String> getGroupNames() {
        return groupDao.loadCategoryIds();
    }

    public List<MontageGroup> getAllGroups() {
        return nonNull(groupDao.loadAllSorted());
    }

    /**
     * The available groups of a gender (and of both), in their order.
     */
    public List<MontageGroup> getGroupsByType(int gender) {
        return nonNull(groupDao.loadAvailableByGender(gender));
    }

    public void insertGroups(List<MontageGroupJsonBean.MontageGroupData> list) {
        for (MontageGroupJsonBean.MontageGroupData data : list) {
            insertGroup(data);
        }
    }

    public void insertGroup(MontageGroupJsonBean.MontageGroupData data) {
        // The last constructor argument is the constant 3 for every group built from JSON.
        groupDao.insert(new MontageGroup(data.getId(), data.getCategoryId(), data.getName(), data.getIcon(),
                data.getType(), data.getSort(), data.isAvailable(), 3));
    }

    public void updateGroupFromJson(MontageGroupJsonBean.MontageGroupData data) {
        // A changed group is written again through insert, so replacing the stored row relies on
        // the DAO's conflict handling.
        insertGroup(data);
    }

    public void updateGroupEntity(MontageGroup group) {
        groupDao.update(group);
    }

    /**
     * Sets the new-materials dot of a group for a gender (1 the girls', else the boys').
     */
    public void updateGroupState(String categoryId, int state, int gender) {
        // Only gender 1 updates the girls' state; 0, 2 or any other value updates the boys' state.
        if (gender == 1) {
            groupDao.updateNewGirlState(categoryId, state);
        } else {
            groupDao.updateNewManState(categoryId, state);
        }
    }

    /**
     * Turns a null DAO result into a new empty mutable list and returns a non-null list as it is.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
