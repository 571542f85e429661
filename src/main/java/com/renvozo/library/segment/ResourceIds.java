/*
 * Collects resource ids as constants in separate holders for attributes, strings, styleable arrays
 * and XML. Most values are copied from the R class. StyleableIds keeps literal id arrays together
 * with index constants for positions in them. None of the holders can be instantiated.
 */
package com.renvozo.library.segment;

import com.elrovio.beautyplus.R;

public final class ResourceIds {
    private ResourceIds() {
        // no instance
    }

    /**
     * Each field mirrors the R.attr entry of the same name.
     */
    public static final class AttrIds {
        public static final int brand = R.attr.brand;
        public static final int coverAnimDuration = R.attr.coverAnimDuration;
        public static final int coverBackgroundColor = R.attr.coverBackgroundColor;
        public static final int coverColor = R.attr.coverColor;
        public static final int coverIcon = R.attr.coverIcon;
        public static final int coverIconHeight = R.attr.coverIconHeight;
        public static final int coverIconWidth = R.attr.coverIconWidth;
        public static final int manufacturer = R.attr.manufacturer;
        public static final int name = R.attr.name;
        public static final int packageName = R.attr.packageName;
        public static final int previewCoverAnimDuration = R.attr.previewCoverAnimDuration;
        public static final int previewCoverAnimInterpolator = R.attr.previewCoverAnimInterpolator;
        public static final int previewCoverColor = R.attr.previewCoverColor;
        public static final int previewCoverIcon = R.attr.previewCoverIcon;
        public static final int previewCoverIconHeight = R.attr.previewCoverIconHeight;
        public static final int previewCoverIconWidth = R.attr.previewCoverIconWidth;
        public static final int surfaceCoverColor = R.attr.surfaceCoverColor;
        public static final int type = R.attr.type;
        public static final int value = R.attr.value;

        private AttrIds() {
        }
    }

    /**
     * Ids of the mtcamera_system_* strings, renamed by the platform they are named after.
     */
    public static final class StringIds {
        public static final int systemHtc = R.string.mtcamera_system_htc;

        public static final int systemHuawei = R.string.mtcamera_system_huawei;

        public static final int systemMeizu = R.string.mtcamera_system_meizu;

        public static final int systemSamsung = R.string.mtcamera_system_samsung;

        public static final int systemXiaomi = R.string.mtcamera_system_xiaomi;

        private StringIds() {
        }
    }

    public static final class StyleableIds {
        /**
         * Thirteen attribute ids in a fixed order. A TypedArray obtained with an array returns
         * values by position in that array, which the index constants below follow.
         */
        public static final int[] sharedAttrs = {
                2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886,
                2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969545
        };
        /**
         * Each sharedIndexN equals its position in sharedAttrs, so sharedIndex0 picks the first
         * entry and sharedIndex12 picks the last.
         */
        public static final int sharedIndex0 = 0;
        public static final int sharedIndex1 = 1;
        public static final int sharedIndex2 = 2;
        public static final int sharedIndex3 = 3;
        public static final int sharedIndex4 = 4;
        public static final int sharedIndex5 = 5;
        public static final int sharedIndex6 = 6;
        public static final int sharedIndex7 = 7;
        public static final int sharedIndex8 = 8;
        public static final int sharedIndex9 = 9;
        public static final int sharedIndex10 = 10;
        public static final int sharedIndex11 = 11;
        public static final int sharedIndex12 = 12;

        /**
         * Six more attribute ids, addressed with otherIndex0 to otherIndex5.
         */
        public static final int[] otherAttrs = {
                2130968707, 2130969182, 2130969228, 2130969249, 2130969658, 2130969667
        };
        /**
         * Positions 0 to 5 in otherAttrs, in order.
         */
        public static final int otherIndex0 = 0;
        public static final int otherIndex1 = 1;
        public static final int otherIndex2 = 2;
        public static final int otherIndex3 = 3;
        public static final int otherIndex4 = 4;
        public static final int otherIndex5 = 5;

        private StyleableIds() {
        }
    }

    /**
     * Id of the mtcamera_security_programs XML resource.
     */
    public static final class XmlIds {
        public static final int securityPrograms = R.xml.mtcamera_security_programs;

        private XmlIds() {
        }
    }

}
