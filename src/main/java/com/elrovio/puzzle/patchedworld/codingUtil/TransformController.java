package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a Matrix together with a ViewportConfig so that rotation, zoom and translation share one
 * pivot, the config's transX/transY.
 */
public class TransformController {

	private static final String TAG = TransformController.class.getSimpleName();

	/**
	 * The label that identifies this controller
	 * In general, it can be set to the name of the view that is using this controller
	 */
	public final String label;

	/**
	 * The configuration specifying the allowed range of translation and scaling
	 */
	public final TransformController.ViewportConfig config;

	/**
	 * The transform matrix
	 */
	public final Matrix matrix;

	/**
	 * The scale animator
	 */
	protected ScaleAnimator animator;

	/**
	 * The saved state that has been set
	 */
	protected SavedState savedState = null;

	/**
	 * Additional info to be saved/restored together with {@link TransformController.ViewportConfig}
	 */
	protected FloatRect rectState = null;

	/**
	 * Constructor of the transform controller
	 *
	 * @param config The configuration to save and restore together when {@link this#save()} and {@link this#restore()} are called
	 * @param matrix The transform matrix to manipulate
	 */
	public TransformController(@NonNull final TransformController.ViewportConfig config,
	                           @NonNull final Matrix matrix) {
		this(config, matrix, "Undefined");
	}

	/**
	 * Constructor of the transform controller
	 *
	 * @param config The configuration to save and restore together when {@link this#save()} and {@link this#restore()} are called
	 * @param matrix The transform matrix to manipulate
	 * @param label  A label for making it different to other instances when debugging
	 */
	public TransformController(@NonNull final TransformController.ViewportConfig config,
	                           @NonNull final Matrix matrix,
	                           @Nullable final String label) {
		this.config = config;
		this.matrix = matrix;
		this.label = label;
	}

	/**
	 * Return the saved state of the matrix and viewport config
	 * This function should only be called after {@link this#save()} has been called
	 */
	public SavedState getSavedState() {
		return savedState;
	}

	/**
	 * Return the saved state of the extra info
	 * This function should only be called after {@link this#save()} has been called
	 */
	public FloatRect getRectState() {
		return rectState;
	}

	/**
	 * Apply incremental rotation
	 */
	public final void rotate(float deltaDegrees) {
		// Rotates about the current config translation, so calling translate() first moves the
		// pivot for every later rotate or zoom.
		matrix.postRotate(deltaDegrees, config.getTransX(), config.getTransY());
	}

	/**
	 * Zoom the transform matrix incrementally
	 */
	public final void zoomBy(final float ratio) {
		// A ratio of 1 leaves the matrix unchanged, and 0 collapses it, so getScale then returns 0
		// and later divisions by it blow up.
		matrix.postScale(ratio, ratio, config.getTransX(), config.getTransY());
		// Outside strict mode the display bounds are left as they were, whatever scale results.
		if (ViewportConfig.isStrictModeOf(config)) {
			limitScale();
		}
	}

	/**
	 * Zoom the transform matrix to a certain factor
	 */
	public final void zoomTo(final float factor) {
		final float maxScale = config.getMaxScale();
		final float minScale = config.getMinScale();
		// Clamps the factor into [minScale, maxScale] before applying it, but the factor is
		// post-multiplied, so the resulting absolute scale can still leave that range.
		final float nextFactor = Math.max(Math.min(maxScale, factor), minScale);
		matrix.postScale(nextFactor, nextFactor, config.getTransX(), config.getTransY());
		if (ViewportConfig.isStrictModeOf(config)) {
			limitScale();
		}
	}

	/**
	 * Set the view's translation
	 * This controller does not check the lower and upper bound of the view's transform
	 * It is developer's responsibility to ensure that the view can be shown properly within its display bound
	 * Otherwise the view may be disappeared
	 *
	 * @param dx The incremental translation in the x direction
	 * @param dy The incremental translation in the y direction
	 */
	public final void translate(final float dx, final float dy) {
		// Config first, then matrix: both receive the same unclamped delta, so the pivot keeps
		// tracking the matrix translation.
		config.translateBy(dx, dy);
		matrix.postTranslate(dx, dy);
	}

	/**
	 * Set the view's translation
	 * This controller will make sure the view is shown properly within its display bound
	 *
	 * @param dx The incremental translation in the x direction
	 * @param dy The incremental translation in the y direction
	 */
	public final void translateScreen(final float dx, final float dy) {
		final float[] delta = new float[2];
		// The delta is clamped to content bounds first and display bounds second, so display
		// bounds win where the two disagree.
		config.clampedDelta(dx, dy, delta);
		// Config and matrix both move by the clamped delta, so later pivots and clamps use the
		// new position.
		config.translateBy(delta[0], delta[1]);
		matrix.postTranslate(delta[0], delta[1]);
	}

