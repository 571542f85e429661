/*
 * Drives a photo-album grid in a RecyclerView, showing image tiles, a photo-count row and date or
 * year headers from an AlbumGroupedData model. currentData is the model that every bind, span
 * lookup and click reads. setData, setMode and applySelectionMode build a replacement in
 * pendingData and swap it in. In selection mode, taps add or remove images in
 * currentData.imagesByPath, limited by an optional filter and a maximum count, and each change is
 * published through a MutableLiveData of SelectionState. String payloads let tiles refresh only
 * their checkbox, thumbnail or effect label. onAttachedToRecyclerView must run before setSpanCount
 * or scrollToItem can act, since it creates the grid layout manager.
 */
package com.elrovio.mypage.album;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyplus.ImageManagers;
import com.elrovio.beautyplus.databinding.DateYearBindingBase;
import com.elrovio.beautyplus.databinding.ItemMyPageAlbumBinding;
import com.elrovio.beautyplus.databinding.ItemPhotoCountBinding;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.AlbumPrefs;
import com.elrovio.mypage.check.EffectChecker;
import com.elrovio.mypage.model.EffectItem;
import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.common.ClickThrottle;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;
import com.elrovio.beautyplus.R;
import app.prefs.AppSettings;
import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CommonAlbumAdapter extends RecyclerView.Adapter<CommonAlbumAdapter.ItemViewHolder> {

	/**
	 * getSpanSize gives every type except VIEW_TYPE_ITEM a full row; createItemViewHolder has no
	 * branch for VIEW_TYPE_EXTRA, so that type inflates the album tile layout.
	 */
	public static final int VIEW_TYPE_ITEM = 0;
	public static final int VIEW_TYPE_COUNT = 1;
	public static final int VIEW_TYPE_DATE = 2;
	public static final int VIEW_TYPE_EXTRA = 3;
	
	/**
	 * bindItemWithPayload tests payloads with contains, so several keys can be joined into one
	 * string, as clearSelection does with SELECT_CHANGE plus EFFECT_LABEL; BIND_POSITION matches
	 * no key and only refreshes the tile tag.
	 */
	private static final String BIND_POSITION_KEY = "BIND_POSITION";
	private static final String SELECT_CHANGE_KEY = "SELECT_CHANGE";
	private static final String THUMB_EFFECT_KEY = "THUMB_EFFECT";
	private static final String EFFECT_LABEL_KEY = "EFFECT_LABEL";
	
	/**
	 * thumbRequestOptions carries the placeholder, error and fallback drawables and is used for
	 * bitmap previews; fullRequestOptions has none and loads the drawable for tiles with effects.
	 * updateImageSize resizes both.
	 */
	private com.bumptech.glide.request.RequestOptions thumbRequestOptions;
	private com.bumptech.glide.request.RequestOptions fullRequestOptions;
	
	public CommonAlbumAdapter(Activity activity) {
		this.activity = activity;
		// The memory cache is skipped on low- and mid-end devices; the 120dp override holds only
		// until updateImageSize replaces it with short side divided by column count.
		thumbRequestOptions = new com.bumptech.glide.request.RequestOptions()
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
				.skipMemoryCache(DeviceLevelUtil.isLowEnd() || DeviceLevelUtil.isMidEnd())
				.centerCrop()
				.placeholder(R.drawable.edit_album_icon_placeholder)
				.error(R.drawable.edit_album_icon_placeholder)
				.fallback(R.drawable.edit_album_icon_placeholder)
				.override(DeviceUtils.dpToPx(120.0F));
		fullRequestOptions = new com.bumptech.glide.request.RequestOptions()
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
				.skipMemoryCache(DeviceLevelUtil.isLowEnd() || DeviceLevelUtil.isMidEnd())
				.centerCrop()
				.override(DeviceUtils.dpToPx(120.0F));
	}

	private Activity activity;
	private ScaleItemAnimator itemAnimator;
	
	private int selectedCount = 0;
	
	/**
	 * Each update posts a new SelectionState: position holds the number of selected images, and
	 * selectedCount holds the number of images that pass the filter.
	 */
	private MutableLiveData<SelectionState> selectionState = new MutableLiveData<>();

	private GridLayoutManager gridLayoutManager;
	
	private OnItemActionListener onItemActionListener;
	
	/**
	 * Integer.MAX_VALUE means no limit; onCheckClick compares the selection map size against this
	 * value before adding.
	 */
	private int maxSelectCount = Integer.MAX_VALUE;
	
	/**
	 * When true, setData carries the selection map into new data, and countFilteredItems does not
	 * reset the published selection to zero.
	 */
	private boolean isSelectAllShown;
	
	/**
	 * Controls effect labels, the effect loading overlay and applying effectList to newly checked
	 * images.
	 */
	private boolean isEffectEnabled;
	
	private boolean isSelectingEnabled;
	
	private ImageFilter imageFilter;
	
	private List<FilterGroup> filterList;
	
	private List<EffectItem> effectList;
	
	/**
	 * Starts empty, so getItemCount is 0 until setData fills it.
	 */
	private AlbumGroupedData currentData = new AlbumGroupedData();

	/**
	 * Gives other classes in the package read access to the adapter's current model.
	 */
	static AlbumGroupedData getCurrentData(CommonAlbumAdapter adapter) {
		return adapter.currentData;
	}
	
	/**
	 * setData and setMode swap this into currentData and clear it. applySelectionMode with
	 * addToQueue false leaves it filled with a queued section mode, and the next setData reuses it
	 * instead of creating a new one.
	 */
	private AlbumGroupedData pendingData;
	
	/**
	 * Runs when a tap would select more than maxSelectCount images.
	 */
	private Runnable onMaxSelectReached;
	
	private RecyclerView recyclerView;
	
	public @interface SelectionMode {
	
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The column count comes from AlbumPrefs. The span lookup makes headers and the count row
		// fill a whole row, so with 4 columns a date header takes span 4 and each image takes 1.
		gridLayoutManager = new GridLayoutManager(activity, AlbumPrefs.getAlbumColCount(activity));
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position)
            {
            	if (currentData != null) {
		            return currentData.getItemType(position) == VIEW_TYPE_ITEM ? 1: 
				            gridLayoutManager.getSpanCount();
	            }
            	return 1;
            }
        });
		recyclerView.setLayoutManager(gridLayoutManager);
		// Sizes thumbnails for the column count before any tile binds, so the first loads request
		// tiles of the short screen side divided by the column count.
		updateImageSize(AlbumPrefs.getAlbumColCount(activity));
		this.recyclerView = recyclerView;
		itemAnimator = new ScaleItemAnimator();
		((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
		this.recyclerView.setItemAnimator(itemAnimator);

	}

	@Override
	public CommonAlbumAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(CommonAlbumAdapter.ItemViewHolder holder, int position, List<Object> payloads) {
		bindItemWithPayload(holder, position, payloads);
	}

	@Override
	public void onBindViewHolder(CommonAlbumAdapter.ItemViewHolder holder, int position) {
		bindItem(holder, position);
	}

	@Override
	public int getItemCount() {
		return currentData.getItemCount();
	}

	@Override
	public int getItemViewType(int position) {
		// 0 is VIEW_TYPE_ITEM, so a missing model falls back to the tile type.
		return currentData != null ? currentData.getItemType(position) : 0;
	}

	/**
	 * Only COUNT and DATE get their own layouts. Every other type gets the album tile, which is
	 * the only holder that has click listeners.
	 */
	public CommonAlbumAdapter.ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_COUNT) {
			ItemPhotoCountBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
					R.layout.item_photo_count, parent, false);
			return new ItemViewHolder(textBinding);
		} else if (viewType == VIEW_TYPE_DATE) {
			DateYearBindingBase dateBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
					R.layout.item_photo_date, parent, false);
			return new ItemViewHolder(dateBinding);
		}
		ItemMyPageAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
				R.layout.item_my_page_album, parent, false);
		return new ItemViewHolder(binding);
	}

	public void bindItem(CommonAlbumAdapter.ItemViewHolder holder, int position) {
		TimeCounter timer = TimeCounter.createAndStart();
		if (getItemViewType(position) == VIEW_TYPE_COUNT) {
			// The count shows every image in the model, including ones the filter excludes.
			holder.textBinding.count.setText(activity.getString(R.string.x_photos, currentData.getImages().size() + ""));
		} else if (getItemViewType(position) == VIEW_TYPE_DATE) {
			AlbumGroupedData.DateHeader section = currentData.getSectionAt(position);
			if (section != null) {
				// Year headers show only the year. Other headers format their time with the
				// model's date style, currentData.mode.
				if (section.isYearHeader) {
					holder.dateBinding.dateText.setVisibility(View.GONE);
					holder.dateBinding.yearText.setVisibility(View.VISIBLE);
					holder.dateBinding.yearText.setText(section.y + "");
				} else {
					holder.dateBinding.dateText.setVisibility(View.VISIBLE);
					holder.dateBinding.yearText.setVisibility(View.GONE);
					holder.dateBinding.dateText.setText(AlbumImageChecks.formatWorkDate(activity, currentData.mode, section.timeMillis));
				}
			}
		} else {
			CAImageInfo image = currentData.getImageAt(position);
			
			if (image != null) {
				// Selection state is bound first, then the thumbnail with checkSame true, so an
				// effect tile shows the loading placeholder and starts a fresh bitmap preview.
				holder.updateSelectionView(image, currentData.sectionMode);
				holder.bindThumbnailImage(image, currentData.imageLabels.get(image), true);
			}
		}
		Debug.log("CommonAlbumAdapter", "onBindViewHolder:"+timer.elapsed());
	}

	public void bindItemWithPayload(CommonAlbumAdapter.ItemViewHolder holder, int position, List<Object> payloads) {
		if (getItemViewType(position) == VIEW_TYPE_ITEM) {
			
			// indexOfImage turns the adapter position, which counts headers and the count row,
			// into an index in getImages(). Click handlers and Glide callbacks read this tag as
			// that index.
			int imageIndex = currentData.indexOfImage(position);
			holder.itemView.setTag(imageIndex);
			
			// Only the parts a payload names are rebound; a selection change leaves the thumbnail
			// alone. Payloads that are not Strings are skipped, and a null or empty list falls
			// through to a full bindItem.
			if (payloads != null && !payloads.isEmpty()) {
				
				for (Object object : payloads) {
					if (object instanceof String) {
						String payload = (String) object; 
						CAImageInfo image = currentData.getImageAt(position);
						
						// This return leaves the whole method, so no full bind runs for a tile
						// whose image cannot be found.
						if (image==null) return;
						
						if (payload.contains(SELECT_CHANGE_KEY)) {
							holder.updateSelectionView(image, currentData.sectionMode);
						}
						
						if (payload.contains(THUMB_EFFECT_KEY)) {
							holder.bindThumbnailImage(image, currentData.imageLabels.get(image),false);
						}
						
						if (payload.contains(EFFECT_LABEL_KEY)) {
							holder.bindEffectText(currentData.imageLabels.get(image), effectLabel);
						}
					}
				}
				
				// Once payloads are present, a full bind never follows, even if no key matched;
				// such a payload only resets the tag.
				return;
			}
		}
		bindItem(holder, position);
	}

	private String effectLabel;
	
	/**
	 * Stores which effect name the labels display ("FILTER" and "ONE_KEY" are the names
	 * bindEffectText recognises). It then asks for an EFFECT_LABEL rebind of each selected image
	 * and of each image with stored labels, skipping selected ones so this method notifies each
	 * image once.
	 */
	public void setEffectLabel(String effectLabel) {
		this.effectLabel = effectLabel;


		// getSelectedItems returns null, not an empty list, when nothing is selected.
		List<CAImageInfo> selectedItems = getSelectedItems(false);
		if (selectedItems != null && !selectedItems.isEmpty()) {
			for (CAImageInfo caImageInfo : selectedItems) {
				notifyItemChanged(currentData.getItemPosition(caImageInfo), EFFECT_LABEL_KEY);
			}
		}

		if (!currentData.imageLabels.isEmpty()) {
			for (Map.Entry<CAImageInfo, List<EffectItem>> entry : currentData.imageLabels.entrySet()) {
				if (selectedItems != null && selectedItems.contains(entry.getKey())) continue;
				notifyItemChanged(currentData.getItemPosition(entry.getKey()), EFFECT_LABEL_KEY);
			}
		}
	}

	/**
	 * Returns false and notifies nothing when the current list is non-empty and isSameList reports
	 * the same list. A first load fills currentData in place, takes its date style from AlbumPrefs
	 * and reports an insert of every row. A later load builds pendingData with the current date
	 * style and swaps it in.
	 */
	public boolean setData(List<CAImageInfo> list) {
		if (currentData.getImages() != null
				&& !currentData.getImages().isEmpty()) {
			if (CAImageInfo.isSameList(currentData.getImages(), list))
				return false;
			
			// A pendingData queued by applySelectionMode keeps its queued section mode. Only a
			// newly created one copies the current section mode.
			if (pendingData == null) {
				pendingData =  new AlbumGroupedData();
				pendingData.sectionMode = currentData.sectionMode;
			}
			pendingData.setMode(currentData.mode);
			pendingData.setImages(list);
			if (isSelectAllShown){
				pendingData.imagesByPath = currentData.imagesByPath;
			}
			
			notifyDataSetChanged();
			
			currentData = pendingData;
			pendingData = null;
		} else {
			currentData.setImages(list);
			currentData.setMode(AlbumPrefs.getAlbumLayoutDate(activity));
			notifyItemRangeInserted(0, currentData.getItemCount()); 
		}
		
		// selectedCount is recounted for the new list only in selection mode (sectionMode 1).
		if (currentData.sectionMode == 1) {
			countFilteredItems(list);
		}
		
		return true;
	}
	
	public void setFilterList(List<FilterGroup> filterList) {
		this.filterList = filterList;
	}
	
	public void setSelectingEnabled(boolean isSelectingEnabled) {
		this.isSelectingEnabled = isSelectingEnabled;
	}
	
	public void setOnItemActionListener(OnItemActionListener listener) {
		onItemActionListener = listener;
	}
	
	/**
	 * Does nothing when the style is unchanged. Otherwise it regroups the same images under the
	 * new date style, sharing the same selection map object and keeping the section mode. It sends
	 * no notification itself.
	 */
	public void setMode(@AlbumImageChecks.DateStyle int targetStyle) {
		if (targetStyle == currentData.mode) return;
		pendingData = new AlbumGroupedData();
		pendingData.sectionMode = currentData.sectionMode;
		pendingData.mode = targetStyle;
		pendingData.imagesByPath = currentData.imagesByPath;
		
		pendingData.setImages(currentData.getImages());
		currentData = pendingData;
		pendingData = null;
	}

	/**
	 * Does nothing before attach, when gridLayoutManager is null, or when the count is unchanged.
	 * For example, with a 1080px short side, going from 3 to 4 columns changes the load size from
	 * 360 to 270.
	 */
	public void setSpanCount(int spanCount) {
		if (gridLayoutManager != null && gridLayoutManager.getSpanCount() != spanCount) {
			gridLayoutManager.requestSimpleAnimationsInNextLayout();
			gridLayoutManager.setSpanCount(spanCount);
			updateImageSize(spanCount);
		}
	}
	
	public void setMaxSelectCount(int maxSelectCount) {
		this.maxSelectCount = maxSelectCount;
	}
	
	public void setSelectionMode(@SelectionMode int mode) {
		applySelectionMode(mode, true);
	}

	/**
	 * Does nothing when the mode is unchanged, and mode 0 clears the selection at once. With
	 * addToQueue true the mode switches now and every row gets a SELECT_CHANGE rebind. With false
	 * the mode is only staged in pendingData until the next setData.
	 */
	public void applySelectionMode(@SelectionMode int mode, boolean addToQueue) {
		if (mode == currentData.sectionMode) return;
		if (mode == 0) {
			currentData.imagesByPath.clear();
		}
		// This recount also publishes a selection of zero unless isSelectAllShown is set.
		countFilteredItems(currentData.getImages());
		if (addToQueue) {
			currentData.sectionMode = mode;
			if (currentData.getImages() != null) {
				notifyItemRangeChanged(0, currentData.getItemCount(), SELECT_CHANGE_KEY);
			}
		} else {
			if (pendingData == null) pendingData = new AlbumGroupedData();
			pendingData.setImages(currentData.getImages());
			pendingData.sectionMode = mode;
		}
	}
	
	public void setImageFilter(ImageFilter imageFilter) {
		this.imageFilter = imageFilter;
	}
	
	/**
	 * Empties the selection, publishes zero, and rebinds checkboxes and effect labels with one
	 * combined payload.
	 */
	public void clearSelection() {
		currentData.imagesByPath.clear();
		updateSelectionState(0);
		notifyItemRangeChanged(0, currentData.getItemCount(), SELECT_CHANGE_KEY + EFFECT_LABEL_KEY);
	}
	
	private boolean matchesFilter(CAImageInfo image) {
		// With no filter set, every image can be selected.
		return imageFilter == null || imageFilter.test(image);
	}
	
	/**
	 * selectedCount becomes the number of selectable images, which toggleSelectAll uses as its
	 * target for "all selected". For example, 10 images with 3 failing the filter gives 7.
	 */
	private void countFilteredItems(List<CAImageInfo> images) {
		selectedCount = 0;
		if (images != null) {
			for (CAImageInfo image : images) {
				if (matchesFilter(image)) {
					selectedCount++;
				}
			}
		}
		if (!isSelectAllShown){
			updateSelectionState(0);
		}

	}
	
	private boolean isGifImage(CAImageInfo image) {
		// Matches only a lowercase ".gif" ending on the path.
		return image != null && !TextUtils.isEmpty(image.getImagePath()) && image.getImagePath().endsWith(".gif");
	}
	
	/**
	 * The return value of override is not used; the call changes the options object in place, and
	 * later loads reuse that object.
	 */
	@SuppressLint("CheckResult")
	public void updateImageSize(int spanCount) {
		if (thumbRequestOptions != null) {
			// For example, a 1080px short side with 3 columns gives 360px.
			thumbRequestOptions.override(DeviceUtils.getShortSide()/spanCount);
		}
		if (fullRequestOptions != null) {
			fullRequestOptions.override(DeviceUtils.getShortSide()/spanCount);
		}
	}
	
	/**
	 * position is an index in the image list. getItemPosition converts it to an adapter position
	 * so headers are counted; an out-of-range index or a negative result is ignored.
	 */
	public void scrollToItem(int position) {
		if (currentData.getImages() == null || position >= currentData.getImages().size()) return;
		CAImageInfo selectedImage = currentData.getImages().get(position);
		int itemPosition = currentData.getItemPosition(selectedImage);
		if (itemPosition >= 0)
			gridLayoutManager.scrollToPosition(itemPosition);
	}
	
	/**
	 * Stores the same effect list for each given image and sends THUMB_EFFECT so the tile reloads.
	 * The list is also kept as effectList, which onCheckClick applies to newly checked images.
	 */
	public void setEffectsForItems(List<CAImageInfo> images, List<EffectItem> list) {

		if (images != null) {
			for (CAImageInfo image : images) {
				currentData.imageLabels.put(image, list);
				notifyItemChanged(currentData.getItemPosition(image), THUMB_EFFECT_KEY);
			}
		}
		effectList = list;
	}
	
	public void deselectItem(CAImageInfo image) {
		// Selection is keyed by image path. Only a selected image triggers the count update and
		// the full rebind.
		if (image!=null && currentData.imagesByPath.get(image.getImagePath()) != null){
			currentData.imagesByPath.remove(image.getImagePath());
			updateSelectionState(currentData.imagesByPath.size());
			notifyDataSetChanged();
		}
	}

    /**
     * Taps are throttled. The selection counts as complete when the published count equals
     * selectedCount, and a tap then clears it. Otherwise every matching image is added by path, so
     * images already selected are not duplicated, and selectedCount is published. For example,
     * with 7 selectable and 5 selected, a tap selects all 7.
     */
    public void toggleSelectAll() {
		if (ClickThrottle.isFastClick()) return;

		if (getSelectionLiveData().getValue() != null && getSelectionLiveData().getValue().getPosition() == selectedCount) {
			// 已经全选，点击进入未全选状态
			currentData.imagesByPath.clear();
			updateSelectionState(0);
			notifyItemRangeChanged(0, currentData.getItemCount(), SELECT_CHANGE_KEY);
		} else {
			// 未全选，点击进入全选状态
			if (currentData.getImages()!=null) {
				for (CAImageInfo image : currentData.getImages()) {
					if (matchesFilter(image)) {
						currentData.imagesByPath.put(image.getImagePath(), image);
					}
				}
			}
			updateSelectionState(selectedCount);
			notifyItemRangeChanged(0, currentData.getItemCount(), SELECT_CHANGE_KEY);
		}
	}
	
	public List<CAImageInfo> getItems() {
		return currentData != null ? currentData.getImages() : null;
	}
	
	public OnItemActionListener getItemActionListenerField() {
		return onItemActionListener;
	}
	
	@SelectionMode
	public int getSelectionMode() {
		return currentData.sectionMode;
	}
	
	/**
	 * Without sort, the order follows the map's iteration order. With sort, the newest modify time
	 * comes first.
	 */
	public List<CAImageInfo> getSelectedItems(boolean sort) {
		if(currentData.imagesByPath == null || currentData.imagesByPath.isEmpty()){
			return null;
		} else{
			List<CAImageInfo> resultList = new ArrayList<>();
			for (Map.Entry<String, CAImageInfo> entry : currentData.imagesByPath.entrySet()) {
				resultList.add(entry.getValue());
			}
			
			// descending by timestamp
			if (sort && resultList.size()>0)
				Collections.sort(resultList, (first, second) -> first.getModifyTime() > second.getModifyTime() ? -1
						: (first.getModifyTime() < second.getModifyTime() ? 1 : 0));
			
			return resultList;
		}
	}
	
	
	public MutableLiveData<SelectionState> getSelectionLiveData() {
		return selectionState;
	}
	
	public Map<CAImageInfo, List<EffectItem>> getThumbEffects() {
		// Returns the model's own label map, so changes made through it affect later binds.
		return currentData != null ? currentData.imageLabels : null;
	}

	/**
	 * One holder class serves three layouts, and only the binding for its layout is non-null. This
	 * is why the tile methods return early when binding is null.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {
		ItemMyPageAlbumBinding binding;
		final CommonAlbumAdapter outerAdapter = CommonAlbumAdapter.this;
		
		DateYearBindingBase dateBinding;
		ItemPhotoCountBinding textBinding;
		
		/**
		 * A no-argument Handler uses the looper of the thread that creates the holder, which is
		 * where onCreateViewHolder runs.
		 */
		private Handler handler = new Handler();
		
		public ItemViewHolder(ItemMyPageAlbumBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Tapping the tile toggles selection or reports action 2; the action button reports
			// action 0.
			super.itemView.setOnClickListener(view -> onCheckClick(view));
			this.binding.actionButton.setOnClickListener(view -> onItemTap(view));
		}
		
		public ItemViewHolder(DateYearBindingBase dateBinding){
			super(dateBinding.getRoot());
			this.dateBinding = dateBinding;
		}
		
		public ItemViewHolder(ItemPhotoCountBinding textBinding) {
			super(textBinding.getRoot());
			this.textBinding = textBinding;
		}
		
		/**
		 * The label is hidden when effects are disabled. Otherwise it shows when the list has an
		 * effect or the checkbox is checked. The text comes from the first item whose name equals
		 * effectLabel. If none matches, the "none" style is used.
		 */
		private void bindEffectText(List<EffectItem> list, String effectLabel) {
			if (!isEffectEnabled) {
				binding.effectLabelView.setVisibility(View.GONE);
				return;
			}
			else {
				if (!EffectChecker.hasEffect(list) && !binding.checkBox.isChecked()) {
					binding.effectLabelView.setVisibility(View.GONE);
				} else {
					binding.effectLabelView.setVisibility(View.VISIBLE);
				}
			}
			int noFilterSelectedLabelBg = R.drawable.r3_bbb;
			int noEffectText = R.string.none_effect;
			int hasEffectBg = R.drawable.r3_fd7073;
			if (list != null && !list.isEmpty()) {
				for (EffectItem effectItem : list) {
					if ("FILTER".equals(effectLabel) && effectLabel.equals(effectItem.getName())) {
						int filterId = effectItem.getFeatureId();
						Filter filter = NewBeautyFilterManager.Companion.getInstance().getFilterById(filterId);
						if (filter==null){
							// An unknown feature id falls back to filter 0, which counts as no
							// filter unless the item has sub-modules.
							filter = NewBeautyFilterManager.Companion.getInstance().getFilterById(0);
						}
						if ((filter == null || filter.getFilterId() == 0) && effectItem.getSubModules() == null) {
							binding.effectLabelView.setBackgroundResource(noFilterSelectedLabelBg);
							binding.effectLabelView.setText(noEffectText);
						} else {
							binding.effectLabelView.setBackgroundResource(hasEffectBg);
							if (filter != null) {
								binding.effectLabelView.setText(filter.getFilterName(true));
							}else {
								binding.effectLabelView.setText(noEffectText);
							}
						}
						return;
					} else if ("ONE_KEY".equals(effectLabel) && effectLabel.equals(effectItem.getName())) {
						
						// Alpha is shown as a percentage: 0.456 gives Math.round(45.6) = 46, so
						// the label reads "46%".
						if (effectItem.getAlpha() > 0) {
							binding.effectLabelView.setBackgroundResource(hasEffectBg);
							binding.effectLabelView.setText(Math.round(effectItem.getAlpha() * 100) +  "%");
						} else {
							binding.effectLabelView.setBackgroundResource(noFilterSelectedLabelBg);
							binding.effectLabelView.setText(noEffectText);
						}
						return;
					}
				}
			}
			binding.effectLabelView.setBackgroundResource(noFilterSelectedLabelBg);
			binding.effectLabelView.setText(noEffectText);
		}
		
		@SuppressLint("CheckResult")
		private void bindThumbnailImage(CAImageInfo image, List<EffectItem> labels, boolean checkSame) {
			if (binding == null) return;
			binding.gifIcon.setVisibility(isGifImage(image) ? View.VISIBLE : View.GONE);
			// Only GIF images are marked as loaded here.
			image.setLoaded(isGifImage(image));
			if (isEffectEnabled && EffectChecker.hasEffect(labels)) {
				binding.effectLoadingView.setVisibility(View.VISIBLE);
				binding.checkBox.setVisibility(View.GONE);
				
				if (checkSame) {
					binding.thumbnail.setImageResource(R.drawable.setting_loading_icon_placeholder);
					ImageManagers.getActivityRequestManager(activity)
							.asBitmap()
							.load(image.getImagePath())
							.apply(thumbRequestOptions)
							.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
									// Glide replies after the holder may have been rebound, so the
									// image at the tagged index must still be the requested one.
									// The preview also stops applying once the overlay is hidden,
									// so it cannot replace the full image.
									final int tagPosition = (int) itemView.getTag();
									if (currentData.getImages() != null 
											&& tagPosition < currentData.getImages().size() 
											&& image.equals(currentData.getImages().get(tagPosition))
											&& binding.effectLoadingView.getVisibility()==View.VISIBLE) {
										binding.thumbnail.setImageBitmap(bitmap);
									}
								}
							});
				}
				
				ImageManagers.getActivityRequestManager(activity)
						.load(image.getImagePath())
						.apply(fullRequestOptions)
						.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
							@Override
							public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
								final int tagPosition = (int) itemView.getTag();
								if (currentData.getImages() != null 
									&& tagPosition < currentData.getImages().size()
										&& image.equals(currentData.getImages().get(tagPosition))) {
									binding.checkBox.setVisibility(View.VISIBLE);
										binding.thumbnail.setImageDrawable(resource);
									List<EffectItem> currentLabels = currentData.imageLabels.get(image);
									// The overlay clears only if the stored labels still match the
									// ones this load started with. A newer effect change keeps the
									// overlay until its own load ends.
									if (EffectChecker.isSameEffects(currentLabels, labels)) {
										binding.effectLoadingView.setVisibility(View.GONE);
										bindEffectText(currentLabels, effectLabel);
									}
								}
							}
						});
				
				bindEffectText(labels, effectLabel);
			} else {
					
				binding.thumbnail.setImageResource(R.drawable.setting_loading_icon_placeholder);
				
				// Removing earlier posts means that during fast rebinding, only the latest image
				// for this holder is loaded.
				handler.removeCallbacksAndMessages(null);
				handler.post(() -> loadPreviewImage(image));
				
				bindEffectText(null, effectLabel);
				
				binding.effectLoadingView.setVisibility(View.GONE);
			}
		}
		
		/**
		 * In selection mode, the checkbox shows only for images that match the filter, and it is
		 * checked when the image's path is in the map. Non-matching images get the mask instead.
		 * The action button shows only in mode 0 when selecting is enabled and the remote flag is
		 * off.
		 */
		private void updateSelectionView(CAImageInfo image, @SelectionMode int sectionMode) {
			if (binding == null) return;
			if (sectionMode == 1 && matchesFilter(image)) {
				boolean isChecked = currentData.imagesByPath.get(image.getImagePath()) != null;
				binding.checkBox.setVisibility(View.VISIBLE);
				binding.checkBox.setChecked(isChecked);
			} else {
				binding.checkBox.setVisibility(View.GONE);
			}
			binding.unselectableMask.setVisibility(sectionMode == 1 && !matchesFilter(image) ? View.VISIBLE : View.GONE);
			
			if (!isEffectEnabled) {
				binding.effectLabelView.setVisibility(View.GONE);
			}
			
			binding.actionButton.setVisibility(sectionMode == 0 && isSelectingEnabled && !AppSettings
					.isRemoteFlag() ?
					View.VISIBLE
					: View.GONE);
			
			
		}
		
		void onItemTap(View view) {
			if (onItemActionListener != null) {
				// The tag is the image index, so the listener receives the index in getImages(),
				// not the adapter position.
				final int tagPosition = (int) itemView.getTag();
				if (currentData.getImages() != null
						&&tagPosition < currentData.getImages().size()) {
					CAImageInfo image = currentData.getImages().get(tagPosition);
					onItemActionListener.onAction(0, tagPosition, image, this.itemView);
				}
			}
		}
		
		void onCheckClick(View view) {
			if (binding == null) return;
			// The clicked view is the tile root, which carries the image-index tag set in
			// bindItemWithPayload.
			final int tagPosition = (int) view.getTag();
			if (currentData.getImages() != null) {
				if (tagPosition < 0 || tagPosition >= currentData.getImages().size()) {
					return;
				}
			} else {
				return;
			}
			
			CAImageInfo image = currentData.getImages().get(tagPosition);
			
			if (currentData.sectionMode == 1) {
				if (!matchesFilter(image)) return;
				boolean isChecked;
				
				if (currentData.imagesByPath.get(image.getImagePath()) == null) {
					// The limit applies only when adding: with a maximum of 9 and 9 selected, a
					// tap runs the callback and selects nothing, while removing is always allowed.
					if (currentData.imagesByPath.size() >= maxSelectCount) {
						if (onMaxSelectReached != null) {
							onMaxSelectReached.run();
						}
						return;
					}
					currentData.imagesByPath.put(image.getImagePath(), image);
					isChecked = true;
				} else {
					currentData.imagesByPath.remove(image.getImagePath());
					isChecked = false;
				}

				updateSelectionView(image, 1);

				// A newly checked image takes the current effectList when its stored labels
				// differ, reloading without the preview. Unchecking leaves its labels in place.
				if (isEffectEnabled && isChecked) {
					if(!EffectChecker.isSameEffects(currentData.imageLabels.get(image), effectList)){
						bindThumbnailImage(image, effectList,false); 
						currentData.imageLabels.put(image, effectList);
					}
				}
				bindEffectText(effectList, effectLabel);
				
				// Publishes the map size, so the count follows each single toggle.
				updateSelectionState(currentData.imagesByPath.size());
				
			} else if (onItemActionListener != null) {
				onItemActionListener.onAction(2, tagPosition, image, view);
			}
		}
		
		void loadPreviewImage(CAImageInfo image) {
			// Skips loading once the activity is finishing. Exceptions thrown while starting the
			// load are logged and dropped.
			if (activity == null || activity.isFinishing()) return;
			try {
				ImageManagers.getActivityRequestManager(activity)
						.asBitmap()
						.load(image.getImageUri())
						.apply(thumbRequestOptions)
						.into(new AlbumThumbTarget(this, image));
			} catch (Exception ignore) {
				Debug.logException(ignore);
			}
		}
	}
	
	/**
	 * LiveData.setValue must run on the main thread. position receives the given count, and
	 * selectedCount receives the number of selectable images.
	 */
	private void updateSelectionState(int count) {
		SelectionState selectionState = new SelectionState();
		selectionState.setPosition(count);
		selectionState.setSelectedCount(this.selectedCount);
		getSelectionLiveData().setValue(selectionState);
	}
	
	public interface OnItemActionListener {
		/**
		 * The holder reports 0 for the action button and 2 for a tile tap outside selection mode.
		 */
		void onAction(@SelectionMode int action, int position, CAImageInfo image, View targetView);
	}

	/**
	 * Rows are the same item only when both are tiles with equal images, so headers and the count
	 * row are always replaced. Contents differ when the section mode changes, or when the label
	 * map is a different object and the old image had labels. The payload joins SELECT_CHANGE and
	 * THUMB_EFFECT for those two causes.
	 */
	private void diffAndDispatch(@NonNull AlbumGroupedData old, @NonNull AlbumGroupedData latest) {
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
			@Override
			public int getOldListSize() {
				return old.getItemCount();
			}

			@Override
			public int getNewListSize() {
				return latest.getItemCount();
			}

			@Override
			public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
				int oldType = old.getItemType(oldItemPosition);
				int newType = latest.getItemType(newItemPosition);
				if (oldType != newType) return false;
				if (oldType != VIEW_TYPE_ITEM) return false;

				CAImageInfo oldImg = old.getImageAt(oldItemPosition);
				CAImageInfo newImg = latest.getImageAt(newItemPosition);
				return oldImg != null && oldImg.equals(newImg);
			}

			@Override
			public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
				int oldType = old.getItemType(oldItemPosition);
				int newType = latest.getItemType(newItemPosition);
				if (oldType != newType) return false;
				if (oldType != VIEW_TYPE_ITEM) return false;

				if (latest.sectionMode != old.sectionMode) return false;
				// This compares map references, not contents.
				if (!old.imageLabels.isEmpty() && latest.imageLabels != old.imageLabels) {
					CAImageInfo oldImg = old.getImageAt(oldItemPosition);
					return old.imageLabels.get(oldImg) == null;
				}
				return true;
			}

			@Nullable
			@Override
			public Object getChangePayload(int oldItemPosition, int newItemPosition) {
				int oldType = old.getItemType(oldItemPosition);
				int newType = latest.getItemType(newItemPosition);
				
				if (oldType != VIEW_TYPE_ITEM || newType != VIEW_TYPE_ITEM) return null;
				
				String payload = "";
				if (latest.sectionMode != old.sectionMode) {
					payload += SELECT_CHANGE_KEY;
				}
				
				if (!old.imageLabels.isEmpty() && latest.imageLabels != old.imageLabels) {
					CAImageInfo oldImg = old.getImageAt(oldItemPosition);
					if (old.imageLabels.get(oldImg) != null) {
						payload += THUMB_EFFECT_KEY;
					}
				}
				return payload;
			}
		}, true); // detectMoves = true（如需关闭移动检测可传 false）

		diffResult.dispatchUpdatesTo(this);

		// 仅对"新列表"范围做一次绑定刷新（BIND_POSITION）
		if (latest.getItemCount() > 0) {
			// Positions shift after inserts, removals and moves, so each row in the new list gets
			// BIND_POSITION, which only resets the tile's image-index tag.
			notifyItemRangeChanged(0, latest.getItemCount(), BIND_POSITION_KEY);
		}
	}
	
	
	public interface ImageFilter {
		boolean test(CAImageInfo image);
	}

	/**
	 * position holds the number of selected images, and selectedCount holds the number of
	 * selectable images; toggleSelectAll compares the two.
	 */
	public class SelectionState {
		private int position;
		private int selectedCount;

		public int getPosition() {
			return position;
		}

		public int getSelectedCount() {
			return selectedCount;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public void setSelectedCount(int selectedCount) {
			this.selectedCount = selectedCount;
		}
	}
}
