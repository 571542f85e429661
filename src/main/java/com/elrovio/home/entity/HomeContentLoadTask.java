/*
 * Loads the cached home config on a background task and filters it. When there is no module list
 * it uses the bundled default instead. It then publishes the result to the repository's LiveData
 * on the main thread and starts the online refresh.
 */
package com.elrovio.home.entity;

import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.utils.GsonUtils;

import app.util.AppContextHolder;
import app.prefs.SubscribePrefs;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class HomeContentLoadTask extends NamedTask {
    final HomeContentRepository repository;

    HomeContentLoadTask(final HomeContentRepository homeContentRepository, final String s) {
        super(s);
        this.repository = homeContentRepository;
    }

    @Override
    public void execute() {

        // A Ref holder lets the main-thread lambda below see the value, even though the fallback
        // may reassign it.
        final Ref.ObjectRef<HomeContentResponse> responseObjectRef = new Ref.ObjectRef<>();
        responseObjectRef.element = GsonUtils.fromJson(FileUtils.readString(HomeContentRepository.Companion.getHomeConfigPath()), HomeContentResponse.class);
        // Only the cached copy is filtered; the asset default parsed below is published
        // unfiltered.
        HomeContentRepository.applyFilter(this.repository, responseObjectRef.element);
        if (responseObjectRef.element != null && responseObjectRef.element.getModuleList() != null) {
            SubscribePrefs.setShowHomeSubsEnter(true);
        }
        List<ContentModule> mutableList = (responseObjectRef.element != null) ? responseObjectRef.element.getModuleList() : null;
        // Only a null response or a null module list triggers the fallback; a list the filter left
        // empty is kept as is.
        if (mutableList == null) {
            responseObjectRef.element = GsonUtils.fromJson(FileUtils.readAssetString(AppContextHolder.getContext(), HomeContentRepository.DEFAULT_HOME_CONFIG), HomeContentResponse.class);
        }
        MainThreadUtils.runOnMainThread(() -> this.repository.getHomeContentLoadEvent().setValue(responseObjectRef.element));
        // The flag must be cleared first, because loadOnlineHomeContent returns at once while it
        // is set.
        this.repository.setLoadingContent(false);
        this.repository.loadOnlineHomeContent();
    }
}
