/*
 * Static helpers for AR material records, with no state of their own. Download checks compare a
 * record's download flags with the model folder under the ar_file directory (named by material
 * number) and the green-screen file under the ar_bg directory (named from its URL). Other checks
 * decide whether a record is special, gated, paid or fits a frame ratio. Factories build
 * MakeupParam objects that point at bundled asset folders. saveDefaultMaterial installs built-in
 * material 500016 by unpacking its asset zip first and only then writing its database row.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.material.ArRewardCache;
import com.elrovio.util.AppTools;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import material.files.MaterialFiles;
import app.util.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 有关ArMaterial一些公共函数 
 */
public class ArMaterialUtils {

    /**
     * 是否有改组合号的IP素材
     */
    public static boolean hasIpGroup(int groupNumber) {
        // Reads the value the shared group LiveData holds right now. Before any value is posted
        // this is null and the method returns false.
        List<ArMaterialGroup> list = ArMaterialManager.getInstance().getGroupsLiveData().getValue();
        if (list != null) {
            for (ArMaterialGroup group : list) {
                if (group.getNumber() == groupNumber && group.getIsIp() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是模板类型的素材
     *
     * @param material ArMaterial
     * @return isTemplate
     */
    public static boolean isTemplateGroup(ArMaterial material) {
        // Group number 6 is the same test isDbgPending uses to skip a material.
        return material != null && material.getGroupNumber() == 6;
    }

    /**
     * 判断是否需要下载素材
     *
     * @param context c
     * @param item    item
     */
    public static boolean needsDownload(Context context, ArMaterial item) {
        // Expected model location is the ar_file directory plus the material number, for example
        // ".../ar_file/501234".
        File arFile = new File(getArFileDir(context) + item.getNumber());
        // A null green-screen URL makes getBaseName return null, and string concatenation then
        // turns it into a file named "null".
        File arBgFile = new File(getArBgDir(context) + getBaseName(item.getDbgUrl()));
        //如果素材全部（模型和绿幕）都未下载或者模型未下载
        return (item.getIsDownload() != 1 && item.getIsBgDownload() != 1) || (item.getIsDownload() == 1 && !arFile.exists()
                && item.getIsBgDownload() != 1) || (item.getIsDownload() != 1 && item.getIsBgDownload() == 1
                && !arBgFile.exists()) || (item.getIsDownload() == 1 && !arFile.exists() && item.getIsBgDownload() == 1
                && !arBgFile.exists());
    }

    /**
     * Returns true only when getArHelpIsDown() is exactly 0. A null item is never ready.
     */
    public static boolean isArHelpReady(ArMaterial item) {
        if (item == null) {
            return false;
        }
        return item.getArHelpIsDown() == 0;
    }

    /**
     * Unlike most helpers here, a null argument is not checked and would throw on the first
     * getter.
     */
    public static boolean isDbgPending(ArMaterial arMaterial) {
        // Group 6 materials are never pending here, whatever their flags say.
        if (arMaterial.getGroupNumber() == 6) {
            return false;
        }
        File arFile = new File(ArMaterialUtils.getArFileDir(AppContextHolder.getContext()) + arMaterial.getNumber());
        //开启绿幕请求
        boolean a = arMaterial.getDbgEnable() == 1 && (needsDownload(
                AppContextHolder.getContext(), arMaterial) || isDownloadComplete(AppContextHolder.getContext(), arMaterial) || isBgDownloadComplete(AppContextHolder.getContext(), arMaterial));
        //关闭绿幕请求 ，1.模型没下载 或者模型没解压
        boolean b = arMaterial.getDbgEnable() == 0 && (arMaterial.getIsDownload() != 1 ||
                (arMaterial.getIsDownload() == 1 && !arFile.exists()));
        // With dbgEnable 1, the material is pending when needsDownload is true or when either of
        // the two half-finished states holds. With dbgEnable 0, it is pending only when the model
        // is missing. Any other dbgEnable value gives false.
        return a || b;
    }

    /**
     * Either body-pose or hand-pose flag equal to 1 is enough. The argument must not be null.
     */
    public static boolean isPoseMaterial(ArMaterial material) {
        return material.getIsHumanPosture() == 1 || material.getIsHandPose() == 1;
    }

    //判断 绿幕已下载完成而模型未下载完成
    public static boolean isDownloadComplete(Context context, ArMaterial item) {
        // Uses the same path rules as needsDownload so that both methods check the same files.
        File arFile = new File(getArFileDir(context) + item.getNumber());
        File arBgFile = new File(getArBgDir(context) + getBaseName(item.getDbgUrl()));
        // Reduces to: the model is not both flagged and present on disk, while the green screen is
        // flagged and its file exists. Example: isDownload 1 with the folder deleted, and the
        // background flagged and present, gives true.
        return !(item.getIsDownload() == 1 && (item.getIsDownload() != 1 || arFile.exists())) && (item.getIsBgDownload() == 1 && arBgFile
                .exists());
    }

    //判断 模型已下载完成而绿幕未下载完成
    public static boolean isBgDownloadComplete(Context context, ArMaterial item) {
        File arFile = new File(getArFileDir(context) + item.getNumber());
        File arBgFile = new File(getArBgDir(context) + getBaseName(item.getDbgUrl()));
        // Mirror of isDownloadComplete. It is true when the model is flagged and its folder
        // exists, while the green screen is not both flagged and present.
        return !(item.getIsBgDownload() == 1 && (item.getIsBgDownload() != 1 || arBgFile
                .exists())) && (item.getIsDownload() == 1 && arFile.exists());
    }

    /**
     * 是否是具有特殊返回的素材
     *
     * @param mCurrentMaterial mCurrentMaterial
     * @return isSpecial
     */
    public static boolean isSpecialMaterial(ArMaterial mCurrentMaterial) {
        // The helpers are OR-ed together. All of them except isExcludedNumber return false for
        // null, so a null material counts as special through isExcludedNumber.
        return isShareLocked(mCurrentMaterial) || isPlaceholderId(mCurrentMaterial)
                || hasRedirect(mCurrentMaterial)
                || isSpecialModelMaterial(mCurrentMaterial)
                || isArCoreMaterial(mCurrentMaterial)
                || isMontageMaterial(mCurrentMaterial)
                || isExcludedNumber(mCurrentMaterial);
    }

    // 空素材或指定编号的素材
    private static boolean isExcludedNumber(ArMaterial mCurrentMaterial){
        // A null material is reported as excluded, which makes isSpecialMaterial true for null.
        if(mCurrentMaterial==null){
            return true;
        }
        // A fixed list of material numbers that always count as special.
        return 501979 == mCurrentMaterial.getNumber() || 801889 == mCurrentMaterial.getNumber()
            || 501884 == mCurrentMaterial.getNumber() || 501909 == mCurrentMaterial.getNumber()
            || 502232 == mCurrentMaterial.getNumber() || 502265 == mCurrentMaterial.getNumber()
            || 501547 == mCurrentMaterial.getNumber() || 502266 == mCurrentMaterial.getNumber()
            || 501983 == mCurrentMaterial.getNumber();
    }


    /**
     * mCurrentMaterial
     * 是否是蒙太奇素材
     */
    private static boolean isMontageMaterial(ArMaterial mCurrentMaterial) {
        // Null-guarded so isSpecialMaterial can chain it safely.
        return mCurrentMaterial != null && mCurrentMaterial.isMontageAr();
    }

    public static boolean isVersionAvailable(String range) {
        try {
            // Passes type 1, the app's version name, the lower bound "0" and the caller's range
            // string to AppTools.checkVersionRange. Any exception, such as a malformed range, is
            // logged and gives false.
            return AppTools.checkVersionRange(1, VersionHelper.getVersionName(), "0", range);
        } catch (Exception e) {
            Debug.printException(e);
            return false;
        }
    }

    /**
     * Compares the app's version code with vs and ve according to type. Type 2 rejects codes at or
     * above ve. Type 3 accepts only a code equal to vs. Type 4 accepts codes strictly between the
     * bounds: with vs 100 and ve 200, code 150 gives true and code 100 gives false. Types not
     * handled here give true.
     */
    public static boolean isSdkVersionInRange(int type, int vs, int ve) {
        int versionCode = VersionHelper.getVersionCode();
        if (type == 1 && versionCode < vs) {
            return true;
        }
        if (type == 2 && versionCode >= ve) {
            return false;
        }
        if (type == 3 && versionCode != vs) {
            return false;
        }
        if (type == 4) {
            return versionCode > vs && versionCode < ve;
        }
        return true;
    }

    /**
     * Needs a share only while sharing is required and has not happened yet.
     */
    public static boolean needsShare(ArMaterial material) {
        return material != null && material.isNeedShare() && !material.isShared();
    }

    public static void showNotActiveDialog(Context context, ArMaterial material) {
        if (context == null || material == null) {
            return;
        }
        // Does nothing if the Activity is finishing, so no dialog is attached to a window that is
        // being torn down.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        CommonDialog.showMessageWithConfirm(context.getString(R.string.travel_ar_not_active), context.getString(R.string.go_it), null);
    }

    /**
     * Returns true only if the asset copy and the unzip both succeed. If the copy fails, the unzip
     * is never attempted.
     */
    private static boolean extractAssetZip(Context context, File rootDir, String assetPath, String zipFileName) {
        // The target folder is wiped first so files left from an earlier extraction cannot mix
        // with the new ones.
        FileUtils.deleteDirectory(rootDir.getAbsolutePath());
        // The zip is copied inside the same folder it is then unpacked into.
        String zipFile = rootDir.getAbsolutePath() + File.separator + zipFileName;
        FileUtils.createDirectory(zipFile);
        boolean copied = FileUtils.copyAssetFile(context, assetPath, zipFile);
        return copied && MaterialFiles.unzip(zipFile, rootDir.getAbsolutePath());
    }

    /**
     * Synchronized on the class so that two callers cannot extract the files and insert the row at
     * the same time. Any failure is logged and the row is simply not written.
     */
    public static synchronized void saveDefaultMaterial(Context context) {
        try {
            if (ensureDefaultMaterialFiles(context)) {
                ArMaterial armaterial = createDefaultMaterial(context);
                // Looks up the existing row for 500016, so the user's collected flag and
                // collection time survive the re-insert.
                ArMaterial temp = DBHelper.INSTANCE.getDataBase().getArMaterialDao().findByNumber(500016);
                if (temp != null) {
                    armaterial.setIsCollected(temp.getIsCollected());
                    armaterial.setCollectionTime(temp.getCollectionTime());
                }
                // Runs only after the files are confirmed present, so the row never points at a
                // missing folder.
                DBHelper.INSTANCE.getDataBase().getArMaterialDao().insertArMaterial(armaterial);
            }
        } catch (Exception e) {
            Debug.printException(e);
        }
    }

    /**
     * Returns whether material 500016 has files on disk once this method finishes.
     */
    private static boolean ensureDefaultMaterialFiles(Context context) {
        File localMaterialRootDir = new File(getArFileDir(context) + File.separator + "500016");
        // If MaterialFiles reports an earlier unzip and the folder exists, that folder is deleted
        // so the asset zip is extracted again below.
        boolean legacyFileExists = MaterialFiles.isUnzipped(context) && FileUtils.exists(localMaterialRootDir.getAbsolutePath());
        if (legacyFileExists) {
            FileUtils.deleteFile(localMaterialRootDir);
        }
        boolean hasLocalMaterial = fileExists(localMaterialRootDir);
        if (!hasLocalMaterial) {
            // Also runs right after the deletion above, so the files come back fresh from the
            // app's assets.
            hasLocalMaterial = extractAssetZip(context, localMaterialRootDir, "armaterial/500016.zip", "500016.zip");
            // The unzip flag is cleared even if extraction failed. In that case the method still
            // returns false.
            MaterialFiles.setUnzipLocal(context, false);
        }
        return hasLocalMaterial;
    }

    /**
     * Null-safe wrapper around File.exists().
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Linear search returning the first index whose group number matches. Returns -1 for a null
     * list or no match. List elements must be non-null.
     */
    public static int indexOfGroup(List<ArMaterialGroup> data, int groupNumber) {
        if (data == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (groupNumber == data.get(i).getNumber()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search as indexOfGroup, but over material numbers.
     */
    public static int indexOfMaterial(List<ArMaterial> data, int number) {
        if (data == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (number == data.get(i).getNumber()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each factory returns a new MakeupParam whose paths are relative to the app's asset folder,
     * plus a fixed makeup type.
     */
    public static MakeupParam createArBodyParam(){
        MakeupParam p = new MakeupParam();
        p.setPlistPath("armaterial/ar_body/configuration.plist");
        p.setResourcePath("armaterial/ar_body/res");
        p.setMakeupType(148);
        return p;
    }

    public static MakeupParam createEyeEnlargeParam(){
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/eyesenlarge/configuration.plist");
        p.setResourcePath("studio/eyesenlarge/res");
        p.setMakeupType(12);
        return p;
    }

    public static MakeupParam generateRemoldParams(){
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/remold/configuration.plist");
        p.setResourcePath("studio/remold/res");
        p.setMakeupType(12);
        return p;
    }

    public static MakeupParam createNoseWingParam(){
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/nosewing/configuration.plist");
        p.setResourcePath("studio/nosewing/res");
        p.setMakeupType(12);
        return p;
    }

    /**
     * relightName is inserted as one folder level, for example "warm" gives
     * "studio/relight/warm/ar/configuration.plist".
     */
    public static MakeupParam createRelightParam(String relightName) {
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/relight/" + relightName + "/ar/configuration.plist");
        p.setResourcePath("studio/relight/" + relightName + "/ar/res");
        p.setMakeupType(151);
        return p;
    }

    /**
     * Each entry is keyed by its own makeup type, so there is at most one param per type. With all
     * three flags false the map is empty, never null.
     */
    public static HashMap<Integer, MakeupParam> createRelightParams(boolean enableFace, boolean enableAmbience, boolean enableBackground) {
        HashMap<Integer, MakeupParam> list = new HashMap<>(8);
        if (enableFace) {
            MakeupParam face = new MakeupParam();
            face.setPlistPath("studio/relight/manual/face/ar/configuration.plist");
            face.setResourcePath("studio/relight/manual/face/res");
            face.setMakeupType(153);
            list.put(153, face);
        }
        if (enableAmbience) {
            MakeupParam ambience = new MakeupParam();
            ambience.setPlistPath("studio/relight/manual/ambience/ar/configuration.plist");
            ambience.setResourcePath("studio/relight/manual/ambience/res");
            ambience.setMakeupType(152);
            list.put(152, ambience);
        }
        if (enableBackground) {
            MakeupParam background = new MakeupParam();
            background.setPlistPath("studio/relight/manual/background/ar/configuration.plist");
            background.setResourcePath("studio/relight/manual/background/res");
            background.setMakeupType(151);
            list.put(151, background);
        }
        return list;
    }

    public static MakeupParam createRemoldParam() {
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/remold/configuration.plist");
        p.setResourcePath("studio/remold/res");
        p.setMakeupType(12);
        return p;
    }

    public static MakeupParam createSlimParam() {
        MakeupParam p = new MakeupParam();
        p.setPlistPath("studio/slim/configuration.plist");
        p.setResourcePath("studio/slim/res");
        p.setMakeupType(12);
        return p;
    }

    /**
     * 获取baseName（URL最后一段去掉扩展名）
     *
     * @param url 绿幕下载URL
     * @return base name
     */
    public static String getBaseName(String url) {
        // Takes the last "/" segment and cuts it at the first dot, so "dir/abc.tar.gz" gives
        // "abc". A trailing slash is ignored because split drops trailing empty strings: "a/b/"
        // gives "b".
        if (url == null) {
            return null;
        }
        String[] array = url.split("/");
        String fileNameExt = array[array.length - 1];
        String fileName = fileNameExt.split("\\.")[0];
        return fileName;
    }

    /**
     * Builds the in-memory record for built-in material 500016: marked downloaded at 100 percent
     * progress, not downloading, with its thumbnail inside the extracted folder. Nothing is
     * persisted here.
     */
    public static ArMaterial createDefaultMaterial(Context context) {
        ArMaterial defaultMaterial = new ArMaterial();
        defaultMaterial.setId(500016L);
        defaultMaterial.setNumber(500016);
        defaultMaterial.setIsHot(0);
        defaultMaterial.setSort(0);
        defaultMaterial.setDownloadProgress(100);
        defaultMaterial.setIsDownload(1);
        defaultMaterial.setBgmFlag(0);
        defaultMaterial.setRegionHotSort(-1);
        defaultMaterial.setThumbnail(getArFileDir(context) + File.separator + "500016/thumb_500016.png");
        defaultMaterial.setIsDownloading(0);
        return defaultMaterial;
    }

    /**
     * Tab ids 1, 2 and 3 map to fixed names. Any other id is returned as its decimal text, for
     * example 7 gives "7".
     */
    public static String getTabName(int tabId) {
        if (tabId == 1) {
            return "Hot";
        } else if (tabId == 3) {
            return "My";
        } else if (tabId == 2) {
            return "New";
        }
        return tabId + "";
    }

    public static String getArHelpJsonPath(@NonNull Context context, ArMaterial material) {
        // Help files are named after the material's help rule, for example rule "abc" gives
        // ".../material_help/abc.json".
        return AppStoragePaths.getAppSubDir(context, "material_help") + "/" + material.getArHelpRule() + ".json";
    }

    public static String getArBgDir(@NonNull Context context) {
        // The sub-directory getters end with "/", so callers append a file or folder name
        // directly.
        return getArMaterialDir(context) + "/ar_bg/";
    }

    public static String getArFileDir(@NonNull Context context) {
        return getArMaterialDir(context) + "/ar_file/";
    }

    public static String getArImgDir(@NonNull Context context) {
        return getArMaterialDir(context) + "/ar_img/";
    }

    /**
     * 获取素材根目录
     */
    public static String getArMaterialDir(@NonNull Context context) {
        return AppStoragePaths.getAppSubDir(context, "ar_material");
    }

    /**
     * Picks the ratio to switch to. It prefers 3 unless 3 is already current, then 1 unless 1 is
     * current, and falls back to 2. Example: current 3 with validRatio 2 gives 1. Current 1 with
     * validRatio 2 gives 2, because ratio 3 needs bit 4 or bit 8.
     */
    public static int resolveRatioType(@Nullable ArMaterial material, int currentRatioType) {
        if (currentRatioType != 3 && isValidForRatio(material, 3)) {
            return 3;
        } else if (currentRatioType != 1 && isValidForRatio(material, 1)) {
            return 1;
        }
        return 2;
    }

    /**
     * 判断当前材料是否支持某种画幅显示
     */
    public static boolean isValidForRatio(@Nullable ArMaterial material, int ratio) {
        // No material, or a validRatio of 0, means every ratio is allowed.
        if (material == null) {
            return true;
        }
        int validRatio = material.getValidRatio();
        if (validRatio == 0) {
            return true;
        }
        // validRatio is a bit mask. Ratio 1 needs bit 2, ratio 2 needs bit 1, and any other ratio
        // needs bit 4 or bit 8. Example: a mask of 5 allows ratios 2 and 3 but not 1.
        switch (ratio) {
            case 1:
                return (validRatio & 2) != 0;
            case 2:
                return (validRatio & 1) != 0;
            default:
                return (validRatio & 8) != 0 || (validRatio & 4) != 0;
        }
    }

    /**
     * Reads zipRootDir/ar/version.json and returns the Version_Android of the first "BeautyPlus"
     * entry. It returns null if the file is missing, no entry matches, or any read or parse error
     * occurs.
     */
    public static String readBeautyPlusVersion(String zipRootDir) {
        String version = null;
        File file = new File(zipRootDir + File.separator + "ar" + File.separator +
                "version.json");

        if (file.exists()) {
            FileInputStream fis = null;
            InputStreamReader isr = null;
            try {
                fis = new FileInputStream(file);

                isr = new InputStreamReader(fis, "utf-8");
                // 读取文件内容
                char[] input = new char[fis.available()];
                isr.read(input);

                // The readers are closed here and closed again in finally. The second close covers
                // the paths where an exception skipped this point.
                isr.close();
                fis.close();

                String contentJsonStr = new String(input);
                // The top level must be a JSON array of objects. Each object may carry a
                // "Versions" value, which is parsed again as an array of objects holding Name and
                // Version_Android.
                JSONArray jsonArray = new JSONArray(contentJsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonSp = jsonArray.getJSONObject(i);
                    if (!jsonSp.isNull("Versions")) {
                        String versions = jsonSp.getString("Versions");
                        if (!TextUtils.isEmpty(versions)) {
                            JSONArray vJsonArray = new JSONArray(versions);
                            for (int j = 0; j < vJsonArray.length(); j++) {
                                JSONObject itemJson = vJsonArray.getJSONObject(j);
                                String name = itemJson.getString("Name");
                                if ("BeautyPlus".equals(name)) {
                                    version = itemJson.getString("Version_Android");
                                    // Returns straight from inside the loop. The finally block
                                    // below still closes both streams.
                                    return version;
                                }
                            }
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                Debug.logException(e);
            } catch (UnsupportedEncodingException e) {
                Debug.logException(e);
            } catch (Exception e) {
                Debug.logException(e);
            } finally {
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (IOException e) {
                        Debug.logException(e);
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        Debug.logException(e);
                    }
                }
            }
        }
        return version;
    }

    public static boolean hasBeautyLevel(ArMaterial material) {
        // A beauty level counts only if it lies in 0..100 and the material asks for the slider to
        // be shown.
        return material != null && material.getBeautyLevel() > -1 && material.getBeautyLevel() <= 100
                && material.isNeedShowBeautyLevelSeekbar();
    }

    public static boolean isArCoreMaterial(ArMaterial material) {
        return material != null && material.getArCoreType() != 0;
    }

    public static boolean hasLevelAdjust(ArMaterial material) {
        // True if either adjustment slider applies.
        return ArMaterialUtils.hasMakeupLevel(material) || ArMaterialUtils.hasBeautyLevel(material);
    }

    public static boolean hasMakeupLevel(ArMaterial material) {
        // Same rule as hasBeautyLevel, applied to the makeup level.
        return material != null && material.getMakeLevel() > -1 && material.getMakeLevel() <= 100
                && material.isNeedShowMakeupLevelSeekbar();
    }

    /**
     * 是否收费素材
     */
    public static boolean isPaidMaterial(ArMaterial arMaterial) {
        if (arMaterial == null) {
            return false;
        }
        // A paid-info number of 0 means the material has no paid info. Otherwise the result is
        // whatever the reward cache reports for that number.
        if (arMaterial.getArMaterialPaidInfoNumber() != 0) {
            ArRewardCache arRewardCache = ArRewardCache.getInstance();
            return arRewardCache.isRewarded(arMaterial.getArMaterialPaidInfoNumber());
        } else {
            return false;
        }
    }

    private static boolean isSpecialModelMaterial(ArMaterial material) {
        // Matches only numbers strictly between 700000 and 800000, and only when Build.MODEL
        // equals "G8142", ignoring case.
        return material != null && material.getNumber() > 700000 && material.getNumber() < 800000 && "G8142".equalsIgnoreCase(Build.MODEL);
    }

    private static boolean isInteractive(ArMaterial material) {
        return material != null && material.getInteractive() != 0;
    }

    private static boolean hasHumanPosture(ArMaterial material) {
        return material != null && material.getIsHumanPosture() != 0;
    }

    /**
     * 是否是分享解锁的素材
     */
    private static boolean isShareLocked(ArMaterial material) {
        // Only a share-lock value of exactly 1 counts.
        return material != null && material.getIsShareLock() == 1;
    }

    /**
     * 是否是Placeholder
     */
    private static boolean isPlaceholderId(ArMaterial material) {
        // The null check on the boxed id comes first, so the comparison with -2L cannot unbox a
        // null.
        return material != null && material.getId() != null && material.getId() == -2L;
    }

    /**
     * Material得resource path 是否是重定向
     */
    private static boolean hasRedirect(ArMaterial material) {
        // Any non-empty redirect target counts.
        return material != null && !TextUtils.isEmpty(material.getRedirectTo());
    }
}
