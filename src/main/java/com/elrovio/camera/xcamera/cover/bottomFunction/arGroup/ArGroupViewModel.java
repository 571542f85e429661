/*
 * Holds the AR panel's state as LiveData for views to observe, and drives what happens when a
 * material is tapped. The constructor registers with the ArMaterialManager singleton, observes its
 * group list and calls loadArData; onCleared undoes these registrations. A tap goes through
 * clickMaterial: tapping the applied material takes it off, a downloaded one goes to
 * applyMaterial, and any other is kept in pendingMaterial and downloaded. When
 * downloadSuccessEvent reports that same instance, downloadObserver applies it. applyMaterial may
 * hand off to a worker thread to load the effect config, and prepareMaterialInfo comes back on the
 * main thread, applying only if the material is still the latest one requested.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupItem;
import com.elrovio.camera.xcamera.util.ArMakeupParamFactory;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The AR panel's state shared by its covers and pages: the groups and materials that
 * ArMaterialManager loads, the chosen group and material, the material applied to the camera
 * (applyArEvent), and the events that ArMaterialManager posts to every registered view model when
 * materials change, download or are deleted.
 */
public class ArGroupViewModel extends AndroidViewModel {

    /**
     * A new observer of a LiveData receives its last value when it subscribes, so an observer
     * attached late sees the most recent of these events again.
     */
    private final MutableLiveData<ArMaterial> materialChangedEvent = new MutableLiveData<>();
    private final MutableLiveData<List<ArMaterial>> materialsDeletedEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> networkErrorEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> downloadFailedEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> downloadSuccessEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> montageInsertedEvent = new MutableLiveData<>();

    /**
     * mergedGroups and ipGroups are filled only by refreshGroups; currentGroup defaults to the
     * first non-IP group and is what isIpTab reads.
     */
    private final MutableLiveData<List<ArMaterialGroup>> mergedGroups = new MutableLiveData<>();
    private final MutableLiveData<List<ArMaterialGroup>> ipGroups = new MutableLiveData<>();
    private final MutableLiveData<ArMaterialGroup> currentGroup = new MutableLiveData<>();
    private final MutableLiveData<Integer> groupNumber = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedGroupPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedGroupPositionEvent = new MutableLiveData<>();
    /**
     * selectedMaterial is the highlighted material and is set on a tap even before a download.
     * currentMaterial and applyArEvent change together in applyMaterial, and isApplied compares
     * against applyArEvent. pendingMaterial holds the material whose download is awaited.
     */
    private final MutableLiveData<ArMaterial> currentMaterial = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> selectedMaterial = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> pendingMaterial = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> subscribeMaterial = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> applyArEvent = new MutableLiveData<>();
    private final MutableLiveData<ArStateEvent> previewEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterialGroup> montageJumpEvent = new MutableLiveData<>();
    private final MutableLiveData<ArGroupItem> functionEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Integer> clickPosition = new MutableLiveData<>();
    /**
     * Starts as true, so observers see AR enabled before anything sets it.
     */
    private final MutableLiveData<Boolean> arEnabled = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedMaterialNumber = new MutableLiveData<>();
    private boolean selectedFromSearch;

    /**
     * Each entry is a pair of group and material numbers. Adding an equal pair again makes add
     * return false, and tryMarkClicked passes that result back.
     */
    private final Set<Pair<Integer, Integer>> reportedMaterials = new HashSet<>();
    /**
     * Kept in a field so onCleared can remove the same instance from the manager's shared
     * LiveData.
     */
    private final Observer<List<ArMaterialGroup>> groupsObserver = new GroupListObserver(this, false);
    /**
     * Compares by reference, so a success for a different ArMaterial object is ignored. A later
     * tap that replaces pendingMaterial also means an earlier download finishing afterwards is not
     * applied.
     */
    private final Observer<ArMaterial> downloadObserver = material -> {
        // A material that was tapped while it downloaded is applied once its files are there.
        if (material != null && material == pendingMaterial.getValue()) {
            // Cleared first, so a repeated success event for the same material no longer matches
            // and does not apply it twice.
            pendingMaterial.setValue(null);
            applyMaterial(material);
        }
    };
    private boolean portraitMode;
    private boolean tipShown;
    private boolean manageDialogShowing;
    private ArMaterial requestedMaterial;

    /**
     * observeForever is not tied to a lifecycle, so these observers stay attached until onCleared
     * removes them. Observing the groups LiveData delivers its current value at once if it already
     * has one.
     */
    public ArGroupViewModel(@NonNull Application application) {
        super(application);
        ArMaterialManager manager = ArMaterialManager.getInstance();
        manager.registerViewModel(this);
        manager.getGroupsLiveData().observeForever(groupsObserver);
        downloadSuccessEvent.observeForever(downloadObserver);
        manager.loadArData();
    }

