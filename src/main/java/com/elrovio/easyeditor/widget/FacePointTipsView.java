/*
 * Draws pulsing markers on the key points of each visible face, mapping every point through the
 * FaceMapper's image, preview and face matrices. For the active face it adds a rocking icon with a
 * "tap to edit" caption at key point type 2. A main-thread Handler keeps the show/hide cycle
 * running: showTip fades in and posts a hide 4400 ms later, and each hide posts an auto-show 3000
 * or 3600 ms later. Every scheduling step first clears all of the handler's pending work, so at
 * most one of these runnables is queued. dismissed stops the auto-show cycle until showTip or
 * resumeAutoShow clears it, and released blocks showTip after release.
 */
package com.elrovio.easyeditor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elrovio.beautyplus.R;
import com.elrovio.easyeditor.FaceMapper;
import com.elrovio.easyeditor.entity.FaceLandmarks;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.device.DeviceUtils;

import java.util.LinkedList;
import java.util.List;

public class FacePointTipsView extends View {



    private static final int TIP_WIDTH = DeviceUtils.dpToPx(71f);
    private static final int TEXT_WIDTH = DeviceUtils.dpToPx(90f);
    private static final int TIP_HEIGHT = DeviceUtils.dpToPx(83f);
    private static final int TEXT_SIZE = DeviceUtils.dpToPx(11f);
    private static final int TIP_OFFSET = DeviceUtils.dpToPx(-5f);
    private static final int STROKE_WIDTH = DeviceUtils.dpToPx(3f);
    /**
     * Markers are skipped for a face whose mapped width is 60 dp or less; key point type 3 is
     * exempt from this check.
     */
    private static final int VISIBLE_THRESHOLD = DeviceUtils.dpToPx(60f);

    private static final int SHOW_DELAY = 3000;
    private static final int FADE_DURATION = 600;
    private static final int PULSE_DURATION = 1100;
    private static final int BOUNCE_DURATION = 400;

    private TextPaint textPaint;
    private StaticLayout tipLayout;
    private Paint innerPaint;
    private Paint outerPaint;
    private Paint strokePaint;
    private Drawable tipIcon;
    private FaceMapper faceController;
    private ValueAnimator pulseAnimator;
    private ValueAnimator rotationAnimator;
    private Runnable autoShowTask;
    private Runnable hideTask;
    /**
     * The pulse values are diameters, halved when drawn. Index 0 shrinks while index 1 grows, so
     * the two marker sizes pulse in opposite phase.
     */
    private int[] innerRadiiStart = {DeviceUtils.dpToPx(8f), DeviceUtils.dpToPx(6f)};
    private int[] innerRadiiEnd = {DeviceUtils.dpToPx(6f), DeviceUtils.dpToPx(8f)};
    private float[] innerRadii = {innerRadiiStart[0], innerRadiiStart[1]};
    private int[] outerRadiiStart = {DeviceUtils.dpToPx(20f), DeviceUtils.dpToPx(12f)};
    private int[] outerRadiiEnd = {DeviceUtils.dpToPx(12f), DeviceUtils.dpToPx(20f)};
    private float[] outerRadii = {outerRadiiStart[0], outerRadiiStart[1]};;
    private Handler handler = new Handler();
    private float iconRotation = 0;
    /**
     * Set by dismissForever; while true, the not-visible paths of hideImmediately and
     * fadeOutAndReschedule do not schedule another auto-show.
     */
    private boolean dismissed;
    private boolean released;
    /**
     * selectedIndex and selectedType identify the face and key type drawn with the selected ring
     * style; activeIndex is the face whose tip is shown, and -1 means no tip.
     */
    private int selectedIndex = -1;
    private int selectedType = -1;
    private int activeIndex = -1;
    /**
     * Faces whose tip has already been shown; selectPoint does not make such a face active again.
     */
    private List<Integer> shownIndices;
    /**
     * Scratch buffer reused for every point mapping, so onDraw makes no per-point array.
     */
    private float[] pointBuffer;

    public FacePointTipsView(Context context) {
        this(context, null);
    }

