/*
 * Works out the orientation of camera JPEGs. parseExifOrientation walks the JPEG segments and
 * reads a rotation in degrees from the entry tagged 274. computeExifOrientation adds a per-device
 * correction and a per-camera setting from CameraSettings, wraps the sum into 0..359 and turns it,
 * with a mirror flag, into one of this class's orientation codes. writeOrientation stores such a
 * code in a file. computeRotationDegrees is the variant with no device correction and no
 * mirroring.
 */
package com.renvozo.library.camera.util;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.IOException;

public class ExifUtils {
    public static final int ORIENTATION_FLIP_HORIZONTAL = 2;
    public static final int ORIENTATION_FLIP_VERTICAL = 4;
    public static final int ORIENTATION_NORMAL = 1;
    public static final int ORIENTATION_ROTATE_180 = 3;
    public static final int ORIENTATION_ROTATE_270 = 8;
    public static final int ORIENTATION_ROTATE_90 = 6;
    public static final int ORIENTATION_TRANSPOSE = 5;
    public static final int ORIENTATION_TRANSVERSE = 7;

    /**
     * Returns a correction in degrees for three hard-coded model strings and 0 for every other
     * device. Results are not wrapped and can be negative or above 360. For example, the second
     * model with a back camera at KITKAT or later and screenRotation 270 gives 180 - 270 = -90.
     * Before KITKAT, a front camera at 0 gives 450.
     */
    private static int getDeviceRotationOffset(boolean isFrontCamera, int screenRotation) {
        int offset = 0;
        AnrTracer.begin(45734);
        if (CameraLog2.isDebugEnabled()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("isFrontCam : ");
            stringBuilder.append(isFrontCamera);
            stringBuilder.append(" screenRotation = ");
            stringBuilder.append(screenRotation);
            CameraLog2.debug("ExifUtils", stringBuilder.toString());
        }
        String model = Build.MODEL;
        if (model.equals("M032")) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("ExifUtils", "M032");
            }
            if (isFrontCamera) {
                if (screenRotation == 90 || screenRotation == 270) {
                    offset = 180;
                }
            }
        } else if (model.equals("M040")) {
            // Second model: the formula depends on SDK level, camera side and whether the screen
            // is at 90/270. For example, a front camera at 90 or 270 on KITKAT or later keeps 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isFrontCamera) {
                    if (!(screenRotation == 90 || screenRotation == 270)) {
                        offset = 360 - screenRotation;
                    }
                } else if (screenRotation == 90 || screenRotation == 270) {
                    offset = 180 - screenRotation;
                } else {
                    offset = 360 - screenRotation;
                }
            } else if (!isFrontCamera && (screenRotation == 90 || screenRotation == 270)) {
                offset = 270 - screenRotation;
            } else {
                offset = 450 - screenRotation;
            }
        } else if (model.equals("HTC Incredible S") && isFrontCamera) {
            if (screenRotation == 90 || screenRotation == 270) {
                offset = 180;
            }
        }
        AnrTracer.end(45734);
        return offset;
    }

    /**
     * Builds an int from count unsigned bytes, big-endian by default; little-endian starts at the
     * last byte and walks back. For bytes {1, 2}, big-endian gives 258 and little-endian 513. A
     * 4-byte read turns negative when its most significant byte is 128 or more. Callers must keep
     * offset..offset+count-1 inside data.
     */
    private static int readBytes(byte[] data, int offset, int count, boolean littleEndian) {
        AnrTracer.begin(45737);
        int step = 1;
        if (littleEndian) {
            offset += count - 1;
            step = -1;
        }
        int position = offset;
        int remaining = count;
        int value = 0;
        while (remaining > 0) {
            value = (data[position] & 255) | (value << 8);
            position += step;
            remaining--;
        }
        AnrTracer.end(45737);
        return value;
    }

    /**
     * Maps 0 to 1 or 2, 90 to 6 or 5, 180 to 3 or 4, and 270 to 8 or 7, giving the plain code
     * first and the mirrored one second. Any other nonzero value, such as 45, gives the same
     * result as 0.
     */
    public static int toExifOrientation(int degrees, boolean mirror) {
        int orientation = 1;
        AnrTracer.begin(45735);
        if (degrees != 0) {
            if (degrees == 90) {
                orientation = mirror ? 5 : 6;
            } else if (degrees == 180) {
                orientation = mirror ? 4 : 3;
            } else if (degrees != 270) {
                orientation = mirror ? 2 : 1;
            } else {
                orientation = mirror ? 7 : 8;
            }
        } else if (mirror) {
            orientation = 2;
        }
        AnrTracer.end(45735);
        return orientation;
    }

    public static int computeExifOrientation(Context context, byte[] jpeg, boolean isFrontCamera, boolean mirror, int screenRotation) {
        AnrTracer.begin(45731);
        int exifDegrees = parseExifOrientation(jpeg);
        int deviceOffset = getDeviceRotationOffset(isFrontCamera, screenRotation);
        int settingDegrees;
        if (isFrontCamera) {
            settingDegrees = CameraSettings.getImageOrientation(context, "FRONT_FACING");
        } else {
            settingDegrees = CameraSettings.getImageOrientation(context, "BACK_FACING");
        }
        // stored values 1..3 count quarter turns, anything else is used as is
        if (settingDegrees == 1 || settingDegrees == 2 || settingDegrees == 3) {
            settingDegrees *= 90;
        }
        // only the front camera can be mirrored
        if (!isFrontCamera) {
            mirror = false;
        }
        // The double modulo keeps negative sums in range: exif 0, offset -90 and setting 0 give
        // (-90 % 360 + 360) % 360 = 270.
        int orientation = toExifOrientation(((exifDegrees + deviceOffset + settingDegrees) % 360 + 360) % 360, mirror);
        AnrTracer.end(45731);
        return orientation;
    }

    /**
     * Returns 0, 90, 180 or 270. It also returns 0 for a null array, a malformed stream, a missing
     * entry or an orientation value other than 1, 3, 6 or 8, so callers cannot tell these cases
     * apart.
     */
    public static int parseExifOrientation(byte[] jpeg) {
        AnrTracer.begin(45736);
        if (jpeg == null) {
            AnrTracer.end(45736);
            return 0;
        }
        int offset = 0;
        int length = 0;
        // walk the JPEG markers until the APP1 (Exif) segment is found
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 255) == 255) {
            // The loop condition has already consumed the 255 lead byte. On a repeated 255, offset
            // stays on it, so the next pass reads it as the lead byte.
            int marker = jpeg[offset] & 255;
            if (marker == 255) {
                continue;
            }
            offset++;
            if (marker == 216 || marker == 1) {
                continue;
            }
            // These end the walk without a match, and length is still 0, so the entry search below
            // is skipped.
            if (marker == 217 || marker == 218) {
                break;
            }
            // The big-endian length counts its own 2 bytes, so values under 2, or a segment
            // running past the array, are rejected.
            length = readBytes(jpeg, offset, 2, false);
            if (length < 2 || offset + length > jpeg.length) {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.info("ExifUtils", "Invalid length");
                }
                AnrTracer.end(45736);
                return 0;
            }
            // A match needs marker 225, at least 8 bytes, the value 1165519206 and two zero bytes.
            // Offset then skips the 2 length bytes and 6 header bytes, and length becomes the
            // bytes left in the segment.
            if (marker == 225 && length >= 8 && readBytes(jpeg, offset + 2, 4, false) == 1165519206 && readBytes(jpeg, offset + 6, 2, false) == 0) {
                offset += 8;
                length -= 8;
                break;
            }
            offset += length;
            length = 0;
        }
        if (length > 8) {
            // 1229531648 selects little-endian reads for the rest of the segment and 1296891946
            // big-endian; any other value rejects it.
            int byteOrder = readBytes(jpeg, offset, 4, false);
            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.info("ExifUtils", "Invalid byte order");
                }
                AnrTracer.end(45736);
                return 0;
            }
            boolean littleEndian = byteOrder == 1229531648;
            // The stored offset is relative to the header start, and adding 2 lands just past the
            // 2-byte entry count. A stored 8 gives 10, the smallest value accepted, and the count
            // is then read at offset - 2.
            int ifdOffset = readBytes(jpeg, offset + 4, 4, littleEndian) + 2;
            if (ifdOffset < 10 || ifdOffset > length) {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.info("ExifUtils", "Invalid offset");
                }
                AnrTracer.end(45736);
                return 0;
            }
            offset += ifdOffset;
            length -= ifdOffset;
            int entryCount = readBytes(jpeg, offset - 2, 2, littleEndian);
            // Each entry is 12 bytes, with the tag at +0 and the value at +8. The loop stops when
            // the count runs out or fewer than 12 segment bytes remain.
            for (; entryCount > 0 && length >= 12; length -= 12, entryCount--) {
                if (readBytes(jpeg, offset, 2, littleEndian) == 274) {
                    int orientation = readBytes(jpeg, offset + 8, 2, littleEndian);
                    int degrees;
                    if (orientation == 1) {
                        degrees = 0;
                    } else if (orientation == 3) {
                        degrees = 180;
                    } else if (orientation == 6) {
                        degrees = 90;
                    } else if (orientation == 8) {
                        degrees = 270;
                    } else {
                        if (CameraLog2.isDebugEnabled()) {
                            CameraLog2.debug("ExifUtils", "Unsupported orientation");
                        }
                        AnrTracer.end(45736);
                        return 0;
                    }
                    AnrTracer.end(45736);
                    return degrees;
                }
                offset += 12;
            }
        }
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.warn("ExifUtils", "Orientation not found");
        }
        AnrTracer.end(45736);
        return 0;
    }

    /**
     * Returns degrees, not a code: the parsed rotation plus the camera setting, taken modulo 360,
     * with no device correction.
     */
    public static int computeRotationDegrees(Context context, byte[] jpeg, boolean isFrontCamera, int screenRotation) {
        AnrTracer.begin(45732);
        int exifDegrees = parseExifOrientation(jpeg);
        int settingDegrees;
        if (isFrontCamera) {
            settingDegrees = CameraSettings.getImageOrientation(context, "FRONT_FACING");
        } else {
            settingDegrees = CameraSettings.getImageOrientation(context, "BACK_FACING");
        }
        if (settingDegrees == 1 || settingDegrees == 2 || settingDegrees == 3) {
            settingDegrees *= 90;
        }
        AnrTracer.end(45732);
        return (exifDegrees + settingDegrees) % 360;
    }

    public static boolean isMirrorEnabled(Context context, boolean isFrontCamera) {
        AnrTracer.begin(45733);
        // A back camera gives false without reading any settings.
        boolean enabled = isFrontCamera ? CameraSettings.isAutoMirror(context) : false;
        AnrTracer.end(45733);
        return enabled;
    }

    /**
     * Rewrites the file at path in place. An IOException from opening or saving is swallowed and
     * reported only while debugging is on.
     */
    public static void writeOrientation(String path, int orientation) {
        AnrTracer.begin(45730);
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            if (CameraLog2.isDebugEnabled()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("exif:");
                stringBuilder.append(orientation);
                CameraLog2.debug("ExifUtils", stringBuilder.toString());
            }
            exifInterface.setAttribute("Orientation", Integer.toString(orientation));
            exifInterface.saveAttributes();
        } catch (IOException e) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info("ExifUtils", "cannot read exif");
            }
        }
        AnrTracer.end(45730);
    }
}
