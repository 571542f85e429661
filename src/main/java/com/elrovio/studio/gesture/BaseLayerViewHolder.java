package com.elrovio.studio.gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseLayerViewHolder extends ItemViewHolder<BaseLayerInfo> {
    @Nullable
    private BaseLayerInfo layerInfo;
    private boolean selected;

    public BaseLayerViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int id) {
        super(context, parent, id);
    }

    // Bridge for calling onEndDrag with its default argument (bit 0 of mask: no action given).
    public static void onEndDrag$default(BaseLayerViewHolder holder, Function0<Unit> action, int mask, Object superCall) {
        AnrTracer.enter(12769);
        if (superCall == null) {
            if ((mask & 1) != 0) {
                action = null;
            }
            holder.onEndDrag(action);
            AnrTracer.exit(12769);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEndDrag");
        AnrTracer.exit(12769);
        throw exception;
    }

    public void onDrag(int distance) {
        AnrTracer.enter(12770);
        AnrTracer.exit(12770);
    }

    public void onCancelDrag() {
        AnrTracer.enter(12771);
        AnrTracer.exit(12771);
    }

    public void onEndDrag(@Nullable Function0<Unit> action) {
        AnrTracer.enter(12768);
        AnrTracer.exit(12768);
    }

    public void onPositionChanged(int position, int total) {
        AnrTracer.enter(12772);
        AnrTracer.exit(12772);
    }

    public void onSelectChanged(boolean isSelected) {
        AnrTracer.enter(12773);
        this.selected = isSelected;
        AnrTracer.exit(12773);
    }

    public void onStartDrag() {
        AnrTracer.enter(12767);
        AnrTracer.exit(12767);
    }

    public void setItemAlpha(float alpha) {
        AnrTracer.enter(12774);
        View view = itemView;
        view.setAlpha(alpha);
        AnrTracer.exit(12774);
    }

    public final void setLayerInfo(@Nullable BaseLayerInfo layerInfo) {
        AnrTracer.enter(12762);
        this.layerInfo = layerInfo;
        AnrTracer.exit(12762);
    }

    public final void setSelected(boolean selected) {
        AnrTracer.enter(12764);
        this.selected = selected;
        AnrTracer.exit(12764);
    }

    @Override
    public void onBindViewHolder(int position, @NotNull Item<BaseLayerInfo> item, @Nullable List<Object> payloads) {
        AnrTracer.enter(12775);
        super.onBindViewHolder(position, item, payloads);
        this.layerInfo = item.getData();
        AnrTracer.exit(12775);
    }

    public int getMinDragOffset() {
        AnrTracer.enter(12765);
        AnrTracer.exit(12765);
        return 0;
    }

    @Nullable
    public final BaseLayerInfo getLayerInfo() {
        AnrTracer.enter(12761);
        BaseLayerInfo baseLayerInfo = this.layerInfo;
        AnrTracer.exit(12761);
        return baseLayerInfo;
    }

    public int getMaxDragOffset() {
        AnrTracer.enter(12766);
        AnrTracer.exit(12766);
        return 0;
    }

    public final boolean isSelected() {
        AnrTracer.enter(12763);
        boolean selected = this.selected;
        AnrTracer.exit(12763);
        return selected;
    }
}
