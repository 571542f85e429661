/*
 * Converts dp values to pixels through a single instance, using the display density from the
 * app-wide context, either one value at a time or a whole varargs array.
 */
package ui.binding;

import android.content.Context;
import android.content.res.Resources;

import app.util.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class DimensionUtils {
    public static final DimensionUtils INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61881);
        INSTANCE = new DimensionUtils();
        com.renvozo.library.appcia.anr.AnrTracer.exit(61881);
    }

    private DimensionUtils() {
    }

    /**
     * Uses the same rounding as BindingAdapters.dpToPx, adding 0.5 before truncating: 3dp at
     * density 1.5 gives 4.5 + 0.5 = 5. The Intrinsics checks throw if the context or its resources
     * are null.
     */
    private final int dipToPx(int dipValue) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61880);
        Context context = AppContextHolder.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "AppContext.getContext().resources");
        int pxValue = (int) ((((float) dipValue) * resources.getDisplayMetrics().density) + 0.5f);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61880);
        return pxValue;
    }

    /**
     * Converts each element in order and returns an array of the same length. An empty input gives
     * an empty array, and a null array fails the Intrinsics parameter check.
     */
    @NonNull
    public final int[] dipsToPx(@NonNull int... params) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61879);
        Intrinsics.checkParameterIsNotNull(params, "params");
        Collection arrayList = new ArrayList(params.length);
        int length = params.length;
        int i = 0;
        while (i < length) {
            arrayList.add(Integer.valueOf(INSTANCE.dipToPx(params[i])));
            i++;
        }
        // The converted values are collected and returned as an array.
        int[] pxValues = new int[arrayList.size()];
        int j = 0;
        for (Object px : arrayList) {
            pxValues[j++] = ((Integer) px).intValue();
        }
        // The copy returns a fresh array with the same values as pxValues.
        Object result = Arrays.copyOf(pxValues, pxValues.length);
        Intrinsics.checkNotNullExpressionValue(result, "java.util.Arrays.copyOf(this, newSize)");
        com.renvozo.library.appcia.anr.AnrTracer.exit(61879);
        return (int[]) result;
    }
}
