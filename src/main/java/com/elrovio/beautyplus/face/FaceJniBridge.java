/*
 * Copies face detection output into an ARKernelFaceInterfaceJNI object, taking it from either an
 * MTFaceResult or a FaceData. Both paths set the face count. Then, for each face, they set its ID,
 * its bounding rect, its 2D landmarks flattened into an x,y float array, a gender code and, when
 * nonzero, the age. The MTFaceResult path also passes landmark visibility, ear and neck points and
 * the lip mask. The flattened arrays live in static buffers that are reused across calls and faces
 * and reallocated only when the point count changes.
 */
package com.elrovio.beautyplus.face;

import android.graphics.PointF;
import android.graphics.RectF;

import com.renvozo.core.types.FaceData;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceInterfaceJNI;

import app.prefs.CameraSettings;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * 人脸信息传递帮助类
 */

public class FaceJniBridge {

    private static final String TAG = FaceJniBridge.class.getSimpleName();

    /**
     * Scratch arrays for flattened points, kept between calls so that no new array is allocated
     * while the point count stays the same. The next face overwrites the previous face's contents.
     */
    private static float[] landmarkBuffer = null;
    private static float[] leftEarBuffer = null;
    private static float[] rightEarBuffer = null;
    private static float[] neckBuffer = null;

    public static void applyFaceResult(ARKernelFaceInterfaceJNI faceJNI, MTFaceResult faceResult) {

        // When the result, its faces array or the JNI object is null, nothing is sent at all, not
        // even a zero face count.
        if (faceResult != null && faceResult.faces != null && faceJNI != null) {
            int faceCount = faceResult.faces.length;
            faceJNI.setFaceCount(faceCount);
            for (int i = 0; i < faceCount; i++) {
                MTFace face = faceResult.faces[i];
                // A null entry keeps its index slot but gets no ID, rect or points, and the face
                // count set above still includes it.
                if (face != null) {
                    faceJNI.setFaceID(i, face.ID);

                    RectF faceRect = face.faceBounds;
                    // The kernel takes the rect as left, top, width and height rather than as two
                    // corners.
                    faceJNI.setFaceRect(i, faceRect.left, faceRect.top, faceRect.width(), faceRect.height());

                    List<PointF> facePoints = Arrays.asList(face.facePoints);  //人脸点数组
                    // The count is sent even when it is zero, but landmarks are only sent for a
                    // nonempty array.
                    faceJNI.setPointCount2D(i, facePoints.size());
                    if (facePoints.size() > 0) {
                        // With 3 points the buffer holds 6 floats laid out as x0,y0,x1,y1,x2,y2.
                        // It is reallocated only when the previous length differs.
                        if (landmarkBuffer == null || landmarkBuffer.length != facePoints.size() * 2) {
                            landmarkBuffer = new float[facePoints.size() * 2];
                        }
                        for (int k = 0; k < facePoints.size(); k++) {
                            landmarkBuffer[k * 2] = facePoints.get(k).x;
                            landmarkBuffer[k * 2 + 1] = facePoints.get(k).y;
                        }
                        faceJNI.setFacialLandmark2D(i, landmarkBuffer);
                    }

                    float[] visibles = face.visibility;
                    if (visibles != null) {
                        faceJNI.setFacialLandmark2DVisible(i, visibles);
                    }

                    PointF[] leftEars = face.leftEarPoints;     //左耳点数组
                    if (leftEars != null) {
                        List<PointF> leftEarPoints = Arrays.asList(leftEars);
                        // The ear point count goes through setLeftEarPoint2D, and the flattened
                        // coordinates follow only when there is at least one point.
                        faceJNI.setLeftEarPoint2D(i, leftEarPoints.size());
                        if (leftEarPoints.size() > 0) {
                            if (leftEarBuffer == null || leftEarBuffer.length != leftEarPoints.size() * 2) {
                                leftEarBuffer = new float[leftEarPoints.size() * 2];
                            }
                            for (int k = 0; k < leftEarPoints.size(); k++) {
                                leftEarBuffer[k * 2] = leftEarPoints.get(k).x;
                                leftEarBuffer[k * 2 + 1] = leftEarPoints.get(k).y;
                            }
                            faceJNI.setLeftEarLandmark2D(i, leftEarBuffer);
                        }
                    }

                    PointF[] rightEars = face.rightEarPoints;   //右耳点数组
                    if (rightEars != null) {
                        List<PointF> rightEarPoints = Arrays.asList(rightEars);
                        faceJNI.setRightEarPoint2D(i, rightEarPoints.size());
                        if (rightEarPoints.size() > 0) {
                            if (rightEarBuffer == null || rightEarBuffer.length != rightEarPoints.size() * 2) {
                                rightEarBuffer = new float[rightEarPoints.size() * 2];
                            }
                            for (int k = 0; k < rightEarPoints.size(); k++) {
                                rightEarBuffer[k * 2] = rightEarPoints.get(k).x;
                                rightEarBuffer[k * 2 + 1] = rightEarPoints.get(k).y;
                            }
                            faceJNI.setRightEarLandmark2D(i, rightEarBuffer);
                        }
                    }

                    int faceGender = FaceDataUtil.getGenderCode(face);
                    // With the selfie gender switch off, every face is sent as 2. Otherwise code 0
                    // maps to 2, 1 maps to 1 and any other value maps to 3.
                    if (!CameraSettings.isSelfieGenderSwitch(BaseApplication.getApplication())) {
                        faceJNI.setGender(i, 2);
                    } else if (faceGender == 0) {
                        faceJNI.setGender(i, 2);
                    } else if (faceGender == 1) {
                        faceJNI.setGender(i, 1);
                    } else {
                        faceJNI.setGender(i, 3);
                    }
                    int faceAge = FaceDataUtil.getAge(face);

                    // An age of 0 is skipped, so no age call is made for that face.
                    if (faceAge != 0) {
                        faceJNI.setAge(i, faceAge);
                    }

                    RectF neckRect = face.neckBounds;
                    PointF[] neckPoints = face.neckPoints;
                    // Neck data is sent only when the bounds exist and there is at least one neck
                    // point.
                    if (neckRect != null && neckPoints != null && neckPoints.length > 0) {
                        faceJNI.setNeckRect(i, neckRect.left, neckRect.bottom, neckRect.width(), neckRect.height());

                        int collarCount = face.neckPoints.length;
                        if (neckBuffer == null || neckBuffer.length != collarCount * 2) {
                            neckBuffer = new float[2 * collarCount];
                        }

                        for (int k = 0; k < collarCount; k++) {
                            neckBuffer[2 * k] = face.neckPoints[k].x;
                            neckBuffer[2 * k + 1] = face.neckPoints[k].y;
                        }

                        faceJNI.setNeckPoints(i, neckBuffer);
                    }

                    ByteBuffer buffer = face.lipMaskData;
                    float[] uvMatrix = face.maskMatrix;

                    // The mouth mask is sent only when it has a positive width and height. It goes
                    // with its own size and UV matrix plus the full image size and orientation
                    // from the result.
                    if (buffer != null && uvMatrix != null && face.maskWidth > 0 && face.maskHeight > 0) {
                        MTAiEngineSize imageSize = faceResult.size;
                        faceJNI.SetSegmentMouthMaskInfo(i,
                                buffer,
                                face.maskWidth,
                                face.maskHeight,
                                uvMatrix,
                                imageSize.width,
                                imageSize.height,
                                faceResult.orientation);
                    }
                }
            }
        }

    }

