/*
 * Stores AR material library settings in one preference store named ArMaterialConfig. These
 * include feature switches, a chosen hot material, a serialized button-picture bean, a map of
 * special AR entries and a per-day use-count key. Every accessor goes through getInstance, which
 * lazily builds a single PreferenceCache that all static methods share. Methods that take a
 * context return a fixed fallback when it is null, and the others fetch the context from
 * AppContextHolder. Structured values are saved as Gson JSON strings, and an empty string stands
 * for no value.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elrovio.push.bean.StringConfigBean;
import com.elrovio.util.common.PreferenceCache;
import com.elrovio.widget.NetworkUtils;
import com.google.gson.reflect.TypeToken;
import com.renvozo.webview.utils.GsonUtils;

import app.util.AppContextHolder;

import java.util.Calendar;

/**
 * AR素材库配置文件
 */
public class ArMaterialConfig {

    public static final String CONFIG_NAME = "ArMaterialConfig";

    /**
     * A plain PreferenceCache, unlike the sibling stores that create an instance of their own
     * subclass.
     */
    private static PreferenceCache sInstance;

    //用于保存数据是有否应该过去的标志
    private static final String KEY_HTTP_UPDATE_TAG = "KEY_HTTP_DATA_UPDATE_TAG";

    //AR顶部按钮图配置
    private static final String KEY_BUTTON_PICTURE_BEAN = "KEY_AR_BUTTON_PICTURE_BEAN";
    //自动拉取数据开关
    private static final String KEY_PULL_ON_OFF = "KEY_PULL_AR_ON_OFF";
    //自动拉取AR素材数据开关
    private static final String KEY_PULL_MATERIAL = "KEY_PULL_AR_MATERIAL";
    //删除格式开关
    private static final String KEY_DELETE = "KEY_AR_DELETE";
    //删除是否需要红点
    private static final String KEY_DELETE_RED = "KEY_AR_DELETE_RED";
    //热门AR默认使用
    private static final String KEY_HOT_DEFAULT_USE = "KEY_AR_HOt_DEFAULT_USE";

    /**
     * Gates isUsageLimitNotReached, which answers false while this flag is false.
     */
    private static boolean isInitialized = false;
    //使用数
    private static final String KEY_USE_COUNT_SUFFIX = "USE_COUNT_SUFFIX_";

    /**
     * Built once when the class is initialized, so the date part of the key stays fixed for the
     * rest of the process even after the day changes.
     */
    private static String useCountKey = KEY_USE_COUNT_SUFFIX + buildUseCountSuffix();

    //是否第一次显示取消提示
    private static String firstShowCancelTipsKey = "KEY_IS_FIRST_SHOW_CANCEL_TIPS";

    //控制AR列表h5入口显示
    private static final String KEY_LIST_H5_ENTRANCE = "KEY_AR_LIST_H5_ENTRANCE";
    //动态贴纸group数量
    private static final String KEY_ICON_GROUP_NUMBER = "KEY_AR_ICON_GROUP_NUMBER";
    //热门
    private static final String KEY_HOT_STRING = "KEY_AR_HOT_STRING";
    //给条Giphy开关
    private static final String KEY_GIPHY_SWITCH = "KEY_AR_GIPHY_SWITCH";
    //拍照页面Giphy开关
    private static final String KEY_GIPHY_TAKEPICTURE = "KEY_AR_GIPHY_TAKEPICTURE";
    //特殊ar
    private static final String KEY_UNLOCK_SPECIAL_ARS = "KEY_UNLOCK_SPECIAL_ARS";
    /**
     * 将热门素材默认选中的素材记录下来
     */
    public static void setHotDefaultUse(Context context, String value) {
        if (context == null) return;//不应该出现这种情况
        getInstance(context).putString(KEY_HOT_DEFAULT_USE,value);
    }
    public static String getHotDefaultUse(Context context) {
        // A null context gives null here, but a missing value gives an empty string.
        if (context == null) return null;//不应该出现这种情况
        return getInstance(context).getString(KEY_HOT_DEFAULT_USE,"");
    }


