/*
 * Copies the given items into its own list at construction, so later changes to the caller's list
 * are not seen; a null list gives an empty one. Each bind sets the row's click listener first,
 * then passes the row's item to onBindData.
 */
package lib.kit.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.kit.common.adapter.holder.BaseViewHolder;

/**
 * List adapter over a plain data list; a tap on a row goes to the item click listener with the
 * row's view type and position.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, BaseViewHolder holder, int type, int position);
    }

    protected final Context context;
    protected final List<Object> data;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : new ArrayList<Object>(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position and the listener are read at the time of the tap, not at bind time. A
            // row that has moved since it was bound reports where it is now, and taps on a row
            // being removed (NO_POSITION) are ignored.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, getItemViewType(current), current);
            }
        });
        onBindData(holder, data.get(position), position);
    }

    protected abstract void onBindData(BaseViewHolder viewHolder, Object data, int position);
}
