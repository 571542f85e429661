package com.elrovio.util;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.IOException;

import app.util.AppContextHolder;
import material.files.MaterialFiles;

/**
 * Folders of model files that ship in the assets and are copied to the app's storage before a
 * native engine can load them.
 */
public class CopyAssetToSdManager {

    public enum CopyATSEnum {
        AiHDR("hdr");

        private final String assetPath;

        CopyATSEnum(String assetPath) {
            this.assetPath = assetPath;
        }

        /**
         * The folder the files are copied into.
         */
        public String getTotalSDPath() {
            return MaterialFiles.getHdrDir(AppContextHolder.getContext());
        }
    }

    /**
     * Copies, on a background task, each folder that is not copied yet from the assets folder of
     * the same name (e.g. "AiHDR") into its storage folder.
     */
    public static void copyAssets() {
        TaskExecutor.executeFixed(new NamedTask("CopyAssetToSd") {
            @Override
            public void execute() {
                for (CopyATSEnum type : CopyATSEnum.values()) {
                    if (isCopied(type)) {
                        continue;
                    }
                    try {
                        FileUtils.copyAssets(AppContextHolder.getContext().getAssets(), type.name(),
                                new File(type.getTotalSDPath()));
                    } catch (Exception e) {
                        Debug.printStackTrace(e);
                    }
                }
            }
        });
    }

    /**
     * True when the folder exists and holds at least one file.
     */
    public static boolean isCopied(CopyATSEnum type) {
        String[] files = new File(type.getTotalSDPath()).list();
        return files != null && files.length > 0;
    }

}
