/*
 * Holds a width, a height and an on/off flag for a picture size. It writes them back as
 * width-height-flag, the form parseRatioEntries reads, and compares instances by size only. Each
 * instance is also a CacheStore with its own empty map under the same prefix.
 */
package com.renvozo.library.camera.config;

/**
 * 分辨率值保存和读取类
 */
public class PictureRatioValue extends CacheStore implements StringValue {
    private static final String PREFIX = "pictureRatioValue";
    private int width;
    private int height;
    private String key;
    private Boolean enabled = false;

    /**
     * Leaves width and height at 0, the flag false and key null.
     */
    public PictureRatioValue() {
        super(PREFIX);
    }

    /**
     * 构造分辨率对象
     *
     * @param width   宽
     * @param height  高
     * @param enabled 为null时按false处理
     */
    public PictureRatioValue(int width, int height, Boolean enabled) {
        super(PREFIX);
        this.width = width;
        this.height = height;
        this.enabled = enabled == null ? false : enabled;
        // The key joins width, height and flag with no separator. For example, 1920, 1080 and
        // true give "19201080true".
        key = String.valueOf(width) + height + this.enabled;
    }

    @Override
    public String toStringValue() {
        return width + SEPARATOR_DASH + height + SEPARATOR_DASH + enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof PictureRatioValue) {
            PictureRatioValue h = (PictureRatioValue) o;
            // The flag is ignored, so 1920x1080 enabled equals 1920x1080 disabled; hashCode also
            // skips it, which keeps the two consistent.
            return width == h.width && height == h.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For 1920 by 1080 this is 31*1920+1080 = 60600.
        return 31 * width + height;
    }

    /**
     * 获取·分辨率·高
     *
     * @return
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取·分辨率·宽
     *
     * @return
     */
    public int getWidth() {
        return width;
    }

    /**
     * 获取分辨率比例
     *
     * @return 宽/高
     */
    public float getRatio() {
        // Uses float division: a height of 0 gives Infinity, or NaN when the width is also 0.
        return (float) width * 1.0f / (float) height;
    }

    /**
     * 获取开关值
     *
     * @return
     */
    public Boolean getEnabled() {
        return enabled;
    }
}
