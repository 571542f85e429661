package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;

/**
 * The materials of one AR group page, with the group it shows and the AR panel's view model.
 */
public class ArMaterialAdapter extends ItemAdapter {
    private ArMaterialGroup group;
    private ArGroupViewModel arViewModel;

    public ArMaterialAdapter(Context context) {
        super(context);
    }

    public void setGroup(ArMaterialGroup group) {
        this.group = group;
    }

    public void setArViewModel(ArGroupViewModel arViewModel) {
        this.arViewModel = arViewModel;
    }
}
