/*
 * Holds the display state of an image-bearing patch: how the image is scaled and tinted, which
 * photo slot it is tied to, and a few values the photo swap carries. Builder collects the
 * template's settings and the first constructor copies them. Patches made from another VisualPatch
 * or a Parcel keep the defaults declared on the fields. The image itself sits in the inherited
 * bitmap or in the bitmap reference. Every image-based query (source size, fit, thumbnail) goes
 * through getImageBitmap, so clearing both makes those queries fall back to the patch's own size.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.os.Parcel;

/**
 * A patch that shows an image: a template's picture piece, or (as PosterPhotoPatch) one of the
 * user's photos. The image is the patch's bitmap; how it fills the patch is its ScaleType.
 */
public class ImagePatch extends VisualPatch {

    private ScaleType scaleType = ScaleType.FIT_XY;
    private ImageType imageType = ImageType.COMMON;
    private int tintColor;
    /**
     * Photo slot this piece shows; getAttachedPhotoIndex hides it whenever unanchored is set.
     */
    private int anchorIndex = PatchedWorld.UNSET;
    private boolean unanchored;
    // An empty photo piece shows its placeholder colour (ImagePatchDrawable draws no image).
    private boolean showPlaceholder;
    private int borderWidth;
    private Bitmap maskBitmap;
    // What the photo swap carries along with the image (PosterPhotoPatch.Snapshot).
    private float alpha = 1f;
    private boolean showHue = true;
    private long stamp;
    private boolean enabled = true;
    private int layer;

    public ImagePatch(Builder builder) {
        super(builder);
        scaleType = builder.scaleType;
        imageType = builder.imageType;
        // The builder's weather colour becomes this patch's tint, read back through getTintColor.
        tintColor = builder.weatherColor;
        anchorIndex = builder.anchorIndex;
        unanchored = builder.unanchored;
        showPlaceholder = builder.showPlaceholder;
    }

    public ImagePatch(VisualPatch patch) {
        super(patch);
    }

    protected ImagePatch(Parcel parcel) {
        super(parcel);
    }

    public enum ScaleType { FIT_XY, CENTER_CROP, CENTER_INSIDE, MATCH_WIDTH, SCALE_SQUARE }

    // The template's image type number: 0 a plain picture, 1 a weather icon tinted with its colour.
    public enum ImageType {
        COMMON, DYNAMIC_WEATHER_ICON;

        public static ImageType enumOf(int value) {
            // Maps by ordinal: 1 gives DYNAMIC_WEATHER_ICON, while -1 or 2 fall back to COMMON
            // instead of throwing.
            return value >= 0 && value < values().length ? values()[value] : COMMON;
        }
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public int getTintColor() {
        return tintColor;
    }

    @Override
    public int getAttachedPhotoIndex() {
        // unanchored wins here: a patch built with anchor 3 and setUnanchored(true) reports
        // PatchedWorld.UNSET.
        return unanchored ? PatchedWorld.UNSET : anchorIndex;
    }

    public boolean hasBorder() {
        return borderWidth > 0;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    // The bitmap set last, or the one only weakly held.
    public Bitmap getImageBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        // Reached only when no strong bitmap is set; a missing reference, or one whose bitmap is
        // gone, gives null.
        return getBitmapRef() != null ? getBitmapRef().get() : null;
    }

    /**
     * getImage and getThumbnail both return the same bitmap as getImageBitmap; no separate
     * thumbnail is kept.
     */
    public Bitmap getImage() {
        return getImageBitmap();
    }

    public void setImageBitmap(Bitmap image) {
        setBitmap(image);
    }

    public Bitmap getThumbnail() {
        return getImageBitmap();
    }

    // MATCH_WIDTH fits inside when the image is wider than the patch, else it crops.
    public boolean isFitInside() {
        Bitmap image = getImageBitmap();
        // Compares aspect ratios by cross-multiplying instead of dividing. A 400x200 image in a
        // 100x100 patch gives 40000 >= 20000, so true. Equal ratios also count as fitting inside,
        // and no image gives false.
        return image != null && image.getWidth() * getHeight() >= image.getHeight() * getWidth();
    }

    public int getSourceWidth() {
        Bitmap image = getImageBitmap();
        // Without an image the patch's own width stands in, so size maths still has a value to
        // use.
        return image != null ? image.getWidth() : getWidth();
    }

    public int getSourceHeight() {
        Bitmap image = getImageBitmap();
        return image != null ? image.getHeight() : getHeight();
    }

    public boolean isLocked() {
        return getLocked();
    }

    public boolean isVisible() {
        return !getHidden();
    }

    // The image changed: drawables render it again.
    public void resetBitmaps() {
        setNeedsRefresh(true);
    }

    public void clearCachedImage() {
        // Dropping both the strong bitmap and the reference is what makes getImageBitmap return
        // null; the refresh flag then has the drawables render the empty piece.
        setBitmap(null);
        setBitmapRef(null);
        resetBitmaps();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isShowHue() {
        return showHue;
    }

    public void setShowHue(boolean showHue) {
        this.showHue = showHue;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLayer() {
        return layer;
    }

    /**
     * Enabled state and layer are only ever set together here.
     */
    public void setEnabledAndLayer(boolean enabled, int layer) {
        this.enabled = enabled;
        this.layer = layer;
    }

    public static class Builder extends VisualPatch.Builder {
        /**
         * These defaults match the patch's own field defaults, so an option left unset leaves the
         * patch as declared.
         */
        private ScaleType scaleType = ScaleType.FIT_XY;
        private ImageType imageType = ImageType.COMMON;
        private int weatherColor;
        private int anchorIndex = PatchedWorld.UNSET;
        private boolean unanchored;
        private boolean showPlaceholder;

        public Builder() {
            super();
        }

        public Builder(int width, int height) {
            super(width, height);
        }

        public Builder(int left, int top, int right, int bottom) {
            super(left, top, right, bottom);
        }

        public Builder setScaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder setImageType(ImageType imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder setWeatherColor(int weatherColor) {
            this.weatherColor = weatherColor;
            return this;
        }

        public Builder setAnchorIndex(int anchorIndex) {
            this.anchorIndex = anchorIndex;
            return this;
        }

        public Builder setShowPlaceholder(boolean showPlaceholder) {
            this.showPlaceholder = showPlaceholder;
            return this;
        }

        public Builder setUnanchored(boolean unanchored) {
            this.unanchored = unanchored;
            return this;
        }

        /**
         * build2, build and buildImagePatch each make a new ImagePatch from this builder; build
         * only differs in returning it typed as VisualPatch.
         */
        public ImagePatch build2() {
            return buildImagePatch();
        }

        @Override
        public VisualPatch build() {
            return buildImagePatch();
        }

        public ImagePatch buildImagePatch() {
            return new ImagePatch(this);
        }
    }
}
