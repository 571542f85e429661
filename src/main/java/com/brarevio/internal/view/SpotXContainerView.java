/*
 * Wraps an ad player in a FrameLayout and drives its playback from how much of the view is on
 * screen. Each layout pass and scroll calls updatePlayback. That method judges visibility with a
 * center test when the screen size is known, or an area test otherwise, and reports the result to
 * the view session manager. It starts the player the first time the view is visible, then resumes
 * or pauses it on later checks. On attach the view registers for scroll events and, if an Activity
 * is found for its context, for lifecycle callbacks; activity pause and resume toggle paused and
 * recheck. On detach it unregisters both and detaches the player.
 */
package com.brarevio.internal.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brarevio.v4.SpotXAdPlayer;

import app.spotx.context.utils.ContextUtils;
import app.util4.Logger2;

/**
 * Container that starts, resumes or pauses the ad player as its visibility on screen changes.
 */
public class SpotXContainerView
        extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {

    /**
     * In isAreaVisible this is half the view's area; in isCenterOnScreen it is half its width or
     * height.
     */
    private static final double VISIBLE_RATIO = 0.5D;
    private boolean started = false;

    /**
     * When false, updatePlayback returns at once and visibility is neither reported nor acted on.
     */
    public boolean enabled = true;
    /**
     * Passed to the next pause call. It is cleared after every update except the one that first
     * starts the player, because that branch returns early.
     */
    public boolean pendingPause = false;
    /**
     * Set by the host activity's pause and resume callbacks; while true the view counts as not
     * visible.
     */
    private boolean paused = false;

    private SpotXAdPlayer adPlayer;

    private Activity activity;

    /**
     * Both stay null when no window manager is available, which switches the visibility test to
     * isAreaVisible.
     */
    private Integer screenWidth = null;
    private Integer screenHeight = null;

    public SpotXContainerView(Context context, SpotXAdPlayer player) {
        super(context);

        this.adPlayer = player;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Screen size is captured once here, so later display changes are not picked up.
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        } else {
            Logger2.log("", "WARN: Cannot determine screen size. Visibility detection may be affected.");
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // This looks up the framework dimension by name. A missing resource gives an ID of 0,
        // leaving the height at 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private boolean isAreaVisible() {
        Rect r = new Rect();

        // getGlobalVisibleRect returns false when the view is fully clipped, so it counts as not
        // visible.
        if (!this.getGlobalVisibleRect(r)) {
            return false;
        }

        int[] xy = new int[]{0, 0};
        getLocationOnScreen(xy);
        Rect l = new Rect(xy[0], xy[1], xy[0] + this.getWidth(), xy[1] + this.getHeight());
        double totalArea = this.getWidth() * this.getHeight();

        Rect i = new Rect();

        if (!i.setIntersect(r, l)) {
            return false;
        }

        // Example: for a 200x100 view whose overlap is 200x50, the visible area is 10000 against a
        // threshold of 20000 × 0.5 = 10000, so the view counts as visible.
        double visibleArea = i.width() * i.height();

        return visibleArea >= totalArea * VISIBLE_RATIO;
    }

    private boolean isCenterOnScreen() {
        if (screenWidth == null || screenHeight == null) {
            return false;
        }

        int[] xy = new int[]{0, 0};
        this.getLocationOnScreen(xy);

        // The view counts as visible while its center lies on screen. Example: with height 400,
        // screenHeight 1920 and a status bar of 72, the top may range from -128 to 1720; 1721
        // fails.
        double halfHeight = this.getHeight() * VISIBLE_RATIO;
        if (xy[1] > screenHeight - halfHeight) {
            return false;
        } else if (xy[1] < getStatusBarHeight() - halfHeight) {
            return false;
        }

        double halfWidth = this.getWidth() * VISIBLE_RATIO;
        if (xy[0] > screenWidth - halfWidth) {
            return false;
        } else if (xy[0] < 0 - halfWidth) {
            return false;
        }

        return true;
    }

    private boolean isVisibleOnScreen() {
        // This is checked first, so a paused host activity always reports the view as not visible.
        if (paused) {
            return false;
        }

        if (this.getVisibility() == View.VISIBLE) {
            if (screenWidth == null || screenHeight == null) {
                return this.isAreaVisible();
            }

            return this.isCenterOnScreen();
        }

        return false;
    }

    private void updatePlayback() {
        if (!enabled) {
            return;
        }

        boolean visible = this.isVisibleOnScreen();

        // Visibility is reported on every update before the start, resume or pause decision.
        SpotXAdPlayer.getViewSessionManager(this).setVisible(adPlayer, visible);

        if (visible) {
            // started is never reset, so after the first start the player is only resumed, even
            // after the view is detached and reattached.
            if (!started) {
                SpotXAdPlayer.getViewSessionManager(this).start(adPlayer);
                started = true;
                // This early return skips the pendingPause reset below.
                return;
            } else {
                SpotXAdPlayer.getViewSessionManager(this).resume(adPlayer, false);
            }
        } else {
            // pause is called on every update that finds the view not visible, including repeated
            // scroll events.
            SpotXAdPlayer.getViewSessionManager(this).pause(adPlayer, pendingPause);
        }

        pendingPause = false;
    }

    /** Activity callbacks **/
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unregisters when the host activity is destroyed, which covers the case where the view
        // never detaches first.
        if (this.activity == activity) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity == activity) {
            paused = true;
            // Detaching here pairs with onActivityResumed, whose updatePlayback resumes the player
            // if the view is still visible.
            adPlayer.detach();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.activity == activity) {
            paused = false;
            updatePlayback();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
    /** End activity callbacks **/

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getViewTreeObserver().addOnScrollChangedListener(this);
        // Lifecycle callbacks are registered only when an Activity is found for this view's
        // context; otherwise the host must pause and play the player itself.
        Activity activity = ContextUtils.getActivity(this.getContext());
        if (activity != null) {
            this.activity = activity;
            this.activity.getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            Logger2.log("", "WARN: SpotX could not register for Activity lifecycle callbacks. You are responsible for pausing/playing the ad player on lifecycle events.");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.activity != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.activity = null;
        }

        this.getViewTreeObserver().removeOnScrollChangedListener(this);
        // After a later reattach, the next layout pass calls updatePlayback, which resumes the
        // player.
        adPlayer.detach();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass rechecks visibility, so the player can start when the view is first
        // placed on screen without any scroll.
        this.updatePlayback();
    }

    @Override
    public void onScrollChanged() {
        this.updatePlayback();
    }
}
