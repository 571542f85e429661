package com.elrovio.beautyplus.util;

import android.graphics.Typeface;

import app.util.AppContextHolder;
import kotlin.Metadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00042\u00020\u0001:\u0001\u0005B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0006", d2 = {"Lcom/elrovio/beautyplus/util/l;", "", "<init>", "()V", "b", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FontCache {

    public static final Companion Companion = new Companion(null);
    private static final HashMap<String, Typeface> fontMap = new HashMap<>(32);


    @Metadata(bv = {1, 0, 3}, d1 = "\0&\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ#\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0002\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR2\u0010\u000b\u001a\u001e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\tj\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006`\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\f\u00a8\u0006\u000f", d2 = {"com/elrovio/beautyplus/util/l$a", "", "", "fontPath", "", "isAssets", "Landroid/graphics/Typeface;", "a", "(Ljava/lang/String;Z)Landroid/graphics/Typeface;", "Ljava/util/HashMap;", "Lcotlin/collections/HashMap;", "fontMap", "Ljava/util/HashMap;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final Typeface loadTypeface(@Nullable String fontPath, boolean isAssets) {
            if (fontPath == null) {
                return null;
            }
            Map localFontMap = FontCache.fontMap;
            Typeface typeface = (Typeface) localFontMap.get(fontPath);
            if (typeface == null) {
                try {
                    Result.Companion companion = Result.Companion;
                    typeface = isAssets ? Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), fontPath) : Typeface.createFromFile(fontPath);
                    Unit unit = Unit.INSTANCE;
                    Result.constructor_impl(unit);
                } catch (Throwable throwable) {
                    Result.Companion companion2 = Result.Companion;
                    Result.constructor_impl(ResultKt.createFailure(throwable));
                }
            }
            return typeface;
        }

        public static /* synthetic */ Typeface loadTypefaceDefault(Companion companion, String fontPath, boolean boolean1, int mask, Object obj) {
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
