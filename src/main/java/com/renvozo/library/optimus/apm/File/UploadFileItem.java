/*
 * Holds what FileUploader needs to upload one file: the file, its type, an optional id and request
 * token bean, and whether a cached result may stand in for the upload.
 */
package com.renvozo.library.optimus.apm.File;

import com.renvozo.mtuploader.bean.MtUploadRequestTokenBean;

import java.io.File;

public class UploadFileItem {

    public static final String TYPE_PHOTO = "photo";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_LOG_APM = "logApm";

    private String fileType;

    /**
     * Must be non-null when passed to FileUploader.startUpload, which calls getAbsolutePath on it;
     * that absolute path is also the key into UploadResultCache.
     */
    private File file;

    private boolean enabled;

    /**
     * When true, FileUploader uses a non-empty cached result for this path instead of uploading,
     * and stores the response after a successful upload.
     */
    private boolean fromCache = false;

    private long fileSize = 0;

    private MtUploadRequestTokenBean requestTokenBean;

    /**
     * Copied onto the upload bean only when non-null.
     */
    private String id;

    public UploadFileItem(String fileType, File file) {
        this.file = file;
        this.fileType = fileType;

    }

    public File getFile() {
        return file;
    }

    public MtUploadRequestTokenBean getRequestTokenBean() {
        return requestTokenBean;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public boolean getFromCache() {
        return fromCache;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRequestTokenBean(MtUploadRequestTokenBean mRequestTokenBean) {
        requestTokenBean = mRequestTokenBean;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
