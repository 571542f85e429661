/*
 * Saves and restores the manual-edit state of a multi-face effect processor by reading its render
 * targets into bitmaps and uploading them back. It also keeps the processor's multi-face mid
 * target in step when targets are recycled or state is restored. setAutoProcessor changes only
 * this field, not the processor given to the base constructor.
 */
package com.elrovio.studio.function.automanual;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.BitmapHolder;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AutoManualEffect2 extends AutoManualEffectBase {

    @NonNull
    private MultiFaceEffectProcessor<?> autoProcessor;

    public AutoManualEffect2(@NonNull MultiFaceEffectProcessor<?> autoProcessor) {
        super(autoProcessor);
        this.autoProcessor = autoProcessor;
    }

    @Override
    @NonNull
    public AutoManualState getAutoManualState() {
        AnrTracer.recordExit(41720);
        // Reads the destination and source targets into new bitmaps at the moment of the call.
        AutoManualState autoManualState = new AutoManualState();
        // mask 2: the second constructor argument takes its default value
        autoManualState.setDisHolder(new BitmapHolder(autoProcessor.getDisFBOEntity().toBitmap(), false, 2, null));
        autoManualState.setSrcHolder(new BitmapHolder(autoProcessor.getSrcFBOEntity().toBitmap(), false, 2, null));
        AnrTracer.recordEnter(41720);
        return autoManualState;
    }

    @Override
    public void recycleFbo(@NonNull RenderTarget fboEntity) {
        AnrTracer.recordExit(41718);
        // Base recycling runs first. The mid-target step is skipped when the processor has no mid
        // target or when the given target is that mid target, so drawInto never gets one target as
        // both arguments.
        super.recycleFbo(fboEntity);
        if (autoProcessor.getMultiFaceMidFBOEntity() != null
                && !fboEntity.equals(autoProcessor.getMultiFaceMidFBOEntity())) {
            TextureHelper.drawInto(fboEntity, autoProcessor.getMultiFaceMidFBOEntity());
        }
        AnrTracer.recordEnter(41718);
    }

    @Override
    public void applyAutoManualState(@NonNull AutoManualState autoManualState) {
        AnrTracer.recordExit(41719);
        BitmapHolder disHolder = autoManualState.getDisHolder();
        if (disHolder != null) {
            Bitmap bitmap = disHolder.loadBitmap();
            if (bitmap != null) {
                // The saved destination bitmap is uploaded into the source target, so restoring
                // turns the earlier result into the new input. A missing holder or a bitmap that
                // fails to load leaves the source target as it was.
                TextureHelper.uploadBitmapToTexture(bitmap, autoProcessor.getSrcFBOEntity());
            }
        }
        // The mid target is rebuilt only when the processor already has one.
        if (autoProcessor.getMultiFaceMidFBOEntity() != null) {
            // mask 3: both arguments take their default values
            MultiFaceEffectProcessor.prepareMultiFaceMidFBODefault(autoProcessor, null, null, 3, null);
        }
        AnrTracer.recordEnter(41719);
    }

    @NonNull
    public final MultiFaceEffectProcessor<?> getAutoProcessor() {
        AnrTracer.recordExit(41721);
        MultiFaceEffectProcessor<?> processor = this.autoProcessor;
        AnrTracer.recordEnter(41721);
        return processor;
    }

    public final void setAutoProcessor(@NonNull MultiFaceEffectProcessor<?> autoProcessor) {
        AnrTracer.recordExit(41722);
        this.autoProcessor = autoProcessor;
        AnrTracer.recordEnter(41722);
    }
}
