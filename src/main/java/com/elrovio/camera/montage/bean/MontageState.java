/*
 * Holds the in-progress edit state of one montage material as a single, lazily created instance
 * shared by all callers. loadMaterial reads the material's personal data, adjustment parameters
 * and user record, and keeps clones of them so restoreOriginal can roll back edits. Editors then
 * record changed part paths, chart paths, flags, tags and feature values through the setters.
 * buildReloadCommands turns the pending changes into text commands. save writes config values on
 * the caller's thread, then copies changed files into the material's folders on a background task
 * and clears the pending path maps. Fields are read and written without locking; only saving is
 * volatile.
 */
package com.elrovio.camera.montage.bean;

import android.app.Activity;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.elrovio.camera.montage.MontageConfig2;
import com.elrovio.camera.montage.MontagePathUtils;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.common.FileUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.LoadingDialog;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.webview.utils.GsonUtils;

import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import android.text.TextUtils;

/**
 * Montage 编辑状态类
 */
public class MontageState {
    /**
     * getSkinCode and getSkinLevelCode return this code for skin levels of 4 or below, and
     * SKIN_CODE_HIGH above that.
     */
    public static final String SKIN_CODE_LOW = "0";

    public static final String DEFAULT_TYPE = "0";

    public static final String SKIN_CODE_HIGH = "4";

    /**
     * Created once by getInstance; the static setters and every caller work on this same object.
     */
    private static MontageState instance;

    /**
     * Marks materialIndex as "no skin index read yet"; reset and restoreOriginal write the literal
     * -1, which is the same value.
     */
    private static final int DEFAULT_INDEX = -1;

    /** 保存部件的资源路径 */
    private SparseArray<String> resourcePaths = new SparseArray<>();

    /** 保存部件的 chart 资源路径 */
    private SparseArray<String> chartPaths = new SparseArray<>();

    /** 素材中各部件的路径 */
    private SparseArray<String> materialPaths = new SparseArray<>();

    /** 保存部件的可见状态 */
    private SparseBooleanArray visibleFlags = new SparseBooleanArray();

    /** 保存部件的可调节状态 */
    private SparseBooleanArray enabledFlags = new SparseBooleanArray();

    /** 部件选中的标签 */
    private SparseArray<String> pendingTags = new SparseArray<>();

    /** 当前素材 id */
    private long materialId;

    /** 是否可以保存 */
    private boolean canSave;

    /** 肤色是否有变化 */
    private boolean skinChanged;

    /** 是否加载素材中 */
    private boolean loading;

    /** 是否保存中 */
    private volatile boolean saving;

    /** 标记保存时是否需要重置衣服色 */
    private boolean clothColorReset;

    /** 当前素材的肤色索引 */
    private int materialIndex = DEFAULT_INDEX;

    /** 加载素材时的肤色等级 */
    private int skinLevel;

    /** 加载素材时的部件类型 */
    private int eyeType;

    /**
     * Mouth type taken when the material loads; getFeatureValue returns this snapshot, not the
     * live value that setFeatureType changes.
     */
    private int mouthType;

    /**
     * Snapshot of the shy type taken when the material loads; it is refreshed only by loadMaterial
     * and restoreOriginal.
     */
    private int shyType;

    /** 当前状态 */
    private MontagePersonalDataBean personalData;

    /**
     * Set by showLoadingDialog and released by dismissDialog, which the save task posts to the
     * main thread when it finishes.
     */
    private LoadingDialog loadingDialog;

    /** 脸型调整参数 */
    private MontageAdjustParamsBean adjustParams;

    /**
     * Clone of the personal data taken at load time; restoreOriginal installs a further clone of
     * it rather than this object itself.
     */
    private MontagePersonalDataBean originalPersonalData;

    /**
     * Clone of the adjustment parameters taken at load time, after defaults were filled in;
     * restoreOriginal copies from it.
     */
    private MontageAdjustParamsBean originalAdjustParams;

    /** 一些用户的标记 */
    private UserRecordBean userRecord;

    /**
     * Clone of the user record taken at load time, used by restoreOriginal.
     */
    private UserRecordBean originalUserRecord;

    /** 是否是女孩模式 */
    private boolean isGirl;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private MontageState() {
    }

