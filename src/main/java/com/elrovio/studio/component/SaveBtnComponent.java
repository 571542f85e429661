package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

/**
 * The save button of the editors' top bars; in the pro state it carries the pro mark, since
 * saving then needs a subscription.
 */
public class SaveBtnComponent extends FrameLayout {

    public SaveBtnComponent(Context context) {
        this(context, null);
    }

    public SaveBtnComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResLAYOUT.component_save_btn, this, true);
        setProState(false);
    }

    public void setProState(boolean isPro) {
        View proMark = findViewById(ResID.tv_pro);
        if (proMark != null) {
            proMark.setVisibility(isPro ? View.VISIBLE : View.GONE);
        }
    }
}
