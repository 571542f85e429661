/*
 * Declares the types that photo capture shares: callbacks for the shutter and for delivered frames
 * or bitmaps, a holder that pairs a requested frame with its listener, immutable capture options,
 * and an adapter with empty capture hooks. Options are made only through CaptureOptions.Builder,
 * which holds defaults, takes chained setters and copies its fields into a new CaptureOptions on
 * build. Every options accessor and builder setter wraps its single read or write in AnrTracer
 * begin and end calls, each with a fixed id per method. The abstract outer class has no members of
 * its own besides these nested types.
 */
package com.renvozo.library.camera.pipeline;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.render.core.annotation.CallbackThread;
import com.renvozo.library.detector.DetectorManager.SharedState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PhotoCapture {


    /**
     * Single notification hook, marked with the CallbackThread annotation.
     */
    public interface ShutterCallback {
        @CallbackThread
        void onShutter();
    }

    /**
     * The nested interface extends the package-level CaptureListener of the same simple name, so
     * the parent has to be written fully qualified here to avoid referring to itself.
     */
    public interface CaptureListener extends com.renvozo.library.camera.pipeline.CaptureListener {

        @CallbackThread
        void onFrame(MTCamera.CaptureInfo frame, Object tag);

        @CallbackThread
        void onBitmap(Bitmap bitmap, Object tag);

        /**
         * Unlike onFrame and onBitmap, this method carries no CallbackThread annotation.
         */
        boolean isAvailable();
    }

    /**
     * One frame requested by a capture, with the listener that receives its picture.
     */
    public static class CapturedFrame {
        /**
         * Final, so a frame stays bound to the listener it was created with.
         */
        public final CaptureListener listener;

        public CapturedFrame(CaptureListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Fields are private and have only getters, and the constructor is private, so instances come
     * only from Builder.build and do not change after that.
     */
    public static class CaptureOptions {

        private boolean flipY;
        private boolean flipX;
        private boolean autoFocus;
        private boolean lockExposure;
        private boolean saveOriginal;
        private boolean playSound;
        private int rotation;
        private int width;
        private int height;

        /**
         * Copies every builder field, so changing the builder later does not affect options that
         * were already built.
         */
        private CaptureOptions(Builder builder) {
            flipX = builder.flipX;
            flipY = builder.flipY;
            autoFocus = builder.autoFocus;
            lockExposure = builder.lockExposure;
            saveOriginal = builder.saveOriginal;
            playSound = builder.playSound;
            rotation = builder.rotation;
            width = builder.width;
            height = builder.height;
        }

        /**
         * Reads the field into a local first so that AnrTracer.end runs before the value is
         * returned; the other getters follow the same pattern.
         */
        public int getWidth() {
            AnrTracer.begin(44562);
            int width = this.width;
            AnrTracer.end(44562);
            return width;
        }

        public int getHeight() {
            AnrTracer.begin(44563);
            int height = this.height;
            AnrTracer.end(44563);
            return height;
        }

        public int getRotation() {
            AnrTracer.begin(44561);
            int rotation = this.rotation;
            AnrTracer.end(44561);
            return rotation;
        }

        public boolean isLockExposure() {
            AnrTracer.begin(44558);
            boolean lockExposure = this.lockExposure;
            AnrTracer.end(44558);
            return lockExposure;
        }

        public boolean isFlipX() {
            AnrTracer.begin(44555);
            boolean flipX = this.flipX;
            AnrTracer.end(44555);
            return flipX;
        }

        public boolean isPlaySound() {
            AnrTracer.begin(44560);
            boolean playSound = this.playSound;
            AnrTracer.end(44560);
            return playSound;
        }

        public boolean isFlipY() {
            AnrTracer.begin(44556);
            boolean flipY = this.flipY;
            AnrTracer.end(44556);
            return flipY;
        }

        public boolean isSaveOriginal() {
            AnrTracer.begin(44559);
            boolean saveOriginal = this.saveOriginal;
            AnrTracer.end(44559);
            return saveOriginal;
        }

        public boolean isAutoFocus() {
            AnrTracer.begin(44557);
            boolean autoFocus = this.autoFocus;
            AnrTracer.end(44557);
            return autoFocus;
        }

        /**
         * CLASS retention keeps the annotation in class files but not for reflection at runtime;
         * the values match OrientedBase's rotation constants.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface Rotation {
            int UNKNOWN = -1;
            int ROTATION_90 = 90;
            int ROTATION_180 = 180;
            int ROTATION_270 = 270;
            int ROTATION_0 = 0;
        }

        /**
         * Defaults when no setter is called: flipY and lockExposure are true, height is -1, width
         * and rotation are 0, and the other flags are false.
         */
        public static class Builder {
            private boolean flipX;
            private boolean flipY = true;
            private boolean autoFocus;
            private boolean lockExposure = true;
            private boolean saveOriginal;
            private boolean playSound;
            private int rotation;
            private int width;
            private int height = -1;

            /**
             * Each call makes a new snapshot, so one builder can be reused to produce several
             * option sets.
             */
            public CaptureOptions build() {
                AnrTracer.begin(44975);
                CaptureOptions options = new CaptureOptions(this);
                AnrTracer.end(44975);
                return options;
            }

            public Builder setFlipY(boolean flipY) {
                AnrTracer.begin(44967);
                this.flipY = flipY;
                AnrTracer.end(44967);
                return this;
            }

            public Builder setFlipX(boolean flipX) {
                AnrTracer.begin(44966);
                this.flipX = flipX;
                AnrTracer.end(44966);
                return this;
            }

            public Builder setWidth(int width) {
                AnrTracer.begin(44973);
                this.width = width;
                AnrTracer.end(44973);
                return this;
            }

            public Builder setPlaySound(boolean playSound) {
                AnrTracer.begin(44971);
                this.playSound = playSound;
                AnrTracer.end(44971);
                return this;
            }

            public Builder setSaveOriginal(boolean saveOriginal) {
                AnrTracer.begin(44970);
                this.saveOriginal = saveOriginal;
                AnrTracer.end(44970);
                return this;
            }

            public Builder setLockExposure(boolean lockExposure) {
                AnrTracer.begin(44969);
                this.lockExposure = lockExposure;
                AnrTracer.end(44969);
                return this;
            }

            /**
             * The value is stored as given with no range check; if this is never called, the -1
             * default stays.
             */
            public Builder setHeight(@Rotation int height) {
                AnrTracer.begin(44974);
                this.height = height;
                AnrTracer.end(44974);
                return this;
            }

            public Builder setAutoFocus(boolean autoFocus) {
                AnrTracer.begin(44968);
                this.autoFocus = autoFocus;
                AnrTracer.end(44968);
                return this;
            }

            /**
             * Any int is stored, including values that are not among the Rotation constants; there
             * is no normalisation.
             */
            public Builder setRotation(int rotation) {
                AnrTracer.begin(44972);
                this.rotation = rotation;
                AnrTracer.end(44972);
                return this;
            }
        }
    }

    /**
     * Abstract, but all four hooks have empty bodies, so a subclass overrides only the ones it
     * needs; frame and bitmap arguments may be null.
     */
    public static abstract class CaptureCallbackAdapter {

        public void onFrameCaptured(@Nullable MTCamera.CaptureInfo frame, int mode, SharedState state) {

        }

        public void onBitmapCaptured(@Nullable Bitmap bitmap, int mode, SharedState state) {
        }

        public void onFrameProcessed(@Nullable MTCamera.CaptureInfo frame, int mode, SharedState state) {
        }

        public void onBitmapProcessed(@Nullable Bitmap bitmap, int mode, SharedState state) {
        }
    }
}
