package com.elrovio.studio.function.relight;

/**
 * One look of the auto relight: its folder under studio/relight in the assets (thumbnail and
 * AR material), shown name, and the strength it starts with (0..100).
 */
public final class RelightMaterial {
    private final String folderName;
    private final String prefix;
    private final String name;
    private int alpha;

    public RelightMaterial(String folderName, String prefix, String name, int alpha) {
        this.folderName = folderName;
        this.prefix = prefix;
        this.name = name;
        this.alpha = alpha;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * The AR material's folder in the assets.
     */
    public String getMaterialPath() {
        return "studio/relight/" + folderName;
    }
}
