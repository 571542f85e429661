package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterialGroup;

/**
 * LiveData observer for the montage group; it casts each value to ArMaterialGroup and passes it to
 * onGroupChanged, which rebuilds the list.
 */
public final class MontageGroupObserver implements Observer {
    public final MontageArPanel panel;

    public MontageGroupObserver(MontageArPanel montageArPanel) {
        this.panel = montageArPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.onGroupChanged((ArMaterialGroup) obj);
    }
}
