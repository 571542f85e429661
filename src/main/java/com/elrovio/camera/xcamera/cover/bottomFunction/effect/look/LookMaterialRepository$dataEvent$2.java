/*
 * Supplies the live data for the loaded looks through the Kotlin Function0 interface. The single
 * INSTANCE holds no state, so each invoke call returns a new MutableLiveData with no value set.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.template.bean.LookMaterial;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Creates the live data that carries the loaded looks.
 */
final class LookMaterialRepository$dataEvent$2 implements Function0<MutableLiveData<List<LookMaterial>>> {
    public static final LookMaterialRepository$dataEvent$2 INSTANCE = new LookMaterialRepository$dataEvent$2();

    private LookMaterialRepository$dataEvent$2() {
    }

    @Override
    public MutableLiveData<List<LookMaterial>> invoke() {
        return new MutableLiveData<>();
    }
}
