package com.elrovio.studio.text;

/**
 * Settings of the text feature.
 */
public final class TextConfig {
    public static final Companion Companion = new Companion();

    private TextConfig() {
    }

    public static final class Companion {
        /**
         * The default font is the system typeface, which is no font material, so it has no id.
         */
        private static final String DEFAULT_FONT_ID = null;

        private Companion() {
        }

        public String getDefaultFontId() {
            return DEFAULT_FONT_ID;
        }
    }
}
