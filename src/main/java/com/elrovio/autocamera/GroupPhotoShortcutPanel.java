/*
 * Drives a draggable floating button whose text part can expand into a tip and, when tapped while
 * expanded, asks ShortcutHelper for a group-photo shortcut that opens AutoCameraActivity.
 * showPanel measures the text, waits for the anchor view's layout to learn the bottom limit, then
 * places the panel at the right edge, optionally expanded with an auto-collapse after two seconds.
 * onTouch tells taps from drags: a quick tap expands the panel or adds the shortcut, a drag
 * shrinks the text to zero and moves the button, and the release snaps it to the nearer side. Two
 * shared animators, one for the layout's X fraction and one for the text width, are reused by
 * every transition, and the preview enhancement is switched off while a dialog is up and back on
 * afterwards.
 */
package com.elrovio.autocamera;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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

import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.shortcut.core.ShortcutHelper;

public class GroupPhotoShortcutPanel implements View.OnTouchListener {

    private Context context;
    private FrameLayout layout;
    private TextView panelView;
    private View anchorView;
    private View containerView;
    /**
     * Natural text width measured in showPanel and the target of every expansion; zero until then,
     * and layoutPanel places nothing while it is zero.
     */
    private int expandedWidth;
    /**
     * 18.5 dp in pixels, half of buttonSize; serves both as the text width when collapsed and as
     * the corner radius of the layout background.
     */
    private int collapsedWidth;
    /**
     * 37 dp in pixels; horizontal drag positions are kept between 0 and screenWidth - buttonSize
     * so the whole button stays on screen.
     */
    private int buttonSize;
    private int topLimit;
    /**
     * Anchor view's Y minus 2, set once the anchor has been laid out; drags keep the layout's Y at
     * or below bottomLimit - buttonSize.
     */
    private int bottomLimit;
    /**
     * Device short side in pixels, used as the horizontal range for placement, clamping and the
     * snap midpoint.
     */
    private int screenWidth;
    private long touchDownTime;
    private float touchDownX;
    private float touchDownY;
    /**
     * Set by snapToEdge: false when the button was released on the right half of the screen, true
     * on the left half; picks which corners are squared and where layoutAnimator moves the layout.
     */
    private boolean isAnchoredRight;
    /**
     * Cleared once a move goes more than 5 px from the touch-down point, and reset to true on up
     * or cancel.
     */
    private boolean isTapGesture = true;

    /**
     * One shared runnable, so removeCallbacks can cancel a pending auto-collapse before it is
     * posted again.
     */
    Runnable hideRunnable = new PanelCollapseRunnable(this);

    /**
     * Animates a 0..1 fraction for the layout's X; the width animator animates the text view's
     * width in pixels.
     */
    private ValueAnimator layoutAnimator;
    private ValueAnimator widthAnimator;
    private AutoCameraViewModel viewModel;
    /**
     * Set when the popup's try action fires so handleDialogClose leaves the preview enhancement
     * off for the ShortcutErrorDialog that addShortcut has just shown; cleared on every close.
     */
    private boolean tryClicked;

    public GroupPhotoShortcutPanel(Context context,
                                   final FrameLayout layout,
                                   final TextView panelView,
                                   View anchorView,
                                   View containerView,
                                   AutoCameraViewModel viewModel) {
        this.context = context;
        this.layout = layout;
        this.panelView = panelView;
        this.anchorView = anchorView;
        this.containerView = containerView;
        this.viewModel = viewModel;
        this.screenWidth = DeviceUtils.getShortSide();
        this.topLimit = DeviceUtils.dpToPx(62f);
        this.buttonSize = DeviceUtils.dpToPx(37f);
        this.collapsedWidth = DeviceUtils.dpToPx(18.5f);

        // Duration is set here as well as by AnimatorSet.setDuration(300) on every combined start,
        // which applies to the child animators.
        layoutAnimator = new ValueAnimator();
        layoutAnimator.setDuration(300);
        layoutAnimator.addUpdateListener(new PanelLayoutUpdateListener(this, layout));

        widthAnimator = new ValueAnimator();
        widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        widthAnimator.addUpdateListener(new PanelWidthUpdateListener(this, panelView, layout));
        widthAnimator.setDuration(300);
    }

