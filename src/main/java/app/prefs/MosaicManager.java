package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;

import java.io.File;

/**
 * Where the mosaic materials are unpacked (one folder per mosaic id, each path ending with a
 * separator so names can be appended) and whether downloaded mosaic data has been applied.
 */
public class MosaicManager extends PreferenceCache {
    private static final String PREF_NAME = "MOSAIC_MATERIAL";
    private static final String KEY_DATA_APPLIED = "DATA_APPLIED";
    private static final String MOSAIC_DIR = "material" + File.separator + "mosaic";

    private static MosaicManager instance;

    private MosaicManager(Context context, String name) {
        super(context, name);
    }

    private static synchronized MosaicManager getInstance() {
        if (instance == null) {
            instance = new MosaicManager(AppContextHolder.getAppContext().getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    public static String getMosaicDir() {
        File dir = new File(AppContextHolder.getAppContext().getFilesDir(), MOSAIC_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getMosaicMaterialDir() {
        return getMosaicDir();
    }

    public static void setDataApplied(boolean applied) {
        getInstance().putBoolean2(KEY_DATA_APPLIED, applied);
    }
}
