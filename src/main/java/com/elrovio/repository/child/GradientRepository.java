package com.elrovio.repository.child;

import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.studio.function.background.GradientMaterial;
import com.renvozo.room.database.DBHelper;

import java.io.File;

import app.material.dao.GradientMaterialDao;
import app.util.AppContextHolder;

/**
 * The gradient background materials: rows in the database, each downloaded as its config file
 * (id.json) into the config folder.
 */
public final class GradientRepository {
    public static final GradientRepository INSTANCE = new GradientRepository();

    private static final String CONFIG_DIR = "gradient_material";

    private GradientRepository() {
    }

    private GradientMaterialDao getDao() {
        return DBHelper.INSTANCE.getDataBase().getGradientMaterialDao();
    }

    /**
     * The stored material with this id, or null when there is none.
     */
    public GradientMaterial findMaterial(String id) {
        return getDao().loadEntity(id);
    }

    public GradientMaterial getMaterialById(String id) {
        return findMaterial(id);
    }

    /**
     * The config folder, ending in a separator so "id.json" can be appended.
     */
    public String getConfigDir() {
        return new File(AppContextHolder.getContext().getFilesDir(), CONFIG_DIR).getAbsolutePath() + File.separator;
    }

    public AppendDownloadTask createDownloadTask(GradientMaterial material) {
        return new AppendDownloadTask(material.getUrl(), getConfigDir() + material.getId() + ".json");
    }

    /**
     * Keeps the material's download state and progress, and stores the row when the download ends.
     */
    public DownloadListener2 createDownloadListener(final GradientMaterial material) {
        return new MaterialDownloadListener(material::setDownloadState, material::setDownloadProgress,
                () -> getDao().update(material));
    }
}