	/**
	 * Restore the matrix and viewport config to the last saved state
	 */
	public void restore() {
		// Config is restored even when this controller has never saved; a null savedState leaves
		// the matrix and rectState untouched.
		config.restore();
		if (savedState != null) {
			if (savedState.matrix != null) {
				matrix.set(savedState.matrix);
			}
			if (savedState.rect != null) {
				// A copy is made so that later changes to rectState cannot alter the saved
				// snapshot.
				rectState = new FloatRect(savedState.rect);
			}
		}
	}

	/**
	 * Save the matrix and viewport config so that it can be restore back in the future
	 */
	public void save() {
		config.save();
		if (savedState == null) {
			savedState = new SavedState();
		}
		if (savedState.matrix != null) {
			// The saved Matrix instance is reused after the first save to avoid allocating on
			// every call.
			savedState.matrix.set(matrix);
		} else {
			savedState.matrix = new Matrix(matrix);
		}
		// If rectState is null at save time, any previously saved rect is kept rather than
		// cleared.
		if (rectState != null) {
			savedState.rect = new FloatRect(rectState);
		}
	}

	/**
	 * Copy the current layout plane state to another controller
	 *
	 * @param dest   The target controller
	 * @param factor Zoom factor
	 */
	public final void copyStateTo(final TransformController dest, float factor) {
		if (dest == null) {
			return;
		}
		// With factor 2, trans (10, 5) becomes (20, 10) in dest, and bounds are scaled about that
		// point.
		config.copyTo(dest.config, factor);
		if (rectState != null) {
			dest.setRectState(rectState.scaled(factor));
		}
	}

	/**
	 * Set the saved state of the extra info stored in this controller
	 *
	 * @param rectState The extra info
	 */
	public void setRectState(FloatRect rectState) {
		this.rectState = rectState;
	}

	/**
	 * Check if scaling to a certain factor would result in a scale out of max/min scale range.
	 *
	 * @param ratio The factor of the scaling
	 * @return True if the result scale will still be in range; false otherwise.
	 */
	public boolean isScaleInRange(float ratio) {
		// Tests the scale that would result from post-scaling by ratio; for example, a scale of 2
		// times a ratio of 3 gives 6, which is out of range for the default max of 4.
		final float scaledNow = MatrixMath.getScale(matrix) * ratio;
		return scaledNow <= config.getMaxScale() && scaledNow >= config.getMinScale();
	}

	/**
	 * Update the display bounds when the current scale is above the min scale limit
	 */
	public void limitScale() {
		// The call is skipped at or below the min scale limit, so the bounds computed last stay in
		// force.
		if (MatrixMath.getScale(matrix) > config.getMinScaleLimit()) {
			updateRectBounds(MatrixMath.getScale(matrix));
		}
	}

	/**
	 * Recompute the display bounds of the config from the scaled rect state and the given scale
	 */
	public void updateRectBounds(float currentScale) {
		// Only ScaledRect carries the reference scale this formula needs; a plain FloatRect is
		// ignored.
		if (rectState != null && rectState instanceof ScaledRect) {
			ScaledRect rectState = (ScaledRect) this.rectState;
			// Starts as a zero-size rect at (left/2, top/2); the inset below grows it by half of
			// the scaled extent on each side.
			RectF rect = new RectF(rectState.left / 2, rectState.top / 2, rectState.left / 2, rectState.top / 2);
			// A negative inset expands the rect. For example, right=100, scale 2, left=50,
			// rect.scale=1 gives a half-width of (200-50)/2 = 75.
			rect.inset(-(rectState.right * currentScale - rectState.left * rectState.scale) / 2, -(
					rectState.bottom * currentScale - rectState.top * rectState.scale) / 2);
			config.setDisplayBounds(rect);
		}
	}

	/**
	 * Zoom the child view and animate the change to a specific scale
	 *
	 * @param targetScale The end scale to animate to
	 * @param animate     Whether the matrix needs to be scaled with an animation
	 * @param target      The target view to be invalidated
	 */
	@Nullable
	public final Animator animateZoom(float targetScale,
	                                  boolean animate,
	                                  @Nullable View target,
	                                  @Nullable ValueAnimator.AnimatorUpdateListener listener) {
		// The current scale is read before any change; it must be nonzero for the direct zoom
		// branch.
		float scale = MatrixMath.getScale(matrix);
		if (animate) {
			// The animator is created lazily on the first animated call that has a view, then
			// reused for later targets.
			if (animator == null && target != null) {
				animator = new ScaleAnimator(this, target);
			}
			if (animator != null) {
				Animator animation = animator.setEndScale(targetScale).createAnimator(listener);
				animation.start();
				return animation;
			} else {
				return null;
			}
		} else {
			// Divides the target by the current scale so that the post-multiplied result lands on
			// targetScale.
			zoomBy(targetScale / scale);
			return null;
		}
	}

