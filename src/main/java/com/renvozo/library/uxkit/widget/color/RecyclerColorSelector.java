/*
 * Binds the colour list to a horizontal RecyclerView. Each row shows its colour, and the selected
 * row is scaled by 1.2 and shows a mark. A click sets the selected index, redraws the list,
 * notifies the listener and scrolls the row into view. A custom child drawing order paints the
 * selected row last so that its enlarged view sits on top of its neighbours. That order relies on
 * each row's tag holding its adapter position, which onBindViewHolder sets.
 */
package com.renvozo.library.uxkit.widget.color;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.MTLinearLayoutManager;
import com.elrovio.widget.RecyclerViewScrollHelper;

public class RecyclerColorSelector<T extends AbsColorBean>
    extends AbsColorSelector<T> {
    private RecyclerView recyclerView;
    private static final float SELECTED_SCALE = 1.2f;
    private ColorItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerColorSelector(RecyclerView recyclerView,
        OnColorSelectedListener<T> listener) {
        super(listener);
        this.recyclerView = recyclerView;
        // Children are not clipped to their bounds, so the enlarged selected row can overlap its
        // neighbours.
        recyclerView.setClipChildren(false);
        recyclerView.setFocusable(true);

        layoutManager = new MTLinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setItemViewCacheSize(1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ColorItemAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setChildDrawingOrderCallback(drawingOrderCallback);
    }

    /**
     * 调整被选中的图标
     */
    private RecyclerView.ChildDrawingOrderCallback drawingOrderCallback
        = new RecyclerView.ChildDrawingOrderCallback() {
        // Holds the child slot that was swapped to the end during the current drawing pass; it is
        // reset when a pass starts at i == 0.
        int lastIndex = -1;

        @Override
        public int onGetChildDrawingOrder(int childCount, int i) {
            // This swaps the selected child with the last slot. With 5 children and the selected
            // row at child 2, the draw order becomes 0, 1, 4, 3, 2. If the selected row is not
            // among the children, lastIndex stays -1 and the order is unchanged.
            if (i == 0) {
                lastIndex = -1;
            }
            View child = recyclerView.getChildAt(i);
            if (selectedIndex >= 0) {
                View first = ((ViewGroup) recyclerView).getChildAt(0);
                // Tags are cast to int, so every child must have been bound. Only the lower bound
                // is checked: the first visible position must not be past the selection.
                if ((int) first.getTag() <= selectedIndex) {
                    if ((int) child.getTag() == selectedIndex) {
                        lastIndex = i;
                        return childCount - 1;
                    } else if (i == childCount - 1) {
                        return lastIndex < 0 || lastIndex > i ? i : lastIndex;
                    }
                }
            }

            return i;
        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A value of -1 means the view no longer has an adapter position, for example while it
            // is being removed, and such clicks are dropped.
            int index = recyclerView.getChildAdapterPosition(v);
            if(index == -1){
                return;
            }
            T bean = colors.get(index);
            selectedIndex = index;
            // The list is laid out and redrawn again so that the drawing order picks up the new
            // selectedIndex.
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.requestLayout();
            parent.invalidate();
            adapter.notifyDataSetChanged();
            // The listener runs after the adapter has been notified, and it receives the bean
            // together with its position.
            if (null != listener) {
                listener.onColorSelected(bean, index);
            }
            // 处理滑动位置
            RecyclerViewScrollHelper.scrollIntoView(layoutManager, recyclerView, index);
        }
    };

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private class ColorItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView colorView;
        private ImageView selectedMarkView;


        ColorItemViewHolder(View view) {
            super(view);
            // One shared listener serves every row. The position is looked up at click time, so it
            // stays correct after rows are recycled or moved.
            view.setOnClickListener(itemClickListener);
        }
    }


    private class ColorItemAdapter
        extends RecyclerView.Adapter<ColorItemViewHolder> {

        @Override
        @NonNull
        public ColorItemViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {
            // The view is inflated with a null parent, so the layout params on the layout's root
            // element are not applied.
            View view = View.inflate(viewGroup.getContext(),
                R.layout.uxkit_widget__rect_color_item, null);
            ColorItemViewHolder holder = new ColorItemViewHolder(view);
            holder.colorView = view.findViewById(R.id.iv_color);

            holder.selectedMarkView = view.findViewById(R.id.iv_color_selected);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ColorItemViewHolder holder, int i) {
            float[] rgb = colors.get(i).color;
            int color = Color.rgb((int) rgb[0], (int) rgb[1], (int) rgb[2]);
            // The position must be set as the tag on every bind, because recycled views still
            // carry the tag of the row they showed before.
            holder.itemView.setTag(i);
            holder.colorView.setBackgroundColor(color);
            // Both branches set the scale and the mark, so a recycled view never keeps another
            // row's selected look.
            if (i == selectedIndex) {
                holder.itemView.setScaleX(SELECTED_SCALE);
                holder.itemView.setScaleY(SELECTED_SCALE);
                holder.selectedMarkView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setScaleX(1);
                holder.itemView.setScaleY(1);
                holder.selectedMarkView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }


}
