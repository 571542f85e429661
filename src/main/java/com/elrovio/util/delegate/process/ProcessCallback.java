package com.elrovio.util.delegate.process;

import android.app.Activity;
import android.content.Intent;

import com.elrovio.store.filter.FilterShopActivity;
import com.elrovio.store.sticker.StickerShopActivity;
import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

/**
 * Opens the material store from a panel and reports what the store chose once it closes:
 * onProgress with the id of the material to apply (0 for none) and whether the user left without
 * choosing, and onFilterSelected with the filter chosen. A callback that takes a sticker group
 * (onGroupChange) opens the sticker store instead, at the group it was made with, and gets the
 * group chosen there.
 */
public class ProcessCallback extends DelegateProcess {
    private static final int REQUEST_CODE = 4100;

    private final int currGroupId;

    public ProcessCallback() {
        this(0);
    }

    public ProcessCallback(int currGroupId) {
        this.currGroupId = currGroupId;
    }

    public void onProgress(int result, boolean isCancel) {
    }

    /** A filter panel's form of the result: the filter chosen in the store. */
    public void onFilterSelected(int filterId, boolean isOnlyScrollToPosition) {
    }

    /** A sticker panel's form of the result: the sticker group chosen in the store. */
    public void onGroupChange(int groupId) {
    }

    private boolean takesGroup() {
        try {
            return getClass().getMethod("onGroupChange", int.class).getDeclaringClass() != ProcessCallback.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        if (delegateFragment.getContext() == null) {
            return;
        }
        Class<?> store = takesGroup() ? StickerShopActivity.class : FilterShopActivity.class;
        delegateFragment.startActivityForResult(new Intent(delegateFragment.getContext(), store)
                .putExtra(StickerShopActivity.EXTRA_GROUP_ID, currGroupId), REQUEST_CODE);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        boolean chosen = resultCode == Activity.RESULT_OK && data != null;
        if (takesGroup()) {
            if (chosen) {
                onGroupChange(data.getIntExtra(StickerShopActivity.EXTRA_GROUP_ID, 0));
            }
            return true;
        }
        onProgress(chosen ? data.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0) : 0, !chosen);
        if (chosen) {
            onFilterSelected(data.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0), false);
        }
        return true;
    }
}
