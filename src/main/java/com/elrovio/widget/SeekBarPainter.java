package com.elrovio.widget;

import android.graphics.Canvas;

/**
 * One layer of an {@link XSeekBar}'s drawing: it works out its rectangles from the bar's size and
 * progress, then draws them.
 */
public abstract class SeekBarPainter {
    private final XSeekBar seekBar;

    public SeekBarPainter(XSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public XSeekBar getSeekBar() {
        return seekBar;
    }

    public abstract void updateRects(boolean fromUser);

    public abstract void draw(Canvas canvas);
}
