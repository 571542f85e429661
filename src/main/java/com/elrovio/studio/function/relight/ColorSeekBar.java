package com.elrovio.studio.function.relight;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.XSeekBar;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A slider over a colour gradient (progress 0 to 100): the track shows the gradient of the given
 * colours at the given positions, the thumb shows the colour under it. The listener hears the
 * drag start, each change and the drag end, like XSeekBar's.
 */
public class ColorSeekBar extends View {

    public static final Companion Companion = new Companion();

    private final Lazy<Paint> backgroundPaint = LazyKt.lazy(ColorSeekBar$backgroundPaint$2.INSTANCE);
    private final Lazy<Paint> strokePaint = LazyKt.lazy(ColorSeekBar$strokePaint$2.INSTANCE);
    private final Lazy<Paint> thumbPaint = LazyKt.lazy(ColorSeekBar$thumbPaint$2.INSTANCE);
    private final Lazy<Paint> selectColorPaint = LazyKt.lazy(ColorSeekBar$selectColorPaint$2.INSTANCE);

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final RectF trackRect = new RectF();

    private int[] colors = new int[]{0xFFFFFFFF, 0xFF000000};
    private float[] positions = new float[]{0f, 1f};
    private int progress;
    private XSeekBar.OnSeekBarChangeListener listener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the progress from code: the listener hears the change with fromUser false.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        int clamped = Math.max(0, Math.min(100, progress));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(clamped, thumbX(), fromUser);
        }
    }

    /**
     * The gradient's colours, shown until other colours are set.
     */
    public void setTempColors(int[] colors) {
        this.colors = colors;
        updateShader();
    }

    /**
     * Where each colour of the gradient lies along the track, 0 to 1.
     */
    public void setTempPositions(float[] positions) {
        this.positions = positions;
        updateShader();
    }

    public void setOnProgressChangeListener(XSeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 2f - Companion.getStrokeWidth();
    }

    private float thumbX() {
        return trackRect.left + trackRect.width() * progress / 100f;
    }

    private void updateShader() {
        if (trackRect.isEmpty() || colors == null || colors.length < 2) {
            return;
        }
        float[] stops = positions != null && positions.length == colors.length ? positions : null;
        backgroundPaint.getValue().setShader(new LinearGradient(trackRect.left, 0f, trackRect.right, 0f, colors, stops, Shader.TileMode.CLAMP));
        invalidate();
    }

    /**
     * The colour of the gradient at the given fraction of the track.
     */
    private int colorAt(float fraction) {
        int last = colors.length - 1;
        for (int i = 0; i < last; i++) {
            float start = positions != null && positions.length == colors.length ? positions[i] : (float) i / last;
            float end = positions != null && positions.length == colors.length ? positions[i + 1] : (float) (i + 1) / last;
            if (fraction <= end || i == last - 1) {
                float t = end > start ? Math.max(0f, Math.min(1f, (fraction - start) / (end - start))) : 0f;
                return (Integer) argbEvaluator.evaluate(t, colors[i], colors[i + 1]);
            }
        }
        return colors[0];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = h / 2f;
        float trackHalf = h / 6f;
        trackRect.set(r, r - trackHalf, w - r, r + trackHalf);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trackRect.isEmpty()) {
            return;
        }
        float corner = trackRect.height() / 2f;
        canvas.drawRoundRect(trackRect, corner, corner, backgroundPaint.getValue());
        canvas.drawRoundRect(trackRect, corner, corner, strokePaint.getValue());
        float cx = thumbX();
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius(), thumbPaint.getValue());
        Paint select = selectColorPaint.getValue();
        select.setColor(colorAt(progress / 100f));
        canvas.drawCircle(cx, cy, radius() * 0.7f, select);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackRect.width() <= 0) {
            return false;
        }
        int touched = Math.round((event.getX() - trackRect.left) / trackRect.width() * 100f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTracking(progress, thumbX());
                }
                setProgress(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(touched, true);
                if (listener != null) {
                    listener.onStopTracking(progress, thumbX(), true);
                    listener.onPositionChanged(progress, thumbX(), true);
                }
                return true;
            default:
                return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Width of the track's outline.
         */
        public final float getStrokeWidth() {
            return ViewUtils.dpToPx(1);
        }
    }
}
