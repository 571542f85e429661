/*
 * RecyclerView adapter showing selected album images as thumbnails, each with a delete button. The
 * image list is held by reference, so the owner mutates it and then calls notifyDataSetChanged,
 * and the adapter never removes items itself. A delete click goes from PuzzleItemClickListener to
 * the holder. The holder looks up the item at its current position and hands it to
 * OnItemRemovedListener, which does the actual removal.
 */
package com.elrovio.mypage.puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

public class PuzzleImageAdapter extends RecyclerView.Adapter {
    
    private List<CAImageInfo> images;
    private Context context;
    private OnItemRemovedListener listener;
    /**
     * Thumbnails are center-cropped to a 100dp square. The transformed result is cached on disk
     * and the memory cache stays on.
     */
    private RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .centerCrop()
            .override(DeviceUtils.dpToPx(100.0F));
    
    public PuzzleImageAdapter(Context context, List<CAImageInfo> images) {
        this.images = images;
        this.context = context;
    }
    
    /**
     * These static accessors let the inner holder reach the adapter's fields through its stored
     * adapter reference.
     */
    static RequestOptions getImageOptions(PuzzleImageAdapter adapter) {
        return adapter.imageOptions;
    }
    
    static List getImages(PuzzleImageAdapter adapter) {
        return adapter.images;
    }
    
    static OnItemRemovedListener getListener(PuzzleImageAdapter adapter) {
        return adapter.listener;
    }
    
    public void setListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        List list = this.images;
        return list == null ? 0 : list.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PuzzleViewHolder puzzleViewHolder = (PuzzleViewHolder) holder;
        List list = this.images;
        // Binding is skipped on an empty list so that nothing indexes into it; a null list already
        // yields zero items.
        if (!(list == null || list.isEmpty())) {
            CAImageInfo info = this.images.get(i);
            puzzleViewHolder.bindImage(puzzleViewHolder, context, info);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.puzzle_select_item, parent, false);
        return new PuzzleViewHolder(itemView);
    }
    
    class PuzzleViewHolder extends RecyclerView.ViewHolder {
        
        private ImageView imageView;
        public ImageView deleteButton;
        /**
         * Set to the enclosing adapter so the holder can reach its list, request options and
         * listener.
         */
        final PuzzleImageAdapter adapter;
        
        public PuzzleViewHolder(View itemView) {
            super(itemView);
            this.adapter = PuzzleImageAdapter.this;
            
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_puzzle);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.pv_puzzle_delete);
            this.deleteButton.setOnClickListener(new PuzzleItemClickListener(this));
        }
        
        public void onViewClick(View view) {
            onDeleteClick(view);
        }
        
        void bindImage(PuzzleViewHolder puzzleViewHolder, Context context, CAImageInfo caImageInfo) {
            puzzleViewHolder.loadImage(context, caImageInfo);
        }
        
        /**
         * A null image info or null context skips the load, so the view keeps whatever it last
         * showed.
         */
        private void loadImage(Context context, CAImageInfo caImageInfo) {
            if (caImageInfo == null || context == null){
                return;
            }
            Glide.with(context).asBitmap().load(caImageInfo.getImageUri())
                    .apply(PuzzleImageAdapter.getImageOptions(this.adapter)).into(this.imageView);
        }
        
        /**
         * getAdapterPosition returns -1 while the holder has no valid position, for example during
         * a pending update, and such clicks are ignored. Otherwise the item at that index is
         * passed to the listener, if one is set.
         */
        private void onDeleteClick(View view) {
            List list = PuzzleImageAdapter.getImages(this.adapter);
            if (!(list == null || list.isEmpty()) && getAdapterPosition() >= 0) {
                Object obj = PuzzleImageAdapter.getImages(this.adapter).get(getAdapterPosition());
                if (PuzzleImageAdapter.getListener(this.adapter) != null) {
                    PuzzleImageAdapter.getListener(this.adapter).onItemRemoved((CAImageInfo) obj);
                }
            }
        }
    }
    
    public interface OnItemRemovedListener {
        void onItemRemoved(CAImageInfo caImageInfo);
    }
}
