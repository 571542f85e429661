/*
 * Parses the plist at path through the asset manager, then builds one EffectModel for each entry
 * of the root, reading entries by index. A numeric key overrides the model's default only when it
 * holds a Number. The reset flags are true only for a stored Boolean true, and message values are
 * kept only when they are strings. A Filter name becomes a config path next to the plist. Each
 * model goes to the handler together with its raw item and index, and the handler's return value
 * takes that slot.
 */
package framework.kit.plist;

import android.content.res.AssetManager;

import com.renvozo.core.parse.MteDict;
import com.renvozo.core.parse.MtePlistParser;

import framework.kit.effect.EffectConfigHandler;
import framework.kit.effect.EffectModel;

import java.io.File;

/**
 * Reads an AR material's config plist into its effect sets: one {@link EffectModel} per item of
 * the plist's list, each passed through the handler.
 */
public class PlistParser {

    private static final String FILTER_KEY = "Filter";
    private static final String FILTER_CONFIG_NAME = "filterConfig.plist";

    /**
     * @return the effect sets, or null when the plist can't be read
     */
    @SuppressWarnings("unchecked")
    public static EffectModel[] parse(String path, AssetManager assets, EffectConfigHandler handler) {
        MteDict<Object> root = new MtePlistParser().parse(path, assets);
        if (root == null) {
            return null;
        }
        // Filter folders are looked up next to the plist, in the plist's own folder.
        String parent = new File(path).getParent();
        EffectModel[] models = new EffectModel[root.size()];
        for (int i = 0; i < root.size(); i++) {
            // A null entry leaves the model at its defaults, and the handler then receives a null
            // item.
            MteDict<Object> item = (MteDict<Object>) root.objectForIndex(i);
            EffectModel model = new EffectModel();
            if (item != null) {
                model.effectId = intValue(item, "EffectId", model.effectId);
                model.beautyMode = intValue(item, "BeautyMode", model.beautyMode);
                model.makeupMode = intValue(item, "MakeupMode", model.makeupMode);
                model.beautyLevelMode = intValue(item, "BeautyLevelMode", model.beautyLevelMode);
                model.makeupLevelMode = intValue(item, "MakeupLevelMode", model.makeupLevelMode);
                model.touchMode = intValue(item, "TouchMode", model.touchMode);
                model.cameraFacing = intValue(item, "CameraFacing", model.cameraFacing);
                model.filterRenderOrder = intValue(item, "FilterRenderOrder", model.filterRenderOrder);
                // filterAlpha is an Integer that starts at 0; it is unboxed to serve as the
                // default and boxed again on assignment.
                model.filterAlpha = intValue(item, "FilterAlpha", model.filterAlpha);
                model.needResetBGM = Boolean.TRUE.equals(item.objectForKey("NeedResetBGM"));
                model.needResetState = Boolean.TRUE.equals(item.objectForKey("NeedResetState"));
                Object messageType = item.objectForKey("MessageType");
                model.messageType = messageType instanceof String ? (String) messageType : null;
                Object messageWhat = item.objectForKey("MessageWhat");
                model.messageWhat = messageWhat instanceof String ? (String) messageWhat : null;
                Object filter = item.objectForKey(FILTER_KEY);
                if (filter instanceof String) {
                    // For the plist /m/a/config.plist with Filter "f1", filterPath becomes
                    // /m/a/f1/filterConfig.plist.
                    model.filterPath = parent + File.separator + filter + File.separator + FILTER_CONFIG_NAME;
                }
            }
            // Whatever the handler returns is stored in slot i; with no handler, the model is
            // stored as built.
            models[i] = handler != null ? handler.handle(model, item, i) : model;
        }
        return models;
    }

    private static int intValue(MteDict<Object> dict, String key, int defaultValue) {
        Object value = dict.objectForKey(key);
        // Any Number is truncated to int, so 2.7 gives 2; a missing key or a value of another type
        // gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
