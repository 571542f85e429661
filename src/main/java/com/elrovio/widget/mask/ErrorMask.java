package com.elrovio.widget.mask;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

/**
 * The mask shown when content failed to load: a centered network-error message.
 */
public class ErrorMask extends Mask {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.error_network);
        return textView;
    }
}
