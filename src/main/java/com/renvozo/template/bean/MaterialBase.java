package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * Base of downloadable materials (stickers, doodles, formulas): the stored download and built-in
 * states, the in-memory download progress, and where each material's file comes from and goes to.
 */
public abstract class MaterialBase implements Serializable {

    /**
     * 1 when the material has been downloaded.
     */
    @ColumnInfo(name = "DownloadState")
    private int downloadState;

    /**
     * 1 when the material ships with the app.
     */
    @ColumnInfo(name = "InternalState")
    private int internalState;

    @Ignore
    private int downloadProgress;

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * Folder the material's file is downloaded into.
     */
    public abstract String getDownloadPath();

    /**
     * Online address of the material's file.
     */
    public abstract String getFileUrl();

    public abstract Object getMaterialId();
}
