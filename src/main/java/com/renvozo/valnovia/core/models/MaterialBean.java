package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.a;

/**
 * Material entry of an IP product as served in a product list. All fields are nullable boxed
 * types, so unboxing a missing value throws.
 */
public class MaterialBean implements BaseModel {

    private Integer idIpPartner;
    private Integer idIpProduct;
    private Integer id;
    private String materialDes;
    private String materialName;
    /**
     * Mall identifier of the product, kept as a string.
     */
    private String productMallId;
    /**
     * The price is held twice, as display text here and as an integer below; nothing here keeps
     * the two in step.
     */
    private String productPrice;
    private Integer productPriceInt;
    private String resourceThumb;
    private String resourceIcon;
    /**
     * Boxed; auto-unboxing a null size throws NullPointerException.
     */
    private Integer resourceSize;
    private String resourceUrl;

    /**
     * Each accessor opens with a.e(n) and closes with a.a(n) on the same n; every exit path must
     * call a.a.
     */
    public Integer getId() {
        a.e(51239);
        Integer id = this.id;
        a.a(51239);
        return id;
    }

    public void setId(Integer id) {
        a.e(51240);
        this.id = id;
        a.a(51240);
    }

    public Integer getIdIpPartner() {
        a.e(51241);
        Integer idIpPartner = this.idIpPartner;
        a.a(51241);
        return idIpPartner;
    }

    public void setIdIpPartner(Integer idIpPartner) {
        a.e(51242);
        this.idIpPartner = idIpPartner;
        a.a(51242);
    }

    public Integer getIdIpProduct() {
        a.e(51243);
        Integer idIpProduct = this.idIpProduct;
        a.a(51243);
        return idIpProduct;
    }

    public void setIdIpProduct(Integer idIpProduct) {
        a.e(51244);
        this.idIpProduct = idIpProduct;
        a.a(51244);
    }

    public String getMaterialDes() {
        a.e(51245);
        String materialDes = this.materialDes;
        a.a(51245);
        return materialDes;
    }

    public void setMaterialDes(String materialDes) {
        a.e(51246);
        this.materialDes = materialDes;
        a.a(51246);
    }

    public String getMaterialName() {
        a.e(51247);
        String materialName = this.materialName;
        a.a(51247);
        return materialName;
    }

    public void setMaterialName(String materialName) {
        a.e(51248);
        this.materialName = materialName;
        a.a(51248);
    }

    public String getProductMallId() {
        a.e(51249);
        String productMallId = this.productMallId;
        a.a(51249);
        return productMallId;
    }

    public void setProductMallId(String productMallId) {
        a.e(51250);
        this.productMallId = productMallId;
        a.a(51250);
    }

    public String getProductPrice() {
        a.e(51251);
        String productPrice = this.productPrice;
        a.a(51251);
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        a.e(51252);
        this.productPrice = productPrice;
        a.a(51252);
    }

    public Integer getProductPriceInt() {
        a.e(51253);
        Integer productPriceInt = this.productPriceInt;
        a.a(51253);
        return productPriceInt;
    }

    public void setProductPriceInt(Integer productPriceInt) {
        a.e(51254);
        this.productPriceInt = productPriceInt;
        a.a(51254);
    }

    public String getResourceThumb() {
        a.e(51255);
        String resourceThumb = this.resourceThumb;
        a.a(51255);
        return resourceThumb;
    }

    public void setResourceThumb(String resourceThumb) {
        a.e(51256);
        this.resourceThumb = resourceThumb;
        a.a(51256);
    }

    public String getResourceIcon() {
        a.e(51257);
        String resourceIcon = this.resourceIcon;
        a.a(51257);
        return resourceIcon;
    }

    public void setResourceIcon(String resourceIcon) {
        a.e(51258);
        this.resourceIcon = resourceIcon;
        a.a(51258);
    }

    public Integer getResourceSize() {
        a.e(51259);
        Integer resourceSize = this.resourceSize;
        a.a(51259);
        return resourceSize;
    }

    public void setResourceSize(Integer resourceSize) {
        a.e(51260);
        this.resourceSize = resourceSize;
        a.a(51260);
    }

    public String getResourceUrl() {
        a.e(51261);
        String resourceUrl = this.resourceUrl;
        a.a(51261);
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        a.e(51262);
        this.resourceUrl = resourceUrl;
        a.a(51262);
    }
}
