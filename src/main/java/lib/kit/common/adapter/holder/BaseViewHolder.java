package lib.kit.common.adapter.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one list row; when the row was inflated through data binding it keeps the binding.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The row's binding, or null for a row inflated without data binding. */
    public ViewDataBinding getBinding() {
        return binding;
    }
}
