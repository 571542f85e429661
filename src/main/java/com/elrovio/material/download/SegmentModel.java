package com.elrovio.material.download;

import com.elrovio.material.ImageSegmentExecutor;

/**
 * The AI model files the segment executor keeps in its model folder. Face3D, Human and Animal
 * ship in the app's assets and are copied from there (their url is the asset path); the others
 * are downloaded. A zipped model is unpacked into its own folder, and its real path is the model
 * file inside that folder.
 */
public enum SegmentModel {
    Face3D("face3d.zip", "segment/face3d.zip", "", true, "face3d.manis"),
    Human("human_seg.manis", "segment/rhb2.0.6..16_1d13.manis", "", false, ""),
    Animal("animal.zip", "segment/animal.zip", "", true, "segment.manis"),
    Body("body_seg.manis", "segment/bodyseg.manis", "", false, ""),
    Necklace("necklace.zip", "", "", true, "MTNeck_ptr_model.manis"),
    HandPose("handpose.zip", "", "", true, "hg_kpt.manis");

    private final String name;
    private final String url;
    private final String md5;
    private final boolean needUnzip;
    private final String realName;

    SegmentModel(String name, String url, String md5, boolean needUnzip, String realName) {
        this.name = name;
        this.url = url;
        this.md5 = md5;
        this.needUnzip = needUnzip;
        this.realName = realName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The expected md5 of the downloaded file; empty means any file is accepted.
     */
    public String getMd5() {
        return md5;
    }

    public boolean isNeedUnzip() {
        return needUnzip;
    }

    /**
     * Where the downloaded (or copied) file is written.
     */
    public String getPath() {
        return ImageSegmentExecutor.getModelDir() + name;
    }

    /**
     * The folder a zipped model is unpacked into.
     */
    public String getUnzipPath() {
        return ImageSegmentExecutor.getModelDir() + name() + "/";
    }

    /**
     * The model file the engine loads: the file itself, or for a zipped model the file inside its
     * folder.
     */
    public String getRealPath() {
        return needUnzip ? getUnzipPath() + realName : getPath();
    }

    /**
     * Key under which the md5 of the downloaded file is stored.
     */
    public String getSpKey() {
        return "SEGMENT_MD5_" + name();
    }

    /**
     * Key under which the md5 of the unpacked model file is stored.
     */
    public String getRealSpKey() {
        return "SEGMENT_REAL_MD5_" + name();
    }
}
