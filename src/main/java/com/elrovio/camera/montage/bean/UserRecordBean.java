/*
 * A serializable record of two string-to-string maps and a boolean flag, with plain accessors and
 * a clone. The flag starts as true, and both maps are null until they are set.
 */
package com.elrovio.camera.montage.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;
import java.util.HashMap;

public class UserRecordBean implements Serializable,Cloneable{

    private HashMap<String ,String> commTypeMap;

    private HashMap<String ,String> accessoriesMap;

    private boolean isGirl = true;

    public UserRecordBean(){

    }

    public HashMap<String, String> getCommTypeMap() {
        AnrTracer.enter(33373);
        // Returns the live map, not a copy, so a caller's edits change this record.
        HashMap<String, String> commTypeMap = this.commTypeMap;
        AnrTracer.exit(33373);
        return commTypeMap;
    }

    public void setCommTypeMap(HashMap<String, String> commTypeMap) {
        AnrTracer.enter(33374);
        this.commTypeMap = commTypeMap;
        AnrTracer.exit(33374);
    }

    public HashMap<String, String> getAccessoriesMap() {
        AnrTracer.enter(33375);
        HashMap<String, String> accessoriesMap = this.accessoriesMap;
        AnrTracer.exit(33375);
        return accessoriesMap;
    }

    public void setAccessoriesMap(HashMap<String, String> accessoriesMap) {
        AnrTracer.enter(33376);
        this.accessoriesMap = accessoriesMap;
        AnrTracer.exit(33376);
    }

    @Override
    public Object clone() {
        AnrTracer.enter(33379);
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(33379);
        return o;
    }

    public boolean isGirl() {
        AnrTracer.enter(33377);
        boolean girl = isGirl;
        AnrTracer.exit(33377);
        return girl;
    }

    public void setIsGirl(boolean girl) {
        AnrTracer.enter(33378);
        isGirl = girl;
        AnrTracer.exit(33378);
    }
}
