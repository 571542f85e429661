/*
 * Room row for one mosaic material, plus fields that exist only while the app runs. Fields marked
 * @Ignore are never stored; after a load from the database they hold their Java defaults (0,
 * false, null) until set again. Room builds loaded rows through the twelve-argument constructor
 * because the no-argument one is marked @Ignore. fileExists ties the row to its material on disk
 * through mosaicId.
 */
package com.elrovio.beautymain.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView;

import app.prefs.MosaicManager;

import java.io.File;

@Entity(tableName = "MOSAIC_LOCAL_ENTITY")
public class MosaicLocalEntity {

    /**
     * Plain string keys; nothing in this class reads them.
     */
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String CONFIG_PATH = "configPath";
    public static final String MATERIAL_PATH = "materialPath";
    public static final String MASK_PATH = "maskPath";
    public static final String THUMBNAIL = "thumb";

    /**
     * mosaic_id is the primary key and may not be null, so each row needs an id set before it is
     * inserted.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mosaic_id")
    private String mosaicId;

    @ColumnInfo(name = "download_type")
    private int downloadType;

    @ColumnInfo(name = "mosaic_name")
    private String mosaicName;

    @ColumnInfo(name = "mosaic_thumbnail")
    private String mosaicThumbnail;

    /**
     * available and paid are stored as ints rather than booleans; the class gives their values no
     * meaning of its own.
     */
    @ColumnInfo(name = "is_available")
    private int available;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "file")
    private String file;

    @ColumnInfo(name = "material_md5")
    private String materialMd5;

    @ColumnInfo(name = "sort")
    private int sort;

    @ColumnInfo(name = "is_paid")
    private int paid;

    @ColumnInfo(name = "goods_id")
    private String goodsId;

    @ColumnInfo(name = "paid_icon")
    private String paidIcon;

    /**
     * Download progress, state, count, selection, resolved paths, type and version all belong to
     * this runtime group and are lost when the row is reloaded.
     */
    @Ignore
    private int progress;

    @Ignore
    private int state;

    @Ignore
    private int count;

    @Ignore
    private boolean selected;

    @Ignore
    private String configPath;

    @Ignore
    private String materialPath;

    @Ignore
    private MtPenGLSurfaceView.MosaicType mosaicType;

    @Ignore
    private String maskPath;

    @Ignore
    private int version;

    public MosaicLocalEntity(String mosaicId, int downloadType, String mosaicName, String mosaicThumbnail, int available, int status, String file, String materialMd5, int sort, int paid, String goodsId, String paidIcon) {
        this.mosaicId = mosaicId;
        this.downloadType = downloadType;
        this.mosaicName = mosaicName;
        this.available = available;
        this.mosaicThumbnail = mosaicThumbnail;
        this.status = status;
        this.file = file;
        this.materialMd5 = materialMd5;
        this.sort = sort;
        this.paid = paid;
        this.goodsId = goodsId;
        this.paidIcon = paidIcon;
    }

    @Ignore
    public MosaicLocalEntity() {
    }

    /**
     * Integer constants grouped in an annotation type; nothing in this class uses them.
     */
    public @interface MosaicKind {
        int MODE_0 = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setMaskPath(String maskPath) {
        this.maskPath = maskPath;
    }

    public void setMaterialMd5(String materialMd5) {
        this.materialMd5 = materialMd5;
    }

    public void setMaterialPath(String materialPath) {
        this.materialPath = materialPath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMosaicId(String mosaicId) {
        this.mosaicId = mosaicId;
    }

    public void setMosaicType(MtPenGLSurfaceView.MosaicType mosaicType) {
        this.mosaicType = mosaicType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMosaicName(String mosaicName) {
        this.mosaicName = mosaicName;
    }

    public void setPaidIcon(String paidIcon) {
        this.paidIcon = paidIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMosaicThumbnail(String mosaicThumbnail) {
        this.mosaicThumbnail = mosaicThumbnail;
    }

    public String getConfigPath() {
        return configPath;
    }

    public int getState() {
        return state;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getFile() {
        return file;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getAvailable() {
        return available;
    }

    public int getPaid() {
        return paid;
    }

    public String getMaskPath() {
        return maskPath;
    }

    public String getMaterialMd5() {
        return materialMd5;
    }

    public String getMaterialPath() {
        return materialPath;
    }

    public int getProgress() {
        return progress;
    }

    public String getMosaicId() {
        return mosaicId;
    }

    public MtPenGLSurfaceView.MosaicType getMosaicType() {
        return mosaicType;
    }

    public int getCount() {
        return count;
    }

    public String getMosaicName() {
        return mosaicName;
    }

    public String getPaidIcon() {
        return paidIcon;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public String getMosaicThumbnail() {
        return mosaicThumbnail;
    }

    /**
     * Joins the directory and id by plain concatenation, so the check depends on
     * getMosaicMaterialDir ending with a path separator.
     */
    public boolean fileExists(){
        return new File(MosaicManager.getMosaicMaterialDir()+getMosaicId()).exists();
    }

    public boolean getSelected() {
        return selected;
    }

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setFile(String file) {
        this.file = file;
    }


}
