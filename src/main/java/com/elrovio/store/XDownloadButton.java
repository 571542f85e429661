/*
 * Draws a rounded download button whose look follows its state: in the text state a black fill
 * with the ready text, in state 2 a light grey fill covered from the left by a dark grey bar with
 * a percent label, and otherwise light grey with the download text. Callers get an Executer from
 * executer() and chain calls that only record values. Calling execute (or apply or commit) then
 * hands them all to apply in one step. Executer fields start at -1, null or 0, so apply can tell
 * which were set and leaves the rest as they were.
 */
package com.elrovio.store;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.elrovio.beautyplus.R;

/**
 * Download button of the store lists. State 1 shows the download text, state 2 the download
 * progress, and the text state (3 unless set) the text given by text/setText/withSubText. Changes
 * are collected by an Executer and drawn when it is executed.
 */
public class XDownloadButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = 1;
    private int textState = 3;
    private float progress;
    private int cornerRadius;
    private String downloadText;
    private String readyText;
    private int textWidth;
    private float textSize;
    private Object boundId;
    private int progressStyle;
    private ValueAnimator animator;

    public XDownloadButton(Context context) {
        super(context);
    }

    public XDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XDownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Executer executer() {
        return new Executer(this);
    }

    public Object getBoundId() {
        return boundId;
    }

    public int getState() {
        return state;
    }

    private void apply(Executer e) {
        // An Executer that never calls bindTo keeps the button's earlier id.
        boundId = e.boundId != null ? e.boundId : boundId;
        if (e.enabled != null) {
            setEnabled(e.enabled);
        }
        // Zero counts as set, so corners can be squared; only the -1 default is skipped.
        if (e.cornerRadius >= 0) {
            cornerRadius = e.cornerRadius;
        }
        if (e.downloadText != null) {
            downloadText = e.downloadText;
        }
        // Width and size follow the ready text. After only withSubText they are both 0, so the
        // width is no longer forced and onDraw falls back to 40% of the height.
        if (e.readyText != null) {
            readyText = e.readyText;
            textWidth = e.textWidth;
            textSize = e.textSize;
        }
        if (e.progressStyle > 0) {
            progressStyle = e.progressStyle;
        }
        // Zero and negative values are ignored here, so neither state can be set to 0.
        if (e.textState > 0) {
            textState = e.textState;
        }
        if (e.state > 0) {
            state = e.state;
        }
        // A running progress animation is stopped first so its frames cannot overwrite the value
        // set below; progress stays where the animation left it.
        if (animator != null) {
            animator.cancel();
        }
        if (e.progress >= 0) {
            // Only rises animate. With animate on, 30 then 80 runs from 30 to 80 over the
            // animator's default duration, while 80 then 30 jumps straight to 30.
            if (e.animate && e.progress > progress) {
                animator = ValueAnimator.ofFloat(progress, e.progress);
                animator.addUpdateListener(a -> {
                    progress = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            } else {
                progress = e.progress;
            }
        }
        // The width is forced only in the text state and only once the view has layout params;
        // leaving that state keeps the forced width.
        if (textWidth > 0 && getLayoutParams() != null && state == textState) {
            getLayoutParams().width = textWidth;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        paint.setStyle(Paint.Style.FILL);
        // Black for the text state, light grey for progress and download.
        paint.setColor(state == textState ? Color.BLACK : Color.LTGRAY);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        String label;
        if (state == textState) {
            label = readyText;
        } else if (state == 2) {
            // The filled part grows with the progress, 0 to 100.
            rect.set(0, 0, w * Math.max(0f, Math.min(progress, 100f)) / 100f, h);
            paint.setColor(Color.DKGRAY);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // The label is truncated, so an animated 57.8 shows as 57%.
            label = ((int) progress) + "%";
        } else {
            // A list that gives no download text still shows the button's word.
            label = downloadText != null ? downloadText : getContext().getString(R.string.download);
        }
        // The label is null only in the text state with no ready text; then no text is drawn.
        if (label != null) {
            // Dark on the light grey of the download state, white on the black and the progress.
            paint.setColor(state != textState && state != 2 ? Color.DKGRAY : Color.WHITE);
            // With no size set, the text is 40% of the height, e.g. 30 px on a 75 px button.
            paint.setTextSize(textSize > 0 ? textSize : h * 0.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The ascent is negative and the descent positive. With ascent -28 and descent 7, the
            // baseline goes 10.5 below the middle, which puts the glyphs' centre on it.
            canvas.drawText(label, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    /**
     * Collects changes for one button; execute, apply and commit draw them.
     */
    public static class Executer {
        private final XDownloadButton button;
        /**
         * A value of -1 means not set for state, textState, progress and radius, and apply skips
         * it.
         */
        private int state = -1;
        private int textState = -1;
        private int progress = -1;
        private int cornerRadius = -1;
        private boolean animate;
        /**
         * Boxed so that null leaves the button's enabled flag unchanged.
         */
        private Boolean enabled;
        private Object boundId;
        private String downloadText;
        private String readyText;
        private int textWidth;
        private float textSize;
        private int progressStyle;

        Executer(XDownloadButton button) {
            this.button = button;
        }

        public Executer state(int state) {
            this.state = state;
            return this;
        }

        public Executer setState(int state) {
            return state(state);
        }

        public Executer textState(int textState) {
            this.textState = textState;
            return this;
        }

        public Executer setTargetState(int textState) {
            return textState(textState);
        }

        public Executer progress(int progress) {
            this.progress = progress;
            return this;
        }

        public Executer setProgress(int progress) {
            return progress(progress);
        }

        public Executer animate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public Executer setAnimate(boolean animate) {
            return animate(animate);
        }

        public Executer radius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Executer setCornerRadius(int radius) {
            return radius(radius);
        }

        /**
         * Passes size 0, so the drawn text falls back to 40% of the height.
         */
        public Executer text(String text, int width) {
            return setText(text, width, 0f);
        }

        public Executer setText(String text, int width, float textSize) {
            this.readyText = text;
            this.textWidth = width;
            this.textSize = textSize;
            return this;
        }

        // Mask bit 4 falls back to the default text size.
        public static Executer setText(Executer executer, String text, int width, float textSize, int mask, Object unused) {
            if ((mask & 4) != 0) {
                textSize = 0f;
            }
            return executer.setText(text, width, textSize);
        }

        public Executer ofText(String text) {
            this.downloadText = text;
            return this;
        }

        public Executer withSubText(String text) {
            this.readyText = text;
            return this;
        }

        public Executer bindTo(Object id) {
            this.boundId = id;
            return this;
        }

        public Executer setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Executer enableAnimation(boolean animate) {
            return animate(animate);
        }

        public Executer downloadText(String text) {
            return ofText(text);
        }

        public Executer downloadedText(String text) {
            return withSubText(text);
        }

        public Executer progressStyle(int style) {
            this.progressStyle = style;
            return this;
        }

        public Executer setStyle(int style) {
            return progressStyle(style);
        }

        /**
         * Recorded values are not cleared afterwards, so a second execute applies the same values
         * again.
         */
        public void execute() {
            button.apply(this);
        }

        public void apply() {
            execute();
        }

        public void commit() {
            execute();
        }
    }
}
