/*
 * Configures the layout's rebound animation when handed to AnimKt.buildValueAnim. It sets up an
 * accelerating 100 ms run of values from 1 to 0 and attaches the update and end callbacks, which
 * reach the layout through this object's layout field.
 */
package com.elrovio.studio.formula;

import android.view.animation.AccelerateInterpolator;

import com.renvozo.common.animutil.ValueAnim;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DragToSwitchLayout$reboundAnim$1 extends Lambda implements Function1 {

	final DragToSwitchLayout layout;

	DragToSwitchLayout$reboundAnim$1(DragToSwitchLayout layout) {
		super(1);
		this.layout = layout;
	}

	@Override
	public Object invoke(Object receiver) {
		AnrTracer.recordExit(6914);
		invoke((ValueAnim) receiver);
		Unit unit = Unit.INSTANCE;
		AnrTracer.recordEnter(6914);
		return unit;
	}

	public final void invoke(@NotNull ValueAnim receiver) {
		AnrTracer.recordExit(6915);
		Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
		receiver.setInterceptor(new AccelerateInterpolator());
		// Starting at 1 keeps the child at its dragged offset on the first frame, and ending at 0
		// brings it back home.
		receiver.setValues(new float[]{1.0f, 0.0f});
		receiver.setDuration(100L);
		receiver.setOnFloatUpdate(new DragToSwitchLayout$reboundAnim$1$1(this));
		receiver.setOnEnd(new DragToSwitchLayout$reboundAnim$1$2(this));
		AnrTracer.recordEnter(6915);
	}
}
