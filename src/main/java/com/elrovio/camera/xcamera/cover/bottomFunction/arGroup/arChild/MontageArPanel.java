/*
 * Shows a montage group either as a recycler list headed by a type-5 add entry or, when the group
 * has no materials, as an inflated placeholder whose click also emits a type-5 function item.
 * buildItems switches between the two views as a side effect, so their visibility follows the last
 * non-null group built. Two extra observers feed the panel: material change events rebind one row,
 * and the montage group LiveData from ArMaterialManager rebuilds the whole list once loaded.
 * Clicks on function items are throttled, and the list entry also needs a network before it
 * publishes the function event.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppContextHolder;
import com.elrovio.beautyplus.databinding.LayoutArMontageCreateBinding;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.dialog.CommonDialogs;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import java.util.Collections;
import java.util.List;

import android.annotation.SuppressLint;

@SuppressLint("ViewConstructor")
public class MontageArPanel extends BaseArGroupPanel {

    /**
     * Placeholder layout, null until the first empty group is built; it is inflated once and only
     * its visibility changes afterwards.
     */
    private LayoutArMontageCreateBinding binding;

    public MontageArPanel(Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter pagerAdapter) {
        super(context, lifecycleOwner, pagerAdapter);
    }

    /**
     * Public entry for MontageClickListener that reaches the private click handler.
     */
    public void handleViewClick(View view) {
        onMontageIconClick(view);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Both observers are bound to lifecycleOwner, so LiveData delivers to them only while it
        // is active and removes them when it is destroyed.
        super.arViewModel.getMaterialChangedEvent().observe(lifecycleOwner, new MontageMaterialObserver(this));
        ArMaterialManager.getInstance().getMontageGroupLiveData().observe(lifecycleOwner, new MontageGroupObserver(this));
    }

    @Override
    protected List<? extends Item> buildItems(int groupPosition, ArMaterialGroup group) {
        // A null group returns null and leaves both the placeholder and the recycler visibility as
        // they were.
        if (group == null) {
            return null;
        }

        // An empty group shows the placeholder and returns null rather than a list holding only
        // the add entry.
        if (group.getMaterials().isEmpty()) {
            showMontagePanel();
            return null;
        } else {
            hideMontagePanel();
        }

        // The list starts with a type-5 add entry, followed by the materials of the group
        // argument.
        return ItemCollection.create()
                .addTyped(Collections.singletonList(new ArGroupItem(5, R.drawable.selfie_montage_function_add_icon)), ArFunctionViewHolder.class)
                .addTyped(group.getMaterials(), ArMaterialViewHolder.class)
                .getItems();
    }

    @Override
    protected void reportItemClick(int position, ArGroupItem item) {
        // A throttled tap returns before the network check, so a rapid second tap shows no dialog
        // either.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // When offline, the error dialog is shown instead and the function event is not set, so
        // nothing downstream sees this click.
        if (!NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            CommonDialogs.showNetworkError(super.activity);
            return;
        }
        StatisticsAgent.logEventWithPair(
                "montage_icon_imp",
                "来源",
                "直接点击"
        );

        // Publishes the tapped item itself, with its own icon resource, whereas the placeholder
        // path sends a new item with resource -1.
        super.arViewModel.getFunctionEvent().setValue(item);
    }

    @Override
    protected void selectMaterial(int position, ArMaterial material) {
        // Stores the current group's number on the material before it is applied.
        if (material != null && this.group != null) {
            //修改下点击素材时的分组序号
            material.setClickGroupNumber(this.group.getNumber());
        }

        // Only a downloaded material is applied; any other material is ignored here.
        if (material.isDownload()) {
            super.arViewModel.applyMaterial(material);
        }
    }

    private void showMontagePanel() {
        // Inflates and wires the placeholder only once; later empty groups just make it visible
        // again.
        if (binding == null) {
            binding = LayoutArMontageCreateBinding.inflate(LayoutInflater.from(getContext()));
            binding.montageContainer.setOnClickListener(new MontageClickListener(this));
            addView(binding.getRoot());
            // Height is shortSide*176/375 minus 54dp and 14dp in pixels; for example, a short side
            // of 1080 gives 506.88, and at a density of 3 this becomes 506.88 - 162 - 42 = 302.88,
            // which the cast truncates to 302.
            int height = (int) (DeviceUtils.getShortSide() * 176f / 375f - DeviceUtils.dpToPx(54f) - DeviceUtils.dpToPx(14f));
            ViewUtils2.setHeight(binding.montageContainer, height);
        }
        // The placeholder and the recycler are kept mutually exclusive: one is visible while the
        // other is GONE.
        binding.getRoot().setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    private void hideMontagePanel() {
        // binding is still null if no empty group was ever built, and then only the recycler needs
        // to be shown.
        if (binding != null) {
            binding.getRoot().setVisibility(GONE);
        }

        recyclerView.setVisibility(VISIBLE);
    }

    private void onMontageIconClick(@SuppressWarnings("unused") View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        StatisticsAgent.logEventWithPair(
                "montage_icon_imp",
                "来源",
                "直接点击"
        );

        // Resource -1 stands for no icon; type 5 is the same type as the add entry in buildItems,
        // so observers of the function event see the same type from both paths.
        super.arViewModel.getFunctionEvent().setValue(new ArGroupItem(5, -1));
    }

    public void onMaterialChanged(ArMaterial material) {
        refreshMaterial2(material);
    }

    public void onGroupChanged(ArMaterialGroup group) {
        updateGroupMaterials(group);
    }

    private void refreshMaterial2(ArMaterial material) {
        if (material == null) {
            return;
        }
        // indexOfKey gives -1 when the material is not in the current list, and then no row is
        // rebound.
        final int index = adapter.indexOfKey(material);
        if (index != -1) {
            adapter.notifyItemChanged(index, null);
        }
    }

    private void updateGroupMaterials(ArMaterialGroup group) {
        // Group updates that arrive before the panel has loaded are dropped, not queued; after
        // load, buildItems also updates the placeholder visibility.
        if (!loaded) {
            return;
        }
        adapter.setItems(buildItems(groupPosition, group));
        // Reselects the view model's current material so that the highlight survives the list
        // replacement.
        adapter.selectByKey(arViewModel.getSelectedMaterial().getValue());
    }
}
