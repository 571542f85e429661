package com.elrovio.studio.text;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0001\u001a\u00020\u00002\u000e\u0010\u0004\u001a\n \u0003*\u0004\u0018\u00010\u00020\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"", "position", "Lcom/elrovio/studio/text/TextConfig$TemplateAttrEnum;", "kotlin.jvm.PlatformType", "entity", "", "b", "(ILcom/elrovio/studio/text/TextConfig$TemplateAttrEnum;)Z", "com/elrovio/studio/text/TextStylePanel$$special$$inlined$apply$lambda$1"}, k = 3, mv = {1, 1, 15})
final class AttrSelectHandler<T> implements ItemAdapter.ItemInterceptor {
    final ItemAdapter adapter;
    final RecyclerView recyclerView;
    final TextStylePanel panel;

    AttrSelectHandler(ItemAdapter itemAdapter, RecyclerView recyclerView, TextStylePanel textStylePanel) {
        this.adapter = itemAdapter;
        this.recyclerView = recyclerView;
        this.panel = textStylePanel;
    }

    @Override
    public boolean intercept(int i, Object obj) {
        AnrTracer.recordExit(38657);
        boolean handled = onAttrSelected(i, (TextConfig.TemplateAttrEnum) obj);
        AnrTracer.recordEnter(38657);
        return handled;
    }

    public final boolean onAttrSelected(int i, TextConfig.TemplateAttrEnum templateAttrEnum) {
        AnrTracer.recordExit(38658);
        this.adapter.selectByPosition(i);
        this.recyclerView.smoothScrollToPosition(i);
        LineSelectView.selectPosition(this.panel.getViewBinding().lineSelectView, i, false, 2, null);
        ViewPager viewPager = this.panel.getViewBinding().stylePageContainer;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewBinding.stylePageContainer");
        viewPager.setCurrentItem(i);
        TextStylePanel.accessViewModel(this.panel).getAttrChangeEvent().setValue(true);
        TextStylePanel.accessPageAdapter(this.panel).notifyDataSetChanged();
        AnrTracer.recordEnter(38658);
        return true;
    }
}
