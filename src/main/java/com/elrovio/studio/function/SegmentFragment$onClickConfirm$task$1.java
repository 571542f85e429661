/*
 * Confirm task for the segment fragment. After the fragment's delay, it crops the original photo
 * using the mask layer's source bitmap. It then copies the crop bounds into the fragment's result
 * rect and applies the cropped bitmap as the confirmed effect.
 */
package com.elrovio.studio.function;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.sticker.StickerCutoutProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class SegmentFragment$onClickConfirm$task$1 implements Runnable {
    final SegmentFragment fragment;

    SegmentFragment$onClickConfirm$task$1(SegmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AnrTracer.methodEnter(380);
        fragment.runAfterDelay(() -> {
            AnrTracer.methodEnter(383);
            StickerCutoutProcessor processor = SegmentFragment.getCustomStickerViewModelOf(fragment);
            Bitmap originBitmap = fragment.getStudioViewModel().getOriginBitmapHolder().getBitmap();
            Bitmap sourceBitmap = SegmentFragment.getMaskLayerOf(fragment).getSourceBitmap();
            // A missing mask bitmap throws a NullPointerException here instead of producing an
            // empty crop.
            if (sourceBitmap == null) {
                Intrinsics.throwNpe();
            }
            // The third argument is true unless the hosting activity is an ImageStudioActivity.
            Pair<Bitmap, Rect> resultData = processor.cropByMask(originBitmap, sourceBitmap, !(fragment.getFragmentActivity() instanceof ImageStudioActivity));
            Bitmap bitmap = resultData.getFirst();
            Rect rect = resultData.getSecond();
            // The bounds are copied into the rect the fragment already holds, so the object itself
            // is not replaced.
            SegmentFragment.getSegmentResultRectOf(fragment).set(rect);
            SegmentFragment segmentFragment = fragment;
            // The last argument passes true along with the current effect result and the cropped
            // bitmap.
            segmentFragment.confirmEffect(segmentFragment.getEffectResult(), bitmap, true);
            AnrTracer.methodExit(383);
            return Unit.INSTANCE;
        });
        AnrTracer.methodExit(380);
    }
}
