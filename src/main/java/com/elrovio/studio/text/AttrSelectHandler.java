package com.elrovio.studio.text;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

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
