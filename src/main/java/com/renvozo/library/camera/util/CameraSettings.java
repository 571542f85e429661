/*
 * Persists per-camera image orientation, supported picture and preview sizes, and an auto-mirror
 * flag in the private SharedPreferences file setting_config, so values probed once can be read
 * back later. Every accessor first resolves the preferences through getSettings: with a null
 * context, reads return defaults and writes do nothing. The facing string chooses the key, and
 * exactly "FRONT_FACING" selects the front key while any other value, including null, selects the
 * rear one. Sizes are written as a set of "WxH" strings by toStringSet and parsed back into size
 * objects by the getters.
 */
package com.renvozo.library.camera.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CameraSettings {
    private static final String SETTINGS_NAME = "setting_config";
    private static final String NEW_FRONT_IMAGE_ORITATION = "NEW_FRONT_IMAGE_ORITATION_NEW";
    private static final String NEW_REAR_IMAGE_ORITATION = "NEW_REAR_IMAGE_ORITATION_NEW";
    private static final String KEY_SUPPORTED_PICTURE_SIZES_OF_FRONT = "supported_picture_sizes_of_front";
    private static final String KEY_SUPPORTED_PICTURE_SIZES_OF_BACK = "supported_picture_sizes_of_back";
    private static final String KEY_SUPPORTED_PREVIEW_SIZES_OF_FRONT = "supported_preview_sizes_of_front";
    private static final String KEY_SUPPORTED_PREVIEW_SIZES_OF_BACK = "supported_preview_sizes_of_back";
    private static final String KEY_AUTO_MIRROR = "auto_mirror";

    @Nullable
    private static SharedPreferences getSettings(Context ctx) {
        AnrTracer.enter(47158);
        // A null context yields null instead of throwing, and every caller checks for it.
        SharedPreferences settings = ctx == null ? null : ctx.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        AnrTracer.exit(47158);
        return settings;
    }

    public static int getImageOrientation(Context ctx, String facing) {
        AnrTracer.enter(47163);
        SharedPreferences settings = getSettings(ctx);
        // 0 comes back both when nothing was saved and when no context is given, so callers cannot
        // tell the two apart.
        int orientation = settings == null ? 0 : settings.getInt("FRONT_FACING".equals(facing) ? NEW_FRONT_IMAGE_ORITATION : NEW_REAR_IMAGE_ORITATION, 0);
        AnrTracer.exit(47163);
        return orientation;
    }

    @Nullable
    public static List<MTCamera.PictureSize> getSupportedPictureSizes(Context ctx, String facing) {
        AnrTracer.enter(47160);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            // Entries look like "1920x1080"; splitting on "x" gives width 1920 and height 1080.
            Set<String> strings = settings.getStringSet("FRONT_FACING".equals(facing) ? KEY_SUPPORTED_PICTURE_SIZES_OF_FRONT : KEY_SUPPORTED_PICTURE_SIZES_OF_BACK, null);
            // An empty stored set counts as missing, so saving an empty list reads back as null,
            // not as an empty list.
            if (strings != null && !strings.isEmpty()) {
                List<MTCamera.PictureSize> list = new ArrayList<>();
                // The list follows the returned set's iteration order, not the order in which the
                // sizes were saved.
                for (String str : strings) {
                    String[] parts = str.split("x");
                    list.add(new MTCamera.PictureSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])));
                }
                AnrTracer.exit(47160);
                return list;
            }
        }
        AnrTracer.exit(47160);
        return null;
    }

    @Nullable
    public static List<MTCamera.PreviewSize> getSupportedPreviewSizes(Context ctx, String facing) {
        AnrTracer.enter(47162);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            Set<String> strings = settings.getStringSet("FRONT_FACING".equals(facing) ? KEY_SUPPORTED_PREVIEW_SIZES_OF_FRONT : KEY_SUPPORTED_PREVIEW_SIZES_OF_BACK, null);
            // Same parsing as the picture sizes; each entry must be in the width-x-height form
            // that toStringSet writes.
            if (strings != null && !strings.isEmpty()) {
                List<MTCamera.PreviewSize> list = new ArrayList<>();
                for (String str : strings) {
                    String[] parts = str.split("x");
                    list.add(new MTCamera.PreviewSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])));
                }
                AnrTracer.exit(47162);
                return list;
            }
        }
        AnrTracer.exit(47162);
        return null;
    }

    public static boolean isAutoMirror(Context ctx) {
        AnrTracer.enter(47166);
        // Unless a value was saved, a device whose Build.MODEL is "M032" defaults to no mirroring
        // and any other model to mirroring.
        boolean def = !"M032".equals(Build.MODEL);
        SharedPreferences settings = getSettings(ctx);
        // With a null context the result is false even when def is true.
        boolean autoMirror = settings != null && settings.getBoolean(KEY_AUTO_MIRROR, def);
        AnrTracer.exit(47166);
        return autoMirror;
    }

    public static void setImageOrientation(Context ctx, String facing, int orientation) {
        AnrTracer.enter(47164);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            // apply() updates the in-memory values at once and writes the file asynchronously.
            settings.edit().putInt("FRONT_FACING".equals(facing) ? NEW_FRONT_IMAGE_ORITATION : NEW_REAR_IMAGE_ORITATION, orientation).apply();
        }
        AnrTracer.exit(47164);
    }

    public static void setAutoMirror(Context ctx, boolean enabled) {
        AnrTracer.enter(47165);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            settings.edit().putBoolean(KEY_AUTO_MIRROR, enabled).apply();
        }
        AnrTracer.exit(47165);
    }

    public static void setSupportedPictureSizes(Context ctx, String facing, List<MTCamera.PictureSize> sizes) {
        AnrTracer.enter(47159);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            // The earlier set for this facing is replaced whole, not merged.
            settings.edit().putStringSet("FRONT_FACING".equals(facing) ? KEY_SUPPORTED_PICTURE_SIZES_OF_FRONT : KEY_SUPPORTED_PICTURE_SIZES_OF_BACK, toStringSet(sizes)).apply();
        }
        AnrTracer.exit(47159);
    }

    public static void setSupportedPreviewSizes(Context ctx, String facing, List<MTCamera.PreviewSize> sizes) {
        AnrTracer.enter(47161);
        SharedPreferences settings = getSettings(ctx);
        if (settings != null) {
            settings.edit().putStringSet("FRONT_FACING".equals(facing) ? KEY_SUPPORTED_PREVIEW_SIZES_OF_FRONT : KEY_SUPPORTED_PREVIEW_SIZES_OF_BACK, toStringSet(sizes)).apply();
        }
        AnrTracer.exit(47161);
    }

    private static Set<String> toStringSet(List<? extends MTCamera.Size> sizes) {
        // A TreeSet keeps one copy of duplicates, so two 1920x1080 entries are stored once. It
        // also orders the strings as text, so "1280x720" comes before "640x480".
        Set<String> strings = new TreeSet<>();
        for (MTCamera.Size size : sizes) {
            strings.add(size.width + "x" + size.height);
        }
        return strings;
    }
}
