package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.a;

/**
 * Partner of an IP product in the network model, with an Integer id. A storage class of the same
 * simple name uses a String id, so check imports.
 */
public class PartnerBean implements BaseModel {

    private Integer id;
    private String name;
    private String rights;
    private String thumb;

    /**
     * Returns null when the response omitted the id.
     */
    public Integer getId() {
        a.e(51608);
        Integer id = this.id;
        a.a(51608);
        return id;
    }

    public void setId(Integer id) {
        a.e(51609);
        this.id = id;
        a.a(51609);
    }

    public String getName() {
        a.e(51610);
        String name = this.name;
        a.a(51610);
        return name;
    }

    public void setName(String name) {
        a.e(51611);
        this.name = name;
        a.a(51611);
    }

    public String getRights() {
        a.e(51614);
        String rights = this.rights;
        a.a(51614);
        return rights;
    }

    public void setRights(String rights) {
        a.e(51615);
        this.rights = rights;
        a.a(51615);
    }

    public String getThumb() {
        a.e(51612);
        String thumb = this.thumb;
        a.a(51612);
        return thumb;
    }

    public void setThumb(String thumb) {
        a.e(51613);
        this.thumb = thumb;
        a.a(51613);
    }
}