	public static class SavedState {
		Matrix matrix;
		FloatRect rect = null;
	}

	public static class FloatRect {
		public final float left;
		public final float top;
		public final float right;
		public final float bottom;

		public FloatRect(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		/**
		 * The scale argument is not stored; only ScaledRect keeps a scale.
		 */
		public FloatRect(float left, float top, float right, float bottom, float scale) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public FloatRect(@NonNull FloatRect rect) {
			this(rect.left, rect.top, rect.right, rect.bottom);
		}

		public FloatRect scaled(float scale) {
			return new FloatRect(left * scale, top * scale, right * scale, bottom * scale);
		}

	}

	public static class ScaledRect extends FloatRect {
		public final float scale;

		public ScaledRect(float left, float top, float right, float bottom) {
			this(left, top, right, bottom, 1);
		}

		public ScaledRect(float left, float top, float right, float bottom, float scale) {
			super(left, top, right, bottom);
			this.scale = scale;
		}

		@Override
		public FloatRect scaled(float factor) {
			return scaledRect(factor);
		}

		public ScaledRect scaledRect(float factor) {
			// The reference scale is carried over unchanged; only the edges are multiplied by the
			// factor.
			return new ScaledRect(left * factor, top * factor, right * factor, bottom * factor, scale);
		}
	}

	/**
	 * The Class ViewportConfig
	 */
	public static class ViewportConfig {

		public static final float MAX_SCALE_LIMIT = 100f;

		public static final float MIN_SCALE_LIMIT = 0.01f;

		public static final float DEFAULT_MAX_SCALE = 4;

		public static final float DEFAULT_MIN_SCALE = 0.125f;

		/**
		 * If strict mode is on, this controller will ensure the matrix always follow
		 * the rules of translation and scaling
		 * Otherwise, this controller will only act as a recorder of matrix without affecting
		 * the matrix (the controller only affect matrix() work when called)
		 */
		private boolean strictMode;

		/**
		 * Enable/Disable scroll action
		 */
		private boolean enableTranslate;

		/**
		 * Enable/Disable fling action
		 */
		private boolean enableFling;

		/**
		 * Translation parameter
		 */
		private float transX = 0.0f;
		private float transY = 0.0f;

		/**
		 * Scale parameter
		 */
		private float scale = 1.0f;

		/**
		 * Max scale value
		 */
		private float maxScale = DEFAULT_MAX_SCALE;

		/**
		 * Min scale value <br/>
		 */
		private float minScale = DEFAULT_MIN_SCALE;

		/**
		 * Max scale limit
		 */
		private float maxScaleLimit = DEFAULT_MAX_SCALE;

		/**
		 * Min scale limit
		 */
		private float minScaleLimit = DEFAULT_MIN_SCALE;

