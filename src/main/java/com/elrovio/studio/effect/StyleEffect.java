/*
 * Holds the style picked by the user and decides whether it should be applied. A style of type 3
 * counts only when its value map holds a positive value. Other types count whenever a style is
 * selected, except the one with the fixed id checked in isApplicable.
 */
package com.elrovio.studio.effect;

import com.elrovio.studio.bean.EffectBean2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class StyleEffect extends StudioEffect {
    @Nullable
    private EffectBean2 selectStyle;

    /**
     * Returns false for any type other than 3 and for a null map; one positive entry is enough,
     * e.g. values {0, 2} give true.
     */
    private final boolean hasUnlockedStyle(EffectBean2 style) {
        AnrTracer.begin(40240);
        if (style.getType() == 3) {
            Map<String, Integer> map = style.getValueMap();
            if (map != null) {
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    if (entry.getValue().intValue() > 0) {
                        AnrTracer.end(40240);
                        return true;
                    }
                }
            }
        }
        AnrTracer.end(40240);
        return false;
    }

    @Override
    public boolean isApplicable() {
        AnrTracer.begin(40239);
        EffectBean2 bean = this.selectStyle;
        if (bean != null) {
            // A style with this id is handled like no selection and makes the effect inapplicable.
            if (Intrinsics.areEqual(bean.getId(), "1STY00000000")) {
                bean = null;
            }
            if (bean != null && (bean.getType() != 3 || hasUnlockedStyle(bean))) {
                AnrTracer.end(40239);
                return true;
            }
        }
        AnrTracer.end(40239);
        return false;
    }

    @Nullable
    public final EffectBean2 getSelectStyle() {
        AnrTracer.begin(40237);
        EffectBean2 effectBean2 = this.selectStyle;
        AnrTracer.end(40237);
        return effectBean2;
    }

    public final void setSelectStyle(@Nullable EffectBean2 effectBean2) {
        AnrTracer.begin(40238);
        this.selectStyle = effectBean2;
        AnrTracer.end(40238);
    }
}
