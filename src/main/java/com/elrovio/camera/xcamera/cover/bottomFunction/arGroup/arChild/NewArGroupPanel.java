/*
 * Lists the new-materials AR group. In beauty mode it leads with a type-1 store entry and removes
 * special, ARCore and pose materials; otherwise it leads with a type-3 montage jump entry and
 * lists every material. buildItems reads the inherited group field instead of its arguments.
 * handleLongPress passes through to updatePreview, which publishes or clears a preview event for
 * the pressed row. On release outside beauty mode, a long-press guide dialog is shown if the
 * stored flag is set, and the flag is cleared before the dialog is built.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.CameraSettings;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArStateEvent;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ToolController;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.DialogButton;
import com.elrovio.widget.dialog.delegate.ImageVideoDialogDelegate;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import android.annotation.SuppressLint;

@SuppressLint("ViewConstructor")
public class NewArGroupPanel extends BaseArGroupPanel {

    public NewArGroupPanel(Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter pagerAdapter) {
        super(context, lifecycleOwner, pagerAdapter);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Installs a press listener that holds this panel, after the base observers are
        // registered.
        adapter.setPressListener(new NewArGroupSelectListener(this));
    }

    @Override
    protected List<? extends Item> buildItems(int groupPosition, ArMaterialGroup group) {
        ItemCollection collection = ItemCollection.create();
        if (super.arViewModel.isBeautyMode()) {
            // Copies the inherited group's materials, not the group parameter, so the removals
            // below change only the copy.
            List<ArMaterial> list = new ArrayList<>(super.group.getMaterials());

            for (final Iterator<ArMaterial> iterator = list.iterator(); iterator.hasNext(); ) {
                if (ArMaterialUtils.isSpecialMaterial(iterator.next())) {
                    iterator.remove();
                }
            }
            // A second pass drops any material that is either an ARCore material or a pose
            // material.
            for (final Iterator<ArMaterial> iterator = list.iterator(); iterator.hasNext(); ) {
                ArMaterial material = iterator.next();
                if (ArMaterialUtils.isArCoreMaterial(material) ||
                        ArMaterialUtils.isPoseMaterial(material)) {
                    iterator.remove();
                }
            }

            // Type 1 with the store icon leads the beauty-mode list.
            collection.addTyped(Collections.singletonList(new ArGroupItem(1, R.drawable.selfie_ipar_icon_store)), ArFunctionViewHolder.class)
                    .addTyped(list, ArMaterialViewHolder.class);
        } else {
            // Outside beauty mode the type-3 montage jump entry leads, followed by the group's
            // materials unfiltered.
            collection.addTyped(Collections.singletonList(new ArGroupItem(3, R.drawable.selfie_montage_jump_icon)), ArFunctionViewHolder.class)
                    .addTyped(super.group.getMaterials(), ArMaterialViewHolder.class);
        }

        return collection.getItems();
    }

    @Override
    protected void reportItemClick(int position, ArGroupItem item) {
        // The base handling runs first for every function item; the extra work below applies only
        // to type 3.
        super.reportItemClick(position, item);
        // Type 3 logs its source and posts the montage group's current value to the jump event;
        // that value is null if the LiveData has never been set.
        if (item.getType() == 3) {
            StatisticsAgent.logEventWithPair(
                    "montage_icon_imp",
                    "来源",
                    "ARNEW分类"
            );

            ((MutableLiveData) super.arViewModel.getMontageJumpEvent()).setValue(ArMaterialManager.getInstance().getMontageGroupLiveData().getValue());
        }
    }

    @Override
    public void release() {
        super.release();
        // The guide dialog is never shown in beauty mode.
        if (!super.arViewModel.isBeautyMode()) {
            if (CameraSettings.isPreviewDialogShown()) {
                // The flag is cleared before the dialog is built, so each time the flag is set the
                // guide is shown at most once.
                CameraSettings.setPreviewDialogShown(false);
                //弹出弹窗
                DelegateDialogFragment dialog = new DelegateDialogFragment();
                DialogBuilder dialogBuilder = new DialogBuilder();
                GuideItem guideItem = new GuideItem();
                guideItem.setDrawable(ToolController.getDrawable(R.drawable.selfie_ar_img_guide_longpress));
                dialogBuilder.setGuideItem(guideItem);
                dialogBuilder.setTitle(ToolController.getString6(R.string.ar_long_click_to_preview));
                ArrayList<String> tips = new ArrayList<>();
                tips.add(ToolController.getString6(R.string.only_new_has_this_func));
                dialogBuilder.setContents(tips);
                ArrayList<DialogButton> buttons = new ArrayList<>();
                // the button only closes the guide dialog
                buttons.add(new DialogButton(1, ToolController.getString6(R.string.dialog_i_konw), NewArGroupPanelFunction.INSTANCE));
                dialogBuilder.setButtons(buttons);
                // Back presses and outside taps also dismiss the dialog, and no close icon is
                // drawn.
                dialogBuilder.setCancelable(true);
                dialogBuilder.setCancelOnTouchOutside(true);
                dialogBuilder.setShowClose(false);
                XDialogKt.popupCenter(dialogBuilder);
                // The delegate is given both the fragment and the fully configured builder before
                // showDialog is called.
                dialog.setDelegate(new ImageVideoDialogDelegate(dialog, dialogBuilder));
                dialog.showDialog();
            }
        }
    }

    @Override
    public void refreshMaterial(ArMaterial material) {
        // Returns early before load, for a null material, or when there is no group.
        if (!loaded || material == null || this.group == null) {
            return;
        }
        // Only a material whose isNew equals 1 is refreshed, through refreshFirstKey.
        if (material.getIsNew() == 1) {
            adapter.refreshFirstKey(material);
        }
    }

    private void updatePreview(boolean hasMotion, int position, Item item) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // fails the instanceof test and ends the call.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof ArMaterialViewHolder)) {
            return;
        }

        final ArMaterialViewHolder h = (ArMaterialViewHolder) holder;
        // The item argument is not used here; the data comes from the holder's bound item.
        if (hasMotion) {
            // With no preview URL nothing is published, so any earlier preview value stays as it
            // was.
            if (TextUtils.isEmpty(h.getItem().getData().getPreviewUrl())) {
                return;
            }

            super.arViewModel.getPreviewEvent().setValue(new ArStateEvent(h.getItem().getData(), h.getPreviewAnchor(), position));
        } else {
            // Publishing null clears the preview whenever hasMotion is false.
            super.arViewModel.getPreviewEvent().setValue(null);
        }
    }

    /**
     * Dismisses the given dialog and returns Unit so that it fits a Kotlin function type.
     */
    static kotlin.Unit dismissDialogDelegate(DelegateDialogFragment dialog) {
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Public entry that forwards its arguments unchanged to the private updatePreview.
     */
    public void handleLongPress(boolean hasMotion, int position, Item item) {
        updatePreview(hasMotion, position, item);
    }
}
