/*
 * RecyclerView adapter for a strip of photo thumbnails that can switch into a multi-select mode.
 * setItems supplies the images; it sorts them with the optional reference list and compares them
 * with the current list before redrawing. setSelectedImage marks the image currently shown, and
 * setSelectionMode seeds the selection with it. Selections live in a map keyed by image path; taps
 * add to it only while fewer than ten are selected, and the count is published through LiveData.
 * Each bound row stores its position in the item view's tag. On a thumbnail tap, PreviewHolder
 * reads that position to toggle selection or, outside selection mode, to ask the attached
 * CustomRecyclerView to select it.
 */
package com.elrovio.mypage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.CustomRecyclerView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.PreviewHolder> {
    private static final int MAX_SELECTED = 10;
    private Activity activity;
    /**
     * Null until set, or after setItems(null); getItemCount treats null as zero rows.
     */
    private List<CAImageInfo> items;
    /**
     * Optional ordering source; while it is non-null, setItems sorts every new list with it.
     */
    private List<CAImageInfo> referenceList;
    /**
     * Selected images keyed by image path, so two entries with the same path count once.
     */
    private Map<String, CAImageInfo> selectedMap = new HashMap(16);
    /**
     * The image currently shown; in selection mode its row shows a fixed marker instead of a
     * checkbox, and taps on it are ignored.
     */
    private CAImageInfo selectedImage;
    private MutableLiveData<Integer> selectedCount = new MutableLiveData();
    /**
     * Run when a tap would add an eleventh selection.
     */
    private Runnable onSelectionLimit;
    /**
     * Index of selectedImage in items, or -1 when it is absent; recomputed by setSelectedImage and
     * setReferenceList.
     */
    private int selectedPosition;
    private com.bumptech.glide.request.RequestOptions glideOptions;
    private boolean selectionMode;
    private CustomRecyclerView recyclerView;
    
    /**
     * Static accessors through which PreviewHolder.toggleSelect reads the adapter's fields; each
     * returns the field as it is.
     */
    static List accessItems(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31619);
        List result = adapter.items;
        AnrTracer.recordEnter(31619);
        return result;
    }
    
    static boolean accessSelectionMode(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31620);
        boolean result = adapter.selectionMode;
        AnrTracer.recordEnter(31620);
        return result;
    }

    
    static CAImageInfo accessSelectedImage(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31621);
        CAImageInfo result = adapter.selectedImage;
        AnrTracer.recordEnter(31621);
        return result;
    }
    
    static Map accessSelectedMap(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31622);
        Map result = adapter.selectedMap;
        AnrTracer.recordEnter(31622);
        return result;
    }
    
    static Runnable accessOnSelectionLimit(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31623);
        Runnable result = adapter.onSelectionLimit;
        AnrTracer.recordEnter(31623);
        return result;
    }
    
    static MutableLiveData accessSelectedCount(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31624);
        MutableLiveData result = adapter.selectedCount;
        AnrTracer.recordEnter(31624);
        return result;
    }
    
    static CustomRecyclerView accessRecyclerView(PhotoPreviewAdapter adapter) {
        AnrTracer.recordExit(31625);
        CustomRecyclerView result = adapter.recyclerView;
        AnrTracer.recordEnter(31625);
        return result;
    }

    public PhotoPreviewAdapter(Activity activity) {
        this.activity = activity;
        // Thumbnail size example: where 63dp is 189px and 2dp is 6px, the width is (int)(189 ×
        // 0.765) = 144, and 144 − 6 gives 138px wide, with a height of 59dp (177px).
        int height = DeviceUtils.dpToPx(59.0f);
        int width = (int) (((float) DeviceUtils.dpToPx(63.0f)) * 0.765f);
        com.bumptech.glide.request.RequestOptions apply = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        boolean lowEndDevice = true;
        // The flag passed to skipMemoryCache stays true on low-end and mid-end devices.
        if (!DeviceLevelUtil.isLowEnd() && !DeviceLevelUtil.isMidEnd()) {
            // Only devices that are neither low-end nor mid-end keep the memory cache.
            lowEndDevice = false;
        }
        // One placeholder drawable stands in while loading, on error and for a null source;
        // override fixes the decoded size computed above.
        this.glideOptions = apply.skipMemoryCache(lowEndDevice).placeholder(R.drawable.edit_album_icon_placeholder).error(R.drawable.edit_album_icon_placeholder).fallback(R.drawable.edit_album_icon_placeholder).override(width - DeviceUtils.dpToPx(2.0f), height);
    }

    /**
     * An image found in referenceList sorts before one that is not. Otherwise, including when both
     * or neither are found, the newer modify time comes first, and equal times fall back to
     * reverse path order. Positions decide only presence, not relative order, and a null
     * referenceList makes both -1. Example: o1 at index 2 with o2 absent gives -1, so o1 comes
     * first. Equal times with paths a.jpg and b.jpg negate a negative compareTo, so b.jpg comes
     * first.
     */
    static int compareByPosition(List<CAImageInfo> referenceList, CAImageInfo o1, CAImageInfo o2) {
        int i = 0;
        AnrTracer.recordExit(31618);
        int positionA = referenceList == null ? -1 : referenceList.indexOf(o1);
        int positionB = referenceList == null ? -1 : referenceList.indexOf(o2);
        if ((positionA == -1) ^ (positionB == -1)) {
            if (positionA == -1) {
                i = 1;
            } else {
                i = -1;
            }
            AnrTracer.recordEnter(31618);
            return i;
        } else if (o1.getModifyTime() == o2.getModifyTime()) {
            i = -(o1.getImagePath().compareTo(o2.getImagePath()));
            AnrTracer.recordEnter(31618);
            return i;
        } else {
            if (o1.getModifyTime() > o2.getModifyTime()) {
                i = -1;
            } else {
                i = 1;
            }
            AnrTracer.recordEnter(31618);
            return i;
        }
    }

    private void sortByReference(List<CAImageInfo> list, List<CAImageInfo> referenceList) {
        AnrTracer.recordExit(31606);
        // Sorts in place, so the list passed must be mutable; the ImageInfoComparator is built
        // around referenceList.
        Collections.sort(list, new ImageInfoComparator(referenceList));
        AnrTracer.recordEnter(31606);
    }

    @Override
    public int getItemCount() {
        AnrTracer.recordExit(31616);
        int size = this.items == null ? 0 : this.items.size();
        AnrTracer.recordEnter(31616);
        return size;
    }

    public List<CAImageInfo> getItems() {
        AnrTracer.recordExit(31607);
        List<CAImageInfo> list = this.items;
        AnrTracer.recordEnter(31607);
        return list;
    }

    public List<CAImageInfo> getReferenceList() {
        AnrTracer.recordExit(31604);
        List<CAImageInfo> list = this.referenceList;
        AnrTracer.recordEnter(31604);
        return list;
    }

    public MutableLiveData<Integer> getSelectedCountLiveData() {
        AnrTracer.recordExit(31608);
        MutableLiveData<Integer> mutableLiveData = this.selectedCount;
        AnrTracer.recordEnter(31608);
        return mutableLiveData;
    }

    public int getSelectedPosition() {
        AnrTracer.recordExit(31605);
        int i = this.selectedPosition;
        AnrTracer.recordEnter(31605);
        return i;
    }

    public List<CAImageInfo> getSelectedImages() {
        AnrTracer.recordExit(31613);
        // Builds a fresh list on each call; the order follows HashMap iteration, not tap order.
        List<CAImageInfo> selected = new LinkedList();
        for (Entry<String, CAImageInfo> entry : this.selectedMap.entrySet()) {
            selected.add(entry.getValue());
        }
        AnrTracer.recordEnter(31613);
        return selected;
    }

    public void bindItem(PreviewHolder holder, int position) {
        AnrTracer.recordExit(31615);

        CAImageInfo imageInfo = this.items.get(position);
        // Stored before loading, so a tap on this row resolves to its current position.
        holder.itemView.setTag(Integer.valueOf(position));
        // Image loading is skipped once the activity is gone or finishing; the selection markers
        // are still updated.
        if (!(this.activity == null || this.activity.isFinishing())) {
            GlideProxy.withActivity(this.activity).load(imageInfo.getImageUri()).apply(this.glideOptions).into(holder.thumb);
        }
        // In selection mode the shown image gets the fixed marker. Other rows show a checkbox only
        // in selection mode, checked when their path is in selectedMap.
        if (this.selectionMode && imageInfo.equals(this.selectedImage)) {
            holder.defaultSelectIcon.setVisibility(View.VISIBLE);
            holder.selectBox.setVisibility(View.GONE);
        } else {
            holder.selectBox.setVisibility(this.selectionMode ?  View.VISIBLE :  View.GONE);
            holder.selectBox.setChecked(this.selectedMap.get(imageInfo.getImagePath()) != null);
            holder.defaultSelectIcon.setVisibility(View.GONE);
        }
        AnrTracer.recordEnter(31615);
    }

    public PreviewHolder createItemHolder(ViewGroup parent, int viewType) {
        AnrTracer.recordExit(31614);
        PreviewHolder previewHolder = new PreviewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_preview_photo, parent, false));
        AnrTracer.recordEnter(31614);
        return previewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AnrTracer.recordExit(31610);
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the host to be a CustomRecyclerView; toggleSelect and setSelectionMode
        // use it.
        this.recyclerView = (CustomRecyclerView) recyclerView;
        AnrTracer.recordEnter(31610);
    }

    @Override
    public void onBindViewHolder(PreviewHolder viewHolder, int i) {
        AnrTracer.recordExit(31617);
        bindItem(viewHolder, i);
        AnrTracer.recordEnter(31617);
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AnrTracer.recordExit(31617);
        PreviewHolder createItemHolder = createItemHolder(viewGroup, i);
        AnrTracer.recordEnter(31617);
        return createItemHolder;
    }

    public void setSelectedImage(CAImageInfo selectedImage) {
        AnrTracer.recordExit(31611);
        // Ignored until items exist, so a selectedImage given before the first setItems is
        // dropped.
        if (this.items == null) {
            AnrTracer.recordEnter(31611);
            return;
        }
        this.selectedImage = selectedImage;
        // Set to -1 when the image is not in items.
        this.selectedPosition = this.items.indexOf(selectedImage);
        if (this.selectionMode) {
            // Outside selection mode no marker depends on selectedImage, so no redraw is needed.
            notifyDataSetChanged();
        }
        AnrTracer.recordEnter(31611);
    }

    public void setItems(List<CAImageInfo> list) {
        AnrTracer.recordExit(31602);
        if (list != null) {
            // Works on a copy, so sorting never reorders the caller's list.
            list = new ArrayList(list);
            if (this.referenceList != null) {
                sortByReference(list, this.referenceList);
            }
            // When CAImageInfo.isSameList accepts the sorted copy against the current items,
            // nothing changes and no redraw happens.
            if (CAImageInfo.isSameList(this.items, list)) {
                AnrTracer.recordEnter(31602);
                return;
            }
        }
        // A null list comes straight here, clearing the rows without pruning selections.
        this.items = list;
        if (this.selectionMode && list != null) {
            // Drops selections whose image is absent from the new list (by equals), then publishes
            // the new count; for example, three selected with one missing leaves 2.
            Iterator<Entry<String, CAImageInfo>> iterator = this.selectedMap.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!list.contains(iterator.next().getValue())) {
                    iterator.remove();
                }
            }
            this.selectedCount.setValue(Integer.valueOf(this.selectedMap.size()));
        }
        notifyDataSetChanged();
        AnrTracer.recordEnter(31602);
    }

    public void setReferenceList(List<CAImageInfo> referenceList) {
        AnrTracer.recordExit(31603);
        this.referenceList = referenceList;
        // Requires items to be non-null; re-sorts the current rows in place and refreshes
        // selectedPosition because indices move.
        sortByReference(this.items, referenceList);
        this.selectedPosition = this.items.indexOf(this.selectedImage);
        notifyDataSetChanged();
        AnrTracer.recordEnter(31603);
    }

    public void setOnSelectionLimit(Runnable onSelectionLimit) {
        AnrTracer.recordExit(31609);
        this.onSelectionLimit = onSelectionLimit;
        AnrTracer.recordEnter(31609);
    }

    public void setSelectionMode(boolean selectionMode) {
        AnrTracer.recordExit(31612);
        // Whether entering or leaving, the selection restarts with just selectedImage, so the
        // published count is 1. selectedImage must be set and the view attached beforehand.
        this.selectionMode = selectionMode;
        this.selectedMap.clear();
        this.selectedMap.put(this.selectedImage.getImagePath(), this.selectedImage);
        this.selectedCount.setValue(Integer.valueOf(this.selectedMap.size()));
        // Brings the shown image into view after the switch.
        this.recyclerView.scrollToPosition(this.selectedPosition);
        notifyDataSetChanged();
        AnrTracer.recordEnter(31612);
    }

    /**
     * Row holder that caches the thumbnail, checkbox and fixed-marker views; the thumbnail gets a
     * ClickForwarder built with this holder and the item view.
     */
    class PreviewHolder extends RecyclerView.ViewHolder  {
        CheckBox selectBox;
        ImageView defaultSelectIcon;
        ImageView thumb;
        // the item view's tag holds the adapter position set in bindItem
        private void handleThumbClick(View itemView, View clickedView) {
            AnrTracer.recordExit(29593);
            toggleSelect(((Integer) itemView.getTag()).intValue());
            AnrTracer.recordEnter(29593);
        }

        public void onItemClick(View itemView, View clickedView) {
            this.handleThumbClick(itemView, clickedView);
        }

        public PreviewHolder(View itemView) {
            super(itemView);
            this.thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            this.selectBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            this.defaultSelectIcon = (ImageView) itemView.findViewById(R.id.iv_default_select);
            this.thumb.setOnClickListener(new ClickForwarder(this, itemView));
        }

        private void toggleSelect(int position) {
            AnrTracer.recordExit(29592);
            // With no items, or a position past the end, the tap has no effect.
            if (PhotoPreviewAdapter.accessItems(PhotoPreviewAdapter.this) == null || PhotoPreviewAdapter.accessItems(PhotoPreviewAdapter.this).size() <= position) {
                AnrTracer.recordEnter(29592);
                return;
            }
            if (PhotoPreviewAdapter.accessSelectionMode(PhotoPreviewAdapter.this)) {
                CAImageInfo bean = (CAImageInfo) PhotoPreviewAdapter.accessItems(PhotoPreviewAdapter.this).get(position);
                // Taps on the shown image change nothing.
                if (bean.equals(PhotoPreviewAdapter.accessSelectedImage(PhotoPreviewAdapter.this))) {
                    AnrTracer.recordEnter(29592);
                    return;
                }
                if (((CAImageInfo) PhotoPreviewAdapter.accessSelectedMap(PhotoPreviewAdapter.this).get(bean.getImagePath())) == null) {
                    // Adds only below the cap of 10. With 10 entries, the tap runs
                    // onSelectionLimit instead and leaves the box as it was.
                    if (PhotoPreviewAdapter.accessSelectedMap(PhotoPreviewAdapter.this).size() < 10) {
                        PhotoPreviewAdapter.accessSelectedMap(PhotoPreviewAdapter.this).put(bean.getImagePath(), bean);
                        this.selectBox.setChecked(true);
                    } else if (PhotoPreviewAdapter.accessOnSelectionLimit(PhotoPreviewAdapter.this) != null) {
                        PhotoPreviewAdapter.accessOnSelectionLimit(PhotoPreviewAdapter.this).run();
                    }
                } else {
                    // An image that is already selected is removed by the tap.
                    PhotoPreviewAdapter.accessSelectedMap(PhotoPreviewAdapter.this).remove(bean.getImagePath());
                    this.selectBox.setChecked(false);
                }
                // The count is republished after every selection-mode tap, even when the cap
                // blocked the add.
                PhotoPreviewAdapter.accessSelectedCount(PhotoPreviewAdapter.this).setValue(PhotoPreviewAdapter.accessSelectedMap(PhotoPreviewAdapter.this).size());
            } else if (PhotoPreviewAdapter.accessRecyclerView(PhotoPreviewAdapter.this) != null) {
                 // Outside selection mode, the tap is handed to the recycler view's selectPosition
                 // with true.
                 PhotoPreviewAdapter.accessRecyclerView(PhotoPreviewAdapter.this).selectPosition(position, true);
            }
            AnrTracer.recordEnter(29592);
        }
    }
}
