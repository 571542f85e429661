package com.elrovio.repository.child;

import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.repository.FileObject;
import com.elrovio.studio.text.TextTemplate;
import com.elrovio.studio.text.TextTemplateMaterial;
import com.renvozo.room.database.DBHelper;

import java.io.File;

import app.material.dao.TextTemplateMaterialDao;
import app.util.AppContextHolder;

/**
 * The text template materials: rows in the database, each downloaded as a zip and unpacked into a
 * folder named after its id.
 */
public final class TextTemplateRepository {
    public static final TextTemplateRepository INSTANCE = new TextTemplateRepository();

    private static final String TEMPLATE_DIR = "text_template_material";

    /**
     * The template a text starts from when none is chosen or found: a plain one, of no material.
     */
    private static final String DEFAULT_TEMPLATE_ID = null;

    private TextTemplateRepository() {
    }

    private TextTemplateMaterialDao getDao() {
        return DBHelper.INSTANCE.getDataBase().getTextTemplateMaterialDao();
    }

    private String getBasePath() {
        return new File(AppContextHolder.getContext().getFilesDir(), TEMPLATE_DIR).getAbsolutePath() + File.separator;
    }

    /**
     * The stored material with this id, or null when there is none.
     */
    public TextTemplateMaterial getMaterialById(String id) {
        return getDao().get(id);
    }

    public TextTemplateMaterial getTemplateMaterial(String id) {
        return getMaterialById(id);
    }

    /**
     * The material's template: its stored config, or else a template named by the material's id.
     */
    public TextTemplate toTextTemplate(TextTemplateMaterial material) {
        TextTemplate config = material.getConfig();
        return config != null ? config : new TextTemplate(material.getId());
    }

    public TextTemplate getDefaultTemplate() {
        return new TextTemplate(DEFAULT_TEMPLATE_ID);
    }

    public AppendDownloadTask createDownloadTask(TextTemplateMaterial material) {
        FileObject file = material.getFile();
        return new AppendDownloadTask(file != null ? file.getUrl() : null, getBasePath() + material.getId() + ".zip", true, getBasePath() + material.getId());
    }

    /**
     * Keeps the material's download state and progress, and stores the row when the download ends.
     */
    public DownloadListener2 createDownloadListener(final TextTemplateMaterial material) {
        return new MaterialDownloadListener(material::setDownloadState, material::setDownloadProgress,
                () -> getDao().update(material));
    }
}
