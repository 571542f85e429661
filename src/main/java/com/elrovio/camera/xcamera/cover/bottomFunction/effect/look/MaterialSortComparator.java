package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.LookMaterial;


import java.util.Comparator;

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
