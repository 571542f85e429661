package com.elrovio.studio.function.background;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a background type into the shader that fills the canvas. The type's points are fractions
 * of the canvas (0 to 1), so the shader is made again whenever the type or the size changes.
 */
public final class ShaderHelper {
    public static final Companion Companion = new Companion();

    /**
     * Gradient type drawn as a circle around the start point reaching the end point; every other
     * type is drawn as a line from the start point to the end point.
     */
    private static final int TYPE_RADIAL = 2;
    private static final int TYPE_LINEAR = 1;

    @Nullable
    private BackgroundType backgroundType;
    @Nullable
    private Shader shader;
    private int width;
    private int height;

    @Nullable
    public Shader getShader() {
        return shader;
    }

    public void setBackgroundType(@Nullable BackgroundType backgroundType) {
        this.backgroundType = backgroundType;
        buildShader();
    }

    public void updateSize(int width, int height) {
        this.width = width;
        this.height = height;
        buildShader();
    }

    private void buildShader() {
        BackgroundType type = this.backgroundType;
        if (type == null || width <= 0 || height <= 0) {
            shader = null;
            return;
        }
        float startX = type.getStartPoint()[0] * width;
        float startY = type.getStartPoint()[1] * height;
        float endX = type.getEndPoint()[0] * width;
        float endY = type.getEndPoint()[1] * height;
        if (type.getType() == TYPE_RADIAL) {
            float radius = (float) Math.hypot(endX - startX, endY - startY);
            shader = new RadialGradient(startX, startY, Math.max(radius, 1f), type.getColors(), type.getLocations(), Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient(startX, startY, endX, endY, type.getColors(), type.getLocations(), Shader.TileMode.CLAMP);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A pure colour: a top-to-bottom gradient of the colour twice. With opaque, the colour's
         * alpha is set to full.
         */
        @NonNull
        public static BackgroundType fromColor(int color, boolean opaque) {
            int fill = opaque ? (color | 0xFF000000) : color;
            return new BackgroundType(TYPE_LINEAR, new float[]{0f, 0f}, new float[]{0f, 1f}, new int[]{fill, fill}, new float[]{0f, 1f});
        }

        /**
         * The gradient of a store material, remembering the material it came from.
         */
        @NonNull
        public static BackgroundType fromGradient(@NonNull BackgroundColor backgroundColor) {
            BackgroundType type = new BackgroundType(backgroundColor.getType(), backgroundColor.getStartPoint(), backgroundColor.getEndPoint(), backgroundColor.getColors(), backgroundColor.getLocations());
            type.setBackgroundColor(backgroundColor);
            return type;
        }
    }
}
