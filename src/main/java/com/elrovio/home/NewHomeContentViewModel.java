package com.elrovio.home;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.HomeContentRepository;
import com.elrovio.home.entity.HomeContentResponse;
import com.elrovio.home.entity.LinkContent;
import com.elrovio.home.entity.ThemeItem;
import com.elrovio.util.GoFunctionUtils;

/**
 * The home feed: loads its modules (cached first, then online) and opens what a tapped content
 * links to. Link types: 1 web page, 2 in-app link, 5 external address, 99 subscription page.
 */
public class NewHomeContentViewModel extends AndroidViewModel {

    private final HomeContentRepository repository = new HomeContentRepository();
    private final HomeContentStatistics statistics = new HomeContentStatistics();

    public NewHomeContentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<HomeContentResponse> getHomeContent() {
        return repository.getHomeContentLoadEvent();
    }

    /**
     * Shows the cached feed, then refreshes it from the server; the records of shown contents are
     * cleared so the refreshed feed is reported again.
     */
    public void loadContent() {
        statistics.clearShowRecords();
        repository.loadCachedHomeContent();
    }

    public HomeContentStatistics getStatistics() {
        return statistics;
    }

    public HomeContentStatistics getContentStatistics() {
        return statistics;
    }

    public HomeContentStatistics statistics() {
        return statistics;
    }

    public void onBannerClick(Activity activity, ContentModule module, Banner banner) {
        Integer linkType = banner.getLinkType();
        if (linkType != null) {
            openLink(activity, linkType, banner.getLink());
        }
    }

    public void handleContentClick(Activity activity, ContentModule module, LinkContent content) {
        openLink(activity, content.getLinkType(), content.getLink());
    }

    /** A material opens the camera with it selected. */
    public void onMaterialClick(Activity activity, ThemeItem item) {
        if (!TextUtils.isEmpty(item.getThemeNumber())) {
            DeepLinkRouter.INSTANCE.route(activity, "beautyplus://p_camera?content=" + item.getThemeNumber());
        }
    }

    private void openLink(Activity activity, int linkType, String link) {
        if (linkType == HomeContentRepository.SUBSCRIBE_TYPE) {
            ProActivityLauncher.launch(activity, "首页订阅入口");
            return;
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        switch (linkType) {
            case 1:
                GoFunctionUtils.openWebUrl(activity, link);
                break;
            case 2:
                DeepLinkRouter.INSTANCE.route(activity, link);
                break;
            case 5:
                GoFunctionUtils.openUrlInBrowser(activity, link);
                break;
            default:
                break;
        }
    }
}
