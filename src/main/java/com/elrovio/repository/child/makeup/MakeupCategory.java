package com.elrovio.repository.child.makeup;

import androidx.room.Ignore;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u000e\u0018\u00002\u00020\u0001B\u0011\u0012\b\b\u0002\u0010\u0011\u001a\u00020\r\u00a2\u0006\u0004\b\u001a\u0010\u0014J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R,\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\u00060\u0005j\b\u0012\u0004\u0012\u00020\u0006`\u00078\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000bR\u0019\u0010\u0011\u001a\u00020\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u000e\u0010\u0010R\"\u0010\u0015\u001a\u00020\r8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0012\u0010\u000f\u001a\u0004\b\u0012\u0010\u0010\"\u0004\b\u0013\u0010\u0014R\"\u0010\u0017\u001a\u00020\r8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\u000f\u001a\u0004\b\b\u0010\u0010\"\u0004\b\u0016\u0010\u0014R,\u0010\u0019\u001a\u0012\u0012\u0004\u0012\u00020\u00060\u0005j\b\u0012\u0004\u0012\u00020\u0006`\u00078\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\t\u001a\u0004\b\u0018\u0010\u000b\u00a8\u0006\u001b", d2 = {"Lcom/elrovio/repository/child/makeup/e;", "", "", "f", "()Z", "Ljava/util/ArrayList;", "Lcom/elrovio/repository/child/makeup/h;", "Lcotlin/collections/ArrayList;", "d", "Ljava/util/ArrayList;", "a", "()Ljava/util/ArrayList;", "makeupColorMaterials", "", "e", "I", "()I", "makeupType", "b", "g", "(I)V", "makeupIconResID", "h", "makeupNameResID", "c", "makeupMaterials", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
