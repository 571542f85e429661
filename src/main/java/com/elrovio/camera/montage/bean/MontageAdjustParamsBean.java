/*
 * Holds adjustment values for eyebrows, eyes, mouth, face, nose and two kinds of moustache. Each
 * group keeps a base position and size, its current offset or scale, and the last saved copy of
 * that value. fixAdjustParamsBeanIfAbsent fills any missing group from the personal data bean,
 * with offsets of 0 and scales of 1. After that, saveCurrentToLast can copy every current value
 * into its last field. The groups are non-static inner classes, so each one is bound to the outer
 * bean that created it.
 */
package com.elrovio.camera.montage.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;

public class MontageAdjustParamsBean implements Serializable, Cloneable {
    //眉毛
    public EyeBrowsParams eyeBrowsParams;
    //鼻子
    public NoseParams noseParams;
    //眼睛
    public EyeParams eyeParams;
    //嘴巴
    public MouthParams mouthParams;
    //脸
    public FaceParams faceParams;
    //胡子
    public MoustacheParams moustacheParams;
    //胡子2
    public Moustache2Params moustache2Params;

    /**
     * Returns the given bean, or a new one when it is null, and creates each group that is null;
     * groups already present keep their values. personalDataBean is read only for missing groups,
     * so it may be null only when all seven groups exist. Example: if eyeParams is missing and the
     * eye data gives movex 0.5, the new eyeParams has oriMoveX 0.5, xOffset and lastXOffset of 0,
     * and scaleFactor and lastScaleFactor of 1.
     */
    public static MontageAdjustParamsBean fixAdjustParamsBeanIfAbsent(MontageAdjustParamsBean adjustParamsBean, MontagePersonalDataBean personalDataBean) {
        AnrTracer.enter(6235);
        // The passed bean is changed in place, not copied, so the caller's own object also
        // receives the filled groups.
        MontageAdjustParamsBean copyData = adjustParamsBean;
        if (copyData == null) {
            copyData = new MontageAdjustParamsBean();
        }

        if (copyData.eyeBrowsParams == null) {
            // copyData.new is required because the group classes are inner classes and need an
            // enclosing bean instance.
            copyData.eyeBrowsParams = copyData.new EyeBrowsParams();
            copyData.eyeBrowsParams.oriMoveX = personalDataBean.getEyebrow().getMovex();
            copyData.eyeBrowsParams.oriMoveY = personalDataBean.getEyebrow().getMovey();
            copyData.eyeBrowsParams.oriSizeX = personalDataBean.getEyebrow().getScalex();
            copyData.eyeBrowsParams.oriSizeY = personalDataBean.getEyebrow().getScaley();
            // The chained assignment sets the current and last offsets to 0 in one statement. The
            // scale pairs below likewise start out equal, at 1.
            copyData.eyeBrowsParams.xOffset =
                    copyData.eyeBrowsParams.lastXOffset = 0;
            copyData.eyeBrowsParams.yOffset =
                    copyData.eyeBrowsParams.lastYOffset = 0;
            copyData.eyeBrowsParams.scaleFactor =
                    copyData.eyeBrowsParams.lastScaleFactor = 1;
        }

        if (copyData.eyeParams == null) {
            copyData.eyeParams = copyData.new EyeParams();
            copyData.eyeParams.oriMoveX = personalDataBean.getEye().getMovex();
            copyData.eyeParams.oriMoveY = personalDataBean.getEye().getMovey();
            copyData.eyeParams.oriSizeX = personalDataBean.getEye().getScalex();
            copyData.eyeParams.oriSizeY = personalDataBean.getEye().getScaley();
            copyData.eyeParams.xOffset =
                    copyData.eyeParams.lastXOffset = 0;
            copyData.eyeParams.yOffset =
                    copyData.eyeParams.lastYOffset = 0;
            copyData.eyeParams.scaleFactor =
                    copyData.eyeParams.lastScaleFactor = 1;
        }

        if (copyData.mouthParams == null) {
            copyData.mouthParams = copyData.new MouthParams();
            // The mouth, like the nose and the first moustache, keeps only vertical movement, so
            // no X move or X offset is read.
            copyData.mouthParams.oriMoveY = personalDataBean.getMouth().getMovey();
            copyData.mouthParams.oriSizeX = personalDataBean.getMouth().getScalex();
            copyData.mouthParams.oriSizeY = personalDataBean.getMouth().getScaley();
            copyData.mouthParams.yOffset =
                    copyData.mouthParams.lastYOffset = 0;
            copyData.mouthParams.scaleFactor =
                    copyData.mouthParams.lastScaleFactor = 1;
        }

        // The face has no offsets, only separate X and Y scale pairs, and both start at 1.
        if (copyData.faceParams == null) {
            copyData.faceParams = copyData.new FaceParams();
            copyData.faceParams.oriSizeX = personalDataBean.getFace().getScalex();
            copyData.faceParams.oriSizeY = personalDataBean.getFace().getScaley();
            copyData.faceParams.scaleFactorX =
                    copyData.faceParams.lastScaleFactorX = 1;
            copyData.faceParams.scaleFactorY =
                    copyData.faceParams.lastScaleFactorY = 1;
        }

        if (copyData.noseParams == null) {
            copyData.noseParams = copyData.new NoseParams();
            copyData.noseParams.oriMoveY = personalDataBean.getNose().getMovey();
            copyData.noseParams.oriSizeX = personalDataBean.getNose().getScalex();
            copyData.noseParams.oriSizeY = personalDataBean.getNose().getScaley();
            copyData.noseParams.yOffset =
                    copyData.noseParams.lastYOffset = 0;
            copyData.noseParams.scaleFactor =
                    copyData.noseParams.lastScaleFactor = 1;
        }

        // The first moustache reads only movey and scalex, which gives one vertical offset and one
        // horizontal scale.
        if (copyData.moustacheParams == null) {
            copyData.moustacheParams = copyData.new MoustacheParams();
            copyData.moustacheParams.oriMoveY = personalDataBean.getMustache().getMovey();
            copyData.moustacheParams.oriSizeX = personalDataBean.getMustache().getScalex();
            copyData.moustacheParams.yOffset =
                    copyData.moustacheParams.lastYOffset = 0;
            copyData.moustacheParams.scaleFactorX =
                    copyData.moustacheParams.lastScaleFactorX = 1;
        }

        if (copyData.moustache2Params == null) {
            copyData.moustache2Params = copyData.new Moustache2Params();
            copyData.moustache2Params.oriSizeX = personalDataBean.getMustache2().getScalex();
            copyData.moustache2Params.scaleFactorX =
                    copyData.moustache2Params.lastScaleFactorX = 1;
        }

        AnrTracer.exit(6235);
        return copyData;
    }

