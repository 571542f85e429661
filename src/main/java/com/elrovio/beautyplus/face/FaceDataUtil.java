/*
 * Converts face-detection results into the native-backed FaceData container, and derives simple
 * measurements from either form. fillFaceData clears a caller-owned FaceData and appends one entry
 * per detected face, with gender, race and age codes mapped from each attribute's top or value
 * field. normalizeFacesToRect rewrites a result in place so its boxes and points become relative
 * to a sub-rectangle of the image. The other helpers read landmarks or attributes back out to
 * build bounding rectangles, a face-shape test and integer codes that RtEffectFaceConverter uses.
 */
package com.elrovio.beautyplus.face;

import android.graphics.PointF;
import android.graphics.RectF;

import com.elrovio.beautyplus.face.GenderCode;
import com.elrovio.beautyplus.face.RaceCode;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTAge;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTGender;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTRace;

import java.util.ArrayList;

public class FaceDataUtil {
    public static final String TAG = FaceDataUtil.class.getSimpleName();

    /**
     * 比较 a 和 b 如果 a 小 选中 ifLess, 否则选 ifNotLess
     */
    private static int chooseIfLess(float a, float b, int ifNotLess, int ifLess) {
        return a < b ? ifLess : ifNotLess;
    }

    private static float maxOf(float a, float b) {
        return a > b ? a : b;
    }

    /**
     * 将算法数据转换为 imageprocess face data
     */
    public static void fillFaceData(MTFaceResult faceResult, FaceData faceDataCache) {
        // A null cache only logs and returns. A null result leaves the cache as it was, but a
        // result with null faces reaches the clear in fillFaceDataFromResult and leaves the cache
        // empty. faceResult.size must be non-null because it is read first.
        if (faceDataCache == null) {
            Debug.n("FaceUtil", " faceData Cache is empty");
            return;
        }

        if (faceResult != null) {
            fillFaceDataFromResult(faceResult, faceDataCache, faceResult.size.width, faceResult.size.height);
        }
    }

    /**
     * Clears faceDataCache and then appends every face of faceResult, so the cache ends up holding
     * only this result's faces. Each face needs non-null facePoints and faceBounds, because both
     * are read without checks.
     */
    private static void fillFaceDataFromResult(MTFaceResult faceResult, FaceData faceDataCache, int detectW, int detectH) {
        if (faceDataCache == null) {
            faceDataCache = new FaceData();
        } else {
            faceDataCache.clear();
        }

        if (faceResult == null || faceResult.faces == null) {
            Debug.n(TAG, "input faceResult error !");
            return;
        }
        // The detect size is stored even when the faces array is empty.
        faceDataCache.setDetectWidth(detectW);
        faceDataCache.setDetectHeight(detectH);

        // One interleaved x,y buffer serves the whole loop and is reallocated only when a face's
        // landmark count differs from the previous face's; two faces of 100 points share one
        // 200-float array.
        float[] points = null;
        for (int i = 0; i < faceResult.faces.length; i++) {
            MTFace curFace = faceResult.faces[i];
            FaceData.MTGender gender = FaceData.MTGender.UNDEFINE_GENDER;
            FaceData.MTRace race = FaceData.MTRace.UNDEFINE_SKIN_RACE;
            MTGender mt_gender = curFace.gender;
            // Only top values 0 and 1 set a gender; a null attribute or any other value keeps
            // UNDEFINE_GENDER.
            if (mt_gender != null && mt_gender.top == 0) {
                gender = FaceData.MTGender.FEMALE;
            } else if (mt_gender != null && mt_gender.top == 1) {
                gender = FaceData.MTGender.MALE;
            }
            MTRace mt_race = curFace.race;
            if (mt_race != null) {
                // Top values 1, 3, 4 and 5 all collapse to YELLOW_SKIN_RACE; a null race or an
                // unmatched value keeps UNDEFINE_SKIN_RACE.
                switch (mt_race.top) {
                    case 0:
                        race = FaceData.MTRace.WHITE_SKIN_RACE;
                        break;
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        race = FaceData.MTRace.YELLOW_SKIN_RACE;
                        break;
                    case 2:
                        race = FaceData.MTRace.BLACK_SKIN_RACE;
                        break;
                }
            }
            // -1 marks a face without an age attribute.
            int age = -1;
            MTAge mt_age = curFace.age;
            if (mt_age != null) {
                age = mt_age.value;
            }
            int landmarkCount = curFace.facePoints.length;
            if (points == null) {
                points = new float[landmarkCount * 2];
            } else {
                if (points.length != landmarkCount * 2) {
                    points = new float[landmarkCount * 2];
                }
            }

            // Point j fills slots 2j and 2j+1, so point 3 at (0.4, 0.7) sets points[6]=0.4 and
            // points[7]=0.7.
            for (int j = 0; j < landmarkCount; j++) {
                points[j * 2] = curFace.facePoints[j].x;
                points[j * 2 + 1] = curFace.facePoints[j].y;
            }

            long p_faceDataCache = faceDataCache.nativeInstance();
            int ID = curFace.ID;
            float left = curFace.faceBounds.left;
            float top = curFace.faceBounds.top;
            float width = curFace.faceBounds.width();
            float height = curFace.faceBounds.height();

            float roll = curFace.rollAngle;
            float yaw = curFace.yawAngle;
            float pitch = curFace.pitchAngle;

            int gender_id = gender.id;
            int race_id = race.id;

            faceDataCache.addMTFaceFeatureToFaceData(
                p_faceDataCache,
                detectW,
                detectH,
                ID,
                left,
                top,
                width,
                height,
                points,
                roll,
                yaw,
                pitch,
                gender_id,
                age,
                race_id
            );
        }
    }

