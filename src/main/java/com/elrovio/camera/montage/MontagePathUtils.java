/*
 * Builds file-system paths inside a downloaded AR material's folder and reads two JSON files from
 * it. Every path starts from getMaterialDir, which appends the material number to the suit
 * directory from MontageConfig2. Part and category folders add the shared ar/res/styleone segment
 * plus a folder name, while the version, personal-info and snapshot files sit directly under
 * ar/res. getPathByKind and getPathByCategory map integer ids to those helpers. syncArVersion
 * parses version.json and stores the result in MontageConfig2 by material id, and readPersonalData
 * parses PersonalInfo.json into a MontagePersonalDataBean with Gson.
 */
package com.elrovio.camera.montage;

import android.text.TextUtils;

import com.elrovio.camera.montage.bean.MontagePersonalDataBean;
import com.elrovio.camera.montage.MontageConfig2;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.webview.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件、 资源 path 路径处理类
 */
public class MontagePathUtils {

    /**
     * Like the other styleone folder helpers, the result is getMaterialDir + STYLE_ONE_DIR_SUFFIX
     * + a folder name; with material number 7, suit dir D and '/' separators this gives
     * D7/ar/res/styleone/earring.
     */
    public static String getEarringPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "earring";
    }

    /**
     * 眼镜
     */
    public static String getGlassesPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "glasses";
    }

    /**
     * 帽子
     */
    public static String getHatPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "hat";
    }

    public static String getNecklacePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "necklace";
    }


    /**
     * 个人信息 json 文件
     */
    public static String getPersonalInfoPath(ArMaterial material) {
        // The JSON file sits in ar/res itself, not in the styleone subfolder; readPersonalData
        // opens this path.
        return getMaterialDir(material) + File.separator + "ar" + File.separator + "res" + File.separator + "PersonalInfo.json";
    }


    /**
     * 获取素材文件住目录 + 部件名
     */
    public static String getPathByKind(@MontageConfig2.PartId int kind, ArMaterial material) {
        // Maps a part id to its folder, e.g. kind 3 resolves to the hair folder; ids with no case,
        // such as 8, fall through to the empty string below.
        switch (kind) {
            case 10:
                // 背景
                return getBackgroundPath(material);
            case 9:
                // 胡子
                return getMustachePath(material);
            case 1:
                // 身体
                return getBodyPath(material);
            case 2:
                // 脸
                return getFacePath(material);
            case 3:
                // 头发
                return getHairPath(material);
            case 4:
                // 眼睛
                return getEyePath(material);
            case 5:
                // 眉毛
                return getEyebrowPath(material);
            case 6:
                // 嘴型
                return getMouthPath(material);
            case 7:
                // 腮红
                return getBlushPath(material);
            case 11:
                // 痣
                return getMolePath(material);
            case 12:
                // 雀斑
                return getFrecklePath(material);
            case 13:
                // 前景
                return getForegroundPath(material);
        }
        // An unknown kind yields an empty string rather than null.
        return "";
    }


    /**
     * 根据类别 获取资源文件夹路径
     */
    public static String getPathByCategory(@MontageConfig2.MaterialType int category, ArMaterial material) {
        // Category ids 2 to 5 and 99 are the only mapped values; 99 points to the skincolor
        // folder.
        switch (category) {
            case 2:
                // 耳饰
                return getEarringPath(material);
            case 3:
                // 眼镜
                return getGlassesPath(material);
            case 4:
                // 头饰
                return getHatPath(material);
            case 5:
                // 颈链
                return getNecklacePath(material);
            case 99:
                // 肤色
                return getSkinColorPath(material);
        }
        // Same empty-string result as getPathByKind for an unmapped category.
        return "";
    }

    // skin color 文件所在目录地址
    public static String getSkinColorPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "skincolor";
    }

    // background 文件夹
    public static String getBackgroundPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "bg";
    }

    // mustache 文件夹
    public static String getMustachePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "mustache";
    }

    //分隔符+"ar"+分隔符+"res"+分隔符+"styleone"+分隔符
    private static final String STYLE_ONE_DIR_SUFFIX = File.separator + "ar" + File.separator + "res" + File.separator + "styleone" + File.separator;

    // body 文件夹
    public static String getBodyPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "body";
    }

    //  face 文件夹
    public static String getFacePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "face";
    }

    // hair 文件夹
    public static String getHairPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "hair";
    }

    // eye 文件夹
    public static String getEyePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "eye";
    }

    // eyebrow 文件夹
    public static String getEyebrowPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "eyebrow";
    }

    // mouth 文件夹
    public static String getMouthPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "mouth";
    }

    // blush 文件夹
    public static String getBlushPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "blush";
    }

    // mole 文件夹
    public static String getMolePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "mole";
    }

    // freckle 文件夹
    public static String getFrecklePath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "freckle";
    }

    // foreground 文件夹
    public static String getForegroundPath(ArMaterial material) {
        return getMaterialDir(material) + STYLE_ONE_DIR_SUFFIX + "fg";
    }

    // 获取素材文件住目录
    public static String getMaterialDir(ArMaterial material) {
        // Returns null for a null material instead of throwing.
        if (material == null) {
            return null;
        }
        // The material number is appended with no separator added here, so the result names a
        // subfolder of the suit directory only if getSuitDir() already ends with one.
        return MontageConfig2.getSuitDir() + material.getNumber();
    }

    // ArVersion 获取位置
    public static String getVersionFilePath(ArMaterial material) {
        return getMaterialDir(material) + File.separator + "ar" + File.separator + "res" + File.separator + "version.json";
    }

    // 快照获取位置
    public static String getSnapshotPath(ArMaterial material) {
        // The name comes from the current time in milliseconds, so each call normally gives a new
        // file, but two calls within the same millisecond give the same path.
        return getMaterialDir(material) + File.separator + "ar" + File.separator + "res" + File.separator + System.currentTimeMillis() + ".png";
    }


    /**
     * 解析获取素材版本信息
     */
    public static void syncArVersion(ArMaterial material) {
        // Reads the whole file into one string, dropping line breaks, which JSON parsing treats as
        // insignificant whitespace outside string values.
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(
                    getVersionFilePath(material));
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String read;
            while ((read = bufferedReader.readLine()) != null) {
                sb.append(read);
            }
        } catch (Exception e) {
            // If the file cannot be opened, version 0 is recorded for this material and the buffer
            // stays empty, so the parse step below is skipped.
            MontageConfig2.setArVersion(material.getId(), 0);
        } finally {
            StreamCloser.closeQuietly(bufferedReader);
            StreamCloser.closeQuietly(inputStreamReader);
            StreamCloser.closeQuietly(inputStream);
        }
        String content = sb.toString();
        // The substring check only pre-filters; a file with text but no ar_version key leaves the
        // previously stored version untouched.
        if (!TextUtils.isEmpty(content) && content.contains("ar_version")) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // getInt throws JSONException when the value is missing or cannot be read as an
                // int; that case is only printed, so no version is stored.
                int version = jsonObject.getInt("ar_version");
                MontageConfig2.setArVersion(material.getId(), version);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reads PersonalInfo.json the same way as syncArVersion but returns the Gson result; if the
     * file cannot be read the string is empty and Gson returns null, so callers must handle a null
     * bean.
     */
    public static MontagePersonalDataBean readPersonalData(ArMaterial material) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(getPersonalInfoPath(material));
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String read;
            while ((read = bufferedReader.readLine()) != null) {
                sb.append(read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamCloser.closeQuietly(bufferedReader);
            StreamCloser.closeQuietly(inputStreamReader);
            StreamCloser.closeQuietly(inputStream);
        }
        return GsonUtils.getGson().fromJson(sb.toString(), MontagePersonalDataBean.class);
    }

}
