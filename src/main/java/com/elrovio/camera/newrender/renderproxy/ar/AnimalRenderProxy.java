/*
 * Converts per-frame pet detection results from AnimalDataHolder into an
 * ARKernelAnimalInterfaceJNI and hands it to the kernel. requestData switches the holder's data on
 * or off, according to whether the kernel reports that it needs data requirement type 5. Once data
 * exists and the render proxy is ready, onRender calls updateAnimalData. That method copies each
 * detection's id, label, score, box and landmarks, scaling coordinates by the holder's size in
 * edit mode. It also folds all labels into one summary value for the camera context.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.detect.AnimalDataHolder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelAnimalInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtobjdetect.MTAnimalData;

import java.util.Map;

/**
 * 萌宠渲染逻辑
 */
public class AnimalRenderProxy extends RenderEffectBase {

    /**
     * Summary codes passed to onItemSelected; updateAnimalData maps the raw detection labels onto
     * these without keeping their number, so a lone raw label 2 yields 1.
     */
    private final static int LABEL_NONE = 0;
    private final static int LABEL_HUMAN = 1;
    private final static int LABEL_CAT = 2;
    private final static int LABEL_DOG = 3;

    @Override
    public void onRender(int textureId, int type, boolean hasRoi) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41843);
        AnimalDataHolder data = getRenderProxy().getData(AnimalDataHolder.class);
        // Every return path calls AnrTracer.exit with the same id that was passed to enter, so any
        // new early exit must keep that pairing.
        if (data == null || !getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41843);
            return;
        }
        updateAnimalData(data);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41843);
    }

    @Override
    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> modelPlistMap, MakeupRenderProxy.ApplyTask applyTask) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41842);
        getRenderProxy().setDataEnabled(getRenderProxy().getKernel().needDataRequireType(5), AnimalDataHolder.class);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41842);
    }

    private void updateAnimalData(AnimalDataHolder data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41844);
        MTAnimalData objData = data.getAnimalData();
        // A new kernel object is filled each frame, so detections never carry over between frames;
        // with zero animals it is sent with count 0 and the summary stays LABEL_NONE.
        ARKernelAnimalInterfaceJNI kernelAnimalInterfaceJNI = new ARKernelAnimalInterfaceJNI();
        int animalLabel = LABEL_NONE;
        int animalCount = objData.getAnimalCount();
        kernelAnimalInterfaceJNI.setAnimalCount(animalCount);
        for (int i = 0; i < animalCount; i++) {
            kernelAnimalInterfaceJNI.setAnimalID(i, objData.getFaceId(i));
            int label = objData.getLabel(i);
            //汇总出现过的类别，两类都出现时记为LABEL_DOG
            if (label == 2) {
                kernelAnimalInterfaceJNI.setAnimalLabel(i, 2);
                // Trace: raw labels [2, 2] give 1 then 1; [1, 1] give 2 then 2; [2, 1] give 1 then
                // 3, because the second step finds LABEL_HUMAN. Raw labels other than 1 and 2
                // leave the summary unchanged.
                animalLabel = animalLabel == LABEL_CAT || animalLabel == LABEL_DOG ? LABEL_DOG : LABEL_HUMAN;
            } else if (label == 1) {
                kernelAnimalInterfaceJNI.setAnimalLabel(i, 1);
                animalLabel = animalLabel == LABEL_HUMAN || animalLabel == LABEL_DOG ? LABEL_DOG : LABEL_CAT;
            } else {
                kernelAnimalInterfaceJNI.setAnimalLabel(i, 0);
            }
            kernelAnimalInterfaceJNI.setScore(i, objData.getScore(i));
            // rect
            float[] animalRect = objData.getRects(i);
            int editWidth = data.getWidth();
            int editHeight = data.getHeight();
            // In edit mode pixel coordinates are divided by the holder's size, so box [100, 50,
            // 300, 250] on a 1000x500 image becomes [0.1, 0.1, 0.3, 0.5]; the size checks prevent
            // division by zero.
            if (getRenderProxy() != null && getRenderProxy().editMode && editWidth > 0 && editHeight > 0) {
                animalRect[0] = animalRect[0] / editWidth;
                animalRect[1] = animalRect[1] / editHeight;
                animalRect[2] = animalRect[2] / editWidth;
                animalRect[3] = animalRect[3] / editHeight;
            }
            // The box arrives as left, top, right, bottom and the kernel takes left, top, width,
            // height, so the example above is sent as 0.1, 0.1, 0.2, 0.4.
            kernelAnimalInterfaceJNI.setAnimalRect(i, animalRect[0], animalRect[1], animalRect[2] - animalRect[0], animalRect[3] - animalRect[1]);
            float[] animalPoints = objData.getLandmarks(i);
            if (getRenderProxy() != null && getRenderProxy().editMode && animalPoints != null) {
                // Landmarks are interleaved x, y pairs, so each step of 2 scales one point.
                for (int j = 0; j < animalPoints.length; j += 2) {
                    animalPoints[j] = animalPoints[j] / editWidth;
                    animalPoints[j + 1] = animalPoints[j + 1] / editHeight;
                }
            }
            kernelAnimalInterfaceJNI.setLandmark2D(i, animalPoints);
        }
        // The summary is reported on every frame, including LABEL_NONE when nothing was detected.
        if (getRenderProxy().getCameraContext() != null) {
            getRenderProxy().getCameraContext().onItemSelected(animalLabel);
        }
        if (getRenderProxy().getKernel() != null) {
            getRenderProxy().getKernel().setNativeData(kernelAnimalInterfaceJNI);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41844);
    }

}
