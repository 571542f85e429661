package com.elrovio.home;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.BaseHomeFragmentBinding;
import com.elrovio.beautyplus.miniapp.MiniAppActivity;
import com.elrovio.beautyplus.router.AlbumPageRouter;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.home.banner.HomeBannerModuleVH;
import com.elrovio.home.banner.HomeSlideShowModuleVH;
import com.elrovio.home.banner.HomeSmallBannerAdVH;
import com.elrovio.home.banner.HomeSubscribeModuleVH;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.HomeContentRepository;
import com.elrovio.home.entity.HomeContentResponse;
import com.elrovio.home.homepagedialog.DialogChain;
import com.elrovio.home.homepagedialog.OnlinePopupDialog;
import com.elrovio.home.homepagedialog.UserDataPrivacyDialog;
import com.elrovio.home.material.HomeArModuleVH;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the feed of content modules (slideshow, materials, banners) under the title
 * bar, and the bottom bar that opens the camera, the album and the mini apps; its pop-up dialogs
 * (the data-privacy question) show in turn when their rules say. It is reached with
 * CLEAR_TOP | SINGLE_TOP, so a later start arrives in onNewIntent; a push handed on by the start-up
 * screen ("EXTRA_SCHEME") is opened once the home is shown.
 */
public class NewHomeActivity extends BaseActivity {

    public static final String EXTRA_SCHEME = "EXTRA_SCHEME";

    private BaseHomeFragmentBinding binding;
    private NewHomeContentViewModel viewModel;
    private ItemAdapter adapter;
    private DialogChain dialogChain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseHomeFragmentBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(NewHomeContentViewModel.class);
        adapter = new ItemAdapter(this);
        adapter.setUserData(viewModel);

        RecyclerView content = binding.rvContent;
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);
        content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                dispatchShowStates();
            }
        });

        binding.rootLayout.setOnRefreshListener(() -> viewModel.loadContent());
        binding.goCamera.setOnClickListener(v -> GoFunctionUtils.openCameraFromHome(this));
        binding.goAlbum.setOnClickListener(v -> new AlbumPageRouter().route(this, new RouterEntity()));
        binding.goMini.setOnClickListener(v -> MiniAppActivity.start2(this));
        binding.ivSetting.setOnClickListener(v -> GoFunctionUtils.openSettings(this));

        viewModel.getHomeContent().observe(this, this::showContent);
        viewModel.loadContent();

        dialogChain = new DialogChain().addController(new UserDataPrivacyDialog(this))
                .addController(new OnlinePopupDialog(this));
        dialogChain.showFirstDialog();

        openPush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openPush(intent);
    }

    /**
     * The loader posts null when a load brings nothing new; the feed shown stays as it is then.
     */
    private void showContent(HomeContentResponse response) {
        binding.rootLayout.setRefreshing(false);
        if (response == null || response.getModuleList() == null) {
            return;
        }
        List<Item> items = new ArrayList<>();
        for (ContentModule module : response.getModuleList()) {
            Class<? extends ItemViewHolder> holder = holderFor(module);
            if (holder != null) {
                Item<ContentModule> item = new Item<>(module);
                // The adapter keeps one holder class per item type, so each holder has its own.
                item.setType(holder.hashCode());
                item.setListenerType(holder);
                items.add(item);
            }
        }
        adapter.setItems(items);
        binding.rvContent.post(this::dispatchShowStates);
    }

    /**
     * The holder of a module type: 1 slideshow, 2 materials, 3 banner (the subscription entry
     * when its link type is the subscription type, the ad banner when it is an ad slot); modules
     * of other types are not shown.
     */
    private Class<? extends ItemViewHolder> holderFor(ContentModule module) {
        Integer type = module.getType();
        if (type == null) {
            return null;
        }
        if (type == 1) {
            return HomeSlideShowModuleVH.class;
        }
        if (type == 2) {
            return HomeArModuleVH.class;
        }
        if (type == 3) {
            Banner banner = module.getBanner();
            Integer linkType = banner != null ? banner.getLinkType() : null;
            if (linkType != null && linkType == HomeContentRepository.SUBSCRIBE_TYPE) {
                return HomeSubscribeModuleVH.class;
            }
            if (linkType != null && linkType == Banner.LINK_TYPE_AD) {
                return HomeSmallBannerAdVH.class;
            }
            return HomeBannerModuleVH.class;
        }
        return null;
    }

    /**
     * Tells each module how much of it is on screen: 2 all of it, 1 part of it, 0 none.
     */
    private void dispatchShowStates() {
        RecyclerView content = binding.rvContent;
        Rect listRect = new Rect();
        if (!content.getGlobalVisibleRect(listRect)) {
            return;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            RecyclerView.ViewHolder holder = content.getChildViewHolder(child);
            if (!(holder instanceof BaseHomeModuleVH)) {
                continue;
            }
            Rect childRect = new Rect();
            int state;
            if (!child.getGlobalVisibleRect(childRect)) {
                state = 0;
            } else if (childRect.height() >= child.getHeight()) {
                state = 2;
            } else {
                state = 1;
            }
            ((BaseHomeModuleVH<?>) holder).dispatchShowState(state);
        }
    }

    private void forEachModule(ModuleAction action) {
        RecyclerView content = binding.rvContent;
        for (int i = 0; i < content.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = content.getChildViewHolder(content.getChildAt(i));
            if (holder instanceof BaseHomeModuleVH) {
                action.run((BaseHomeModuleVH<?>) holder);
            }
        }
    }

    private interface ModuleAction {
        void run(BaseHomeModuleVH<?> holder);
    }

    /**
     * Opens the link of a push handed on by the start-up screen, once: the extra is removed
     * after. Web-page pushes open their url; other in-app links go through the router; the home
     * link itself needs nothing more.
     */
    private void openPush(Intent intent) {
        if (intent == null) {
            return;
        }
        Object extra = intent.getSerializableExtra(EXTRA_SCHEME);
        intent.removeExtra(EXTRA_SCHEME);
        if (!(extra instanceof NotificationBarPush)) {
            return;
        }
        NotificationBarPush push = (NotificationBarPush) extra;
        String link = push.getUri();
        if (TextUtils.isEmpty(link)) {
            if (!TextUtils.isEmpty(push.getUrl())) {
                GoFunctionUtils.openWebUrl(this, push.getUrl());
            }
            return;
        }
        String host = Uri.parse(link).getHost();
        if ("home".equals(host)) {
            return;
        }
        if (("webview".equals(host) || "picturelink".equals(host)) && !TextUtils.isEmpty(push.getUrl())) {
            GoFunctionUtils.openWebUrl(this, push.getUrl());
            return;
        }
        DeepLinkRouter.INSTANCE.route(this, link);
    }

    @Override
    protected void onResume() {
        super.onResume();
        forEachModule(BaseHomeModuleVH::onActivityResume);
    }

    @Override
    protected void onPause() {
        super.onPause();
        forEachModule(BaseHomeModuleVH::onActivityPause);
    }

    @Override
    protected void onStop() {
        super.onStop();
        forEachModule(BaseHomeModuleVH::onActivityStop);
    }

    @Override
    protected void onDestroy() {
        forEachModule(BaseHomeModuleVH::onActivityDestroy);
        super.onDestroy();
    }
}
