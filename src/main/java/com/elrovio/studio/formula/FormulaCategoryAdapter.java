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
import com.res.provider.ResCOLOR;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J7\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0013", d2 = {"Lcom/elrovio/studio/formula/b;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/formula/FormulaCategory;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FormulaCategoryAdapter extends ItemViewHolder<FormulaCategory> {
    public FormulaCategoryAdapter(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_camera_filter_category);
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
                    ((TextView) this.itemView).setTextColor(item.isChecked() ? ResourceUtils.getColor(ResCOLOR.Gray_A) : ResourceUtils.getColor(ResCOLOR.Gray_B));
                    if (Intrinsics.areEqual(data.getCategoryId(), "-2")) {
                        View view2 = this.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                        ((TextView) view2).setText(ResourceUtils.getString(ResSTRING.filter_recommend));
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
