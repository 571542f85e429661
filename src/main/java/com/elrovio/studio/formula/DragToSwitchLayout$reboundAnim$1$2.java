/*
 * End callback of the rebound animation: when the animation finishes it zeroes the layout's stored
 * offset, so the next drag accumulates from zero instead of from the old value.
 */
package com.elrovio.studio.formula;

import android.animation.Animator;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class DragToSwitchLayout$reboundAnim$1$2 extends Lambda implements Function1 {

	final DragToSwitchLayout$reboundAnim$1 parent;

	DragToSwitchLayout$reboundAnim$1$2(DragToSwitchLayout$reboundAnim$1 parent) {
		super(1);
		this.parent = parent;
	}

	@Override
	public Object invoke(Object animator) {
		AnrTracer.recordExit(9058);
		invoke((Animator) animator);
		Unit unit = Unit.INSTANCE;
		AnrTracer.recordEnter(9058);
		return unit;
	}

	public final void invoke(@Nullable Animator it) {
		AnrTracer.recordExit(9059);
		// Only the field is reset here; the child's translation is left to the per-frame update
		// callback.
		DragToSwitchLayout.setCurTransX(parent.layout, 0);
		AnrTracer.recordEnter(9059);
	}
}
