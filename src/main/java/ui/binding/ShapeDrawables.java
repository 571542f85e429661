/*
 * Builds GradientDrawable backgrounds from a shape type, a fill color, an optional stroke and
 * optional corner radii, through a single instance. Every public entry point ends in the
 * five-argument createShape, which picks the corner mode from null radii, a one-element radius or
 * a full array.
 */
package ui.binding;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShapeDrawables {
    public static final ShapeDrawables INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61906);
        INSTANCE = new ShapeDrawables();
        com.renvozo.library.appcia.anr.AnrTracer.exit(61906);
    }

    private ShapeDrawables() {
    }

    /**
     * Passes shape 0 and no stroke. The radius is used as pixels and is not converted from dp.
     */
    @NonNull
    public final GradientDrawable createRoundRect(int solid, float radius) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61902);
        GradientDrawable drawable = createShape(0, solid, 0.0f, 0, new float[]{radius});
        com.renvozo.library.appcia.anr.AnrTracer.exit(61902);
        return drawable;
    }

    // Mask bit 4 falls back to no stroke width, bit 8 to no stroke color.
    public static GradientDrawable createShape$default(ShapeDrawables shapeDrawables, int i, int i2, float f, int i3, int i4, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61904);
        if ((i4 & 4) != 0) {
            f = 0.0f;
        }
        if ((i4 & 8) != 0) {
            i3 = 0;
        }
        // Other mask bits and the trailing object are not read, and shape and fill are always
        // passed through.
        GradientDrawable b = shapeDrawables.createShape(i, i2, f, i3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61904);
        return b;
    }

    @NonNull
    public final GradientDrawable createShape(int shape, int solid, float strokeWidth, int strokeColor) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61903);
        GradientDrawable drawable = createShape(shape, solid, strokeWidth, strokeColor, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61903);
        return drawable;
    }

    /**
     * Stroke width is given in dp and converted through BindingAdapters.dpToPx. A width of 0 or
     * less adds no stroke, and the stroke color is then ignored. Radii are used as pixels.
     */
    @NonNull
    public final GradientDrawable createShape(int shape, int solid, float strokeWidth, int strokeColor, @Nullable float[] radius) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61905);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solid);
        drawable.setShape(shape);
        if (strokeWidth > 0) {
            drawable.setStroke(BindingAdapters.dpToPx(strokeWidth), strokeColor);
        }
        if (radius != null) {
            // A one-element array sets one radius for all corners. Any other length goes to
            // setCornerRadii, which expects eight values, an x and a y for each corner clockwise
            // from top-left.
            if (radius.length == 1) {
                drawable.setCornerRadius(radius[0]);
            } else {
                drawable.setCornerRadii(radius);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(61905);
        return drawable;
    }
}