    /**
     * 将原始的人脸结果,从detectSize转换到一个在图像中的区域
     */
    public static void normalizeFacesToRect(MTFaceResult faceResult, RectF rectInImage) {
        // A null or empty result, or a null rect, leaves the result untouched.
        if (faceResult == null || faceResult.faces == null || faceResult.faces.length <= 0) {
            return;
        }
        if (rectInImage == null) {
            return;
        }
        // rectInImage holds 0..1 fractions of the detect size, so these are the rect in detect
        // pixels: size 1000x800 and rect (0.25, 0.25, 0.75, 0.75) give oldL=250, oldT=200,
        // oldW=500, oldH=400.
        float oldL = rectInImage.left * (float) faceResult.size.width;
        float oldT = rectInImage.top * (float) faceResult.size.height;
        float oldW = rectInImage.width() * (float) faceResult.size.width;
        float oldH = rectInImage.height() * (float) faceResult.size.height;
        // The original size is saved before it is overwritten below, because the loop needs it to
        // turn stored fractions back into pixels.
        float oldW_int = (faceResult.size.width);
        float oldH_int = (faceResult.size.height);

        faceResult.size.width = (int) oldW;
        faceResult.size.height = (int) oldH;

        for (int i = 0; i < faceResult.faces.length; i++) {
            MTFace current = faceResult.faces[i];
            //改变人脸框
            RectF curBox = current.faceBounds;
            if (curBox != null) {
                // Each edge is scaled to pixels, shifted by the rect origin and divided by the
                // rect size: with the example above, left 0.5 becomes (500 - 250) / 500 = 0.5. A
                // zero-width or zero-height rect makes these divisions infinite or NaN.
                curBox.left = (curBox.left * oldW_int - oldL) / oldW;
                curBox.top = (curBox.top * oldH_int - oldT) / oldH;
                curBox.right = (curBox.right * oldW_int - oldL) / oldW;
                curBox.bottom = (curBox.bottom * oldH_int - oldT) / oldH;
            }
            PointF[] curPoints = current.facePoints;
            if (curPoints == null) {
                continue;
            }
            for (PointF fp : curPoints) {
                fp.x = (fp.x * oldW_int - oldL) / oldW;
                fp.y = (fp.y * oldH_int - oldT) / oldH;
            }
        }
    }

    private static double distance(PointF a, PointF b) {
        return Math.sqrt((b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y));
    }

