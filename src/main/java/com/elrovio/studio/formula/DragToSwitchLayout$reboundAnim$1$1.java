/*
 * Per-frame update callback of the rebound: it scales the layout's stored offset by the animated
 * value and applies that to the first child.
 */
package com.elrovio.studio.formula;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DragToSwitchLayout$reboundAnim$1$1 extends Lambda implements Function1 {

	final DragToSwitchLayout$reboundAnim$1 parent;

	DragToSwitchLayout$reboundAnim$1$1(DragToSwitchLayout$reboundAnim$1 parent) {
		super(1);
		this.parent = parent;
	}

	@Override
	public Object invoke(Object value) {
		AnrTracer.recordExit(33921);
		invoke(((Number) value).floatValue());
		Unit unit = Unit.INSTANCE;
		AnrTracer.recordEnter(33921);
		return unit;
	}

	public final void invoke(float it) {
		AnrTracer.recordExit(33922);
		// Values run from 1 to 0, so a curTransX of 20 gives a translation of -20, then -10 at
		// 0.5, then 0.
		parent.layout.getChildAt(0).setTranslationX(-DragToSwitchLayout.getCurTransX(parent.layout) * it);
		AnrTracer.recordEnter(33922);
	}
}