    /**
     * Double-checked creation: the unlocked null check skips the lock once the instance exists,
     * and the check inside the lock keeps two racing threads from each building one.
     */
    public static MontageState getInstance() {
        if (instance == null) {
            synchronized (MontageState.class) {
                if (instance == null) {
                    instance = new MontageState();
                }
            }
        }
        return instance;
    }

    /**
     * The montage material being dressed up, before its files are read (see loadMaterial).
     */
    public static void setCurrentMaterialId(long materialId) {
        // loadMaterial overwrites this id with the entity's own id, so this value matters only to
        // readers before a load.
        getInstance().materialId = materialId;
    }

    /**
     * Holds the skin index that MontageConfig2 stored for the loaded material, or -1 before a load
     * and after reset or restoreOriginal.
     */
    public int getMaterialIndex() {
        return materialIndex;
    }

    /**
     * Returns true only if every step succeeds. A stored adjustment string that fails to parse
     * returns false, and so does any exception. On failure, loading is cleared but fields set
     * before the failure keep their new values.
     */
    public boolean loadMaterial(ArMaterial entity) {
        try {
            loading = true;
            materialId = entity.getId();
            // Each part id in PART_ORDER gets the material's own path for that part; part 8 goes
            // through the glasses-specific path helper.
            for (int i = 0; i < MontageConfig2.PART_ORDER.length; i++) {
                if (MontageConfig2.PART_ORDER[i] == 8) {
                    materialPaths.put(MontageConfig2.PART_ORDER[i], MontagePathUtils.getGlassesPath(entity));
                } else {
                    materialPaths.put(MontageConfig2.PART_ORDER[i],
                            MontagePathUtils.getPathByKind(MontageConfig2.PART_ORDER[i], entity));
                }
            }

            // 清除部件状态
            clearFlags();

            // clearFlags has just emptied the visible and enabled flags and the pending tags, so
            // nothing from a previous material carries over. The personal data read here becomes
            // the live state that the setters edit.
            MontagePersonalDataBean personalDataBean = MontagePathUtils.readPersonalData(entity);
            setPersonalData(personalDataBean);
            // 记录当前的状态，如果有其他的修改，可以恢复原状
            originalPersonalData = (MontagePersonalDataBean) personalData.clone();
            // Load-time snapshots. Later edits to personalData do not change these fields, so
            // getSkinCode and getFeatureValue keep reporting the loaded values.
            skinLevel = personalData.getSkinlevel().getType();
            isGirl = personalData.isGender();
            eyeType = personalData.getEye().getType();
            mouthType = personalData.getMouth().getType();
            shyType = personalData.getShy().getType();
            // Cleared so a cloth reset requested for an earlier material is not applied when this
            // one is saved.
            clothColorReset = false;

            materialIndex = MontageConfig2.getMaterialSkin(String.valueOf(entity.getId()));
            String paramsString = MontageConfig2.getSuitAdjustParams(String.valueOf(entity.getId()));

            // Reading the user record also writes the current gender into MontageConfig2, as
            // loadUserRecord shows.
            userRecord = loadUserRecord(entity.getId());
            // No stored parameters yet: defaults are built from the personal data and stored right
            // away, so the next load takes the parsing branch instead.
            if (TextUtils.isEmpty(paramsString)) {
                adjustParams = MontageAdjustParamsBean.fixAdjustParamsBeanIfAbsent(null, personalData);
                String json = GsonUtils.getGson().toJson(adjustParams, MontageAdjustParamsBean.class);

                // 初始状态
                MontageConfig2.setSuitAdjustParams(entity.getId(), json);
            } else {
                // If parsing yields null, the stored value is cleared and the load fails; the next
                // load then rebuilds defaults through the branch above.
                adjustParams = GsonUtils.fromJson(paramsString, MontageAdjustParamsBean.class);
                if (adjustParams == null) {
                    // 解析出错，重置记录值
                    MontageConfig2.setSuitAdjustParams(entity.getId(), null);
                    return loading = false;
                }
                // Fills in absent values on the parsed object in place; the returned value is not
                // needed here.
                MontageAdjustParamsBean.fixAdjustParamsBeanIfAbsent(adjustParams, personalData);
            }

            // Snapshots are taken only after the parameters are complete, so restoreOriginal
            // returns to the filled-in state.
            originalAdjustParams = (MontageAdjustParamsBean) adjustParams.clone();
            originalUserRecord = (UserRecordBean) userRecord.clone();
            // Clears loading and returns true; the negation turns the assigned false into the
            // success result.
            return !(loading = false);
        } catch (Exception e) {
            // Any exception, for example a missing sub-object in the personal data, clears loading
            // and reports failure.
            loading = false;
            return false;
        }
    }