    /**
     * Without removing the forever observers, the manager's LiveData would keep this view model
     * reachable after it is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        downloadSuccessEvent.removeObserver(downloadObserver);
        ArMaterialManager.getInstance().getGroupsLiveData().removeObserver(groupsObserver);
        ArMaterialManager.getInstance().unregisterViewModel(this);
    }

    /**
     * The manager's groups: the IP groups go to the IP tab, the others to the AR tab.
     */
    public void refreshGroups(boolean flag, List<ArMaterialGroup> groups) {
        // A null list leaves both tabs' lists as they were.
        if (groups == null) {
            return;
        }
        List<ArMaterialGroup> merged = new ArrayList<>();
        List<ArMaterialGroup> ip = new ArrayList<>();
        // Example: groups with isIp 1, 0, 0 give one IP group and two merged groups, in their
        // original order.
        for (ArMaterialGroup group : groups) {
            if (group.isIp == 1) {
                ip.add(group);
            } else {
                merged.add(group);
            }
        }
        ipGroups.setValue(ip);
        mergedGroups.setValue(merged);
        // Only the first load picks a default group. A later refresh keeps the current group even
        // if it is no longer in the list, and if every group is IP, currentGroup stays null.
        if (currentGroup.getValue() == null && !merged.isEmpty()) {
            currentGroup.setValue(merged.get(0));
        }
    }

    public void onMaterialClick(ArMaterial material, ArMaterialGroup group, int position) {
        clickMaterial(material, group, position, false);
    }

    /**
     * A search pick has no group or position, hence null and -1.
     */
    public void clickMaterial(boolean fromSearch, ArMaterial material) {
        clickMaterial(material, null, -1, fromSearch);
    }

    /**
     * A tap on a material: the applied one is taken off again; a downloaded one is applied; any
     * other is downloaded and applied when its download succeeds.
     */
    public void clickMaterial(ArMaterial material, ArMaterialGroup group, int position, boolean fromSearch) {
        if (material == null) {
            return;
        }
        // Checked before selecting, so a second tap on the applied material turns the effect off;
        // applyMaterial(null) clears selected, current and applied together.
        if (isApplied(material)) {
            applyMaterial(null);
            return;
        }
        selectedMaterial.setValue(material);
        // A downloaded material clears any pending one, so an older download finishing later is
        // not applied over it.
        if (material.isDownload()) {
            pendingMaterial.setValue(null);
            applyMaterial(material);
        } else {
            pendingMaterial.setValue(material);
            ArMaterialManager.getInstance().download(material);
        }
    }

    /**
     * The material goes to the camera once its effect configuration is read (on a worker thread);
     * null takes the applied material off.
     */
    public void applyMaterial(ArMaterial material) {
        // Set before the asynchronous branch, so prepareMaterialInfo can drop a result that a
        // newer call, including a null call, has overtaken.
        requestedMaterial = material;
        // On this path none of the LiveData are set; observers see nothing until a later
        // applyMaterial call finds the config loaded.
        if (material != null && material.getArMaterialInfo() == null) {
            TaskExecutor.executeFixedNamed("ar prepare", new MaterialSelectRunnable(this, material));
            return;
        }
        // Set in this order, so an observer of applyArEvent finds selected and current already
        // updated.
        selectedMaterial.setValue(material);
        currentMaterial.setValue(material);
        applyArEvent.setValue(material);
    }

    public void prepareMaterialInfo(ArMaterial material) {
        // Runs on the worker thread and stores the config on the material itself; the check and
        // the apply go back to the main thread because setValue must run there.
        material.setArMaterialInfo(ArMakeupParamFactory.INSTANCE.loadArEffectConfig(material));
        MainThreadUtils.runOnMainThread(() -> {
            // Example: tap A (no config), then tap B before A's load ends; requestedMaterial is
            // now B, so A's callback does nothing. A config that loaded as null is not applied
            // either, which keeps applyMaterial from starting the worker again.
            if (material.getArMaterialInfo() != null && material == requestedMaterial) {
                applyMaterial(material);
            }
        });
    }

    /**
     * The group is set before the click, so observers of currentGroup see the new group before the
     * material state changes; flag is passed on as fromSearch.
     */
    public void handleSelectWithGroup(boolean flag, ArMaterial material, ArMaterialGroup group) {
        if (group != null) {
            currentGroup.setValue(group);
        }
        clickMaterial(flag, material);
    }

