/*
 * Holds the parsed form of a JSON response listing montage materials: a top-level update string
 * and a "data" array of MontageMaterialData entries. Each entry's fields are bound to snake_case
 * JSON keys through @SerializedName, so Java names can differ from wire names, as with file
 * becoming fileUrl. Entries carry download data (URL, MD5, download type), paid-content data
 * (goods id, paid flag and icon) and display data (name, icon, sort, gender, status). Accessors
 * only read or write single fields.
 */
package com.elrovio.camera.montage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MontageMaterialJsonBean implements Serializable {

    /**
     * Inner, non-static class like MontageGroupData: each entry keeps a reference to its enclosing
     * bean, and serializing an entry writes that bean along with it.
     */
    public class MontageMaterialData implements Serializable {

        @SerializedName("goods_id")
        private String goodsId;

        /**
         * Int flags such as is_paid stay at 0 when Gson finds no matching key, so a missing key
         * reads the same as an explicit 0.
         */
        @SerializedName("is_paid")
        private int isPaid;

        @SerializedName("paid_icon")
        private String paidIcon;

        @SerializedName("file")
        private String fileUrl;

        /**
         * Record id from _id; kept apart from materialId, which comes from m_id.
         */
        @SerializedName("_id")
        private String id;

        @SerializedName("icon")
        private String iconUrl;

        @SerializedName("m_id")
        private String materialId;

        /**
         * No annotation, so Gson's default naming binds this to the key name.
         */
        private String name;

        @SerializedName("category_id")
        private String categoryId;

        /**
         * The anime_me_type key arrives here as type, the same value MontageGroupData exposes
         * through getType.
         */
        @SerializedName("anime_me_type")
        private int type;

        @SerializedName("is_available")
        private int isAvailable;

        /**
         * Kept as the raw md5 string from JSON; nothing in this class checks it against any file.
         */
        @SerializedName("md5")
        private String fileMd5;

        @SerializedName("gender")
        private int gender;

        @SerializedName("sort")
        private int sort;

        @SerializedName("status")
        private int status;

        /**
         * The version_limit value is kept as an unparsed string; this class does no version
         * comparison.
         */
        @SerializedName("version_limit")
        private String vrsionLimit;

        @SerializedName("download_type")
        private int downloadType;

        public String getCategoryId() {
            return categoryId;
        }

        public int getDownloadType() {
            return downloadType;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public int getIsPaid() {
            return isPaid;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getName() {
            return name;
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

        public int getType() {
            return type;
        }

        public String getVrsionLimit() {
            return vrsionLimit;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setDownloadType(int downloadType) {
            this.downloadType = downloadType;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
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

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setIsPaid(int isPaid) {
            this.isPaid = isPaid;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaidIcon(String paidIcon) {
            this.paidIcon = paidIcon;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVrsionLimit(String vrsionLimit) {
            this.vrsionLimit = vrsionLimit;
        }

    }

    private String update;

    /**
     * Maps the JSON "data" array; it is null when the key is absent, and with no setter it is
     * filled only by deserialization.
     */
    @SerializedName("data")
    private List<MontageMaterialData> montageMaterialData;

    public List<MontageMaterialData> getMontageMaterialData(){
        return montageMaterialData;
    }

    public String getUpdate(){
        return update;
    }

    public void setUpdate(String update){
        this.update = update;
    }
}
