/*
 * Carries one upload's identity and progress counters between components, across processes as a
 * Parcelable. writeToParcel and the Parcel constructor move ten fields in one fixed order. A bean
 * rebuilt from a parcel has a null callback, token bean and uploader. The statistics field is not
 * copied: its initializer gives the rebuilt bean a new StatisticUploadBean. Equality and hashing
 * use only id, uploadKey and clientId.
 */
package com.renvozo.mtuploader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvozo.mtuploader.UploadLogCallback;
import com.renvozo.mtuploader.UploadTask;
import com.renvozo.mtuploader.statistic.StatisticUploadBean;

/**
 * One file to upload, as it travels between the app and the upload service. The callback, the
 * token, the chosen uploader and the statistics stay in the process that set them; the rest is
 * parcelled. Two beans are equal when id, upload key and client id match.
 */
public class MtUploadBean implements Parcelable {

    /**
     * id, uploadKey and clientId together form the identity used by equals and hashCode. Changing
     * one while the bean is a HashMap key or HashSet member leaves it under the wrong hash.
     */
    private String id;
    private String file;
    private String uploadKey;
    private String clientId;
    private String fileType;
    private String suffix;
    private String accessToken;
    /**
     * Both counters change only through their setters and are carried through the parcel.
     */
    private int failCount;
    private int getTokenFailCount;
    /**
     * Crosses the parcel through writeSerializable, since MtUploadRequestTokenBean implements
     * Serializable rather than Parcelable.
     */
    private MtUploadRequestTokenBean requestTokenBean;

    private transient UploadLogCallback callback;
    private transient MtTokenBean tokenBean;
    private transient UploadTask mtUploader;
    /**
     * This is the only non-parcelled field with an initial value, so every constructor, the Parcel
     * one included, starts with a new StatisticUploadBean.
     */
    private transient StatisticUploadBean statisticUploadBean = new StatisticUploadBean();

    public MtUploadBean() {
    }

    /**
     * uploadKey, clientId and fileType stay null until their setters run. file has no setter, so
     * only this constructor and the parcel fill it; suffix and accessToken are filled only from a
     * parcel.
     */
    public MtUploadBean(String id, String file, UploadLogCallback callback) {
        this.id = id;
        this.file = file;
        this.callback = callback;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side alone shifts every later value.
     */
    protected MtUploadBean(Parcel in) {
        id = in.readString();
        file = in.readString();
        uploadKey = in.readString();
        clientId = in.readString();
        fileType = in.readString();
        suffix = in.readString();
        accessToken = in.readString();
        failCount = in.readInt();
        getTokenFailCount = in.readInt();
        // A null request bean is written as null and read back as null.
        requestTokenBean = (MtUploadRequestTokenBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(file);
        dest.writeString(uploadKey);
        dest.writeString(clientId);
        dest.writeString(fileType);
        dest.writeString(suffix);
        dest.writeString(accessToken);
        dest.writeInt(failCount);
        dest.writeInt(getTokenFailCount);
        dest.writeSerializable(requestTokenBean);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Used when a parcel is turned back into beans; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<MtUploadBean> CREATOR = new Creator<MtUploadBean>() {
        @Override
        public MtUploadBean createFromParcel(Parcel in) {
            return new MtUploadBean(in);
        }

        @Override
        public MtUploadBean[] newArray(int size) {
            return new MtUploadBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFile() {
        return file;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getGetTokenFailCount() {
        return getTokenFailCount;
    }

    public void setGetTokenFailCount(int getTokenFailCount) {
        this.getTokenFailCount = getTokenFailCount;
    }

    public MtUploadRequestTokenBean getRequestTokenBean() {
        return requestTokenBean;
    }

    public void setRequestTokenBean(MtUploadRequestTokenBean requestTokenBean) {
        this.requestTokenBean = requestTokenBean;
    }

    public UploadLogCallback getCallback() {
        return callback;
    }

    public void setCallback(UploadLogCallback callback) {
        this.callback = callback;
    }

    public MtTokenBean getTokenBean() {
        return tokenBean;
    }

    public void setTokenBean(MtTokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }

    public UploadTask getMtUploader() {
        return mtUploader;
    }

    public void setMtUploader(UploadTask mtUploader) {
        this.mtUploader = mtUploader;
    }

    public StatisticUploadBean getStatisticUploadBean() {
        return statisticUploadBean;
    }

    public void setStatisticUploadBean(StatisticUploadBean statisticUploadBean) {
        this.statisticUploadBean = statisticUploadBean;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MtUploadBean)) {
            return false;
        }
        MtUploadBean bean = (MtUploadBean) other;
        // Compares the three identity fields null-safely through same. File, counters and
        // non-parcelled state are ignored, so two beans with the same id and keys are equal even
        // with different fail counts.
        return same(id, bean.id) && same(uploadKey, bean.uploadKey) && same(clientId, bean.clientId);
    }

    private static boolean same(String a, String b) {
        // Two nulls count as equal; a null never equals a non-null.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, treating null as 0, so
        // equal beans always have equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (uploadKey != null ? uploadKey.hashCode() : 0);
        return 31 * result + (clientId != null ? clientId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints identity and file only; fileType, suffix, counters and accessToken are left out.
        return "MtUploadBean{id='" + id + "', file='" + file + "', uploadKey='" + uploadKey + "', clientId='" + clientId + "'}";
    }
}
