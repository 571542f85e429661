package com.elrovio.repository.child;

import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.studio.text.TextFontMaterial;
import com.renvozo.room.database.DBHelper;

import java.io.File;

import app.material.dao.TextFontMaterialDao;
import app.util.AppContextHolder;

/**
 * The downloaded text fonts: each font keeps its files in a folder named after its id under the
 * base path.
 */
public final class TextFontRepository {
    public static final TextFontRepository INSTANCE = new TextFontRepository();
    public static final TextFontRepository instance = INSTANCE;

    private static final String FONT_DIR = "text_font_material";

    private TextFontRepository() {
    }

    /**
     * The fonts' folder, ending in a separator so a font id can be appended.
     */
    public String getBasePath() {
        return new File(AppContextHolder.getContext().getFilesDir(), FONT_DIR).getAbsolutePath() + File.separator;
    }

    private TextFontMaterialDao getDao() {
        return DBHelper.INSTANCE.getDataBase().getTextFontMaterialDao();
    }

    /** The stored fonts. */
    public java.util.List<TextFontMaterial> getAllMaterials() {
        return getDao().getAll();
    }

    /**
     * The stored font with this id, or null when there is none.
     */
    public TextFontMaterial getMaterialById(String id) {
        return getDao().findByKey(id);
    }

    public TextFontMaterial getFontMaterial(String id) {
        return getMaterialById(id);
    }

    /**
     * The font's zip is unpacked into its folder, where getTextFontPath looks for text.ttf or
     * text.otf.
     */
    public AppendDownloadTask createDownloadTask(TextFontMaterial material) {
        return new AppendDownloadTask(material.getUrl(), getBasePath() + material.getId() + ".zip", true, getBasePath() + material.getId());
    }

    /**
     * Keeps the font's download state and progress, and stores the row when the download ends.
     */
    public DownloadListener2 createDownloadListener(final TextFontMaterial material) {
        return new MaterialDownloadListener(material::setDownloadState, material::setDownloadProgress,
                () -> getDao().update(material));
    }
}
