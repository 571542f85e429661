/*
 * RecyclerView adapter that shows PosterEntity thumbnails loaded from app assets with Glide, in
 * square views sized at holder creation. The selected row shows the entity's pressed thumbnail,
 * and every other row shows the normal one. A colour marker is shown when the entity reports it is
 * loaded. Selection changes by a tap, which reports isByClick true, or by selectItem, which
 * reports false; both rebind every row. setSelectedIndex only records the index.
 */
package com.elrovio.puzzle.patchedworld.s;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrovio.beautyplus.R;
import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter {

    private List<PosterEntity> items;
    private Context context;
    private OnItemSelectedListener listener;

    /**
     * Pixel size applied to each thumbnail when its holder is created. Both sizes default to the
     * same dpToPx(50) value, giving a square.
     */
    private int thumbWidth;

    private int thumbHeight;

    /**
     * Defaults to 0, so the first row shows its pressed thumbnail until something else is
     * selected.
     */
    private int selectedIndex;

    public PuzzleAdapter(Context context, List<PosterEntity> items) {
        this.context = context;
        this.items = items;
        thumbWidth = DeviceUtils.dpToPx(50.0F);
        thumbHeight = thumbWidth;
    }

    @Override
    public int getItemCount() {
        AnrTracer.enter(5496);
        int count = items == null ? 0 : items.size();
        AnrTracer.exit(5496);
        return count;
    }

    public void selectItem(int position) {
        AnrTracer.enter(5497);
        // Empty lists and out-of-range positions are ignored. Unlike a tap, selecting the current
        // index again still notifies the listener and rebinds.
        if (items != null && !items.isEmpty() && position >= 0 && position < items.size()) {
            PosterEntity entity = items.get(position);
            selectedIndex = position;
            if (listener != null) {
                listener.onItemSelected(entity, position, false);
            }
            notifyDataSetChanged();
        }
        AnrTracer.exit(5497);
    }

    /**
     * Only holders created after this call get the new size, because the size is applied in the
     * holder constructor.
     */
    public void setThumbSize(int thumbWidth, int thumbHeight) {
        AnrTracer.enter(5493);
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        AnrTracer.exit(5493);
    }

    public void setListener(OnItemSelectedListener listener) {
        AnrTracer.enter(5499);
        this.listener = listener;
        AnrTracer.exit(5499);
    }

    /**
     * Changes the index without notifying the listener or rebinding, so the highlight appears only
     * on the next bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        AnrTracer.enter(5498);
        this.selectedIndex = selectedIndex;
        AnrTracer.exit(5498);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnrTracer.enter(5495);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemView.setTag(position);
        if (items != null && !items.isEmpty()) {
            PosterEntity entity = items.get(position);
            if (entity != null) {
                String thumbPath = null;
                // The selected row swaps to the pressed variant of its thumbnail. Each bind
                // recomputes this, so a recycled holder picks up the right image.
                if (selectedIndex == position) {
                    thumbPath = entity.getPressThumbnailPath();
                }else {
                    thumbPath = entity.getThumbnailPath();
                }
                itemViewHolder.loadImage(thumbPath);
                itemViewHolder.colorView.setVisibility(entity.isLoaded() ? View.VISIBLE : View.GONE);
            }
        }
        AnrTracer.exit(5495);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnrTracer.enter(5494);
        ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.puzzle_item, parent, false));
        AnrTracer.exit(5494);
        return viewHolder;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        private ImageView colorView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            colorView = itemView.findViewById(R.id.iv_puzzle_color);
            // The cast requires the thumbnail's parent in puzzle_item to be a RelativeLayout;
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
            params.width = thumbWidth;
            params.height = thumbHeight;
            thumbnail.setLayoutParams(params);
            // A tap goes through ItemClickListener back to onClick below.
            itemView.setOnClickListener(new ItemClickListener(this));
        }

        public void onClick(View v) {
            handleItemClick(v);
        }

        private void handleItemClick(View view) {
            AnrTracer.enter(20753);
            int index = (int) view.getTag();
            // Tapping the current selection is ignored. Otherwise the index changes and all rows
            // rebind, even when the list is empty.
            if(selectedIndex != index) {
                selectedIndex = index;
                if (items != null && !items.isEmpty()) {
                    PosterEntity entity = items.get(index);
                    if (listener != null) {
                        listener.onItemSelected(entity, index, true);
                    }
                }
                notifyDataSetChanged();
            }
            AnrTracer.exit(20753);
        }

        public void loadImage(String path) {
            AnrTracer.enter(20752);
            // A null or empty path skips loading, so the ImageView keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(path)) {
                Glide.with(context).load("file:///android_asset/" + path).into(thumbnail);
            }
            AnrTracer.exit(20752);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * isByClick is true for taps and false for selectItem, and index is the adapter position
         * of the entity.
         */
        void onItemSelected(PosterEntity entity, int index, boolean isByClick);
    }
}
