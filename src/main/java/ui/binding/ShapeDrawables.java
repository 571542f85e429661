package ui.binding;

import android.graphics.drawable.GradientDrawable;

import kotlin.Metadata;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0014\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ1\u0010\f\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\b\b\u0002\u0010\n\u001a\u00020\u00042\b\b\u0002\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\rJ7\u0010\u000f\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013"}, d2 = {"Lf/k/c/c/d;", "", "", "solid", "", "radius", "Landroid/graphics/drawable/GradientDrawable;", "a", "(IF)Landroid/graphics/drawable/GradientDrawable;", "shape", "strokeWidth", "strokeColor", "b", "(IIFI)Landroid/graphics/drawable/GradientDrawable;", "", "c", "(IIFI[F)Landroid/graphics/drawable/GradientDrawable;", "<init>", "()V", "modulecommon_release"}, k = 1, mv = {1, 1, 15})
public final class ShapeDrawables {
    public static final ShapeDrawables INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61906);
        INSTANCE = new ShapeDrawables();
        com.renvozo.library.appcia.anr.AnrTracer.exit(61906);
    }

    private ShapeDrawables() {
    }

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
