/*
 * Adapter interceptor that casts the tapped item to BucketInfo, passes it with its position to the
 * owning fragment and returns the fragment's result.
 */
package com.elrovio.album;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.widget.adapter.ItemAdapter;

public final class BucketClickAdapterListener implements ItemAdapter.ItemInterceptor {

    public BucketClickAdapterListener(BucketFragment fragment) {
        this.fragment = fragment;
    }
    public final BucketFragment fragment;

    @Override
    public final boolean intercept(int position, Object item) {
        return fragment.onBucketItemClick(position, (BucketInfo) item);
    }
}
