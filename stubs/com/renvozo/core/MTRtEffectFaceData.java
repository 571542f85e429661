// Stand-in for the native real-time effect engine's face data (com.renvozo.core SDK, not served): no engine reads it, so the values are not kept.
package com.renvozo.core;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTRtEffectFaceData {
    public enum RtEffectGender {
        UNDEFINE_GENDER, FEMALE, MALE
    }

    public enum RtEffectRace {
        UNDEFINE_SKIN_RACE, BLACK_SKIN_RACE, WHITE_SKIN_RACE, YELLOW_SKIN_RACE
    }

    public long nativeInstance() {
        return 0;
    }

    public void clear() {
    }

    public void setFaceCount(int count) {
    }

    public void setDetectSize(int width, int height) {
    }

    public void setFaceID(int index, int id) {
    }

    public void setFaceRect(int index, RectF rect) {
    }

    public void setFaceLandmark2D(PointF[] points, int index) {
    }

    public void setFaceLandmark2DVisible(float[] visibility, int index) {
    }

    public void setGender(int index, RtEffectGender gender) {
    }

    public void setRace(int index, RtEffectRace race) {
    }

    public void setAge(int index, int age) {
    }

    public void setRollAngle(int index, float angle) {
    }

    public void setYawAngle(int index, float angle) {
    }

    public void setPitchAngle(int index, float angle) {
    }
}
