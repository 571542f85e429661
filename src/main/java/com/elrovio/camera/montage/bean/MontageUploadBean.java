/*
 * Holds an upload payload made of a list of media entries and one parameter block, and Gson
 * annotations map the fields to snake_case JSON keys. Each media entry carries a media data string
 * and a profile that gives its data type. The parameter block carries the response media type, a
 * time, a version and two zip file strings. Every accessor only reads or writes its field between
 * a matched AnrTracer enter and exit call, with no validation or copying.
 */
package com.elrovio.camera.montage.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 拼图上传
 */
public class MontageUploadBean extends BaseBean {

    /**
     * Maps the JSON key media_info_list; the list stays null until it is set or deserialized.
     */
    @SerializedName("media_info_list")
    private List<MediaInfoListBean> mediaInfoList;
    /**
     * This field has no annotation, so Gson uses the Java field name and reads and writes it under
     * the key "parameter".
     */
    private ParameterBean parameter;


    public List<MediaInfoListBean> getMediaInfoList() {
        AnrTracer.enter(9430);
        // The list itself is returned, so changes the caller makes to it alter this bean's
        // contents.
        List<MediaInfoListBean> mediaInfoList = this.mediaInfoList;
        AnrTracer.exit(9430);
        return mediaInfoList;
    }

    public ParameterBean getParameter() {
        AnrTracer.enter(9428);
        ParameterBean parameter = this.parameter;
        AnrTracer.exit(9428);
        return parameter;
    }

    public void setMediaInfoList(List<MediaInfoListBean> mediaInfoList) {
        AnrTracer.enter(9431);
        this.mediaInfoList = mediaInfoList;
        AnrTracer.exit(9431);
    }

    public void setParameter(ParameterBean parameter) {
        AnrTracer.enter(9429);
        this.parameter = parameter;
        AnrTracer.exit(9429);
    }

    /**
     * As a static nested class it can be built without an enclosing MontageUploadBean.
     */
    public static class ParameterBean implements Serializable {

        @SerializedName("rsp_media_type")
        private String rspMediaType;
        /**
         * time and version have no SerializedName, so their JSON keys are the field names "time"
         * and "version".
         */
        private double time;
        private String version;
        @SerializedName("zip_file")
        private String zipFile;
        /**
         * The second zip field, stored under zip_file_style2; its accessors come after the others
         * but behave the same way.
         */
        @SerializedName("zip_file_style2")
        private String zipFileStyle2;


        public String getRspMediaType() {
            AnrTracer.enter(31847);
            String rspMediaType = this.rspMediaType;
            AnrTracer.exit(31847);
            return rspMediaType;
        }

        public double getTime() {
            AnrTracer.enter(31849);
            double time = this.time;
            AnrTracer.exit(31849);
            return time;
        }

        public String getVersion() {
            AnrTracer.enter(31851);
            String version = this.version;
            AnrTracer.exit(31851);
            return version;
        }

        public String getZipFile() {
            AnrTracer.enter(31853);
            String zipFile = this.zipFile;
            AnrTracer.exit(31853);
            return zipFile;
        }

        public void setRspMediaType(String rspMediaType) {
            AnrTracer.enter(31848);
            this.rspMediaType = rspMediaType;
            AnrTracer.exit(31848);
        }

        public void setTime(double time) {
            AnrTracer.enter(31850);
            this.time = time;
            AnrTracer.exit(31850);
        }

        public void setVersion(String version) {
            AnrTracer.enter(31852);
            this.version = version;
            AnrTracer.exit(31852);
        }

        public void setZipFile(String zipFile) {
            AnrTracer.enter(31854);
            this.zipFile = zipFile;
            AnrTracer.exit(31854);
        }

        public String getZipFileStyle2() {
            AnrTracer.enter(31845);
            String zipFileStyle2 = this.zipFileStyle2;
            AnrTracer.exit(31845);
            return zipFileStyle2;
        }

        public void setZipFileStyle2(String zipFileStyle2) {
            AnrTracer.enter(31846);
            this.zipFileStyle2 = zipFileStyle2;
            AnrTracer.exit(31846);
        }
    }

    /**
     * A static nested class, so entries can be created on their own; the profile class inside it
     * is not static.
     */
    public static class MediaInfoListBean implements Serializable {

        @SerializedName("media_data")
        private String mediaData;
        @SerializedName("media_profiles")
        private MediaProfilesBean mediaProfiles;

        public String getMediaData() {
            AnrTracer.enter(1910);
            String mediaData = this.mediaData;
            AnrTracer.exit(1910);
            return mediaData;
        }

        public MediaProfilesBean getMediaProfiles() {
            AnrTracer.enter(1912);
            MediaProfilesBean mediaProfiles = this.mediaProfiles;
            AnrTracer.exit(1912);
            return mediaProfiles;
        }

        public void setMediaData(String mediaData) {
            AnrTracer.enter(1911);
            this.mediaData = mediaData;
            AnrTracer.exit(1911);
        }

        public void setMediaProfiles(MediaProfilesBean mediaProfiles) {
            AnrTracer.enter(1913);
            this.mediaProfiles = mediaProfiles;
            AnrTracer.exit(1913);
        }

        /**
         * A non-static inner class, so each instance holds a reference to an enclosing
         * MediaInfoListBean and has to be created through one.
         */
        public class MediaProfilesBean implements Serializable {

            /**
             * Maps the JSON key media_data_type, which gives the type of the sibling media_data
             * string.
             */
            @SerializedName("media_data_type")
            private String mediaDataType;

            public String getMediaDataType() {
                AnrTracer.enter(35359);
                String mediaDataType = this.mediaDataType;
                AnrTracer.exit(35359);
                return mediaDataType;
            }

            public void setMediaDataType(String mediaDataType) {
                AnrTracer.enter(35360);
                this.mediaDataType = mediaDataType;
                AnrTracer.exit(35360);
            }
        }
    }
}
