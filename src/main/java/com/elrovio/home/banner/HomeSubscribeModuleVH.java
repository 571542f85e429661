package com.elrovio.home.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.home.BaseHomeModuleVH;
import com.elrovio.home.HomeContentStatistics;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.widget.adapter.Item;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u001b\u001a\u00020\u0016\u0012\u0006\u0010\u0015\u001a\u00020\u0010\u00a2\u0006\u0004\b\u001c\u0010\u001dJ7\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u000e\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0019\u0010\u0015\u001a\u00020\u00108\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014R\u0019\u0010\u001b\u001a\u00020\u00168\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001e", d2 = {"Lcom/elrovio/home/banner/HomeSubscribeModuleVH;",
        "Lcom/elrovio/home/BaseHomeModuleVH;", "Lcom/elrovio/home/entity/ContentModule;", "", "position",
        "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k",
        "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "viewShowState", "A", "(I)V", "Landroid/view/ViewGroup;",
        "M", "Landroid/view/ViewGroup;", "C", "()Landroid/view/ViewGroup;", "parent", "Landroid/content/Context;", "L",
        "Landroid/content/Context;", "B", "()Landroid/content/Context;", "context", "<init>",
        "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class HomeSubscribeModuleVH extends BaseHomeModuleVH<ContentModule> {
    @NotNull
    private final Context context;
    @NotNull
    private final ViewGroup parent;

    public HomeSubscribeModuleVH(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_home_subscribe_moudle);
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
