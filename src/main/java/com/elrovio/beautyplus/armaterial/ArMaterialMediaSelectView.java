/*
 * ItemAdapter subclass that only adds a settable OnMediaSelectListener, whose onMediaSelected
 * takes one Giphy Media; the listener is null until setListener is called, and nothing in this
 * class invokes it.
 */
package com.elrovio.beautyplus.armaterial;

import android.content.Context;

import com.elrovio.widget.adapter.ItemAdapter;
import com.giphy.sdk.core.models.Media;

public class ArMaterialMediaSelectView extends ItemAdapter {

    public OnMediaSelectListener getListener() {
        return listener;
    }

    public void setListener(OnMediaSelectListener listener) {
        this.listener = listener;
    }
   public interface OnMediaSelectListener{
       void onMediaSelected(Media media);
   }
    private OnMediaSelectListener listener;

    public ArMaterialMediaSelectView(Context context) {
        super(context);
    }
}
