package com.elrovio.home.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.home.BaseHomeModuleVH;
import com.elrovio.home.HomeContentStatistics;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.widget.adapter.Item;
import com.renvozo.library.appcia.anr.AnrTracer;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeSubscribeModuleVH extends BaseHomeModuleVH<ContentModule> {
    @NotNull
    private final Context context;
    @NotNull
    private final ViewGroup parent;

    public HomeSubscribeModuleVH(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_home_subscribe_moudle);
        this.context = context;
        this.parent = parent;
    }

    @NotNull
    public final Context getContext() {
        AnrTracer.start(41217);
        Context context = this.context;
        AnrTracer.end(41217);
        return context;
    }

    @NotNull
    public final ViewGroup getParent() {
        AnrTracer.start(41218);
        ViewGroup group = this.parent;
        AnrTracer.end(41218);
        return group;
    }

    @Override
    public void onBindViewHolder(int position, @Nullable Item<ContentModule> item, @Nullable List<Object> payloads) {
        AnrTracer.start(41215);
        super.onBindViewHolder(position, item, payloads);
        AnrTracer.end(41215);
    }

    @Override
    protected boolean onItemClick(int position, @Nullable Item<ContentModule> item) {
        if (item != null && item.getData() != null && item.getData().getBanner() != null) {
            getViewModel().onBannerClick(getActivity(), item.getData(), item.getData().getBanner());
        }
        return true;
    }

    @Override
    public void onViewShowStateChanged(int viewShowState) {
        AnrTracer.start(41216);
        if (viewShowState == 1 || viewShowState == 2) {
            HomeContentStatistics statistics = getOwner().getContentStatistics();
            int layoutPosition = getLayoutPosition();
            Item item = getItem();
            ContentModule contentModule = (ContentModule) item.getData();
            Item item2 = getItem();
            ContentModule contentModule2 = (ContentModule) item2.getData();
            Banner banner;
            if (contentModule2 != null) {
                banner = contentModule2.getBanner();
            } else {
                banner = null;
            }
            statistics.reportContentImpression(layoutPosition + 1, contentModule, 1, banner, "\u7a0b\u5e8f\u5316\u5e7f\u544a\u9ed8\u8ba4\u56fe");
        }
        AnrTracer.end(41216);
    }
}