    private void layoutPanel(boolean showTips) {
        // Both values must be known, expandedWidth from measuring in showPanel and bottomLimit
        // from the anchor's layout; otherwise nothing is placed.
        if (expandedWidth <= 0 || bottomLimit <= 0) {
            return;
        }
        // Expanded, the layout sits left of the right edge by the text width plus half a button:
        // screenWidth 1080, expandedWidth 300 and buttonSize 111 give X = 1080 - 300 - 55.5 =
        // 724.5; collapsed it sits at 1080 - 111 = 969.
        layout.setX(!showTips ? (screenWidth - buttonSize) : (screenWidth - expandedWidth - buttonSize / 2f));
        layout.setY(bottomLimit - buttonSize * 2);
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        // Radii come in top-left, top-right, bottom-right, bottom-left pairs, so only the left
        // corners are rounded and the right side is square against the screen edge.
        drawable.setCornerRadii(new float[]{collapsedWidth, collapsedWidth, 0, 0, 0, 0, collapsedWidth, collapsedWidth});
        if (showTips) {
            layout.postDelayed(hideRunnable, 2000);
        } else {
            // Collapsed start: the text is cut to collapsedWidth at once, with no animation and no
            // auto-collapse.
            ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
            layoutParams.width = collapsedWidth;
            panelView.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showPanel(boolean showTips) {
        layout.setVisibility(View.VISIBLE);
        layout.setOnTouchListener(this);
        // An unspecified width lets the text report its natural width, which becomes expandedWidth
        // for all later animations.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        panelView.measure(widthMeasureSpec, heightMeasureSpec);
        expandedWidth = panelView.getMeasuredWidth();
        // The anchor's Y is only valid after layout, so placement waits for the first global
        // layout in which the anchor has a nonzero height, then removes the listener so it fires
        // once per showPanel call.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (anchorView.getHeight() > 0) {
                    anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bottomLimit = (int) anchorView.getY() - 2;
                    layoutPanel(showTips);
                }
            }
        });
    }

    /**
     * Acts only while the panel is fully expanded and no drag is under way. The event point is
     * compared with the layout's bounds in window coordinates; a touch inside is ignored, and one
     * outside replaces any pending auto-collapse with an immediate one unless the width animation
     * is already running.
     */
    public void hideIfTouchedOutside(MotionEvent ev) {
        if (panelView.getWidth() == expandedWidth && isTapGesture) {
            int[] location = new int[2];
            layout.getLocationInWindow(location);
            float x1 = location[0];
            float x2 = x1 + layout.getWidth();
            float y1 = location[1];
            float y2 = y1 + layout.getHeight();
            if (ev.getX() >= x1 && ev.getX() <= x2 && ev.getY() >= y1 && ev.getY() <= y2) {
                return;
            }
            if (!widthAnimator.isRunning()) {
                layout.removeCallbacks(hideRunnable);
                layout.post(hideRunnable);
            }
        }
    }

    /**
     * Consumes every event by returning true, so the layout sees no other touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float curX = event.getX();
        float curY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                touchDownX = curX;
                touchDownY = curY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 判定为点击动作
                if (System.currentTimeMillis() - touchDownTime < 200 && isTapGesture && !widthAnimator.isRunning()) {
                    int measuredWidth = panelView.getWidth();
                    String status;
                    if (measuredWidth == expandedWidth) {
                        // 直接默认点击“试试”
                        addShortcut();
                        status = "展开";
                    } else {
                        // From collapsed or shrunk, the text grows from its current width to
                        // expandedWidth while layoutAnimator moves the layout from fraction 0 to
                        // 1, both over 300 ms.
                        AnimatorSet animatorSet = new AnimatorSet();
                        widthAnimator.setIntValues(measuredWidth, expandedWidth);
                        layoutAnimator.setFloatValues(0, 1);
                        animatorSet.playTogether(widthAnimator, layoutAnimator);
                        animatorSet.setDuration(300).start();
                        status = "非展开";
                    }
                    StatisticsAgent.logEventWithPair("group_photo_shortcut_clk", "icon状态", status);
                }
                // After a drag, a panel that is not fully expanded snaps to the nearer side edge.
                if (!isTapGesture && panelView.getWidth() != expandedWidth) {
                    snapToEdge();
                }
                isTapGesture = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the layout, which moves with the finger, so
                // the offset from the fixed down point is the step added to the layout's current X
                // and Y below.
                if (Math.abs(curX - touchDownX) > 5 || Math.abs(curY - touchDownY) > 5) {
                    isTapGesture = false;
                }
                if (!isTapGesture && panelView.getWidth() != expandedWidth) {
                    float x = layout.getX();
                    float y = layout.getY();
                    float newX = x + curX - touchDownX;
                    float newY = y + curY - touchDownY;

                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > screenWidth - buttonSize) {
                        newX = screenWidth - buttonSize;
                    }
                    // Vertically the button stays between topLimit and one button height above
                    // bottomLimit.
                    if (newY < topLimit) {
                        newY = topLimit;
                    } else if (newY > bottomLimit - buttonSize) {
                        newY = bottomLimit - buttonSize;
                    }

                    layout.setX(newX);
                    layout.setY(newY);
                    // The first drag frame that still finds text showing cancels any pending
                    // auto-collapse and shrinks the text to zero; later frames skip this once the
                    // width is 0 or while the shrink runs.
                    if (!widthAnimator.isRunning()) {
                        if (panelView.getWidth() > 0) {
                            layout.removeCallbacks(hideRunnable);
                            widthAnimator.setIntValues(panelView.getWidth(), 0);
                            widthAnimator.start();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Turns the preview enhancement off and shows a ShortcutErrorDialog whose dismissal turns it
     * back on through PanelDismissListener, then requests the shortcut labelled with
     * group_photo_title and the group-photo icon.
     */
    public void addShortcut() {
        viewModel.setPreviewEnhanced(false);

        ShortcutErrorDialog dialog = new ShortcutErrorDialog();
        dialog.show();
        dialog.setDismissListener(new PanelDismissListener(this));

        ShortcutHelper.createShortcut(context, "GROUP_PHOTO", context.getString(R.string.group_photo_title), R.mipmap.ic_shortcut_group_photo, AutoCameraActivity.class);
    }

    /**
     * Runs after a drag ends on a panel that is not expanded. The midpoint test uses the layout's
     * X: screenWidth 1080 and buttonSize 111 give 484.5, so X 600 snaps right. On the right side
     * the icon and text gravities go left with the text offset by collapsedWidth, and the left
     * side mirrors this. The text then grows from 0 back to collapsedWidth while a 200 ms animator
     * slides the layout from the release X to the edge.
     */
    public void snapToEdge() {
        float x = layout.getX();
        layout.getY();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panelView.getLayoutParams();
        View iv = layout.findViewById(R.id.iv_shortcut_enter);
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
        if (x > (screenWidth - buttonSize) / 2f) {
            ivLayoutParams.gravity = Gravity.LEFT;
            params.leftMargin = collapsedWidth;
            params.rightMargin = 0;
            params.gravity = Gravity.LEFT;
            isAnchoredRight = false;
            panelView.setPadding(DeviceUtils.dpToPx(21.5f), 0, DeviceUtils.dpToPx(6.5f), 0);
        } else {
            ivLayoutParams.gravity = Gravity.RIGHT;
            params.leftMargin = 0;
            params.rightMargin = collapsedWidth;
            params.gravity = Gravity.RIGHT;
            isAnchoredRight = true;
            panelView.setPadding(DeviceUtils.dpToPx(6.5f), 0, DeviceUtils.dpToPx(21.5f), 0);
        }
        iv.setLayoutParams(ivLayoutParams);
        panelView.setLayoutParams(params);
        widthAnimator.setIntValues(0, collapsedWidth);
        widthAnimator.start();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.addUpdateListener(new ScaleAnimatorListener(this, x));
        scaleAnimator.setDuration(200);
        scaleAnimator.start();
    }

    /**
     * Turns the preview enhancement off and shows the promotion dialog with an image URL argument;
     * its click listener adds the shortcut and its result callback restores the preview unless try
     * was pressed. Logs an impression event.
     */
    public void showPopup() {
        viewModel.setPreviewEnhanced(false);

        ShortcutDialog dialog = new ShortcutDialog();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", "https://static.example/image/04b78daf0ba60290bcd87485c7436cc4.jpg");
        dialog.setArguments(bundle);
        dialog.setClickListener(new PanelTryClickListener(this, dialog));
        dialog.show();
        dialog.setResultCallback(new CameraStateCallback(this));
        StatisticsAgent.logEventNoParams("group_photo_shortcut_popup_imp");
    }

    /**
     * These public entry points let the separate listener and runnable classes reach the private
     * handlers below.
     */
    public void onDialogDismissed(DialogInterface dialog) {
        resumeCamera(dialog);
    }

    public void onLayoutXAnimated(FrameLayout layout, ValueAnimator animation) {
        updateLayoutX(layout, animation);
    }

    public void onWidthAnimated(TextView panelView, FrameLayout layout, ValueAnimator animation) {
        updateWidthAndCorners(panelView, layout, animation);
    }

    public void onAutoCollapse() {
        startCollapse();
    }

    public void onTryClicked(ShortcutDialog dialog, View v) {
        handleTryClick(dialog, v);
    }

    public void onDialogClosed(Boolean closed) {
        handleDialogClose(closed);
    }

    public void onPanelXAnimated(float touchX, ValueAnimator animation) {
        updatePanelX(touchX, animation);
    }

    /**
     * Re-enables the enhanced preview once the ShortcutErrorDialog shown by addShortcut is
     * dismissed.
     */
    private void resumeCamera(DialogInterface dialog) {
        viewModel.setPreviewEnhanced(true);
    }

    /**
     * With fraction f on the right side, X = screenWidth - buttonSize - (expandedWidth -
     * buttonSize / 2) * f, so f 0 is the collapsed spot and f 1 the expanded spot from
     * layoutPanel; 1080, 111 and 300 give 969 at f 0 and 724.5 at f 1. On the left side the layout
     * stays at X 0.
     */
    private void updateLayoutX(FrameLayout layout, ValueAnimator animation) {
        float expandedRadius = expandedWidth;
        float buttonRadius = buttonSize / 2f;
        if (!isAnchoredRight) {
            layout.setX(screenWidth - buttonSize - ((expandedRadius - buttonRadius) * (float) animation.getAnimatedValue()));
        } else {
            layout.setX(0);
        }
    }

    /**
     * Sets the text width every frame but reshapes corners only at or below collapsedWidth: the
     * edge-side radii run from collapsedWidth at width 0 down to 0 at width collapsedWidth, so
     * collapsedWidth 48 and width 12 give 48 * (1 - 0.25) = 36, and at width 0 all four corners
     * equal collapsedWidth.
     */
    private void updateWidthAndCorners(TextView panelView, FrameLayout layout, ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        layoutParams.width = width;
        panelView.setLayoutParams(layoutParams);

        if (width <= collapsedWidth) {
            // Left-side button: top-left and bottom-left shrink to square against the left screen
            // edge while the right corners stay rounded; the else branch mirrors this for the
            // right edge.
            if (isAnchoredRight) {
                GradientDrawable drawable = (GradientDrawable) layout.getBackground();
                drawable.setCornerRadii(new float[]{
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth,
                        collapsedWidth,
                        collapsedWidth,
                        collapsedWidth,
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                });
                layout.setBackground(drawable);
            } else {
                GradientDrawable drawable = (GradientDrawable) layout.getBackground();
                drawable.setCornerRadii(new float[]{
                        collapsedWidth,
                        collapsedWidth,
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth * (1 - width / (float) collapsedWidth),
                        collapsedWidth,
                        collapsedWidth,
                });
                layout.setBackground(drawable);
            }
        }
    }

    /**
     * Reverse of the tap expansion: the layout fraction runs 1 to 0 back to the edge while the
     * text shrinks from expandedWidth, not its current width, to collapsedWidth over 300 ms.
     */
    private void startCollapse() {
        layoutAnimator.setFloatValues(1, 0);
        widthAnimator.setIntValues(expandedWidth, collapsedWidth);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(layoutAnimator, widthAnimator);
        set.setDuration(300).start();
    }

    /**
     * Driven by snapToEdge's 200 ms animator: from the release X it moves to screenWidth -
     * buttonSize on the right half or to 0 on the left, e.g. 600 + (969 - 600) * f. A release
     * exactly at either edge leaves X unchanged.
     */
    private void updatePanelX(final float touchX, final ValueAnimator animation) {
        if (touchX == 0 || touchX == screenWidth - buttonSize) {
            return;
        }
        if (touchX > (screenWidth - buttonSize) / 2f) {
            layout.setX(touchX + ((screenWidth - buttonSize - touchX) * (float) animation.getAnimatedValue()));
        } else {
            layout.setX(touchX + ((0 - touchX) * (float) animation.getAnimatedValue()));
        }
    }

    private void handleTryClick(ShortcutDialog dialog, View v) {
        // Set before the dismiss so handleDialogClose keeps the preview enhancement off while
        // addShortcut shows the ShortcutErrorDialog.
        tryClicked = true;
        dialog.dismiss();
        addShortcut();
        StatisticsAgent.logEventNoParams("group_photo_shortcut_popup_try");
    }

    private void handleDialogClose(Boolean closed) {
        if (!tryClicked) {
            viewModel.setPreviewEnhanced(true);
        }
        tryClicked = false;
        // Only a close reported as true logs the close event; the flag above has already been
        // reset so the next popup starts clear.
        if (closed) {
            StatisticsAgent.logEventNoParams("group_photo_shortcut_popup_close");
        }
    }
}