    private void setPersonalData(MontagePersonalDataBean personalData) {
        this.personalData = personalData;
    }

    /**
     * 判断用户配饰是否是某个类型
     * @param part Montage 的部位类型
     * @param category 具体类型
     */
    public boolean hasAccessory(@MontageConfig2.AccessoryId int part, String category) {
        // The part id is used as a string key. A missing or empty entry gives false. After
        // saveDefaultUserRecord on a material without glasses, hasAccessory(3, "-1") is true.
        return !TextUtils.isEmpty(userRecord.getAccessoriesMap().get(String.valueOf(part))) &&
               category.equals(userRecord.getAccessoriesMap().get(String.valueOf(part)));
    }

    /**
     * True once setFlag has enabled at least one part; setFlag deletes entries rather than storing
     * false, so size counts only enabled parts.
     */
    public boolean hasEnabledFlags() {
        return enabledFlags.size() > 0;
    }

    /**
     * True once setFlag has marked at least one part visible.
     */
    public boolean hasVisibleFlags() {
        return visibleFlags.size() > 0;
    }

    public boolean isFgEnabled() {
        return personalData.isHasFg();
    }

    public boolean isFreckleEnabled() {
        return personalData.isHasFreckle();
    }

    public boolean hasGlasses() {
        // Type 0 means no glasses; setGlasses writes only 1 or 0.
        return personalData.getGlasses().getType() != 0;
    }

    public boolean isMoleEnabled() {
        return personalData.isHasMole();
    }

    public boolean hasMustache() {
        // Type 0 means no mustache; setMustache writes only 1 or 0.
        return personalData.getMustache().getType() != 0;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Volatile because the background save task clears the flag while other threads poll it.
     */
    public boolean isSaving() {
        return saving;
    }

    public boolean canSave() {
        return canSave;
    }

    public void showLoading(Activity activity) {
        showLoadingDialog(activity);
    }

    private void showLoadingDialog(Activity activity) {
        // Does nothing for a null or finishing activity. A second call replaces the stored dialog
        // reference, so dismissDialog closes only the newest one.
        if (activity != null && !activity.isFinishing()) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(activity).create();
            loadingDialog.show();
        }
    }

    /**
     * Sends three entries: the category label (always "Montage", since getCategoryName ignores the
     * id), the gender name, and the face adjustment summary.
     */
    public void reportAdjustSave(ArMaterial material) {
        Map<String, String> times = new HashMap<>(8);
        times.put("类别+素材ID", getCategoryName(material.getId()));
        times.put("性别", getGenderName());
        times.put("脸型调整", buildFaceAdjustDescription());
        StatisticsAgent.sendEvent("montage_adjust_save", times);
    }

    public void setAccessory(@MontageConfig2.AccessoryId int part, String category) {
        // Overwrites any earlier value for the part; it is persisted only when save serializes
        // userRecord.
        userRecord.getAccessoriesMap().put(String.valueOf(part), category);
    }

    public void setCommType(String key, String value) {
        userRecord.getCommTypeMap().put(key, value);
    }

    /**
     * Requires a successful loadMaterial, since it dereferences the snapshots. Flags, tags,
     * skinChanged and the loading dialog are left unchanged. canSave becomes false, so a following
     * save writes nothing until an editor enables it again.
     */
    public void restoreOriginal() {
        setPersonalData((MontagePersonalDataBean) originalPersonalData.clone());
        adjustParams = (MontageAdjustParamsBean) originalAdjustParams.clone();
        userRecord = (UserRecordBean) originalUserRecord.clone();
        materialPaths.clear();
        chartPaths.clear();
        resourcePaths.clear();
        skinLevel = personalData.getSkinlevel().getType();
        eyeType = personalData.getEye().getType();
        mouthType = personalData.getMouth().getType();
        shyType = personalData.getShy().getType();
        clothColorReset = false;
        materialIndex = -1;
        canSave = false;
    }

