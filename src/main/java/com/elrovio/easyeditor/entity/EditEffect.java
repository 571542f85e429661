/*
 * Carries one adjustment of an edit: its type, a float value, an index into that type's items, an
 * enabled flag and a shown flag. equals and hashCode depend on the type alone, so two effects of
 * the same type are equal whatever their value or index. getKey combines the type id and the
 * index. The copy constructor takes only type, value and index, so enabled and shown start false
 * in the copy.
 */
package com.elrovio.easyeditor.entity;

import java.util.Objects;

public class EditEffect {
    /**
     * Starts false and is not carried over by the copy constructor.
     */
    private boolean enabled = false;
    private int index;
    private EditEffectEnum type;
    private float value;
    /** Whether the effect's list has been opened once; the first opening picks a default. */
    private boolean shown;

    public EditEffect(EditEffectEnum editEffectEnum) {
        this.type = editEffectEnum;
    }

    public EditEffect(EditEffect other) {
        this.type = other.getType();
        this.value = other.getValue();
        this.index = other.getIndex();
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public float getValue() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37039);
        float f = this.value;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37039);
        return f;
    }

    /**
     * Builds "typeId_index"; for example a type whose id is 3 with index 5 gives "3_5". A null
     * type throws here, because getId is called on it.
     */
    public String getKey() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37048);
        StringBuilder sb = new StringBuilder();
        sb.append(this.type.getId());
        sb.append("_");
        sb.append(this.index);
        String string = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37048);
        return string;
    }

    public EditEffectEnum getType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37041);
        EditEffectEnum editEffectEnum = this.type;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37041);
        return editEffectEnum;
    }

    public int getIndex() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37042);
        int i = this.index;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37042);
        return i;
    }

    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37045);
        boolean z = this.enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37045);
        return z;
    }

    @Override
    public boolean equals(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37047);
        if (this == o) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37047);
            return true;
        }
        if (!(o instanceof EditEffect)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37047);
            return false;
        }
        // Only the type is compared, which matches hashCode; this means collection lookups such as
        // indexOf find an effect by type alone.
        boolean z = this.type == ((EditEffect) o).type;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37047);
        return z;
    }

    public void setValue(float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37040);
        this.value = f;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37040);
    }

    public void setType(EditEffectEnum editEffectEnum) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37044);
        this.type = editEffectEnum;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37044);
    }

    public void setEnabled(boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37046);
        this.enabled = z;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37046);
    }

    @Override
    public int hashCode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37049);
        int iHash = Objects.hash(this.type);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37049);
        return iHash;
    }

    /**
     * The index is part of getKey, so changing it changes the key built from this effect.
     */
    public void setIndex(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37043);
        this.index = i;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37043);
    }
}