    /**
     * Reads landmarks at fixed indices of the ratio landmarks, so the list must hold at least 105
     * points. Height is the mean of two spans, capped by a third span divided by 4.5, and the
     * result is true when width over height exceeds 0.64; width 0.30 and height 0.40 give 0.75, so
     * true. A null faceData or an index at or past the face count keeps ratio 0 and returns false.
     */
    public static boolean isLongFaceRatio(FaceData faceData, int index) {
        double ratio = 0;
        if (faceData != null && index < faceData.getFaceCount()) {
            ArrayList<PointF> pointFS = faceData.getFaceLandmarkRatio(index, 2);
            double faceH = (distance(pointFS.get(89), pointFS.get(100)) + distance(pointFS.get(104), pointFS.get(95))) / 2;//脸高度
            double faceW = distance(pointFS.get(100), pointFS.get(104));
            double refH = distance(pointFS.get(86), pointFS.get(92)) / 4.5;
            //取两个高度估计中较小的一个
            if (refH < faceH) {
                faceH = refH;
            }
            ratio = faceW / faceH;
        }
        boolean isLongFace = ratio > (float) 0.64;
        return isLongFace;
    }

    /**
     * 0-白色人种
     * 1-黄色人种
     * 2-黑色人种
     */
    public static @RaceCode
    int getRaceCode(MTFace face) {
        // face must be non-null. Top values 0 to 5 pass through unchanged; a null race or any
        // other value gives -1.
        MTRace race = face.race;
        if (race == null) return -1;
        switch (race.top) {
            case 0:
                return 0; //白色人种
            case 1:
                return 1; //黄色人种
            case 2:
                return 2; //黑色人种
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * face must be non-null; -1 is returned when it has no age attribute.
     */
    public static int getAge(MTFace face) {
        MTAge age = face.age;
        int ageValue = -1;
        if (age != null) {
            ageValue = age.value;
        }
        return ageValue;
    }

    /**
     * 0-女性
     * 1-男性
     */
    public static @GenderCode
    int getGenderCode(MTFace face) {
        // A null attribute gives -1; top 1 gives 1, and every other top value, not only 0, gives
        // 0.
        MTGender gender = face.gender;
        if (gender == null) return -1;
        if (gender.top == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Bounding box of the ratio landmarks of face index; a null or empty faceData or a negative
     * index returns an all-zero rect.
     */
    public static RectF getFaceRatioRect(FaceData faceData, int index) {
        RectF rect = new RectF();
        rect.set(0f, 0f, 0f, 0f);
        if (faceData == null || faceData.getFaceCount() <= 0 || index < 0) {
            return rect;
        }
        ArrayList<PointF> points = faceData.getFaceLandmarkRatio(index, 2);
        int size = points.size();
        // Seeding the minimums with 1 and the maximums with 0 assumes 0..1 coordinates: an empty
        // list yields (1, 1, 0, 0), and x values 0.2 and 0.6 give left 0.2 and right 0.6.
        float x_min = 1f;
        float y_min = 1f;
        float x_max = 0f;
        float y_max = 0f;
        for (int i = 0; i < size; i++) {
            PointF ele = points.get(i);
            x_min = Math.min(x_min, ele.x);
            x_max = Math.max(x_max, ele.x);
            y_min = Math.min(y_min, ele.y);
            y_max = Math.max(y_max, ele.y);
        }

        rect.set(x_min, y_min, x_max, y_max);
        return rect;
    }

    /**
     * Same bounding box built directly from an MTFace's points; a null face or point array gives
     * an all-zero rect.
     */
    public static RectF getLandmarkBounds(MTFace face) {
        RectF rect = new RectF();
        rect.set(0f, 0f, 0f, 0f);
        if (face == null || face.facePoints == null) {
            return rect;
        }
        float x_min = 1f;
        float y_min = 1f;
        float x_max = 0f;
        float y_max = 0f;
        for (PointF ele : face.facePoints) {
            x_min = Math.min(x_min, ele.x);
            x_max = Math.max(x_max, ele.x);
            y_min = Math.min(y_min, ele.y);
            y_max = Math.max(y_max, ele.y);
        }

        rect.set(x_min, y_min, x_max, y_max);
        return rect;
    }
}
