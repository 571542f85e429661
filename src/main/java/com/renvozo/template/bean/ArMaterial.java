/*
 * Describes one AR material as a single record: Gson fills it from the server's JSON, and a Room
 * table named AR_MATERIAL stores it. Some JSON parts are nested (help tip, background info,
 * language info, model list, hashtags) and are marked @Ignore. strikeBox copies them into flat
 * columns, so call it after parsing and before saving. Other fields are in memory only, such as
 * the effect config, click data and download progress. The many boolean helpers combine these
 * fields with app-wide state: whether models are ready, subscription and reward status, the device
 * model and the region. They decide whether a material is downloaded, locked, shown or routed to
 * the front or back camera.
 */
package com.renvozo.template.bean;

import android.os.Build;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.camera.ArMaterialUtils;
import com.elrovio.camera.ardata.ArMaterialResponse;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.camera.mvp.helper.SegmentModelManager;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.material.ArRewardCache;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.util.ArConfigLoader;
import com.elrovio.util.CountryUtils;
import com.elrovio.widget.ARCoreUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.renvozo.webview.utils.GsonUtils;

import app.telvanor.fragment.DeviceModelChecker;
import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

import java.util.List;

/**
 * AR素材对象实体
 */
@Entity(tableName = "AR_MATERIAL")
public class ArMaterial extends BaseBean {
    /**
     * The value enableText must equal for isTextEdit to return true; any other value, including 2,
     * means the text cannot be edited.
     */
    private static final int ABLE = 1;

    /**
     * getRealMakeLevel uses this factor when CountryUtils.isEastAsianCountry is true and the other
     * factor otherwise. For a default level of 100 the results are 30 and 70.
     */
    private static final float WHITE_PEOPLE_MAKEUP_PRECENTAGE = 0.3f;//亚洲地区化妆比例
    private static final float BLACK_PEOPLE_MAKEUP_PRECENTAGE = 0.7f;//非亚洲地区化妆比例
    /**
     * The three LOCATIONS_* values are the values the locations field can hold. Nothing in this
     * class branches on them; they only give names to the raw ints read from the "locations" key.
     */
    public static final int LOCATIONS_DEFAULT = 0;//默认ar
    public static final int LOCATIONS_WEATHER = 1;//定位天气ar
    public static final int LOCATIONS_LOCATION = 2;//定位ar

    /**
     * Primary key of the table. strikeBox overwrites whatever the JSON "id" held with
     * Long.valueOf(number), so rows saved after strikeBox are keyed by the material number.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    @SerializedName("id")
    private Long id;

    /**
     * 素材对应的ID
     */
    @ColumnInfo(name = "NUMBER")
    @SerializedName("number")
    private int number = 0;

    /**
     * 排序
     */
    @ColumnInfo(name = "SORT")
    @SerializedName("sort")
    private int sort = -1;

    /**
     * 版本控制
     */
    @ColumnInfo(name = "VERSION_CONTROL")
    @SerializedName("version_control")
    private int versionControl = 0;

    /**
     * 最低支持版本号
     */
    @ColumnInfo(name = "MIN_VERSION")
    @SerializedName("min_version")
    private String minVersion;

    /**
     * 最高支持版本号
     */
    @ColumnInfo(name = "MAX_VERSION")
    @SerializedName("max_version")
    private String maxVersion;

    /**
     * 材质zip包下载地址
     */
    @ColumnInfo(name = "FILE_URL")
    @SerializedName("file")
    private String fileUrl;

    /**
     * 文件大小
     */
    @ColumnInfo(name = "FILE_SIZE")
    private String fileSize;

    /**
     * 缩略图
     */
    @ColumnInfo(name = "THUMBNAIL")
    @SerializedName("icon")
    private String thumbnail;

    /**
     * Raw 0/1 flag from the "watermark" key. This class only stores and returns it; callers read
     * it through getIsNeedWaterMark.
     */
    @ColumnInfo(name = "IS_NEED_WATER_MARK")
    @SerializedName("watermark")
    private int isNeedWaterMark; //是否需要水印

    /**
     * 展示详情预览的大图
     */
    @ColumnInfo(name = "PREVIEW_URL")
    @SerializedName("preview")
    private String previewUrl;

    /**
     * 热门标签
     */
    @ColumnInfo(name = "IS_HOT")
    @SerializedName("is_hot")
    private int isHot = 0;

    /**
     * 热门素材排序
     */
    @ColumnInfo(name = "HOT_SORT")
    @SerializedName("hot_sort")
    private int hotSort = -1;

    /**
     * 热门素材过期时间
     */
    @ColumnInfo(name = "HOT_END_TIME")
    private long hotEndTime = 0;

    /**
     * 是否是互动素材
     */
    @ColumnInfo(name = "INTERACTIVE")
    @SerializedName("interactive")
    private int interactive = 0;

    /**
     * 是否自动下载，1为自动下载，0为不自动下载
     */
    @ColumnInfo(name = "AUTO_DOWNLOAD")
    @SerializedName("auto_download")
    private int autoDownload = 0;

    /**
     * 是否是新素材
     */
    @ColumnInfo(name = "IS_NEW")
    @SerializedName("is_new")
    private long isNew = 0;

    /**
     * 新素材的排序值
     */
    @ColumnInfo(name = "NEW_SORT")
    @SerializedName("new_sort")
    private int newSort = -1;

    /**
     * 红点标签的消失时间
     */
    @ColumnInfo(name = "RED_TIME")
    @SerializedName("red_end_time")
    private long redTime = 0;

    /**
     * 新标签时，新素材过期时间
     */
    @ColumnInfo(name = "NEW_END_TIME")
    @SerializedName("new_end_time")
    private long newEndTime = 0;

    /**
     * 素材的结束时间
     */
    @ColumnInfo(name = "END_TIME")
    @SerializedName("end_time")
    private long endTime = 0;

    /**
     * 权重
     */
    @ColumnInfo(name = "WEIGHT")
    private int weight = 0;

    @ColumnInfo(name = "AFTER_WEIGHT")
    private int afterWeight = 0;

    @ColumnInfo(name = "TITLE")
    @SerializedName("title")
    private String title;

    /**
     * bgm加载标记
     */
    @ColumnInfo(name = "BGM_FLAG")
    @SerializedName("bgm_flag")
    private int bgmFlag = 0;

    /**
     * 动物识别动态背景是否加载开关
     */
    @ColumnInfo(name = "DBG_ENABLE")
    private int dbgEnable = 0;

    /**
     * 动物识别的背景素材地址
     */
    @ColumnInfo(name = "DBG_URL")
    private String dbgUrl;

    /**
     * 动物识别背景素材编号
     */
    @ColumnInfo(name = "DBG_NUMBER")
    private String dbgNumber;

    /**
     * 是否为3D AR
     */
    @ColumnInfo(name = "IS_3D")
    @SerializedName("is_3d")
    private int is3D = 0;

    /**
     * 载屏个性精选排序
     */
    @ColumnInfo(name = "FEATURED_SORT")
    @SerializedName("featured_sort")
    private int featuredSort = 0;

    /**
     * 是否属于载屏个性精选
     */
    @ColumnInfo(name = "IS_FEATURED")
    @SerializedName("is_featured")
    private int isFeatured = 0;

    /**
     * 是否已收藏
     */
    @ColumnInfo(name = "IS_COLLECTED")
    private int isCollected = 0;

    /**
     * 是否已下载
     */
    @ColumnInfo(name = "IS_DOWNLOAD")
    private int isDownload = 0;

