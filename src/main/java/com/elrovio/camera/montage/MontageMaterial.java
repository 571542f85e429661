/*
 * Room entity for one downloadable montage material, combined with in-memory download and
 * selection state. Columns are filled through the full constructor, which Room uses because the
 * no-argument one is ignored; the @Ignore fields are never stored. The state code decides where
 * the material lives on disk. Idle materials, meaning the state matches no MaterialState code,
 * resolve to the shared material directory plus their material id. Other states resolve to
 * cachePath. hasLocalFile and deleteFiles only touch the disk for idle materials.
 */
package com.elrovio.camera.montage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.File;

@Entity(tableName = "MONTAGE_MATERIAL_ENTITY")
public class MontageMaterial {

    /**
     * Sentinel for a list position that has not been assigned yet; position starts at this value.
     */
    private static final int UNSET_VALUE = -1;
    /**
     * Primary key stored in the "id" column, kept apart from materialId, which is the value used
     * to build the idle local path.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String primaryId;

    @ColumnInfo(name = "material_id")
    private String materialId;

    @ColumnInfo(name = "category_id")
    private String categoryId;

    @ColumnInfo(name = "material_name")
    private String materialName;

    @ColumnInfo(name = "icon_url")
    private String iconUrl;

    @ColumnInfo(name = "file_url")
    private String fileUrl;

    @ColumnInfo(name = "md5")
    private String md5;

    @ColumnInfo(name = "material_type")
    private int type;

    @ColumnInfo(name = "material_sort")
    private int sort;

    @ColumnInfo(name = "material_download_type")
    private int downloadType;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "material_is_available")
    private int available;

    @ColumnInfo(name = "material_gender")
    private int gender;

    /**
     * 是否新素材
     */
    @ColumnInfo(name = "material_is_new_girl")
    private int newGirl;

    /**
     * 是否为新素材
     */
    @ColumnInfo(name = "material_is_new_man")
    private int newMan;

    @ColumnInfo(name = "material_is_paid")
    private int paid;

    /**
     * 收费商品id
     */
    @ColumnInfo(name = "material_goods_id")
    private String goodsId;

    @ColumnInfo(name = "material_sample_url")
    private String sampleUrl;

    /**
     * 素材限制版本
     */
    @ColumnInfo(name = "material_limit_version")
    private String limitVersion;

    /**
     * Not persisted, so rows loaded by Room start enabled.
     */
    @Ignore
    private boolean enabled = true;

    /**
     * In-memory flag with no logic here beyond its accessors; it is not persisted.
     */
    @Ignore
    private boolean pending;

    /**
     * Stays at -1 until setPosition is called.
     */
    @Ignore
    private int position = UNSET_VALUE;

    /**
     * Progress of the current download, held only in memory and lost when the row is reloaded.
     */
    @Ignore
    private int downloadProgress;

    @Ignore
    private int usageCount;

    /**
     * Holds one of the MaterialState codes. The default 0 matches none, so new and freshly loaded
     * objects count as idle.
     */
    @Ignore
    private int state;

    /**
     * Location of the file while the material is not idle; getLocalPath returns it in that case.
     */
    @Ignore
    private String cachePath;

    @Ignore
    private boolean checked = false;

    /**
     * In-memory only; unlike limitVersion it is never written to the table.
     */
    @Ignore
    private int version;

    public MontageMaterial(String primaryId,
                           String materialId,
                           String categoryId,
                           String materialName,
                           String iconUrl,
                           String fileUrl,
                           String md5,
                           int type,
                           int sort,
                           int downloadType,
                           int status,
                           int available,
                           int gender,
                           int newGirl,
                           int newMan,
                           int paid,
                           String goodsId,
                           String sampleUrl,
                           String limitVersion) {
        this.primaryId = primaryId;
        this.materialId = materialId;
        this.categoryId = categoryId;
        this.materialName = materialName;
        this.iconUrl = iconUrl;
        this.fileUrl = fileUrl;
        this.md5 = md5;
        this.type = type;
        this.sort = sort;
        this.downloadType = downloadType;
        this.status = status;
        this.available = available;
        this.gender = gender;
        this.paid = paid;
        this.newGirl = newGirl;
        this.newMan = newMan;
        this.goodsId = goodsId;
        this.sampleUrl = sampleUrl;
        this.limitVersion = limitVersion;
    }

