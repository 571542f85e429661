package com.elrovio.util;

import android.view.View;

import com.renvozo.library.apputil.ResourceUtils;

import ui.binding.BindingAdapters;

/**
 * The app's resource lookups (ResourceUtils) under the name some callers use, and the shape
 * background that bindings set on views.
 */
public class ResourcesUtils extends ResourceUtils {

    public static void setShapeBackground(View view, int shape, int color, float strokeWidth, int strokeColor, float radius,
                                          float radiusLeftTop, float radiusLeftBottom, float radiusRightTop, float radiusRightBottom) {
        BindingAdapters.setShapeBackground(view, shape, color, strokeWidth, strokeColor, radius, radiusLeftTop, radiusLeftBottom, radiusRightTop, radiusRightBottom);
    }
}
