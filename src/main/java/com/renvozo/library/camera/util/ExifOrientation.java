/*
 * Maps a rotation in degrees to an EXIF orientation tag value, with separate tables for upright
 * and mirrored images.
 */
package com.renvozo.library.camera.util;

public class ExifOrientation {
    /**
     * Only exact 0, 90, 180 and 270 are matched; any other value, such as 45 or -90, gives 1, and
     * in the mirrored table 0 gives 2 rather than 1.
     */
    public static int getExifOrientation(boolean upright, int degrees) {
        if (upright) {
            switch (degrees) {
                case 90:
                    return 6;
                case 180:
                    return 3;
                case 270:
                    return 8;
                default:
                    return 1;
            }
        } else {
            switch (degrees) {
                case 0:
                    return 2;
                case 90:
                    return 7;
                case 180:
                    return 4;
                case 270:
                    return 5;
                default:
                    return 1;
            }
        }
    }

    /**
     * Same table as the upright branch of getExifOrientation, so 270 gives 8 and 0 gives 1.
     */
    public static int getUprightExifOrientation(int degrees) {
        switch (degrees) {
            case 90:
                return 6;
            case 180:
                return 3;
            case 270:
                return 8;
            default:
                return 1;
        }
    }

    public static int getUprightExifOrientationAlt(int degrees) {
        switch (degrees) {
            case 90:
                return 6;
            case 180:
                return 3;
            case 270:
                return 8;
            default:
                return 1;
        }
    }
}
