/*
 * Shows one category of montage materials as a 12-span grid and tracks which of them are picked.
 * The fragment takes the category's list from an activity-scoped MontageViewModel, writes each
 * item's index into it and hands the items to MontageAdapter. A tap passes through the view
 * holder's guards for network, availability and version; applySelection then updates each item's
 * pending flag and the adapter's ID sets, keeping one pick per material type. saveMaterial
 * publishes those sets to the MontageState singleton and posts the chosen material to the view
 * model's LiveData. updateCategory drives toggleItem with a stored adapter position.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.SelectImageView;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.beautyplus.R;

import app.dialog.BaseDialog;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 相机拍摄美拍道具列表布局
 */
public class MontagePageFragment extends BaseMontageFragment {

    /**
     * Obtained through the activity, so every fragment of that activity that asks for
     * MontageViewModel gets the same instance, with the same material source and the same
     * selection LiveData.
     */
    private MontageViewModel viewModel;

    /**
     * Reads the adapter's sets through saveMaterial, so it needs onViewCreated to have run first;
     * before that, adapter is still null.
     */
    public void selectMaterial(MontageMaterial material) {
        saveMaterial(material);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The cast assumes the inherited activity field is a FragmentActivity. The view model is
        // set here because loadMaterials, called from onViewCreated, depends on it.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel.class);
        return inflater.inflate(R.layout.item_montage_page, container, false);
    }

