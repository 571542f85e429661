package com.elrovio.util;

import java.io.File;

import app.util.AppContextHolder;
import material.files.MaterialFiles;

/**
 * Folders of model files that ship in the assets and are copied to the app's storage before a
 * native engine can load them.
 */
public class CopyAssetToSdManager {

    public enum CopyATSEnum {
        AiHDR;

        /**
         * The folder the files are copied into.
         */
        public String getTotalSDPath() {
            return MaterialFiles.getHdrDir(AppContextHolder.getContext());
        }
    }

    /**
     * True when the folder exists and holds at least one file.
     */
    public static boolean isCopied(CopyATSEnum type) {
        String[] files = new File(type.getTotalSDPath()).list();
        return files != null && files.length > 0;
    }
}
