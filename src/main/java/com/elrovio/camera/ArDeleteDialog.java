/*
 * A dialog that lists the AR materials of the currently selected group and deletes the checked
 * ones. onCreate builds the views and observes the manager's selected-group LiveData, so each
 * group change is filtered through loadGroupMaterials; dismiss removes that same observer. Tapping
 * the bottom layout opens a confirmation whose delete button runs startDeleteTask. That task
 * deletes the materials and clears their per-material settings on a background task, then updates
 * the list, checks, empty state and analytics on the main thread. setCameraViewModel and
 * setArGroupFunction are meant to be called before the dialog is shown, since initViews reads the
 * camera view model and dismiss and loadGroupMaterials dereference the group view model without a
 * null check.
 */
package com.elrovio.camera;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.montage.MontageConfig2;
import com.elrovio.camera.widget.ArMaterialRecyclerView;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.ListenerDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import app.dialog.BaseDialog;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Function: 删除ar素材
 */

public class ArDeleteDialog extends ListenerDialog implements ArMaterialRecyclerView.OnItemClickListener, View.OnClickListener {
    public static final String TAG = "ArDeleteDialog";

    /**
     * Passed with every deleted material to the analytics report; only the FragmentActivity
     * constructor sets it.
     */
    private boolean fromCamera = false;

    private ImageView checkAllView;
    private TextView deleteText;
    private TextView contentText;
    /**
     * Stays null until a non-null group arrives; deletion removes items from this copy, not from
     * the group's own list.
     */
    private List<ArMaterial> materials;
    private ArMaterialRecyclerView materialRecyclerView;
    private RelativeLayout bottomLayout;

    private LinearLayout emptyTipsLayout;
    private ArGroupViewModel arGroupFunction;
    private BpCameraViewModel cameraViewModel;
    /**
     * Lifecycle owner for the LiveData observation and source of dialog strings; only the
     * FragmentActivity constructor sets it.
     */
    private FragmentActivity activity;
    /**
     * Kept in a field so dismiss can remove exactly the instance that onCreate registered.
     */
    private Observer<ArMaterialGroup> groupObserver = o -> onGroupChanged(o);
    public ArDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ArDeleteDialog(FragmentActivity context,boolean fromCamera){
        // Applies the PopwindowAnimTheme style before storing the flag and the activity.
        this(context, R.style.PopwindowAnimTheme);
        this.fromCamera = fromCamera;
        this.activity = context;
    }

    /**
     * 删除确定
     *
     * @param deleteMaterials
     * @param baseDialog
     */
    private void deleteMaterials(List<ArMaterial> deleteMaterials, BaseDialog baseDialog) {
        // The background deletion is scheduled first, then the confirmation closes while the
        // loading dialog stays up until the task's main-thread step.
        startDeleteTask(deleteMaterials);
        ((CommonDialog) baseDialog).dismiss();
    }


    /**
     * 显示删除确定框
     */
    private void showDeleteConfirm() {
        //第一步，获取将要删除的ArMaterial
        List<ArMaterial> deleteMaterials = materialRecyclerView.getCheckItem();

        // With nothing checked, no confirmation is shown at all.
        if (deleteMaterials == null || deleteMaterials.size() <= 0) {
            return;
        }

        // The delete button's callback hands the checked list captured here to onDeleteResult.
        CommonDialogs.showMessageWithButton(activity.getString(R.string.ar_delete_dialog_content),
                activity.getString(R.string.album_preview_dialog_delete)
                , baseDialog -> onDeleteResult(deleteMaterials, baseDialog)
                , activity.getString(R.string.cancel));
    }

    /**
     * 删除结果监听
     *
     * @param deleteMaterials
     * @param baseDialog
     */
    public void onDeleteResult(List<ArMaterial> deleteMaterials, BaseDialog baseDialog) {
        deleteMaterials(deleteMaterials, baseDialog);

    }

    /**
     * 设置底层bf
     * @param viewModel
     */
    public void setCameraViewModel(BpCameraViewModel viewModel){
        this.cameraViewModel = viewModel;
    }
    /**
     * 设置viewmodel
     */
    public void setArGroupFunction(ArGroupViewModel viewModel) {
        arGroupFunction = viewModel;
    }

    /**
     * 更新组数据
     */
    public void loadGroupMaterials(ArMaterialGroup group) {

        // A null group leaves the previous list and the view unchanged.
        if (group != null) {
            // Copied so that filtering and later deletions do not touch the group's list.
            materials = new ArrayList<>(group.getMaterials());
            Iterator<ArMaterial> it = materials.iterator();
            while (it.hasNext()) {
                ArMaterial material = it.next();

                // Special materials are dropped only in portrait mode, while number 500016 is
                // dropped in every mode.
                if ((arGroupFunction.isPortraitMode() && ArMaterialUtils.isSpecialMaterial(material))
                || (material.getNumber() == 500016)){
                    it.remove();
                }
            }

            // Before initViews runs there is no view yet, so only the field is updated.
            if (materialRecyclerView != null) {
                materialRecyclerView.setMaterials(materials);
            }
        }

    }

