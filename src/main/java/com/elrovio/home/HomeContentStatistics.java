/*
 * Sends exposure and click analytics for home-page modules and their content items, and fills SPM
 * position fields. The four once-only maps hold keys built by buildKey, so each module or content
 * key sends a given show event only once until clearShowRecords empties them; click events are
 * never deduplicated. Event parameter maps carry readable labels from the shared Companion
 * (ContentLabels), which turns module type and content kind into report text. Every method
 * brackets its body with AnrTracer enter/exit calls using the same number, including early
 * returns.
 */
package com.elrovio.home;

import com.elrovio.advertisiting.analytics.AdAnalytics;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.BaseEntity;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.LinkContent;
import com.elrovio.home.entity.ThemeItem;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.hwanalytics.spm.SPMManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 首页模块与内容的曝光、点击统计上报
 */
public final class HomeContentStatistics {

    /**
     * 模块类型与内容类型的上报文案
     */
    public static final class ContentLabels {


        /**
         * Maps module type 1 to 4 to its report label; a null type or any other value yields the
         * empty string rather than null, so callers can put it straight into an event map.
         */
        @org.jetbrains.annotations.NotNull
        public final String getModuleTypeLabel(@org.jetbrains.annotations.NotNull ContentModule contentModule) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25865);
            Intrinsics.checkParameterIsNotNull(contentModule, "contentModule");
            Integer type = contentModule.getType();
            String moduleTypeLabel;
            if (type != null && type == 1) {
                moduleTypeLabel = "Topbanner";
            } else if (type != null && type == 2) {
                moduleTypeLabel = "素材";
            } else if (type != null && type == 3) {
                moduleTypeLabel = "Banner";
            } else if (type != null && type == 4) {
                moduleTypeLabel = "文章";
            } else {
                moduleTypeLabel = "";
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25865);
            return moduleTypeLabel;
        }

        @org.jetbrains.annotations.NotNull
        public final String getContentTypeLabel(@org.jetbrains.annotations.NotNull BaseEntity baseEntity, @org.jetbrains.annotations.NotNull ContentModule contentModule) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25866);
            Intrinsics.checkParameterIsNotNull(baseEntity, "content");
            Intrinsics.checkParameterIsNotNull(contentModule, "contentModule");
            // Link type 5 gets this external-URL label for both LinkContent and Banner.
            String deeplink = "外链URL";
            String contentTypeLabel;
            if (baseEntity instanceof LinkContent) {
                Integer id = contentModule.getId();
                // A module id of -2 marks the Topbanner default image and overrides the link type,
                // so a LinkContent in that module is labelled as the default image whatever its
                // link type.
                if (id != null && id == -2) {
                    contentTypeLabel = "Topbanner默认图";
                } else {
                    int linkType = ((LinkContent) baseEntity).getLinkType();
                    if (linkType == 1) {
                        contentTypeLabel = "WebviewURL";
                    }else if (linkType == 2) {
                        contentTypeLabel = "Deeplink";
                    }else if (linkType == 5) {
                        contentTypeLabel = deeplink;
                    } else {
                        contentTypeLabel = "";
                    }
                }
            }else if (!(baseEntity instanceof Banner)) {
                if (baseEntity instanceof ThemeItem) {
                    Integer id2 = contentModule.getId();
                    if (id2 != null && id2 == -3) {
                        contentTypeLabel = "素材默认图";
                    } else {
                        // The material type is read from the module, not from the ThemeItem, so
                        // every item in one material module shares the same label.
                        int materialType = contentModule.getMaterialType();
                        if (materialType == 1) {
                            contentTypeLabel = "AR素材";
                        }else if (materialType == 2) {
                            contentTypeLabel = "滤镜素材";
                        } else {
                            contentTypeLabel = "";
                        }
                    }
                } else {
                    contentTypeLabel = "";
                }
            } else {
                // Banner adds link type 4 (programmatic ad, the same text as AD_TYPE) and -1 on
                // top of the LinkContent cases; for example a Banner with link type 2 yields
                // "Deeplink", and a null link type yields "".
                Integer linkType = ((Banner) baseEntity).getLinkType();
                if (linkType != null && linkType == 1) {
                    contentTypeLabel = "WebviewURL";
                }else if (linkType != null && linkType == 2) {
                    contentTypeLabel = "Deeplink";
                }else if (linkType != null && linkType == 4) {
                    contentTypeLabel = "程序化广告";
                }else if (linkType != null && linkType == 5) {
                    contentTypeLabel = deeplink;
                }else if (linkType != null && linkType == -1) {
                    contentTypeLabel = "安卓应用墙";
                } else {
                    contentTypeLabel = "";
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25866);
            return contentTypeLabel;
        }

        private ContentLabels() {
        }

        /**
         * Used by the static initializer to create the single Companion instance; the marker
         * argument is ignored.
         */
        public ContentLabels(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each map is used as a set of keys already reported: the stored value is always true and
     * membership is tested with get(...) == null. Module keys look like "7_null_null".
     */
    private final HashMap<String, Boolean> hasAnalyzeShowModule = new HashMap(16);

    private final HashMap<String, Boolean> hasAnalyzeCompleteShowModule = new HashMap(16);

    /**
     * Content keys combine module id, content id and the caller's contentType, e.g. "7_abc_null".
     */
    private final HashMap<String, Boolean> hasAnalyzeShowContent = new HashMap(16);

    private final HashMap<String, Boolean> hasAnalyzeCompleteShowContent = new HashMap(16);

    /**
     * Same text that getContentTypeLabel returns for a Banner with link type 4 and that
     * reportContentImpression compares contentType against.
     */
    @org.jetbrains.annotations.NotNull
    public static final String AD_TYPE = "程序化广告";

    @org.jetbrains.annotations.NotNull
    public static final String AD_PLACEHOLDER = "程序化广告默认图";


    /**
     * 内容点击事件上报
     */
    public final void reportContentClick(int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule, int contentPosition, @org.jetbrains.annotations.Nullable BaseEntity baseEntity, @org.jetbrains.annotations.Nullable String contentType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35105);
        if (baseEntity == null || contentModule == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(35105);
            return;
        }
        // The deep-link click is recorded before the event map is built, and happens on every
        // click, since clicks have no once-only check.
        HomeDeepLinkAnalyze.Companion.getInstance().recordContentClick(modulePosition, contentModule, contentPosition, baseEntity);
        Map eventMap = new HashMap(8);
        eventMap.put("模块位置", String.valueOf(modulePosition));
        eventMap.put("模块ID", String.valueOf(contentModule.getId()));
        eventMap.put("模块类型", HomeContentStatistics.Companion.getModuleTypeLabel(contentModule));
        eventMap.put("内容ID", baseEntity.getContentId());
        // A caller-supplied content type wins; only a null one is replaced by the derived label,
        // e.g. a Banner with link type 5 becomes the external-URL label.
        if (contentType == null) {
            contentType = HomeContentStatistics.Companion.getContentTypeLabel(baseEntity, contentModule);
        }
        eventMap.put("内容类型", contentType);
        eventMap.put("内容位置", String.valueOf(contentPosition));
        StatisticsAgent.sendEvent("home_content_clk",eventMap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35105);
    }


    public static /* synthetic */ void reportContentClick$default(HomeContentStatistics homeContentStatistics, int i2, ContentModule contentModule, int i3, BaseEntity entity, String str, int i4, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35106);
        // Bit 16 of the mask selects the fifth parameter, so a set bit replaces contentType with
        // null and the derived label is used.
        if ((i4 & 16) != 0) {
            str = null;
        }
        homeContentStatistics.reportContentClick(i2, contentModule, i3, entity, str);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35106);
    }

    /**
     * 内容完全显示事件上报
     */
    public final void reportContentShowOnce(int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule, int contentPosition, @org.jetbrains.annotations.Nullable BaseEntity baseEntity, @org.jetbrains.annotations.Nullable String contentType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35103);
        if (baseEntity == null || contentModule == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(35103);
            return;
        }
        // The key uses contentType as passed, before the null fallback below, so the same item
        // reported once with null and once with an explicit type gives two keys ("7_abc_null" and
        // "7_abc_WebviewURL") and is reported twice.
        String key = buildKey(contentModule,baseEntity, contentType);
        // The key is stored before the event is sent, so a repeated call for the same key returns
        // without sending until clearShowRecords runs.
        if (hasAnalyzeCompleteShowContent.get(key) == null) {
            hasAnalyzeCompleteShowContent.put(key, true);
            Map map = new HashMap(8);
            map.put("模块位置", String.valueOf(modulePosition));
            map.put("模块ID", String.valueOf(contentModule.getId()));
            map.put("模块类型", HomeContentStatistics.Companion.getModuleTypeLabel(contentModule));
            map.put("内容ID", baseEntity.getContentId());
            if (contentType == null) {
                contentType = HomeContentStatistics.Companion.getContentTypeLabel(baseEntity, contentModule);
            }
            map.put("内容类型", contentType);
            map.put("内容位置", String.valueOf(contentPosition));
            StatisticsAgent.sendEvent("home_content_show_f",map);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35103);
    }

    public static /* synthetic */ void reportContentShowOnce$default(HomeContentStatistics homeContentStatistics, int i2, ContentModule contentModule, int i3, BaseEntity entity, String str, int i4, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35104);
        if ((i4 & 16) != 0) {
            str = null;
        }
        homeContentStatistics.reportContentShowOnce(i2, contentModule, i3, entity, str);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35104);
    }

    /**
     * 内容显示事件上报
     * 只上报程序化广告Banner与会员图标的曝光
     */
    public final void reportContentImpression(int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule, int contentPosition,@org.jetbrains.annotations.Nullable BaseEntity baseEntity, @org.jetbrains.annotations.Nullable String contentType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35101);
        if (baseEntity == null || contentModule == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(35101);
            return;
        }
        String key = buildKey(contentModule,baseEntity, contentType);
        // The key is recorded for every entity, even when no event follows, so a non-ad Banner or
        // non-Banner entity also blocks later impression calls with the same key.
        if (hasAnalyzeShowContent.get(key) == null) {
            hasAnalyzeShowContent.put(key, true);
            if (baseEntity instanceof Banner) {
                Integer linkType = ((Banner) baseEntity).getLinkType();
                if (linkType != null && 4 == linkType) {
                    // The ad show event fires only when the caller passes exactly the
                    // programmatic-ad label; a null contentType sends nothing here because no
                    // label is derived in this method.
                    if (Intrinsics.areEqual("程序化广告",contentType)) {
                        AdAnalytics.logShowEvent("ad_topbanner_show", modulePosition, ((Banner) baseEntity).getAdId());
                    }
                } else if (linkType != null && 99 == linkType) {
                    // The VIP icon event needs link type 99 on both the entity and the module's
                    // own banner; a module without a banner sends nothing.
                    Banner contentModuleBanner = contentModule.getBanner();
                    Integer bannerLinkType = contentModuleBanner != null ? contentModuleBanner.getLinkType() : null;
                    if (bannerLinkType != null && 99 == bannerLinkType) {
                        StatisticsAgent.logEventNoParams("home_vip_icon_imp");
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35101);
    }

    public static /* synthetic */ void reportContentImpression$default(HomeContentStatistics homeContentStatistics, int i2, ContentModule contentModule, int i3, BaseEntity entity, String str, int i4, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35102);
        if ((i4 & 16) != 0) {
            str = null;
        }
        homeContentStatistics.reportContentImpression(i2, contentModule, i3, entity, str);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35102);
    }


    /**
     * 模块完全显示事件上报
     */
    public final void reportModuleShowOnce(int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35100);
        if (contentModule == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(35100);
            return;
        }
        // Mask 6 nulls both the entity and the type, so the key depends only on the module id: id
        // 3 gives "3_null_null", and all modules with a null id share "null_null_null".
        String key = buildKey$default(this, contentModule, null, null, 6, null);
        // This map is separate from the one in reportModuleShow, so each module id can send both
        // the show and the fully shown event once.
        if (hasAnalyzeCompleteShowModule.get(key) == null) {
            hasAnalyzeCompleteShowModule.put(key, true);
            Map paramsMap = new HashMap(8);
            paramsMap.put("模块位置", String.valueOf(modulePosition));
            paramsMap.put("模块ID", String.valueOf(contentModule.getId()));
            paramsMap.put("模块类型", HomeContentStatistics.Companion.getModuleTypeLabel(contentModule));
            StatisticsAgent.sendEvent("home_module_show_f",paramsMap);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35100);
    }

    /**
     * 模块显示事件上报
     */
    public final void reportModuleShow(int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35099);
        if (contentModule == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(35099);
            return;
        }
        String key = buildKey$default(this, contentModule, null, null, 6, null);
        if (hasAnalyzeShowModule.get(key) == null) {
            hasAnalyzeShowModule.put(key, true);
            Map paramsMap = new HashMap(8);
            paramsMap.put("模块位置", String.valueOf(modulePosition));
            paramsMap.put("模块ID", String.valueOf(contentModule.getId()));
            paramsMap.put("模块类型", HomeContentStatistics.Companion.getModuleTypeLabel(contentModule));
            StatisticsAgent.sendEvent("home_module_show",paramsMap);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35099);
    }

    /**
     * 生成曝光记录的Key
     */
    private final String buildKey( ContentModule contentModule, BaseEntity baseEntity, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35110);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(contentModule.getId()));
        stringBuilder.append("_");
        // A null entity, or a null content id, is appended as the text "null" by StringBuilder, so
        // the key is never null.
        stringBuilder.append(baseEntity != null ? baseEntity.getContentId() : null);
        stringBuilder.append("_");
        // String.valueOf turns a null third argument into "null" as well.
        stringBuilder.append(String.valueOf(obj));
        String sb = stringBuilder.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(35110);
        return sb;
    }

    /**
     * 清除所有曝光上报数据
     */
    public final void clearShowRecords() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35109);
        // After clearing, every once-only show and impression event can be sent again for keys
        // already seen.
        hasAnalyzeCompleteShowContent.clear();
        hasAnalyzeShowContent.clear();
        hasAnalyzeCompleteShowModule.clear();
        hasAnalyzeShowModule.clear();
        com.renvozo.library.appcia.anr.AnrTracer.exit(35109);
    }

    /**
     * 设置SPM参数值(模块位置、模块ID、内容位置、内容ID)
     */
    public final void setSpmParams(@org.jetbrains.annotations.NotNull String prefix, int modulePosition, @org.jetbrains.annotations.Nullable ContentModule contentModule, int contentPosition, @org.jetbrains.annotations.Nullable BaseEntity baseEntity, @org.jetbrains.annotations.Nullable String contentType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35107);
        Intrinsics.checkParameterIsNotNull(prefix,"prefix");
        // With no entity or module, the last SPM model's content, block and position are reset to
        // "0" instead of being left with values from an earlier item.
        if (baseEntity == null || contentModule == null) {
            com.renvozo.library.hwanalytics.spm.model.PositionModel positionModel = SPMManager.getInstance().getLastModel();
            if (positionModel != null) {
                positionModel.setContent("0");
                positionModel.setBlock("0");
                positionModel.setPosition("0");
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(35107);
            return;
        }
        // If the SPM manager has no last model, nothing is written.
        com.renvozo.library.hwanalytics.spm.model.PositionModel positionModel = SPMManager.getInstance().getLastModel();
        if (positionModel != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Content is prefix, module id, "_" and content id, with no separator after the
            // prefix: prefix "home_", id 7 and content "abc" give "home_7_abc"; block and position
            // take the module and content positions.
            stringBuilder.append(prefix);
            stringBuilder.append(contentModule.getId());
            stringBuilder.append("_");
            stringBuilder.append(baseEntity.getContentId());
            positionModel.setContent(stringBuilder.toString());
            positionModel.setBlock(String.valueOf(modulePosition));
            positionModel.setPosition(String.valueOf(contentPosition));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35107);
    }

    public static /* synthetic */ void setSpmParams$default(HomeContentStatistics homeContentStatistics, String spmPrefix, int modulePosition, ContentModule contentModule, int contentPosition, BaseEntity baseEntity, String str, int i2, Object obj) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35108);
        // Bit 32 selects the sixth parameter, so a set bit makes the content type null.
        if ((i2 & 32) != 0) {
            str = null;
        }
        homeContentStatistics.setSpmParams(spmPrefix, modulePosition, contentModule, contentPosition, baseEntity, str);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35108);
    }

    static /* synthetic */ String buildKey$default(HomeContentStatistics homeContentStatistics, ContentModule contentModule, BaseEntity baseEntity, Object obj, int i2, Object obj2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35111);
        // Bits 2 and 4 null the entity and the type; module-level callers pass 6 to clear both.
        if ((i2 & 2) != 0) {
            baseEntity = null;
        }
        if ((i2 & 4) != 0) {
            obj = null;
        }
        String key = homeContentStatistics.buildKey(contentModule, baseEntity, obj);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35111);
        return key;
    }

    public static final ContentLabels Companion;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35112);
        // Built once when the class loads; every report method uses this instance for labels.
        Companion = new HomeContentStatistics.ContentLabels(null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35112);
    }
}