    /**
     * Does real work only when material is non-null and canSave is true; otherwise it just clears
     * saving. The config writes and the statistics event run on the calling thread, and the file
     * copies run on the background task.
     */
    public void save(Activity activity, ArMaterial material) {
        saving = true;
        if (material != null && canSave) {
            // 保存状态
            if (clothColorReset) {
                // 重置衣服颜色
                personalData.getClothcolor().setCloth_b(255);
                // All six cloth channels are set to 255 before personalData is serialized; the
                // background task also re-copies the body folder from the assets at the end.
                personalData.getClothcolor().setCloth_g(255);
                personalData.getClothcolor().setCloth_r(255);
                personalData.getClothcolor().setCloth_b2(255);
                personalData.getClothcolor().setCloth_g2(255);
                personalData.getClothcolor().setCloth_r2(255);
            }

            // The chosen skin level is stored only when an editor called setSkinChanged(true);
            // loadMaterial later reads it back as materialIndex.
            if (skinChanged) {
                // 保存用户选择的肤色
                MontageConfig2.setMaterialSkin(String.valueOf(material.getId()), personalData.getSkinlevel().getType());
            }

            String userJson = GsonUtils.getGson().toJson(userRecord, UserRecordBean.class);
            MontageConfig2.setUserTag(String.valueOf(material.getId()), userJson);

            // Called before the JSON is built, so the stored parameters include whatever this call
            // changes.
            adjustParams.saveCurrentToLast();
            String json = GsonUtils.getGson().toJson(adjustParams, MontageAdjustParamsBean.class);
            MontageConfig2.setSuitAdjustParams(material.getId(), json);

            reportAdjustSave(material);

            // The dialog is created on the main thread because save may be called from elsewhere.
            MainThreadUtils.runOnMainThread(() -> showLoadingDialog(activity));

            // The task reads resourcePaths, chartPaths and personalData when it runs, not when
            // save is called, and it empties all three path maps when it is done.
            TaskExecutor.executeFixed(new NamedTask("SaveMontageMaterial") {

                @Override
                public void execute() {
                    // 覆盖原始素材
                    for (int i = 0; i < resourcePaths.size(); i++) {
                        // For each changed part, files are copied from the recorded path into the
                        // material's folder for that part, unless the two paths are already equal.
                        // Paths containing "montage_skin_base_chart" are copied from app assets;
                        // other paths are copied as directories.
                        int key = resourcePaths.keyAt(i);
                        String path = resourcePaths.get(key);
                        String targetPath = MontagePathUtils.getPathByKind(key, material);
                        if (path != null && !targetPath.equals(path)) {
                            String fileName = MontageConfig2.getPartName(key);
                            if (path.contains("montage_skin_base_chart")) {
                                FileUtils.copyAssets(AppContextHolder.getContext(), path, targetPath);
                            } else {
                                FileUtils.copyDirectory(path, targetPath);
                            }
                        }
                    }

                    for (int i = 0; i < chartPaths.size(); i++) {
                        int key = chartPaths.keyAt(i);
                        String path = chartPaths.get(key);
                        String targetPath = MontagePathUtils.getPathByCategory(key, material);
                        // Chart targets are resolved by category instead of by kind; the same rule
                        // chooses between an asset copy and a directory copy.
                        if (path != null && !targetPath.equals(path)) {
                            String fileName = MontageConfig2.getMaterialName(key);
                            if (path.contains("montage_skin_base_chart")) {
                                FileUtils.copyAssets(AppContextHolder.getContext(), path, targetPath);
                            } else {
                                FileUtils.copyDirectory(path, targetPath);
                            }
                        }
                        // A chart entry with key 4 resets the hat colour to white whether or not a
                        // copy happened. This runs before personalData is written below, so the
                        // reset reaches the saved file.
                        if (key == 4) {
                            // 重置帽子颜色
                            personalData.getHatcolor().setHat_b(255);
                            personalData.getHatcolor().setHat_g(255);
                            personalData.getHatcolor().setHat_r(255);
                        }
                    }

                    // The personal info file is deleted and then rewritten with the current state,
                    // including the cloth and hat resets made above.
                    if (personalData != null) {
                        // 保存资源信息
                        String personJson = GsonUtils.getGson().toJson(personalData);
                        String filePath = MontagePathUtils.getPersonalInfoPath(material);
                        com.renvozo.library.storage.FileUtils.deleteFile(filePath);
                        com.renvozo.library.storage.FileUtils.writeString(personJson, filePath);
                    }

                    // The body folder is restored from the assets base chart after the personal
                    // data file is written.
                    if (clothColorReset) {
                        FileUtils.copyAssets(AppContextHolder.getContext(), "montage_skin_base_chart/body",
                                MontagePathUtils.getBodyPath(material));
                    }

                    // The dialog is dismissed through the main handler because this code runs on
                    // the worker thread.
                    MainThreadUtils.getMainHandler().post(() -> dismissDialog());

                    chartPaths.clear();
                    resourcePaths.clear();
                    materialPaths.clear();

                    // Cleared last, so isSaving stays true until the files are copied and the maps
                    // are emptied.
                    saving = false;
                }
            });
        } else {
            saving = false;
        }
    }

