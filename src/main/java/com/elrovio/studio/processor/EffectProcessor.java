package com.elrovio.studio.processor;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import org.jetbrains.annotations.NotNull;

/**
 * A processor for hand-painted effects: the output entity holds the effect at full strength, and
 * the output's target the painted result (what the brush has revealed of it so far).
 */
public class EffectProcessor extends BaseEffectProcessor {
    private RenderTarget outputEntity;
    private final Output output = new Output();

    @Override
    public void onGlResourceInit() {
        super.onGlResourceInit();
        outputEntity = getFboPool().obtainCopy(getSrcFBOEntity(), "EffectProcessor max effect");
        output.renderTarget = getFboPool().obtainCopy(getSrcFBOEntity(), "EffectProcessor output");
    }

    @Override
    public void onGlResourceRelease() {
        super.onGlResourceRelease();
        getFboPool().recycle(outputEntity);
        getFboPool().recycle(output.renderTarget);
    }

    @NotNull
    public final RenderTarget getOutputEntity() {
        return outputEntity;
    }

    @NotNull
    public final Output getOutput() {
        return output;
    }

    /**
     * The painted result of the processor.
     */
    public static final class Output {
        private RenderTarget renderTarget;

        @NotNull
        public RenderTarget getRenderTarget() {
            return renderTarget;
        }
    }
}
