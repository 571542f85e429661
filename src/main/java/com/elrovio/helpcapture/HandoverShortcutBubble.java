/*
 * Drives a draggable bubble on a side edge of the screen whose text label opens and closes, and
 * which, on a tap while fully open or from a popup, requests a shortcut that launches
 * HelpSelfieActivity and sends analytics events. show() must run first: it measures the label and
 * waits for the anchor view's first layout, because the lower drag limit and starting position
 * come from the anchor. Touches go through onTouch, where a short tap opens the label or creates
 * the shortcut, and a drag shrinks the label, moves the bubble within clamped limits and, on
 * release, snaps it to the nearer edge. slideAnimator (a 0 to 1 fraction) and expandAnimator (a
 * label width in pixels) are reused, with ranges reset before every start, and anchoredRight
 * records which edge the bubble is on.
 */
package com.elrovio.helpcapture;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrovio.autocamera.ShortcutDialog;
import com.elrovio.autocamera.ShortcutErrorDialog;
import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.shortcut.core.ShortcutHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 交接模式，悬浮弹窗的帮助类
 *
 */
public class HandoverShortcutBubble implements View.OnTouchListener {
    private Context context;
    private FrameLayout container;
    private TextView label;
    private View anchor;

    /**
     * Natural width of the label as measured in show(); code treats the label as fully open when
     * its width equals this value.
     */
    private int collapsedWidth;
    private int bubbleSize;
    private int screenWidth;
    /**
     * The bubble's top edge is kept between topLimit and bottomLimit - bubbleSize while dragging;
     * bottomLimit stays 0 until the anchor has been laid out.
     */
    private int topLimit;
    private int bottomLimit;
    /**
     * Same dp value as half of bubbleSize, used as the rounding radius and as the label width when
     * only the bubble is visible.
     */
    private int cornerRadius;

    /**
     * Stays true until a move passes 5 px from the down point, and is reset to true at the end of
     * every gesture.
     */
    private boolean clickCandidate = true;
    private long touchDownTime;
    private float touchDownX;
    private float touchDownY;
    /**
     * Set by snapToEdge: true when the bubble was dropped on the left half, false on the right
     * half; it selects which corners flatten and which slide formula applies.
     */
    private boolean anchoredRight;
    private ValueAnimator slideAnimator;
    private ValueAnimator expandAnimator;
    /**
     * Posted 2 s after an opening show() and on outside touches, and removed on every tap so a
     * pending run is cancelled.
     */
    Runnable hideRunnable = new HelpSelfieLayoutRunnable(this);

