/*
 * Shows the album folder list in a vertical RecyclerView and forwards taps to an optional
 * listener. onCreateView takes the view model from the hosting activity, so the instance lasts as
 * long as that activity. It observes the bucket list with the view's lifecycle and swaps in each
 * non-empty update, each bucket bound to AlbumDirViewHolder. Taps reach onBucketItemClick through
 * BucketClickAdapterListener, then dispatchBucketClick.
 */
package com.elrovio.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;

import java.util.List;

public class BucketFragment extends BottomFunctionFragment {

    public static final String TAG = "BucketFragment";

    View rootView;

    public BucketViewModel viewModel;

    private ItemAdapter adapter;

    public static BucketFragment newInstance() {
        BucketFragment fragment = new BucketFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.album_list, container, false);
        viewModel = ViewModelProviders.of(getFragmentActivity()).get(BucketViewModel.class);

        adapter = new ItemAdapter(getContext());
        RecyclerView recyclerView = rootView.findViewById(R.id.album_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.putInterceptor(BucketInfo.class, new BucketClickAdapterListener(this));

        // The view lifecycle owner stops updates once the view is destroyed and avoids stacking
        // observers when the view is recreated.
        viewModel.getBucketList().observe(getViewLifecycleOwner(), new Observer<List<BucketInfo>>() {
            @Override
            public void onChanged(List<BucketInfo> buckets) {
                // Null or empty lists are ignored, so the items already shown stay on screen.
                if (buckets != null && !buckets.isEmpty()) {
                    adapter.setItems(ItemCollection.create().addTyped(buckets, AlbumDirViewHolder.class).getItems());
                }
            }
        });
        return rootView;
    }

    private boolean dispatchBucketClick(int position, BucketInfo info) {
        if (listener != null) {
            listener.onBucketClick(position, info);
        }
        // Returns false whether or not a listener is set.
        return false;
    }

    /**
     * May be null, in which case taps are dropped.
     */
    public OnBucketClickListener listener;

    public boolean onBucketItemClick(int position, BucketInfo info) {
        return dispatchBucketClick(position, info);
    }

    public interface OnBucketClickListener {
        void onBucketClick(int position, BucketInfo info);
    }
}
