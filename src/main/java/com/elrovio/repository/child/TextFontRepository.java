package com.elrovio.repository.child;

import java.io.File;

import app.util.AppContextHolder;

/**
 * The downloaded text fonts: each font keeps its files in a folder named after its id under the
 * base path.
 */
public final class TextFontRepository {
    public static final TextFontRepository INSTANCE = new TextFontRepository();
    public static final TextFontRepository instance = INSTANCE;

    private static final String FONT_DIR = "text_font_material";

    private TextFontRepository() {
    }

    /**
     * The fonts' folder, ending in a separator so a font id can be appended.
     */
    public String getBasePath() {
        return new File(AppContextHolder.getContext().getFilesDir(), FONT_DIR).getAbsolutePath() + File.separator;
    }
}