    /**
     * 是否下载中
     */
    @ColumnInfo(name = "IS_DOWNLOADING")
    private int isDownloading = 0;

    /**
     * 下载成功时间
     */
    @ColumnInfo(name = "DOWNLOAD_TIME")
    private long downloadTime = 0;

    /**
     * 隐藏红点标签
     */
    @ColumnInfo(name = "IS_HIDE_RED")
    private int isHideRed = 0;

    /**
     * 组号，6 表示蒙太奇
     */
    @ColumnInfo(name = "GROUP_NUMBER")
    @SerializedName("group_number")
    private int groupNumber = 0;

    /**
     * Read from "allow_models" and filled back from the database by the full constructor. There is
     * a getter but no setter, so code outside Gson and Room cannot change it after construction.
     */
    @ColumnInfo(name = "ALLOW_MODELS")
    @SerializedName("allow_models")
    private int allowModelLevel;

    /**
     * 是否已下载被使用过的动物识别背景
     */
    @ColumnInfo(name = "IS_BG_DOWNLOAD")
    private int isBgDownload = 0;

    /**
     * 被使用过的动物识别背景是否在下载
     */
    @ColumnInfo(name = "IS_BG_DOWNLOADING")
    private int isBgDownloading = 0;

    /**
     * AR素材中3D资源素材的下载状态
     */
    @ColumnInfo(name = "IS_3D_DOWNLOAD")
    private int is3DDownload = 0;

    /**
     * AR素材中3D资源素材的下载状态
     */
    @ColumnInfo(name = "IS_3D_DOWNLOADING")
    private int is3DDownloading = 0;

    /**
     * 文字编辑提示
     */
    @ColumnInfo(name = "AR_ONLINE_TEXT")
    private String arOnlineText;

    /**
     * 版本更新中素材已经结束使用
     */
    @ColumnInfo(name = "END_USE_TIME")
    private long endUseTime = 0;

    /**
     * 是否为染发（0=不是，1=是，默认为0）
     */
    @ColumnInfo(name = "IS_DYE_HAIR")
    @SerializedName("is_hair_coloring")
    private int isDyeHair = 0;

    /**
     * 染发资源是否已下载
     */
    @ColumnInfo(name = "IS_DYE_HAIR_DOWNLOAD")
    private int isDyeHairDownload = 0;

    /**
     * 染发资源是否下载中
     */
    @ColumnInfo(name = "IS_DYE_HAIR_DOWNLOADING")
    private int isDyeHairDownloading = 0;

    /**
     * 收藏时间
     */
    @ColumnInfo(name = "COLLECTION_TIME")
    private long collectionTime = 0;

    /**
     * 是否是人体姿态识别
     */
    @ColumnInfo(name = "IS_HUMAN_POSTURE")
    @SerializedName("is_trigger")
    private int isHumanPosture = 0;

    /**
     * 人体模型是否已下载（0=否，1=是,默认为0）
     */
    @ColumnInfo(name = "IS_HUMAN_DOWNLOAD")
    private int isHumanDownload = 0;

    /**
     * 人体模型是否在下载中（0=否，1=是,默认为0）
     */
    @ColumnInfo(name = "IS_HUMAN_DOWNLOADING")
    private int isHumanDownloading = 0;

    /**
     * 切换类型，大于1时需要切换
     */
    @ColumnInfo(name = "IS_SWITCHING")
    @SerializedName("is_switching")
    private int isSwitching = 0;

    /**
     * 拟真食物识别配置
     */
    @ColumnInfo(name = "IS_PHYSICAL")
    @SerializedName("is_physical")
    private int isPhysical = 0;

    /**
     * 是否为触摸AR
     */
    @ColumnInfo(name = "IS_TOUCH")
    @SerializedName("is_touch")
    private int isTouch = 0;

    /**
     * 地区热门标签排序值
     */
    @ColumnInfo(name = "REGION_HOT_SORT")
    @SerializedName("region_hot_sort")
    private int regionHotSort = -1;

    /**
     * 动物识别动态背景是否已下载
     */
    @ColumnInfo(name = "IS_ANIMAL_DOWNLOAD")
    private int isAnimalDownload = 0;

    /**
     * 是否是宠物
     */
    @ColumnInfo(name = "IS_PET")
    @SerializedName("is_pet")
    private int isPet = 0;

    /**
     * 是否支持输入文字
     */
    @ColumnInfo(name = "ENABLE_TEXT")
    @SerializedName("editable_text")
    private int enableText = 0;

    /**
     * 是否已分享
     */
    @ColumnInfo(name = "IS_AFTER_SHARE")
    private int isAfterShare = 0;


    /**
     * 是否需要分享锁，分享了才能使用ar
     */
    @ColumnInfo(name = "IS_SHARE_LOCK")
    @SerializedName("is_share_lock")
    private int isShareLock = 0;

    /**
     * 是否是骨骼ar
     */
    @ColumnInfo(name = "IS_SKELETAL")
    @SerializedName("is_skeletal")
    private int isSkeletal = 0;

    /**
     * The column name IS_SKELETON_DOWNLOAD differs from the field name. Room uses the column name
     * in SQL, and the matching constructor parameter must keep the field name isSkeletalDownload.
     */
    @ColumnInfo(name = "IS_SKELETON_DOWNLOAD")
    private int isSkeletalDownload = 0;

    /**
     * 是否是3d表情v2
     * 1是, 0否, 默认0
     */
    @ColumnInfo(name = "IS_FACE_3D_V2")
    @SerializedName("is_3d_emoticon_driver")
    private int isFace3dV2 = 0;

    /**
     * 颈部锁点ar
     * 0=否，1=是，默认0
     */
    @ColumnInfo(name = "IS_NECK_LOCK_POINT")
    @SerializedName("neck_loc_point")
    private int isNeckLockPoint = 0;

    /**
     * 颈部锁点ar模型是否已下载
     * 0=否，1=是，默认0
     */
    @ColumnInfo(name = "IS_NECK_LOCK_DOWNLOAD")
    private int isNeckLockDownloaded = 0;

    /**
     * Persisted flag only. isDownload and needDownLoad do not read it for 3D expression v2
     * materials; they ask ImageSegmentExecutor.is3dModelReady instead.
     */
    @ColumnInfo(name = "IS_FACE_3D_V2_DOWNLOAD")
    private int isFace3dV2Download = 0;

    /**
     * ARCore 类型
     */
    @ColumnInfo(name = "AR_CORE_TYPE")
    @SerializedName("ar_core")
    private int arCoreType;

    /**
     * 要显示的画妆等级，化妆等级传-1是不显示画妆seekbar
     */
    @ColumnInfo(name = "MAKE_LEVEL")
    private int makeLevel = -1;

    /**
     * ARCore 图标
     */
    @ColumnInfo(name = "AR_CORE_ICON")
    @SerializedName("arcore_icon")
    private String arCoreIcon;

    /**
     * Raw 0/1 value from "show_ar_icon". Stored alongside arCoreIcon but not read by any helper in
     * this class.
     */
    @SerializedName("show_ar_icon")
    @ColumnInfo(name = "SHOW_AR_CORE_ICON")
    private int showArCoreIcon;

    /**
     * 美颜等级
     */
    @ColumnInfo(name = "BEAUTY_LEVEL")
    @SerializedName("beauty_level")
    private int beautyLevel = -1;

    /**
     * 多语言配置，包含化妆等级
     */
    @SerializedName("languages")
    @Ignore
    private LanguageJsonBean languageInfo;

    /**
     * Holds one of the LOCATIONS_* constants; default 0 matches LOCATIONS_DEFAULT.
     */
    @ColumnInfo(name = "LOCATIONS")
    @SerializedName("locations")
    private int locations = 0;//0默认 1天气定位  2定位

