/*
 * Holds montage groups and their materials for a camera screen, publishes them through LiveData,
 * and turns user choices into "RELOAD;…" and "COLOR;…" command strings while recording each choice
 * in the MontageState singleton. reload() refills the group list from MontageDataManager for the
 * current gender and clears the lookup caches, which getItemIndex, getItemType, getMaterialsFor
 * and findReloadPath then refill lazily. getReloadPaths and getFaceSkinReloadPaths both fill and
 * return the same reloadPaths list, clearing it first, so a caller's list is overwritten by the
 * next call. downloadItem fetches a material file and reports progress, failure and success
 * through updateLiveData.
 */
package com.elrovio.camera.montage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.AsyncTasks;
import app.prefs.CameraSettings;
import ad.util.NetworkUtils;
import com.elrovio.beautyplus.R;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MontageViewModel extends AndroidViewModel {

    /**
     * Only itemsLiveData and updateLiveData receive values in this class; the other channels are
     * exposed through getters for outside code to post and observe.
     */
    private MutableLiveData<List<MontageGroup>> itemsLiveData = new MutableLiveData<>();
    private MutableLiveData<MontageMaterial> selectedLiveData = new MutableLiveData<>();
    private MutableLiveData<MontageMaterial> updateLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /** The photo picked in the album for a new montage (see MontageMaterialTopBarCover). */
    private MutableLiveData<String> pickedImagePath = new MutableLiveData<>();

    private MontageDataManager repository;
    private MaterialManager materialManager;

    /**
     * The same list object is posted to itemsLiveData; reload() clears and refills it in place
     * rather than replacing it.
     */
    private List<MontageGroup> items;
    private BottomFunction bottomFunction = BottomFunction.AR;
    private boolean ready;

    /**
     * Maps a group name to its index in items. reload() clears this map along with the other
     * lookup caches.
     */
    private HashMap<String, Integer> itemIndexCache = new HashMap<>(16);
    /**
     * Group name to group type, filled lazily by getItemType and cleared by reload().
     */
    private HashMap<String, Integer> itemTypeCache = new HashMap<>(16);
    /**
     * Group name to the material list built by getMaterialsFor, including the placeholder entries
     * it prepends.
     */
    private HashMap<String, List<MontageMaterial>> groupCache = new HashMap<>(16);
    /**
     * Material names from repository.searchMaterialNames, loaded on first use by findReloadPath
     * and cleared by reload().
     */
    private List<String> cacheKeys = new ArrayList<>();
    /**
     * Shared output list for the reload-path builders; each builder clears it before filling it.
     */
    private List<String> reloadPaths = new ArrayList<>();

    /**
     * Material ids for the gender current at first load; initGroups fills it only while it is
     * empty, and no method here empties it.
     */
    private List<String> savedItems = new ArrayList<>();

    private int currentPosition;

    /**
     * Indexed in step with MontageConfig2.getSkinLevels(): getMaterialsFor pairs colour i with
     * skin level i, so both must keep six entries in the same order.
     */
    private final int[] colorResIds = {
            R.color.montage_skin_level0,
            R.color.montage_skin_level1,
            R.color.montage_skin_level2,
            R.color.montage_skin_level3,
            R.color.montage_skin_level4,
            R.color.montage_skin_level5
    };

    public MontageViewModel(@NonNull Application application) {
        super(application);
        materialManager = new MaterialManager();
        repository = MontageDataManager.getInstance();
        items = new ArrayList<>();
    }

    /**
     * Runs on a fixed-pool background thread: loads the material ids once, then resets the watched
     * flag in CameraSettings for every id in the list.
     */
    private void initGroups() {
        TaskExecutor.executeFixed(new AsyncTasks.NamedTask("") {
            @Override
            public void execute() {
                if (savedItems.size() == 0) {
                    savedItems.addAll(repository.getMaterialIdsByCategory(MontageState.getInstance().getGenderCode()));
                }
                for (String key : savedItems) {
                    CameraSettings.setWatchedFor(key, false);
                }
            }
        });
    }

    /**
     * Returns the name of the first group with the given type, or null when no group in items has
     * it.
     */
    private String getNameByType(int type) {
        for (MontageGroup each : items) {
            if (type == each.getGroupType()) {
                return each.getGroupName();
            }
        }
        return null;
    }

    /**
     * Builds a material id prefix: "0", the part offset, the skin level code, then a part-specific
     * suffix; other part types get no suffix. Each branch also stores the feature type it used
     * back into MontageState.
     */
    private String buildItemCode(int type) {
        StringBuilder builder = new StringBuilder();
        MontageState state = MontageState.getInstance();
        builder.append("0");
        builder.append(MontageConfig2.getPartOffset(type));
        builder.append(state.getSkinLevelCode());

        // Types 6 and 7 append "0" plus a two-digit feature type (3 becomes "003", 12 becomes
        // "012"); type 4 appends the feature type followed by "01" (2 becomes "201").
        switch (type) {
            case 6: {
                builder.append("0");
                int featureType = state.getFeatureTypeMod(6);
                if (featureType < 10) {
                    builder.append("0");
                    builder.append(featureType);
                } else {
                    builder.append(featureType);
                }
                state.setFeatureType(6, featureType);
            }
            break;
            case 7: {
                builder.append("0");
                int featureType = state.getFeatureTypeMod(7);
                if (featureType < 10) {
                    builder.append("0");
                    builder.append(featureType);
                } else {
                    builder.append(featureType);
                }
                state.setFeatureType(7, featureType);
            }
            break;
            case 4: {
                int featureType = state.getFeatureTypeMod(4);
                builder.append(featureType);
                builder.append("01");
                state.setFeatureType(4, featureType);
            }
            break;
        }
        return builder.toString();
    }

    /**
     * Reads the feature type back out of a material id. For types other than 4, a non-zero digit
     * at index 4 means a two-digit value at indexes 4 and 5 ("12" gives 12), otherwise only index
     * 5 is read ("07" gives 7); for type 4 the single digit at index 3 is used. Non-digit
     * characters throw NumberFormatException and ids too short throw
     * StringIndexOutOfBoundsException.
     */
    private int parseIndexFromCode(@MontageConfig2.PartId int type, String code) {
        int featureType;
        if (type != 4) {
            if (Integer.parseInt(code.charAt(4) + "") > 0) {
                featureType = Integer.parseInt(code.substring(4, 6));
            } else {
                featureType = Integer.parseInt(code.charAt(5) + "");
            }
        } else {
            featureType = Integer.parseInt(code.charAt(3) + "");
        }
        return featureType;
    }

    /**
     * Downloading entries get the enabled flag and lose pending; the first idle entry whose id
     * starts with the prefix becomes pending, has its path and id recorded in MontageState, and
     * adds "RELOAD;<part>;<path>/". The loop stops at that match, so later entries, downloading
     * ones included, are left unchanged.
     */
    private void addReloadPath(List<MontageMaterial> list, String namePrefix, boolean enabled) {
        for (MontageMaterial item : list) {
            if (item.isDownloading()) {
                item.setEnabled(enabled);
                item.setPending(false);
            } else if (item.isIdle() && item.getMaterialId().startsWith(namePrefix)) {
                item.setPending(true);

                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append("RELOAD;");
                pathBuilder.append(MontageConfig2.getPartName(this.getItemType(item.getCategoryId())));
                pathBuilder.append(";");
                pathBuilder.append(item.getLocalPath());

                MontageState.getInstance().setResourcePath(this.getItemType(item.getCategoryId()), item.getLocalPath());
                MontageState.getInstance().setCommType(item.getCategoryId(), item.getMaterialId());

                pathBuilder.append(File.separator);
                reloadPaths.add(pathBuilder.toString());
                break;
            }
        }
    }

    /**
     * True only for a non-null item with getPaid() == 1 that is not pending, when neither
     * subscription check passes and the goods id is neither purchased nor watched; any one failing
     * condition returns false.
     */
    public boolean canUseItem(MontageMaterial item) {
        return item != null && item.getPaid() == 1
                && !item.isPending()
                && !SubscribePrefs.isFeatureEnabled()
                && !SubscribePrefs.isSubscriptionValid()
                && !CameraSettings.isPurchasedFor(item.getGoodsId())
                && !CameraSettings.isWatchedFor(item.getGoodsId());
    }

    /**
     * Does nothing without a network or when the file URL is already downloading or downloaded.
     * The file is written to the single-material directory, and the listener callbacks post the
     * item with postValue, so they may run off the main thread.
     */
    void downloadItem(final MontageMaterial item) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
                || materialManager.isDownloading(item.getFileUrl())
                || materialManager.isDownloaded(item.getFileUrl())) {
            return;
        }

        StatisticsAgent.logEventWithPair("arrequestdownload", "AR素材ID", "M" + item.getMaterialId());

        DownloadTaskBuilder.DownloadBuilder builder = new DownloadTaskBuilder.DownloadBuilder();
        builder.addTask(new AppendDownloadTask(item.getFileUrl(),
                        MontageConfig2.getSingleMaterialDir() + item.getFileName(true), true,
                        item.getRootDir()), materialManager, null)
                .start(new DownloadListener2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {
                        // The position field carries the download percentage for observers of
                        // updateLiveData.
                        item.setPosition(progress);
                        updateLiveData.postValue(item);
                    }

                    @Override
                    public void onError(Exception e) {
                        // -1 marks a failed download and the item is unchecked; success sets 100
                        // and checks it.
                        item.setPosition(-1);
                        item.setChecked(false);
                        updateLiveData.postValue(item);
                    }

                    @Override
                    public void onSuccess() {
                        item.setPosition(100);
                        item.setChecked(true);
                        updateLiveData.postValue(item);
                        StatisticsAgent.logEventWithPair("ardownload", "AR素材ID", "M" + item.getMaterialId());
                    }
                });
    }

    public List<MontageGroup> getItems() {
        return items;
    }

    public MutableLiveData<MontageMaterial> getUpdateLiveData() {
        return updateLiveData;
    }

    /**
     * On a cache miss, scans items and caches every group name it passes until the match. A name
     * not found returns -1 and is not cached, so each later miss scans again.
     */
    public Integer getItemIndex(String itemType) {
        if (itemIndexCache.get(itemType) != null) {
            return itemIndexCache.get(itemType);
        }

        for (int i = 0; i < items.size(); i++) {
            itemIndexCache.put(items.get(i).getGroupName(), i);
            if (itemType.equals(items.get(i).getGroupName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same lazy scan as getItemIndex but caching group types; an unknown name returns -1 uncached.
     */
    public Integer getItemType(String itemType) {
        if (itemTypeCache.get(itemType) != null) {
            return itemTypeCache.get(itemType);
        }

        for (int i = 0; i < items.size(); i++) {
            itemTypeCache.put(items.get(i).getGroupName(), items.get(i).getGroupType());
            if (items.get(i).getGroupName().equals(itemType)) {
                return items.get(i).getGroupType();
            }
        }
        return -1;
    }

    public BottomFunction getBottomFunction() {
        return bottomFunction;
    }

    /**
     * The name list is loaded once while non-empty; an empty search result is fetched again on
     * every call. Returns the first name starting with the prefix, or null.
     */
    public String findReloadPath(String namePrefix) {
        if (cacheKeys.size() == 0) {
            cacheKeys.addAll(repository.searchMaterialNames("05", 2));
        }

        for (String item : cacheKeys) {
            if (item.startsWith(namePrefix)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the group's repository materials with display entries prepended for the group
     * matched by name. A cached non-empty list is returned when useCache is set; otherwise the
     * list is rebuilt and stored, replacing any cached one.
     */
    public List<MontageMaterial> getMaterialsFor(String itemType, boolean useCache) {
        List<MontageMaterial> result = null;
        MontageState state = MontageState.getInstance();

        if (useCache) {
            result = groupCache.get(itemType);
        }

        if (result != null && result.size() != 0) {
            return result;
        }

        int type = getItemType(itemType);
        // Types 6, 4 and 7 are also filtered by the skin level code, so their lists change with
        // the skin level.
        if (type != 6 && type != 4 && type != 7) {
            result = repository.getMaterialsByCategory(itemType, state.getGenderCode());
        } else {
            result = repository.getMaterialsByCategoryAndKeyword(itemType, state.getSkinLevelCode(), state.getGenderCode());
        }

        // A null or empty result is returned as is, without placeholders and without being cached.
        if (result == null || result.size() <= 0) {
            return result;
        }

        // Only the first group whose name matches gets placeholders; if none matches, the plain
        // list is cached.
        for (MontageGroup group : items) {
            if (!group.getGroupName().equals(itemType)) {
                continue;
            }

            String number = group.getGroupName();

            MontageMaterial origin = new MontageMaterial();
            origin.setState(101);
            origin.setCategoryId(number);

            // Group type 8: the leading entry stands for glasses (type 3) and follows the glasses
            // flag, and each other entry is pending only if MontageState records that accessory id
            // for its type.
            if (group.getGroupType() == 8) {
                boolean hasGlasses = state.hasGlasses();
                origin.setPending(hasGlasses);
                origin.setEnabled(hasGlasses);
                origin.setType(3);
                origin.setCachePath(state.getMaterialPath(8));

                for (MontageMaterial item : result) {
                    if (item.getType() == 3) {
                        continue;
                    }

                    if (state.hasAccessory(item.getType(), item.getMaterialId())) {
                        item.setPending(true);
                    } else {
                        item.setPending(false);
                    }
                }
            } else if (group.getGroupType() == 11) {
                // result.get(0) is safe here because empty results returned earlier.
                origin.setType(result.get(0).getType());
                origin.setPending(state.isMoleEnabled());
                origin.setEnabled(state.isMoleEnabled());
                origin.setCachePath(state.getMaterialPath(type));
            } else if (group.getGroupType() == 12) {
                origin.setType(result.get(0).getType());
                origin.setPending(state.isFreckleEnabled());
                origin.setEnabled(state.isFreckleEnabled());
                origin.setCachePath(state.getMaterialPath(type));
            } else if (group.getGroupType() == 9) {
                origin.setType(result.get(0).getType());
                origin.setPending(state.hasMustache());
                origin.setEnabled(state.hasMustache());
                origin.setCachePath(state.getMaterialPath(type));
            } else if (group.getGroupType() == 13) {
                origin.setType(result.get(0).getType());
                origin.setPending(state.isFgEnabled());
                origin.setEnabled(state.isFgEnabled());
                origin.setCachePath(state.getMaterialPath(type));
            } else {
                origin.setType(result.get(0).getType());
                // Groups without a toggle always mark the leading entry pending.
                origin.setPending(true);
                origin.setCachePath(state.getMaterialPath(type));
            }

            origin.setSort(group.getGroupSort());

            // The state-101 entry holding the current cache path goes in front of the repository
            // items.
            result.add(0, origin);

            // Special parts get a state-100 blank in front of that entry.
            if (MontageConfig2.isSpecialPart(type)) {
                MontageMaterial blank = new MontageMaterial();
                blank.setState(100);
                result.add(0, blank);
            }

            if (type == 2) {
                // Six skin swatches of type 99 and state 102: the download-progress field carries
                // the resolved colour, version carries the skin level, and only the level equal to
                // the stored material index is pending. Inserting i from 5 down to 0 at index 0
                // leaves them in order 0 to 5 ahead of the blank and the current entry.
                for (int i = 5; i >= 0; i--) {
                    MontageMaterial item = new MontageMaterial();
                    item.setType(99);
                    item.setState(102);
                    item.setDownloadProgress(getApplication().getResources().getColor(colorResIds[i]));
                    item.setVersion(MontageConfig2.getSkinLevels()[i]);
                    item.setCategoryId(itemType);

                    if (state.getMaterialIndex() == MontageConfig2.getSkinLevels()[i]) {
                        item.setPending(true);
                    } else {
                        item.setPending(false);
                    }

                    //之前位置插入，顺序取反
                    result.add(0, item);
                }
            } else if (type == 10) {
                // Group type 10 gets one extra leading entry of state 104 with id "1000".
                MontageMaterial item = new MontageMaterial();
                item.setCategoryId(itemType);
                item.setType(result.get(0).getType());
                item.setState(104);
                item.setMaterialId("1000");
                result.add(0, item);
            }
            break;
        }

        groupCache.put(itemType, result);
        return result;
    }

    public MutableLiveData<List<MontageGroup>> getItemsLiveData() {
        return itemsLiveData;
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<String> getPickedImagePath() {
        return pickedImagePath;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<MontageMaterial> getSelectedLiveData() {
        return selectedLiveData;
    }

    int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * initGroups runs on a background thread while items is refilled synchronously here.
     * itemIndexCache is cleared with the other caches.
     */
    public void reload() {
        cacheKeys.clear();
        itemIndexCache.clear();
        groupCache.clear();
        itemTypeCache.clear();
        items.clear();
        // initGroups runs asynchronously and may finish after items is refilled below.
        initGroups();

        items.addAll(repository.getGroupsByType(MontageState.getInstance().getGenderCode()));
        // postValue delivers this same list later on the main thread, so observers see whatever
        // the list holds at that time.
        itemsLiveData.postValue(items);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sends an event only for an item that is pending and not ready. The material field is the
     * version for paused items, "0" for downloading items and the material id for idle items; an
     * item in none of these states sends nothing.
     */
    public void reportAdjustClick(MontageMaterial item) {
        if (item.isReady() || !item.isPending()) {
            return;
        }

        final String CATEGORY = "类别";
        final String MATERIAL = "素材";
        final String type = item.getCategoryId();

        String material;
        if (item.isPaused()) {
            material = String.valueOf(item.getVersion());
        } else if (item.isDownloading()) {
            material = "0";
        } else if (item.isIdle()) {
            material = item.getMaterialId();
        } else {
            return;
        }

        Map<String, String> map = new HashMap<>(4);
        map.put(CATEGORY, type);
        map.put(MATERIAL, material);

        map.put("性别", MontageState.getInstance().getGenderName());
        StatisticsAgent.sendEvent("montage_adjust_clk", map);
    }

    /**
     * Always returns a colour command and a skin chart reload, e.g. skinId 2 gives
     * "COLOR;FACE;2,2,2". When the new type code matches that of the previous skin level it stops
     * there; otherwise it rebuilds the commands for parts 6, 7 and 4 from their freshly queried
     * material lists.
     */
    public List<String> getFaceSkinReloadPaths(@MontageConfig2.ChartNumber int skinId) {
        MontageState state = MontageState.getInstance();
        state.setSkinChanged(true);
        reloadPaths.clear();
        String skinCode = MontageConfig2.getSkinTypeCode(skinId);
        // True when the new type code equals the one already stored; it is passed on as the
        // enabled flag for downloading entries.
        boolean skinTypeChanged = skinCode.equals(state.getSkinCode());

        StringBuilder builder = new StringBuilder();
        builder.append("COLOR;FACE;");
        builder.append(skinId);
        builder.append(",");
        builder.append(skinId);
        builder.append(",");
        builder.append(skinId);
        reloadPaths.add(builder.toString());
        builder.delete(0, builder.length());

        builder.append("RELOAD;FACESKIN;");
        builder.append(MontageConfig2.getSkinChartPath(skinId));
        builder.append(File.separator);
        reloadPaths.add(builder.toString());

        // Must be computed before setSkinLevel below, because it compares against the previous
        // level.
        boolean skinLevelChanged = skinCode.equals(MontageConfig2.getSkinTypeCode(state.getSkinLevel()));
        state.setSkinLevel(skinId);
        state.setChartPath(99, MontageConfig2.getSkinChartPath(skinId));
        //肤色类型不变，直接返回；肤色类型变化，才重置全部素材
        if (skinLevelChanged) {
            return reloadPaths;
        }

        String itemName;

        itemName = getNameByType(6);
        // useCache false forces a new query after the skin level has been stored.
        List<MontageMaterial> originList = getMaterialsFor(itemName, false);
        addReloadPath(originList, buildItemCode(6), skinTypeChanged);

        // Gender code 1 rebuilds part 7 from its material list; other genders take the first
        // matching name from findReloadPath, prefixed with the single-material directory, and emit
        // "RELOAD;SHYS;<path>/".
        if (state.getGenderCode() == 1) {
            itemName = getNameByType(7);
            List<MontageMaterial> lists = getMaterialsFor(itemName, false);
            addReloadPath(lists, buildItemCode(7), skinTypeChanged);
        } else {
            String shysImagePath = findReloadPath(buildItemCode(7));
            if (shysImagePath != null) {
                shysImagePath = MontageConfig2.getSingleMaterialDir() + shysImagePath;
                String stringBuilder = "RELOAD;SHYS;" + shysImagePath + File.separator;
                MontageState.getInstance().setResourcePath(7, shysImagePath);

                reloadPaths.add(stringBuilder);
            }
        }

        itemName = getNameByType(4);
        List<MontageMaterial> originLists = getMaterialsFor(itemName, false);
        addReloadPath(originLists, buildItemCode(4), skinTypeChanged);

        return reloadPaths;
    }

    /**
     * Builds one "RELOAD;<name>;<path>/" command for a chosen item and records the choice in
     * MontageState; reloadVersion is the item's group type (-1 if its group is unknown).
     */
    public List<String> getReloadPaths(MontageMaterial item) {
        int reloadVersion = getItemType(item.getCategoryId());
        StringBuilder pathBuilder = new StringBuilder();

        String materialId;
        String localPath;

        reloadPaths.clear();
        pathBuilder.append("RELOAD;");

        // For downloading items a pending selection uses the cache path and id "0". Otherwise,
        // types 9, 11, 12 and 13 fall back to their clear chart and other types to the accessory
        // chart for the item type, with a null id.
        if (item.isDownloading()) {
            if (reloadVersion == 9 || reloadVersion == 12 || reloadVersion == 11
                    || reloadVersion == 13) {
                localPath = item.isPending() ? item.getCachePath() : MontageConfig2.getClearChartPath(reloadVersion);
            } else {
                localPath = item.isPending() ? item.getCachePath() : MontageConfig2.getAccessoryChartPath(item.getType());
            }
            materialId = item.isPending() ? "0" : null;
        } else {
            if (reloadVersion == 9 || reloadVersion == 12 || reloadVersion == 11
                    || reloadVersion == 13) {
                localPath = item.isPending() ? item.getLocalPath() : MontageConfig2.getClearChartPath(reloadVersion);
            } else {
                localPath = item.isPending() ? item.getLocalPath() : MontageConfig2.getAccessoryChartPath(item.getType());
            }
            materialId = item.isPending() ? item.getMaterialId() : null;
        }

        // Group type 8 stores the path and id in the accessory slot for the item type, and type 3
        // also updates the glasses flag.
        if (reloadVersion == 8) {
            MontageState.getInstance().setChartPath(item.getType(), localPath);
            MontageState.getInstance().setAccessory(item.getType(), materialId);

            pathBuilder.append(MontageConfig2.getMaterialName(item.getType()));
            if (item.getType() == 3) {
                MontageState.getInstance().setGlasses(item.isPending());
            }
        } else {
            MontageState state = MontageState.getInstance();
            state.setResourcePath(reloadVersion, localPath);
            state.setCommType(item.getCategoryId(), materialId);

            pathBuilder.append(MontageConfig2.getPartName(reloadVersion));

            // Types 4, 6 and 7 keep the stored feature value for downloading items; other items
            // must carry an id that parseIndexFromCode can read.
            if (reloadVersion == 4 || reloadVersion == 6
                    || reloadVersion == 7) {

                if (item.isDownloading()) {
                    //取本类特性当前值
                    state.setFeatureType(reloadVersion, state.getFeatureValue(reloadVersion));
                } else {
                    //解析类型
                    int featureType = parseIndexFromCode(reloadVersion, item.getMaterialId());
                    state.setFeatureType(reloadVersion, featureType);
                }

            } else {
                // Type 1 resets the cloth colour only for non-downloading items; types 9, 12, 11
                // and 13 switch their feature on or off with the pending flag.
                if (reloadVersion == 1) {
                    state.setClothColorReset(!item.isDownloading());
                } else if (reloadVersion == 9) {
                    state.setMustache(item.isPending());
                } else if (reloadVersion == 12) {
                    state.setFreckle(item.isPending());
                } else if (reloadVersion == 11) {
                    state.setMole(item.isPending());
                } else if (reloadVersion == 13) {
                    state.setFg(item.isPending());
                }
            }
        }

        pathBuilder.append(";");
        pathBuilder.append(localPath);
        pathBuilder.append(File.separator);

        reloadPaths.add(pathBuilder.toString());
        return reloadPaths;
    }

    public void setBottomFunction(BottomFunction bottomFunction) {
        this.bottomFunction = bottomFunction;
    }

    /**
     * Observers already attached to the previous LiveData stay on it and get nothing posted to the
     * replacement.
     */
    public void setEnabledLiveData(MutableLiveData<Boolean> enabledLiveData) {
        this.enabledLiveData = enabledLiveData;
    }

    public void setReady(boolean isReady) {
        this.ready = isReady;
    }

    void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * 更新分组对应得红点状态
     */
    public void updateGroupRedDot(int position) {
        // Out-of-range or empty input is ignored, so callers may pass -1.
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }

        final MontageState state = MontageState.getInstance();
        boolean refresh = false;
        // Gender code 1 uses the newGirl flag and other codes newMan; the flag is cleared in
        // memory at once so the dot disappears before storage is updated.
        if (state.getGenderCode() == 1) {
            if (items.get(position).getNewGirl() == 1) {
                refresh = true;
                items.get(position).setNewGirl(0);
            }
        } else {
            if (items.get(position).getNewMan() == 1) {
                refresh = true;
                items.get(position).setNewMan(0);
            }
        }

        if (refresh) {
            // The name and gender are captured now so the background write uses the values from
            // this call even if the gender changes before it runs.
            final String groupName = items.get(position).getGroupName();
            final int genderCode = state.getGenderCode();
            TaskExecutor.executeFixed(new AsyncTasks.NamedTask("UPDATE-GROUP-RED-DOT-STATE") {
                @Override
                public void execute() {
                    repository.updateGroupState(groupName,
                            0, genderCode);
                }
            });
        }
    }
}
