package com.elrovio.repository.child.makeup;

import androidx.room.Ignore;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MakeupCategory {
    @Ignore
    @NotNull
    private final ArrayList<MakeupMaterial2> materials;

    @Ignore
    @NotNull
    private final ArrayList<MakeupMaterial2> colorMaterials;

    private int iconResId;

    private int nameResId;


    private final int type;

    public MakeupCategory() {
        this(0, 1, null);
    }

    public MakeupCategory(int i) {
        this.type = i;
        this.materials = new ArrayList<>();
        this.colorMaterials = new ArrayList<>();
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects the default type 0.
    public MakeupCategory(int i, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : i);
    }

    @NotNull
    public final ArrayList<MakeupMaterial2> getColorMaterials() {
        AnrTracer.begin(18644);
        ArrayList<MakeupMaterial2> colorMaterials = this.colorMaterials;
        AnrTracer.end(18644);
        return colorMaterials;
    }

    public final int getIconResId() {
        AnrTracer.begin(18641);
        int iconResId = this.iconResId;
        AnrTracer.end(18641);
        return iconResId;
    }

    @NotNull
    public final ArrayList<MakeupMaterial2> getMaterials() {
        AnrTracer.begin(18643);
        ArrayList<MakeupMaterial2> materials = this.materials;
        AnrTracer.end(18643);
        return materials;
    }

    public final int getNameResId() {
        AnrTracer.begin(18639);
        int nameResId = this.nameResId;
        AnrTracer.end(18639);
        return nameResId;
    }

    public final int getType() {
        AnrTracer.begin(18646);
        int type = this.type;
        AnrTracer.end(18646);
        return type;
    }

    public final boolean hasColorMaterials() {
        AnrTracer.begin(18645);
        boolean empty = this.colorMaterials.isEmpty();
        AnrTracer.end(18645);
        return !empty;
    }

    public final void setIconResId(int i) {
        AnrTracer.begin(18642);
        this.iconResId = i;
        AnrTracer.end(18642);
    }

    public final void setNameResId(int i) {
        AnrTracer.begin(18640);
        this.nameResId = i;
        AnrTracer.end(18640);
    }
}