    /**
     * 是否为手势AR
     */
    @ColumnInfo(name = "IS_HAND_POSE")
    @SerializedName("is_hand_pose")
    private int isHandPose = 0;

    /**
     * 关于动物识别动态背景信息
     */
    @SerializedName("dbg_info")
    @Ignore
    private BgmJsonBean dbgInfo;

    /**
     * 话题标签列表
     */
    @SerializedName("hashtag")
    @Ignore
    private List<String> hashTagArray;

    /**
     * 帮助提示文案
     */
    @ColumnInfo(name = "AR_HELP_TITLE")
    private String arHelpTitle;

    /**
     * 帮助生效规则
     */
    @ColumnInfo(name = "AR_HELP_RULE")
    private int arHelpRule;

    /**
     * ar贴纸的教程地址
     */
    @ColumnInfo(name = "AR_HELP_URL")
    private String arHelpUrl;

    /**
     * 帮助资源是否已下载
     */
    @ColumnInfo(name = "AR_HELP_IS_DOWNLOAD")
    private int arHelpIsDown;

    @SerializedName("helps")
    @Ignore
    private ArHelpTip arHelpTip;

    /**
     * 提示类型，1 表示未识别到人脸时提示
     */
    @ColumnInfo(name = "AR_HELP_TIP_TYPE")
    @SerializedName("prompt_type")
    private int arTipType;

    /**
     * IP AR素材服务器的颜色值
     */
    @ColumnInfo(name = "IP_COLOR_CODE")
    @SerializedName("ip_color_code")
    private String ipColorCode;

    /**
     * IP来源Id
     */
    @ColumnInfo(name = "IP_STROE_ID")
    @SerializedName("customer_id")
    private int valnoViaId;

    /**
     * 限制使用的机型列表（JSON）
     */
    @ColumnInfo(name = "LIMIT_SPECIFIC_MODELS")
    private String limitSpecificModelString;

    /**
     * 限制使用的机型列表
     */
    @SerializedName("limit_specific_models")
    @Ignore
    private List<String> limitSpecificModelLists;

    /**
     * 新AR标记
     */
    @ColumnInfo(name = "NEW_AR")
    @SerializedName("new_ar")
    private String newAr;

    /**
     * String flag compared with "1" in isSubscriberAr; a null or any other value does not mark the
     * material as a subscription item by itself.
     */
    @ColumnInfo(name = "PAID_TYPE")
    @SerializedName("paid_type")
    private String paidType;

    /**
     * 跳转地址
     */
    @SerializedName("redirect_to")
    @ColumnInfo(name = "REDIRECT_TO")
    private String redirectTo;

    /**
     * 扩展字段, 详见{@link ArMaterialPaidInfo}
     */
    @Ignore
    private ArMaterialPaidInfo arMaterialPaidInfo;

    /**
     * 付费信息对应的素材编号
     */
    @Ignore
    private int arMaterialPaidInfoNumber;

    /**
     * 标示符，素材是否显示已解锁,默认不显示
     */
    @Ignore
    private boolean isShowPaidIcon;

    /**
     * In-memory download progress only; Room ignores it, so it starts at 0 after every database
     * load.
     */
    @Ignore
    private int downloadProgress;

    /**
     * 拍摄页面点击了拍同款
     */
    @Ignore
    private boolean isTravelArUsed;

    /**
     * In-memory index kept with the material while the app runs; it is not persisted and resets to
     * 0 on load.
     */
    @Ignore
    private int currentArIndex;

    @Ignore
    private transient ArEffectConfig arMaterialInfo;

    /**
     * In-memory ranking value set by callers; not part of JSON or the table.
     */
    @Ignore
    private int rankValue;

    /**
     * Cached result of the video-guide request, kept only in memory next to
     * hasCheckPopArVideoGuide.
     */
    @Ignore
    private String requestArVideoGuideResult;

    /**
     * 是否已检查过弹出AR视频引导
     */
    @Ignore
    public boolean hasCheckPopArVideoGuide;

    /**
     * 证明是彩妆带来的美颜
     */
    @Ignore
    private boolean changeMakeAndBeautyLevel;

    /**
     * Group number recorded with the last click, set by callers; not persisted.
     */
    @Ignore
    private int clickGroupNumber;

    /**
     * List position of the last click, set by callers; not persisted.
     */
    @Ignore
    private int clickPosition;

    @Ignore
    public ArMaterial() {
    }

    @Ignore
    public ArMaterial(Long id) {
        this.id = id;
    }

    /**
     * The constructor Room uses to build rows from the table; each parameter is matched to a field
     * by name. hashTags is not a parameter, so Room must fill it through setHashTags after
     * construction. Adding a column means adding a parameter with the same name as the field.
     */
    public ArMaterial(Long id, int number, int sort, int versionControl, String minVersion, String maxVersion, String fileUrl, String fileSize, String thumbnail, String previewUrl, int isHot, int hotSort, long hotEndTime, int interactive, int autoDownload, long isNew, int newSort, long redTime, long newEndTime, long endTime, int weight, int afterWeight, String title, int bgmFlag, int dbgEnable, String dbgUrl, String dbgNumber, int is3D, int featuredSort, int isFeatured, int isCollected, int isDownload, int isDownloading, long downloadTime, int isHideRed, int groupNumber, int isBgDownload, int isBgDownloading, int is3DDownload, int is3DDownloading, long endUseTime, int isDyeHair, int isDyeHairDownload, int isDyeHairDownloading, long collectionTime, int isHumanPosture, int isHumanDownload, int isHumanDownloading, String arOnlineText, int isSwitching, int isPhysical, int isTouch, int regionHotSort, int isAnimalDownload, int isPet, String redirectTo, int enableText, int isAfterShare, int isShareLock, int isSkeletal, int isSkeletalDownload, int isFace3dV2, int isNeckLockPoint, int isNeckLockDownloaded, int isFace3dV2Download, int arCoreType, int makeLevel, int beautyLevel, String arHelpTitle, int arHelpRule, String arHelpUrl, int arHelpIsDown, int arTipType, String ipColorCode, int locations, int isHandPose, int isNeedWaterMark, int valnoViaId, String arCoreIcon, int allowModelLevel, String limitSpecificModelString, int showArCoreIcon, int isLockCamera) {
        this.id = id;
        this.number = number;
        this.sort = sort;
        this.versionControl = versionControl;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.thumbnail = thumbnail;
        this.previewUrl = previewUrl;
        this.isHot = isHot;
        this.hotSort = hotSort;
        this.hotEndTime = hotEndTime;
        this.interactive = interactive;
        this.autoDownload = autoDownload;
        this.isNew = isNew;
        this.newSort = newSort;
        this.redTime = redTime;
        this.newEndTime = newEndTime;
        this.endTime = endTime;
        this.weight = weight;
        this.afterWeight = afterWeight;
        this.title = title;
        this.bgmFlag = bgmFlag;
        this.dbgEnable = dbgEnable;
        this.dbgUrl = dbgUrl;
        this.dbgNumber = dbgNumber;
        this.is3D = is3D;
        this.featuredSort = featuredSort;
        this.isFeatured = isFeatured;
        this.isCollected = isCollected;
        this.isDownload = isDownload;
        this.isDownloading = isDownloading;
        this.downloadTime = downloadTime;
        this.isHideRed = isHideRed;
        this.groupNumber = groupNumber;
        this.isBgDownload = isBgDownload;
        this.isBgDownloading = isBgDownloading;
        this.is3DDownload = is3DDownload;
        this.is3DDownloading = is3DDownloading;
        this.endUseTime = endUseTime;
        this.isDyeHair = isDyeHair;
        this.isDyeHairDownload = isDyeHairDownload;
        this.isDyeHairDownloading = isDyeHairDownloading;
        this.collectionTime = collectionTime;
        this.isHumanPosture = isHumanPosture;
        this.isHumanDownload = isHumanDownload;
        this.isHumanDownloading = isHumanDownloading;
        this.arOnlineText = arOnlineText;
        this.isSwitching = isSwitching;
        this.isPhysical = isPhysical;
        this.isTouch = isTouch;
        this.regionHotSort = regionHotSort;
        this.isAnimalDownload = isAnimalDownload;
        this.isPet = isPet;
        this.redirectTo = redirectTo;
        this.enableText = enableText;
        this.isAfterShare = isAfterShare;
        this.isShareLock = isShareLock;
        this.isSkeletal = isSkeletal;
        this.isSkeletalDownload = isSkeletalDownload;
        this.isFace3dV2 = isFace3dV2;
        this.isNeckLockPoint = isNeckLockPoint;
        this.isNeckLockDownloaded = isNeckLockDownloaded;
        this.isFace3dV2Download = isFace3dV2Download;
        this.arCoreType = arCoreType;
        this.makeLevel = makeLevel;
        this.beautyLevel = beautyLevel;
        this.arHelpTitle = arHelpTitle;
        this.arHelpRule = arHelpRule;
        this.arHelpUrl = arHelpUrl;
        this.arHelpIsDown = arHelpIsDown;
        this.arTipType = arTipType;
        this.ipColorCode = ipColorCode;
        this.locations = locations;
        this.isHandPose = isHandPose;
        this.isNeedWaterMark = isNeedWaterMark;
        this.valnoViaId = valnoViaId;
        this.arCoreIcon = arCoreIcon;
        this.allowModelLevel = allowModelLevel;
        this.limitSpecificModelString = limitSpecificModelString;
        this.showArCoreIcon = showArCoreIcon;
        this.isLockCamera = isLockCamera;
    }


