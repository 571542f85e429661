package com.elrovio.studio.function.composition;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.databinding.IconTextBindingBase;
import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR!\u0010\u0013\u001a\n \u000e*\u0004\u0018\u00010\r0\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001a", d2 = {"Lcom/elrovio/studio/function/composition/a;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/easyeditor/entity/CropEnum;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/oj;", "kotlin.jvm.PlatformType", "p", "Lcom/elrovio/beautyplus/f0/oj;", "v", "()Lcom/elrovio/beautyplus/f0/oj;", "viewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class CropBackgroundViewHolder extends ItemViewHolder<CropEnum> {

    private final IconTextBindingBase binding;

    public CropBackgroundViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_studio_background_crop_select);
        this.binding = IconTextBindingBase.bindView(this.itemView);
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void bind(int position, @NotNull Item<CropEnum> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15188);
        super.bind(position, item, payloads);
        TextView textView = this.binding.iconView;
        textView.setText(item.getData().getIconFontRes());
        if (item.isChecked()) {
            this.binding.iconView.setTextColor(-304762);
            this.binding.titleView.setTextColor(-304762);
        } else {
            this.binding.iconView.setTextColor(-13421773);
            this.binding.titleView.setTextColor(-13421773);
        }
        TextView textView2 = this.binding.titleView;
        textView2.setText(item.getData().getNameRes());
        com.renvozo.library.appcia.anr.AnrTracer.exit(15188);
    }

    public final IconTextBindingBase getBinding() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15187);
        IconTextBindingBase iconTextBindingBase = this.binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15187);
        return iconTextBindingBase;
    }
}
