package com.elrovio.util.delegate.process;

import android.app.Activity;
import android.content.Intent;

import com.elrovio.store.filter.FilterShopActivity;
import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

/**
 * Opens the material store from a panel and reports what the store chose once it closes:
 * onProgress with the id of the material to apply (0 for none) and whether the user left without
 * choosing, and onFilterSelected with the filter chosen.
 */
public class ProcessCallback extends DelegateProcess {
    private static final int REQUEST_CODE = 4100;

    public void onProgress(int result, boolean isCancel) {
    }

    /** A filter panel's form of the result: the filter chosen in the store. */
    public void onFilterSelected(int filterId, boolean isOnlyScrollToPosition) {
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        delegateFragment.startActivityForResult(new Intent(delegateFragment.getContext(), FilterShopActivity.class),
                REQUEST_CODE);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        boolean chosen = resultCode == Activity.RESULT_OK && data != null;
        onProgress(chosen ? data.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0) : 0, !chosen);
        if (chosen) {
            onFilterSelected(data.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0), false);
        }
        return true;
    }
}
