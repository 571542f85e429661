/*
 * Single-line, non-ellipsized TextView that scrolls its text sideways with a linear Scroller.
 * setMarqueeText builds the text repeated repeatCount times with four-space gaps, plus one more
 * copy. It measures the width of the repeated part and posts a MarqueeRunnable that calls start
 * after one second. start scrolls across that width over 3000 ms per repetition. computeScroll
 * then moves the view to each scroller position until the scroll finishes. reset and stop cancel
 * the pending post, end the scroll and return to offset 0.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.renvozo.library.appcia.anr.AnrTracer;
import android.annotation.SuppressLint;

@SuppressLint({"AppCompatCustomView"})
public class NewMarqueeTextView extends TextView {
    private Scroller scroller;
    // Pixel width of the repeated copies and their gaps, without the trailing copy. It is the full
    // scroll distance.
    private int textWidth;
    private int repeatCount;
    private final Runnable scrollTask;

    public NewMarqueeTextView(Context context) {
        this(context, (AttributeSet)null);
    }

    public NewMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A linear interpolator keeps the scroll speed constant for the whole duration.
        this.scroller = new Scroller(this.getContext(), new LinearInterpolator());
        this.textWidth = 0;
        this.repeatCount = 0;
        this.scrollTask = new MarqueeRunnable(this);
        this.init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        AnrTracer.begin(18804);
        this.setSingleLine();
        this.setEllipsize((TextUtils.TruncateAt)null);
        AnrTracer.end(18804);
    }

    private void startScrolling() {
        AnrTracer.begin(18809);
        // Example: repeatCount 2 gives a 6000 ms scroll from x 0 to textWidth. Before any
        // setMarqueeText both values are 0, so the scroll ends at once.
        this.scroller.startScroll(0, 0, this.textWidth, 0, 3000 * this.repeatCount);
        this.invalidate();
        AnrTracer.end(18809);
    }

    public void start() {
        this.startScrolling();
    }

    public void computeScroll() {
        AnrTracer.begin(18808);
        super.computeScroll();
        if (this.scroller == null) {
            AnrTracer.end(18808);
        } else {
            // computeScrollOffset returns false once the scroll is finished, which ends the
            // postInvalidate loop at the final offset.
            if (this.scroller.computeScrollOffset()) {
                this.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
                this.postInvalidate();
            }

            AnrTracer.end(18808);
        }
    }

    public void reset() {
        AnrTracer.begin(18806);
        if (this.scroller == null) {
            AnrTracer.end(18806);
        } else {
            this.removeCallbacks(this.scrollTask);
            this.scroller.forceFinished(true);
            this.scrollTo(0, 0);
            AnrTracer.end(18806);
        }
    }

    public void setMarqueeText(String marqueeText, int repeatCount) {
        AnrTracer.begin(18805);
        // Null text or a count of 0 or less leaves the current text and any running scroll as they
        // are.
        if (marqueeText != null && repeatCount > 0) {
            this.repeatCount = repeatCount;
            // Rewinds to offset 0 and cancels a pending start before the new text is set.
            this.reset();
            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 1; i <= repeatCount; ++i) {
                stringBuilder.append(marqueeText);
                stringBuilder.append("    ");
            }

            this.textWidth = (int) this.getPaint().measureText(stringBuilder.toString());
            // The extra copy is not measured. At the final offset it sits where the first copy
            // began, so the scroll ends on the same view it started from.
            stringBuilder.append(marqueeText);

            this.setText(stringBuilder.toString());
            // Removing before posting keeps at most one pending start, even after rapid repeated
            // calls.
            this.removeCallbacks(this.scrollTask);
            this.postDelayed(this.scrollTask, 1000L);
            AnrTracer.end(18805);
        } else {
            AnrTracer.end(18805);
        }
    }

    public void stop() {
        AnrTracer.begin(18807);
        if (this.scroller == null) {
            AnrTracer.end(18807);
        } else {
            this.removeCallbacks(this.scrollTask);
            this.scroller.forceFinished(true);
            // reset repeats the removeCallbacks and forceFinished steps, then scrolls back to 0.
            this.reset();
            AnrTracer.end(18807);
        }
    }
}
