/*
 * Builds analytics events for the image editor and sends them through StatisticsAgent, either as a
 * single key/value pair or as a map of Chinese-labelled parameters. Each public report method
 * reads an edit effect, face effect parameter, filter, undo item or whole edit state. Private
 * switch tables turn effect types into labels, and FaceEffects turns slider values into percent
 * strings. reportSave is the largest path: it seeds lookup tables with every effect label, fills
 * the event with the first non-zero value per effect, then marks the rest as none or off. No state
 * is kept between calls; every method and field is static.
 */
package com.elrovio.easyeditor;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.EditState;
import com.elrovio.easyeditor.entity.FaceEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectItem;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.easyeditor.entity.FacePart;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.template.bean.Filter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditStatistics {

    /**
     * Label keys for the two on/off face effects; reportSave matches leftover keys against them to
     * report off instead of none. The acne text is the same string getFaceMaterialKey returns for
     * Acne.
     */
    private static final String acneLabelKey = "祛斑祛痘";
    private static final String aiBeautyLabelKey = "AI美颜";

    /**
     * Sends the feature name alone; for Filter this is the short filter name, not the material ID
     * key used on save.
     */
    public static void reportEditFeatureClick(EditEffect editEffect) {
        StatisticsAgent.logEventWithPair("easyeditor_edit_feature_clk", "子功能", getEditFeatureName(editEffect.getType()));
    }

    public static void reportEditFeatureSlip(EditEffect editEffect) {

        Map<String,String> eventParam = new HashMap<>(4);
        eventParam.put("子功能",getEditFeatureName(editEffect.getType()));
        // The slider value is converted per effect type by FaceEffects and sent as its decimal
        // string.
        eventParam.put("滑杆值",FaceEffects.valueToPercent(editEffect.getValue(),editEffect.getType()) + "");

        StatisticsAgent.sendEvent("easyeditor_edit_feature_slip",eventParam);
    }

    public static void reportFaceFeatureSlip(int part,FaceEffectParam faceParam) {
        Map<String,String> eventParam = new HashMap<>(4);

        eventParam.put("脸部位置",getFacePartName(part));
        eventParam.put("类别",FaceEffects.isMakeupEffect(faceParam.getType()) ? "美妆" : "美颜");
        eventParam.put("子功能",getFeatureLabelWithValue(faceParam));
        // AI beauty and acne act as switches, so only exact zero versus non-zero intensity is
        // reported, not a percent.
        if (faceParam.getType() == FaceEffectEnum.AiBeauty || faceParam.getType() == FaceEffectEnum.Acne) {
            eventParam.put("滑杆值",faceParam.getIntensity() == 0f ? "关" : "开");
        } else {
            eventParam.put("滑杆值",FaceEffects.valueToPercent(faceParam.getIntensity(),faceParam.getType()) + "");
        }

        StatisticsAgent.sendEvent("easyeditor_face_feature_slip",eventParam);
    }


    /**
     * Sends the same part, category and label as the slip event, but with no slider value.
     */
    public static void reportFaceFeatureClick(int part,FaceEffectParam faceParam) {

        Map<String,String> eventParam = new HashMap<>(4);

        eventParam.put("脸部位置",getFacePartName(part));
        eventParam.put("类别",FaceEffects.isMakeupEffect(faceParam.getType()) ? "美妆" : "美颜");
        eventParam.put("子功能",getFeatureLabelWithValue(faceParam));

        StatisticsAgent.sendEvent("easyeditor_face_feature_clk",eventParam);
    }

    public static void reportFilterSlip(EditEffect editEffect) {
        Map<String,String> eventParam = new HashMap<>(4);

        // The filter is identified here by the effect's index, while reportFilterClick uses the
        // Filter's own ID.
        eventParam.put("滤镜素材ID",editEffect.getIndex() + "");
        // The value is scaled by 100 and rounded, e.g. 0.456 gives "46".
        eventParam.put("滑杆值",Math.round(editEffect.getValue() * 100) + "");

        StatisticsAgent.sendEvent("easyeditor_edit_filter_slip",eventParam);
    }

    public static void reportFilterClick(@NonNull Filter filter) {
        StatisticsAgent.logEventWithPair("easyeditor_edit_filter_clk", "滤镜素材ID", filter.getFilterId() + "");

    }

    public static void reportUndoOrRedo(boolean isUndo,FaceEffectItem undoItem) {
        Map<String,String> eventParam = new HashMap<>(4);

        eventParam.put("动作",isUndo ? "撤销" : "反撤销");

        // Checks the item in a fixed order: an edit style first, then a face effect, then
        // crop/rotate settings; if all three are null the event carries only the action.
        if (undoItem.getStyle() != null) {
            eventParam.put("子功能",getEditTargetName(undoItem.getStyle()));
        } else if (undoItem.getEffect() != null) {
            eventParam.put("子功能",getFeatureLabelWithValue(undoItem.getEffect()));
        } else if (undoItem.getSettings() != null) {
            eventParam.put("子功能","旋转裁剪");
        }

        StatisticsAgent.sendEvent("easyeditor_clk_do",eventParam);
    }


    /**
     * Reports one snapshot of the whole edit state; mapper supplies the visible face count, and
     * source is added only when non-empty.
     */
    public static void reportSave(EditState state,FaceMapper mapper,String source) {

        // Keyed by face effect id, this holds each label not yet written to the event; entries are
        // removed once reported, so later duplicates are ignored.
        final SparseArray<String> notPairedFaceStats = new SparseArray<>();

        for (FaceEffectEnum effectEnum : FaceEffectEnum.values()) {
            notPairedFaceStats.put(effectEnum.getId(),getFaceMaterialKey(effectEnum));
        }

        final SparseArray<String> notPairedEditStats = new SparseArray<>();

        for (EditEffectEnum effectEnum : EditEffectEnum.values()) {
            // CropRotate is left out because its value comes from the crop state below, not from
            // the effect list.
            if (effectEnum != EditEffectEnum.CropRotate) {
                notPairedEditStats.put(effectEnum.getId(),getEditEffectName(effectEnum));
            }
        }

        Map<String,String> saveEvent = new HashMap<>(128);

        List<EditEffect> effects = state.getEffects();

        for (EditEffect effect : effects) {

            String key = notPairedEditStats.get(effect.getType().getId());

            // An empty key means this type was already reported or has no label, so only the first
            // reportable effect of each type sets the value.
            if (!TextUtils.isEmpty(key) && isReportableEffect(effect)) {
                String value = "" + FaceEffects.valueToPercent(effect.getValue(),effect.getType());

                // For the filter the slot holds the chosen filter index rather than a percent.
                if (effect.getType() == EditEffectEnum.Filter) {
                    value = "" + effect.getIndex();
                }

                saveEvent.put(key,value);
                notPairedEditStats.remove(effect.getType().getId());
            }
        }

        // Every edit effect still unpaired was absent or zero, and is written as none.
        for (int i = 0; i < notPairedEditStats.size(); i++) {
            saveEvent.put(notPairedEditStats.valueAt(i),"无");
        }

        CropState state1 = state.getCropState();

        // isTransformed is read here as "rotated": both flags give "旋转裁剪", transformed alone
        // gives "仅旋转", cropped alone gives "仅裁剪".
        if (state1.isTransformed() && state1.isCropped()) {
            saveEvent.put(getEditEffectName(EditEffectEnum.CropRotate),"旋转裁剪");
        } else if (state1.isTransformed()) {
            saveEvent.put(getEditEffectName(EditEffectEnum.CropRotate),"仅旋转");
        } else if (state1.isCropped()) {
            saveEvent.put(getEditEffectName(EditEffectEnum.CropRotate),"仅裁剪");
        } else {
            saveEvent.put(getEditEffectName(EditEffectEnum.CropRotate),"无");
        }


        List<SparseArray<FaceEffectParam>> facesEffect = state.getFaceEffects();
        int faceCount = facesEffect.size();

        // The face count comes from the mapper, not from the size of the face effect list.
        saveEvent.put("人脸个数",mapper.getVisibleFaceCount() + "");

        // Faces are walked in list order, so when two faces use the same effect the first with
        // non-zero intensity supplies the value, e.g. slim at 0 on face 0 and 30 on face 1 reports
        // face 1's value.
        for (int i = 0; i < faceCount; i++) {
            SparseArray<FaceEffectParam> faceEffect = facesEffect.get(i);

            for (int j = 0; j < faceEffect.size(); j++) {
                int key = faceEffect.keyAt(j);

                FaceEffectParam param = faceEffect.get(key);

                String statKey = notPairedFaceStats.get(key);
                if (!TextUtils.isEmpty(statKey)) {
                    // Intensity gates even makeup effects, whose reported value is their index.
                    if (param.getIntensity() != 0) {
                        saveEvent.put(statKey,getFaceEffectValue(param));
                        notPairedFaceStats.remove(key);
                    }
                }
            }
        }

        // For leftover face labels, the two switch effects get off and the rest get none.
        for (int i = 0; i < notPairedFaceStats.size(); i++) {
            String key = notPairedFaceStats.valueAt(i);
            if (aiBeautyLabelKey.equals(key) || acneLabelKey.equals(key)) {
                saveEvent.put(key,"关");
            } else {
                saveEvent.put(key,"无");
            }
        }

        if (!TextUtils.isEmpty(source)) {
            saveEvent.put("source",source);
        }

        StatisticsAgent.sendEvent("easyeditor_save",saveEvent);
    }

    /**
     * Maps an edit effect to its save-event key; any type not listed yields null.
     */
    private static String getEditEffectName(EditEffectEnum effect) {
        switch (effect) {
            case Enhance:
                return "增强";
            case Brighten:
                return "亮度";
            case Contrast:
                return "对比度";
            case Saturation:
                return "饱和度";
            case Temperature:
                return "色温";
            case Definition:
                return "清晰度";
            case Blur:
                return "虚化";
            case Filter:
                return "滤镜素材ID";
            case CropRotate:
                return "旋转裁剪";
            default:
                return null;
        }
    }


    /**
     * Uses the plain filter name for Filter and the save key for every other type.
     */
    private static String getEditFeatureName(EditEffectEnum type) {
        if (type == EditEffectEnum.Filter) {
            return "滤镜";
        } else {
            return getEditEffectName(type);
        }
    }

    /**
     * Part codes 4 and 6 both map to the mouth label; any code outside 0 to 7 yields an empty
     * string.
     */
    public static String getFacePartName(@FacePart int part) {
        switch (part) {
            case 0:
                return "眉毛";
            case 1:
                return "眼睛";

            case 4:
            case 6:
                return "嘴巴";
            case 3:
                return "鼻子";
            case 5:
                return "皮肤";
            case 7:
                return "额头";
            case 2:
                return "脸颊";
            default:
                return "";
        }
    }

    /**
     * Save-event keys for face effects: part-specific effects carry a part prefix and underscore,
     * while skin-wide effects and makeup material IDs do not; unknown types yield null.
     */
    private static String getFaceMaterialKey(FaceEffectEnum effect) {
        switch (effect) {
            case EyeBright: return "眼睛_亮眼";
            case EyeEnlarge: return "眼睛_大眼";
            case RemoveEyeDarkCircle: return "眼睛_淡化黑眼圈";

            case EyeBrowHeight: return "眉毛_高度";
            case EyeBrowRotate: return "眉毛_倾斜";
            case EyeBrowSize: return "眉毛_厚度";

            case NoseHeight: return "鼻子_提升";
            case NoseWing: return "鼻子_鼻翼";

            case MouthEnlarge: return "嘴巴_大小";
            case Smile: return "嘴巴_微笑";
            case MouseLip: return "嘴巴_丰唇";
            case TeethWhiten: return "嘴巴_美白牙齿";

            case Smooth: return "磨皮";
            case Tone: return "肤色";
            case Acne: return "祛斑祛痘";

            case Slim: return "脸颊_瘦脸";
            case HeadScale: return "脸颊_缩头";
            case FaceFeatures: return "五官立体";

            case HairLine: return "额头_发际线";

            case LipStick: return "口红素材ID";
            case Blush: return "腮红素材ID";
            case EyeMakeup: return "眼妆素材ID";
            case EyeBrow: return "眉形素材ID";
            case Beard: return "胡子素材ID";
            case AiBeauty: return aiBeautyLabelKey;
            default:
                return null;
        }
    }

    /**
     * The same table without the part prefix, used as the feature label in click, slip and undo
     * events.
     */
    private static String getFaceEffectShortName(FaceEffectEnum effect) {
        switch (effect) {
            case EyeBright: return "亮眼";
            case EyeEnlarge: return "大眼";
            case RemoveEyeDarkCircle: return "淡化黑眼圈";

            case EyeBrowHeight: return "高度";
            case EyeBrowRotate: return "倾斜";
            case EyeBrowSize: return "厚度";

            case NoseHeight: return "提升";
            case NoseWing: return "鼻翼";

            case MouthEnlarge: return "大小";
            case Smile: return "微笑";
            case MouseLip: return "丰唇";
            case TeethWhiten: return "美白牙齿";

            case Smooth: return "磨皮";
            case Tone: return "肤色";
            case Acne: return "祛斑祛痘";

            case Slim: return "瘦脸";
            case HeadScale: return "缩头";
            case FaceFeatures: return "五官立体";

            case HairLine: return "发际线";

            case LipStick: return "口红素材ID";
            case Blush: return "腮红素材ID";
            case EyeMakeup: return "眼妆素材ID";
            case EyeBrow: return "眉形素材ID";
            case Beard: return "胡子素材ID";
            case AiBeauty: return aiBeautyLabelKey;
            default:
                return null;
        }
    }

    private static String getFeatureLabelWithValue(FaceEffectParam param) {
        // Index 0 stands for no material, so lipstick at index 0 reads as lipstick plus none, and
        // at index 3 as lipstick 3.
        String valueLabel = param.getIndex() == 0 ? "无" : param.getIndex() + "";
        String label;
        switch(param.getType()) {
            case LipStick:
                label = "口红" + valueLabel;
                break;
            case Blush:
                label = "腮红" + valueLabel;
                break;
            case EyeMakeup:
                label = "眼妆" + valueLabel;
                break;
            case EyeBrow:
                label = "眉形" + valueLabel;
                break;
            case Beard:
                label = "胡子" + valueLabel;
                break;
            // Non-makeup effects are labelled by short name only, with no index.
            default:
                label = getFaceEffectShortName(param.getType());
                break;
        }
        return label;
    }

    /**
     * Filter targets include the index, e.g. index 5 gives the filter name followed by 5; other
     * types use the feature name.
     */
    private static String getEditTargetName(EditEffect effect) {
        String label;
        if (effect.getType() == EditEffectEnum.Filter) {
            label = "滤镜" + effect.getIndex();
        } else {
            label = getEditFeatureName(effect.getType());
        }
        return label;
    }

    /**
     * Builds the value for the save event: makeup reports its material index, the two switch
     * effects report on or off, and the rest report a percent from FaceEffects.
     */
    private static String getFaceEffectValue(FaceEffectParam param) {
        String value;
        if (FaceEffects.isMakeupEffect(param.getType())) {
            value = param.getIndex() + "";
        } else {
            if (param.getType() == FaceEffectEnum.AiBeauty || param.getType() == FaceEffectEnum.Acne) {
                value = param.getIntensity() == 0f ? "关" : "开";
            } else {
                value = FaceEffects.valueToPercent(param.getIntensity(),param.getType()) + "";
            }
        }
        return value;
    }

    /**
     * 是否上报
     */
    private static boolean isReportableEffect(EditEffect effect) {

        // Filter index 0 means no filter, so a filter counts only with a non-zero index; any other
        // effect counts when its value is not exactly zero.
        boolean isFilter = effect.getType() == EditEffectEnum.Filter;

        if (isFilter) {
            return effect.getIndex() != 0;
        } else {
            return effect.getValue() != 0f;
        }

    }

}
