/*
 * Gathers one draft's state for Gson: an optional image position and background, and four ordered
 * lists of stickers, doodle layers, text items and colour items. The list getters hand out the
 * live LinkedList objects, so adding to a returned list changes the draft, while the setters swap
 * in whole lists. All accessors run between AnrTracer.begin and AnrTracer.end calls.
 */
package com.elrovio.studio.function;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

/**
 * 图片位置、背景、贴纸、手绘、文字与颜色 数据类
 */
public final class StudioDraft {

    /**
     * Null until set or read from JSON; callers of the getter must handle null.
     */
    @SerializedName("imagePosition")
    @Nullable
    private BeautyDialogHelper imagePosition;
    @SerializedName("background")
    @Nullable
    private PurchasedSubsScript background;
    /**
     * Each list starts empty, so a new draft or JSON lacking the key yields an empty list, not
     * null; an explicit JSON null still lands here through reflection.
     */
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


    /**
     * Tracer ids pair per field, getter even and setter the next odd, from 14106 to 14117.
     */
    @Nullable
    public final PurchasedSubsScript getBackground() {
        AnrTracer.begin(14108);
        PurchasedSubsScript purchasedSubsScript = this.background;
        AnrTracer.end(14108);
        return purchasedSubsScript;
    }

    /**
     * Returns the draft's own list, not a copy, so edits through it change this draft.
     */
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

    /**
     * Stores the caller's list object itself, so later changes to it show in the draft; null
     * throws from the Kotlin check.
     */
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

    /**
     * Accepts null, which clears the image position.
     */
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
