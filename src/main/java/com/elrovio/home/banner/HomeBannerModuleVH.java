package com.elrovio.home.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemViewHelper;
import com.elrovio.home.BaseHomeModuleVH;
import com.elrovio.home.HomeConfig;
import com.elrovio.home.HomeContentStatistics;
import com.elrovio.home.NewHomeContentViewModel;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.MediaResource;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ModeConstants;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.video.view.XVideoContainer;
import com.elrovio.widget.adapter.Item;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerModuleVH extends BaseHomeModuleVH<ContentModule> {

    @NotNull
    private final Context context;

    @NotNull
    private final ViewGroup parent;

    public HomeBannerModuleVH(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_home_banner_module);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.context = context;
        this.parent = parent;
        ItemViewHelper.bind(this.itemView);
    }

    @Override
    public void onShowStateChanged(@ModeConstants int viewShowState) {
        AnrTracer.begin(23133);
        if (viewShowState != 1) {
            if (viewShowState == 2) {
                HomeContentStatistics statistics = getViewModel().getStatistics();
                int layoutPosition = getLayoutPosition() + 1;
                Item item = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item, "item");
                statistics.reportModuleShow(layoutPosition, (ContentModule) item.getData());
                HomeContentStatistics statistics2 = getViewModel().getStatistics();
                int layoutPosition2 = getLayoutPosition() + 1;
                Item item2 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item2, "item");
                statistics2.reportModuleShowOnce(layoutPosition2, (ContentModule) item2.getData());
                HomeContentStatistics statistics3 = getViewModel().getStatistics();
                int layoutPosition3 = getLayoutPosition() + 1;
                Item item3 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item3, "item");
                ContentModule contentModule = (ContentModule) item3.getData();
                Item item4 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item4, "item");
                ContentModule contentModule2 = (ContentModule) item4.getData();
                Banner banner = contentModule2 != null ? contentModule2.getBanner() : null;
                if (banner == null) {
                    Intrinsics.throwNpe();
                }
                HomeContentStatistics.reportContentShowOnce$default(statistics3, layoutPosition3, contentModule, 1, banner, null, 16, null);
            }
        } else {
            HomeContentStatistics statistics4 = getViewModel().getStatistics();
            int layoutPosition4 = getLayoutPosition() + 1;
            Item item5 = getItem();
            Intrinsics.checkExpressionValueIsNotNull(item5, "item");
            statistics4.reportModuleShow(layoutPosition4, (ContentModule) item5.getData());
        }
        AnrTracer.end(23133);
    }

    @NotNull
    public final Context getContext() {
        AnrTracer.begin(23135);
        Context context = this.context;
        AnrTracer.end(23135);
        return context;
    }

    @NotNull
    public final ViewGroup getParent() {
        AnrTracer.begin(23136);
        ViewGroup viewGroup = parent;
        AnrTracer.end(23136);
        return viewGroup;
    }

    @Override
    public void onBindViewHolder(int position, @Nullable Item<ContentModule> item, @Nullable List<Object> payloads) {
        ContentModule data;
        Banner banner;
        Iterable<MediaResource> mediaResources;
        AnrTracer.begin(23131);
        super.onBindViewHolder(position, item, payloads);
        if (item != null && (data = item.getData()) != null && (banner = data.getBanner()) != null && (mediaResources = banner.getMediaResources()) != null) {
            // first image resource of the banner
            MediaResource mediaResource = null;
            for (MediaResource resource : mediaResources) {
                if (Intrinsics.areEqual(resource.getType(), "img")) {
                    mediaResource = resource;
                    break;
                }
            }
            // first video resource of the banner
            MediaResource mediaResource2 = null;
            for (MediaResource resource : mediaResources) {
                if (Intrinsics.areEqual(resource.getType(), "mp4")) {
                    mediaResource2 = resource;
                    break;
                }
            }
            float ratio = 1.0f;
            if (mediaResource2 != null) {
                String ratioText = banner.getRatio();
                if (ratioText != null) {
                    ratio = ViewUtils.toFloat(ratioText);
                }
                HomeConfig homeConfig = HomeConfig.INSTANCE;
                final int height = kotlin.math.MathKt.roundToInt(homeConfig.getContentWidth() / ratio);
                FrameLayout frameLayout = (FrameLayout) this.itemView.findViewById(R.id.fl_root);
                ViewUtils2.setHeight(frameLayout, height);
                CardView card = (CardView) this.itemView.findViewById(R.id.card);
                Intrinsics.checkExpressionValueIsNotNull(card, "itemView.card");
                ViewUtils.setVisible(card);
                XVideoContainer video_container = (XVideoContainer) this.itemView.findViewById(R.id.video_container);
                Intrinsics.checkExpressionValueIsNotNull(video_container, "itemView.video_container");
                ViewUtils.setVisible(video_container);
                ((XVideoContainer) this.itemView.findViewById(R.id.video_container)).stop();
                if (mediaResource2 != null) {
                    ((XVideoContainer) this.itemView.findViewById(R.id.video_container)).setup(mediaResource2.getUrl(), HomeConfig.getCornerTransform(homeConfig, homeConfig.getCornerType(position), 0.0f, 2, null));
                }
                ImageView ivBanner = (ImageView) this.itemView.findViewById(R.id.ivBanner);
                Intrinsics.checkExpressionValueIsNotNull(ivBanner, "itemView.ivBanner");
                ViewUtils.setGone(ivBanner);
            } else {
                ((XVideoContainer) this.itemView.findViewById(R.id.video_container)).stop();
                CardView card2 = (CardView) this.itemView.findViewById(R.id.card);
                Intrinsics.checkExpressionValueIsNotNull(card2, "itemView.card");
                ViewUtils.setGone(card2);
                XVideoContainer video_container2 = (XVideoContainer) this.itemView.findViewById(R.id.video_container);
                Intrinsics.checkExpressionValueIsNotNull(video_container2, "itemView.video_container");
                ViewUtils.setGone(video_container2);
                ImageView ivBanner2 = (ImageView) this.itemView.findViewById(R.id.ivBanner);
                Intrinsics.checkExpressionValueIsNotNull(ivBanner2, "itemView.ivBanner");
                ViewUtils.setVisible(ivBanner2);
                if (mediaResource != null) {
                    String ratioText2 = banner.getRatio();
                    if (ratioText2 != null) {
                        ratio = ViewUtils.toFloat(ratioText2);
                    }
                    HomeConfig homeConfig2 = HomeConfig.INSTANCE;
                    final int height2 = kotlin.math.MathKt.roundToInt(homeConfig2.getContentWidth() / ratio);
                    FrameLayout frameLayout2 = (FrameLayout) this.itemView.findViewById(R.id.fl_root);
                    ViewUtils2.setHeight(frameLayout2, height2);
                    GlideProxy.GlideRequestBuilder builder = GlideProxy.withContext(mContext).url(mediaResource.getUrl()).placeholder(400).requestOptions(homeConfig2.getRequestOptions().transform(HomeConfig.getCornerTransform(homeConfig2, homeConfig2.getCornerType(position), 0.0f, 2, null))).override(homeConfig2.getContentWidth(), height2);
                    View itemView = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                    builder.intoImageView((ImageView) itemView.findViewById(R.id.ivBanner));
                }
            }
        }
        AnrTracer.end(23131);
    }

    @Override
    protected boolean onItemClick(int position, @Nullable Item<ContentModule> entity) {
        Banner banner;
        AnrTracer.begin(23134);
        Item<ContentModule> item = getItem();
        if (item != null) {
            ContentModule data = item.getData();
            if (data != null && (banner = data.getBanner()) != null) {
                NewHomeContentViewModel viewModel = getViewModel();
                Activity activity = getActivity();
                Item item2 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item2, "item");
                viewModel.onBannerClick(activity, (ContentModule) item2.getData(), banner);
                HomeContentStatistics statistics = getViewModel().getStatistics();
                int adapterPosition = getAdapterPosition() + 1;
                Item item3 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item3, "item");
                HomeContentStatistics.reportContentClick$default(statistics, adapterPosition, (ContentModule) item3.getData(), 1, banner, null, 16, null);
                ViewUtils.log("page_event: position" + position, "MTAnalyticsAgent", null, 2, null);
                HomeContentStatistics statistics2 = getViewModel().getStatistics();
                int adapterPosition2 = getAdapterPosition() + 1;
                Item item4 = getItem();
                Intrinsics.checkExpressionValueIsNotNull(item4, "item");
                HomeContentStatistics.setSpmParams$default(statistics2, "HBR", adapterPosition2, (ContentModule) item4.getData(), 1, banner, null, 32, null);
            }
        }
        AnrTracer.end(23134);
        return true;
    }

    @Override
    public void onViewRecycled() {
        AnrTracer.begin(23132);
        Context context = mContext;
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        GlideProxy.clear(context, (ImageView) itemView.findViewById(R.id.ivBanner));
        AnrTracer.end(23132);
    }
}
