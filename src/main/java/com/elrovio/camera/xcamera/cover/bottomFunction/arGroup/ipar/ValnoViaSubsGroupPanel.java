package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.BaseArGroupPanel;

/**
 * The page of the IP store group (group type 9), made by ArGroupPagerAdapter's panel pool.
 */
@SuppressLint("ViewConstructor")
public class ValnoViaSubsGroupPanel extends BaseArGroupPanel {
    public ValnoViaSubsGroupPanel(Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter host) {
        super(context, lifecycleOwner, host);
    }
}