    /**
     * A key of 99 is stored and copied by save, but buildReloadCommands skips it.
     */
    public void setChartPath(int key, String path) {
        chartPaths.put(key, path);
    }

    public void setClothColorReset(boolean clothColorReset) {
        this.clothColorReset = clothColorReset;
    }

    public void setSkinChanged(boolean skinChanged) {
        this.skinChanged = skinChanged;
    }

    public void setFg(boolean fg) {
        personalData.setHasFg(fg);
    }

    public void setFreckle(boolean freckle) {
        personalData.setHasFreckle(freckle);
    }

    public void setGlasses(boolean glasses) {
        personalData.getGlasses().setType(glasses ? 1 : 0);
    }

    public void setMole(boolean mole) {
        personalData.setHasMole(mole);
    }

    public void setMustache(boolean mustache) {
        personalData.getMustache().setType(mustache ? 1 : 0);
    }

    /**
     * Only parts 4, 6 and 7 are handled; other ids are ignored. Only personalData changes here;
     * the load-time snapshots that getFeatureValue returns stay as they were.
     */
    public void setFeatureType(@MontageConfig2.PartId int part, int value) {
        switch (part) {
            case 4:
                personalData.getEye().setType(value);
                break;
            case 6:
                personalData.getMouth().setType(value);
                break;
            case 7:
                personalData.getShy().setType(value);
                break;
            default:
                break;
        }
    }

    /**
     * Entries are deleted instead of being stored as false, which keeps hasEnabledFlags and
     * hasVisibleFlags meaning "at least one part set".
     */
    public void setFlag(@MontageConfig2.PartId int part, boolean show, boolean enable) {
        if (enable) {
            enabledFlags.put(part, true);
        } else {
            enabledFlags.delete(part);
        }

        if (show) {
            visibleFlags.put(part, true);
        } else {
            visibleFlags.delete(part);
        }
    }

    /**
     * A null path may be stored; buildReloadCommands and save both skip it.
     */
    public void setResourcePath(int key, String path) {
        resourcePaths.put(key, path);
    }

    /**
     * 清理变更的资源与状态
     */
    public void reset() {
        // Leaves the flags, tags, userRecord, snapshots and skinChanged in place. Until the next
        // loadMaterial, any method that reads personalData or adjustParams fails.
        chartPaths.clear();
        resourcePaths.clear();
        materialPaths.clear();
        personalData = null;
        adjustParams = null;
        materialIndex = -1;
        canSave = false;
    }

    public void clearFlags() {
        visibleFlags.clear();
        enabledFlags.clear();
        pendingTags.clear();
    }

    /**
     * Changes the live personal data only; the skinLevel snapshot used by getSkinCode keeps its
     * load-time value.
     */
    public void setSkinLevel(int skinLevel) {
        personalData.getSkinlevel().setType(skinLevel);
    }

    public MontageAdjustParamsBean getAdjustParams() {
        return adjustParams;
    }

