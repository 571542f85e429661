/*
 * Describes one face-shape adjustment: its type, strength, position index and two UI flags. getKey
 * builds a string from the type's id and the index. equals and hashCode give the value identity
 * used by collections: equality compares intensity, type and index, and the hash uses only type
 * and intensity. Equal objects therefore always hash alike, and items differing only in index
 * share a hash bucket. The copy constructor carries over the three value fields and leaves both
 * flags false.
 */
package com.elrovio.easyeditor.entity;

import java.util.Objects;

/**
 * 美型参数。
 *
 */
public class FaceEffectParam {

    /**
     * 美型类型。
     */
    private FaceEffectEnum type;
    /**
     * 美型强度。
     */
    private float          intensity;
    /**
     * 序号。
     */
    private int            index;
    /**
     * 是否启用。
     */
    private boolean        enabled;
    /**
     * 列表是否已打开过。
     */
    private boolean        shown;

    /**
     * Intensity, index and both flags start at Java defaults (0, 0, false).
     */
    public FaceEffectParam(FaceEffectEnum type) {
        this.type = type;
    }

    /**
     * Reads through the getters; other must not be null. enabled and shown are not copied, so a
     * copy always starts disabled and not shown.
     */
    public FaceEffectParam(FaceEffectParam other) {
        this.type = other.getType();
        this.intensity = other.getIntensity();
        this.index = other.getIndex();
    }

    /**
     * The only accessor pair without tracer calls around its body.
     */
    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public float getIntensity() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5451);
        float intensity = this.intensity;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5451);
        return intensity;
    }

    /**
     * Joins the type's id and the index with an underscore: if getId() gives 3 and index is 2, the
     * key is "3_2". type must be non-null, or type.getId() throws.
     */
    public String getKey() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5459);
        StringBuilder sb = new StringBuilder();
        sb.append(type.getId());
        sb.append("_");
        sb.append(index);
        String key = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(5459);
        return key;
    }

    public FaceEffectEnum getType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5453);
        FaceEffectEnum type = this.type;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5453);
        return type;
    }

    public int getIndex() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5456);
        int index = this.index;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5456);
        return index;
    }

    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5454);
        boolean enabled = this.enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5454);
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5458);
        if (this == o) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(5458);
            return true;
        }
        if (!(o instanceof FaceEffectParam)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(5458);
            return false;
        }
        FaceEffectParam that = (FaceEffectParam) o;
        // Float.compare is used instead of ==, so two NaN intensities count as equal while 0.0f
        // and -0.0f do not; enabled and shown take no part in equality.
        boolean result = Float.compare(that.intensity, intensity) == 0 &&
                type == that.type &&
                index == that.index;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5458);
        return result;
    }

    public void setIntensity(float intensity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5452);
        this.intensity = intensity;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5452);
    }

    public void setEnabled(boolean enabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5455);
        this.enabled = enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5455);
    }

    public void setIndex(int index) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5457);
        this.index = index;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5457);
    }

    @Override
    public int hashCode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5460);
        // Leaves index out, which keeps equal objects hashing alike (equals checks type and
        // intensity too) but puts items that differ only in index in the same bucket.
        int hash = Objects.hash(type, intensity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5460);
        return hash;
    }
}
