package com.elrovio.studio.formula;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FormulaCategoryAdapter extends ItemViewHolder<FormulaCategory> {
    public FormulaCategoryAdapter(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_category);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.Nullable Item<FormulaCategory> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.methodEnter(40114);
        super.onBindViewHolder(position, item, payloads);
        if (item != null) {
            FormulaCategory data = item.getData();
            if (data != null) {
                View view = this.itemView;
                if (view instanceof TextView) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                    ((TextView) view).setTypeface(Typeface.defaultFromStyle(item.isChecked() ? 1 : 0));
                    ((TextView) this.itemView).setTextColor(item.isChecked() ? ResourceUtils.getColor(R.color.Gray_A) : ResourceUtils.getColor(R.color.Gray_B));
                    if (Intrinsics.areEqual(data.getCategoryId(), "-2")) {
                        View view2 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                        ((TextView) view2).setText(ResourceUtils.getString(R.string.filter_recommend));
                    } else {
                        View view3 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                        ((TextView) view3).setText(data.getCategoryName());
                    }
                    View view4 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                    ((TextView) view4).setTag(data.getCategoryId());
                }
            }
        }
        AnrTracer.methodExit(40114);
    }
}
