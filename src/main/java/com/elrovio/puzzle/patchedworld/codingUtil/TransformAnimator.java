/*
 * Base for animators that drive a TransformController while holding the view only weakly, so the
 * view can be collected; subclasses build the ValueAnimator and must handle viewRef returning
 * null.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class TransformAnimator {
	protected final WeakReference<View> viewRef;
	protected final TransformController transform;

	public TransformAnimator(@NonNull TransformController transform,
	                         @NonNull View view) {
		this.transform = transform;
		this.viewRef = new WeakReference<>(view);
	}

	public abstract ValueAnimator createAnimator(@Nullable ValueAnimator.AnimatorUpdateListener listener);
}
