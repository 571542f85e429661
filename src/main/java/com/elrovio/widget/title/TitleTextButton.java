package com.elrovio.widget.title;

import android.view.View;

/**
 * A text item of the title bar that reports taps to {@link #onClicked(View)}.
 */
public abstract class TitleTextButton extends TextTitleItem implements OnTitleBarClickListener {

    public TitleTextButton(String text) {
        super(text);
    }

    @Override
    public void bindView(View convertView) {
        convertView.setOnClickListener(this::onClicked);
    }

    @Override
    public abstract void onClicked(View v);
}