		/**
		 * Content bounds and display bounds
		 */
		private RectF contentBounds = new RectF(-Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
		/**
		 * -Float.MAX_VALUE is the most negative finite float, so by default negative
		 * translations are not clamped.
		 */
		private RectF displayBounds = new RectF(-Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);

		/**
		 * Constructor of the view port config
		 */
		public ViewportConfig() {
			// default setting
			enableTranslate = true;
			enableFling = true;
			strictMode = false;
		}

		static boolean isStrictModeOf(ViewportConfig config) {
			return config.strictMode;
		}

		public final ViewportConfig setEnableTranslate(final boolean enable) {
			enableTranslate = enable;
			return this;
		}

		public final ViewportConfig setScale(float s) {
			scale = s;
			return this;
		}

		public boolean isEnableFling() {
			return enableFling;
		}

		public final boolean isStrictMode() {
			return strictMode;
		}

		public final boolean isEnableTranslate() {
			return enableTranslate;
		}

		public final void clampToContent(float transX, float transY, @NonNull float[] result) {
			result[0] = Math.max(contentBounds.left, Math.min(contentBounds.right, transX));
			result[1] = Math.max(contentBounds.top, Math.min(contentBounds.bottom, transY));
		}

		public final void clampToDisplay(float transX, float transY, @NonNull float[] result) {
			result[0] = Math.max(displayBounds.left, Math.min(displayBounds.right, transX));
			result[1] = Math.max(displayBounds.top, Math.min(displayBounds.bottom, transY));
		}

		public final float getMaxScale() {
			return maxScale;
		}

		public final float getMinScale() {
			return minScale;
		}

		public final float getTransX() {
			return transX;
		}

		public final float getTransY() {
			return transY;
		}

		public float getMaxScaleLimit() {
			return maxScaleLimit;
		}

		public float getMinScaleLimit() {
			return minScaleLimit;
		}

		public final float getScale() {
			return scale;
		}

		public final ViewportConfig translateBy(float incrementX, float incrementY) {
			transX += incrementX;
			transY += incrementY;
			return this;
		}

		/**
		 * Restore the viewport configuration
		 */
		public void restore() {
			// Only the translation is restored; scale, bounds and the other flags are not part of
			// the snapshot.
			if (snapshot != null) {
				transX = snapshot.transX;
				transY = snapshot.transY;
			}
		}

		public void contentDelta(float dx, float dy, @NonNull float[] delta) {
			final float[] child = new float[2];
			clampToContent(transX + dx, transY + dy, child);
			delta[0] = child[0] - transX;
			delta[1] = child[1] - transY;
		}

		public void clampedDelta(float dx, float dy, @NonNull float[] delta) {
			final float[] content = new float[2];
			clampToContent(transX + dx, transY + dy, content);
			final float[] display = new float[2];
			clampToDisplay(content[0], content[1], display);
			delta[0] = display[0] - transX;
			delta[1] = display[1] - transY;
		}

		public void displayDelta(float dx, float dy, @NonNull float[] delta) {
			final float[] result = new float[2];
			clampToDisplay(transX + dx, transY + dy, result);
			delta[0] = result[0] - transX;
			delta[1] = result[1] - transY;
		}

		/**
		 * Save the viewport configuration.
		 */
		public void save() {
			if (snapshot == null) {
				snapshot = new Snapshot();
			}
			snapshot.transX = transX;
			snapshot.transY = transY;
		}

		public final void copyTo(ViewportConfig dest, float factor) {
			if (dest == null) {
				return;
			}
			dest.setTrans(transX * factor, transY * factor);
			dest.setScale(scale * factor);
			final RectF contentBounds = new RectF();
			// Each edge keeps its distance from trans, multiplied by the factor, so the bounds
			// scale around the new trans point.
			contentBounds.left = dest.getTransX() - (transX - this.contentBounds.left) * factor;
			contentBounds.top = dest.getTransY() - (transY - this.contentBounds.top) * factor;
			contentBounds.right = dest.getTransX() + (this.contentBounds.right - transX) * factor;
			contentBounds.bottom = dest.getTransY() + (this.contentBounds.bottom - transY) * factor;
			dest.setContentBounds(contentBounds);

			final RectF displayBounds = new RectF();
			displayBounds.left = dest.getTransX() - (transX - this.displayBounds.left) * factor;
			displayBounds.top = dest.getTransY() - (transY - this.displayBounds.top) * factor;
			displayBounds.right = dest.getTransX() + (this.displayBounds.right - transX) * factor;
			displayBounds.bottom = dest.getTransY() + (this.displayBounds.bottom - transY) * factor;
			dest.setDisplayBounds(displayBounds);
		}

		/**
		 * snapshot used to store the config.
		 */
		private Snapshot snapshot;

		private class Snapshot {
			float transX = 0.0f;
			float transY = 0.0f;
		}

		public final ViewportConfig setMaxScale(@FloatRange(from = 1.0, to = MAX_SCALE_LIMIT) float maxScale) {
			// Lowers maxScaleLimit whenever it exceeds the new max, so the limit never sits above
			// maxScale.
			if (maxScaleLimit > maxScale) {
				maxScaleLimit = maxScale;
			}
			this.maxScale = maxScale;
			return this;
		}

		public final ViewportConfig setMinScale(@FloatRange(from = MIN_SCALE_LIMIT, to = 1) float minScale) {
			if (minScaleLimit < minScale) {
				minScaleLimit = minScale;
			}
			this.minScale = minScale;
			return this;
		}

		public final ViewportConfig setTrans(float x, float y) {
			transX = x;
			transY = y;
			return this;
		}

		public final void setContentBounds(RectF contentBounds) {
			this.contentBounds = contentBounds;
		}

		public final void setDisplayBounds(RectF displayBounds) {
			this.displayBounds = displayBounds;
		}

		public final ViewportConfig setMaxScaleLimit(@FloatRange(from = 1.0, to = MAX_SCALE_LIMIT) float limit) {
			if (limit > maxScale) {
				maxScale = limit;
			}
			maxScaleLimit = limit;
			return this;
		}

		public final ViewportConfig setMinScaleLimit(@FloatRange(from = MIN_SCALE_LIMIT, to = MAX_SCALE_LIMIT) float limit) {
			// A limit above maxScaleLimit is silently ignored.
			if (limit > maxScaleLimit) {
				return this;
			}
			// Pulls minScale down so that it never exceeds the new limit.
			if (limit < minScale) {
				minScale = limit;
			}
			minScaleLimit = limit;
			return this;
		}

		public final ViewportConfig setEnableFling(final boolean enable) {
			enableFling = enable;
			return this;
		}

		public final ViewportConfig setStrictMode(final boolean enable) {
			strictMode = enable;
			return this;
		}
	}

}
