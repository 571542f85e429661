/*
 * Inflates every row from one data-binding layout and wraps the binding in a BaseViewHolder, so
 * subclasses reach the row's views through getBinding in onBindData. viewType is ignored, so every
 * row shares the same layout.
 */
package lib.kit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lib.kit.common.adapter.holder.BaseViewHolder;

/**
 * Adapter whose every row is the given data-binding layout; subclasses fill the row's binding in
 * onBindData.
 */
public abstract class BaseBindingAdapter extends BaseRecyclerAdapter {

    @LayoutRes
    private final int layoutId;

    public BaseBindingAdapter(Context context, @LayoutRes int layoutId, List<?> data) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseViewHolder(binding);
    }
}