    private RecyclerView recyclerView;
    private MontageAdapter adapter;
    /**
     * True only between onViewCreated and onDestroyView. loadData checks it so that a reload
     * requested while no view exists does not touch recyclerView.
     */
    private boolean adapterReady;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after teardown, so loadData is ignored until a new view is created.
        adapterReady = false;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.montage_material_container);
        // The layout manager must be set before setAdapter below. The adapter installs its span
        // lookup in onAttachedToRecyclerView, and only if a GridLayoutManager is already present.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 12, RecyclerView.VERTICAL, false));

        // Multi-select is on only for group types 8, 9, 11, 12 and 13. Every other type uses
        // single select, where a pending item cannot be tapped off.
        boolean multiSelect = getGroupType() == 8
                || getGroupType() == 9
                || getGroupType() == 11
                || getGroupType() == 12
                || getGroupType() == 13;

        adapter = new MontageAdapter(getGroupType(), multiSelect);
        // The adapter calls this listener after each tap that passes its guards, and from
        // toggleItem when its updateListener flag is true.
        adapter.setListener(new PanelItemListener(this));
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setAdapter(adapter);
        adapterReady = true;

        // First load for this view; later refreshes come through loadData.
        loadMaterials(getCategoryId());
    }

    @Override
    public void loadData() {
        if (adapterReady) {
            loadMaterials(getCategoryId());
        }
    }

    private void loadMaterials(final String categoryId) {
        final List<MontageMaterial> materials = viewModel.getMaterialsFor(categoryId, true);
        // Indexes are written before the adapter takes the list. For example, a list of three gets
        // usage counts 0, 1 and 2, matching the adapter positions after setMaterials.
        updateIndexes(materials);
        // Re-attaches the adapter if it was detached, so that setMaterials below has a grid to
        // refresh.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        // setMaterials copies the references into the adapter's own list. Later adding or removing
        // in the returned list does not reach the grid, but the item objects themselves are
        // shared.
        adapter.setMaterials(materials);
    }

    private void updateIndexes(final List<MontageMaterial> materials) {
        // 对数据设置位置，方便定位
        for (int i = 0; i < materials.size(); i++) {
            materials.get(i).setUsageCount(i);
        }
    }

    private void saveMaterial(MontageMaterial material) {
        // Publishes, per group type, whether any paid item is picked and whether any picked paid
        // item is still locked. The sets are read as they stand, so calling this before
        // applySelection would publish the previous pick.
        MontageState.getInstance().setFlag(getGroupType(), adapter.hasSelected(), adapter.hasPending());
        // Passes the adapter's pendingIds set itself, which holds the IDs of picked paid items
        // that were neither purchased nor covered by a subscription.
        MontageState.getInstance().setTags(getGroupType(), adapter.pendingIds);
        // LiveData.setValue must run on the main thread and delivers to active observers right
        // away.
        viewModel.getSelectedLiveData().setValue(material);
    }

    @Override
    public void updateCategory(final String categoryName, final int groupPosition, final boolean expand) {
        // categoryName is not used. groupPosition is treated as an adapter position, and expand
        // decides whether the listener hears about the change.
        if (adapter != null) {
            adapter.toggleItem(groupPosition, expand);
        }
    }

    /**
     * adapter
     */
    public static class MontageAdapter extends RecyclerView.Adapter<MontageAdapter.MaterialViewHolder> {

        /**
         * Stored in groupPositions when a multi-select tap unpicks an item. No valid position
         * equals it, so toggleItem will not select any item of that type.
         */
        private static final int INVALID_INDEX = -1;

        /**
         * Singleton state; the adapter reads its gender code to choose which red-dot flag applies.
         */
        private MontageState montageConfig;
        private List<MontageMaterial> materials = new ArrayList<>();
        /**
         * Maps each material type to the position last tapped for that type, and toggleItem only
         * selects an item whose position is recorded here. SparseIntArray.get returns 0 for a
         * missing key, so an unrecorded type matches position 0.
         */
        private SparseIntArray groupPositions = new SparseIntArray();
        /**
         * IDs of paid materials that are currently picked; free materials never enter this set.
         */
        private HashSet<String> selectedIds = new HashSet<>();
        /**
         * The part of selectedIds that was locked when picked, meaning neither purchased nor
         * covered by a valid subscription.
         */
        private HashSet<String> pendingIds = new HashSet<>();
        private OnMaterialSelectListener selectListener;
        private int montageType;
        private boolean multiSelect;

        MontageAdapter(@MontageConfig2.PartId final int type, final boolean multiSelect) {
            montageType = type;
            montageConfig = MontageState.getInstance();
            this.multiSelect = multiSelect;
            // With getItemId below, IDs are the positions themselves. An ID follows the slot, not
            // the material, so replacing the list through setMaterials reuses the same IDs for
            // different items.
            setHasStableIds(true);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        public static final int VIEW_TYPE_NORMAL = 0;
        public static final int VIEW_TYPE_SPECIAL = 1;

        @Override
        public int getItemViewType(final int position) {
            // Paused items use the skin layout. bindItemView and updateSelectedState read the same
            // flag to choose between the skin and common containers.
            if (materials.get(position).isPaused()) {
                return VIEW_TYPE_SPECIAL;
            }
            return VIEW_TYPE_NORMAL;
        }

        private void setListener(final OnMaterialSelectListener selectListener) {
            this.selectListener = selectListener;
        }

        public boolean hasSelected() {
            return selectedIds.size() > 0;
        }

        /**
         * Narrower than isItemEnabled: an item that is watched, or allowed only by
         * isFeatureEnabled, still counts as locked here.
         */
        private boolean isUnlocked(int position) {
            return CameraSettings.isPurchasedFor(materials.get(position).getGoodsId()) || SubscribePrefs.isSubscriptionValid();
        }

        /**
         * Sets the item's pending flag. For paid items it also mirrors the flag into selectedIds,
         * and into pendingIds while the item is still locked.
         */
        private void applySelection(final int position, final boolean pending) {
            materials.get(position).setPending(pending);

            if (materials.get(position).getPaid() == 1) {
                // 所有收费道具执行添加到已选
                if (pending) {
                    selectedIds.add(materials.get(position).getMaterialId());
                } else {
                    selectedIds.remove(materials.get(position).getMaterialId());
                }

                if (!isUnlocked(position)) {
                    // 锁定状态
                    if (pending) {
                        pendingIds.add(materials.get(position).getMaterialId());
                    } else {
                        pendingIds.remove(materials.get(position).getMaterialId());
                    }
                }
            }

            // Runs for both picking and unpicking: every other item of the same type is unpicked
            // and dropped from both sets. Example: items 1 and 4 share type 2 and item 4 is
            // pending; applySelection(1, true) leaves only item 1 pending and removes item 4's ID.
            for (int i = 0; i < materials.size(); i++) {
                if (materials.get(i).getType() == materials.get(position).getType() && i != position) {
                    materials.get(i).setPending(false);
                    selectedIds.remove(materials.get(i).getMaterialId());
                    pendingIds.remove(materials.get(i).getMaterialId());
                }
            }
        }

        public boolean hasPending() {
            return pendingIds.size() > 0;
        }

        public void setMaterials(List<MontageMaterial> materials) {
            // Clears, then copies, so the caller's list object is not kept. notifyDataSetChanged
            // then rebinds every row.
            this.materials.clear();
            this.materials.addAll(materials);
            notifyDataSetChanged();
        }

        /**
         * Picks a position from outside a tap, as updateCategory does; positions out of range do
         * nothing.
         */
        void toggleItem(final int position, final boolean updateListener) {
            if (position >= 0 && position < materials.size()) {
                // A pick goes through only when the item is idle, has its file on disk and holds
                // the position last recorded for its type. Example: tapping item 5 before it is
                // downloaded records 5 for its type; once its file exists, toggleItem(5, ...)
                // selects it, while toggleItem(6, ...) for the same type only redraws row 6.
                if (!materials.get(position).isIdle() || !materials.get(position).hasLocalFile() || groupPositions.get(materials.get(position).getType()) != position) {
                    // A failed item is reset to the default material path and unpicked, which also
                    // unpicks the rest of its type; the listener then hears about it.
                    if (materials.get(position).isFailed()) {
                        materials.get(position).setCachePath(MontageConfig2.getDefaultMaterialPath());
                        applySelection(position, false);
                        if (selectListener != null && updateListener) {
                            selectListener.onMaterialSelected(materials.get(position));
                        }
                        notifyDataSetChanged();
                        return;
                    }
                    // Any other mismatch only redraws that row and leaves the selection as it was.
                    notifyItemChanged(position);
                    return;
                }
                applySelection(position, true);
                if (selectListener != null && updateListener) {
                    selectListener.onMaterialSelected(materials.get(position));
                }
                // Full refresh, because applySelection may have changed other rows of the same
                // type.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return materials.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
            // Runs when setAdapter attaches this adapter. If no GridLayoutManager is set yet, the
            // cells keep the default span size.
            final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager glm = (GridLayoutManager) lm;
                glm.setSpanSizeLookup(new MontageSpanSizeLookup(this, glm.getSpanCount()));
            }
        }

        @NonNull
        @Override
        public MaterialViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new MaterialViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_montage_material, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MaterialViewHolder holder, final int position) {
            // Binds in this order: AI badge, content, selection highlight, download overlay. Each
            // step reads the holder's own adapter position instead of the position argument.
            holder.updateAiVisibility();
            holder.bindItemView(holder.itemView.getContext());
            holder.updateSelectedState();
            holder.updateDownloadState();
        }

        public interface OnMaterialSelectListener {
            void onMaterialSelected(MontageMaterial material);
        }

        /**
         * An inner class, so it reads the adapter's materials, sets and multiSelect directly.
         */
        class MaterialViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivSkinIcon;
            private ImageView ivMaterialIcon;
            private ImageView ivDownload;
            private CircleDownloadProgressView downloadProgress;
            private FrameLayout skinContainer;
            private RelativeLayout commonContainer;
            private SelectImageView selectImage;
            private ImageView ivAiIcon;
            private ImageView ivPaid;
            private ImageView ivRedDot;

            MaterialViewHolder(final View itemView) {
                super(itemView);
                bindViews(itemView);
            }

            void updateAiVisibility() {
                // The AI badge shows only while the item is downloading; bindItemView picks its
                // colour in that state.
                if (materials.get(getAdapterPosition()).isDownloading()) {
                    ivAiIcon.setVisibility(View.VISIBLE);
                } else {
                    ivAiIcon.setVisibility(View.GONE);
                }
            }

            /**
             * Parses getLimitVersion as a float; null or text that cannot be parsed leaves 0.
             * Example: a limit of "2.5" passes when getArVersion returns 3.0, while "3.1" fails
             * and onClick2 shows the unsupported dialog.
             */
            boolean isAffordable(int pos) {
                float cur = 0;
                try {
                    // 先取起始版本，后取当前版本
                    cur = Float.parseFloat(materials.get(pos).getLimitVersion());
                } catch (Exception e) {
                    // 无法解析时按 0 处理
                }
                // The threshold is looked up with the material ID held in MontageState, not with
                // this item's ID.
                return cur <= MontageConfig2.getArVersion(MontageState.getInstance().getMaterialId());
            }

            void bindViews(final View itemView) {
                ivSkinIcon = itemView.findViewById(R.id.skin_material_icon);
                ivDownload = itemView.findViewById(R.id.montage_download_icon);
                downloadProgress = itemView.findViewById(R.id.montage_download_progress);
                skinContainer = itemView.findViewById(R.id.skin_material_container);
                commonContainer = itemView.findViewById(R.id.common_material_container);
                ivMaterialIcon = itemView.findViewById(R.id.montage_material_icon);
                ivAiIcon = itemView.findViewById(R.id.montage_ai_icon);
                selectImage = itemView.findViewById(R.id.ai_and_adjust);
                ivPaid = itemView.findViewById(R.id.montage_paid_icon);
                ivRedDot = itemView.findViewById(R.id.montage_red_dot);
                // One click listener is created per holder together with its views; the row is
                // worked out at click time.
                itemView.setOnClickListener(new ViewClickListener(this, itemView));
            }

            /**
             * Free items (paid not equal to 1) are always enabled. Paid items need the feature
             * flag, a purchase, a watched record or a valid subscription.
             */
            boolean isItemEnabled(final int position) {
                return materials.get(position).getPaid() == 1 ? SubscribePrefs.isFeatureEnabled() ||
                        CameraSettings.isPurchasedFor(materials.get(position).getGoodsId()) ||
                        CameraSettings.isWatchedFor(materials.get(position).getGoodsId()) ||
                        SubscribePrefs.isSubscriptionValid() : true;
            }

            public void onClick2(final View view, final View itemView) {
                // Throttled first, so a rapid second tap is dropped before any state changes.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                final int position = getAdapterPosition();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row has no
                // current position; such taps are ignored.
                if (position < 0 || position >= materials.size()) {
                    return;
                }

                // The red dot clears before the guards below, so even a rejected tap marks the
                // item as seen.
                clearRedDot(materials.get(position));

                // Only an item that still needs its file (idle, with no local file) needs the
                // network; downloaded items work offline.
                if (!ad.util.NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
                        && (materials.get(position).isIdle()
                        && !materials.get(position).hasLocalFile())) {
                    CommonDialogs.showNetworkError(view.getContext());
                    return;
                }
                // Such an item whose available value is not 1 asks for an app update instead.
                if (materials.get(position).isIdle() && !materials.get(position).hasLocalFile() &&
                        materials.get(position).getAvailable() != 1) {
                    CommonDialogs.showUpdateRequired(view.getContext());
                    return;
                }

                if (!isAffordable(position)) {
                    showUnsupportedDialog((FragmentActivity) view.getContext());
                    return;
                }

                // - 单选：已选中的无法反选，必须选择别的取代

                if (!multiSelect && !materials.get(position).isReady() && !materials.get(position).isFailed()
                        && materials.get(position).isPending()) {
                    // Ready and failed items pass through even when pending, so a tap on them
                    // still reaches the listener and triggers a redraw.
                    return;
                }

                // A downloading item that is not enabled ignores taps; bindItemView draws it with
                // the grey AI badge.
                if (materials.get(getAdapterPosition()).isDownloading()
                        && !materials.get(getAdapterPosition()).isEnabled()) {
                    return;
                }

                // A failed item loses its pending flag before the listener is told about it.
                if (materials.get(getAdapterPosition()).isFailed()) {
                    materials.get(position).setPending(false);
                }

                // This is the position recorded for the item's type below; it stays the tapped
                // position unless a multi-select tap unpicks the item.
                int groupPosition = getAdapterPosition();
                boolean pending = true;

                // The selection changes only for a downloaded, enabled idle item, or for one that
                // is downloading or paused. An idle item without its file only records its
                // position, which lets a later toggleItem select it once downloaded.
                if ((materials.get(getAdapterPosition()).isIdle() && materials.get(getAdapterPosition()).hasLocalFile() && isItemEnabled(getAdapterPosition())) ||
                        materials.get(getAdapterPosition()).isDownloading() || materials.get(getAdapterPosition()).isPaused()) {
                    if (multiSelect) {
                        // Multi-select flips the item: tapping a pending item unpicks it and
                        // stores INVALID_INDEX for its type.
                        pending = !materials.get(getAdapterPosition()).isPending();
                        if (!pending) {
                            groupPosition = INVALID_INDEX;
                        }
                    }
                    applySelection(getAdapterPosition(), pending);
                }
                // Written on every tap that passes the guards, including taps that skipped
                // applySelection.
                groupPositions.put(materials.get(getAdapterPosition()).getType(), groupPosition);
                if (selectListener != null) {
                    selectListener.onMaterialSelected(materials.get(getAdapterPosition()));
                }
                // Full refresh, since applySelection may have unpicked other rows of the same
                // type.
                notifyDataSetChanged();
            }

            private void showUnsupportedDialog(final FragmentActivity activity) {
                // Skips the dialog when there is no activity or it is finishing, so no dialog is
                // built for an activity that is going away.
                if (activity != null && !activity.isFinishing()) {
                    ((BaseDialog) XDialogKt.buildTips(ResourceUtils.getString(R.string.not_support_this_group),
                            null, ResourceUtils.getString(R.string.bec_wallet_text19),
                            null, false, 2, null, dialog -> {
                                ((CommonDialog) dialog).dismiss();
                                // The button only dismisses the dialog; returning null satisfies
                                // the Kotlin callback's return type when called from Java.
                                return null;
                            })).show();
                }
            }

            void bindItemView(final Context context) {
                // Paused items use the skin cell: badges are hidden and a rounded drawable is
                // filled with the item's getDownloadProgress value as its colour.
                if (getItemViewType() == VIEW_TYPE_SPECIAL) {
                    ivPaid.setVisibility(View.GONE);
                    ivRedDot.setVisibility(View.GONE);
                    skinContainer.setVisibility(View.VISIBLE);
                    commonContainer.setVisibility(View.GONE);

                    GradientDrawable drawable = (GradientDrawable) ResourceUtils.getDrawable(context.getResources(), R.drawable.montage_radius_20_fb5986);
                    drawable.setColor(materials.get(getAdapterPosition()).getDownloadProgress());
                    ivSkinIcon.setImageDrawable(drawable);
                } else {
                    // The common cell checks four states in order: failed, ready, downloading,
                    // then the default thumbnail. The first three show selectImage instead of the
                    // thumbnail view.
                    if (materials.get(getAdapterPosition()).isFailed()) {
                        ivPaid.setVisibility(View.GONE);
                        ivRedDot.setVisibility(View.GONE);
                        skinContainer.setVisibility(View.GONE);
                        commonContainer.setVisibility(View.VISIBLE);
                        selectImage.setVisibility(View.VISIBLE);
                        ivMaterialIcon.setVisibility(View.GONE);
                        selectImage.setImageResource(R.drawable.montage_bg_add_drawable);
                    } else if (materials.get(getAdapterPosition()).isReady()) {
                        ivPaid.setVisibility(View.GONE);
                        ivRedDot.setVisibility(View.GONE);
                        skinContainer.setVisibility(View.GONE);
                        commonContainer.setVisibility(View.VISIBLE);
                        selectImage.setVisibility(View.VISIBLE);
                        selectImage.setImageResource(R.drawable.selfie_montage_adjust_icon);
                        ivMaterialIcon.setVisibility(View.GONE);
                    } else if (materials.get(getAdapterPosition()).isDownloading()) {
                        ivPaid.setVisibility(View.GONE);
                        ivRedDot.setVisibility(View.GONE);
                        skinContainer.setVisibility(View.GONE);
                        commonContainer.setVisibility(View.VISIBLE);
                        selectImage.setVisibility(View.VISIBLE);
                        ivMaterialIcon.setVisibility(View.GONE);
                        // montageType 8 uses a fixed drawable and keeps no cached URL in the tag.
                        if (montageType == 8) {
                            selectImage.setTag(null);
                            selectImage.setImageResource(R.drawable.selfie_montage_glass_icon);
                        } else {
                            // The icon view's tag caches the last icon URL so rebinding the same
                            // row does not start another Glide load; a new URL replaces the tag
                            // and reloads.
                            String tag = (String) selectImage.getTag();
                            if (tag == null || !tag.equals(materials.get(getAdapterPosition()).getIconUrl())) {
                                selectImage.setTag(materials.get(getAdapterPosition()).getIconUrl());
                                GlideProxy.withContext(context)
                                        .load(materials.get(getAdapterPosition()).getIconUrl())
                                        .placeholder(R.drawable.selfie_cartoon_icon_material_placeholder)
                                        .into(selectImage);
                            }
                        }
                        // The enabled state sets both the AI badge and selectImage's state: 0 with
                        // the coloured badge, 1 with the grey one.
                        if (materials.get(getAdapterPosition()).isEnabled()) {
                            selectImage.setSelectState(0);
                            ivAiIcon.setImageResource(R.drawable.selfie_montage_ai_icon);
                        } else {
                            ivAiIcon.setImageResource(R.drawable.selfie_montage_ai_icon_gray);
                            selectImage.setSelectState(1);
                        }
                    } else {
                        // The default state shows the thumbnail from the icon URL, with the paid
                        // badge and the new-item red dot.
                        skinContainer.setVisibility(View.GONE);
                        commonContainer.setVisibility(View.VISIBLE);
                        selectImage.setVisibility(View.GONE);
                        ivMaterialIcon.setVisibility(View.VISIBLE);
                        // This branch caches its URL on itemView's tag, which is separate from
                        // selectImage's tag, so each image view skips reloads on its own.
                        String tag = (String) itemView.getTag();
                        if (tag == null || !tag.equals(materials.get(getAdapterPosition()).getIconUrl())) {
                            itemView.setTag(materials.get(getAdapterPosition()).getIconUrl());
                            GlideProxy.withContext(context)
                                    .load(materials.get(getAdapterPosition()).getIconUrl())
                                    .placeholder(R.drawable.selfie_cartoon_icon_material_placeholder)
                                    .into(ivMaterialIcon);
                        }
                        ivPaid.setVisibility(materials.get(getAdapterPosition()).getPaid() == 1 ? View.VISIBLE : View.GONE);
                        // Gender code 1 reads the newGirl flag and any other code reads newMan;
                        // clearRedDot clears the same field.
                        if (montageConfig.getGenderCode() == 1) {
                            ivRedDot.setVisibility(materials.get(getAdapterPosition()).getNewGirl() == 1 ? View.VISIBLE : View.GONE);
                        } else {
                            ivRedDot.setVisibility(materials.get(getAdapterPosition()).getNewMan() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }

            void updateDownloadState() {
                // The overlay applies only to idle items. A file on disk hides it, a getPosition
                // of 0 or more shows the circular progress view with that value, and a negative
                // value shows the download icon. Example: 40 shows progress 40, while -1 shows the
                // icon.
                if (materials.get(getAdapterPosition()).isIdle()) {
                    if (materials.get(getAdapterPosition()).hasLocalFile()) {
                        ivDownload.setVisibility(View.GONE);
                        downloadProgress.setVisibility(View.GONE);
                    } else if (materials.get(getAdapterPosition()).getPosition() >= 0) {
                        // Visibility is switched only on entry, so repeated binds while
                        // downloading just call setProgress.
                        if (downloadProgress.getVisibility() != View.VISIBLE) {
                            downloadProgress.setVisibility(View.VISIBLE);
                            ivDownload.setVisibility(View.GONE);
                        }
                        downloadProgress.setProgress(materials.get(getAdapterPosition()).getPosition());
                    } else {
                        ivDownload.setVisibility(View.VISIBLE);
                        downloadProgress.setVisibility(View.GONE);
                    }
                } else {
                    ivDownload.setVisibility(View.GONE);
                    downloadProgress.setVisibility(View.GONE);
                }
            }

            void updateSelectedState() {
                // Highlights the container that bindItemView made visible: skin for paused items,
                // common for all others. Both the pick and unpick branches set the flag, so a
                // recycled holder does not keep a stale highlight.
                if (materials.get(getAdapterPosition()).isPending()) {
                    if (!materials.get(getAdapterPosition()).isPaused()) {
                        commonContainer.setSelected(true);
                    } else {
                        skinContainer.setSelected(true);
                    }
                } else {
                    if (!materials.get(getAdapterPosition()).isPaused()) {
                        commonContainer.setSelected(false);
                    } else {
                        skinContainer.setSelected(false);
                    }
                }
            }

            void clearRedDot(MontageMaterial material) {
                // Hidden at once for feedback. Only the flag for the gender field in use changes
                // on the material.
                ivRedDot.setVisibility(View.GONE);
                boolean save = false;
                if (montageConfig.getGenderCode() == 1) {
                    if (material.getNewGirl() == 1) {
                        material.setNewGirl(0);
                        save = true;
                    }
                } else {
                    if (material.getNewMan() == 1) {
                        material.setNewMan(0);
                        save = true;
                    }
                }

                // Only a changed flag is saved, so tapping an already-seen item queues no update.
                // The task captures the material object and saves whatever state it holds when the
                // task runs.
                if (save) {
                    TaskExecutor.executeFixed(new NamedTask("UPDATE-MATERIAL-RED-DOT-STATE") {
                        @Override
                        public void execute() {
                            MontageDataManager.getInstance().updateMaterialEntity(material);
                        }
                    });
                }
            }

        }
    }

}