    public void clearSelectedMaterial() {
        selectedMaterial.setValue(null);
    }

    public boolean isApplied(ArMaterial material) {
        // Compares by identity with the applied material; null is never reported as applied.
        return material != null && material == applyArEvent.getValue();
    }

    /**
     * Each group and material pair is reported once per view model.
     */
    public boolean tryMarkClicked(int group, int material) {
        // Returns true the first time a pair is seen and false after that; for example, (3, 7)
        // twice gives true, then false.
        return reportedMaterials.add(new Pair<>(group, material));
    }

    public void reportGroupShow(int number) {
        StatisticsAgent.reportArGroup(number, portraitMode, isVideoMode());
    }

    public String getModeName() {
        return portraitMode ? "人像美颜" : "自拍";
    }

    public boolean isPortraitMode() {
        return portraitMode;
    }

    public boolean isBeautyMode() {
        return portraitMode;
    }

    public boolean isPortraitBeautyMode() {
        return portraitMode;
    }

    public void setPortraitMode(boolean portraitMode) {
        this.portraitMode = portraitMode;
    }

    /**
     * The selfie camera's shutter takes photos only (CameraCaptureView.MODE_CAPTURE).
     */
    public boolean isVideoMode() {
        return false;
    }

    public boolean isIpTab() {
        // True only for a current group with isIp 1. With no current group, this is false and
        // isAllTab is true.
        ArMaterialGroup group = currentGroup.getValue();
        return group != null && group.isIp == 1;
    }

    public boolean isAllTab() {
        return !isIpTab();
    }

    public boolean isTipShown() {
        return tipShown;
    }

    public void setTipShown(boolean tipShown) {
        this.tipShown = tipShown;
    }

    public void setManageDialogShowing(boolean showing) {
        manageDialogShowing = showing;
    }

    public MutableLiveData<ArMaterial> getMaterialChangedEvent() {
        return materialChangedEvent;
    }

    public MutableLiveData<List<ArMaterial>> getMaterialsDeletedEvent() {
        return materialsDeletedEvent;
    }

    public MutableLiveData<Boolean> getNetworkErrorEvent() {
        return networkErrorEvent;
    }

    public MutableLiveData<ArMaterial> getDownloadFailedEvent() {
        return downloadFailedEvent;
    }

    public MutableLiveData<ArMaterial> getDownloadSuccessEvent() {
        return downloadSuccessEvent;
    }

    public MutableLiveData<ArMaterial> getMontageInsertedEvent() {
        return montageInsertedEvent;
    }

    public MutableLiveData<List<ArMaterialGroup>> getMergedGroups() {
        return mergedGroups;
    }

    public MutableLiveData<List<ArMaterialGroup>> getIpGroups() {
        return ipGroups;
    }

    public MutableLiveData<ArMaterialGroup> getCurrentGroup() {
        return currentGroup;
    }

    public MutableLiveData<Integer> getGroupNumber() {
        return groupNumber;
    }

    public MutableLiveData<Integer> getSelectedGroupPosition() {
        return selectedGroupPosition;
    }

    public MutableLiveData<Integer> getSelectedGroupPositionEvent() {
        return selectedGroupPositionEvent;
    }

    public MutableLiveData<ArMaterial> getCurrentMaterial() {
        return currentMaterial;
    }

    public MutableLiveData<ArMaterial> getSelectedMaterial() {
        return selectedMaterial;
    }

    public MutableLiveData<ArMaterial> getPendingMaterial() {
        return pendingMaterial;
    }

    public MutableLiveData<ArMaterial> getSubscribeMaterial() {
        return subscribeMaterial;
    }

    public MutableLiveData<ArMaterial> getApplyArEvent() {
        return applyArEvent;
    }

    public MutableLiveData<ArStateEvent> getPreviewEvent() {
        return previewEvent;
    }

    public MutableLiveData<ArMaterialGroup> getMontageJumpEvent() {
        return montageJumpEvent;
    }

    public MutableLiveData<ArGroupItem> getFunctionEvent() {
        return functionEvent;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Integer> getClickPosition() {
        return clickPosition;
    }

    public MutableLiveData<Boolean> getArEnabled() {
        return arEnabled;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    /**
     * The number of the material that the search page's confirm picked, with its group.
     */
    public MutableLiveData<Integer> getSelectedMaterialNumber() {
        return selectedMaterialNumber;
    }

    public void setSelectedFromSearch(boolean fromSearch) {
        selectedFromSearch = fromSearch;
    }
}
