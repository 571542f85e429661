package com.elrovio.home;

import com.renvozo.library.device.DeviceUtils;

/**
 * Heights and corner of the home screen's top area as other screens lay themselves out against it:
 * the banner, the title bar under the status bar, and the status bar (notch) itself. Banner and
 * corner sizes come from HomeConfig.
 */
public final class HomeLayoutConfig {

    public static final Companion Companion = new Companion();

    private HomeLayoutConfig() {
    }

    public static final class Companion {

        private Companion() {
        }

        public float getBannerHeight() {
            return HomeConfig.INSTANCE.getBannerHeight();
        }

        /** The title bar below the status bar. */
        public float getTitleHeight() {
            return HomeConfig.INSTANCE.getTopBarHeight() - HomeConfig.INSTANCE.getStatusBarHeight();
        }

        /** The status bar, which holds the notch where there is one. */
        public float getNotchHeight() {
            return DeviceUtils.getStatusBarHeight();
        }

        public float getCornerRadius() {
            return HomeConfig.INSTANCE.getCornerRadius();
        }
    }
}
