/*
 * Maps angles in degrees into four numbered sectors, used to name the device orientation and to
 * compare two readings. The two private mappings number their sectors differently and treat the
 * 45/135/225/315 boundaries differently, so a sector from one can't be compared with a sector from
 * the other.
 */
package com.elrovio.beautyplus.util;

/**
 * 手机方向检测
 */
public class OrientationUtil {

    public static final int ANGLE_45 = 45;
    public static final int ANGLE_135 = 135;
    public static final int ANGLE_225 = 225;
    public static final int ANGLE_315 = 315;

    private static final String NORMAL = "Normal";
    private static final String LEFT = "Left";
    private static final String RIGHT = "Right";
    private static final String UPSIDE_DOWN = "Upsidedown";

    /**
     * The boundaries 45 and 135 give 1, 225 and 315 give 2, and the range strictly between 135 and
     * 225 gives 4. Every other value gets 3, including 0–44, 316–359, negatives and 360 or more;
     * for example, 30 and 340 both give 3.
     */
    private static int getSensorQuadrant(float angle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41348);
        int quadrant;
        if (angle >= ANGLE_45 && angle <= ANGLE_135) {
            quadrant = 1;
        } else if (angle >= ANGLE_225 && angle <= ANGLE_315) {
            quadrant = 2;
        } else if (angle > ANGLE_135 && angle < ANGLE_225) {
            quadrant = 4;
        } else {
            quadrant = 3;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41348);
        return quadrant;
    }

    /**
     * 获取角度象限
     */
    private static int getRotationQuadrant(int angle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41350);
        int quadrant;
        // Exactly 45, 135, 225 and 315, as well as any value below 0 or at least 360, fail every
        // test and fall to 2, which getOrientationName names Left; for example, 45 and 360 both
        // read as Left.
        if ((angle >= 0 && angle < 45) || (angle > 315 && angle < 360)) {
            quadrant = 1; //normal
        } else if (angle > 45 && angle < 135) {
            quadrant = 4;    //right
        } else if (angle > 135 && angle < 225) {
            quadrant = 3;   //upsidedown
        } else {
            quadrant = 2;
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(41350);
        return quadrant;
    }

    public static final String getOrientationName(int angle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41349);
        String direction;

        switch (getRotationQuadrant(angle)) {
            case 1:
                direction = NORMAL;
                break;
            case 2:
                direction = LEFT;
                break;
            case 3:
                direction = UPSIDE_DOWN;
                break;
            default:
                // Only sector 4, the angles strictly between 45 and 135, reaches this default and
                // is named Right.
                direction = RIGHT;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41349);
        return direction;
    }

    /**
     * 是否在同一方向
     */
    public static boolean isSameOrientation(float angle1,float angle2){
        com.renvozo.library.appcia.anr.AnrTracer.enter(41347);
        int quadrant1=getSensorQuadrant(angle1);
        int quadrant2=getSensorQuadrant(angle2);
        // Readings match when they fall in the same sensor sector; for example, 100 and 120 both
        // give 1 and match, while 135 gives 1 and 136 gives 4, so they don't.
        boolean isSame = quadrant1==quadrant2;
        com.renvozo.library.appcia.anr.AnrTracer.exit(41347);
        return isSame;
    }
}
