/*
 * Base visitor for layer events whose every callback does nothing beyond null checks on its
 * non-null parameters; subclasses override only the events they need.
 */
package com.elrovio.studio.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class LayerInfoVisitor {

    public void onLayerAdded(@NotNull BaseLayerInfo layerInfo) {
        AnrTracer.enter(30884);
        // The null check runs in the base method, so an override that calls super throws on a null
        // layerInfo.
        Intrinsics.checkParameterIsNotNull(layerInfo, "layerInfo");
        AnrTracer.exit(30884);
    }

    public void onClear() {
        AnrTracer.enter(30889);
        AnrTracer.exit(30889);
    }

    /**
     * The focused layer is nullable and not checked, so null is accepted here, unlike the other
     * callbacks.
     */
    public void onFocusChanged(@Nullable BaseLayerInfo focusLayerInfo) {
        AnrTracer.enter(30883);
        AnrTracer.exit(30883);
    }

    public void onLayerRemoved(@NotNull BaseLayerInfo layerInfo) {
        AnrTracer.enter(30885);
        Intrinsics.checkParameterIsNotNull(layerInfo, "layerInfo");
        AnrTracer.exit(30885);
    }

    /**
     * Both the focused layer and its group must be non-null; they are checked in parameter order,
     * so a null layerInfo is reported first.
     */
    public void onFocusInGroup(
            @NotNull FocusLayerInfo layerInfo, @NotNull
            GroupLayerInfo groupLayerInfo
    ) {
        AnrTracer.enter(30887);
        Intrinsics.checkParameterIsNotNull(layerInfo, "layerInfo");
        Intrinsics.checkParameterIsNotNull(groupLayerInfo, "groupLayerInfo");
        AnrTracer.exit(30887);
    }

    public void onGroupChanged(@NotNull GroupLayerInfo groupLayerInfo) {
        AnrTracer.enter(30886);
        Intrinsics.checkParameterIsNotNull(groupLayerInfo, "groupLayerInfo");
        AnrTracer.exit(30886);
    }

    public void onGroupFocusChanged(
            @NotNull FocusLayerInfo layerInfo, @NotNull
            GroupLayerInfo groupLayerInfo
    ) {
        AnrTracer.enter(30888);
        Intrinsics.checkParameterIsNotNull(layerInfo, "layerInfo");
        Intrinsics.checkParameterIsNotNull(groupLayerInfo, "groupLayerInfo");
        AnrTracer.exit(30888);
    }
}
