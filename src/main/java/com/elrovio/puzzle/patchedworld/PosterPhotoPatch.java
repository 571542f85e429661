/*
 * An ImagePatch that adds a poster type and an initial index, and can capture or restore its
 * image, hue and state through the nested Snapshot. snapshot reads the current values through
 * getters into a new Snapshot. applySnapshot writes one back through setters and returns the
 * values it replaced. copyFrom chains two applySnapshot calls, which exchanges state between two
 * patches. contentHashCode and imageHueHashCode each join a base number with an EssenceDigester
 * digest of a fresh snapshot for the "content" or "image_hue" dimension. The snapshot fields are
 * tagged with those same dimension names.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.EssenceDigester;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.codingUtil.MethodDimension;

import java.lang.ref.WeakReference;

/**
 * 海报中带图像的块
 */
@EvaluableClass(dimensions = {"content", "image_hue"},
        customizedDigestDimensions = {"content", "image_hue"})
public class PosterPhotoPatch extends ImagePatch {

    // Stays -1 for patches made from a Parcel or from another VisualPatch; only the Builder
    // constructor and setPosterType change it.
    protected int posterType = -1;
    // The photo index the world gave this patch first; swaps move images, not this number.
    private int initialIndex = PatchedWorld.UNSET;

    // Only posterType is taken from the builder; initialIndex keeps its UNSET default.
    public PosterPhotoPatch(PosterPhotoPatch.Builder builder) {
        super(builder);
        posterType = builder.getPosterType();
    }

    public PosterPhotoPatch(VisualPatch patch) {
        super(patch);
    }

    protected PosterPhotoPatch(Parcel parcel) {
        super(parcel);
    }

    /**
     * 从快照中应用属性
     *
     * @param poster 要应用的快照
     * @return 应用该快照前的快照
     */
    public Snapshot applySnapshot(@NonNull PosterPhotoPatch.Snapshot poster) {
        // Taken before any setter runs, so it holds the old values; taking it later would return
        // the new ones.
        Snapshot reverse = this.snapshot();    //reverse 返回前一个快照
        this.setImageBitmap(poster.image);
        this.setBitmapRef(poster.imageRef);
        this.setPosterType(poster.posterType);
        this.setTimestamp(poster.hueStamp);
        this.setLabel(poster.hueTag);
        this.setVisible(poster.visible);
        this.setLocked(poster.locked);
        // Enabled and layer go through one combined setter rather than two separate calls.
        this.setEnabledAndLayer(poster.enabled, poster.layer);
        this.setAlpha(poster.alpha);
        this.setShowHue(poster.showHue);
        this.setStamp(poster.stamp);

        // Passing this back to applySnapshot restores every field the snapshot covers.
        return reverse;

    }

    /**
     * 结构性属性的快照
     */
    @EvaluableClass(dimensions = {"content", "image_hue"})
    public static class Snapshot {

        // The image, stamp and imageRef fields have no EvaluableField tag, unlike the fields
        // below.
        public Bitmap image;

        public long stamp;

        public WeakReference<Bitmap> imageRef;

        @EvaluableField(dimensions = {"content"})
        public int posterType;

        @EvaluableField(dimensions = {"image_hue"})
        public long hueStamp;
        @EvaluableField(dimensions = {"image_hue"})
        public String hueTag;

        @EvaluableField(dimensions = {"image_hue"})
        public float alpha;
        // Defaults to true for a new Snapshot, though snapshot() always overwrites it from
        // isShowHue.
        @EvaluableField(dimensions = {"image_hue"})
        public boolean showHue = true;

        @EvaluableField(dimensions = {"content"})
        boolean visible;
        @EvaluableField(dimensions = {"content"})
        boolean locked;
        @EvaluableField(dimensions = {"content"})
        boolean enabled;
        @EvaluableField(dimensions = {"content"})
        int layer;
    }

    /**
     * 获取该块的结构性属性
     *
     * @return 该块代表海报结构的快照
     */
    public Snapshot snapshot() {
        Snapshot poster = new Snapshot();
        poster.image = this.getImage();
        poster.imageRef = this.getBitmapRef();
        poster.posterType = this.getPosterType();
        poster.hueStamp = this.getTimestamp();
        poster.hueTag = this.getLabel();
        poster.visible = this.isVisible();
        poster.locked = this.isLocked();
        poster.enabled = this.isEnabled();
        poster.layer = this.getLayer();
        poster.alpha = this.getAlpha();
        poster.showHue = this.isShowHue();
        poster.stamp = this.getStamp();

        return poster;
    }

    @Override
    @MethodDimension(dimension = "content")
    public int contentHashCode() {
        // The superclass hash and the digest are joined as decimal text and hashed again. For
        // example, base 12 and digest 345 form the string "12345", and its String.hashCode is
        // returned.
        int base = super.contentHashCode();
        String baseStr = "" + base;
        int ext = EssenceDigester
                .forClass(Snapshot.class, "content")
                .computeDigest(this.snapshot(), false);

        return (baseStr + "" + ext).hashCode();
    }

    /**
     * 计算图像和色调信息的哈希码
     *
     * @return 图像或色调发生变化时，哈希码变化
     */
    @MethodDimension(dimension = "image_hue")
    public int imageHueHashCode() {
        // The base here is hashCode() rather than super.contentHashCode, combined with the
        // "image_hue" digest in the same text-joining way.
        String baseStr = "" + this.hashCode();
        int imageAndHue = EssenceDigester
                .forClass(Snapshot.class, "image_hue")
                .computeDigest(this.snapshot(), false);

        return (baseStr + "" + imageAndHue).hashCode();
    }


    /**
     * 获取图像表示的海报的种类
     *
     * @return 海报的类型
     */
    public int getPosterType() {
        return posterType;
    }

    public void setImage(Bitmap bitmap) {
        setBitmap(bitmap);
        setBitmapWeak(bitmap);
    }

    // Not part of Snapshot, so applySnapshot and copyFrom leave it unchanged.
    public int getInitialIndex() {
        return initialIndex;
    }

    public void setInitialIndex(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    // Exchanges state rather than copying one way. The inner call writes this patch's snapshot
    // into the argument and returns the argument's old snapshot. The outer call then writes that
    // old snapshot into this patch. For example, if this patch has poster type 1 and the argument
    // has 2, afterwards this patch has 2 and the argument has 1.
    public void copyFrom(@NonNull PosterPhotoPatch patch) {
        applySnapshot(patch.applySnapshot(this.snapshot()));
    }

    public static class Builder extends ImagePatch.Builder {
        protected int posterType = -1;
    // The photo index the world gave this patch first; swaps move images, not this number.
    private int initialIndex = PatchedWorld.UNSET;

        public Builder() {
            super();
        }

        public Builder(int width, int height) {
            super(width, height);
        }

        public Builder(int left, int top, int right, int bottom) {
            super(left, top, right, bottom);
        }


        /**
         * Both build2 and build go through buildPosterPhotoPatch, so either base-builder entry
         * point yields this subclass.
         */
        @Override
        public ImagePatch build2(){
            return buildPosterPhotoPatch();
        }

        @Override
        public VisualPatch build() {
            return buildPosterPhotoPatch();
        }

        public PosterPhotoPatch buildPosterPhotoPatch() {
            return new PosterPhotoPatch(this);
        }

        public int getPosterType() {
            return posterType;
        }

        public PosterPhotoPatch.Builder setPosterType(int posterType) {
            this.posterType = posterType;
            return this;
        }

    }
}