    public HandoverShortcutBubble(Context context, FrameLayout bubble, TextView label, View anchor) {
        this.context = context;
        this.container = bubble;
        this.label = label;
        this.anchor = anchor;

        // The device's short side is used as the width, so every X limit assumes the portrait
        // width.
        screenWidth = DeviceUtils.getShortSide();
        topLimit = DeviceUtils.dpToPx(62f);
        bubbleSize = DeviceUtils.dpToPx(37f);
        cornerRadius = DeviceUtils.dpToPx(18.5f);

        slideAnimator = new ValueAnimator();
        slideAnimator.setDuration(300);
        slideAnimator.addUpdateListener(new FrameLayoutAnimatorListener(this, bubble));

        // updateWidthAndCorners casts the animated value to int, so this animator must only be
        // given int values.
        expandAnimator = new ValueAnimator();
        expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        expandAnimator.addUpdateListener(new TextAnimatorListener(this, label, bubble));
        expandAnimator.setDuration(300);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(boolean show) {
        container.setVisibility(View.VISIBLE);
        container.setOnTouchListener(this);
        // An UNSPECIFIED width lets the label report its full text width regardless of its current
        // layout width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.EXACTLY);
        label.measure(widthSpec, heightSpec);
        collapsedWidth = label.getMeasuredWidth();

        // The anchor's height and Y are 0 before layout, so placement waits for a pass where the
        // height is positive, and the listener then removes itself so it runs only once.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (anchor.getHeight() > 0) {
                    anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Bottom edge of the anchor less 2 px, e.g. Y 1800 and height 200 give 1998.
                    bottomLimit = (int) anchor.getY() + anchor.getHeight() - 2;
                    layoutCollapsed(show);
                }
            }
        });
    }

    /**
     * This and the following public wrappers delegate to private per-frame or popup steps, so code
     * outside the class can invoke them.
     */
    public void slideLayout(FrameLayout bubble, ValueAnimator animation) {
        slideLayoutToEdge(bubble, animation);
    }

    public void updateWidth(TextView label, FrameLayout bubble, ValueAnimator animation) {
        updateWidthAndCorners(label, bubble, animation);
    }

    public void startCollapse() {
        startCollapseAnimation();
    }

    public void moveContainer(float containerX, ValueAnimator animation) {
        moveContainerToEdge(containerX, animation);
    }

    public void onTryClick(ShortcutDialog shortcutDialog, View view) {
        onPopupTry(shortcutDialog, view);
    }

    /**
     * The side is chosen by comparing the current X with the middle of the X range, e.g.
     * screenWidth 1080 and bubbleSize 111 give 484.5, so X 700 counts as the right half.
     */
    public void snapToEdge() {
        float bubbleX = container.getX();
        float bubbleY = container.getY();

        FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) label.getLayoutParams();
        View icon = container.findViewById(R.id.iv_shortcut_enter);
        FrameLayout.LayoutParams arrowLayoutParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // Right half: the icon moves to the left and the label gets a left margin of cornerRadius,
        // with anchoredRight false so the right corners flatten.
        if (bubbleX > (screenWidth - bubbleSize) / 2f) {
            arrowLayoutParams.gravity = Gravity.LEFT;
            textLayoutParams.leftMargin = cornerRadius;
            textLayoutParams.rightMargin = 0;
            textLayoutParams.gravity = Gravity.LEFT;
            anchoredRight = false;
            label.setPadding(DeviceUtils.dpToPx(21.5f), 0, DeviceUtils.dpToPx(6.5f), 0);
        } else {
            arrowLayoutParams.gravity = Gravity.RIGHT;
            textLayoutParams.leftMargin = 0;
            textLayoutParams.rightMargin = cornerRadius;
            textLayoutParams.gravity = Gravity.RIGHT;
            anchoredRight = true;
            label.setPadding(DeviceUtils.dpToPx(6.5f), 0, DeviceUtils.dpToPx(21.5f), 0);
        }
        icon.setLayoutParams(arrowLayoutParams);

        label.setLayoutParams(textLayoutParams);
        // The label grows from 0 to cornerRadius, which reshapes the corners for the chosen edge,
        // while a separate 200 ms 0 to 1 fraction, paired with the starting X, drives the move to
        // the edge.
        expandAnimator.setIntValues(0, cornerRadius);
        expandAnimator.start();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new FloatAnimatorListener(this, bubbleX));
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    private void layoutCollapsed(boolean show) {
        // Does nothing until both the label width and the bottom limit are known, which can only
        // happen after show() has measured and the anchor has laid out.
        if (collapsedWidth > 0 && bottomLimit > 0) {
            // With screenWidth 1080, collapsedWidth 200 and bubbleSize 111, show gives 1080 - 200
            // - 55.5 = 824.5 so the label is visible; otherwise X is 969, with only the bubble
            // showing at the right edge.
            container.setX(show ? screenWidth - collapsedWidth - bubbleSize / 2f : screenWidth - bubbleSize);
            // bottomLimit minus the anchor height is the anchor's top less 2 px, so the bubble
            // sits a further 20 dp plus its own height above it.
            container.setY(bottomLimit - anchor.getHeight() - DeviceUtils.dpToPx(20f) - bubbleSize);

            GradientDrawable drawable = (GradientDrawable) container.getBackground();
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so the
            // left corners are round and the right corners square against the right edge.
            drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            if (show) {
                // An opened bubble schedules hideRunnable after 2 s; a closed one has its label
                // shrunk to cornerRadius so only the bubble shows.
                container.postDelayed(hideRunnable, 2000);
            } else {
                ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
                layoutParams.width = cornerRadius;
                label.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Reverses the tap-open animation by running the slide fraction from 1 to 0 and the label
     * width from full to cornerRadius together over 300 ms.
     */
    private void startCollapseAnimation() {
        slideAnimator.setFloatValues(1f, 0f);
        expandAnimator.setIntValues(collapsedWidth, cornerRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideAnimator, expandAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    private void moveContainerToEdge(float bubbleX, ValueAnimator animation) {
        // Skips when bubbleX is already at either edge; otherwise moves toward the nearer edge by
        // the animated fraction, e.g. max X 969 and bubbleX 700 at 0.5 give 834.5, while bubbleX
        // 300 at 0.5 gives 150.
        if (bubbleX != 0 && bubbleX != screenWidth - bubbleSize) {
            if (bubbleX > (screenWidth - bubbleSize) / 2f) {
                // The animated value is cast to float, so the driving animator must produce
                // floats.
                container.setX(bubbleX + (screenWidth - bubbleSize - bubbleX) * ((float) animation.getAnimatedValue()));
            } else {
                container.setX(bubbleX + (0 - bubbleX) * ((float) animation.getAnimatedValue()));
            }
        }
    }

    /**
     * Below cornerRadius, the corners on the edge side shrink from cornerRadius at width 0 to 0 at
     * width cornerRadius, e.g. cornerRadius 56 and width 14 give 42; at or above cornerRadius the
     * corners are left unchanged.
     */
    private void updateWidthAndCorners(TextView label, FrameLayout bubble, ValueAnimator animator) {
        int width = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
        layoutParams.width = width;
        label.setLayoutParams(layoutParams);
        if (width < cornerRadius) {
            // A bubble on the left edge flattens its top-left and bottom-left corners; a bubble on
            // the right edge flattens its top-right and bottom-right ones.
            if (anchoredRight) {
                GradientDrawable drawable = (GradientDrawable) bubble.getBackground();
                drawable.setCornerRadii(new float[]{cornerRadius * (1 - (float) width / cornerRadius), cornerRadius * (1 - (float) width / cornerRadius),
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius * (1 - (float) width / cornerRadius),
                        cornerRadius * (1 - (float) width / cornerRadius)});
                bubble.setBackground(drawable);
            } else {
                GradientDrawable drawable = (GradientDrawable) bubble.getBackground();
                drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                        cornerRadius * (1 - (float) width / cornerRadius), cornerRadius * (1 - (float) width / cornerRadius),
                        cornerRadius * (1 - (float) width / cornerRadius), cornerRadius * (1 - (float) width / cornerRadius),
                        cornerRadius, cornerRadius});
                bubble.setBackground(drawable);
            }
        }
    }

    /**
     * On the right edge X runs from screenWidth - bubbleSize at fraction 0 to screenWidth -
     * collapsedWidth - bubbleSize / 2 at fraction 1, the same open position that layoutCollapsed
     * uses; on the left edge X stays 0.
     */
    private void slideLayoutToEdge(FrameLayout bubble, ValueAnimator animator) {
        float containerOffset = collapsedWidth;
        float bottomOffset = (float) bubbleSize / 2;
        if (!anchoredRight) {
            bubble.setX(screenWidth - bubbleSize - (containerOffset - bottomOffset) * ((float) animator.getAnimatedValue()));
        } else {
            bubble.setX(0);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Coordinates are relative to the bubble, so during a drag the offset from the down point
        // equals the finger's travel since the last move.
        float exactX = event.getX();
        float exactY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                touchDownX = exactX;
                touchDownY = exactY;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move of more than 5 px on either axis turns the gesture into a drag for the
                // rest of the gesture.
                if (Math.abs(exactX - touchDownX) > 5 || Math.abs(exactY - touchDownY) > 5) {
                    clickCandidate = false;
                }

                // Dragging moves the bubble only while the label is not fully open, clamping X to
                // 0 through screenWidth - bubbleSize and Y to topLimit through bottomLimit -
                // bubbleSize.
                if (!clickCandidate && label.getWidth() != collapsedWidth) {
                    float containerX = container.getX();
                    float containerY = container.getY();
                    float moveX = containerX + (exactX - touchDownX);
                    float moveY = containerY + (exactY - touchDownY);
                    float maskX = moveX < 0 ? 0 : (moveX > screenWidth - bubbleSize ? screenWidth - bubbleSize : moveX);
                    float maskY = moveY < topLimit ? topLimit : (moveY > bottomLimit - bubbleSize ? bottomLimit - bubbleSize : moveY);
                    container.setX(maskX);
                    container.setY(maskY);
                    // Starts one shrink of the label to 0: the running check stops restarts from
                    // stacking on each move, and the width check stops it once the label is
                    // closed.
                    if (!expandAnimator.isRunning() && label.getWidth() > 0) {
                        expandAnimator.setIntValues(label.getWidth(), 0);
                        expandAnimator.start();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap needs under 200 ms, no drag and no width animation running; ACTION_CANCEL
                // is handled the same as ACTION_UP.
                if (System.currentTimeMillis() - touchDownTime < 200 && clickCandidate && !expandAnimator.isRunning()) {
                    int expendWidth = label.getWidth();
                    container.removeCallbacks(hideRunnable);
                    // A fully open label makes the tap create the shortcut; otherwise the tap
                    // opens the label and slides the bubble out, and the click event is sent in
                    // both cases.
                    if (expendWidth == collapsedWidth) {
                        createShortcut(true);
                    } else {
                        AnimatorSet animatorSet = new AnimatorSet();
                        expandAnimator.setIntValues(expendWidth, collapsedWidth);
                        slideAnimator.setFloatValues(0f, 1f);
                        animatorSet.playTogether(expandAnimator, slideAnimator);
                        animatorSet.setDuration(300);
                        animatorSet.start();
                    }
                    Map<String, String> params = new HashMap<>(2);
                    params.put("feature", "Handover_Mode");
                    StatisticsAgent.sendEvent("feature_shortcut_clk", params);
                }
                // A drag that ended with the label not fully open snaps the bubble to the nearer
                // edge.
                if (!clickCandidate && label.getWidth() != collapsedWidth) {
                    snapToEdge();
                }
                clickCandidate = true;
                break;
        }

        // Returning true consumes every event, so the bubble receives the whole gesture.
        return true;
    }

    /**
     * The dialog's button leads to onTryClick, its result goes to onPopupClosed, and an impression
     * event is sent once the dialog is shown.
     */
    public void showPopup() {
        ShortcutDialog shortcutDialog = new ShortcutDialog();
        Bundle arg = new Bundle();
        arg.putString("imgUrl", "https://cdn.example/image/012810d3aee09cce9d767fe5bf75defe.jpg");
        shortcutDialog.setArguments(arg);
        shortcutDialog.setClickListener(view -> onTryClick(shortcutDialog, view));
        shortcutDialog.setResultCallback(closed -> onPopupClosed(closed));
        shortcutDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("feature", "Handover_Mode");
        StatisticsAgent.sendEvent("feature_shortcut_popup_imp", params);
    }

    void onPopupTry(ShortcutDialog shortcutDialog, View view) {
        shortcutDialog.dismiss();
        createShortcut(false);
        Map<String, String> params = new HashMap<>(2);
        params.put("feature", "Handover_Mode");
        StatisticsAgent.sendEvent("feature_shortcut_popup_try", params);
    }

    /**
     * Only a true result sends the close event; a null Boolean would throw a NullPointerException
     * on unboxing.
     */
    static void onPopupClosed(Boolean isClosed) {
        if (isClosed) {
            Map<String, String> params = new HashMap<>(2);
            params.put("feature", "Handover_Mode");
            StatisticsAgent.sendEvent("feature_shortcut_popup_close", params);
        }
    }

    /**
     * Shows ShortcutErrorDialog before requesting the "HELP_SELFIE" shortcut for
     * HelpSelfieActivity, then sends the success event, with the trigger value chosen by fromClick
     * (true from a bubble tap, false from the popup).
     */
    public void createShortcut(boolean fromClick) {
        ShortcutErrorDialog dialog = new ShortcutErrorDialog();
        dialog.show();

        ShortcutHelper.createShortcut(context, "HELP_SELFIE", context.getString(R.string.hand_over_model), R.drawable.miniapp_shortcut_handover_icon, HelpSelfieActivity.class);
        Map<String, String> params = new HashMap<>(2);
        params.put("触发方式", fromClick ? "点击" : "保存");
        params.put("feature", "Handover_Mode");
        StatisticsAgent.sendEvent("feature_shortcut_creat_suc", params);
    }

    // Collapses the expanded bubble when a touch lands outside of it.
    public void hideOnOutsideTouch(MotionEvent event) {
        // Acts only while the label is fully open and no drag is under way; the event's X and Y
        // are compared with window coordinates, so the caller must pass coordinates in that same
        // space.
        if (label.getWidth() == collapsedWidth && clickCandidate) {
            int[] containerLoc = new int[2];
            container.getLocationInWindow(containerLoc);
            float containerX = containerLoc[0];
            float containerRight = containerX + container.getWidth();
            float containerY = containerLoc[1];
            float containerBottom = containerY + container.getHeight();
            if ((event.getX() < containerX || event.getX() > containerRight || event.getY() < containerY || event.getY() > containerBottom) && !expandAnimator.isRunning()) {
                // Removing before posting keeps only one pending run and replaces the delayed 2 s
                // run with one on the next loop pass.
                container.removeCallbacks(hideRunnable);
                container.post(hideRunnable);
            }
        }
    }
}
