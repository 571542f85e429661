/*
 * Holds one material record as boxed and string fields, with a getter and setter pair for each and
 * nothing else: no validation, copying or derived values. Every accessor reads or writes its one
 * field between matching trace calls. ProductBean keeps a list of these records.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.AnrTracer;
public class MaterialBean implements BaseModel {

    /**
     * Every Integer field starts null, so unboxing a getter result into an int, as in int size =
     * getResourceSize(), throws NullPointerException until the matching setter has stored a value.
     */
    private Integer idIpPartner;
    private Integer idIpProduct;
    /**
     * id, idIpPartner and idIpProduct are three separate fields, and nothing in this class links
     * them or checks them.
     */
    private Integer id;
    private String materialDes;
    private String materialName;
    private String productMallId;
    /**
     * productPrice and productPriceInt are stored separately and never kept in step, so setting
     * one leaves the other unchanged; a caller that needs both must set both.
     */
    private String productPrice;
    private Integer productPriceInt;
    private String resourceThumb;
    private String resourceIcon;
    private Integer resourceSize;
    private String resourceUrl;

    /**
     * Each accessor opens with AnrTracer.enter(n) and closes with exit(n) on the same n; every exit
     * path must call exit.
     */
    public Integer getId() {
        AnrTracer.enter(51239);
        // The field is copied to a local before exit, so the trace call finishes before the method
        // returns; every getter here uses the same read, exit, return order.
        Integer id = this.id;
        AnrTracer.exit(51239);
        return id;
    }

    public void setId(Integer id) {
        AnrTracer.enter(51240);
        // Setters store the given reference as it is, null included, so a later getter returns
        // exactly what was last set.
        this.id = id;
        AnrTracer.exit(51240);
    }

    public Integer getIdIpPartner() {
        AnrTracer.enter(51241);
        Integer idIpPartner = this.idIpPartner;
        AnrTracer.exit(51241);
        return idIpPartner;
    }

    public void setIdIpPartner(Integer idIpPartner) {
        AnrTracer.enter(51242);
        this.idIpPartner = idIpPartner;
        AnrTracer.exit(51242);
    }

    public Integer getIdIpProduct() {
        AnrTracer.enter(51243);
        Integer idIpProduct = this.idIpProduct;
        AnrTracer.exit(51243);
        return idIpProduct;
    }

    public void setIdIpProduct(Integer idIpProduct) {
        AnrTracer.enter(51244);
        this.idIpProduct = idIpProduct;
        AnrTracer.exit(51244);
    }

    public String getMaterialDes() {
        AnrTracer.enter(51245);
        String materialDes = this.materialDes;
        AnrTracer.exit(51245);
        return materialDes;
    }

    public void setMaterialDes(String materialDes) {
        AnrTracer.enter(51246);
        this.materialDes = materialDes;
        AnrTracer.exit(51246);
    }

    public String getMaterialName() {
        AnrTracer.enter(51247);
        String materialName = this.materialName;
        AnrTracer.exit(51247);
        return materialName;
    }

    public void setMaterialName(String materialName) {
        AnrTracer.enter(51248);
        this.materialName = materialName;
        AnrTracer.exit(51248);
    }

    public String getProductMallId() {
        AnrTracer.enter(51249);
        String productMallId = this.productMallId;
        AnrTracer.exit(51249);
        return productMallId;
    }

    public void setProductMallId(String productMallId) {
        AnrTracer.enter(51250);
        this.productMallId = productMallId;
        AnrTracer.exit(51250);
    }

    public String getProductPrice() {
        AnrTracer.enter(51251);
        String productPrice = this.productPrice;
        AnrTracer.exit(51251);
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        AnrTracer.enter(51252);
        this.productPrice = productPrice;
        AnrTracer.exit(51252);
    }

    public Integer getProductPriceInt() {
        AnrTracer.enter(51253);
        Integer productPriceInt = this.productPriceInt;
        AnrTracer.exit(51253);
        return productPriceInt;
    }

    public void setProductPriceInt(Integer productPriceInt) {
        AnrTracer.enter(51254);
        this.productPriceInt = productPriceInt;
        AnrTracer.exit(51254);
    }

    public String getResourceThumb() {
        AnrTracer.enter(51255);
        String resourceThumb = this.resourceThumb;
        AnrTracer.exit(51255);
        return resourceThumb;
    }

    public void setResourceThumb(String resourceThumb) {
        AnrTracer.enter(51256);
        this.resourceThumb = resourceThumb;
        AnrTracer.exit(51256);
    }

    public String getResourceIcon() {
        AnrTracer.enter(51257);
        String resourceIcon = this.resourceIcon;
        AnrTracer.exit(51257);
        return resourceIcon;
    }

    public void setResourceIcon(String resourceIcon) {
        AnrTracer.enter(51258);
        this.resourceIcon = resourceIcon;
        AnrTracer.exit(51258);
    }

    public Integer getResourceSize() {
        AnrTracer.enter(51259);
        Integer resourceSize = this.resourceSize;
        AnrTracer.exit(51259);
        return resourceSize;
    }

    /**
     * resourceSize is an Integer, so an int argument is autoboxed: setResourceSize(0) stores
     * Integer 0, which is distinct from the unset null.
     */
    public void setResourceSize(Integer resourceSize) {
        AnrTracer.enter(51260);
        this.resourceSize = resourceSize;
        AnrTracer.exit(51260);
    }

    /**
     * String fields such as resourceUrl come back as stored, with no trimming or format check, so
     * an empty string and null stay distinct.
     */
    public String getResourceUrl() {
        AnrTracer.enter(51261);
        String resourceUrl = this.resourceUrl;
        AnrTracer.exit(51261);
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        AnrTracer.enter(51262);
        this.resourceUrl = resourceUrl;
        AnrTracer.exit(51262);
    }
}