    @Override
    public Object clone() {
        AnrTracer.enter(6234);
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(6234);
        return o;
    }

    /**
     * 记录当前数据到上一次结果
     */
    public void saveCurrentToLast() {
        // Every group must be non-null, as it is after fixAdjustParamsBeanIfAbsent, or this throws
        // NullPointerException at the first missing group; groups copied before that point stay
        // updated. Example: eye scaleFactor 1.3 and xOffset 4 become lastScaleFactor 1.3 and
        // lastXOffset 4, and the current values are left as they are.
        AnrTracer.enter(6236);
        eyeParams.lastScaleFactor = eyeParams.scaleFactor;
        eyeParams.lastXOffset = eyeParams.xOffset;
        eyeParams.lastYOffset = eyeParams.yOffset;


        mouthParams.lastScaleFactor = mouthParams.scaleFactor;
        mouthParams.lastYOffset = mouthParams.yOffset;

        eyeBrowsParams.lastXOffset = eyeBrowsParams.xOffset;
        eyeBrowsParams.lastYOffset = eyeBrowsParams.yOffset;
        eyeBrowsParams.lastScaleFactor = eyeBrowsParams.scaleFactor;


        faceParams.lastScaleFactorX = faceParams.scaleFactorX;
        faceParams.lastScaleFactorY = faceParams.scaleFactorY;

        noseParams.lastScaleFactor = noseParams.scaleFactor;
        noseParams.lastYOffset = noseParams.yOffset;

        moustacheParams.lastScaleFactorX = moustacheParams.scaleFactorX;
        moustacheParams.lastYOffset = moustacheParams.yOffset;


        moustache2Params.lastScaleFactorX = moustache2Params.scaleFactorX;

        AnrTracer.exit(6236);
    }

    /**
     * The current xOffset, yOffset and scaleFactor each pair with a last copy. The ori fields hold
     * the base move and size taken from the personal data.
     */
    public class EyeParams implements Serializable {
        public double lastXOffset;
        public double xOffset;
        public double lastYOffset;
        public double yOffset;
        public double lastScaleFactor;
        public double scaleFactor;
        public double oriMoveX;
        public double oriMoveY;
        public double oriSizeX;
        public double oriSizeY;

        public EyeParams() {
        }
    }

    public class EyeBrowsParams implements Serializable {
        public double lastXOffset;
        public double xOffset;
        public double lastYOffset;
        public double yOffset;
        public double lastScaleFactor;
        public double scaleFactor;

        public double oriMoveX;
        public double oriMoveY;
        public double oriSizeX;
        public double oriSizeY;

        public EyeBrowsParams() {
        }

    }

    public class MoustacheParams implements Serializable {
        public double lastYOffset;
        public double yOffset;
        public double lastScaleFactorX;
        public double scaleFactorX;
        public double oriMoveY;
        public double oriSizeX;

        public MoustacheParams() {
        }

    }

    public class Moustache2Params implements Serializable {

        public double lastScaleFactorX;
        public double scaleFactorX;

        public double oriSizeX;

        public Moustache2Params() {
        }

    }

    /**
     * The face scale is split into independent X and Y factors, unlike the single scaleFactor of
     * the eye, mouth and nose.
     */
    public class FaceParams implements Serializable {
        public double lastScaleFactorX;
        public double scaleFactorX;
        public double lastScaleFactorY;
        public double scaleFactorY;
        public double oriSizeX;
        public double oriSizeY;

        public FaceParams() {
        }

    }

    public class MouthParams implements Serializable {
        public double lastYOffset;
        public double yOffset;
        public double lastScaleFactor;
        public double scaleFactor;

        public double oriMoveY;
        public double oriSizeX;
        public double oriSizeY;

        public MouthParams() {
        }

    }

    public class NoseParams implements Serializable {
        public double lastYOffset;
        public double yOffset;
        public double lastScaleFactor;
        public double scaleFactor;

        public double oriMoveY;
        public double oriSizeX;
        public double oriSizeY;

        public NoseParams() {
        }

    }


}
