/*
 * Gson model for the makeup response: the list object is read into a map keyed by integer, and the
 * update string is the version stamp the repository compares.
 */
package com.elrovio.camera.makeup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MakeupResponse {
    @SerializedName("list")
    private HashMap<Integer, MakeupEntity> entities;

    @SerializedName("update")
    private String updateVersion;

    /**
     * Copies the map values into a new list in HashMap iteration order, so order is unspecified;
     * returns null when the list field was absent.
     */
    public List<MakeupEntity> getEntities() {
        if (entities == null) {
            return null;
        }
        List<MakeupEntity> list = new ArrayList<>();
        for (MakeupEntity entity : entities.values()) {
            list.add(entity);
        }
        return list;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }
}
