package com.elrovio.beautyfilter;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.template.bean.Filter;

/**
 * What happens to a filter, for every list that shows it: chosen, downloaded, or made or no longer
 * a favourite.
 */
public final class FilterEvents {

    private final MutableLiveData<Filter> selectedFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Filter> downloadedFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Filter> collectedFilterLiveData = new MutableLiveData<>();

    public MutableLiveData<Filter> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    public MutableLiveData<Filter> getDownloadedFilterLiveData() {
        return downloadedFilterLiveData;
    }

    public MutableLiveData<Filter> getCollectedFilterLiveData() {
        return collectedFilterLiveData;
    }
}
