/*
 * Maps a JSON payload with an "update" string and a "data" array of material entries, using Gson
 * field bindings on top of BaseBean. Each entry in the array becomes a MaterialItem, which carries
 * download, payment, availability, ordering and checksum details for one material. The outer bean
 * exposes the list directly and adds no filtering, sorting or validation. MaterialItem's setters
 * likewise copy values in unchecked.
 */
package com.elrovio.beautymain.data;

import com.google.gson.annotations.SerializedName;
import com.renvozo.template.bean.BaseBean;

import java.util.List;

public class MosaicJsonBean extends BaseBean {

    @SerializedName("update")
    private String update;
    /**
     * Public, so callers can reach it without getData. If the JSON has no "data" key, Gson leaves
     * it null.
     */
    @SerializedName("data")
    public List<MaterialItem> data;

    /**
     * Hands back the same list object that Gson filled, not a copy, so changes made through it
     * alter this bean.
     */
    public List<MaterialItem> getData() {
        return data;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Static nested type, so Gson can build entries without an outer instance. The flag-like
     * fields is_available and is_paid are kept as ints, exactly as they arrive.
     */
    public static class MaterialItem {

        @SerializedName("m_id")
        private String materialId;
        @SerializedName("download_type")
        private int downloadType;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("status")
        private int status;
        @SerializedName("is_available")
        private int available;

        /**
         * Fields below carry payment, checksum, ordering and purchase keys; sort is only stored
         * here, and any ordering must be applied by the caller.
         */
        @SerializedName("file")
        private String file;
        @SerializedName("is_paid")
        private int paid;
        /**
         * Stored as the raw string from the payload; this class never computes or checks a digest.
         */
        @SerializedName("material_md5")
        private String materialMd5;
        @SerializedName("paid_icon")
        private String paidIcon;
        @SerializedName("sort")
        private int sort;
        @SerializedName("goods_id")
        private String goodsId;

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

        public String getMaterialMd5() {
            return materialMd5;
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

        public String getIcon() {
            return icon;
        }

        public void setDownloadType(int downloadType) {
            this.downloadType = downloadType;
        }

        public void setFile(String file) {
            this.file = file;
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

        public void setMaterialMd5(String materialMd5) {
            this.materialMd5 = materialMd5;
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

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

}
