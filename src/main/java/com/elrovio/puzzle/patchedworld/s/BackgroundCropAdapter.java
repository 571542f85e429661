/*
 * RecyclerView adapter that lists PuzzleLayout entries, binding each one's getPhotoCount and
 * getName into an icon view and a name view, with one row highlighted as selected. Each bind
 * stores the row position as the item view's tag. The click listener, created once per holder,
 * reads that tag, updates the shared selectedIndex, tells the listener and rebinds every row so
 * the highlight moves. The selection can change only through clicks.
 */
package com.elrovio.puzzle.patchedworld.s;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.puzzle.patchedworld.model.PuzzleLayout;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class BackgroundCropAdapter extends RecyclerView.Adapter {

    private List<PuzzleLayout> items;
    private Context context;

    /**
     * Position of the highlighted row. It defaults to 0, so the first row is highlighted before
     * any click, and the listener is not told about that initial selection.
     */
    private int selectedIndex;
    private OnBackgroundSelectedListener listener;

    public BackgroundCropAdapter(Context context, List<PuzzleLayout> items) {
        this.context = context;
        this.items = items;
    }


    public void setListener(OnBackgroundSelectedListener listener) {
        AnrTracer.enter(33763);
        this.listener = listener;
        AnrTracer.exit(33763);
    }

    @Override
    public int getItemCount() {
        AnrTracer.enter(33762);
        int count = items == null ? 0 : items.size();
        AnrTracer.exit(33762);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnrTracer.enter(33761);
        CropItemViewHolder viewHolder = (CropItemViewHolder) holder;
        // The position is rewritten on every bind because holders are recycled across positions,
        // and the click listener depends on this tag to know which row was tapped.
        viewHolder.itemView.setTag(position);
        if (items != null && !items.isEmpty()) {
            PuzzleLayout puzzleLayout = items.get(position);
            if (puzzleLayout != null) {
                viewHolder.icon.setText(puzzleLayout.getPhotoCount());
                viewHolder.nameView.setText(puzzleLayout.getName());
                // Both branches set colours because a recycled holder may still carry the previous
                // row's highlight.
                if (position == selectedIndex) {
                    viewHolder.icon.setTextColor(0xfffb5986);
                    viewHolder.nameView.setTextColor(0xfffb5986);
                } else {
                    viewHolder.icon.setTextColor(0xff333333);
                    viewHolder.nameView.setTextColor(0xff333333);
                }
            }
        }
        AnrTracer.exit(33761);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnrTracer.enter(33760);
        CropItemViewHolder viewHolder = new CropItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_studio_background_crop_select, parent, false));
        AnrTracer.exit(33760);
        return viewHolder;
    }

    class CropItemViewHolder extends RecyclerView.ViewHolder {

        private IconFrontView icon;
        private AutoFitTextView nameView;

        public CropItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ifv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnrTracer.enter(41969);
                    int index = (int) v.getTag();
                    // A tap on the already selected row does nothing, so the listener fires only
                    // when the selection actually changes.
                    if(index != selectedIndex) {
                        selectedIndex = index;
                        // selectedIndex is updated even when the list is empty, but no listener
                        // call or rebind happens in that case.
                        if (items != null && !items.isEmpty()) {
                            if (listener != null) {
                                listener.onBackgroundSelected(items.get(index));
                            }
                            // Rebinds all rows so that the old row loses the highlight colour and
                            // the new one gains it.
                            notifyDataSetChanged();
                        }
                    }
                    AnrTracer.exit(41969);
                }
            });
        }
    }

    /**
     * Receives the layout of a newly clicked row. Repeat clicks do not reach it, and neither does
     * the default selection at index 0.
     */
    public interface OnBackgroundSelectedListener {
        void onBackgroundSelected(PuzzleLayout puzzleLayout);
    }
}
