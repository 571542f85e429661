/*
 * Holds a width, a height and a constraint code, and serialises them as width-height-constraint
 * through toStringValue. The matches method uses the constraint to choose which of a SizeMatcher's
 * width and height tests run and how their results combine. SizeMatcherImpl passes a test when the
 * target is at least the configured size. Equality and hashing use width and height only. Every
 * method calls AnrTracer.enter, then calls exit with the same number on each return path.
 */
package com.renvozo.library.camera.config;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.fieldkey.FieldKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class SizeConfigValue extends CacheStore implements StringValue {

    private static final String TYPE_NAME = "MTSizeConfigValue";

    @FieldKey("width")
    private int width;
    @FieldKey("height")
    private int height;
    @FieldKey("constraint")
    private int constraint = Constraint.BOTH;

    /**
     * Both dimensions are Integer.MAX_VALUE, so under SizeMatcherImpl a target side passes only
     * when it also equals Integer.MAX_VALUE.
     */
    public static final SizeConfigValue UNLIMITED;

    static {
        AnrTracer.enter(47358);
        UNLIMITED = new SizeConfigValue(Integer.MAX_VALUE, Integer.MAX_VALUE);
        AnrTracer.exit(47358);
    }

    public static final String SEPARATOR = "-";

    public SizeConfigValue() {
        super(TYPE_NAME);
    }

    public SizeConfigValue(int width, int height) {
        this();
        this.width = width;
        this.height = height;
    }

    public SizeConfigValue(int width, int height, int constraint) {
        this();
        this.width = width;
        this.height = height;
        this.constraint = constraint;
    }

    @Override
    public String toStringValue() {
        AnrTracer.enter(47357);
        // The width, height, constraint order joined by SEPARATOR matches the values in
        // CameraConfigFactory.defaultValues, such as 1920-1080-0.
        String value = width + SEPARATOR +
                height + SEPARATOR +
                constraint;
        AnrTracer.exit(47357);
        return value;
    }

    @Override
    public boolean equals(Object o) {
        AnrTracer.enter(47355);
        if (o == null) {
            AnrTracer.exit(47355);
            return false;
        }

        if (this == o) {
            AnrTracer.exit(47355);
            return true;
        }

        if (o instanceof SizeConfigValue) {
            SizeConfigValue sizeConfigValue = (SizeConfigValue) o;
            // Constraint is left out, as in hashCode, so 640x480 with BOTH equals 640x480 with
            // EITHER.
            boolean equal = width == sizeConfigValue.width && height == sizeConfigValue.height;
            AnrTracer.exit(47355);
            return equal;
        }
        AnrTracer.exit(47355);
        return false;
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(47354);
        // height mixed with the width rotated by 16 bits
        int hash = height ^ (width >>> 16 | width << 16);
        AnrTracer.exit(47354);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        AnrTracer.enter(47356);
        String value = "size=" + width + ":" + height + ":" + constraint;
        AnrTracer.exit(47356);
        return value;
    }

    public int getConstraint() {
        AnrTracer.enter(47352);
        int constraint = this.constraint;
        AnrTracer.exit(47352);
        return constraint;
    }

    public int getHeight() {
        AnrTracer.enter(47351);
        int height = this.height;
        AnrTracer.exit(47351);
        return height;
    }

    public int getWidth() {
        AnrTracer.enter(47350);
        int width = this.width;
        AnrTracer.exit(47350);
        return width;
    }

    public boolean matches(int targetWidth, int targetHeight, SizeMatcher sizeMatcher) {
        AnrTracer.enter(47353);
        boolean matched;
        // Take a 640x480 value with SizeMatcherImpl. Target 1280x720 passes BOTH. Target 600x500
        // fails BOTH because 600 < 640, but passes EITHER and HEIGHT because 500 >= 480. Any code
        // outside 0 to 3 yields false.
        switch (getConstraint()) {
            case Constraint.BOTH:
                matched = sizeMatcher.matchesWidth(getWidth(), targetWidth)
                        && sizeMatcher.matchesHeight(getHeight(), targetHeight);
                break;
            case Constraint.EITHER:
                matched = sizeMatcher.matchesWidth(getWidth(), targetWidth)
                        || sizeMatcher.matchesHeight(getHeight(), targetHeight);
                break;
            case Constraint.WIDTH:
                matched = sizeMatcher.matchesWidth(getWidth(), targetWidth);
                break;
            case Constraint.HEIGHT:
                matched = sizeMatcher.matchesHeight(getHeight(), targetHeight);
                break;
            default:
                matched = false;
                break;
        }
        AnrTracer.exit(47353);
        return matched;
    }


    /**
     * With source retention this annotation is absent at runtime, so the field can hold any int.
     */
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Constraint {
        int BOTH = 0;
        int WIDTH = 1;
        int HEIGHT = 2;
        int EITHER = 3;
    }

    /**
     * Under EITHER the height test runs only when the width test fails, because || short-circuits.
     */
    public interface SizeMatcher {
        boolean matchesWidth(int sizeWidth, int targetWidth);

        boolean matchesHeight(int sizeHeight, int targetHeight);
    }

    public static class SizeMatcherImpl implements SizeMatcher {

        @Override
        public boolean matchesWidth(int sizeWidth, int targetWidth) {
            AnrTracer.enter(47364);
            // The configured width acts as a lower bound: against 640, a target of 640 passes and
            // 639 fails.
            boolean matched = targetWidth >= sizeWidth;
            AnrTracer.exit(47364);
            return matched;
        }

        @Override
        public boolean matchesHeight(int sizeHeight, int targetHeight) {
            AnrTracer.enter(47365);
            boolean matched = targetHeight >= sizeHeight;
            AnrTracer.exit(47365);
            return matched;
        }
    }
}
