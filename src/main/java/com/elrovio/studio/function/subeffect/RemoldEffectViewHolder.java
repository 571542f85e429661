package com.elrovio.studio.function.subeffect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.beautyplus.databinding.ItemStudioSubEffectBinding;
import com.elrovio.studio.effect.remold.RemoldEnum;
import com.elrovio.studio.effect.remold.RemoldEntity;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR!\u0010\u0013\u001a\n \u000e*\u0004\u0018\u00010\r0\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001a"}, d2 = {"Lcom/elrovio/studio/function/s/a;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/effect/remold/a;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/wj;", "kotlin.jvm.PlatformType", "p", "Lcom/elrovio/beautyplus/f0/wj;", "v", "()Lcom/elrovio/beautyplus/f0/wj;", "viewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class RemoldEffectViewHolder extends ItemViewHolder<RemoldEntity> {
    private final ItemStudioSubEffectBinding viewBinding;

    public RemoldEffectViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_studio_sub_effect);
        this.viewBinding = ItemStudioSubEffectBinding.from(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, Item<RemoldEntity> item, List<Object> payloads) {
        AnrTracer.enter(4739);
        super.onBindViewHolder(position, item, payloads);
        RemoldEnum remoldType = item.getData().getRemoldTypeEnum();
        this.viewBinding.icon.setText(remoldType.getIconFontRes());
        if (item.isSelected()) {
            this.viewBinding.icon.setTextColor((int) 4294662534L);
            this.viewBinding.label.setTextColor((int) 4294662534L);
        } else {
            this.viewBinding.icon.setTextColor((int) 4281545523L);
            this.viewBinding.label.setTextColor((int) 4281545523L);
        }
        // The point marker is only shown for effects that have a non-zero strength
        if (item.getData().getAlpha() == 0.0f) {
            View view = this.viewBinding.vPoint;
            ViewUtils.hide(view);
        } else {
            View view2 = this.viewBinding.vPoint;
            ViewUtils.show(view2);
        }
        this.viewBinding.label.setText(remoldType.getNameRes());
        AnrTracer.exit(4739);
    }

    public final ItemStudioSubEffectBinding getViewBinding() {
        AnrTracer.enter(4738);
        ItemStudioSubEffectBinding itemStudioSubEffectBinding = this.viewBinding;
        AnrTracer.exit(4738);
        return itemStudioSubEffectBinding;
    }
}