    /**
     * True when any of these holds: minVersion is empty, the app version code is at least
     * minVersion, or versionControl is not 1. minVersion is parsed before versionControl is
     * checked, so a non-numeric minVersion throws and gives false even when versionControl is 0.
     * Example: version code 120, minVersion "130": versionControl 1 gives false, versionControl 0
     * gives true.
     */
    public boolean isVersionSupport() {
        try {
            if ((TextUtils.isEmpty(getMinVersion()) || VersionHelper.getVersionCode() >= Integer.parseInt(getMinVersion()))
                    || getVersionControl() != 1) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * The exact negation of isVersionSupport, including the exception path, which returns true
     * here. Keep both methods in step if the condition changes.
     */
    public boolean isVersionNoSupport() {
        try {
            if ((TextUtils.isEmpty(getMinVersion()) || VersionHelper.getVersionCode() >= Integer.parseInt(getMinVersion()))
                    || getVersionControl() != 1) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }


    /**
     * 是否下载
     */
    public boolean isDownload() {
        // The stored isDownload flag must be 1. Each feature flag set to 1 must also have its
        // model ready; both is3D and isFace3dV2 check is3dModelReady. A non-empty help URL
        // requires arHelpIsDown == 1. A non-empty redirectTo makes the result false even when
        // everything else is ready.
        return isDownload == 1 && (getIs3D() != 1 || ImageSegmentExecutor.is3dModelReady())
                && (getIsPet() != 1 || ImageSegmentExecutor.isPetModelReady())
                && (getIsHumanPosture() != 1 || ImageSegmentExecutor.isHumanPostureModelReady())
                && (getIsSkeletal() != 1 || ImageSegmentExecutor.isSkeletalModelReady())
                && (getIsFace3dV2() != 1 || ImageSegmentExecutor.is3dModelReady())
                && (getIsNeckLockPoint() != 1 || ImageSegmentExecutor.isNeckModelReady())
                && (getIsHandPose() != 1 || ImageSegmentExecutor.isHandPoseModelReady())
                && (!(!TextUtils.isEmpty(getArHelpUrl()) && getArHelpIsDown() != 1))
                && TextUtils.isEmpty(getRedirectTo());
    }

    /**
     * 是否启用动物识别动态背景
     */
    public boolean isDbg() {
        return getDbgEnable() == 1;
    }

    /**
     * 是否带背景音乐
     */
    public boolean isBgm() {
        return getBgmFlag() == 1;
    }

    /**
     * 下载动物识别的动态背景
     */
    public boolean needDbgDownload() {
        // True only when the dynamic background is enabled and isBgDownload is not 1; a material
        // with dbgEnable 0 never asks for the background.
        return (!isBgDownload() && isDbg());
    }

    /**
     * 动物识别动态背景是否已下载
     */
    public boolean isBgDownload() {
        return getIsBgDownload() == 1;
    }

    /**
     * 是否为人体姿态识别AR
     */
    public boolean isHumanPosture() {
        return getIsHumanPosture() == 1;
    }

    public boolean isPhysical() {
        return getIsPhysical() == 1;
    }

    /**
     * 是否正在下载
     */
    public boolean isDownLoading() {
        // Any positive value counts as downloading, not only 1.
        return isDownloading > 0;
    }

    public boolean needDownLoad() {
        // Uses isDbgPending from the fully qualified ArMaterialUtils, not the imported one, and
        // does not read the isDownload column. Because && binds tighter than ||, the negated
        // expression is (all requirements ready) || (redirectTo non-empty). So this returns true
        // only when redirectTo is empty and at least one model, the background or the help
        // resource is still missing.
        return !(!com.elrovio.beautyplus.util.ArMaterialUtils.isDbgPending(this)
                && (getIs3D() != 1 || ImageSegmentExecutor.is3dModelReady())
                && (getIsPet() != 1 || ImageSegmentExecutor.isPetModelReady())
                && (getIsHumanPosture() != 1 || ImageSegmentExecutor.isHumanPostureModelReady())
                && (getIsSkeletal() != 1 || ImageSegmentExecutor.isSkeletalModelReady())
                && (getIsFace3dV2() != 1 || ImageSegmentExecutor.is3dModelReady())
                && (getIsNeckLockPoint() != 1 || ImageSegmentExecutor.isNeckModelReady())
                && (getIsHandPose() != 1 || ImageSegmentExecutor.isHandPoseModelReady())
                && (TextUtils.isEmpty(getArHelpUrl()) || getArHelpIsDown() == 1)
                || !TextUtils.isEmpty(getRedirectTo()));
    }

    public boolean isSelect(int selectId) {
        // Compares against number, not id. Before strikeBox runs, id may still hold the JSON "id".
        return getNumber() == selectId;
    }

    public boolean isRed() {
        // redTime is compared with the current time in seconds (milliseconds / 1000), so it must
        // be stored as epoch seconds. A red time 60 seconds ahead of now gives true unless
        // isHideRed is 1.
        return getRedTime() > System.currentTimeMillis() / 1000 && getIsHideRed() != 1;
    }

    public void setNeedShare(boolean needShare) {
        // Writes the IS_SHARE_LOCK column value directly: true becomes 1 and false becomes 0. This
        // overwrites any other value that came from JSON.
        isShareLock = needShare ? 1 : 0;
    }

    public boolean isNeedShare() {
        return isShareLock == 1;
    }

    public boolean isTextEdit() {
        return enableText == ABLE;
    }

    public boolean isNeedSwitching() {
        // Only values above 1 need switching; a stored 1 gives false, 2 gives true.
        return isSwitching > 1;
    }

    public boolean isTravelArUsed() {
        return isTravelArUsed;
    }

    public void setTravelArUsed(boolean isTravelArUsed) {
        this.isTravelArUsed = isTravelArUsed;
    }

    public void setShared(boolean isShared) {
        // Maps the boolean onto the IS_AFTER_SHARE column as 1 or 0; isShared reads it back as ==
        // 1.
        isAfterShare = isShared ? 1 : 0;
    }

    public boolean isShared() {
        return isAfterShare == 1;
    }

    /**
     * Scales the level only when changeMakeAndBeautyLevel is set; otherwise the argument is
     * returned unchanged. The float product is cast to int, so fractions are dropped toward zero:
     * 100 gives 30 in an east-Asian country and 70 elsewhere.
     */
    public int getRealMakeLevel(int defaultMakeLevel) {
        if (isChangeMakeAndBeautyLevel()) {
            if (CountryUtils.isEastAsianCountry(AppContextHolder.getContext())) {
                return (int) (defaultMakeLevel * WHITE_PEOPLE_MAKEUP_PRECENTAGE);
            } else {
                return (int) (defaultMakeLevel * BLACK_PEOPLE_MAKEUP_PRECENTAGE);
            }
        }
        return defaultMakeLevel;
    }

    /**
     * 获取统计事件的id
     */
    public String getStatisticId() {
        // Example: number 1024 gives "BP_ARR_1024".
        return new StringBuilder().append("BP_ARR_").append(number).toString();
    }

    public boolean isInAppPurchaseAr() {
        // Needs paid info. A number outside the special ID list qualifies at once; a number inside
        // it qualifies only once ArMaterialConfig.isUsageLimitNotReached returns false.
        return arMaterialPaidInfo != null && (!ArMaterialUtils.isInSpecialIdList(number) || !ArMaterialConfig.isUsageLimitNotReached());
    }

    /**
     * Checked in order: a valid group number gives false (those materials go through
     * isIpArNeedPay). Attached paid info gives true. Otherwise paidType "1" gives true for a new
     * subscribe-AR user, or when newAr is "1". Using "1".equals keeps null values from throwing.
     */
    public boolean isSubscriberAr() {
        if (ArMaterialUtils.isValidGroupNumber(getGroupNumber())) {
            return false;
        }
        if (arMaterialPaidInfo != null) {
            return true;
        }
        if ("1".equals(paidType)) {
            if (AppSettings.isNewUserForSubscribeAr()) {
                return true;
            } else {
                if ("1".equals(newAr)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public boolean isNeedRedirect() {
        return !TextUtils.isEmpty(redirectTo);
    }

    /**
     * Starts as paid and is re-evaluated only for a subscriber material while the subscription is
     * not valid. It is then paid if the paid info reports isPaid, or if the pre-release switch is
     * on. && binds before ||, so the pre-release switch alone is enough.
     */
    public boolean isNeedSubscribe() {
        boolean isPaid = true;
        if (isSubscriberAr() && !SubscribePrefs.isSubscriptionValid()) {
            isPaid = arMaterialPaidInfo != null && arMaterialPaidInfo.isPaid() || PreReleaseConfig.canUsePreRelease();
        }
        return !isPaid;
    }

    /**
     * Goes through getLimitSpecificModelLists, so the list is parsed from the stored JSON string
     * on first use. A null or empty list gives false. Otherwise Build.MODEL is matched
     * case-insensitively against each entry.
     */
    public boolean isInBlackList() {
        List<String> modelList = getLimitSpecificModelLists();
        if (modelList == null || modelList.isEmpty()) {
            return false;
        }
        String model = Build.MODEL;
        for (String specificModel : modelList) {
            if (specificModel.equalsIgnoreCase(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * IP AR 是否需要付费
     *
     * @return true 需要
     */
    public boolean isIpArNeedPay() {
        // Only materials with a valid group number are handled here; all others report no payment
        // needed.
        if (!ArMaterialUtils.isValidGroupNumber(getGroupNumber())) {
            return false;
        }
        // Unpaid means all of these hold: paid info exists but is not paid, ArRewardCache has no
        // reward for arMaterialPaidInfoNumber, pre-release is off, and the special-ID usage rule
        // does not exempt the number.
        boolean isNotPaid = arMaterialPaidInfo != null && !arMaterialPaidInfo.isPaid()
                && !ArRewardCache.getInstance().isRewarded(getArMaterialPaidInfoNumber()) && !PreReleaseConfig.canUsePreRelease() && (!ArMaterialUtils.isInSpecialIdList(number) || !ArMaterialConfig.isUsageLimitNotReached());
        // When the material is not considered unpaid but IpArManager treats its valnoViaId as a
        // subscription item, an error with the number is logged; the result is not changed.
        if (!isNotPaid && IpArManager.getInstance().isSubsMaterial(this.valnoViaId)) {
            Debug.e("ArMaterial", "错误配置的IP AR素材-->" + this.number);
        }
        // For an unpaid material whose number passes isValidGroupById and whose valnoViaId is a
        // subscription item, a valid IpArManager subscription overrides the result to false.
        if (isNotPaid && ArMaterialUtils.isValidGroupById(this.number) && IpArManager.getInstance().isSubsMaterial(this.valnoViaId)) {
            isNotPaid = !IpArManager.isSubscribed();
        }
        return isNotPaid;
    }

    /**
     * Two early exits return false: a material outside the valid groups while the app subscription
     * is valid, or a valid-group material whose subscription item is covered by an IpArManager
     * subscription. After that it repeats the unpaid test of isIpArNeedPay, but without the
     * ArRewardCache check.
     */
    public boolean isNoRealPay() {
        if (!ArMaterialUtils.isValidGroupNumber(getGroupNumber()) && SubscribePrefs.isSubscriptionValid()) {
            return false;
        } else if (ArMaterialUtils.isValidGroupById(this.number) && IpArManager.getInstance().isSubsMaterial(this.valnoViaId) && IpArManager.isSubscribed()) {
            return false;
        }
        return arMaterialPaidInfo != null && !arMaterialPaidInfo.isPaid() && !PreReleaseConfig.canUsePreRelease() && (!ArMaterialUtils.isInSpecialIdList(number) || !ArMaterialConfig.isUsageLimitNotReached());
    }

    /**
     * Returns 0 when no effect config is attached.
     */
    public int getValidRatio() {
        return arMaterialInfo != null ? arMaterialInfo.getValidRatio() : 0;
    }

    public boolean isHasCheckPopArVideoGuide() {
        return hasCheckPopArVideoGuide;
    }

    public String getRequestArVideoGuideResult() {
        return requestArVideoGuideResult;
    }

    public void strikeBox() {
        id = Long.valueOf(number);
        //设置画妆等级

        if (languageInfo != null) {
            // Only replaces the default -1 when the JSON carried a "languages" object.
            setMakeLevel(languageInfo.makeLevel);
        }
        //动物识别配置表
        if (isDyeHair == 1) {
            setDbgEnable(0);
        } else if (dbgInfo != null) {
            setDbgEnable(dbgInfo.enable);
            setDbgUrl(dbgInfo.url);
            setDbgNumber(String.valueOf(dbgInfo.number));
        }
        if (arHelpTip != null) {
            setArHelpTitle(arHelpTip.copyWriting);
            setArHelpRule(arHelpTip.rules);
            setArHelpUrl(arHelpTip.url);
        }
        // Stores the list as a JSON array string so getLimitSpecificModelLists can rebuild it
        // after a database load.
        if (limitSpecificModelLists != null) {
            limitSpecificModelString = GsonUtils.getGson().toJson(limitSpecificModelLists);
        }
        // Builds a string with a "#" before each tag and a trailing space. Example: ["cat", "dog"]
        // gives "#cat #dog ". A null or empty array leaves hashTags unchanged.
        if (hashTagArray != null && hashTagArray.size() > 0) {
            StringBuilder sBuilder = new StringBuilder();
            for (String hashTag : hashTagArray) {
                sBuilder.append("#").append(hashTag).append(" ");
            }
            hashTags = sBuilder.toString();
        }
    }

    /**
     * Read from "lock_camera" and passed as the last constructor parameter. isLockBackCamera
     * treats only 1 as locked.
     */
    @ColumnInfo(name = "LOCK_CAMERA")
    @SerializedName("lock_camera")
    private int isLockCamera;

    /**
     * Persisted form of hashTagArray, built by strikeBox; it has no JSON name of its own.
     */
    @ColumnInfo(name = "HASH_TAG")
    private String hashTags;

    public int getWeight() {
        return this.weight;
    }

    public int getAfterWeight() {
        return this.afterWeight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setAfterWeight(int weight) {
        this.afterWeight = weight;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBgmFlag() {
        return this.bgmFlag;
    }

    public void setBgmFlag(int bgmFlag) {
        this.bgmFlag = bgmFlag;
    }

    /**
     * 获取载屏个性精选排序
     */
    public int getFeaturedSort() {
        return featuredSort;
    }

    public void setFeaturedSort(int featuredSort) {
        this.featuredSort = featuredSort;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(int isFeatured) {
        this.isFeatured = isFeatured;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getVersionControl() {
        return this.versionControl;
    }

    public void setVersionControl(int versionControl) {
        this.versionControl = versionControl;
    }

    public String getMinVersion() {
        return this.minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getMaxVersion() {
        return this.maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public int getIsHot() {
        return this.isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getHotSort() {
        return this.hotSort;
    }

    public void setHotSort(int hotSort) {
        this.hotSort = hotSort;
    }

    public long getHotEndTime() {
        return this.hotEndTime;
    }

    public void setHotEndTime(long hotEndTime) {
        this.hotEndTime = hotEndTime;
    }

    public int getInteractive() {
        return this.interactive;
    }

    public void setInteractive(int interactive) {
        this.interactive = interactive;
    }

    public int getAutoDownload() {
        return this.autoDownload;
    }

    public void setAutoDownload(int autoDownload) {
        this.autoDownload = autoDownload;
    }

    public long getIsNew() {
        return this.isNew;
    }

    public void setIsNew(long isNew) {
        this.isNew = isNew;
    }

    public int getNewSort() {
        return this.newSort;
    }

    public void setNewSort(int newSort) {
        this.newSort = newSort;
    }

    public long getRedTime() {
        return this.redTime;
    }

    public void setRedTime(long redTime) {
        this.redTime = redTime;
    }

    public long getNewEndTime() {
        return this.newEndTime;
    }

    public void setNewEndTime(long newEndTime) {
        this.newEndTime = newEndTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDbgEnable() {
        return this.dbgEnable;
    }

    public void setDbgEnable(int dbgEnable) {
        this.dbgEnable = dbgEnable;
    }

    public String getDbgUrl() {
        return dbgUrl;
    }

    public void setDbgUrl(String dbgUrl) {
        this.dbgUrl = dbgUrl;
    }

    public String getDbgNumber() {
        return dbgNumber;
    }

    public void setDbgNumber(String dbgNumber) {
        this.dbgNumber = dbgNumber;
    }

    public int getIs3D() {
        return is3D;
    }

    public void setIs3D(int is3D) {
        this.is3D = is3D;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public int getIsDownloading() {
        return isDownloading;
    }

    public void setIsDownloading(int isDownloading) {
        this.isDownloading = isDownloading;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public int getIsHideRed() {
        return isHideRed;
    }

    public void setIsHideRed(int isHideRed) {
        this.isHideRed = isHideRed;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * Only 1 enables auto download; other values from the server count as off.
     */
    public boolean isAutoDownload() {
        return autoDownload == 1;
    }

    public int getIsBgDownload() {
        return isBgDownload;
    }

    public void setIsBgDownload(int isBgDownload) {
        this.isBgDownload = isBgDownload;
    }

    public int getIsBgDownloading() {
        return isBgDownloading;
    }

    public void setIsBgDownloading(int isBgDownloading) {
        this.isBgDownloading = isBgDownloading;
    }

    public int getIs3DDownload() {
        return is3DDownload;
    }

    public void setIs3DDownload(int is3DDownload) {
        this.is3DDownload = is3DDownload;
    }

    public int getIs3DDownloading() {
        return is3DDownloading;
    }

    public void setIs3DDownloading(int is3DDownloading) {
        this.is3DDownloading = is3DDownloading;
    }

    public long getEndUseTime() {
        return endUseTime;
    }

    public void setEndUseTime(long endUseTime) {
        this.endUseTime = endUseTime;
    }

    public int getIsDyeHair() {
        return isDyeHair;
    }

    public void setIsDyeHair(int isDyeHair) {
        this.isDyeHair = isDyeHair;
    }

    public int getIsDyeHairDownload() {
        return isDyeHairDownload;
    }

    public void setIsDyeHairDownload(int isDyeHairDownload) {
        this.isDyeHairDownload = isDyeHairDownload;
    }

    public int getIsDyeHairDownloading() {
        return isDyeHairDownloading;
    }

    public void setIsDyeHairDownloading(int isDyeHairDownloading) {
        this.isDyeHairDownloading = isDyeHairDownloading;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public int getIsHumanPosture() {
        return isHumanPosture;
    }

    public void setIsHumanPosture(int isHumanPosture) {
        this.isHumanPosture = isHumanPosture;
    }

    public int getIsHumanDownload() {
        return isHumanDownload;
    }

    public void setIsHumanDownload(int isHumanDownload) {
        this.isHumanDownload = isHumanDownload;
    }

    public int getIsHumanDownloading() {
        return isHumanDownloading;
    }

    public void setIsHumanDownloading(int isHumanDownloading) {
        this.isHumanDownloading = isHumanDownloading;
    }

    public String getArOnlineText() {
        return arOnlineText;
    }

    public void setArOnlineText(String arOnlineText) {
        this.arOnlineText = arOnlineText;
    }

    public int getIsSwitching() {
        return isSwitching;
    }

    public void setIsSwitching(int isSwitching) {
        this.isSwitching = isSwitching;
    }

    public int getIsPhysical() {
        return isPhysical;
    }

    public void setIsPhysical(int isPhysical) {
        this.isPhysical = isPhysical;
    }

    /**
     * Raw column value. isTouchAr lets the effect config's touchMode override it.
     */
    @Deprecated
    public int getIsTouch() {
        return isTouch;
    }

    public void setIsTouch(int isTouch) {
        this.isTouch = isTouch;
    }

    public int getRegionHotSort() {
        return regionHotSort;
    }

    public void setRegionHotSort(int regionHotSort) {
        this.regionHotSort = regionHotSort;
    }

    public int getIsAnimalDownload() {
        return isAnimalDownload;
    }

    public void setIsAnimalDownload(int isAnimalDownload) {
        this.isAnimalDownload = isAnimalDownload;
    }

    public int getShowArCoreIcon() {
        return showArCoreIcon;
    }

    public void setShowArCoreIcon(int showArCoreIcon) {
        this.showArCoreIcon = showArCoreIcon;
    }

    public int getIsPet() {
        return isPet;
    }

    public void setIsPet(int isPet) {
        this.isPet = isPet;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }

    public int getEnableText() {
        return enableText;
    }

    public void setEnableText(int enableText) {
        this.enableText = enableText;
    }

    /**
     * False when no effect config is attached; otherwise the config decides.
     */
    public boolean isDateSelectAr() {
        return getArMaterialInfo() != null && getArMaterialInfo().isDateSelectAr();
    }

    public int getIsAfterShare() {
        return isAfterShare;
    }

    public void setIsAfterShare(int isAfterShare) {
        this.isAfterShare = isAfterShare;
    }

    public int getIsSkeletal() {
        return isSkeletal;
    }

    public void setIsSkeletal(int isSkeletal) {
        this.isSkeletal = isSkeletal;
    }

    public int getIsSkeletalDownload() {
        return isSkeletalDownload;
    }

    public void setIsSkeletalDownload(int isSkeletalDownload) {
        this.isSkeletalDownload = isSkeletalDownload;
    }

    public int getIsFace3dV2() {
        return isFace3dV2;
    }

    public void setIsFace3dV2(int isFace3dV2) {
        this.isFace3dV2 = isFace3dV2;
    }

    public int getIsFace3dV2Download() {
        return isFace3dV2Download;
    }

    public void setIsFace3dV2Download(int isFace3dV2Download) {
        this.isFace3dV2Download = isFace3dV2Download;
    }

    public int getIsShareLock() {
        return isShareLock;
    }

    public void setIsShareLock(int isShareLock) {
        this.isShareLock = isShareLock;
    }

    public int getArCoreType() {
        return arCoreType;
    }

    public void setArCoreType(int arCoreType) {
        this.arCoreType = arCoreType;
    }

    public int getMakeLevel() {
        return makeLevel;
    }

    public void setMakeLevel(int makeLevel) {
        this.makeLevel = makeLevel;
    }

    public String getArCoreIcon() {
        return arCoreIcon;
    }

    public void setArCoreIcon(String arCoreIcon) {
        this.arCoreIcon = arCoreIcon;
    }

    public int getArHelpRule() {
        return arHelpRule;
    }

    public void setArHelpRule(int arHelpRule) {
        this.arHelpRule = arHelpRule;
    }

    public String getArHelpTitle() {
        return arHelpTitle;
    }

    public void setArHelpTitle(String arHelpTitle) {
        this.arHelpTitle = arHelpTitle;
    }

    public String getArHelpUrl() {
        return arHelpUrl;
    }

    public void setArHelpUrl(String arHelpUrl) {
        this.arHelpUrl = arHelpUrl;
    }

    public int getArHelpIsDown() {
        return arHelpIsDown;
    }

    public void setArHelpIsDown(int arHelpIsDown) {
        this.arHelpIsDown = arHelpIsDown;
    }

    public int getArTipType() {
        return arTipType;
    }

    public void setArTipType(int arTipType) {
        this.arTipType = arTipType;
    }

    public String getIpColorCode() {
        return ipColorCode;
    }

    public void setIpColorCode(String ipColorCode) {
        this.ipColorCode = ipColorCode;
    }

    public int getLocations() {
        return locations;
    }

    public void setLocations(int locations) {
        this.locations = locations;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public int getIsHandPose() {
        return isHandPose;
    }

    public void setIsHandPose(int isHandPose) {
        this.isHandPose = isHandPose;
    }

    public int getIsNeedWaterMark() {
        return isNeedWaterMark;
    }

    public void setIsNeedWaterMark(int isNeedWaterMark) {
        this.isNeedWaterMark = isNeedWaterMark;
    }

    public int getValnoViaId() {
        return valnoViaId;
    }

    public void setValnoViaId(int valnoViaId) {
        this.valnoViaId = valnoViaId;
    }

    public boolean getShowPaidIcon() {
        return isShowPaidIcon;
    }

    public void setShowPaidIcon(boolean isShowPaidIcon) {
        this.isShowPaidIcon = isShowPaidIcon;
    }

    public ArMaterialPaidInfo getArMaterialPaidInfo() {
        return arMaterialPaidInfo;
    }

    public void setArMaterialPaidInfo(ArMaterialPaidInfo arMaterialPaidInfo) {
        this.arMaterialPaidInfo = arMaterialPaidInfo;
    }

    public int getArMaterialPaidInfoNumber() {
        return arMaterialPaidInfoNumber;
    }

    public void setArMaterialPaidInfoNumber(int arMaterialPaidInfoNumber) {
        this.arMaterialPaidInfoNumber = arMaterialPaidInfoNumber;
    }

    public String getPaidType() {
        return paidType;
    }

    public void setPaidType(String paidType) {
        this.paidType = paidType;
    }

    public String getNewAr() {
        return newAr;
    }

    public void setNewAr(String newAr) {
        this.newAr = newAr;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getCurrentArIndex() {
        return currentArIndex;
    }

    public void setCurrentArIndex(int currentArIndex) {
        this.currentArIndex = currentArIndex;
    }

    public int getRankValue() {
        return rankValue;
    }

    public void setRankValue(int rankValue) {
        this.rankValue = rankValue;
    }

    /**
     * 列表为空时从数据库保存的 JSON 字段中解析
     */
    @SuppressWarnings("unchecked")
    public List<String> getLimitSpecificModelLists() {
        // Parses the stored JSON string once and caches the list in the field. Later calls return
        // the same list. With no list and an empty string the result is null.
        if (limitSpecificModelLists == null && !TextUtils.isEmpty(limitSpecificModelString)) {
            limitSpecificModelLists = (List<String>) GsonUtils.fromJson(limitSpecificModelString,
                    new TypeToken<List<String>>() {}.getType());
        }
        return limitSpecificModelLists;
    }

    public String getLimitSpecificModelString() {
        return limitSpecificModelString;
    }

    /**
     * Back-camera lock comes only from the LOCK_CAMERA column being exactly 1.
     */
    public boolean isLockBackCamera() {
        return isLockCamera == 1;
    }

    /**
     * Requires arCoreType 4, no front configuration for this number in ArConfigLoader, and device
     * support from ARCoreUtils.isArCoreSupported. Missing any one gives false.
     */
    public boolean isLockFrontCamera() {
        return arCoreType == 4 && !ArConfigLoader.hasArCoreFrontConfig(number) && ARCoreUtils.isArCoreSupported();
    }

    public int getAllowModelLevel() {
        return allowModelLevel;
    }

    public void setHashTags(String hashTags) {
        this.hashTags = hashTags;
    }

    public ArEffectConfig getArMaterialInfo() {
        return arMaterialInfo;
    }

    public void setArMaterialInfo(ArEffectConfig arMaterialInfo) {
        this.arMaterialInfo = arMaterialInfo;
    }

    public void setRequestArVideoGuideResult(String requestArVideoGuideResult) {
        this.requestArVideoGuideResult = requestArVideoGuideResult;
    }

    public void setHasCheckPopArVideoGuide(boolean hasCheckPopArVideoGuide) {
        this.hasCheckPopArVideoGuide = hasCheckPopArVideoGuide;
    }

    /**
     * The no-face tip is shown only for prompt type 1 on a material whose arCoreType is 0.
     */
    public boolean isNeedShowNoFaceTips() {
        if (getArTipType() == 1 && getArCoreType() == 0) {
            return true;
        }
        return false;
    }

    public boolean isChangeMakeAndBeautyLevel() {
        return changeMakeAndBeautyLevel;
    }

    public void setChangeMakeAndBeautyLevel(boolean changeMakeAndBeautyLevel) {
        this.changeMakeAndBeautyLevel = changeMakeAndBeautyLevel;
    }

    /**
     * Unavailable only when the dynamic background or the physical flag is 1 and
     * SegmentModelManager reports the device is not above API 18.
     */
    public boolean unavailable() {
        return (getDbgEnable() == 1 || getIsPhysical() == 1) && !SegmentModelManager.isAboveApi18();
    }

    public int getIsNeckLockPoint() {
        return isNeckLockPoint;
    }

    public void setIsNeckLockPoint(int isNeckLockPoint) {
        this.isNeckLockPoint = isNeckLockPoint;
    }

    public int getIsNeckLockDownloaded() {
        return isNeckLockDownloaded;
    }

    public void setIsNeckLockDownloaded(int isNeckLockDownloaded) {
        this.isNeckLockDownloaded = isNeckLockDownloaded;
    }

    /**
     * True when ArMaterialResponse.getIds contains this number; a linear scan over the whole
     * array.
     */
    public boolean shouldIgnoreSpecialAr() {
        int[] ids = ArMaterialResponse.getIds();
        for (int id : ids) {
            if (id == this.number) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same ArMaterialResponse.getIds list and the same linear match on number as
     * shouldIgnoreSpecialAr.
     */
    public boolean shouldIgnoreDeleteAr() {
        int[] ids = ArMaterialResponse.getIds();
        for (int id : ids) {
            if (id == this.number) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips skeletal materials only on devices that DeviceModelChecker.isAsusModel matches.
     */
    public boolean shouldIgnoreSkeletalAr() {
        return this.isSkeletal == 1 && DeviceModelChecker.isAsusModel();
    }

    /**
     * If the effect config has parameters and the first one's touchMode is not -1, touch mode 1
     * means touch AR. Otherwise the IS_TOUCH column decides. The ternary binds last, so the whole
     * && chain is its condition.
     */
    public boolean isTouchAr() {
        return arMaterialInfo != null && arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].touchMode != -1 ? arMaterialInfo.getEffectParams()[0].touchMode == 1 : isTouch == 1;
    }

    /**
     * Only a first effect parameter with cameraFacing 2 forces the back camera; with no config or
     * parameters the result is false.
     */
    public boolean isForceBackCamera() {
        return arMaterialInfo != null && arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].cameraFacing > 0 && arMaterialInfo.getEffectParams()[0].cameraFacing == 2;
    }

    /**
     * Mirror of isForceBackCamera, with cameraFacing 1 meaning the front camera.
     */
    public boolean isForceFrontCamera() {
        return arMaterialInfo != null && arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].cameraFacing > 0 && arMaterialInfo.getEffectParams()[0].cameraFacing == 1;
    }


    /**
     * 蒙太奇素材不在AR之前渲染滤镜；
     * 其余素材按效果配置判断，配置为-1时使用素材自身的设置
     */
    public boolean isFilterRenderBeforeAr() {
        // Group 6 returns false before the effect config is consulted.
        if (getGroupNumber() == 6) {
            return false;
        }
        // A filterRenderOrder of 0 means render the filter first and any other non -1 value means
        // after. With no parameters or -1, the config-level flag decides, and a missing config
        // gives false.
        if (arMaterialInfo != null && arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].filterRenderOrder != -1) {
            return arMaterialInfo.getEffectParams()[0].filterRenderOrder == 0;
        } else {
            return arMaterialInfo != null && arMaterialInfo.isFilterRenderBeforeAr();
        }
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getClickGroupNumber() {
        return clickGroupNumber;
    }

    public void setClickGroupNumber(int clickGroupNumber) {
        this.clickGroupNumber = clickGroupNumber;
    }

    /**
     * A beautyLevelMode of 0 or more in the first effect parameter decides, and only mode 0 shows
     * the seekbar. Otherwise beautyLevel must be above -1, so the default -1 hides it.
     */
    public boolean isNeedShowBeautyLevelSeekbar() {
        if (arMaterialInfo != null) {
            if (arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].beautyLevelMode >= 0) {
                return arMaterialInfo.getEffectParams()[0].beautyLevelMode == 0;
            }
        }
        return beautyLevel > -1;
    }

    /**
     * 素材效果配置了化妆等级时以配置为准，否则看化妆等级是否大于-1
     */
    public boolean isNeedShowMakeupLevelSeekbar() {
        if (arMaterialInfo != null) {
            // The makeup rule is the opposite of the beauty one: here only mode 1 shows the
            // seekbar, and modes of 0 or more override makeLevel.
            if (arMaterialInfo.getEffectParams() != null && arMaterialInfo.getEffectParams()[0].makeupLevelMode >= 0) {
                return arMaterialInfo.getEffectParams()[0].makeupLevelMode == 1;
            }
        }
        return makeLevel > -1;
    }

    /**
     * Delegates the decision to ArMaterialManager, passing this material.
     */
    public boolean isNeedShowArGuide() {
        return ArMaterialManager.getInstance().needShowGuideVideo(this);
    }

    /**
     * 组号6为蒙太奇
     */
    public boolean isMontageAr() {
        return groupNumber == 6;
    }

    public String getHashTags() {
        return hashTags;
    }

    /**
     * Raw value of the same field that isLockBackCamera tests for 1.
     */
    @Deprecated
    public int getIsLockCamera() {
        return isLockCamera;
    }

    public void setIsLockCamera(int isLockCamera) {
        this.isLockCamera = isLockCamera;
    }

    public List<String> getHashTagArray() {
        return hashTagArray;
    }

    public void setHashTagArray(List<String> hashTagArray) {
        this.hashTagArray = hashTagArray;
    }
    /**
     * 关于动物识别配置表
     */
    public final class BgmJsonBean extends BaseBean {
        /**
         * Nested "dbg_info" object read by Gson. strikeBox copies enable, url and number into
         * dbgEnable, dbgUrl and dbgNumber, storing number as its decimal string.
         */
        @SerializedName("enable")
        private int enable;
        @SerializedName("url")
        private String url;
        @SerializedName("number")
        private int number;

        public BgmJsonBean(int enable, String url, int number) {
            this.enable = enable;
            this.url = url;
            this.number = number;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    /**
     * Nested "languages" object. Only makeup_level is read, and strikeBox copies it into
     * makeLevel.
     */
    public final class LanguageJsonBean extends BaseBean {
        @SerializedName("makeup_level")
        private int makeLevel;

        public LanguageJsonBean(int makeLevel) {
            this.makeLevel = makeLevel;
        }

        public int getMakeLevel() {
            return makeLevel;
        }

        public void setMakeLevel(int makeLevel) {
            this.makeLevel = makeLevel;
        }
    }

    /**
     * Nested "helps" object. strikeBox copies copywriting, rules and url into the AR_HELP_*
     * columns, and a non-empty url then also requires arHelpIsDown == 1 before isDownload returns
     * true.
     */
    public class ArHelpTip extends BaseBean {
        @SerializedName("copywriting")
        private String copyWriting;

        @SerializedName("rules")
        private int rules;

        @SerializedName("url")
        private String url;

        public ArHelpTip(String copyWriting, int rules, String url) {
            this.copyWriting = copyWriting;
            this.rules = rules;
            this.url = url;
        }

        public String getCopyWriting() {
            return copyWriting;
        }

        public void setCopyWriting(String copyWriting) {
            this.copyWriting = copyWriting;
        }

        public int getRules() {
            return rules;
        }

        public void setRules(int rules) {
            this.rules = rules;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