    /**
     * A part holds at most one tag, so the last non-empty tag in the set's iteration order wins. A
     * null or empty set removes the part. A set that holds only empty strings leaves any earlier
     * tag unchanged.
     */
    public void setTags(@MontageConfig2.PartId int part, HashSet<String> tags) {
        if (tags == null || tags.isEmpty()) {
            pendingTags.delete(part);
        } else {
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    pendingTags.put(part, tag);
                }
            }
        }
    }

    /**
     * 生成重新加载及调整的指令
     * @return 指令列表
     */
    public List<String> buildReloadCommands() {
        // 重新加载脸的指令，需要按照一定的顺序
        StringBuilder builder = new StringBuilder();
        // Commands are plain strings of the form OP;TARGET;ARG, and the order of the list is
        // significant.
        List<String> paths = new ArrayList<>();
        String path;
        // A skin change always puts two commands first. For skin level 3 they are
        // "COLOR;FACE;3,3,3" followed by "RELOAD;FACESKIN;" plus that level's chart path and a
        // separator.
        if (skinChanged) {
            // 肤色改变时重新上色并加载皮肤
            builder.append("COLOR;FACE;");
            builder.append(getSkinLevel());
            builder.append(",");
            builder.append(getSkinLevel());
            builder.append(",");
            builder.append(getSkinLevel());
            paths.add(builder.toString());

            builder.delete(0, builder.length());
            builder.append("RELOAD;FACESKIN;");
            builder.append(MontageConfig2.getSkinChartPath(getSkinLevel()));
            builder.append(File.separator);
            paths.add(builder.toString());
        }

        // 重新加载变更的部件资源
        for (int i = 0; i < resourcePaths.size(); i++) {
            int partId = resourcePaths.keyAt(i);
            path = resourcePaths.get(partId);
            if (path == null) {
                continue;
            }
            String part = MontageConfig2.getPartName(partId);
            builder.delete(0, builder.length());
            builder.append("RELOAD;");
            builder.append(part);
            builder.append(";");
            builder.append(path);
            builder.append(File.separator);
            // When the skin changed, parts 4, 6 and 7 are inserted at index 2, right after the two
            // skin commands. SparseArray iterates keys in ascending order and each insert pushes
            // the earlier ones back, so with all three changed the order becomes 7, 6, 4.
            if (skinChanged && (partId == 7 || partId == 4 || partId == 6)) {
                paths.add(2, builder.toString());
            } else {
                paths.add(builder.toString());
            }
        }

        for (int i = 0; i < chartPaths.size(); i++) {
            int partId = chartPaths.keyAt(i);
            path = chartPaths.get(partId);
            // Null paths and key 99 produce no command.
            if (path == null || partId == 99) {
                continue;
            }
            String part = MontageConfig2.getMaterialName(partId);
            builder.delete(0, builder.length());
            builder.append("RELOAD;");
            builder.append(part);
            builder.append(";");
            builder.append(path);
            builder.append(File.separator);
            paths.add(builder.toString());
        }

        // 将调整参数转为相应的指令
        if (adjustParams != null) {
            // 鼻子调整
            double value = adjustParams.noseParams.scaleFactor / adjustParams.noseParams.lastScaleFactor;
            // Scales are sent as ratios of current to last: a nose scaleFactor of 1.2 against a
            // last value of 1.0 gives 1.2, which becomes "SCALE_X;<nose>;1.2" and
            // "SCALE_Y;<nose>;1.2". A ratio of 1.0 means no change and adds nothing.
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(4, 909, value));
            }

            // 处理眼睛
            value = adjustParams.eyeParams.scaleFactor / adjustParams.eyeParams.lastScaleFactor;
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(4, 4, value));
            }
            // 处理眉毛
            value = adjustParams.eyeBrowsParams.scaleFactor / adjustParams.eyeBrowsParams.lastScaleFactor;
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(4, 5, value));
            }
            // 处理嘴巴的缩放
            value = adjustParams.mouthParams.scaleFactor / adjustParams.mouthParams.lastScaleFactor;
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(4, 6, value));
            }

            // 处理脸型
            value = adjustParams.faceParams.scaleFactorY / adjustParams.faceParams.lastScaleFactorY;
            // Face length uses target 3 (Y only) on part 2, while face width further down uses
            // target 2 (X only), so each axis is adjusted on its own.
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(3, 2, value));
            }
            // 眉毛位置
            value = adjustParams.eyeBrowsParams.yOffset - adjustParams.eyeBrowsParams.lastYOffset;
            // Offsets are sent as differences rather than ratios. An eyebrow yOffset of 3 against
            // a last value of 1 adds "MOVE_Y;<eyebrows>;2.0", and a difference of 0.0 adds
            // nothing.
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(5, 5, value));
            }

            // 眼睛位置
            value = adjustParams.eyeParams.yOffset - adjustParams.eyeParams.lastYOffset;
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(5, 4, value));
            }

            // 脸型横向
            value = adjustParams.faceParams.scaleFactorX / adjustParams.faceParams.lastScaleFactorX;
            if (value != 1.0) {
                paths.addAll(buildTransformCommands(2, 2, value));
            }

            // 嘴巴位置
            value = adjustParams.mouthParams.yOffset - adjustParams.mouthParams.lastYOffset;
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(5, 6, value));
            }

            // 鼻子位置
            value = adjustParams.noseParams.yOffset - adjustParams.noseParams.lastYOffset;
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(5, 909, value));
            }

            // 眉毛左右位置
            value = adjustParams.eyeBrowsParams.xOffset - adjustParams.eyeBrowsParams.lastXOffset;
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(6, 5, value));
            }

            // 眼睛左右位置
            value = adjustParams.eyeParams.xOffset - adjustParams.eyeParams.lastXOffset;
            if (value != 0.0) {
                paths.addAll(buildTransformCommands(6, 4, value));
            }
        }

        // The returned list is new on each call; building it does not clear any pending state.
        return paths;
    }

    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    public long getMaterialId() {
        return materialId;
    }

    /**
     * Returns the load-time snapshot for parts 4, 6 and 7, and 0 for any other part.
     */
    public int getFeatureValue(@MontageConfig2.PartId int part) {
        switch (part) {
            case 4:
                return eyeType;
            case 6:
                return mouthType;
            case 7:
                return shyType;
            default:
                return 0;
        }
    }

    /**
     * Returns null after reset, restoreOriginal or a finished save clears materialPaths, until
     * loadMaterial fills it again.
     */
    public String getMaterialPath(@MontageConfig2.PartId int part) {
        return materialPaths.get(part);
    }

    /**
     * Uses the load-time skinLevel: level 4 gives "0" and level 5 gives "4". getSkinLevelCode
     * applies the same rule to the live value.
     */
    public String getSkinCode() {
        return skinLevel <= 4 ? SKIN_CODE_LOW : SKIN_CODE_HIGH;
    }

    /**
     * Girl maps to 1 and boy to 2, following the isGirl value captured at load time.
     */
    public int getGenderCode() {
        return isGirl ? 1 : 2;
    }

    public String getGenderName() {
        return isGirl ? "女" : "男";
    }

    /**
     * Reads the live type and keeps its last two decimal digits, so a type of 104 gives 4.
     */
    public int getFeatureTypeMod(@MontageConfig2.PartId int part) {
        switch (part) {
            case 4:
                return personalData.getEye().getType() % 100;
            case 6:
                return personalData.getMouth().getType() % 100;
            case 7:
                return personalData.getShy().getType() % 100;
            default:
                return 0;
        }
    }

    /**
     * Returns the live array, so changes made by the caller affect this state directly.
     */
    public SparseArray<String> getPendingTags() {
        return pendingTags;
    }

    public MontagePersonalDataBean getPersonalData() {
        return personalData;
    }

    public String getSkinLevelCode() {
        return personalData.getSkinlevel().getType() <= 4 ? SKIN_CODE_LOW : SKIN_CODE_HIGH;
    }

    public int getSkinLevel() {
        return personalData.getSkinlevel().getType();
    }

    /**
     * Builds a fresh record from the material's own defaults and overwrites any stored record.
     * Accessory "3" becomes "-1" when the material has no glasses and "0" otherwise, and common
     * type "1" becomes "0".
     */
    public static void saveDefaultUserRecord(ArMaterial material) {
        MontagePersonalDataBean personalDataBean = MontagePathUtils.readPersonalData(material);
        UserRecordBean userRecordBean = new UserRecordBean();
        // 根据每个素材提供的默认参数初始化信息
        userRecordBean.setCommTypeMap(new HashMap<>(16));
        userRecordBean.setAccessoriesMap(new HashMap<>(8));
        // 初始化配饰的默认信息
        userRecordBean.getAccessoriesMap().put(String.valueOf(3),
                personalDataBean.getGlasses().getType() == 0 ? "-1" : "0");
        userRecordBean.getCommTypeMap().put(String.valueOf(1), "0");
        // 性别取自素材
        userRecordBean.setIsGirl(personalDataBean.isGender());
        // 初始化当前的性别
        MontageConfig2.setCurrentGender(material.getId(), userRecordBean.isGirl());
        String userJson = GsonUtils.getGson().toJson(userRecordBean);
        MontageConfig2.setUserTag(String.valueOf(material.getId()), userJson);
    }

    /**
     * With no stored record, it returns empty maps and records the current gender as girl in
     * config; the new bean's own gender field is not set. Otherwise, the stored record's gender
     * becomes the current gender.
     */
    public static UserRecordBean loadUserRecord(long materialId) {
        UserRecordBean userRecordBean;
        String userJson = MontageConfig2.getUserTag(String.valueOf(materialId));
        if (TextUtils.isEmpty(userJson)) {
            userRecordBean = new UserRecordBean();
            userRecordBean.setCommTypeMap(new HashMap<>(16));
            userRecordBean.setAccessoriesMap(new HashMap<>(8));
            // 初始状态是女生
            MontageConfig2.setCurrentGender(materialId, true);
        } else {
            userRecordBean = GsonUtils.getGson().fromJson(userJson, UserRecordBean.class);
            // 以记录中的性别作为当前性别
            MontageConfig2.setCurrentGender(materialId, userRecordBean.isGirl());
        }
        return userRecordBean;
    }

    /**
     * The id is ignored; every material reports the same category label.
     */
    public static String getCategoryName(long id) {
        return "Montage";
    }

    private void dismissDialog() {
        // Nulling the reference makes a repeated call do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Target 2 gives SCALE_X, 3 gives SCALE_Y, 5 gives MOVE_Y and 6 gives MOVE_X, each as one
     * entry. Target 4 gives two entries. For example, (4, 4, 1.1) yields "SCALE_X;<eye>;1.1" then
     * "SCALE_Y;<eye>;1.1", with the value printed by StringBuilder's double formatting.
     */
    public static List<String> buildTransformCommands(int target, int part, double value) {
        List<String> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        switch (target) {
            case 2:
                builder.append("SCALE_X;");
                break;
            case 3:
                builder.append("SCALE_Y;");
                break;
            case 4:
                // 整体缩放：X、Y 方向各生成一条指令
                builder.append("SCALE_X;");
                builder.append(MontageConfig2.getPartName(part));
                builder.append(";");
                builder.append(value);
                list.add(builder.toString());
                builder.delete(0, builder.length());
                builder.append("SCALE_Y;");
                break;
            case 5:
                builder.append("MOVE_Y;");
                break;
            case 6:
                builder.append("MOVE_X;");
                break;
            default:
                break;
        }

        builder.append(MontageConfig2.getPartName(part));
        builder.append(";");
        builder.append(value);
        list.add(builder.toString());
        return list;
    }

    /**
     * Each value is multiplied and then truncated to int: scale factors by 100, eye and eyebrow
     * vertical offsets by 5, their horizontal offsets by 10, and mouth and nose vertical offsets
     * by 10. A face scaleFactorY of 1.25 gives 125, and an eye yOffset of 2.5 gives 12. Requires
     * adjustParams and personalData to be loaded.
     */
    private String buildFaceAdjustDescription() {
        StringBuilder builder = new StringBuilder();
        // 调整项：肤色，脸长，脸宽，眼睛大小，眼睛高度，眼睛距离，眉毛浓密，眉毛高度，眉毛距离，嘴巴大小，嘴巴高度，鼻子大小，鼻子高度
        builder.append("肤色").append(":").append(getSkinLevel()).append(",");
        builder.append("脸长").append(":").append((int) (adjustParams.faceParams.scaleFactorY * 100)).append(",");
        builder.append("脸宽").append(":").append((int) (adjustParams.faceParams.scaleFactorX * 100)).append(",");

        builder.append("眼睛大小").append(":").append((int) (adjustParams.eyeParams.scaleFactor * 100)).append(",");
        builder.append("眼睛高度").append(":").append((int) (adjustParams.eyeParams.yOffset * 5)).append(",");
        builder.append("眼睛距离").append(":").append((int) (adjustParams.eyeParams.xOffset * 10)).append(",");

        builder.append("眉毛浓密").append(":").append((int) (adjustParams.eyeBrowsParams.scaleFactor * 100)).append(",");
        builder.append("眉毛高度").append(":").append((int) (adjustParams.eyeBrowsParams.yOffset * 5)).append(",");
        builder.append("眉毛距离").append(":").append((int) (adjustParams.eyeBrowsParams.xOffset * 10)).append(",");

        builder.append("嘴巴大小").append(":").append((int) (adjustParams.mouthParams.scaleFactor * 100)).append(",");
        builder.append("嘴巴高度").append(":").append((int) (adjustParams.mouthParams.yOffset * 10)).append(",");

        builder.append("鼻子大小").append(":").append((int) (adjustParams.noseParams.scaleFactor * 100)).append(",");
        builder.append("鼻子高度").append(":").append((int) (adjustParams.noseParams.yOffset * 10));

        return builder.toString();
    }
}
