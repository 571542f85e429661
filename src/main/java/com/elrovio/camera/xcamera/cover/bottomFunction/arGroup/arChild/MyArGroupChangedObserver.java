/*
 * LiveData observer that casts each emitted value to ArMaterialGroup and hands it to the
 * MyArGroupPanel's onGroupChanged, so a value of another type throws.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterialGroup;

public final class MyArGroupChangedObserver implements Observer {
    public final MyArGroupPanel panel;

    public MyArGroupChangedObserver(MyArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onChanged(Object group) {
        this.panel.onGroupChanged((ArMaterialGroup) group);
    }
}
