package com.elrovio.beautyfilter;

import com.elrovio.material.download.event.DownloadEventHolder;
import com.elrovio.material.download.event.DownloadListener2;
import com.renvozo.template.bean.FilterGroup;

/**
 * Listener of a whole group download: posts the group's start, progress and failure, and stores
 * the group when every filter of it is in.
 */
final class NewBeautyFilterManager$GroupDownloadCallback implements DownloadListener2 {
    private final FilterGroup group;
    private final NewBeautyFilterManager manager;

    NewBeautyFilterManager$GroupDownloadCallback(FilterGroup group, NewBeautyFilterManager manager, FilterGroup sameGroup) {
        this.group = group;
        this.manager = manager;
    }

    @Override
    public void onStart() {
        manager.getDownloadFilterGroupObserver().onStart(group);
    }

    @Override
    public void onProgress(int progress) {
        manager.getDownloadFilterGroupObserver().onProgressChange(group);
    }

    @Override
    public void onError(Exception e) {
        DownloadEventHolder.onFailed$default(manager.getDownloadFilterGroupObserver(), group, e, false, 4, null);
    }

    @Override
    public void onSuccess() {
        group.refreshDownloadState();
        manager.updateGroupAsync(group);
    }
}
