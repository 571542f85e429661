package com.elrovio.studio.function.bodyshape;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.databinding.ItemStudioSubEffectBinding;
import com.elrovio.studio.effect.bodyshape.BodyShapeEnum;
import com.elrovio.studio.effect.bodyshape.BodyShapeItem;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResCOLOR;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR!\u0010\u0013\u001a\n \u000e*\u0004\u0018\u00010\r0\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001a", d2 = {"Lcom/elrovio/studio/function/bodyshape/b;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/effect/bodyshape/a;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/wj;", "kotlin.jvm.PlatformType", "p", "Lcom/elrovio/beautyplus/f0/wj;", "v", "()Lcom/elrovio/beautyplus/f0/wj;", "viewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class BodyShapeViewHolder extends ItemViewHolder<BodyShapeItem> {

    private final ItemStudioSubEffectBinding viewBinding = ItemStudioSubEffectBinding.from(this.itemView);

    public BodyShapeViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_studio_sub_effect);
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void onBindViewHolder(int position, @NotNull Item<BodyShapeItem> item, @Nullable List<Object> payloads) {
        AnrTracer.begin(41321);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        BodyShapeEnum shapeEnum = item.getData().getBodyShapeEnum();
        this.viewBinding.tvIcon.setText(shapeEnum.getIconFontRes());
        if (item.isChecked() && !item.getData().isDisabled()) {
            ItemStudioSubEffectBinding itemStudioSubEffectBinding = this.viewBinding;
            itemStudioSubEffectBinding.tvIcon.setTextColor(0xFFFB5986);
            itemStudioSubEffectBinding.tvName.setTextColor(0xFFFB5986);
        } else if (item.getData().isDisabled()) {
            this.viewBinding.tvIcon.setTextColor(ResourceUtils.getColor(ResCOLOR.color_4d333333));
            this.viewBinding.tvName.setTextColor(ResourceUtils.getColor(ResCOLOR.color_4d333333));
        } else {
            ItemStudioSubEffectBinding itemStudioSubEffectBinding2 = this.viewBinding;
            itemStudioSubEffectBinding2.tvIcon.setTextColor(0xFF333333);
            itemStudioSubEffectBinding2.tvName.setTextColor(0xFF333333);
        }
        if (item.getData().getProgress() == 0.0f) {
            View view = this.viewBinding.vPoint;
            Intrinsics.checkExpressionValueIsNotNull(view, "viewBinding.vPoint");
            ViewUtils.hide(view);
        } else {
            View view2 = this.viewBinding.vPoint;
            Intrinsics.checkExpressionValueIsNotNull(view2, "viewBinding.vPoint");
            ViewUtils.show(view2);
            if (item.isChecked()) {
                View view3 = this.viewBinding.vPoint;
                Intrinsics.checkExpressionValueIsNotNull(view3, "viewBinding.vPoint");
                ViewUtils.setBackgroundColor(view3, 0xFFFB5986);
            } else {
                View view4 = this.viewBinding.vPoint;
                Intrinsics.checkExpressionValueIsNotNull(view4, "viewBinding.vPoint");
                ViewUtils.setBackgroundColor(view4, 0xFF333333);
            }
        }
        TextView textView = this.viewBinding.tvName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewBinding.tvName");
        textView.setText(ResourceUtils.getString(shapeEnum.getNameRes()));
        ViewDataBinding viewBinding = this.viewBinding;
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "viewBinding");
        View root = viewBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "viewBinding.root");
        root.setClickable(item.getData().isDisabled());
        ViewDataBinding viewBinding2 = this.viewBinding;
        Intrinsics.checkExpressionValueIsNotNull(viewBinding2, "viewBinding");
        View root2 = viewBinding2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root2, "viewBinding.root");
        root2.setFocusable(item.getData().isDisabled());
        AnrTracer.end(41321);
    }

    public final ItemStudioSubEffectBinding getViewBinding() {
        AnrTracer.begin(41320);
        ItemStudioSubEffectBinding viewBinding = this.viewBinding;
        AnrTracer.end(41320);
        return viewBinding;
    }
}