    public FacePointTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacePointTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoShowTask = new FacePointTipsRunnable(this);
        hideTask = new FacePointTipsFadeOutAction(this);
        shownIndices = new LinkedList<>();
        pointBuffer = new float[2];
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.WHITE);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // translucent white
        outerPaint.setColor(0x40FFFFFF);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(STROKE_WIDTH);

        pulseAnimator = ValueAnimator.ofFloat(0, 1);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setDuration(PULSE_DURATION);
        pulseAnimator.setInterpolator(new AccelerateInterpolator());
        pulseAnimator.addUpdateListener(new FacePointTipsRadiusListener(this));

        tipIcon = ResourceUtils.getDrawable(R.drawable.edit_easy_editor_tap_tips_icon);
        // Rocks the tip icon between 0 and 3 degrees, back and forth, every 400 ms.
        rotationAnimator = ValueAnimator.ofFloat(0, 3);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new AccelerateInterpolator());
        rotationAnimator.addUpdateListener(new FacePointTipsRotationListener(this));
        rotationAnimator.setDuration(BOUNCE_DURATION);

        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setShadowLayer(2, 0f, 1f, 0x80000000);
        textPaint.setTextSize(TEXT_SIZE);
        // The caption is laid out once, with a width of 90 dp.
        tipLayout = new StaticLayout(ResourceUtils.getString(R.string.tap_to_edit), textPaint, TEXT_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
    }



    /**
     * Has no effect unless the view is visible. After the 600 ms fade to zero alpha it runs
     * endAction and then sets GONE.
     */
    private void fadeOut(final Runnable endAction) {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().cancel();
        animate().setDuration(FADE_DURATION).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endAction != null) {
                    endAction.run();
                }
                setVisibility(View.GONE);
            }
        }).start();
    }

    private void fadeIn() {
        setVisibility(View.VISIBLE);
        setAlpha(0.0f);
        animate().cancel();
        // Clearing the listener matters: animate() returns the same animator each time, so a
        // fade-out's end listener would otherwise fire when this fade-in ends and hide the view
        // again.
        animate().setDuration(FADE_DURATION).setListener(null).alpha(1.0f).start();
    }

    private void scheduleShow() {
        MainThreadUtils.runOnMainThread(new FacePointTipsShowAction(this));
    }

    /**
     * Draws two concentric circles per point. A point on the selected face with the selected type
     * gets a white stroked ring around a translucent dot; every other point gets a translucent
     * disc around a white dot.
     */
    private void drawPoint(Canvas canvas, int index, int point, float[] coords, float mappedWidth) {
        if (mappedWidth > VISIBLE_THRESHOLD || point == 3) {
            // Types 0, 2 and 3 use the second pulse pair (6 to 8 and 12 to 20 dp); all other types
            // use the first.
            int typeIndex = point == 0 || point == 3 || point == 2 ? 1 : 0;
            if (index == selectedIndex && point == selectedType) {
                canvas.drawCircle(coords[0], coords[1], outerRadii[typeIndex] / 2f, strokePaint);
                canvas.drawCircle(coords[0], coords[1], innerRadii[typeIndex] / 2f, outerPaint);
            } else {
                canvas.drawCircle(coords[0], coords[1], outerRadii[typeIndex] / 2f, outerPaint);
                canvas.drawCircle(coords[0], coords[1], innerRadii[typeIndex] / 2f, innerPaint);
            }
        }
    }

    private void drawTip(Canvas canvas, @NonNull PointF point) {
        pointBuffer[0] = point.x;
        pointBuffer[1] = point.y;
        faceController.getImageMatrix().mapPoints(pointBuffer);
        faceController.getPreviewMatrix().mapPoints(pointBuffer);
        faceController.getFaceMatrix().mapPoints(pointBuffer);
        final float iconWidthCenter = (TEXT_WIDTH - TIP_WIDTH) / 2f;
        // Keeps the icon from running off the right edge. Both the unmapped x against the display
        // width and the mapped x against the view width must overflow; then x is pinned so that
        // the icon plus half the 19 dp gap between text and icon widths (9.5 dp) ends at the
        // view's right edge.
        pointBuffer[0] = point.x + TIP_WIDTH + iconWidthCenter > faceController.getDisplayWidth() && pointBuffer[0] + TIP_WIDTH + iconWidthCenter > getWidth() ?
                getWidth() - TIP_WIDTH - iconWidthCenter : pointBuffer[0];
        tipIcon.setBounds(Math.round(pointBuffer[0]), Math.round(pointBuffer[1]), Math.round(pointBuffer[0] + TIP_WIDTH), Math.round(pointBuffer[1] + TIP_HEIGHT));
        canvas.save();
        // Rotates around the icon's bottom-right corner, and save/restore keeps the rotation from
        // affecting the caption.
        canvas.rotate(iconRotation, tipIcon.getBounds().right, tipIcon.getBounds().bottom);
        tipIcon.draw(canvas);
        canvas.restore();
        canvas.save();
        // The caption origin is the icon's horizontal centre, one text size below its bottom edge.
        canvas.translate(tipIcon.getBounds().centerX(), tipIcon.getBounds().bottom + TEXT_SIZE);
        tipLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Maps the face bounds through the same three matrices as the points, so the width is in view
     * pixels.
     */
    private float getMappedWidth(FaceLandmarks face) {
        RectF faceRect = new RectF(face.getBounds());
        faceController.getImageMatrix().mapRect(faceRect);
        faceController.getPreviewMatrix().mapRect(faceRect);
        faceController.getFaceMatrix().mapRect(faceRect);
        return faceRect.width();
    }

    public static void scheduleShowOn(FacePointTipsView target) {
        target.scheduleShow();
    }


    /**
     * The selection is always recorded, even when the face has already been shown. A new face
     * becomes active, but it counts as shown only if the view is visible now; otherwise showTip
     * records it later.
     */
    public void selectPoint(int face, int point) {
        selectedIndex = face;
        selectedType = point;
        if (shownIndices.contains(face)) {
            return;
        }
        activeIndex = face;
        if (getVisibility() == View.VISIBLE) {
            shownIndices.add(face);
        }
    }

    @UiThread
    public void reset() {
        MainThreadUtils.runOnMainThread(new FacePointTipsShowAction(this));
    }

    public void pause() {
        MainThreadUtils.runOnMainThread(new FacePointTipsHideAction(this) );
    }


    /**
     * When already hidden, it only restarts the 3000 ms auto-show, and not after a dismiss. When
     * visible, it hides at once, without a fade.
     */
    private void hideImmediately() {
        if (getVisibility() != VISIBLE) {
            if (!dismissed) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(autoShowTask, 3000);
            }
            return;
        }
        setVisibility(GONE);
        // Clearing the listener first stops the cancel from running a pending fade-out end action.
        animate().setListener(null).cancel();
        pulseAnimator.cancel();
        rotationAnimator.cancel();
        activeIndex = -1;
        handler.removeCallbacksAndMessages(null);
        // Posting after removeCallbacksAndMessages(null) leaves this auto-show as the only queued
        // task, which replaces any pending hide.
        handler.postDelayed(autoShowTask, 3600);
    }


    /**
     * Unlike the other hide paths, it schedules nothing and sets dismissed, so later hides do not
     * restart the cycle; showTip and resumeAutoShow clear the flag.
     */
    private void dismissForever() {
        animate().cancel();
        setVisibility(GONE);

        handler.removeCallbacksAndMessages(null);
        pulseAnimator.cancel();
        rotationAnimator.cancel();
        activeIndex = -1;
        dismissed = true;
    }


    /**
     * Ignored while visible or after release. The active face is added to shownIndices once, so
     * its tip will not be offered again by selectPoint.
     */
    private void showTip() {
        if (getVisibility() == View.VISIBLE || released) {
            return;
        }
        dismissed = false;
        if (activeIndex != -1) {
            if (!shownIndices.contains(activeIndex)) {
                shownIndices.add(activeIndex);
            }
        }

        fadeIn();
        pulseAnimator.start();
        rotationAnimator.start();

        handler.removeCallbacksAndMessages(null);
        // Replaces any pending auto-show with a hide 4400 ms from now: 600 ms of fade-in plus the
        // time on screen.
        handler.postDelayed(hideTask, 4400);
    }

    /**
     * Nothing resets released, so after this call showTip never shows the view again.
     */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    public void clearTips() {
        MainThreadUtils.runOnMainThread(new FacePointTipsDismissAction(this));
    }


    public void dismiss() {
        dismissForever();
    }

    /**
     * The fading counterpart of hideImmediately. The follow-up action runs when the 600 ms fade
     * ends, and the auto-show comes 3600 ms after the fade starts.
     */
    private void fadeOutAndReschedule() {
        if (getVisibility() != VISIBLE) {
            if (!dismissed) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(autoShowTask, 3000);
            }
            return;
        }
        fadeOut(new FacePointTipsStopAction(this));
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(autoShowTask, 3600);
    }

    /**
     * Requires setFaceController to have been called, because faceController is used without a
     * null check. The tip is drawn after all markers, so it sits on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mappedWidth = 0;
        PointF tipLocation = null;
        for (int i = 0; i < faceController.getFaces().size(); i++) {
            if (!faceController.isFaceVisible(i)) {
                continue;
            }
            FaceLandmarks face = faceController.getFaces().get(i);
            // Computed once per face and used for every key point of that face.
            mappedWidth = getMappedWidth(face);
            for (int j = 0; j < face.getKeyPoints().size(); j++) {
                int keyType = face.getKeyPoints().keyAt(j);
                PointF point = face.getKeyPoints().valueAt(j);
                pointBuffer[0] = point.x;
                pointBuffer[1] = point.y;
                faceController.getImageMatrix().mapPoints(pointBuffer);
                // The bounds test uses only the image-mapped coordinates against the display size,
                // with strict limits, so a point lying exactly on an edge is skipped as well.
                if (pointBuffer[0] <= 0 || pointBuffer[0] >= faceController.getDisplayWidth() || pointBuffer[1] <= 0 || pointBuffer[1] >= faceController.getDisplayHeight()) {
                    continue;
                }
                // The unmapped point is kept because drawTip repeats the whole mapping itself. If
                // the active face has several type 2 entries, the last one that passes the bounds
                // test wins.
                if (keyType == 2 && i == activeIndex) {
                    tipLocation = point;
                }
                faceController.getPreviewMatrix().mapPoints(pointBuffer);
                faceController.getFaceMatrix().mapPoints(pointBuffer);
                drawPoint(canvas, i, keyType, pointBuffer, mappedWidth);
            }
        }
        if (tipLocation != null) {
            drawTip(canvas, tipLocation);
        }
    }


    public void fadeOutTip() {
        fadeOutAndReschedule();
    }

    /**
     * The controller must be set before the first draw. The start action is posted to the main
     * thread, not run inline.
     */
    public void setFaceController(FaceMapper controller) {
        faceController = controller;
        MainThreadUtils.runOnMainThread(new FacePointTipsStartAction(this));
    }

    public void onRotationUpdate(ValueAnimator animation) {
        updateRotation(animation);
    }

    /**
     * Interpolates each diameter linearly with the interpolated fraction. For example, at fraction
     * 0.5 the first inner value is 8 + (6 - 8) * 0.5 = 7 dp, drawn as a 3.5 dp radius.
     */
    private void updateRadii(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        for (int i = 0; i < innerRadiiStart.length; i++) {
            innerRadii[i] = innerRadiiStart[i] + ((innerRadiiEnd[i] - innerRadiiStart[i]) * fraction);
            outerRadii[i] = outerRadiiStart[i] + ((outerRadiiEnd[i] - outerRadiiStart[i]) * fraction);
        }
        invalidate();
    }

    public void onRadiusUpdate(ValueAnimator animation) {
        updateRadii(animation);
    }

    private void updateRotation(ValueAnimator animation) {
        iconRotation = (float) animation.getAnimatedValue();
        invalidate();
    }

    public void stop() {
        stopAnimators();
    }


    /**
     * Clearing activeIndex removes the tip on the next draw while the markers stay.
     */
    private void stopAnimators() {
        pulseAnimator.cancel();
        rotationAnimator.cancel();
        activeIndex = -1;
    }

    public void start() {
        startAnimators();
    }

    /**
     * Only the pulse is restarted here; the icon rotation resumes only through showTip.
     */
    private void startAnimators() {
        pulseAnimator.start();
    }


    /**
     * Clears dismissed, so the hide paths will reschedule again, and replaces any pending task
     * with an auto-show in 3000 ms.
     */
    public void resumeAutoShow() {
        dismissed = false;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(autoShowTask, 3000);
    }

    public void show() {
        showTip();
    }

    public void hideTip() {
        hideImmediately();
    }

}
