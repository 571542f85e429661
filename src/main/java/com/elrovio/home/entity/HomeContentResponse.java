package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home feed as the server sends it and as it is cached on disk: its modules in display
 * order.
 */
public final class HomeContentResponse {
    @SerializedName("module_list")
    private List<ContentModule> moduleList;

    public List<ContentModule> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ContentModule> moduleList) {
        this.moduleList = moduleList;
    }
}
