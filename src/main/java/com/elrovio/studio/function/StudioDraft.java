package com.elrovio.studio.function;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

/**
 * 图片位置、背景、贴纸、手绘、文字与颜色 数据类
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b$\u0010%R(\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR$\u0010\u0011\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\r\u001a\u0004\b\u0004\u0010\u000e\"\u0004\b\u000f\u0010\u0010R(\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00120\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0005\u001a\u0004\b\u0013\u0010\u0007\"\u0004\b\u0014\u0010\tR$\u0010\u001c\u001a\u0004\u0018\u00010\u00168\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\f\u0010\u0019\"\u0004\b\u001a\u0010\u001bR(\u0010 \u001a\b\u0012\u0004\u0012\u00020\u001d0\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u0005\u001a\u0004\b\u0017\u0010\u0007\"\u0004\b\u001f\u0010\tR(\u0010#\u001a\b\u0012\u0004\u0012\u00020!0\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0005\u001a\u0004\b\u001e\u0010\u0007\"\u0004\b\"\u0010\t\u00a8\u0006&", d2 = {"Lcom/elrovio/studio/function/m;", "", "Ljava/util/LinkedList;", "Lcom/elrovio/studio/function/f;", "d", "Ljava/util/LinkedList;", "c", "()Ljava/util/LinkedList;", "i", "(Ljava/util/LinkedList;)V", "doodlesJson", "Lcom/elrovio/studio/function/h;", "a", "Lcom/elrovio/studio/function/h;", "()Lcom/elrovio/studio/function/h;", "j", "(Lcom/elrovio/studio/function/h;)V", "imagePositionJson", "Lcom/elrovio/studio/function/p;", "e", "k", "stickersJson", "Lcom/elrovio/studio/function/d;", "b", "Lcom/elrovio/studio/function/d;", "()Lcom/elrovio/studio/function/d;", "g", "(Lcom/elrovio/studio/function/d;)V", "backgroundJson", "Lcom/elrovio/studio/function/e;", "f", "h", "colourEffectsJson", "Lcom/elrovio/studio/function/r;", "l", "textsJson", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class StudioDraft {

    @SerializedName("imagePosition")
    @Nullable
    private BeautyDialogHelper imagePosition;
    @SerializedName("background")
    @Nullable
    private PurchasedSubsScript background;
    @SerializedName("stickers")
    @NonNull
    private LinkedList<StickerItem> stickers = new LinkedList<>();
    @SerializedName("doodles")
    @NonNull
    private LinkedList<DoodleLayer> doodles = new LinkedList<>();
    @SerializedName("texts")
    @NonNull
    private LinkedList<EffectRender> texts = new LinkedList<>();
    @SerializedName("colours")
    @NonNull
    private LinkedList<StateCamera> colours = new LinkedList<>();


    @Nullable
    public final PurchasedSubsScript getBackground() {
        AnrTracer.begin(14108);
        PurchasedSubsScript purchasedSubsScript = this.background;
        AnrTracer.end(14108);
        return purchasedSubsScript;
    }

    @NonNull
    public final LinkedList<StateCamera> getColours() {
        AnrTracer.begin(14116);
        LinkedList<StateCamera> linkedList = this.colours;
        AnrTracer.end(14116);
        return linkedList;
    }

    @NonNull
    public final LinkedList<DoodleLayer> getDoodles() {
        AnrTracer.begin(14112);
        LinkedList<DoodleLayer> linkedList = this.doodles;
        AnrTracer.end(14112);
        return linkedList;
    }

    @Nullable
    public final BeautyDialogHelper getImagePosition() {
        AnrTracer.begin(14106);
        BeautyDialogHelper beautyDialogHelper = this.imagePosition;
        AnrTracer.end(14106);
        return beautyDialogHelper;
    }

    @NonNull
    public final LinkedList<StickerItem> getStickers() {
        AnrTracer.begin(14110);
        LinkedList<StickerItem> linkedList = this.stickers;
        AnrTracer.end(14110);
        return linkedList;
    }

    @NonNull
    public final LinkedList<EffectRender> getTexts() {
        AnrTracer.begin(14114);
        LinkedList<EffectRender> linkedList = this.texts;
        AnrTracer.end(14114);
        return linkedList;
    }

    public final void setBackground(@Nullable PurchasedSubsScript purchasedSubsScript) {
        AnrTracer.begin(14109);
        this.background = purchasedSubsScript;
        AnrTracer.end(14109);
    }

    public final void setColours(@NonNull LinkedList<StateCamera> linkedList) {
        AnrTracer.begin(14117);
        Intrinsics.checkParameterIsNotNull(linkedList, "<set-?>");
        this.colours = linkedList;
        AnrTracer.end(14117);
    }

    public final void setDoodles(@NonNull LinkedList<DoodleLayer> linkedList) {
        AnrTracer.begin(14113);
        Intrinsics.checkParameterIsNotNull(linkedList, "<set-?>");
        this.doodles = linkedList;
        AnrTracer.end(14113);
    }

    public final void setImagePosition(@Nullable BeautyDialogHelper beautyDialogHelper) {
        AnrTracer.begin(14107);
        this.imagePosition = beautyDialogHelper;
        AnrTracer.end(14107);
    }

    public final void setStickers(@NonNull LinkedList<StickerItem> linkedList) {
        AnrTracer.begin(14111);
        Intrinsics.checkParameterIsNotNull(linkedList, "<set-?>");
        this.stickers = linkedList;
        AnrTracer.end(14111);
    }

    public final void setTexts(@NonNull LinkedList<EffectRender> linkedList) {
        AnrTracer.begin(14115);
        Intrinsics.checkParameterIsNotNull(linkedList, "<set-?>");
        this.texts = linkedList;
        AnrTracer.end(14115);
    }
}
