/*
 * Lists the user's own AR group. Special materials are hidden in beauty mode, and a type-4 trash
 * entry is placed first unless the group holds exactly one material. Tapping the trash entry opens
 * a delete dialog, sets the manage-dialog flag and logs the click under a name chosen by beauty,
 * video or default mode. Dismissing the dialog clears the flag and calls applyMaterial(null) if
 * the selected material is not downloaded. The selected-group LiveData rebuilds the list after
 * load and can drop materials that match stored AR performance records, while material change
 * events only rebind one row.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.prefs.AppSettings;
import com.elrovio.camera.ArDeleteDialog;
import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.util.ArPerformanceManager;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import android.annotation.SuppressLint;

@SuppressLint("ViewConstructor")
public class MyArGroupPanel extends BaseArGroupPanel {

    public MyArGroupPanel(Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter pagerAdapter) {
        super(context, lifecycleOwner, pagerAdapter);
        // This observer is registered in the constructor, not in observeViewModel;
        // updateGroupMaterials ignores any value that arrives before the panel has loaded.
        ArMaterialManager.getInstance().getSelectedGroupLiveData().observe(lifecycleOwner, new MyArGroupChangedObserver(this));
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        super.arViewModel.getMaterialChangedEvent().observe(lifecycleOwner, new MyMaterialObserver(this));
    }

    @Override
    protected List<? extends Item> buildItems(int groupPosition, ArMaterialGroup group) {
        List<ArMaterial> list;
        // Both branches copy the group's list, so the removals below change only the copy.
        if (super.arViewModel.isBeautyMode()) {
            list = new ArrayList<>(group.getMaterials());
            for (final Iterator<ArMaterial> iterator = list.iterator(); iterator.hasNext(); ) {
                if (ArMaterialUtils.isSpecialMaterial(iterator.next())) {
                    iterator.remove();
                }
            }
        } else {
            list = new ArrayList<>(group.getMaterials());
        }

        // The size test uses the unfiltered group: a two-material group whose one special material
        // was removed in beauty mode still gets the trash entry, while any one-material group gets
        // none.
        if (group.getMaterials().size() == 1) {
            return ItemCollection.create()
                    .addTyped(list, ArMaterialViewHolder.class)
                    .getItems();
        } else {
            // The type-4 entry with the trash icon leads the list, ahead of the materials.
            return ItemCollection.create()
                    .addTyped(Collections.singletonList(new ArGroupItem(4, R.drawable.selfie_ar_icon_trash_white)), ArFunctionViewHolder.class)
                    .addTyped(list, ArMaterialViewHolder.class)
                    .getItems();
        }
    }

    @Override
    protected void reportItemClick(int position, ArGroupItem item) {
        // A throttled tap returns before any dialog is created or any event is logged.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The cast requires the panel's activity to be a FragmentActivity.
        ArDeleteDialog deleteDialog = new ArDeleteDialog((FragmentActivity) activity, super.arViewModel.isBeautyMode());
        // The dismiss listener resets the manage-dialog flag set next, so the flag is cleared
        // however the dialog closes.
        deleteDialog.setOnDismissListener(new MyArGroupDismissListener(this));
        arViewModel.setManageDialogShowing(true);
        deleteDialog.setArGroupFunction(arViewModel);
        deleteDialog.setCameraViewModel(cameraViewModel);
        StatisticsAgent.logEventNoParams("arstickermanage");

        // Sized for the four fixed keys below.
        Map<String, String> eventParams = new HashMap<>(4);
        eventParams.put("手动点击更换素材", "kARMaterialNumberDelete");
        eventParams.put("AR分类", "My");

        // The material id and position are constants here and are not taken from the tapped item.
        eventParams.put("AR素材ID", "0");
        eventParams.put("AR素材位置", "My_0");
        // Beauty mode is checked before video mode, so it wins when both hold.
        if (arViewModel.isBeautyMode()) {
            StatisticsAgent.sendEvent("beauty_ar_clk", eventParams);
        } else if (arViewModel.isVideoMode()) {
            StatisticsAgent.sendEvent("video_archangematerial", eventParams);
        } else {
            StatisticsAgent.sendEvent("archangematerial", eventParams);
        }
        deleteDialog.show();
    }

    private void onDialogDismissed(@SuppressWarnings("unused") DialogInterface dialog) {
        super.arViewModel.setManageDialogShowing(false);
        ArMaterial material = super.arViewModel.getSelectedMaterial().getValue();
        // Clears the applied material only when a selection exists and is not downloaded; a null
        // selection or a downloaded one is left in place.
        if (material != null && !material.isDownload()) {
            super.arViewModel.applyMaterial(null);
        }
    }

    /**
     * Public entry to the private dismiss handler.
     */
    public void handleDialogDismiss(DialogInterface dialog) {
        onDialogDismissed(dialog);
    }

    public void onMaterialChanged(ArMaterial material) {
        refreshMaterial3(material);
    }

    public void onGroupChanged(ArMaterialGroup group) {
        updateGroupMaterials(group);
    }

    private void refreshMaterial3(ArMaterial material) {
        if (material == null) {
            return;
        }
        // -1 means the material is not in the current list, and then nothing is rebound.
        final int index = adapter.indexOfKey(material);
        if (index != -1) {
            adapter.notifyItemChanged(index, null);
        }
    }

    private void updateGroupMaterials(ArMaterialGroup group) {
        // Updates before load, and null groups, are dropped without touching the adapter.
        if (!loaded) {
            return;
        }
        if (group == null) {
            return;
        }
        //只会在首次创建索引
        if (AppSettings.isScanArPerformance()) {
            ArPerformanceManager arPerformanceManager = ArPerformanceManager.INSTANCE;
            // Loads the performance data from settings only while the manager holds none, so later
            // rebuilds reuse the same info.
            if (arPerformanceManager.getArPerformanceInfo() == null) {
                arPerformanceManager.setArPerformanceInfo(AppSettings.getArPerformanceData());
            }
            List<? extends Item> itemList = buildItems(groupPosition, group);
            // Filtering runs only when there are items and at least one performance record;
            // otherwise the list is set unfiltered.
            if (itemList != null && itemList.size() > 0 && arPerformanceManager.getArPerformanceInfo() != null && arPerformanceManager.getArPerformanceInfo().getMaterialInfos().size() > 0) {
                Iterator<? extends Item> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    // Entries whose data is not an ArMaterial, such as the trash entry, are never
                    // removed.
                    if (item.getData() instanceof ArMaterial) {
                        List<ArPerformanceInfo.MaterialInfo> arPerformanceInfoList = arPerformanceManager.getArPerformanceInfo().getMaterialInfos();
                        for (ArPerformanceInfo.MaterialInfo arPerformanceItem : arPerformanceInfoList) {
                            boolean isRemove = false;
                            ArMaterial entity = (ArMaterial) item.getData();
                            // A record matches only when both file URLs are non-empty and equal
                            // and the numbers are equal; for example, the same URL with number 7
                            // against 8 keeps the item.
                            if (!TextUtils.isEmpty(arPerformanceItem.getFileUrl()) && !TextUtils.isEmpty(entity.getFileUrl()) && arPerformanceItem.getFileUrl().equals(entity.getFileUrl())) {
                                isRemove = true;
                            }
                            if (arPerformanceItem.getNumber() == entity.getNumber() && isRemove) {
                                // The inner loop stops once the item is removed, so a second
                                // matching record does not call remove again.
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
            // Sets the list with any matching materials removed; the iterator removed them in
            // place.
            adapter.setItems(itemList);
        } else {
            // Without performance scanning, the full built list is set.
            adapter.setItems(buildItems(groupPosition, group));
        }
        // Reselects the current material after the list is replaced, so the highlight is kept.
        adapter.selectByKey(arViewModel.getSelectedMaterial().getValue());
    }
}
