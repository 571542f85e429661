/*
 * Implements SizeMeasurer by taking only the size part of each Android measure spec, ignoring its
 * mode, and returning both sizes as a MeasuredSize.
 */
package com.renvozo.mtmvcore.backend.android.surfaceview;

import android.view.View.MeasureSpec;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MeasureSpecSizer implements SizeMeasurer {
    @Override
    public MeasuredSize measure(int widthMeasureSpec, int heightMeasureSpec) {
        AnrTracer.enter(57231);
        // An EXACTLY spec and an UNSPECIFIED spec that both carry 500 pixels give the same width
        // here, because the mode is dropped.
        MeasuredSize measuredSize = new MeasuredSize(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
        AnrTracer.exit(57231);
        return measuredSize;
    }
}
