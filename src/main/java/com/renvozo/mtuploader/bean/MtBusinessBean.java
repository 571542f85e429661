package com.renvozo.mtuploader.bean;

/**
 * The part of an upload that decides which cached token fits it: the app's upload key, the file
 * type and the file name suffix.
 */
public class MtBusinessBean {

    private String uploadKey;
    private String fileType;
    private String suffix;

    public void getBusinessBeanFromUploadBean(MtUploadBean uploadBean) {
        this.uploadKey = uploadBean.getUploadKey();
        this.fileType = uploadBean.getFileType();
        this.suffix = uploadBean.getSuffix();
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getFileType() {
        return fileType;
    }

    public String getSuffix() {
        return suffix;
    }
}
