package com.elrovio.billing.pro;

import android.text.TextUtils;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.router.RouterExtensionsKt;
import com.elrovio.billing.bean.subsconfig.Config;
import com.elrovio.billing.bean.subsconfig.Countdown;
import com.elrovio.billing.bean.subsconfig.SubConfigInfo;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubsConfigManager {
    @NotNull
    public static final String PROMOTION_TYPE = "0";
    @NotNull
    public static final String CHANNEL_TYPE = "1";
    @NotNull
    public static final String ACTIVITY_TYPE = "2";
    public static final int STATUS_FAILURE = 3;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_IN_PROCESS = 1;
    public static final int STATUS_SUCCESS = 2;
    private static final String TAG = "SubsManager";
    private static final int RESULT_OK = 200;
    private static final int UNIT_MILLISECOND = 1000;
    public static final SubsConfigManager INSTANCE;
    private static final Lazy status;
    private static Config lastValidConfig = null;
    private static final FilterWrapper filterWrapper;
    @Nullable
    private static SubConfigInfo subConfigInfo;

    static {
        AnrTracer.begin(18606);
        INSTANCE = new SubsConfigManager();
        status = LazyKt.lazy(StatusInitializer.INSTANCE);
        filterWrapper = new FilterWrapper();
        AnrTracer.end(18606);
    }

    static final class StatusInitializer extends Lambda<AtomicInteger> implements Function0<AtomicInteger> {
        public static final StatusInitializer INSTANCE = new StatusInitializer();

        StatusInitializer() {
            super(0);
        }

        @NotNull
        @Override
        public final AtomicInteger invoke() {
            return new AtomicInteger(0);
        }
    }

    static final class FilterWrapper {
        private final CopyOnWriteArrayList<SubsConfigListener> filters = new CopyOnWriteArrayList<>();

        // hands every registered filter the config resolved for its route
        public final void dispatchConfig() {
            AnrTracer.begin(6191);
            CopyOnWriteArrayList<SubsConfigListener> list = filters;
            if (list.isEmpty()) {
                list = null;
            }
            Iterable iterable = list;
            if (iterable != null) {
                for (Object obj : iterable) {
                    SubsConfigListener filter = (SubsConfigListener) obj;
                    filter.onConfigLoaded(SubsConfigManager.INSTANCE.resolveConfig(filter.getRouterEntity()));
                }
            }
            AnrTracer.end(6191);
        }

        public final void addFilter(@Nullable SubsConfigListener filter) {
            AnrTracer.begin(6189);
            if (filter != null) {
                if (filters.contains(filter)) {
                    filter = null;
                }
                if (filter != null) {
                    filters.add(filter);
                }
            }
            AnrTracer.end(6189);
        }

        public final void removeFilter(@Nullable SubsConfigListener filter) {
            AnrTracer.begin(6190);
            if (filter != null) {
                filters.remove(filter);
            }
            AnrTracer.end(6190);
        }
    }

    private SubsConfigManager() {
    }

    private final Config findActivityConfig(String id) {
        Config config = null;
        AnrTracer.begin(18603);
        SubConfigInfo info = subConfigInfo;
        if (info != null) {
            Iterable activityConfigs = info.activityConfigs;
            if (activityConfigs != null) {
                Iterator it = activityConfigs.iterator();
                while (it.hasNext()) {
                    Config candidate = (Config) it.next();
                    if (Objects.equals(candidate.getId(), id)) {
                        config = candidate;
                        break;
                    }
                }
            }
            Debug.info("SubsManager", "使用活动配置");
            AnrTracer.end(18603);
            return config;
        }
        AnrTracer.end(18603);
        return null;
    }

    private final Config filterPromotionConfig() {
        AnrTracer.begin(18604);
        SubConfigInfo info = subConfigInfo;
        if (info != null) {
            Debug.info("SubsManager", ">>>筛选促销配置<<<");
            Config promotionConfig = info.getPromotionConfig();
            if (promotionConfig != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("使用促销配置:");
                stringBuilder.append(promotionConfig.getId());
                Debug.info("SubsManager", stringBuilder.toString());
                AnrTracer.end(18604);
                return promotionConfig;
            }
        }
        Debug.info("SubsManager", "已过滤所有订阅配置，无有效订阅配置");
        AnrTracer.end(18604);
        return null;
    }

    public static final FilterWrapper accessFilterWrapper(SubsConfigManager subsConfigManager) {
        AnrTracer.begin(18607);
        FilterWrapper wrapper = filterWrapper;
        AnrTracer.end(18607);
        return wrapper;
    }

    private final AtomicInteger getStatus() {
        AnrTracer.begin(18597);
        AtomicInteger atomicInteger = (AtomicInteger) status.getValue();
        AnrTracer.end(18597);
        return atomicInteger;
    }

    public static final AtomicInteger accessStatus(SubsConfigManager subsConfigManager) {
        AnrTracer.begin(18608);
        AtomicInteger status = subsConfigManager.getStatus();
        AnrTracer.end(18608);
        return status;
    }

    // time left in milliseconds while the countdown window is open, otherwise 0
    public final long getCountdownRemaining(@NotNull Config config) {
        AnrTracer.begin(18605);
        Countdown countdown = config.getCountdown();
        long remaining = 0;
        if (countdown != null) {
            Object activeCountdown = null;
            Object enabled = countdown.isEnable() ? 1 : null;
            if (enabled != null) {
                activeCountdown = countdown;
            }
            if (activeCountdown != null) {
                long currentTimeMillis = System.currentTimeMillis();
                long unit = UNIT_MILLISECOND;
                long startTime = countdown.getStartTime() * unit;
                long endTime = unit * countdown.getEndTime();
                if (startTime <= currentTimeMillis && endTime > currentTimeMillis) {
                    remaining = endTime - currentTimeMillis;
                }
            }
        }
        AnrTracer.end(18605);
        return remaining;
    }

    @Nullable
    public final String getMainTitlePic() {
        AnrTracer.begin(18601);
        Config config = lastValidConfig;
        if (config == null) {
            config = filterPromotionConfig();
        }
        String mainTitlePic = config != null ? config.getMainTitlePic() : null;
        AnrTracer.end(18601);
        return mainTitlePic;
    }

    @Nullable
    public final SubConfigInfo getSubConfigInfo() {
        AnrTracer.begin(18595);
        SubConfigInfo info = subConfigInfo;
        AnrTracer.end(18595);
        return info;
    }

    // activity routes use their matching activity config; anything else falls back to the promotion config
    @Nullable
    public final Config resolveConfig(@Nullable RouterEntity routerEntity) {
        AnrTracer.begin(18602);
        Object resolveType = routerEntity != null ? RouterExtensionsKt.getType(routerEntity) : null;
        String id = routerEntity != null ? RouterExtensionsKt.getContent(routerEntity) : null;
        Config config = null;
        if (Objects.equals(ACTIVITY_TYPE, resolveType) && !TextUtils.isEmpty(id)) {
            config = INSTANCE.findActivityConfig(id);
        }
        if (config == null) {
            config = INSTANCE.filterPromotionConfig();
            lastValidConfig = config;
        }
        AnrTracer.end(18602);
        return config;
    }

    public final void registerFilter(@Nullable SubsConfigListener subConfigListener) {
        AnrTracer.begin(18598);
        FilterWrapper wrapper = filterWrapper;
        if (wrapper != null) {
            wrapper.addFilter(subConfigListener);
        }
        AnrTracer.end(18598);
    }

    public final int loadSubsConfig() {
        AnrTracer.begin(18600);
        // a new request starts only from the idle or failed state
        if (getStatus().compareAndSet(0, 1) || getStatus().compareAndSet(3, 1)) {
            TaskExecutor.executeFixed(new SubsFetchTask("GetSubsConfigInfoTask"));
        }
        int i = getStatus().get();
        AnrTracer.end(18600);
        return i;
    }

    public final void setSubConfigInfo(@Nullable SubConfigInfo subConfigInfo) {
        AnrTracer.begin(18596);
        SubsConfigManager.subConfigInfo = subConfigInfo;
        AnrTracer.end(18596);
    }

    public final void unregisterFilter(@Nullable SubsConfigListener subConfigListener) {
        AnrTracer.begin(18599);
        filterWrapper.removeFilter(subConfigListener);
        AnrTracer.end(18599);
    }
}
