/*
 * TextView whose isFocused always reports true, whatever the real focus state. It also keeps an
 * id-to-View cache that is created on first use. findCachedViewById falls back to findViewById on
 * a miss and stores the result, and clearViewCache empties the cache.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跑马灯文字，实现原理，通过重写文字框的获取焦点方法
 *
 */
public final class MarqueeTextView extends TextView {

    @JvmOverloads
    public MarqueeTextView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The tracer pair brackets no work, and real focus is never consulted.
     */
    @Override
    public boolean isFocused() {
        AnrTracer.begin(23282);
        AnrTracer.end(23282);
        return true;
    }

    public void clearViewCache() {
        AnrTracer.begin(23284);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.end(23284);
    }

    public View findCachedViewById(int id) {
        AnrTracer.begin(23283);
        // The map is created lazily, so clearViewCache before any lookup finds null and does
        // nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(id));
        // A null result from findViewById is stored as well. Since get then returns null for that
        // id, later calls search the view tree again.
        if (view == null) {
            view = findViewById(id);
            hashMap.put(Integer.valueOf(id), view);
        }
        AnrTracer.end(23283);
        return view;
    }

    private HashMap viewCache;

    // Bit 2 of mask selects the default attrs, bit 4 the default defStyleAttr
    public MarqueeTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 calls this(context, null, 0) and ignores both passed values, while mask
        // 0 passes both through unchanged.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

}
