/*
 * Draws a save button in three states: a centered unsaved string, a centered saving string, and a
 * white tick that scales up from nothing to full size over 600 ms, after which a listener is told
 * the animation ended. The paint, strings, text positions and tick bitmap are prepared on a
 * background task, and onDraw draws nothing until that task sets ready. Callers drive the view
 * through setSaveStatus. Animator values reach progress through updateAnimationValue and
 * handleAnimationValue, and each value triggers a redraw.
 */
package com.elrovio.aieditor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ToolController;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;

/**
 * <p>
 * Summary: 用于保存结果时动画的View。
 * 未保存、保存中、动画3个状态。
 */
public class AiEditorSaveView extends View {

    /**
     * Starts as UNSAVED, so the first drawn frame shows the unsaved text once ready is set.
     */
    private int saveStatus = SaveStatus.UNSAVED;
    private OnSaveAnimEndListener listener;
    private TextPaint paint;
    private Matrix matrix;
    private Bitmap bitmap;
    private ValueAnimator animator;
    /**
     * Scale factor for the tick, from 0 to 1 while the animator runs; only the tick branch of
     * onDraw reads it.
     */
    private float progress;
    private String unsaveText, savingText;
    private int unsaveX, unsaveY, savingX, savingY;
    /**
     * Set last by the background task, after every field that onDraw reads has been assigned.
     */
    private boolean ready;

    public AiEditorSaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defers further setup to a runnable posted to the view's message queue instead of doing
        // it in the constructor.
        post(new AiEditorSaveRunnable(this));
    }

    private void measureAndDecode() {
        // Runs off the UI thread, which is why the task ends with postInvalidate rather than
        // invalidate; that call also schedules the first real draw.
        TaskExecutor.executeFixed(new NamedTask("AiEditorSaveView-Decode-Measure") {
            @Override
            public void execute() {
                paint = new TextPaint();
                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(DeviceUtils.dpToPx(16.0f));
                matrix = new Matrix();
                unsaveText = ToolController.getString6(R.string.ai_editor_unsave);
                savingText = ToolController.getString6(R.string.ai_editor_saving);
                // Horizontal centering: half the view width minus half the text width.
                // getWidth()/2 is integer division, and the sizes are read when the task runs, so
                // a later resize does not move the text.
                unsaveX = (int) (getWidth() / 2 - paint.measureText(unsaveText) / 2.0f);
                // Puts the text's vertical middle at the view's center; ascent is negative, e.g.
                // height 100, ascent -15 and descent 4 give 50 - (-11 / 2) = 55.5, cast to 55.
                unsaveY = (int) (getHeight() / 2 - (paint.descent() + paint.ascent()) / 2.0f);
                savingX = (int) (getWidth() / 2 - paint.measureText(savingText) / 2.0f);
                savingY = (int) (getHeight() / 2 - (paint.descent() + paint.ascent()) / 2.0f);

                bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.common_tick_icon_white);

                ready = true;
                postInvalidate();
            }
        });
    }

    public static void startMeasureAndDecode(AiEditorSaveView view) {
        view.measureAndDecode();
    }

    private void handleAnimationValue(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
        // The listener fires only on the frame whose value equals the end value 1.0f; a run
        // cancelled before its end never calls it.
        if (progress == 1.0f) {
            if (listener != null) listener.onAnimEnd();
        }
    }

    public int getSaveStatus() {
        return saveStatus;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the background task has prepared the paint, the text positions
        // and the bitmap.
        if (!ready) return;
        // A bold typeface is created again on every draw.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        if (saveStatus == SaveStatus.UNSAVED) {
            canvas.drawText(unsaveText,
                    unsaveX, unsaveY, paint);
        } else if (saveStatus == SaveStatus.SAVING) {
            canvas.drawText(savingText,
                    savingX, savingY, paint);
        } else if (BitmapUtil.isValid(bitmap)) {
            canvas.save();
            matrix.reset();
            // The pivot is the bitmap's bottom center: its top is at (h - bh) / 2, so its bottom
            // is at (h + bh) / 2; e.g. h 100 and bh 40 give top 30 and pivot y 70, so the tick
            // grows upward from there as progress goes from 0 to 1.
            matrix.postScale(progress, progress, getWidth() / 2.0f, (this.getHeight() + bitmap.getHeight()) / 2.0f);
            canvas.concat(matrix);
            canvas.drawBitmap(bitmap,
                    (getWidth() - bitmap.getWidth()) / 2.0f,
                    (getHeight() - bitmap.getHeight()) / 2.0f,
                    null);
            canvas.restore();
        }
    }

    public void updateAnimationValue(ValueAnimator animation) {
        handleAnimationValue(animation);
    }

    public void setOnSaveAniEndListener(OnSaveAnimEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // Half opacity while pressed gives touch feedback without a selector drawable.
            setAlpha(0.5f);
        } else {
            setAlpha(1.0f);
        }
    }

    public void setSaveStatus(@SaveStatus int saveStatus) {
        this.saveStatus = saveStatus;
        if (saveStatus == SaveStatus.ANIMATING) {
            // Cancelling first keeps a second ANIMATING call from running two animators that both
            // write progress.
            if (animator != null) animator.cancel();
            // Runs from 0 to 1 over 600 ms; each update goes to AiEditorSaveAnimatorListener.
            animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(600L);
            animator.addUpdateListener(new AiEditorSaveAnimatorListener(this));
            animator.start();
        } else {
            // The text states need only a redraw.
            invalidate();
        }
    }

    public interface OnSaveAnimEndListener {
        void onAnimEnd();
    }

    /**
     * Plain int constants grouped in an annotation for setSaveStatus; their values do not follow
     * the display order (UNSAVED 3, SAVING 2, ANIMATING 1).
     */
    public @interface SaveStatus {
        /**
         * 动画中
         */
        int ANIMATING = 1;
        /**
         * 正在保存中
         */
        int SAVING = 2;
        /**
         * 未保存
         */
        int UNSAVED = 3;
    }

}