    public static void applyFaceData(ARKernelFaceInterfaceJNI faceJNI, FaceData faceData) {

        if (faceData != null && faceJNI != null) {
            // This path sends only the rect, landmarks, gender and age. It sends no visibility,
            // ear, neck or mask data.
            faceJNI.setFaceCount(faceData.getFaceCount());
            int faceCount = faceData.getFaceCount();
            for (int i = 0; i < faceCount; i++) {
                faceJNI.setFaceID(i, faceData.getFaceID(i));

                RectF faceRect = faceData.getNormalizedFaceRect(i);
                faceJNI.setFaceRect(i, faceRect.left, faceRect.top, faceRect.width(), faceRect.height());

                // The argument 2 is passed as given to getFaceLandmarkRatio. The points are
                // flattened into the same shared landmark buffer that applyFaceResult uses.
                List<PointF> facePoints = faceData.getFaceLandmarkRatio(i, 2);  //人脸点数组
                faceJNI.setPointCount2D(i, facePoints.size());
                if (facePoints.size() > 0) {
                    if (landmarkBuffer == null || landmarkBuffer.length != facePoints.size() * 2) {
                        landmarkBuffer = new float[facePoints.size() * 2];
                    }
                    for (int k = 0; k < facePoints.size(); k++) {
                        landmarkBuffer[k * 2] = facePoints.get(k).x;
                        landmarkBuffer[k * 2 + 1] = facePoints.get(k).y;
                    }
                    faceJNI.setFacialLandmark2D(i, landmarkBuffer);
                }

                // Uses the same gender mapping as applyFaceResult, keyed on FaceData.MTGender:
                // FEMALE gives 2, MALE gives 1 and anything else gives 3, while every face gets 2
                // when the switch is off.
                if (!CameraSettings.isSelfieGenderSwitch(BaseApplication.getApplication())) {
                    faceJNI.setGender(i, 2);
                } else if (faceData.getGender(i) == FaceData.MTGender.FEMALE) {
                    faceJNI.setGender(i, 2);
                } else if (faceData.getGender(i) == FaceData.MTGender.MALE) {
                    faceJNI.setGender(i, 1);
                } else {
                    faceJNI.setGender(i, 3);
                }
                int faceAge = faceData.getAge(i);

                if (faceAge != 0) {
                    faceJNI.setAge(i, faceAge);
                }
            }
        }
    }
}
