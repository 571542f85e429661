/*
 * Base for title-bar items of a given view type; subclasses supply paddings, view creation and
 * binding, and items are unselectable by default.
 */
package com.elrovio.widget.title;

import android.content.Context;
import android.view.View;

public abstract class TitleItem<T extends View> {

    public T view;

    public boolean isSelectable() {
        return false;
    }

    public abstract int[] getPaddings();

    public abstract void bindView(View convertView);

    abstract T createView(Context context);

}
