/*
 * Static helpers that read rotation, uniform scale and translation from a Matrix's 9 values, and
 * measure how far an angle in degrees lies from a multiple of 90 within ±180.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixMath {

	private static final String TAG = MatrixMath.class.getSimpleName();

	/**
	 * @param angle The angle to check
	 * @return True if the angle equals to one of +- 0, +- 90 or +- 180
	 */
	public static boolean isRightAngle(float angle) {
		return (Math.round(angle) == 0 || Math.round(angle) == 90 || Math.round(angle) == 180 || Math.round(angle) == -90 || Math.round(angle) == -180);
	}

	/**
	 * Beyond ±180 it measures back from that bound, and Java % keeps the dividend's sign: 200
	 * gives -20, -200 gives 20, 100 gives 10.
	 */
	public static float angleRemainder(float angle, boolean inOpposite) {
		if (angle < -180) {
			return (-180 - angle) % 90;
		} else if (angle > 180) {
			return (180 - angle) % 90;
		} else {
			return angle % 90;
		}
	}

	/**
	 * Returns the signed step to the closest of 0, 90, 180, -90, -180, checked in that order so
	 * ties favour the earlier; 100 gives -10, 45 gives -45.
	 */
	public static float nearestAngleDelta(float currentAngle) {
		if (currentAngle < -180) {
			return -180 - currentAngle;
		} else if (currentAngle > 180) {
			return 180 - currentAngle;
		}
		float delta = Float.MAX_VALUE;
		float a = -currentAngle;
		float b = 90 - currentAngle;
		float c = 180 - currentAngle;
		float d = -90 - currentAngle;
		float f = -180 - currentAngle;
		float min = Math.min(Math.min(Math.min(Math.min(Math.abs(a), Math.abs(b)), Math.abs(c)), Math.abs(d)), Math.abs(f));
		if (min == Math.abs(a)) {
			delta = a;
		} else if (min == Math.abs(b)) {
			delta = b;
		} else if (min == Math.abs(c)) {
			delta = c;
		} else if (min == Math.abs(d)) {
			delta = d;
		} else if (min == Math.abs(f)) {
			delta = f;
		} else {
			delta = a;
		}
		return delta;
	}

	public static float getRotation(@NonNull Matrix m) {
		float[] values = new float[9];
		m.getValues(values);
		// The factor is degrees per radian, negated. A 30-degree postRotate stores about 0.866 and
		// -0.5 here, so atan2 gives -π/6 and the result is 30.
		return (float) (Math.atan2(values[1], values[0]) * -57.29577951308232d);
	}

	public static float getRotationFromValues(@NonNull float[] values) {
		return (float) (Math.atan2(values[1], values[0]) * -57.29577951308232d);
	}

	public static float getScale(@NonNull Matrix m) {
		float[] values = new float[9];
		m.getValues(values);
		// Assumes uniform scale: slots 0 and 3 hold s·cos and s·sin, so scale 2 rotated 90 gives 0
		// and 2, hence 2.
		return (float) Math.sqrt((values[0] * values[0]) + (values[3] * values[3]));
	}

	public static float getScaleFromValues(@NonNull float[] values) {
		if (values.length != 9) {
			return 0;
		}
		return (float) Math.sqrt((values[0] * values[0]) + (values[3] * values[3]));
	}

	public static float getTranslateX(@NonNull Matrix m) {
		float[] values = new float[9];
		m.getValues(values);
		return values[Matrix.MTRANS_X];
	}

	public static float getTranslateY(@NonNull Matrix m) {
		float[] values = new float[9];
		m.getValues(values);
		return values[Matrix.MTRANS_Y];
	}
}
