/*
 * Gson model for a popup configuration: the JSON "popupGuide" array maps to a list of
 * ArPopWindowBean and "update" maps to a string. Both fields stay null when their keys are absent.
 */
package com.elrovio.beautyplus.advert.l;

import com.elrovio.beautyplus.advert.ArPopWindowBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArPopConfig {
    @SerializedName("popupGuide")
    List<ArPopWindowBean> popupGuide;
    @SerializedName("update")
    String update;

    public List<ArPopWindowBean> getPopupGuide() {
        return popupGuide;
    }

    public String getUpdate() {
        return update;
    }

    public void setPopupGuide(List<ArPopWindowBean> popupGuide) {
        this.popupGuide = popupGuide;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