    /**
     * Passes back the boolean result of putString, so false covers both a null context and a write
     * the cache reports as failed.
     */
    public static boolean setHotString(Context context, String value) {
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).putString(KEY_HOT_STRING,value);
    }

    public static String getHotString(Context context) {
        if (context == null) return "";//不应该出现这种情况
        return getInstance(context).getString(KEY_HOT_STRING,"");
    }
    /**
     * Calendar months start at 0, so one is added before joining. The three parts are concatenated
     * as decimal text with no separator or zero padding.
     */
    private static String buildUseCountSuffix() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return year + "" + (month + 1) + day;
    }

    /**
     * 设置Http请求数据是否在用的标志
     */
    public static boolean setHttpUpdateTag(@NonNull Context context,@NonNull String value){
        // @NonNull does not stop a null argument at runtime, so the explicit check is still what
        // guards the call.
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).putString(KEY_HTTP_UPDATE_TAG,value);
    }

    public static String getHttpUpdateTag(@NonNull Context context){
        if (context == null) return "";//不应该出现这种情况
        return getInstance(context).getString(KEY_HTTP_UPDATE_TAG, "");
    }

    /**
     * 设置自动下载开关
     */
    public static boolean setPullOnOff(@NonNull Context context, @NonNull boolean value){
        if (context == null) return false;//不应该出现这种情况
        return  getInstance(context).putBoolean(KEY_PULL_ON_OFF,value);
    }

    public static boolean isPullOnOff(@NonNull Context context){
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).getBoolean(KEY_PULL_ON_OFF, false);
    }

    /**
     * 设置自动拉取AR数据
     */
    public static boolean setPullMaterial(@NonNull Context context, @NonNull boolean value){
        if (context == null) return false;//不应该出现这种情况
        return  getInstance(context).putBoolean(KEY_PULL_MATERIAL,value);
    }

    public static boolean isPullMaterial(@NonNull Context context){
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).getBoolean(KEY_PULL_MATERIAL, false);
    }

    /**
     * 删除功能格式开关
     */
    public static boolean setDelete(@NonNull Context context, @NonNull boolean value){
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).putBoolean(KEY_DELETE,value);
    }

    public static boolean isDelete(@NonNull Context context){
        if (context == null) return false;//不应该出现这种情况
        return getInstance(context).getBoolean(KEY_DELETE, false);
    }

    /**
     * 删除是否需要红点
     */
    public static boolean setDeleteRed(@NonNull Context context, @NonNull boolean value) {
        if (context == null) return false;
        return getInstance(context).putBoolean(KEY_DELETE_RED, value);
    }

    public static boolean isDeleteRed(@NonNull Context context){
        // Unlike the other switches, this one defaults to true, both for a null context and when
        // nothing is stored.
        if (context == null) return true;//不应该出现这种情况
        return getInstance(context).getBoolean(KEY_DELETE_RED, true);
    }

    /**
     * 当天使用次数是否少于10次
     */
    public static boolean isUsageLimitNotReached() {
        // The count is read under today's useCountKey, defaulting to 0. A stored 9 yields true and
        // a stored 10 yields false.
        return isInitialized() ? getInstance(AppContextHolder.getContext()).getInt(useCountKey, 0) < 10 : false;
    }

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void setFirstShowCancelTips(boolean isFirstShow) {
        getInstance(AppContextHolder.getContext()).putBoolean(firstShowCancelTipsKey, isFirstShow);
    }

    public static boolean isFirstShowCancelTips() {
        // Defaults to true, so the tip counts as not yet shown until false is stored.
        return getInstance(AppContextHolder.getContext()).getBoolean(firstShowCancelTipsKey, true);
    }

    public static void setHasInsertLocalData(boolean hasInsertLocalData) {
        // Uses a literal key instead of a constant, so the getter below must spell it the same
        // way.
        getInstance(AppContextHolder.getContext()).putBoolean("hasInsertLocalData", hasInsertLocalData);
    }

    public static boolean hasInsertLocalData() {
        return getInstance(AppContextHolder.getContext()).getBoolean("hasInsertLocalData", false);
    }

    /**
     * 设置是否显示头部 H5 入口
     */
    public static void setListH5Entrance(Context context, boolean visible) {
        if (context == null) {
            return;
        }

        getInstance(context).putBoolean(KEY_LIST_H5_ENTRANCE, visible);
    }

    /**
     * 是否显示头部 H5 入口
     */
    public static boolean isListH5Entrance(Context context) {
        if (context == null) {
            return false;
        }

        return getInstance(context).getBoolean(KEY_LIST_H5_ENTRANCE, false);
    }

    /**
     * 动态贴纸的group数量
     */
    public static void setIconGroupNumber(Context context, int number) {
        if (context == null) {
            return;
        }

        getInstance(context).putInt(KEY_ICON_GROUP_NUMBER, number);
    }

    public static int getIconGroupNumber(Context context) {
        if (context == null) {
            return 1;
        }

        // One group is assumed when no number has been stored or the context is null.
        return getInstance(context).getInt(KEY_ICON_GROUP_NUMBER, 1);
    }

    /**
     * 开启网络之类的Giphy开关
     */
    public static void setGiphySwitch(Context context, boolean giphy_switch) {
        if (context == null) {
            return;
        }

        getInstance(context).putBoolean(KEY_GIPHY_SWITCH, giphy_switch);
    }

    /**
     * 获取网络之类的Giphy开关
     */
    public static boolean isGiphySwitch(Context context) {
        if (context == null) {
            return false;
        }

        return getInstance(context).getBoolean(KEY_GIPHY_SWITCH, false);
    }

    /**
     * 开启拍照页面的给条开关
     */
    public static void setGiphyTakePicture(Context context, boolean giphy_switch) {
        if (context == null) {
            return;
        }

        getInstance(context).putBoolean(KEY_GIPHY_TAKEPICTURE, giphy_switch);
    }

    /**
     * 获取拍照页面的给条开关
     */
    public static boolean isGiphyTakePicture(Context context) {
        if (context == null) {
            return false;
        }

        return getInstance(context).getBoolean(KEY_GIPHY_TAKEPICTURE, false);
    }

    /**
     * Every accessor in the class ends here. Synchronizing on the class lets only one cache be
     * created, and that cache keeps whichever context arrived first.
     */
    private static PreferenceCache getInstance(@NonNull Context context) {
        synchronized (ArMaterialConfig.class) {
            if (sInstance == null) {
                sInstance = new PreferenceCache(context, CONFIG_NAME);
            }
            return sInstance;
        }
    }

    public static void setButtonPictureBean(Context context, StringConfigBean bean) {
        if (context == null) {
            return;
        }
        // A null bean is saved as an empty string, which getButtonPictureBean then reads back as
        // null.
        if (bean == null) {
            getInstance(context).putString(KEY_BUTTON_PICTURE_BEAN, "");
        } else {
            String json = GsonUtils.getGson().toJson(bean);
            getInstance(context).putString(KEY_BUTTON_PICTURE_BEAN, json);
        }
    }

    /**
     * 获得AR顶部按钮图配置
     */
    public static StringConfigBean getButtonPictureBean(Context context) {
        if (context == null) {
            return null;
        }
        String jsonString = getInstance(context).getString(KEY_BUTTON_PICTURE_BEAN, "");
        // The JSON is parsed only when it is non-empty, so a cleared or never-set value skips Gson
        // and returns null.
        if (!TextUtils.isEmpty(jsonString)) {
            return GsonUtils.fromJson(jsonString, StringConfigBean.class);
        }
        return null;
    }

    /**
     * 特殊ar
     */
    public static void setUnlockSpecialArs(SparseArray<String> specialArs) {
        // A null or empty array is saved as an empty string, and getUnlockSpecialArs turns that
        // back into a new empty SparseArray.
        if (specialArs == null || specialArs.size() == 0){
            getInstance(AppContextHolder.getContext()).putString(KEY_UNLOCK_SPECIAL_ARS, "");
        } else {
            String json = GsonUtils.getGson().toJson(specialArs);
            getInstance(AppContextHolder.getContext()).putString(KEY_UNLOCK_SPECIAL_ARS, json);
        }

    }

    /**
     * 特殊ar
     */
    public static SparseArray<String> getUnlockSpecialArs() {
        String args = getInstance(AppContextHolder.getContext()).getString(KEY_UNLOCK_SPECIAL_ARS, "");
        if (TextUtils.isEmpty(args)){
            return new SparseArray<>();
        }
        SparseArray<String> map = null;
        try {
            // The anonymous TypeToken subclass keeps the generic SparseArray<String> type, so Gson
            // knows which element type to build. Any parse exception is caught below and turned
            // into an empty array.
            map = GsonUtils.getGson().fromJson(args, new TypeToken<SparseArray<String>>() {
            }.getType());
        } catch (Exception e) {
            return new SparseArray<>();
        }
        return map;
    }

    /**
     * 网络不可用
     */
    public static boolean isNetworkAvailable() {
        // The result negates isNetworkConnected, so true means the device reports no connection,
        // as the doc comment says.
        boolean unAvailable = !NetworkUtils.isNetworkConnected(AppContextHolder.getContext());
        return unAvailable;
    }
}
