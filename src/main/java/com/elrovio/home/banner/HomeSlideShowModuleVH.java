package com.elrovio.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ImageFrameBindingBase;
import com.elrovio.home.BaseHomeModuleVH;
import com.elrovio.home.HomeConfig;
import com.elrovio.home.InnerRecyclerView;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.LinkContent;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ModeConstants;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.SingleCallback;
import com.elrovio.widget.IndicatorLineView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager;
import com.renvozo.library.device.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeSlideShowModuleVH extends BaseHomeModuleVH<ContentModule> {
    private int contentRvShowState;
    @org.jetbrains.annotations.NotNull
    private ItemAdapter mPagerAdapter;
    private Runnable autoScrollRunnable;

    private boolean isResume;
    
    public HomeSlideShowModuleVH(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_home_pager_module);
        mPagerAdapter = new ItemAdapter(context);

        ViewUtils2.setHeight(
                ((RecyclerView.ViewHolder) this).itemView,
                HomeConfig.INSTANCE.getSlideShowHeight());
        InfinitePagerLayoutManager layoutManager
                = new InfinitePagerLayoutManager();
        layoutManager.setItemSpacing(
                DeviceUtils.dpToPx(10.0F));

        layoutManager.setOnPageSelectedListener(new SingleCallback<Integer>() {
            @Override
            public void onResult(Integer position) {
                View pagerItemView = itemView;
                Intrinsics.checkExpressionValueIsNotNull(pagerItemView, "itemView");
                ((IndicatorLineView) pagerItemView.findViewById(R.id.idvPager)).setSelectIndex(position.intValue(), false);
                // Remember the selected page so a rebind restores it.
                getItem().putExtra(getModulePosition(), position);
                HomeSlideShowModuleVH.this.reportSlideExposure();
                HomeSlideShowModuleVH.this.scheduleAutoScroll();
            }
        });
        // Moves to the next page and re-posts itself while the module is visible and the activity resumed.
        this.autoScrollRunnable = new Runnable() {
            @Override
            public final void run() {
                View pagerItemView = itemView;
                Intrinsics.checkExpressionValueIsNotNull(pagerItemView, "itemView");
                int selectIndex = ((IndicatorLineView) pagerItemView.findViewById(R.id.idvPager)).getSelectIndex();
                int itemCount = getMPagerAdapter().getItemCount();
                View itemView2 = itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
                ((InnerRecyclerView) itemView2.findViewById(R.id.rvPager)).smoothScrollToPosition((selectIndex + 1) % itemCount);
                if (HomeSlideShowModuleVH.this.isResume
                        && HomeSlideShowModuleVH.this.contentRvShowState != 0
                        && getMPagerAdapter().getItemCount() > 1) {
                    MainThreadUtils.postToMainThreadDelayed(HomeSlideShowModuleVH.this.autoScrollRunnable, 3000);
                }
            }
        };

        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        RecyclerView pagerRv = (InnerRecyclerView) itemView.findViewById(R.id.rvPager);
        pagerRv.setAdapter(mPagerAdapter);
        pagerRv.setLayoutManager(layoutManager);
        pagerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@org.jetbrains.annotations.NotNull RecyclerView recyclerView, int newState) {
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                if (newState == 1) {
                    HomeSlideShowModuleVH.this.cancelAutoScroll();
                } else if (newState == 0) {
                    HomeSlideShowModuleVH.this.scheduleAutoScroll();
                }
            }
        });
        pagerRv.setItemViewCacheSize(0);


        mPagerAdapter.putInterceptor(LinkContent.class, new ItemAdapter.ItemInterceptor<LinkContent>() {
            @Override
            public boolean intercept(int position1, LinkContent linkContent) {
                if (linkContent == null) {
                    Intrinsics.throwNpe();
                }
                getViewModel().handleContentClick(getActivity(), getItem().getData(), linkContent);
                getViewModel().getStatistics().reportContentImpression(getAdapterPosition() + 1, getItem().getData(), position1 + 1, linkContent, null);
                getViewModel().getStatistics().setSpmParams("HTB", getAdapterPosition() + 1, getItem().getData(), position1 + 1, linkContent, null);
                return true;
            }
        });
    }

    private final void reportSlideExposure() {
        if (contentRvShowState == 0) {
            return;
        }
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        int selectIndex = ((IndicatorLineView) itemView.findViewById(R.id.idvPager)).getSelectIndex();
        Item<ContentModule> item = getItem();
        ContentModule module = item == null ? null : item.getData();
        List<?> slideshowList = module == null ? null : module.getSlideshowList();
        Integer valueOf = slideshowList == null ? null : Integer.valueOf(slideshowList.size());
        if (valueOf == null) {
            Intrinsics.throwNpe();
        }
        if (selectIndex >= 0 && valueOf.intValue() > selectIndex) {

            Item<ContentModule> item2 = getItem();
            LinkContent linkContent = null;
            ContentModule contentModule = (item2 == null) ? null : item2.getData();
            if (contentModule != null && contentModule.getSlideshowList() != null) {
                linkContent = contentModule.getSlideshowList().get(selectIndex);
            }
            if (linkContent == null) {
                Intrinsics.throwNpe();
            }
            if (contentRvShowState == 2) {
                getViewModel().getStatistics().reportContentShowOnce(getLayoutPosition() + 1, getItem().getData(), selectIndex + 1, linkContent, null);
            }
        }
    }

    private final void scheduleAutoScroll() {
        if ((this.autoScrollRunnable) != null
                && mPagerAdapter.getItemCount() > 1
                && contentRvShowState != 0
                && this.isResume) {
            MainThreadUtils.removeFromMainThread(autoScrollRunnable);
            MainThreadUtils.postToMainThreadDelayed(autoScrollRunnable, 3000);
        }
    }

    private final void cancelAutoScroll() {
        Runnable runnable = this.autoScrollRunnable;
        if (runnable != null) {
            MainThreadUtils.removeFromMainThread(runnable);
        }
    }

    @Override
    public void onViewShowStateChanged(@ModeConstants int viewShowState) {
        switch (viewShowState) {
            case 2:
                getViewModel().getStatistics().reportModuleShow(getLayoutPosition() + 1, getItem().getData());
                getViewModel().getStatistics().reportModuleShowOnce(getLayoutPosition() + 1, getItem().getData());
                break;
            case 1:
                getViewModel().getStatistics().reportModuleShow(getLayoutPosition() + 1, getItem().getData());
                break;
            case 0:
                cancelAutoScroll();
                break;
        }
        int oldState = contentRvShowState;
        if (oldState != viewShowState) {
            contentRvShowState = viewShowState;
            if (oldState == 0) {
                scheduleAutoScroll();
            }
        }
        reportSlideExposure();
    }

    @org.jetbrains.annotations.NotNull
    public final ItemAdapter getMPagerAdapter() {
        return mPagerAdapter;
    }

    public final void setMPagerAdapter(@org.jetbrains.annotations.NotNull ItemAdapter itemAdapter) {
        Intrinsics.checkParameterIsNotNull(itemAdapter, "<set-?>");
        mPagerAdapter = itemAdapter;
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.Nullable Item<ContentModule> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        mPagerAdapter.setDataItems(item == null ? null : item.getData() == null ? null : item.getData().getSlideshowList(), BannerItemVH.class);
        Object extra = item == null ? null : item.getExtra(getModulePosition());
        Integer num = extra instanceof Integer ? (Integer) extra : null;
        int callback = num == null ? 0 : num.intValue();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ((InnerRecyclerView) itemView.findViewById(R.id.rvPager)).scrollToPosition(callback);
        MainThreadUtils.removeFromMainThread(this.autoScrollRunnable);
        if (mPagerAdapter.getItemCount() > 1) {
            View itemView1 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView1, "itemView");
            ((IndicatorLineView) itemView1.findViewById(R.id.idvPager)).setCount(mPagerAdapter.getItemCount());
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            View indicator = (IndicatorLineView) itemView2.findViewById(R.id.idvPager);
            Intrinsics.checkExpressionValueIsNotNull(indicator, "itemView.idvPager");
            indicator.setVisibility(View.VISIBLE);
            scheduleAutoScroll();
        } else {
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            View indicator = (IndicatorLineView) itemView2.findViewById(R.id.idvPager);
            Intrinsics.checkExpressionValueIsNotNull(indicator, "itemView.idvPager");
            indicator.setVisibility(View.GONE);
        }

        View itemView3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
        ((IndicatorLineView) itemView3.findViewById(R.id.idvPager)).setSelectIndex(callback, false);
    }

    @Override
    public void onActivityPause() {
        this.isResume = false;
        cancelAutoScroll();
    }

    @Override
    public void onActivityResume() {
        this.isResume = true;
        scheduleAutoScroll();
    }

    public static final class BannerItemVH extends ItemViewHolder<LinkContent> {

        public BannerItemVH(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
            super(context, parent, R.layout.item_pager_banner);
            ImageFrameBindingBase.bind(itemView);
        }

        @Override
        public void onBindViewHolder(int position, @org.jetbrains.annotations.Nullable Item<LinkContent> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
            super.onBindViewHolder(position, item, payloads);
            GlideProxy.GlideRequestBuilder url = GlideProxy.withContext(context).url(item == null || item.getData() == null ? null : item.getData().getImageUrl());
            HomeConfig config = HomeConfig.INSTANCE;
            GlideProxy.GlideRequestBuilder glideRequestBuilder = url.drawable(config.createPlaceholderDrawable(config.getPlaceholderColor(position), 0.0f)).requestOptions(config.getImageRequestOptions()).placeholder(400);
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            glideRequestBuilder.intoImageView((ImageView) itemView.findViewById(R.id.ivImage));
        }
    }
}
