package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.LookMaterial;

import kotlin.Metadata;

import java.util.Comparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/renvozo/template/bean/LookMaterial;",
        "kotlin.jvm.PlatformType", "pre", "suf", "", "a",
        "(Lcom/renvozo/template/bean/LookMaterial;Lcom/renvozo/template/bean/LookMaterial;)I"}, k = 3, mv = {1, 1, 15})
final class MaterialSortComparator<T> implements Comparator<LookMaterial> {

    public static final MaterialSortComparator INSTANCE;

    static {
        AnrTracer.enter(30352);
        INSTANCE = new MaterialSortComparator<>();
        AnrTracer.exit(30352);
    }

    MaterialSortComparator() {
    }

    // Orders by sex, then by sort, both descending
    public final int compareMaterials(LookMaterial lookMaterial, LookMaterial lookMaterial2) {
        AnrTracer.enter(30351);
        int result;
        if (lookMaterial.getSex() == lookMaterial2.getSex()) {
            result = lookMaterial.getSort() == lookMaterial2.getSort() ? 0 : lookMaterial.getSort() < lookMaterial2.getSort() ? 1 : -1;
        } else {
            result = lookMaterial.getSex() < lookMaterial2.getSex() ? 1 : -1;
        }
        AnrTracer.exit(30351);
        return result;
    }

    @Override
    public int compare(LookMaterial lookMaterial, LookMaterial lookMaterial2) {
        AnrTracer.enter(30351);
        int result = compareMaterials(lookMaterial, lookMaterial2);
        AnrTracer.exit(30351);
        return result;
    }
}
