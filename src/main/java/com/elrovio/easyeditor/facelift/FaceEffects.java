/*
 * Static catalogue for the face editor. It lists the makeup effects, builds the adjustable effects
 * for each face region keyed by region id, and converts between slider percentages and effect
 * values using each enum's floor and upper bounds. It also supplies the built-in filter list and
 * its thumbnail paths. Region ids pass through getRegionName, getRegionCode/getRegionIndex and
 * getFaceEffectByRegion. The only static state is the makeup array. buildEffectMap checks network
 * state on each call, so two builds can differ.
 */
package com.elrovio.easyeditor.facelift;

import android.util.SparseArray;

import com.elrovio.camera.param.MakeupParam;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.easyeditor.entity.FacePart;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.appcia.util.NetworkUtils;
import com.renvozo.template.bean.Filter;
import com.elrovio.beautyplus.R;
import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 部位 id: 0 眉毛, 1 眼睛, 2 脸颊, 3 鼻子, 4 嘴巴, 5 皮肤, 6 胡子(嘴部), 7 额头
 */
public class FaceEffects {
    private static final String PLIST_PATH = "facelift/facelift_config_easy_editor.plist";
    private static final String PLIST_PATH_NO_SIMPLE = "facelift/facelift_config_easy_editor_no_simle.plist";
    private static final String RESOURCE_PATH = "facelift/res";

    /**
     * Holds the same five effects that isMakeupEffect tests. getMakeupEffects returns this array
     * itself, so any change a caller makes to it is seen by every later caller.
     */
    private static FaceEffectEnum[] MAKEUP_EFFECTS = new FaceEffectEnum[]{FaceEffectEnum.LipStick, FaceEffectEnum.Blush,
            FaceEffectEnum.EyeBrow, FaceEffectEnum.EyeMakeup, FaceEffectEnum.Beard};

    public static FaceEffectEnum[] getMakeupEffects() {
        return MAKEUP_EFFECTS;
    }

    /**
     * 判断是否为美妆效果
     */
    public static boolean isMakeupEffect(FaceEffectEnum type) {
        // This list is kept in step with MAKEUP_EFFECTS by hand, so a new makeup effect has to be
        // added in both places.
        return type == FaceEffectEnum.LipStick
                || type == FaceEffectEnum.Blush
                || type == FaceEffectEnum.EyeBrow
                || type == FaceEffectEnum.EyeMakeup
                || type == FaceEffectEnum.Beard;
    }

    public static boolean isEnhanceEffect(EditEffect editEffect) {
        return editEffect != null && editEffect.getType() == EditEffectEnum.Enhance;
    }

    public static boolean isAiBeautyEffect(FaceEffectParam faceEffectParam) {
        return faceEffectParam != null && faceEffectParam.getType() == FaceEffectEnum.AiBeauty;
    }

    /**
     * Keys are the region ids from the class comment, and no list is put for id 6. Network state
     * is read while the map is built, so a map built earlier does not reflect a later change in
     * connectivity.
     */
    public static SparseArray<List<FaceEffectEnum>> buildEffectMap() {
        SparseArray<List<FaceEffectEnum>> map = new SparseArray<>();
        putEyebrowEffects(map);
        putEyeEffects(map);
        putCheekEffects(map);
        putNoseEffects(map);
        putMouthEffects(map);
        putForeheadEffects(map);
        putSkinEffects(map);
        return map;
    }

