/*
 * Gson model for an AR resource config whose top-level "PlistDataArray" holds a list of items,
 * each naming a "ConfigPath" string.
 */
package com.elrovio.beautyplus.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * AR 原生资源配置util
 */
public class ArJsonConfigUtil implements Serializable {
    /**
     * Stays null when the JSON has no PlistDataArray key, so getPlistArray can return null.
     */
    @SerializedName("PlistDataArray")
    private ArrayList<PlistConfigItem> plistArrayParams;

    public ArrayList<PlistConfigItem> getPlistArray() {
        return plistArrayParams;
    }

    public void setPlistArray(ArrayList<PlistConfigItem> plistArrayParams) {
        this.plistArrayParams = plistArrayParams;
    }

    public static class PlistConfigItem implements Serializable {
        @SerializedName("ConfigPath")
        private String configPath;

        public String getConfigPath() {
            return configPath;
        }

        public void setConfigPath(String configPath) {
            this.configPath = configPath;
        }
    }
}
