/*
 * Returns a Typeface for a font path, loaded from the app assets or from the file system, after
 * first looking the path up in a shared map with initial capacity 32. A failed load is swallowed
 * and yields null, so callers must handle a null result.
 */
package com.elrovio.beautyplus.util;

import android.graphics.Typeface;

import app.util.AppContextHolder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class FontCache {

    public static final Companion Companion = new Companion(null);
    private static final HashMap<String, Typeface> fontMap = new HashMap<>(32);


    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final Typeface loadTypeface(@Nullable String fontPath, boolean isAssets) {
            if (fontPath == null) {
                return null;
            }
            Map localFontMap = FontCache.fontMap;
            // Only a miss leads to creation; the lookup key is the path string exactly as given.
            Typeface typeface = (Typeface) localFontMap.get(fontPath);
            if (typeface == null) {
                try {
                    Result.Companion companion = Result.Companion;
                    typeface = isAssets ? Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), fontPath) : Typeface.createFromFile(fontPath);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // Any Throwable from creation is caught here, so typeface stays null and null
                    // is returned.
                    Result.Companion companion2 = Result.Companion;
                    ResultKt.createFailure(throwable);
                }
            }
            return typeface;
        }

        public static /* synthetic */ Typeface loadTypefaceDefault(Companion companion, String fontPath, boolean boolean1, int mask, Object obj) {
            // Bit value 2 in mask means the second argument was not supplied, so isAssets defaults
            // to false and the path is read as a file; with mask 2, boolean1 is ignored.
            if ((mask & 2) != 0) {
                boolean1 = false;
            }
            return companion.loadTypeface(fontPath, boolean1);
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
