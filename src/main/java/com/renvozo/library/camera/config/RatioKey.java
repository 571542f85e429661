/*
 * Identifies a size group by target, scope, width and height. It formats those fields back into
 * the key tail that the CacheStore ratio parsers split. Equality and hashing cover all four
 * fields.
 */
package com.renvozo.library.camera.config;

public class RatioKey extends ScopedCacheKey implements KeyFormatter {
    /**
     * Has width 0 and height 1, so its ratio is 0; withScope copies these sizes.
     */
    public static final RatioKey DEFAULT = new RatioKey(0, 1);
    private static final String RATIO_PREFIX = "ratio";
    private int width;
    private int height;
    private String key2;

    public RatioKey() {
        super(RATIO_PREFIX);
    }

    public RatioKey(int width, int height) {
        super(RATIO_PREFIX);
        this.width = width;
        this.height = height;
        // For DEFAULT, with the default target and scope, this gives sDeftDef01.
        key2 = super.getKey() + width + height;
    }

    public RatioKey(String target, String scope, int width, int height) {
        super(RATIO_PREFIX, target, scope);
        this.width = width;
        this.height = height;
        key2 = getKey() + width + height;
    }

    public static RatioKey withScope(String target, String scope) {
        return new RatioKey(target, scope, DEFAULT.width, DEFAULT.height);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * 获取分辨率比例
     *
     * @return 宽/高
     */
    public float getRatio() {
        return (float) width * 1.0f / (float) height;
    }

    @Override
    public String format(String key) {
        // For target back, scope video, width 4 and height 3, format(cam_) gives
        // cam_back-video-4-3, the layout the parsers split into four dash fields.
        return key + buildDashKey() + SEPARATOR_DASH + width + SEPARATOR_DASH + height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else if (o instanceof RatioKey) {
            RatioKey h = (RatioKey) o;
            return getTarget().equals(h.getTarget()) && getScope().equals(h.getScope())
                    && width == h.width && height == h.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // key2 is set only by the constructors that take a size. An object built with the
        // no-argument constructor hashes the same joined key computed here.
        return key2 != null ? key2.hashCode() : (getKey() + width + height).hashCode();
    }

}