    private static void putEyebrowEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.EyeBrowHeight);
        effects.add(FaceEffectEnum.EyeBrowRotate);
        effects.add(FaceEffectEnum.EyeBrowSize);
        // Key 0 is the eyebrow region.
        map.put(0, effects);
    }


    private static void putEyeEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.EyeEnlarge);
        effects.add(FaceEffectEnum.EyeBright);
        effects.add(FaceEffectEnum.RemoveEyeDarkCircle);
        map.put(1, effects);
    }


    private static void putCheekEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.Slim);
        effects.add(FaceEffectEnum.Smooth);
        effects.add(FaceEffectEnum.Tone);
        effects.add(FaceEffectEnum.HeadScale);
        effects.add(FaceEffectEnum.Acne);
        effects.add(FaceEffectEnum.FaceFeatures);
        // AiBeauty is appended last, and only when no network connection is reported at build
        // time.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            effects.add(FaceEffectEnum.AiBeauty);
        }
        // Key 2 is the cheek region.
        map.put(2, effects);
    }

    private static void putNoseEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.NoseWing);
        effects.add(FaceEffectEnum.NoseHeight);
        map.put(3, effects);
    }


    private static void putMouthEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.MouthEnlarge);
        effects.add(FaceEffectEnum.Smile);
        effects.add(FaceEffectEnum.MouseLip);
        effects.add(FaceEffectEnum.TeethWhiten);
        map.put(4, effects);
    }


    private static void putForeheadEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.HairLine);
        effects.add(FaceEffectEnum.Smooth);
        effects.add(FaceEffectEnum.Tone);
        effects.add(FaceEffectEnum.Acne);
        effects.add(FaceEffectEnum.FaceFeatures);
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            effects.add(FaceEffectEnum.AiBeauty);
        }
        // The forehead list is stored under key 7 even though it is added before the skin list, so
        // map.get(7) is the way to find it.
        map.put(7, effects);
    }


    private static void putSkinEffects(SparseArray<List<FaceEffectEnum>> map) {
        List<FaceEffectEnum> effects = new LinkedList<>();
        effects.add(FaceEffectEnum.Smooth);
        effects.add(FaceEffectEnum.Tone);
        effects.add(FaceEffectEnum.Acne);
        effects.add(FaceEffectEnum.FaceFeatures);
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            effects.add(FaceEffectEnum.AiBeauty);
        }
        map.put(5, effects);
    }


    /**
     * 效果参数值转换成进度
     */
    public static int valueToPercent(float value, EditEffectEnum item) {
        // When upper is exactly 1 the floor is ignored and the value is scaled directly, so 0.35
        // gives 35. Otherwise the value is normalised against its bounds: with floor -1 and upper
        // 1, a value of 0 gives (0+1)/2*100 = 50. The result is not clamped, so a value outside
        // the bounds gives a percentage outside 0..100.
        if (item.getUpper() == 1) {
            return Math.round(value * 100F);
        } else {
            float upper = item.getUpper();
            float floor = item.getFloor();
            return Math.round((value - floor) / (upper - floor) * 100F);
        }
    }

    /**
     * 效果参数值转换成进度
     */
    public static int valueToPercent(float value, FaceEffectEnum item) {
        // Uses the same mapping as the EditEffectEnum overload, applied to FaceEffectEnum bounds.
        if (item.getUpper() == 1) {
            return Math.round(value * 100F);
        } else {
            float upper = item.getUpper();
            float floor = item.getFloor();
            return Math.round((value - floor) / (upper - floor) * 100F);
        }
    }


    /**
     * 进度转换成效果参数值
     */
    public static float percentToValue(int percent, EditEffectEnum item) {
        // Inverse of valueToPercent: with floor -1 and upper 1, 50 percent gives 2*0.5 - 1 = 0. A
        // round trip can shift a value slightly because valueToPercent rounds to an int.
        if (item.getUpper() == 1) {
            return percent / 100F;
        } else {
            float upper = item.getUpper();
            float floor = item.getFloor();
            return (upper - floor) * (percent / 100F) + floor;
        }
    }


    /**
     * 进度转换成效果参数值
     */
    public static float percentToValue(int percent, FaceEffectEnum item) {
        // Same inverse mapping as the EditEffectEnum overload, applied to FaceEffectEnum bounds.
        if (item.getUpper() == 1) {
            return percent / 100F;
        } else {
            float upper = item.getUpper();
            float floor = item.getFloor();
            return (upper - floor) * (percent / 100F) + floor;
        }
    }

    /**
     * 从列表中查找与 effect 类型相同的位置，找不到返回 -1
     */

    public static int indexOfEffect(FaceEffectParam effect, List<FaceEffectEnum> effectEnums) {
        // A null effect returns -1 before the list is read, but effectEnums itself must not be
        // null. If a type appears twice, the first match wins.
        if (effect == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < effectEnums.size(); i++) {
            FaceEffectEnum temp = effectEnums.get(i);
            if (effect.getType() == temp) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * The first entry is "None", with id 0 and no material path. Entries in the same group share
     * one swatch colour, and each material path is the asset folder plus the separator plus
     * "filter".
     */
    public static List<Filter> getFilterList() {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter(0, null, "None", 0xfff8f8f8));
        int filterColor = 0xfff7cccd;
        filters.add(new Filter(1191, "filter_internal/5016/1191" + File.separator + "filter", "Holi1", filterColor));
        filters.add(new Filter(118, "filter_internal/5016/118" + File.separator + "filter", "Holi2", filterColor));
        filters.add(new Filter(1301, "filter_internal/5018/1301" + File.separator + "filter", "Holi3", filterColor));
        filters.add(new Filter(1302, "filter_internal/5018/1302" + File.separator + "filter", "Holi4", filterColor));
        filters.add(new Filter(1303, "filter_internal/5018/1303" + File.separator + "filter", "Holi5", filterColor));
        filters.add(new Filter(1304, "filter_internal/5018/1304" + File.separator + "filter", "Holi6", filterColor));
        filters.add(new Filter(584, "filter_internal/easyeditor/584" + File.separator + "filter", "Holi7", filterColor));

        filterColor = 0xffbed2ea;
        filters.add(new Filter(1192, "filter_internal/5016/1192" + File.separator + "filter", "Clean1", filterColor));
        filters.add(new Filter(116, "filter_internal/5016/116" + File.separator + "filter", "Clean2", filterColor));
        filters.add(new Filter(1615, "filter_internal/easyeditor/1615" + File.separator + "filter", "Clean3", filterColor));
        filters.add(new Filter(1613, "filter_internal/easyeditor/1613" + File.separator + "filter", "Clean4", filterColor));
        filters.add(new Filter(1703, "filter_internal/easyeditor/1703" + File.separator + "filter", "Clean5", filterColor));
        filters.add(new Filter(120, "filter_internal/5016/120" + File.separator + "filter", "Clean6", filterColor));
        filters.add(new Filter(1704, "filter_internal/easyeditor/1704" + File.separator + "filter", "Clean7", filterColor));

        filterColor = 0xffa59770;
        filters.add(new Filter(33, "filter_internal/5300/33" + File.separator + "filter", "Film1", filterColor));
        filters.add(new Filter(31, "filter_internal/5300/31" + File.separator + "filter", "Film2", filterColor));
        filters.add(new Filter(1605, "filter_internal/easyeditor/1605" + File.separator + "filter", "Film3", filterColor));
        filters.add(new Filter(32, "filter_internal/5300/32" + File.separator + "filter", "Film4", filterColor));
        filters.add(new Filter(1554, "filter_internal/easyeditor/1554" + File.separator + "filter", "Film5", filterColor));

        filterColor = 0xfff7ca8a;
        // Only the Art filter sets new mode 1 and a config path, which points to drawArray.plist
        // inside its material folder.
        Filter filter1716 = new Filter(1716, "filter_internal/easyeditor/1716" + File.separator + "filter", "Art", filterColor);
        filter1716.setNeedNewMode(1);
        filter1716.setConfigPath(filter1716.getMaterialPath() + File.separator + "drawArray.plist");
        filters.add(filter1716);
        // Every entry, including "None", gets a default alpha of 70.
        for (Filter filter : filters) {
            filter.setFilterDefaultAlpha(70);
        }
        return filters;
    }


    /**
     * 滤镜的缩略图路径
     *
     */
    public static String getThumbnailUrl(Filter item) {
        if (item == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder("file:///android_asset/filter_internal/easyeditor/");
        builder.append(item.getFilterId());
        builder.append(File.separator);
        builder.append("thumb_");
        builder.append(item.getFilterId());
        builder.append(".png");
        return builder.toString();
    }


    public static String getRegionName(@FacePart int regionType) {
        String name = null;
        // Ids 4 and 6 share the mouth label, and any unlisted id returns null.
        switch (regionType) {
            case 0:
                name = ResourceUtils.getString(R.string.eye_brow);
                break;
            case 1:
                name = ResourceUtils.getString(R.string.eye_area);
                break;
            case 2:
                name = ResourceUtils.getString(R.string.cheeks_area);
                break;
            case 3:
                name = ResourceUtils.getString(R.string.nose_area);
                break;
            case 5:
                name = ResourceUtils.getString(R.string.skin_area);
                break;
            case 7:
                name = ResourceUtils.getString(R.string.front_head);
                break;
            case 4:
            case 6:
                name = ResourceUtils.getString(R.string.mouth_area);
                break;
            default:
                break;
        }
        return name;
    }


    public static int getRegionCode(@FacePart int regionType) {
        // Ids 3, 5, 7 and any unknown id all fall back to 10, the cheek code. Because of this,
        // getRegionIndex(getRegionCode(3)) returns 2, not 3.
        switch (regionType) {
            case 0:
                return 4;
            case 1:
                return 7;
            case 2:
                return 10;
            case 4:
                return 3;
            case 6:
                return 122;
            default:
                break;
        }
        return 10;
    }


    public static int getRegionIndex(int regionCode) {
        // Inverse of getRegionCode for the five distinct codes; any other code gives -1.
        switch (regionCode) {
            case 4:
                return 0;
            case 7:
                return 1;
            case 10:
                return 2;
            case 3:
                return 4;
            case 122:
                return 6;
            default:
                break;
        }
        return -1;
    }

    public static FaceEffectEnum getFaceEffectByRegion(@FacePart int regionType) {
        // Both region 1 and any region without its own makeup, such as 3, 5 or 7, return
        // EyeMakeup.
        switch (regionType) {
            case 0:
                return FaceEffectEnum.EyeBrow;
            case 1:
                return FaceEffectEnum.EyeMakeup;
            case 2:
                return FaceEffectEnum.Blush;
            case 4:
                return FaceEffectEnum.LipStick;
            case 6:
                return FaceEffectEnum.Beard;
            default:
                return FaceEffectEnum.EyeMakeup;
        }
    }

    /**
     * 组装美妆参数
     */
    public static MakeupParam createMakeupParam() {
        MakeupParam param = new MakeupParam();

        // Chooses the full makeup config when the smile effect is supported, and the variant
        // without it otherwise. The resource path and type are the same either way.
        if (DeviceConfig.isSmileEffectSupported()) {
            param.setPlistPath(PLIST_PATH);
        } else {
            param.setPlistPath(PLIST_PATH_NO_SIMPLE);
        }
        param.setResourcePath(RESOURCE_PATH);
        param.setMakeupType(12);
        return param;
    }

    public static boolean isFaceEffectActive(FaceEffectParam effect) {
        // Only an intensity of exactly zero counts as off, so a negative intensity counts as
        // active.
        return effect != null && effect.getIntensity() != 0;
    }

    public static boolean isEditEffectActive(EditEffect editEffect) {
        if (editEffect == null) {
            return false;
        }
        // A filter effect counts as active when its selected index is not 0; every other type
        // counts as active when its value is not 0.
        if (editEffect.getType() == EditEffectEnum.Filter) {
            return editEffect.getIndex() != 0;
        } else {
            return editEffect.getValue() != 0;
        }
    }

    public static List<EditEffect> createEditEffectList() {
        // Builds a new list on each call, with one EditEffect per enum constant in declaration
        // order.
        EditEffectEnum[] items = EditEffectEnum.values();
        List<EditEffect> effects = new ArrayList<>();
        for (EditEffectEnum item : items) {
            effects.add(new EditEffect(item));
        }
        return effects;
    }

}
