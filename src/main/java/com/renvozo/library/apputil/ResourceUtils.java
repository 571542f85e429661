/*
 * Static pass-throughs to the application's Resources, fetched again on every call through
 * getResources2 from the context held by AppContextHolder. The first group of methods, up to
 * getTypedArray, wraps each lookup in MethodTrace.enter and exit calls with a number for each
 * method. The later group calls straight through with no tracing. Several methods do the same
 * lookup under different names (getString, getString6 and getString8; getColor, getIntColor and
 * getColor3). Two overloads use a Resources object the caller passes in instead of the shared one.
 */
package com.renvozo.library.apputil;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.renvozo.library.appcia.trace.MethodTrace;

import app.util.AppContextHolder;

public class ResourceUtils {
    public static XmlResourceParser getAnimationXml(int id) {
        // Each traced method calls exit with the same number as its enter before it returns
        // normally; keep this pairing when adding methods.
        MethodTrace.enter(25391);
        // The caller gets an open XmlResourceParser and should close it when finished reading.
        XmlResourceParser animation = getResources2().getAnimation(id);
        MethodTrace.exit(25391);
        return animation;
    }

    public static AssetManager getAssets3() {
        MethodTrace.enter(25392);
        AssetManager assets = getResources2().getAssets();
        MethodTrace.exit(25392);
        return assets;
    }

    public static boolean getBoolean6(int id) {
        MethodTrace.enter(25393);
        boolean value = getResources2().getBoolean(id);
        MethodTrace.exit(25393);
        return value;
    }

    public static int getColor3(int id) {
        MethodTrace.enter(25394);
        int color = getResources2().getColor(id);
        MethodTrace.exit(25394);
        return color;
    }

    /**
     * The value is already scaled by the display metrics, so a 16dp dimension on a density-2.0
     * screen comes back as 32.0.
     */
    public static float getDimension2(int id) {
        MethodTrace.enter(25395);
        float dimension = getResources2().getDimension(id);
        MethodTrace.exit(25395);
        return dimension;
    }

    public static DisplayMetrics getDisplayMetrics3() {
        MethodTrace.enter(25396);
        DisplayMetrics displayMetrics = getResources2().getDisplayMetrics();
        MethodTrace.exit(25396);
        return displayMetrics;
    }

    public static Drawable getDrawable2(int id) {
        MethodTrace.enter(25397);
        Drawable drawable = getResources2().getDrawable(id);
        MethodTrace.exit(25397);
        return drawable;
    }

    /**
     * Resources.getIdentifier returns 0 when no resource matches, so callers must treat 0 as "not
     * found" rather than as a valid id.
     */
    public static int getIdentifier2(final String name, String defType, final String defPackage) {
        MethodTrace.enter(25398);
        Resources res = getResources2();
        int identifier = res.getIdentifier(name, defType, defPackage);
        MethodTrace.exit(25398);
        return identifier;
    }

    public static int getInteger2(int id) {
        MethodTrace.enter(25399);
        int integer = getResources2().getInteger(id);
        MethodTrace.exit(25399);
        return integer;
    }

    public static XmlResourceParser getLayoutXml(int id) {
        MethodTrace.enter(25400);
        XmlResourceParser layout = getResources2().getLayout(id);
        MethodTrace.exit(25400);
        return layout;
    }

    /**
     * Every method without a Resources parameter routes through here, so AppContextHolder must
     * hold a context before any of them is called.
     */
    public static Resources getResources2() {
        MethodTrace.enter(25401);
        Resources resources = AppContextHolder.getContext().getResources();
        MethodTrace.exit(25401);
        return resources;
    }

    public static String getString8(int id) {
        MethodTrace.enter(25402);
        String string = getResources2().getString(id);
        MethodTrace.exit(25402);
        return string;
    }

    public static TypedArray getTypedArray(int id) {
        MethodTrace.enter(25403);
        // The returned TypedArray should be recycled by the caller after use.
        TypedArray array = getResources2().obtainTypedArray(id);
        MethodTrace.exit(25403);
        return array;
    }

    public static String getString(int id) {
        return getResources2().getString(id);
    }

    public static String getString6(int id) {
        return getResources2().getString(id);
    }

    public static int getColor(int id) {
        return getResources2().getColor(id);
    }

    public static int getIntColor(int id) {
        return getResources2().getColor(id);
    }

    /**
     * These overloads skip getResources2 and do not trace, so they work with any Resources the
     * caller supplies.
     */
    public static int getColor(Resources res, int id) {
        return res.getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return getResources2().getDrawable(id);
    }

    public static Drawable getDrawable(Resources res, int id) {
        return res.getDrawable(id);
    }

    public static int getIdentifier(String name, String defType, String defPackage) {
        return getResources2().getIdentifier(name, defType, defPackage);
    }

    public static float getDimension(int id) {
        return getResources2().getDimension(id);
    }

    public static int getDimensionPixelSize(int id) {
        // Unlike getDimension, this rounds the scaled value to whole pixels, so 10.4px becomes 10,
        // and a non-zero size always yields at least 1.
        return getResources2().getDimensionPixelSize(id);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources2().getDisplayMetrics();
    }

    public static DisplayMetrics getDisplayMetrics2() {
        return getResources2().getDisplayMetrics();
    }
}
