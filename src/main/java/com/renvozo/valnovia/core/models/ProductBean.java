package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.a;

import java.util.List;

/**
 * Payload of a product list: partners and materials as two separate lists. Either may be null when
 * absent from the response.
 */
public class ProductBean implements BaseModel {

    private List<PartnerBean> partners;
    private List<MaterialBean> materials;

    /**
     * Returns the stored list itself, so changes by the caller show up here.
     */
    public List<PartnerBean> getPartners() {
        a.e(51204);
        List<PartnerBean> partners = this.partners;
        a.a(51204);
        return partners;
    }

    public void setPartners(List<PartnerBean> partners) {
        a.e(51205);
        this.partners = partners;
        a.a(51205);
    }

    public List<MaterialBean> getMaterials() {
        a.e(51206);
        List<MaterialBean> materials = this.materials;
        a.a(51206);
        return materials;
    }

    public void setMaterials(List<MaterialBean> materials) {
        a.e(51207);
        this.materials = materials;
        a.a(51207);
    }


}
