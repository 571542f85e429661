/*
 * Holds a partner's integer id and three strings, each behind a traced getter and setter; it is
 * the element type of ProductBean's partner list.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.AnrTracer;
public class PartnerBean implements BaseModel {

    /**
     * id is a boxed Integer, unlike the String id of the storage PartnerBean, so it starts null,
     * and moving values between the two classes needs an explicit conversion.
     */
    private Integer id;
    private String name;
    private String rights;
    private String thumb;

    public Integer getId() {
        AnrTracer.enter(51608);
        Integer id = this.id;
        AnrTracer.exit(51608);
        return id;
    }

    public void setId(Integer id) {
        AnrTracer.enter(51609);
        this.id = id;
        AnrTracer.exit(51609);
    }

    public String getName() {
        AnrTracer.enter(51610);
        String name = this.name;
        AnrTracer.exit(51610);
        return name;
    }

    public void setName(String name) {
        AnrTracer.enter(51611);
        this.name = name;
        AnrTracer.exit(51611);
    }

    public String getRights() {
        AnrTracer.enter(51614);
        String rights = this.rights;
        AnrTracer.exit(51614);
        return rights;
    }

    /**
     * Setters store whatever reference they get, null included, with no check.
     */
    public void setRights(String rights) {
        AnrTracer.enter(51615);
        this.rights = rights;
        AnrTracer.exit(51615);
    }

    public String getThumb() {
        AnrTracer.enter(51612);
        String thumb = this.thumb;
        AnrTracer.exit(51612);
        return thumb;
    }

    public void setThumb(String thumb) {
        AnrTracer.enter(51613);
        this.thumb = thumb;
        AnrTracer.exit(51613);
    }
}
