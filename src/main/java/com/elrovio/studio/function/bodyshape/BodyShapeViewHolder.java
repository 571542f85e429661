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
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BodyShapeViewHolder extends ItemViewHolder<BodyShapeItem> {

    private final ItemStudioSubEffectBinding viewBinding = ItemStudioSubEffectBinding.from(this.itemView);

    public BodyShapeViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_studio_sub_effect);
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
            this.viewBinding.tvIcon.setTextColor(ResourceUtils.getColor(R.color.color_4d333333));
            this.viewBinding.tvName.setTextColor(ResourceUtils.getColor(R.color.color_4d333333));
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
