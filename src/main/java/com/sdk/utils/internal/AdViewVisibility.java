package com.sdk.utils.internal;

import ad.util.LogUtils;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可见性检测引擎
 * 
 */
public class AdViewVisibility {

	/**
	 * Returns true only when every check passes: attached, window and view VISIBLE, nonzero size,
	 * alpha at least 0.9, not covered by later-drawn views, enough area on screen, and screen on.
	 * Any exception yields false.
	 */
	public static boolean isAdVisible(Context context, View adView, int impressionMinPercent) {
		try {
			if (adView == null) {
				LogUtils.logDebug("adView is null.");
				return false;
			}

			if (adView.getParent() == null) {
				LogUtils.logDebug("adView has no parent.");
				return false;
			}

			if (adView.getWindowVisibility() != View.VISIBLE) {
				LogUtils.logDebug("adView window is not set to VISIBLE.");
				return false;
			}

			if (adView.getVisibility() != View.VISIBLE) {
				LogUtils.logDebug("adView is not set to VISIBLE.");
				return false;
			}

			if (adView.getMeasuredWidth() <= 0 || adView.getMeasuredHeight() <= 0) {
				LogUtils.logDebug("adView has invisible dimensions (w=" + adView.getMeasuredWidth() + ", h=" + adView.getMeasuredHeight());
				return false;
			}

			// View.getAlpha exists only from API 11, so older devices skip the transparency check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && adView.getAlpha() < 0.9f) {
				LogUtils.logDebug("adView is too transparent.");
				return false;
			}

			Rect adRect = new Rect();
			adView.getGlobalVisibleRect(adRect);
			
			// adRect is the clipped visible rect; coverage is judged against it rather than the
			// full view bounds.
			if (isObscuredByAncestors(adRect, adView, impressionMinPercent)) {
				LogUtils.logDebug("adView is obscured by another view.");
				return false;
			}

			int adWidth = adView.getWidth();
			int adHeight = adView.getHeight();

			int[] location = new int[2];
			try {
				adView.getLocationOnScreen(location);
			} catch (Exception e) {
				LogUtils.logDebug("Cannot get location on screen.");
				return false;
			}

			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			Rect screenRect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
			Rect adViewRect = new Rect(location[0], location[1], location[0] + adWidth, location[1] + adHeight);

			// Checks whether view is to the left/top of the visible screen area.
			if (location[0] + adWidth <= 0 || location[1] + adHeight <= 0) {
				return false;
			}

			// Checks whether view is to the right/bottom of the visible screen area.
			if (screenRect.right <= location[0] || screenRect.bottom <= location[1]) {
				return false;
			}

			// Required on-screen area, e.g. a 300x250 view at 50 percent needs 37500 of its 75000
			// pixels inside the screen.
			double adViewArea = adWidth * adHeight;
			// The two earlier checks rule out views fully off screen, so the intersection width
			// and height here are not negative.
			if ((double)intersectionArea(screenRect, adViewRect) < adViewArea * impressionMinPercent / 100) {
				return false;
			}
			
			// Is enough of the visible rect on the screen?
			if (adRect.left >= screenRect.right || adRect.right <= screenRect.left
				|| adRect.top >= screenRect.bottom || adRect.bottom <= screenRect.top
				|| intersectionArea(screenRect, adRect) < adViewArea * impressionMinPercent / 100) {
				LogUtils.logDebug("adView is not fully on screen horizontally.");
				return false;
			}

			if (!isScreenOn2(context)) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	private static int intersectionArea(Rect rect1, Rect rect2) {
		// Only the height term goes through abs; the width term is negative when the rects do not
		// overlap horizontally, so callers exclude that case first.
		return Math.abs(Math.max(rect1.top, rect2.top) - Math.min(rect1.bottom, rect2.bottom))
			* (Math.min(rect1.right, rect2.right) - Math.max(rect1.left, rect2.left));
	}

	/**
	 * Checks whether obstacle or one of its descendants covers the ad.
	 * 
	 * @param adRect Visible rect of the ad view.
	 * @param obstacle View drawn above the ad view.
	 * @param impressionMinPercent Share of the ad, in percent, that has to stay uncovered.
	 * @return True, if the ad counts as covered; false, otherwise.
	 */
	@android.annotation.TargetApi(11)
	private static boolean isCoveredByChild(Rect adRect, View obstacle, int impressionMinPercent) {
		if (adRect == null || obstacle == null) {
			return false;
		}

		// Hidden or fully transparent views, and everything under them, never cover the ad.
		if (!obstacle.isShown() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && obstacle.getAlpha() <= 0f)) {
			return false;
		}

		// Shown views are tested for opaque coverage themselves; their children are checked below.
		if (obstacle.getVisibility() == View.VISIBLE && isCoveringOpaque(adRect, obstacle, impressionMinPercent)) {
			return true;
		}

		// Obstacle's descendants must be checked as well.
		if (obstacle instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) obstacle;
			for (int i = 0; i < group.getChildCount(); ++i) {
				if (isCoveredByChild(adRect, group.getChildAt(i), impressionMinPercent)) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Determines whether nonTransparent, with a background that is opaque enough, hides more of
	 * the ad than allowed. View groups only count when they have a background.
	 *
	 * @param adRect Visible rect of the ad view.
	 * @param nonTransparent View to test.
	 * @param impressionMinPercent Share of the ad, in percent, that has to stay uncovered.
	 * @return True, if nonTransparent covers the ad; false, otherwise.
	 */
	private static boolean isCoveringOpaque(Rect adRect, View nonTransparent, int impressionMinPercent) {
		int sdkInt = android.os.Build.VERSION.SDK_INT;
		if ((adRect == null) || (nonTransparent == null)) {
			return false;
		}

		// A view group counts only with a background, since without one only its children draw
		// over the ad.
		if (nonTransparent instanceof ViewGroup && nonTransparent.getBackground() != null) {
			Rect frontRect = new Rect();
			nonTransparent.getGlobalVisibleRect(frontRect);
			if (adRect.left >= frontRect.right || adRect.right <= frontRect.left
				|| adRect.top >= frontRect.bottom || adRect.bottom <= frontRect.top) {
				// No intersection between targetView and nonTransparent at all.
				return false;
			}

			int[] location = new int[2];
			nonTransparent.getLocationOnScreen(location);
			int frontWidth  = nonTransparent.getWidth();
			int frontHeight = nonTransparent.getHeight();
			// Checks whether view is to the left/top of the visible screen area.
			if (location[0] + frontWidth <= 0 || location[1] + frontHeight <= 0) {
				return false;
			}
			
			// Checks whether view is to the right/bottom of the ad's visible area.
			if (adRect.right <= location[0] || adRect.bottom <= location[1]) {
				return false;
			}
			
			// isAreaVisibleEnough returns true when the uncovered share exceeds the limit, so its
			// negation means "covering".
			boolean isAreaVisibleEnough = isAreaVisibleEnough(frontRect, adRect, impressionMinPercent);
			if (!isAreaVisibleEnough) {
				// A mostly transparent background doesn't hide the ad.
				if (sdkInt > 19 && nonTransparent.getBackground().getAlpha() <= 229.5) {
					return false;
				} else if (sdkInt >= 11 && sdkInt <= 19 && (nonTransparent.getBackground() instanceof ColorDrawable) && (((ColorDrawable)nonTransparent.getBackground()).getColor() >>> 24 <= 229.5)) {
					return false;
				}
			}
			return !isAreaVisibleEnough;
		} else if (!(nonTransparent instanceof ViewGroup)) {
			Rect frontRect = new Rect();
			nonTransparent.getGlobalVisibleRect(frontRect);
			if (adRect.left >= frontRect.right || adRect.right <= frontRect.left
				|| adRect.top >= frontRect.bottom || adRect.bottom <= frontRect.top) {
				// No intersection between targetView and nonTransparent at all.
				return false;
			} 

			int[] location = new int[2];
			nonTransparent.getLocationOnScreen(location);
			int frontWidth  = nonTransparent.getWidth();
			int frontHeight = nonTransparent.getHeight();
			// Checks whether view is to the left/top of the visible screen area.
			if (location[0] + frontWidth <= 0 || location[1] + frontHeight <= 0) {
				return false;
			}
			
			// Checks whether view is to the right/bottom of the ad's visible area.
			if (adRect.right <= location[0] || adRect.bottom <= location[1]) {
				return false;
			}
			
			boolean isAreaVisibleEnough = isAreaVisibleEnough(frontRect, adRect, impressionMinPercent);
			if (!isAreaVisibleEnough) {
				// Without a background the view doesn't count as covering.
				if (nonTransparent.getBackground() == null) {
					return false;
				}
				// A mostly transparent background doesn't hide the ad.
				if (sdkInt > 19 && nonTransparent.getBackground().getAlpha() <= 229.5f) {
					return false;
				} else if (sdkInt >= 11 && sdkInt <= 19 && (nonTransparent.getBackground() instanceof ColorDrawable) && (((ColorDrawable)nonTransparent.getBackground()).getColor() >>> 24 <= 229.5)) {
					return false;
				}
			}
			return !isAreaVisibleEnough;
		}
		return false;
	}

	/**
	 * Checks the views drawn after targetView, and after each of its ancestors, for ones that
	 * cover the ad.
	 * 
	 * @param adRect Visible rect of the ad view.
	 * @param targetView View (and its ancestors) to check for coverage.
	 * @param impressionMinPercent Share of the ad, in percent, that has to stay uncovered.
	 * @return True, if another view covers the ad; false, otherwise.
	 */
	private static boolean isObscuredByAncestors(Rect adRect, View targetView, int impressionMinPercent) {
		if (adRect == null || targetView == null || targetView.getParent() == null) {
			return false;
		}
		
		if (targetView.getParent() instanceof ViewGroup) {
			//targetView has a parent, test siblings
			ViewGroup adParent = (ViewGroup) targetView.getParent();
			// Only siblings after targetView are drawn above it, so earlier ones are skipped.
			for (int i = adParent.indexOfChild(targetView) + 1; i < adParent.getChildCount(); ++i) {
				if (isCoveredByChild(adRect, adParent.getChildAt(i), impressionMinPercent)) {
					return true;
				}
			}
			
			// Recursively check on the parent, if it has a parent.
			return isObscuredByAncestors(adRect, (View) targetView.getParent(), impressionMinPercent);
		}
				
		return false;
	}

	public static boolean isScreenOn2(Context context) {
		try {
			PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			return powerManager.isScreenOn();
		} catch (Exception e) {
			LogUtils.logDebug("adView exception:" + e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/** 
	 * @ignore
	 * @param widgetRect
	 * @param visibleRect
	 * @param minPercent
	 * @return true if visible enough
	 */
	private static boolean isAreaVisibleEnough(Rect widgetRect, Rect visibleRect, int minPercent) {
		// Example: a 100x100 visible rect with 30x100 overlapped gives invisible 3000 against a
		// limit of 5000 at 50 percent, so it is visible enough.
		int visibleArea = visibleRect.width() * visibleRect.height();
		int intersectArea = intersectionArea(widgetRect, visibleRect);

		int invisibleArea = visibleArea - intersectArea;
		int invisibleLimit = (int) ((double) visibleArea * minPercent / 100);
		return invisibleArea > invisibleLimit;
	}
}
