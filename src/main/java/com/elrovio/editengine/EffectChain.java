package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * The effects a layer node runs on its picture, in the order they were added: each one takes the
 * previous one's result.
 */
public class EffectChain {

    /** One step of the chain; runs on the GL thread. */
    public interface Effect {
        @Nullable
        RenderTarget process(@Nullable RenderTarget input);
    }

    private final ArrayList<Effect> effects = new ArrayList<>();

    public void addEffect(Effect effect) {
        effects.add(effect);
    }

    public void removeEffect(@Nullable Effect effect) {
        effects.remove(effect);
    }

    @Nullable
    public RenderTarget process(@Nullable RenderTarget input) {
        RenderTarget output = input;
        for (Effect effect : effects) {
            output = effect.process(output);
        }
        return output;
    }
}
