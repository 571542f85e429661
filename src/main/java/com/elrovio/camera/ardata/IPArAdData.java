/*
 * Holds an ad configuration: a slot id, an on/off switch, a mode, slot type strings and a list of
 * platforms. Each platform has a type, a name, a test id, a show count and ad ids. The object is
 * Serializable, and toString renders it as JSON through the shared Gson instance.
 */
package com.elrovio.camera.ardata;

import com.renvozo.webview.utils.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Description 广告配置
 */
public final class IPArAdData implements Serializable {

    private String ad_slot_id;

    private boolean ad_switch;

    private int mode;

    private List<Platform> platforms;

    /**
     * Slot types can be set but are never read back here; they still appear in the toString JSON.
     */
    private List<String> ad_slot_types;

    public String getAdSlotId(){
        return ad_slot_id;
    }

    public void setAdSlotId(String ad_slot_id) {
        this.ad_slot_id = ad_slot_id;
    }

    public void setAdSlotTypes(List<String> ad_slot_types) {
        this.ad_slot_types = ad_slot_types;
    }

    public boolean getAdSwitch(){
        return ad_switch;
    }

    public void setAdswitch(boolean ad_switch){
        this.ad_switch = ad_switch;
    }

    public int getMode(){
        return mode;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    public List<Platform> getPlatforms(){
        return platforms;
    }

    public void setPlatforms(List<Platform> platforms){
        this.platforms = platforms;
    }

    /**
     * Platform and AdId are inner, not static, classes. Code outside an IPArAdData instance must
     * create them through an enclosing instance, and Java serialization of them also writes that
     * enclosing instance.
     */
    public final class Platform implements Serializable {

        private String type;
        private String platform;
        private String test_id;
        private int show_times;
        private List<AdId> ad_ids;

        public void setType(String type) {
            this.type = type;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setTestId(String test_id) {
            this.test_id = test_id;
        }

        public void setShowimes(int show_times) {
            this.show_times = show_times;
        }

        public void setAdIds(List<AdId> ad_ids) {
            this.ad_ids = ad_ids;
        }

    }

    public final class AdId implements Serializable {

        private String ad_id;

        public String getAdId(){
            return ad_id;
        }

        public void setAdId(String ad_id){
            this.ad_id = ad_id;
        }

    }

    @Override
    public String toString() {
        // Builds the JSON on every call, including nested platforms and ad ids.
        return GsonUtils.getGson().toJson(this);
    }
}
