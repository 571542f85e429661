/*
 * Gson-mapped effect record holding a name, an alpha value, a feature id and an optional nested
 * list of child records of the same type. Constructors and setters fill it, and isSameAs compares
 * two such trees recursively.
 */
package com.elrovio.mypage.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EffectItem {

    @SerializedName("name")
    private String name;

    @SerializedName("alpha")
    private float alpha;

    @SerializedName("feature_id")
    private int featureId;

    /**
     * Stays null until addSubModule or setSubModules runs. EffectChecker treats a non-null list,
     * even an empty one, as an applied effect.
     */
    @SerializedName("sub_module_record")
    private List<EffectItem> subModules;


    public EffectItem() {

    }

    public EffectItem(String name) {
        this.name = name;
    }

    public EffectItem(String name, float alpha) {
        this.name = name;
        this.alpha = alpha;
    }

    public EffectItem(String name, int featureId, float alpha) {
        this.name = name;
        this.featureId = featureId;
        this.alpha = alpha;
    }

    /**
     * Creates the list on first use, so an item that never gets a child keeps a null list rather
     * than an empty one.
     */
    public void addSubModule(EffectItem item) {
        if (subModules == null) {
            subModules = new ArrayList<>();
        }
        subModules.add(item);
    }

    public float getAlpha() {
        return alpha;
    }

    public int getFeatureId() {
        return featureId;
    }

    public String getName() {
        return name;
    }

    public List<EffectItem> getSubModules() {
        return subModules;
    }

    /**
     * The name check is skipped when the argument's name is null. featureId and alpha must match
     * exactly. Child lists match only if both are the same reference, or if they have equal size
     * and each pair matches in order.
     */
    public boolean isSameAs(EffectItem item) {
        if (item == null) {
            return false;
        }
        if (item.getName() != null && !item.getName().equals(getName())) {
            return false;
        }
        if (item.featureId != this.featureId) {
            return false;
        }
        if (item.alpha != this.alpha) {
            return false;
        }
        if (item.subModules == this.subModules) {
            return true;
        }
        // A null list and an empty list count as different here.
        if (subModules == null || item.subModules == null) {
            return false;
        }
        if (item.subModules.size() != this.subModules.size()) {
            return false;
        }
        for (int i = 0; i < this.subModules.size(); i ++) {
            if (!item.subModules.get(i).isSameAs(this.subModules.get(i))) {
                return false;
            }
        }
        return true;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubModules(List<EffectItem> subModules) {
        this.subModules = subModules;
    }
}
