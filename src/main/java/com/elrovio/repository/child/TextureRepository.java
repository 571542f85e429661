package com.elrovio.repository.child;

import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.repository.FileObject;
import com.elrovio.studio.function.background.TextureMaterial;
import com.renvozo.room.database.DBHelper;

import java.io.File;

import app.material.dao.TextureMaterialDao;
import app.util.AppContextHolder;

/**
 * The texture background materials: rows in the database, each downloaded as a zip and unpacked
 * into a folder named after its id (its config json and texture images).
 */
public final class TextureRepository {
    public static final TextureRepository INSTANCE = new TextureRepository();

    private static final String TEXTURE_DIR = "texture_material";

    private TextureRepository() {
    }

    private TextureMaterialDao getDao() {
        return DBHelper.INSTANCE.getDataBase().getTextureMaterialDao();
    }

    private String getBasePath() {
        return new File(AppContextHolder.getContext().getFilesDir(), TEXTURE_DIR).getAbsolutePath() + File.separator;
    }

    /**
     * The stored material with this id, or null when there is none.
     */
    public TextureMaterial findMaterial(String id) {
        return getDao().findById(id);
    }

    public TextureMaterial getMaterialById(String id) {
        return findMaterial(id);
    }

    /**
     * The material's unpacked folder, without a trailing separator.
     */
    public String getMaterialDir(TextureMaterial material) {
        return getBasePath() + material.getId();
    }

    public AppendDownloadTask createDownloadTask(TextureMaterial material) {
        FileObject file = material.getFile();
        return new AppendDownloadTask(file != null ? file.getUrl() : null, getBasePath() + material.getId() + ".zip", true, getMaterialDir(material));
    }

    /**
     * Keeps the material's download state and progress, and stores the row when the download ends.
     */
    public DownloadListener2 createDownloadListener(final TextureMaterial material) {
        return new MaterialDownloadListener(material::setDownloadState, material::setDownloadProgress,
                () -> getDao().update(material));
    }
}