    /**
     * For building instances in code; every field keeps its default, so primaryId is null until
     * setPrimaryId is called.
     */
    @Ignore
    public MontageMaterial() {

    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns the shared material directory whatever the state, unlike getLocalPath.
     */
    public String getRootDir() {
        return MontageConfig2.getSingleMaterialDir();
    }

    public boolean isReady() {
        return state == MaterialState.STATE_DOWNLOADED;
    }

    public boolean isDownloading() {
        return state == MaterialState.STATE_DOWNLOADING;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True for any state outside the four MaterialState codes, for example the default 0 or 103.
     */
    public boolean isIdle() {
        return !isDownloading() && !isReady() && !isPaused() && !isFailed();
    }

    public boolean isFailed() {
        return state == MaterialState.STATE_FAILED;
    }

    /**
     * Any downloading, downloaded, paused or failed state returns false without checking the disk.
     * Only an idle material looks for dir plus materialId.
     */
    public boolean hasLocalFile() {
        if (isIdle()) {
            File file = new File(getLocalPath());
            return file.exists();
        }
        return false;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isPaused() {
        return state == MaterialState.STATE_PAUSED;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownloadProgress(int progress) {
        this.downloadProgress = progress;
    }

    public void setCachePath(String path) {
        this.cachePath = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Does nothing unless hasLocalFile is true, so only idle materials with an existing path are
     * removed. For a directory, each direct entry is deleted first, then the directory itself. The
     * boolean results of delete are not checked.
     */
    public void deleteFiles() {
        if (hasLocalFile()) {
            File file = new File(getLocalPath());
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file1 : files) {
                    file1.delete();
                }
                file.delete();
            } else {
                file.delete();
            }
        }
    }

    public void setNewGirl(int newGirl){
        this.newGirl = newGirl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setNewMan(int newMan) {
        this.newMan = newMan;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setLimitVersion(String limitVersion) {
        this.limitVersion = limitVersion;
    }

    public int getPosition() {
        return position;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMd5() {
        return md5;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    /**
     * The name comes from the last segment of fileUrl. new File throws a NullPointerException if
     * fileUrl is null.
     */
    public String getFileName(boolean withExtension) {
        String path = getFileUrl();
        File file = new File(path);
        String fileName;
        if (withExtension) {
            fileName = file.getName();
        } else {
            // Keeps the text before the first dot, so "a/sticker.v2.zip" gives "sticker". A name
            // starting with a dot gives an empty string.
            fileName = file.getName().split("\\.")[0];
        }
        return fileName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAvailable() {
        return available;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getGender() {
        return gender;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public int getNewGirl() {
        return newGirl;
    }

    public int getNewMan() {
        return newMan;
    }

    public int getPaid() {
        return paid;
    }

    public String getLimitVersion() {
        return limitVersion;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUsageCount() {
        return usageCount;
    }

    /**
     * The path depends on state. An idle material concatenates the directory and the material id
     * with no separator added, so a directory "/m/" and id "42" give "/m/42". Any other state
     * returns cachePath, which is null if it was never set.
     */
    public String getLocalPath() {
        String path;
        if (isIdle()) {
            path = MontageConfig2.getSingleMaterialDir() + getMaterialId();
        } else {
            path = getCachePath();
        }
        return path;
    }

    /**
     * Annotation type used only as a holder for the state constants. Any value other than these
     * four is treated as idle by isIdle.
     */
    @interface MaterialState {
        int STATE_DOWNLOADED = 100;
        int STATE_DOWNLOADING = 101;
        int STATE_PAUSED = 102;
        int STATE_FAILED = 104;
    }
}
