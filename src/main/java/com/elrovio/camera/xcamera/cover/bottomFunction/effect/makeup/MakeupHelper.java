package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrovio.repository.child.makeup.MakeupMaterial2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rules of the makeup types: their statistics names and keys, which types carry colour
 * materials, and how colours are read.
 * Types: 3 lipstick, 4 eyebrow, 5 pupil, 6 eyeliner, 7 eyeshadow, 8 double eyelid, 9 eyelash,
 * 10 blush, 11 contour, 14 hair dye, 23 aegyo-sal.
 */
public final class MakeupHelper {

    /**
     * Types whose category also lists colour materials.
     */
    public static final List<Integer> idCollector = Arrays.asList(3, 4, 9, 10, 14);

    public static final Companion Companion = new Companion();

    private MakeupHelper() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getMakeupTypeName(int makeupType) {
            switch (makeupType) {
                case 3:
                    return "口红";
                case 4:
                    return "眉毛";
                case 5:
                    return "美瞳";
                case 6:
                    return "眼线";
                case 7:
                    return "眼影";
                case 8:
                    return "双眼皮";
                case 9:
                    return "睫毛";
                case 10:
                    return "腮红";
                case 11:
                    return "修容";
                case 14:
                    return "染发";
                case 23:
                    return "卧蚕";
                default:
                    return "";
            }
        }

        public final String getTypeNameKey(int makeupType) {
            return getMakeupTypeName(makeupType) + "素材ID";
        }

        public final String getAlphaKey(int makeupType) {
            return getMakeupTypeName(makeupType) + "滑竿值";
        }

        /**
         * Types whose materials are fetched online with colour variants; a category of such a type
         * falls back to its alternative material when the chosen one is not a preset.
         */
        public final boolean isOnlineId(int makeupType) {
            return idCollector.contains(makeupType);
        }

        /**
         * Hair dye has colour materials only: the colour is the material, with its own strength.
         */
        public final boolean isSpecialType(int makeupType) {
            return makeupType == 14;
        }

        /**
         * A colour of these types takes the strength of the style material applied to the same
         * type.
         */
        public final boolean isAlphaShared(int makeupType) {
            return idCollector.contains(makeupType) && !isSpecialType(makeupType);
        }

        /**
         * Reads a colour such as "#RRGGBB" or "#AARRGGBB"; null when there is none.
         */
        public final ArgbColor parseColor(String color) {
            if (TextUtils.isEmpty(color)) {
                return null;
            }
            int value = Color.parseColor(color);
            return new ArgbColor(Color.alpha(value), Color.red(value), Color.green(value), Color.blue(value));
        }
    }

    public static final class MakeupIdCollectorHolder {

        private MakeupIdCollectorHolder() {
        }

        /**
         * Online ids of the paid, non-preset makeup and style materials, each once.
         */
        public static Set<String> collectIds(SparseArray<MakeupMaterial2> makeupWrappers, List<MakeupMaterial2> styleMaterials) {
            Set<String> ids = new LinkedHashSet<>();
            if (makeupWrappers != null) {
                for (int i = 0; i < makeupWrappers.size(); i++) {
                    addIfPaid(ids, makeupWrappers.valueAt(i));
                }
            }
            if (styleMaterials != null) {
                for (MakeupMaterial2 material : styleMaterials) {
                    addIfPaid(ids, material);
                }
            }
            return ids;
        }

        private static void addIfPaid(Set<String> ids, MakeupMaterial2 material) {
            if (material != null && !material.isPresetFlag() && material.isPaidMaterial()) {
                ids.add(material.getOnlineIdOrEmpty());
            }
        }
    }
}
