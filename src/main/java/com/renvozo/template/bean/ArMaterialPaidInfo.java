/*
 * Maps a paid-material record between Gson JSON and the Room table AR_MATERIAL_PAID_INFO. The
 * parsed JSON carries a nested paid_info object and an items list, which Room cannot store, so
 * both are @Ignore fields. strikeBox copies them into the flat GOODS_ID and ITEMS columns. It has
 * to run after parsing and before saving; otherwise those columns keep whatever they held. Rows
 * read back by Room come through the six-argument constructor and leave the nested fields null.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import java.util.List;

@Entity(tableName = "AR_MATERIAL_PAID_INFO")
public class ArMaterialPaidInfo extends BaseBean {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long id;

    @SerializedName("number")
    @ColumnInfo(name = "NUMBER")
    private int number;

    @SerializedName("category_number")
    @ColumnInfo(name = "CATEGORY_NUMBER")
    private int categoryNumber;

    @ColumnInfo(name = "GOODS_ID")
    private String goodsId;

    /*
    paidItems 序列化后的Json
    */
    @SerializedName("_items")
    @ColumnInfo(name = "ITEMS")
    private String items;

    /*
    值为2时表示已购买
     */
    @ColumnInfo(name = "IS_PAID")
    private int isPaid;

    /**
     * Carrier for the parsed paid_info object; only its goods_id reaches the table, through
     * strikeBox.
     */
    @SerializedName("paid_info")
    @Ignore
    private PaidInfo paidInfo;

    /**
     * The JSON key items fills this list, while the stored string uses the separate key _items, so
     * one payload can hold both.
     */
    @SerializedName("items")
    @Ignore
    private List<PaidItem> paidItems;

    /**
     * A null paidInfo leaves goodsId unchanged, but items is always overwritten. A null or empty
     * list gives the empty string, not null. With two PaidItems, items becomes a JSON array of two
     * objects, each with number and sample_picture.
     */
    public void strikeBox() {
        AnrTracer.enter(24919);
        // Reads PaidInfo's private goodsId directly, which Java allows from the enclosing class.
        if (null != this.paidInfo) {
            setGoodsId(this.paidInfo.goodsId);
        }

        String itemsJson = "";
        if (null != paidItems && !paidItems.isEmpty()) {
            itemsJson = GsonUtils.getGson().toJson(paidItems);
        }
        setItems(itemsJson);
        AnrTracer.exit(24919);
    }

    @Ignore
    public ArMaterialPaidInfo() {
    }

    @Ignore
    public ArMaterialPaidInfo(Long id) {
        this.id = id;
    }

    /**
     * This is the constructor Room uses for rows. Its parameters are matched to fields by name, so
     * renaming one side breaks reads.
     */
    public ArMaterialPaidInfo(Long id, int number, int categoryNumber, String goodsId, String items, int isPaid) {
        this.id = id;
        this.number = number;
        this.categoryNumber = categoryNumber;
        this.goodsId = goodsId;
        this.items = items;
        this.isPaid = isPaid;
    }

    /**
     * Each accessor only reads or writes one field between AnrTracer.enter and exit calls that
     * share one id.
     */
    public int getCategoryNumber() {
        AnrTracer.enter(24924);
        int result = categoryNumber;
        AnrTracer.exit(24924);
        return result;
    }

    public String getGoodsId() {
        AnrTracer.enter(24926);
        String result = goodsId;
        AnrTracer.exit(24926);
        return result;
    }

    public Long getId() {
        AnrTracer.enter(24920);
        Long result = id;
        AnrTracer.exit(24920);
        return result;
    }

    public int getIsPaid() {
        AnrTracer.enter(24930);
        int result = isPaid;
        AnrTracer.exit(24930);
        return result;
    }

    public String getItems() {
        AnrTracer.enter(24928);
        String result = items;
        AnrTracer.exit(24928);
        return result;
    }

    public int getNumber() {
        AnrTracer.enter(24922);
        int result = number;
        AnrTracer.exit(24922);
        return result;
    }

    public void setCategoryNumber(int categoryNumber) {
        AnrTracer.enter(24925);
        this.categoryNumber = categoryNumber;
        AnrTracer.exit(24925);
    }

    public void setGoodsId(String goodsId) {
        AnrTracer.enter(24927);
        this.goodsId = goodsId;
        AnrTracer.exit(24927);
    }

    public void setId(Long id) {
        AnrTracer.enter(24921);
        this.id = id;
        AnrTracer.exit(24921);
    }

    public void setIsPaid(int isPaid) {
        AnrTracer.enter(24931);
        this.isPaid = isPaid;
        AnrTracer.exit(24931);
    }

    public void setItems(String items) {
        AnrTracer.enter(24929);
        this.items = items;
        AnrTracer.exit(24929);
    }

    public void setNumber(int number) {
        AnrTracer.enter(24923);
        this.number = number;
        AnrTracer.exit(24923);
    }

    /**
     * A stored 2 gives true; 0 (the int default), 1 or any other value gives false.
     */
    public boolean isPaid() {
        AnrTracer.enter(24932);
        boolean paid = isPaid == 2;
        AnrTracer.exit(24932);
        return paid;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ArMaterialPaidInfo; the
     * accessors ending in 2 read and write goodsId.
     */
    public class PaidInfo {

        @SerializedName("goods_id")
        private String goodsId;

        public PaidInfo(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsId2() {
            AnrTracer.enter(15945);
            String result = goodsId;
            AnrTracer.exit(15945);
            return result;
        }

        public void setGoodsId2(String goodsId2) {
            AnrTracer.enter(15946);
            this.goodsId = goodsId2;
            AnrTracer.exit(15946);
        }
    }

    /**
     * Element of paidItems; strikeBox serializes these to build the stored items JSON.
     */
    public class PaidItem {

        @SerializedName("number")
        private int number;
        @SerializedName("sample_picture")
        private String samplePicture;

        public PaidItem (int number, String samplePicture) {
            this.number = number;
            this.samplePicture = samplePicture;
        }

        public int getNumber2() {
            AnrTracer.enter(39086);
            int result = number;
            AnrTracer.exit(39086);
            return result;
        }

        public String getSamplePicture() {
            AnrTracer.enter(39088);
            String result = samplePicture;
            AnrTracer.exit(39088);
            return result;
        }

        public void setNumber2(int number) {
            AnrTracer.enter(39087);
            this.number = number;
            AnrTracer.exit(39087);
        }

        public void setSamplePicture(String samplePicture) {
            AnrTracer.enter(39089);
            this.samplePicture = samplePicture;
            AnrTracer.exit(39089);
        }
    }
}
