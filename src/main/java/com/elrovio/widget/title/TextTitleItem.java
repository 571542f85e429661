/*
 * Title-bar item that shows a fixed text label in a lazily built TextView, with the theme's
 * action-bar item background and zero paddings.
 */
package com.elrovio.widget.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public abstract  class TextTitleItem extends TitleItem {

    private String text;
    private TextView textView;

    public TextTitleItem(String text) {
        this.text = text;
    }

    @Override
    public int[] getPaddings() {
        return new int[]{0, 0, 0, 0};
    }

    @Override
    public View createView(Context context) {
        return createTextView(context);
    }

    public TextView createTextView(Context context) {
        // Built once and cached; later calls return the same view even when given a different
        // context.
        if (textView == null) {
            textView = new TextView(context);

            TypedValue typedValue = new TypedValue();
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.actionBarItemBackground});
            textView.setBackground(typedArray.getDrawable(0));
            typedArray.recycle();
            // Null or empty text leaves the TextView without text.
            if (TextUtils.isEmpty(text) == false) {
                textView.setText(text);
            }

        }
        return textView;
    }


}
