package com.elrovio.widget.title;

import android.view.View;

/**
 * Taps on a title bar: the back button and the bar's own items. Implementers override the ones
 * they need.
 */
public interface OnTitleBarClickListener {

    default void onBackClick(View v) {
    }

    default void onClicked(View v) {
    }
}
