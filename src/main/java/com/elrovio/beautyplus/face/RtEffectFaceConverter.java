/*
 * Fills MTRtEffectFaceData, the per-face structure for real-time effects, from either a FaceData
 * container or a raw detection result. Every path sets the face count and detect size first, then
 * for each index the ID, a rect built from landmark bounds, 2D landmarks, gender, race and the
 * roll, yaw and pitch angles. toRtEffectFaceData builds a new object, while the two fill methods
 * clear and overwrite an existing one. The result path also reads a camera setting that can force
 * every face to female.
 */
package com.elrovio.beautyplus.face;

import android.graphics.PointF;

import app.prefs.CameraSettings;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RtEffectFaceConverter {
    private static final String TAG = RtEffectFaceConverter.class.getSimpleName();

    /**
     * Returns null for a null faceData; otherwise a new object with one entry per face.
     */
    public static MTRtEffectFaceData toRtEffectFaceData(FaceData faceData) {
        MTRtEffectFaceData effectFaceData = new MTRtEffectFaceData();
        if (faceData == null) {
            return null;
        }
        effectFaceData.setFaceCount(faceData.getFaceCount());
        effectFaceData.setDetectSize(faceData.getDetectWidth(), faceData.getDetectHeight());
        int faceCount = faceData.getFaceCount();
        for (int i = 0; i < faceCount; i++) {
            effectFaceData.setFaceID(i, faceData.getFaceID(i));
            // The rect is the bounding box of the ratio landmarks, not a stored face box.
            effectFaceData.setFaceRect(i, FaceDataUtil.getFaceRatioRect(faceData, i));
            ArrayList<PointF> faceLandmarkRatio = faceData.getFaceLandmarkRatio(i, 2);
            effectFaceData.setFaceLandmark2D(faceLandmarkRatio.toArray(new PointF[faceLandmarkRatio.size()]), i);

            // Gender and race map one to one; any other value becomes the undefined constant.
            if (faceData.getGender(i) == FaceData.MTGender.FEMALE) {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
            } else if (faceData.getGender(i) == FaceData.MTGender.MALE) {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
            } else {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
            }

            int age = faceData.getAge(i);
            if (age != 0) {
                effectFaceData.setAge(i, 0);
            }

            if (faceData.getRace(i) == FaceData.MTRace.YELLOW_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
            } else if (faceData.getRace(i) == FaceData.MTRace.BLACK_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
            } else if (faceData.getRace(i) == FaceData.MTRace.WHITE_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
            } else {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
            }

            effectFaceData.setRollAngle(i, faceData.getRollAngle(i));
            effectFaceData.setYawAngle(i, faceData.getYawAngle(i));
            effectFaceData.setPitchAngle(i, faceData.getPitchAngle(i));
        }

        return effectFaceData;
    }

    /**
     * 填充算法结果
     */
    public static void fillRtEffectFromResult(MTRtEffectFaceData effectFaceData, MTFaceResult faceResult) {
        // Null inputs return without clearing effectFaceData. Each face's facePoints must be
        // non-null, because Arrays.asList receives it directly.
        if (effectFaceData == null || faceResult == null || faceResult.faces == null) {
            return;
        }

        effectFaceData.clear();

        int faceCount = faceResult.faces.length;
        effectFaceData.setFaceCount(faceCount);
        effectFaceData.setDetectSize(faceResult.size.width, faceResult.size.height);
        for (int i = 0; i < faceCount; i++) {
            MTFace curFace = faceResult.faces[i];
            effectFaceData.setFaceID(i, curFace.ID);
            // The rect spans the landmark points, not faceBounds.
            effectFaceData.setFaceRect(i, FaceDataUtil.getLandmarkBounds(curFace));
            List<PointF> pointFS = Arrays.asList(curFace.facePoints);
            int pointFSize = pointFS.size();
            // Landmarks are set only when the face has points, and visibility only when that array
            // exists.
            if (pointFSize > 0) {
                effectFaceData.setFaceLandmark2D(pointFS.toArray(new PointF[pointFSize]), i);
            }
            float[] visibility = curFace.visibility;
            if (visibility != null) {
                effectFaceData.setFaceLandmark2DVisible(visibility, i);
            }
            int gender = FaceDataUtil.getGenderCode(curFace);
            // With the selfie gender setting off, every face is reported FEMALE whatever was
            // detected; with it on, getGenderCode's 0 or 1 picks FEMALE or MALE and -1 gives
            // UNDEFINE_GENDER.
            if (!CameraSettings.isSelfieGenderSwitch(BaseApplication.getApplication())) {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
            } else if (gender == 0) {//女性
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
            } else if (gender == 1) {//男性
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
            } else {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
            }

            int age = FaceDataUtil.getAge(curFace);
            if (age != 0) {
                effectFaceData.setAge(i, 0);
            }

            // Only codes 0, 1 and 2 get a race here; 3, 4 and 5, which fillFaceDataFromResult maps
            // to yellow, fall to UNDEFINE_SKIN_RACE along with -1.
            int raceCode = FaceDataUtil.getRaceCode(curFace);
            //"-1:未知；0：白色人种；1：黄色人种；2：黑色人种"
            if (raceCode == 1) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
            } else if (raceCode == 2) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
            } else if (raceCode == 0) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
            } else {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
            }

            // Pose angles are copied from the detection unchanged.
            effectFaceData.setRollAngle(i, curFace.rollAngle);
            effectFaceData.setYawAngle(i, curFace.yawAngle);
            effectFaceData.setPitchAngle(i, curFace.pitchAngle);
        }
    }

    /**
     * 填充 FaceData
     */
    public static void fillRtEffectFromFaceData(MTRtEffectFaceData effectFaceData, FaceData faceData) {
        // Same mapping as toRtEffectFaceData, written into an existing object after clearing it; a
        // null on either side returns with nothing changed.
        if (faceData == null) {
            return;
        }

        if (effectFaceData == null) {
            return;
        }

        effectFaceData.clear();
        effectFaceData.setFaceCount(faceData.getFaceCount());
        effectFaceData.setDetectSize(faceData.getDetectWidth(), faceData.getDetectHeight());
        int faceCount = faceData.getFaceCount();
        for (int i = 0; i < faceCount; i++) {
            effectFaceData.setFaceID(i, faceData.getFaceID(i));
            effectFaceData.setFaceRect(i, FaceDataUtil.getFaceRatioRect(faceData, i));
            ArrayList<PointF> faceLandmarkRatio = faceData.getFaceLandmarkRatio(i, 2);
            effectFaceData.setFaceLandmark2D(faceLandmarkRatio.toArray(new PointF[faceLandmarkRatio.size()]), i);

            if (faceData.getGender(i) == FaceData.MTGender.FEMALE) {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.FEMALE);
            } else if (faceData.getGender(i) == FaceData.MTGender.MALE) {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.MALE);
            } else {
                effectFaceData.setGender(i, MTRtEffectFaceData.RtEffectGender.UNDEFINE_GENDER);
            }

            int age = faceData.getAge(i);
            if (age != 0) {
                effectFaceData.setAge(i, 0);
            }

            if (faceData.getRace(i) == FaceData.MTRace.YELLOW_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.YELLOW_SKIN_RACE);
            } else if (faceData.getRace(i) == FaceData.MTRace.BLACK_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.BLACK_SKIN_RACE);
            } else if (faceData.getRace(i) == FaceData.MTRace.WHITE_SKIN_RACE) {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.WHITE_SKIN_RACE);
            } else {
                effectFaceData.setRace(i, MTRtEffectFaceData.RtEffectRace.UNDEFINE_SKIN_RACE);
            }

            effectFaceData.setRollAngle(i, faceData.getRollAngle(i));
            effectFaceData.setYawAngle(i, faceData.getYawAngle(i));
            effectFaceData.setPitchAngle(i, faceData.getPitchAngle(i));
        }
    }
}
