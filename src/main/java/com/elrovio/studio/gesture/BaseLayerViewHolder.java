package com.elrovio.studio.gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001f\u0012\u0006\u00101\u001a\u000200\u0012\u0006\u00103\u001a\u000202\u0012\u0006\u00104\u001a\u00020\u0003\u00a2\u0006\u0004\b5\u00106J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\f\u001a\u00020\u00072\u0010\b\u0002\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0011\u0010\tJ\u001f\u0010\u0014\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0017\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0017\u001a\u00020\u0016H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001c\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\u001aH\u0016\u00a2\u0006\u0004\b\u001c\u0010\u001dJ5\u0010#\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u00032\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00020\u001e2\u000e\u0010\"\u001a\n\u0012\u0004\u0012\u00020!\u0018\u00010 H\u0016\u00a2\u0006\u0004\b#\u0010$R\"\u0010\u0017\u001a\u00020\u00168\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b%\u0010&\u001a\u0004\b'\u0010(\"\u0004\b%\u0010\u0019R$\u0010/\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b)\u0010*\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.\u00a8\u00067", d2 = {"Lcom/elrovio/studio/gesture/a;",
        "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/bean/BaseLayerInfo;", "", "v", "()I", "y",
        "Lcotlin/t1;", "G", "()V", "Lcotlin/Function0;", "action", "C", "(Lcotlin/jvm/u/a;)V", "distance", "A", "(I)V",
        "B", "position", "total", "E", "(II)V", "", "isSelected", "F", "(Z)V", "", "alpha", "H", "(F)V",
        "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "k",
        "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "J", "Z", "z", "()Z", "p",
        "Lcom/elrovio/studio/bean/BaseLayerInfo;", "x", "()Lcom/elrovio/studio/bean/BaseLayerInfo;", "I",
        "(Lcom/elrovio/studio/bean/BaseLayerInfo;)V", "layerInfo", "Landroid/content/Context;", "context",
        "Landroid/view/ViewGroup;", "parent", "id", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;I)V",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
