/*
 * Groups a list of partners and a list of materials from this package. Both lists are held by
 * reference, so changes a caller makes to a returned list are seen by this object.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.List;

public class ProductBean implements BaseModel {

    private List<PartnerBean> partners;
    private List<MaterialBean> materials;

    /**
     * Both lists stay null until they are set, so callers must check for null before iterating.
     */
    public List<PartnerBean> getPartners() {
        AnrTracer.enter(51204);
        List<PartnerBean> partners = this.partners;
        AnrTracer.exit(51204);
        return partners;
    }

    public void setPartners(List<PartnerBean> partners) {
        AnrTracer.enter(51205);
        this.partners = partners;
        AnrTracer.exit(51205);
    }

    public List<MaterialBean> getMaterials() {
        AnrTracer.enter(51206);
        List<MaterialBean> materials = this.materials;
        AnrTracer.exit(51206);
        return materials;
    }

    public void setMaterials(List<MaterialBean> materials) {
        AnrTracer.enter(51207);
        this.materials = materials;
        AnrTracer.exit(51207);
    }


}
