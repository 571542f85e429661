/*
 * Keeps AR materials, material groups and paid-info records in the Room database reached through
 * DBHelper, behind one process-wide instance. Each table has its own static lock, and most writes
 * hold that table's lock so that multi-step deletes and bulk inserts on it do not interleave.
 * Methods that enqueue work hand it to TaskExecutor.executeFixed and return at once, while
 * WorkerThread methods run their DAO calls on the caller's thread. The four getters catch DAO
 * exceptions, print them, and return null or an empty list instead of throwing.
 */
package app.template.cache;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.renvozo.template.bean.ArMaterialPaidInfo;

import app.material.dao.ArMaterialDao;
import app.material.dao.ArMaterialGroupDao;
import app.material.dao.ArMaterialPaidInfoDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ArMaterialCache {

    /**
     * One lock per table, static so each guards the table rather than an instance.
     */
    private static final Object groupLock = new Object();
    private static final Object materialLock = new Object();
    private static final Object paidInfoLock = new Object();
    /**
     * volatile so the unlocked first read in getInstance sees a fully constructed object.
     */
    private static volatile ArMaterialCache instance;
    private ArMaterialGroupDao groupDao;
    private ArMaterialDao materialDao;
    private ArMaterialPaidInfoDao paidInfoDao;

    /**
     * Creates the instance on first call under the class lock; the second null check stops two
     * threads that both passed the first check from each constructing one.
     */
    public static ArMaterialCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ArMaterialCache.class) {
                if (instance == null) {
                    instance = new ArMaterialCache(context);
                }
            }
        }
        return instance;
    }

    private ArMaterialCache(Context context) {
        // All three DAOs come from the same DBHelper database.
        DBHelper helper = DBHelper.INSTANCE;
        materialDao = helper.getDataBase().getArMaterialDao();
        groupDao = helper.getDataBase().getArMaterialGroupDao();
        paidInfoDao = helper.getDataBase().getArMaterialPaidInfoDao();
    }

    /**
     * Runs synchronously on the caller's thread, clearing the material table and then the group
     * table row by row from a fresh getAll, each under its own lock; paid-info rows are not
     * touched.
     */
    public void deleteAll() {
        synchronized (materialLock) {
            List<ArMaterial> items = materialDao.getAll();
            if (items != null) {
                for (ArMaterial item : items) {
                    materialDao.deleteArMaterial(item);
                }
            }
        }

        synchronized (groupLock) {
            List<ArMaterialGroup> items = groupDao.getAll();
            if (items != null) {
                for (ArMaterialGroup item : items) {
                    groupDao.delete(item);
                }
            }
        }
    }

    @UiThread
    public void deleteMaterial(final int materialId) {
        // Deletion runs later on the executor, so the row may still be readable right after this
        // returns.
        TaskExecutor.executeFixed(new NamedTask("deleteArMaterialSync") {
            @Override
            public void execute() {
                synchronized (materialLock) {
                    // The DAO deletes by a string key, so id 42 is passed as "42".
                    String materialStringId = String.valueOf(materialId);
                    materialDao.deleteById(materialStringId);
                }
            }
        });
    }

    /**
     * A null or empty set returns without queuing anything, so an empty id set never wipes every
     * group.
     */
    public void deleteGroupsNotIn(final Set<Integer> ids) {
        if (null == ids || ids.isEmpty()) {
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("deleteArMaterialGroupsNotInIds") {
            @Override
            public void execute() {
                synchronized (groupLock) {
                    // findNotIn yields the stored groups whose ids are absent from ids; with ids
                    // {1, 2}, a stored group 3 is deleted while 1 and 2 stay.
                    List<ArMaterialGroup> items = groupDao.findNotIn(ids);

                    if (items != null) {
                        for (ArMaterialGroup item : items) {
                            groupDao.delete(item);
                        }
                    }
                }
            }
        });
    }

    @WorkerThread
    public void deleteGroups(List<ArMaterialGroup> groupList) {
        // A null list is a no-op; an empty list only takes and releases the lock.
        if (groupList == null) {
            return;
        }
        synchronized (groupLock) {
            for (ArMaterialGroup item : groupList) {
                groupDao.delete(item);
            }
        }
    }

    /**
     * Deletes each listed paid-info row without taking paidInfoLock; a null list does nothing.
     */
    @WorkerThread
    public void savePaidInfos(List<ArMaterialPaidInfo> needPaidInfos) {
        if (needPaidInfos != null) {
            for (ArMaterialPaidInfo item : needPaidInfos) {
                paidInfoDao.delete(item);
            }
        }
    }

    /**
     * Deletes each listed material under materialLock; materialList is iterated without a null
     * check.
     */
    @WorkerThread
    public void saveMaterials(List<ArMaterial> materialList) {

        synchronized (materialLock) {
            for (ArMaterial item : materialList) {
                materialDao.deleteArMaterial(item);
            }
        }
    }

    @Nullable
    @WorkerThread
    public ArMaterial getMaterial(int materialId) {
        // Reads without a lock; any DAO exception is printed and turns into a null result.
        try {
            return materialDao.findByKey(materialId);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        return null;
    }

    @WorkerThread
    public List<ArMaterialGroup> getGroups() {
        try {
            return groupDao.getAll();
        } catch (Exception e) {
            Debug.printStackTrace(e);
            List<ArMaterialGroup> items = new ArrayList<>();
            return items;
        }
    }

    @WorkerThread
    public List<ArMaterialPaidInfo> getPaidInfos() {
        List<ArMaterialPaidInfo> materials = null;
        try {
            materials = paidInfoDao.getAll();
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        // Null and empty are both reported as null, so callers must null-check rather than test
        // isEmpty.
        if (materials == null || materials.isEmpty()) {
            return null;
        }
        return materials;
    }

    @WorkerThread
    public List<ArMaterial> getMaterials() {
        try {
            return materialDao.getAll();
        } catch (Exception e) {
            Debug.printStackTrace(e);
            List<ArMaterial> items = new ArrayList<>();
            return items;
        }
    }

    /**
     * Inserts the whole list in one insertAll call; errors are logged with logError and swallowed,
     * including the NullPointerException from a null list, since toArray runs inside the try.
     */
    @WorkerThread
    public void updateGroups(List<ArMaterialGroup> groups) {
        synchronized (groupLock) {
            try {
                groupDao.insertAll(groups.toArray(new ArMaterialGroup[]{}));
            } catch (Exception e) {
                Debug.logError(e);
            }
        }
    }

    /**
     * No try block here, so DAO errors and a null list propagate to the caller.
     */
    @WorkerThread
    public void replacePaidInfos(List<ArMaterialPaidInfo> infos) {
        synchronized (paidInfoLock) {
            paidInfoDao.insertAll(infos.toArray(new ArMaterialPaidInfo[]{}));
        }
    }

    /**
     * Bulk insert under materialLock; failures, including a null list, are printed and swallowed.
     */
    @WorkerThread
    public void updateMaterials(List<ArMaterial> materialList) {
        synchronized (materialLock) {
            try {
                materialDao.insertArMaterials(materialList.toArray(new ArMaterial[]{}));
            } catch (Exception e) {
                Debug.printStackTrace(e);
            }
        }
    }
}
