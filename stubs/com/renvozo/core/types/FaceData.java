// Stand-in for the native image core's face data (com.renvozo.core SDK, not served): faces are kept in Java lists.
package com.renvozo.core.types;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class FaceData {
    public enum MTGender {
        UNDEFINE_GENDER(0), FEMALE(1), MALE(2);

        public final int id;

        MTGender(int id) {
            this.id = id;
        }
    }

    public enum MTRace {
        UNDEFINE_SKIN_RACE(0), BLACK_SKIN_RACE(1), WHITE_SKIN_RACE(2), YELLOW_SKIN_RACE(3);

        public final int id;

        MTRace(int id) {
            this.id = id;
        }
    }

    private static class Face {
        int id;
        int age;
        MTGender gender = MTGender.UNDEFINE_GENDER;
        MTRace race = MTRace.UNDEFINE_SKIN_RACE;
        float pitch;
        float roll;
        float yaw;
        RectF rect = new RectF();
        ArrayList<PointF> landmarkRatio = new ArrayList<>();

        Face copy() {
            Face f = new Face();
            f.id = id;
            f.age = age;
            f.gender = gender;
            f.race = race;
            f.pitch = pitch;
            f.roll = roll;
            f.yaw = yaw;
            f.rect = new RectF(rect);
            f.landmarkRatio = new ArrayList<>(landmarkRatio);
            return f;
        }
    }

    private final ArrayList<Face> faces = new ArrayList<>();
    private int detectWidth;
    private int detectHeight;

    public long nativeInstance() {
        return 0;
    }

    public int getFaceCount() {
        return faces.size();
    }

    public void setFaceCount(int count) {
        while (faces.size() > count) {
            faces.remove(faces.size() - 1);
        }
        while (faces.size() < count) {
            faces.add(new Face());
        }
    }

    public void clear() {
        faces.clear();
    }

    /**
     * A new FaceData with only the faces at the given indices, in that order.
     */
    public FaceData copy(int[] indices) {
        FaceData data = new FaceData();
        data.detectWidth = detectWidth;
        data.detectHeight = detectHeight;
        for (int index : indices) {
            data.faces.add(faces.get(index).copy());
        }
        return data;
    }

    public int getDetectWidth() {
        return detectWidth;
    }

    public int getDetectHeight() {
        return detectHeight;
    }

    public void setDetectWidth(int width) {
        detectWidth = width;
    }

    public void setDetectHeight(int height) {
        detectHeight = height;
    }

    public void setDetectSize(int width, int height) {
        detectWidth = width;
        detectHeight = height;
    }

    public int getFaceID(int index) {
        return faces.get(index).id;
    }

    public void setFaceID(int index, int id) {
        faces.get(index).id = id;
    }

    public int getAge(int index) {
        return faces.get(index).age;
    }

    public void setAge(int index, int age) {
        faces.get(index).age = age;
    }

    public MTGender getGender(int index) {
        return faces.get(index).gender;
    }

    public void setGender(int index, MTGender gender) {
        faces.get(index).gender = gender;
    }

    public MTRace getRace(int index) {
        return faces.get(index).race;
    }

    public void setRace(int index, MTRace race) {
        faces.get(index).race = race;
    }

    public float getPitchAngle(int index) {
        return faces.get(index).pitch;
    }

    public void setPitchAngle(int index, float angle) {
        faces.get(index).pitch = angle;
    }

    public float getRollAngle(int index) {
        return faces.get(index).roll;
    }

    public void setRollAngle(int index, float angle) {
        faces.get(index).roll = angle;
    }

    public float getYawAngle(int index) {
        return faces.get(index).yaw;
    }

    public void setYawAngle(int index, float angle) {
        faces.get(index).yaw = angle;
    }

    /**
     * The face rectangle, kept in ratios of the detected image; empty for an index with no face.
     */
    public RectF getNormalizedFaceRect(int index) {
        return index < faces.size() ? new RectF(faces.get(index).rect) : new RectF();
    }

    public void setFaceRect(int index, RectF ratioRect) {
        faces.get(index).rect.set(ratioRect);
    }

    public void setFaceRect(int index, float left, float top, float width, float height) {
        faces.get(index).rect.set(left, top, left + width, top + height);
    }

    /**
     * The face rectangle in pixels of an image of the given size.
     */
    public Rect getFaceRect(int index, int width, int height) {
        RectF r = faces.get(index).rect;
        return new Rect(Math.round(r.left * width), Math.round(r.top * height),
                Math.round(r.right * width), Math.round(r.bottom * height));
    }

    /**
     * Landmarks in ratios of the detected image; the type selects the point set and is not used
     * here.
     */
    public ArrayList<PointF> getFaceLandmarkRatio(int index, int type) {
        return new ArrayList<>(faces.get(index).landmarkRatio);
    }

    public ArrayList<PointF> getFaceLandmark(int index, int type) {
        ArrayList<PointF> points = new ArrayList<>();
        for (PointF p : faces.get(index).landmarkRatio) {
            points.add(new PointF(p.x * detectWidth, p.y * detectHeight));
        }
        return points;
    }

    public float[] getFaceLandmarkRatioFloatArray(int index, int type) {
        ArrayList<PointF> points = faces.get(index).landmarkRatio;
        float[] array = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            array[2 * i] = points.get(i).x;
            array[2 * i + 1] = points.get(i).y;
        }
        return array;
    }

    /**
     * Adds one face: its rectangle and landmarks (x, y pairs) in pixels of the detected image, its
     * angles, and gender, age and race by their ids (0 leaves them undefined).
     */
    public void addMTFaceFeatureToFaceData(long instance, int width, int height, int id,
                                           float left, float top, float rectWidth, float rectHeight,
                                           float[] points, float roll, float yaw, float pitch,
                                           int gender, int age, int race) {
        detectWidth = width;
        detectHeight = height;
        Face face = new Face();
        face.id = id;
        face.rect.set(left / width, top / height, (left + rectWidth) / width, (top + rectHeight) / height);
        for (int i = 0; i + 1 < points.length; i += 2) {
            face.landmarkRatio.add(new PointF(points[i] / width, points[i + 1] / height));
        }
        face.roll = roll;
        face.yaw = yaw;
        face.pitch = pitch;
        face.age = age;
        for (MTGender g : MTGender.values()) {
            if (g.id == gender) {
                face.gender = g;
            }
        }
        for (MTRace r : MTRace.values()) {
            if (r.id == race) {
                face.race = r;
            }
        }
        faces.add(face);
    }
}
