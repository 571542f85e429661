package framework.kit.effect;

import com.renvozo.core.parse.MteDict;

/**
 * Called for each effect set while an AR config plist is read; returns the model to keep.
 */
public interface EffectConfigHandler {
    EffectModel handle(EffectModel model, MteDict<Object> mteDict, int index);
}