    @Override
    public void onItemClick(int item) {

        if (materials != null && item >= materials.size() && materials.size() != 0) {
            checkAllView.setImageResource(R.drawable.selfie_ar_icon_deselect_all);

        } else {
            checkAllView.setImageResource(R.drawable.selfie_ar_icon_select_all);
        }

        if (item > 0) {
            deleteText.setText(getContext().getString(R.string.ar_delete_btn, item + ""));
            bottomLayout.setEnabled(true);
        } else {
            deleteText.setText(R.string.album_preview_dialog_delete);
            bottomLayout.setEnabled(false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Read after closing; enhanced preview comes back only if AR BGM is on and the current
        // material still reports as downloaded, undoing the switch-off done in initViews.
        final ArMaterial arMaterial=arGroupFunction.getCurrentMaterial().getValue();
        if(cameraViewModel != null
                && CameraSettings.isArBgmOn(AppContextHolder.getContext())
                && arMaterial!=null
                && arMaterial.isDownload()) {
            cameraViewModel.setPreviewEnhanced(true);
        }
        // Without this, the activity-scoped observer would keep refiltering the list after the
        // dialog closes.
        ArMaterialManager.getInstance().getSelectedGroupLiveData().removeObserver(groupObserver);
    }

    /**
     * 更新空的提示信息
     */
    private void updateEmptyState() {
        // Covers both no group loaded yet (null) and a list emptied by filtering or deletion.
        if (materials == null || materials.size() == 0) {
            emptyTipsLayout.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.GONE);
            checkAllView.setEnabled(false);

        } else {
            emptyTipsLayout.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
            checkAllView.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        //进行按钮的监听事件
        int id = view.getId();
        // The select-all icon, close icon and bottom layout are the only views routed here.
        if (id == R.id.iv_check_all) {
            //全选
            materialRecyclerView.selectAll();
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.rl_bottom) {
            showDeleteConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.elrovio.beautyplus.R.layout.ar_delect_fragment);
        initViews();
        // Once the activity is active, LiveData delivers its current group right away, so the list
        // fills without waiting for a change.
        ArMaterialManager.getInstance().getSelectedGroupLiveData().observe(activity, groupObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the dialog is shown, it scrolls back to the top and redraws.
        if (materialRecyclerView != null) {
            materialRecyclerView.scrollToPosition(0);
            materialRecyclerView.refresh();
        }

        updateEmptyState();
    }

    private void initViews() {
        materialRecyclerView = (ArMaterialRecyclerView) findViewById(R.id.rv_material);
        materialRecyclerView.setOnItemClickListener(this);
        checkAllView = (ImageView) findViewById(R.id.iv_check_all);
        checkAllView.setOnClickListener(this);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);

        bottomLayout.setOnClickListener(this);
        // Stays disabled until onItemClick reports at least one checked item.
        bottomLayout.setEnabled(false);

        emptyTipsLayout = (LinearLayout) findViewById(R.id.ll_download_tips);
        contentText = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // Needs the camera view model to be set before onCreate; otherwise preview enhancement is
        // left as it is.
        if (cameraViewModel != null && CameraSettings.isArBgmOn(AppContextHolder.getContext())) {
            cameraViewModel.setPreviewEnhanced(false);
        }
    }


    private void startDeleteTask(final List<ArMaterial> targets) {
        // Covers the background work and is dismissed in the main-thread step.
        final LoadingDialog loadingDialog = new LoadingDialog.LoadingDialogBuilder(activity).build();
        loadingDialog.show();
        TaskExecutor.executeFixed(new NamedTask("DeleteArTask") {
            @Override
            public void execute() {
                ArMaterialManager.getInstance().deleteMaterials(targets);

                // Per-material cleanup runs only when the network is available; otherwise only the
                // manager's deletion happens.
                if(ArMaterialConfig.isNetworkAvailable()) {
                    // Current material is read once, on the background thread, from the LiveData's
                    // current value.
                    ArMaterial arMaterial=arGroupFunction.getCurrentMaterial().getValue();
                    for (ArMaterial delete:targets) {
                        // User tag, suit adjust params and skin (set to -1) are cleared only for
                        // materials that had a non-empty user tag.
                        if (!TextUtils.isEmpty(MontageConfig2.getUserTag(String.valueOf(delete.getId())))) {
                            MontageConfig2.setUserTag(String.valueOf(delete.getId()), null);
                            MontageConfig2.setSuitAdjustParams(delete.getId(), null);
                            MontageConfig2.setMaterialSkin(String.valueOf(delete.getId()),-1);
                        }
                     // Matched by number; clearing the download flag to 0 affects the isDownload
                     // check that dismiss makes before re-enabling enhanced preview.
                     if(arMaterial!=null&&arMaterial.getNumber()==delete.getNumber()){
                         arMaterial.setIsDownload(0);
                     }
                    }
                }

                // View changes are posted to the main thread. removeAll matches targets by
                // ArMaterial equality against the filtered copy.
                MainThreadUtils.runOnMainThread(() -> {
                    loadingDialog.dismiss();
                    materials.removeAll(targets);
                    materialRecyclerView.clearChecked();
                    materialRecyclerView.setMaterials(materials);
                    updateEmptyState();
                    reportArAnalytics(targets);

                });
            }
        });
    }

    /**
     * Sends one delete event per non-null material, tagged with fromCamera.
     */
    private void reportArAnalytics(final List<ArMaterial> materials) {
        for (ArMaterial material : materials) {
            if (material != null) {
                ArAnalyAgent.reportMaterialDelete(material.getNumber(), fromCamera);
            }
        }
    }

    public void onDeleteFinished() {
    }

    private void applyGroup(ArMaterialGroup group) {
        // Null values from the LiveData are ignored, keeping the current list.
        if (group != null) {
            loadGroupMaterials(group);
        }
    }

    public void onGroupChanged(ArMaterialGroup group) {
        applyGroup(group);
    }

}
