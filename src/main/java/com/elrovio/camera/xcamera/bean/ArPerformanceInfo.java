package com.elrovio.camera.xcamera.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's list of AR materials that run too slowly on this device, kept so those materials
 * can be left out of the AR panels.
 */
public class ArPerformanceInfo {
    private List<ArPerformanceItem> arPerformanceList;

    /**
     * The list as it came, null when there was none.
     */
    public List<ArPerformanceItem> getArPerformanceList() {
        return arPerformanceList;
    }

    public List<ArPerformanceItem> getItems() {
        return arPerformanceList != null ? arPerformanceList : new ArrayList<ArPerformanceItem>();
    }

    public List<MaterialInfo> getMaterialInfos() {
        return new ArrayList<MaterialInfo>(getItems());
    }

    /**
     * One listed material: its number and the URL of its file.
     */
    public static class MaterialInfo {
        private int number;
        private String fileUrl;

        public int getNumber() {
            return number;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

    public static class ArPerformanceItem extends MaterialInfo {
        public int getMaterialNumber() {
            return getNumber();
        }
    }
}
