/*
 * Shared constants: two integer ids and two theme name strings.
 */
package com.elrovio.camera;

public interface ThemeConstants {
    int FIRST_ID = 510026;
    int SECOND_ID = 510028;

    String SANRIO_THEME = "sanrio";
    String ASTROBOY_THEME = "astroboy";
}
