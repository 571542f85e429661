/*
 * Wraps one MTHeadScale face-shape deformer together with one reusable MTRtEffectFaceData buffer
 * that is filled from face detection results. initHeadScale prepares the deformer and resets its
 * grouping state. setHeadScaleMode and setGroupFieMode then adjust it through two mirrored fields,
 * headScaleMode and fieEnabled, which both methods read and update. drawFrame runs the
 * deformation, multiplying the caller's scale by a stored intensity factor. release frees the
 * deformer.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.elrovio.beautyplus.face.RtEffectFaceConverter;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.facelift.MTHeadScale;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

/**
 * 脸型渲染类
 */

public class FaceRenderHelper {
    private static final String TAG;
    //相机美型
    public static final int HEAD_SCALE_TYPE_0 = 0;
    public static final int HEAD_SCALE_TYPE_1 = 1;
    public static final int HEAD_SCALE_TYPE_2 = 2;
    public static final int HEAD_SCALE_TYPE_3 = 3;
    public static final int HEAD_SCALE_TYPE_4 = 4;
    public static final int HEAD_SCALE_TYPE_5 = 5;

    public static final short FIE_MODE_0 = 0;
    public static final short FIE_MODE_1 = 1;
    public static final short FIE_MODE_2 = 2;
    public static final short FIE_MODE_3 = 3;

    /**
     * Multiplies the scale passed to drawFrame. With the default 1.5, a caller scale of 0.4
     * reaches the deformer as 0.6.
     */
    private float intensityScale = 1.5f; //强度系数，变形放大程度
    private MTHeadScale headScale = new MTHeadScale(); //变形
    private MTRtEffectFaceData effectFaceData = new MTRtEffectFaceData(); //ai库
    /**
     * Copies of the last mode and fie flag sent to headScale, kept so setGroupFieMode can decide
     * without querying the deformer.
     */
    private int headScaleMode;
    private boolean fieEnabled;

    static {
        AnrTracer.recordExit(30650);
        TAG = FaceRenderHelper.class.getSimpleName();
        AnrTracer.recordEnter(30650);
    }

    public MTRtEffectFaceData getEffectFaceData() {
        AnrTracer.recordExit(30641);
        MTRtEffectFaceData mTRtEffectFaceData = effectFaceData;
        AnrTracer.recordEnter(30641);
        return mTRtEffectFaceData;
    }

    public int getFaceId() {
        AnrTracer.recordExit(30642);
        int faceID = headScale.getFaceID();
        AnrTracer.recordEnter(30642);
        return faceID;
    }

    public MTHeadScale getHeadScale() {
        AnrTracer.recordExit(30640);
        MTHeadScale mTHeadScale = headScale;
        AnrTracer.recordEnter(30640);
        return mTHeadScale;
    }


    /**
     * Only type 3 turns on the dense mesh, and it does so before init(). The method then resets
     * the group weight and fie mode to 0 and clears fieEnabled, so fie stays off until
     * setHeadScaleMode enables it.
     */
    public void initHeadScale(int type) {
        AnrTracer.recordExit(30638);
        if (type == HEAD_SCALE_TYPE_3) {
            headScale.setDenseMesh(true);
        }

        headScale.init();
        headScale.setHeadScale(type);
        headScaleMode = type;
        headScale.setGroupParaWeight(0);
        headScale.setGroupfieMode(0);
        fieEnabled = false;
        AnrTracer.recordEnter(30638);
    }


    public void release() {
        AnrTracer.recordExit(30639);
        headScale.release();
        AnrTracer.recordEnter(30639);
    }


    /**
     * Acts only when the mode is type 3 and fie was enabled by setHeadScaleMode or initHeadScale;
     * otherwise it changes nothing. true selects FIE_MODE_2 and false selects FIE_MODE_1.
     */
    public void setGroupFieMode(boolean useNewFie) {
        AnrTracer.recordExit(30648);
        if (headScaleMode == HEAD_SCALE_TYPE_3) {
            if (fieEnabled) {
                headScale.setGroupfieMode(useNewFie ? FIE_MODE_2 : FIE_MODE_1);
            }
        }
        AnrTracer.recordEnter(30648);
    }
    /**
     * A null result is logged and leaves the previous face data in place. Otherwise the same
     * effectFaceData instance returned by getEffectFaceData is handed to the converter together
     * with the result.
     */
    public void updateFaceData(MTFaceResult mtFaceData) {
        AnrTracer.recordExit(30643);
        if (mtFaceData == null) {
            Debug.n(TAG, "mtFaceData == null");
            AnrTracer.recordEnter(30643);
            return;
        }
        RtEffectFaceConverter.fillRtEffectFromResult(effectFaceData, mtFaceData);
        AnrTracer.recordEnter(30643);
    }

    public void setIntensityScale(float intensityScale) {
        AnrTracer.recordExit(30644);
        this.intensityScale = intensityScale;
        AnrTracer.recordEnter(30644);
    }

    public void setSmartFaceIntensity(float intensity) {
        AnrTracer.recordExit(30645);
        headScale.setSmartFaceIntensity(intensity);
        AnrTracer.recordEnter(30645);
    }

    public void setNeedFixFaceId(boolean need) {
        AnrTracer.recordExit(30646);
        headScale.setIsNeedFixFaceID(need);
        AnrTracer.recordEnter(30646);
    }

    /**
     * With fie enabled, types 0, 1 and 3 get fie mode 1 and any other type gets 0; with fie
     * disabled the mode is always 0. For example, (2, true) sends 0 but still stores fieEnabled as
     * true, so a later setGroupFieMode call does nothing because the mode is not 3.
     */
    public void setHeadScaleMode(int headScaleMode, boolean fieEnabled) {
        AnrTracer.recordExit(30647);
        headScale.setHeadScale(headScaleMode);
        this.headScaleMode = headScaleMode;
        if (fieEnabled) {
            if (headScaleMode == HEAD_SCALE_TYPE_0
                    || headScaleMode == HEAD_SCALE_TYPE_1
                    || headScaleMode == HEAD_SCALE_TYPE_3) {
                headScale.setGroupfieMode(1);
            } else {
                headScale.setGroupfieMode(0);
            }

        } else {
            headScale.setGroupfieMode(0);
        }
        this.fieEnabled = fieEnabled;
        AnrTracer.recordEnter(30647);
    }

    /**
     * Returns whatever texture id headScale.drawFrame returns; only the scale is altered, by
     * intensityScale.
     */
    public int drawFrame(int textureIn,int imageWidth,int imageheight, int yuvTexture, int yuvWidth, int yuvHeight, float scale) {
        AnrTracer.recordExit(30649);
        Debug.n("csx", intensityScale + "");
        int newTextureId = headScale.drawFrame(textureIn,imageWidth,imageheight, yuvTexture, yuvWidth, yuvHeight, scale * intensityScale);
        AnrTracer.recordEnter(30649);
        return newTextureId;
    }
}
