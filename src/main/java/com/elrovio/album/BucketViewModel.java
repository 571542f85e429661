package com.elrovio.album;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.mypage.SystemBucketInfoLiveData;

import java.util.List;

/**
 * The system album buckets shown by BucketFragment; it loads while observed.
 */
public class BucketViewModel extends ViewModel {

    public LiveData<List<BucketInfo>> getBucketList() {
        return SystemBucketInfoLiveData.getInstance();
    }
}
