/*
 * LiveData observer that casts each value to SystemBucketInfoLiveData.Selection and passes it to
 * the fragment's onSelectionChanged.
 */
package com.elrovio.mypage;

import androidx.lifecycle.Observer;

/**
 * 转发数据变化
 */
public final class ChangedForwarder implements Observer {
    public final MyPageFragment target;

    public ChangedForwarder(MyPageFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object variant) {
        target.onSelectionChanged((SystemBucketInfoLiveData.Selection) variant);
    }
}
