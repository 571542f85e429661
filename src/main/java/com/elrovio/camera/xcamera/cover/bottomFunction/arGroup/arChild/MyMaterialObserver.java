package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

/**
 * Forwards material state events of the user's group panel to its row refresh.
 */
public final class MyMaterialObserver implements Observer {
    public final MyArGroupPanel panel;

    public MyMaterialObserver(MyArGroupPanel myArGroupPanel) {
        this.panel = myArGroupPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.onMaterialChanged((ArMaterial) obj);
    }
}
