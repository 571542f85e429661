/*
 * Keeps an in-memory catalogue of filter categories, groups and filters and drives the downloads
 * of filter packages. initAsync merges the bundled config into the repository when its version is
 * newer, loads the repository into three id-keyed SparseArrays, and then rebuildFilterLists
 * derives the sorted category, group and filter lists. pullFilterData waits until init has
 * finished, using the isDataInitOk and isNeedPullDataAfterInit pair guarded by the instance
 * monitor. It then diffs the fetched data against the maps, writes the changes to the repository,
 * rebuilds the lists and posts to mDataChangeEvent. Download callbacks update filter and group
 * state, persist it, and notify the two DownloadEventHolder observers and filterEvents, while the
 * query methods read the maps and lists.
 */
package com.elrovio.beautyfilter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadEventHolder;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.repository.RepositoryListener;
import com.elrovio.repository.XRepository;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ListChangeHelper;
import com.elrovio.util.ListDiffUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.http.api.MaterialApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;
import com.elrovio.beautyplus.R;

import app.prefs.AppSettings;
import app.prefs.PictureSettings;
import app.util.AppContextHolder;
import app.network.ApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 新版特效管理器
 */
public final class NewBeautyFilterManager implements RepositoryListener {
    private static final String TAG = "NewBeautyFilterManager";

    /**
     * Holds the single manager instance, created on the first getInstance call; SYNCHRONIZED mode
     * means concurrent first calls still build only one instance.
     */
    private static final Lazy instanceDelegate;

    public static final Companion Companion;

    /**
     * The repository is created on the first getFilterRepository call, not when the manager is
     * constructed.
     */
    private final Lazy mFilterRepository$delegate = LazyKt.lazy(NewFilterRepository::new);

    /**
     * A default-constructed Filter that getFilterById returns for id 0; the lazy hands back the
     * same instance on every call.
     */
    private final Lazy mOriFilter$delegate = LazyKt.lazy(Filter::new);

    //是否有数据更新
    private final NoStickLiveData<Boolean> mDataChangeEvent = new NoStickLiveData<>();

    //内存缓存
    //group Map
    private SparseArray<FilterGroup> mGroupMap = new SparseArray<>();
    //filter Map
    private SparseArray<Filter> mFilterMap = new SparseArray<>();
    //category Map
    private SparseArray<FilterCategory> mCategoryMap = new SparseArray<>();

    //所有分类
    private ArrayList<FilterCategory> mAllCategories = new ArrayList<>();
    //所有分组
    private ArrayList<FilterGroup> mAllGroups = new ArrayList<>();
    //所有特效
    private ArrayList<Filter> mAllFilters = new ArrayList<>();

    //数据初始化成功
    private boolean isDataInitOk;
    //初始化时是否需要拉取数据
    private boolean isNeedPullDataAfterInit;
    //是否已拉取到数据
    private boolean isPulled;

    /**
     * Receives start, progress, failure and success events for single filters from the callbacks
     * built in createDownloadCallback.
     */
    private final DownloadEventHolder<Filter> downloadFilterObserver = new DownloadEventHolder<>();
    /**
     * Receives onSuccess for a group once a filter download leaves that group's refreshed download
     * state at -2.
     */
    private final DownloadEventHolder<FilterGroup> downloadFilterGroupObserver = new DownloadEventHolder<>();
    /**
     * Its downloaded-filter LiveData is posted with each filter whose download succeeds.
     */
    private final FilterEvents filterEvents = new FilterEvents();

    static {
        // Each begin is matched by an end with the same number. The methods below repeat this
        // pairing on every exit path, so any new early return needs its own end call.
        AnrTracer.begin(27751);
        Companion = new Companion(null);
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewBeautyFilterManager::new);
        AnrTracer.end(27751);
    }

    /**
     * Instances are built through this constructor by instanceDelegate.
     */
    private NewBeautyFilterManager() {}

    /**
     * Forces instanceDelegate through the Companion, so the first call constructs the manager.
     */
    public static NewBeautyFilterManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * The marker argument is ignored; the call just delegates to the no-argument constructor.
     */
    public NewBeautyFilterManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the two statistics entries for a filter: its statistic id and its statistic
         * category id. onStart merges them with an optional source entry, and onSuccess sends them
         * alone.
         */
        public final Map<String, String> buildStatisticsParams(Filter filter) {
            AnrTracer.begin(27156);
            Map map = new HashMap<>(4);
            map.put("特效ID", filter.getFilterStatisticId());
            map.put("滤镜分类", filter.getFilterStatisticCategoryId());
            AnrTracer.end(27156);
            return map;
        }

        /**
         * Reads the lazy value; the first call runs the private constructor under the lazy's lock.
         */
        public final NewBeautyFilterManager getInstance() {
            AnrTracer.begin(27155);
            NewBeautyFilterManager value = (NewBeautyFilterManager) instanceDelegate.getValue();
            AnrTracer.end(27155);
            return value;
        }
    }

    /**
     * Derives mAllCategories, mAllGroups and mAllFilters from the three maps and attaches sorted
     * groups to each category and sorted filters to each group. Only groups and filters reached
     * through a positive category id enter mAllGroups and mAllFilters. Category -8 is then given
     * every group in mAllGroups, newest first.
     */
    private final void rebuildFilterLists(SparseArray<FilterCategory> categoryMap, SparseArray<FilterGroup> groupMap,
            SparseArray<Filter> filterMap) {
        AnrTracer.begin(27706);
        ArrayList allCategories = new ArrayList<>();
        ArrayList allGroups = new ArrayList<>();
        ArrayList allFilters = new ArrayList<>();
        ArrayList<FilterCategory> categories = ViewUtils.toList(categoryMap);
        // Categories are ordered ascending by categorySort; this order is what the getters over
        // mAllCategories return.
        CollectionsKt.sortWith(categories, new Comparator<FilterCategory>() {
            @Override
            public int compare(FilterCategory first, FilterCategory second) {
                return Integer.compare(first.getCategorySort(), second.getCategorySort());
            }
        });
        allCategories.addAll(categories);

        //收藏与推荐分类不在这里分配分组
        ArrayList<FilterCategory> normalCategories = new ArrayList<>();
        for (FilterCategory category : categories) {
            // Categories -1 and -2 get no group assignment here, so any filterGroupInfo they
            // already carry is left as it was.
            if (category.getCategoryId() != -1 && category.getCategoryId() != -2) {
                normalCategories.add(category);
            }
        }

        Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(normalCategories, 10));
        for (FilterCategory catalog : normalCategories) {
            Collection matchedGroups = new ArrayList<>();
            for (FilterGroup group : ViewUtils.toList(groupMap)) {
                boolean matched;
                // A group belongs to the category when its categoryId matches, or the category is
                // -7 and the tag is 1 or 3, or the category is -6 and the tag is 2 or 3, or the
                // category is -5 and collectedState is non-zero. For example, a group of category
                // 1001 with tag 3 lands in 1001, -7 and -6.
                if (group.getCategoryId() != catalog.getCategoryId()
                        && (catalog.getCategoryId() != -7 || group.getTag() != 1 && group.getTag() != 3)
                        && (catalog.getCategoryId() != -6 || group.getTag() != 2 && group.getTag() != 3)
                        && (group.getCollectedState() == 0 || catalog.getCategoryId() != -5)) {
                    matched = false;
                } else {
                    matched = true;
                }
                if (matched) {
                    matchedGroups.add(group);
                }
            }
            List sortedGroups = CollectionsKt.sortedWith(matchedGroups, new Comparator<FilterGroup>() {
                @Override
                public int compare(FilterGroup first, FilterGroup second) {
                    return Integer.compare(first.getGroupSort(), second.getGroupSort());
                }
            });
            catalog.setFilterGroupInfo(sortedGroups);
            // Negative categories only reuse groups that already belong to a positive category.
            // Restricting this step to positive ids adds each such group to mAllGroups once, under
            // its own category.
            if (catalog.getCategoryId() > 0) {
                allGroups.addAll(sortedGroups);
            }
            for (FilterGroup groupInfo : (List<FilterGroup>) sortedGroups) {
                Collection groupFilters = new ArrayList<>();
                for (Filter filter : ViewUtils.toList(filterMap)) {
                    if (filter.getGroupId() == groupInfo.getGroupId()) {
                        groupFilters.add(filter);
                    }
                }
                // A group reached through several categories is given its filter list once per
                // category; every pass rebuilds the same list from filterMap, sorted ascending by
                // filterSort.
                groupInfo.setFilters(CollectionsKt.sortedWith(groupFilters, new Comparator<Filter>() {
                    @Override
                    public int compare(Filter first, Filter second) {
                        return Integer.compare(first.getFilterSort(), second.getFilterSort());
                    }
                }));
                // prepareFilterConfig runs only for filters collected into mAllFilters, that is,
                // those under positive categories.
                if (catalog.getCategoryId() > 0) {
                    Iterable filters = groupInfo.getFilters();
                    if (filters != null) {
                        for (Filter filterInfo : (Iterable<Filter>) filters) {
                            NewFilterConfig.Companion.prepareFilterConfig$default(NewFilterConfig.Companion, filterInfo, 0, 2, null);
                            allFilters.add(filterInfo);
                        }
                    }
                }
            }
            mapped.add(sortedGroups);
        }

        // Linear search for the first category with id -8; when none exists, target ends as null
        // and the all-groups step below is skipped.
        Iterator iterator = allCategories.iterator();
        Object target;
        do {
            if (!iterator.hasNext()) {
                target = null;
                break;
            }
            target = iterator.next();
        } while (((FilterCategory) target).getCategoryId() != -8);

        FilterCategory allCategory = (FilterCategory) target;
        if (allCategory != null) {
            // Works on a copy so that mAllGroups keeps its category and group order while category
            // -8 gets the time order.
            ArrayList sortedGroups = new ArrayList<>(allGroups);
            //按更新时间倒序，时间相同按分类顺序
            CollectionsKt.sortWith(sortedGroups, new Comparator() {
                // Larger updateTime sorts first. Equal times fall back to the categorySort of each
                // group's category, looked up through getCategoryById, and if either lookup
                // returns null the pair compares equal. Example: A(time 200, sort 0), B(time 100),
                // C(time 200, sort 1) gives A, C, B.
                public int compareGroups(FilterGroup first, FilterGroup second) {
                    AnrTracer.begin(2225);
                    if (first != null && second != null) {
                        if (first.getUpdateTime() == second.getUpdateTime()) {
                            FilterCategory firstCategory = getCategoryById(first.getCategoryId());
                            FilterCategory secondCategory = getCategoryById(second.getCategoryId());
                            int result = 0;
                            if (firstCategory != null && secondCategory != null) {
                                result = Intrinsics.compare(firstCategory.getCategorySort(), secondCategory.getCategorySort());
                            }
                            AnrTracer.end(2225);
                            return result;
                        }
                        if (first.getUpdateTime() > second.getUpdateTime()) {
                            AnrTracer.end(2225);
                            return -1;
                        }
                        AnrTracer.end(2225);
                        return 1;
                    }
                    AnrTracer.end(2225);
                    return 0;
                }

                @Override
                public int compare(Object first, Object second) {
                    AnrTracer.begin(2225);
                    int result = compareGroups((FilterGroup) first, (FilterGroup) second);
                    AnrTracer.end(2225);
                    return result;
                }
            });
            // This replaces whatever the group loop above assigned to category -8 through a
            // categoryId match.
            allCategory.setFilterGroupInfo(sortedGroups);
        }
        // The fields are reassigned to newly built lists rather than cleared and refilled.
        mAllCategories = allCategories;
        mAllGroups = allGroups;
        mAllFilters = allFilters;
        AnrTracer.end(27706);
    }

    /**
     * Diffs the online categories against the local ones and applies the four result lists to the
     * repository. It then rebuilds mCategoryMap from the Iterable that diff returns. With
     * duplicate ids, the later entry overwrites the earlier one in the SparseArray.
     */
    private final void updateCategories(List<FilterCategory> onlineList, List<FilterCategory> localList) {
        AnrTracer.begin(27707);
        Iterable compareResult = ListDiffUtils.diff(onlineList, localList, new ListDiffUtils.DiffCallback() {
            public void applyChanges(List<FilterCategory> added, List<FilterCategory> changed,
                    List<FilterCategory> removed, List<FilterCategory> kept) {
                AnrTracer.begin(42316);
                // Each list may be null, and a null list means no repository call; kept entries
                // are written through updateCategories just like changed ones.
                if (added != null) {
                    getFilterRepository().insertCategories(added);
                }
                if (changed != null) {
                    getFilterRepository().updateCategories(changed);
                }
                if (removed != null) {
                    getFilterRepository().deleteCategories(removed);
                }
                if (kept != null) {
                    getFilterRepository().updateCategories(kept);
                }
                AnrTracer.end(42316);
            }

            @Override
            public void onResult(Object first, Object second, Object third) {
                ListChangeHelper.onResult(this, first, second, third);
            }

            @Override
            public void onCompared(Object added, Object changed, Object removed, Object kept) {
                AnrTracer.begin(42316);
                // The callback receives untyped objects; they are cast to lists here and handed to
                // applyChanges.
                applyChanges((List) added, (List) changed, (List) removed, (List) kept);
                AnrTracer.end(42316);
            }
        });
        SparseArray categoryMap = new SparseArray();
        for (FilterCategory category : (Iterable<FilterCategory>) compareResult) {
            categoryMap.put(category.getCategoryId(), category);
        }
        mCategoryMap = categoryMap;
        AnrTracer.end(27707);
    }

    /**
     * Same diff-and-apply flow as updateCategories, keyed by groupId, with extra handling for
     * newly added groups.
     */
    private final void updateGroups(List<? extends FilterGroup> onlineList, List<? extends FilterGroup> localList) {
        AnrTracer.begin(27708);
        Iterable compareResult = ListDiffUtils.diff(onlineList, localList, new ListDiffUtils.DiffCallback() {
            public void applyChanges(List<FilterGroup> added, List<FilterGroup> changed, List<FilterGroup> removed,
                    List<FilterGroup> kept) {
                AnrTracer.begin(35097);
                if (added != null) {
                    // Every group in one non-empty batch gets the same current timestamp. Category
                    // -8 sorts on this value, so new groups come first and members of one batch
                    // tie, then fall back to category order. The new-group flag is raised only for
                    // a non-empty batch.
                    if (!added.isEmpty()) {
                        long timeStamp = System.currentTimeMillis();
                        for (FilterGroup group : added) {
                            group.setUpdateTime(timeStamp);
                        }
                        NewFilterConfig.Companion.setHasNewGroup(true);
                    }
                    // insertGroups is still called for an empty but non-null list.
                    getFilterRepository().insertGroups(added);
                }
                if (changed != null) {
                    getFilterRepository().updateGroups(changed);
                }
                if (removed != null) {
                    getFilterRepository().deleteGroups(removed);
                }
                if (kept != null) {
                    getFilterRepository().updateGroups(kept);
                }
                AnrTracer.end(35097);
            }

            @Override
            public void onResult(Object first, Object second, Object third) {
                ListChangeHelper.onResult(this, first, second, third);
            }

            @Override
            public void onCompared(Object added, Object changed, Object removed, Object kept) {
                AnrTracer.begin(35097);
                applyChanges((List) added, (List) changed, (List) removed, (List) kept);
                AnrTracer.end(35097);
            }
        });
        SparseArray groupMap = new SparseArray();
        for (FilterGroup group : (Iterable<FilterGroup>) compareResult) {
            groupMap.put(group.getGroupId(), group);
        }
        mGroupMap = groupMap;
        AnrTracer.end(27708);
    }

    /**
     * Same diff-and-apply flow for filters, keyed by filterId; the result replaces mFilterMap.
     */
    private final void updateFilters(List<Filter> onlineList, List<Filter> localList) {
        AnrTracer.begin(27709);
        Iterable compareResult = ListDiffUtils.diff(onlineList, localList, new ListDiffUtils.DiffCallback() {
            public void applyChanges(List<Filter> added, List<Filter> changed, List<Filter> removed,
                    List<Filter> kept) {
                AnrTracer.begin(29200);
                if (added != null) {
                    getFilterRepository().insertFilters(added);
                }
                if (changed != null) {
                    getFilterRepository().updateFilters(changed);
                }
                if (removed != null) {
                    getFilterRepository().deleteFilters(removed);
                }
                if (kept != null) {
                    getFilterRepository().updateFilters(kept);
                }
                AnrTracer.end(29200);
            }

            @Override
            public void onResult(Object first, Object second, Object third) {
                ListChangeHelper.onResult(this, first, second, third);
            }

            @Override
            public void onCompared(Object added, Object changed, Object removed, Object kept) {
                AnrTracer.begin(29200);
                applyChanges((List) added, (List) changed, (List) removed, (List) kept);
                AnrTracer.end(29200);
            }
        });
        SparseArray filterMap = new SparseArray();
        for (Filter filter : (Iterable<Filter>) compareResult) {
            filterMap.put(filter.getFilterId(), filter);
        }
        mFilterMap = filterMap;
        AnrTracer.end(27709);
    }

    /**
     * Bit 0 of mask selects the default, resetting excludeSpecialFilter to false; for example,
     * mask 1 returns the unfiltered collected list.
     */
    public static List getCollectedFilters$default(NewBeautyFilterManager manager, boolean excludeSpecialFilter,
            int mask, Object marker) {
        AnrTracer.begin(27728);
        if ((mask & 1) != 0) {
            excludeSpecialFilter = false;
        }
        List list = manager.getCollectedFilters(excludeSpecialFilter);
        AnrTracer.end(27728);
        return list;
    }

    /**
     * Bit value 2 of mask resets source to null. downloadFilterGroup passes 2, so its per-filter
     * callbacks send no source in the statistics.
     */
    public static DownloadListener2 createDownloadCallback$default(NewBeautyFilterManager manager, Filter filter,
            String source, int mask, Object marker) {
        AnrTracer.begin(27738);
        if ((mask & 2) != 0) {
            source = null;
        }
        DownloadListener2 callback = manager.createDownloadCallback(filter, source);
        AnrTracer.end(27738);
        return callback;
    }

    /**
     * Bit value 2 of mask resets excludeSpecialFilter to false before delegating to
     * getFiltersInCategory.
     */
    public static List getFiltersInCategory$default(NewBeautyFilterManager manager, int categoryId,
            boolean excludeSpecialFilter, int mask, Object marker) {
        AnrTracer.begin(27725);
        if ((mask & 2) != 0) {
            excludeSpecialFilter = false;
        }
        List list = manager.getFiltersInCategory(categoryId, excludeSpecialFilter);
        AnrTracer.end(27725);
        return list;
    }

    private final NewFilterRepository getFilterRepository() {
        AnrTracer.begin(27696);
        NewFilterRepository repository = (NewFilterRepository) mFilterRepository$delegate.getValue();
        AnrTracer.end(27696);
        return repository;
    }

    /**
     * Reads all three repository tables into fresh id-keyed maps, where a repeated id keeps the
     * last row. It swaps localized names in for known category ids and builds the lists from these
     * maps. The fields are installed only after rebuildFilterLists returns.
     */
    private final void loadLocalCache() {
        AnrTracer.begin(27703);
        SparseArray<Filter> cacheFilterMap = new SparseArray<>();
        SparseArray<FilterGroup> cacheGroupMap = new SparseArray<>();
        SparseArray<FilterCategory> cacheCategoryMap = new SparseArray<>();
        for (FilterCategory category : getFilterRepository().loadCategories()) {
            cacheCategoryMap.put(category.getCategoryId(), category);
        }
        for (FilterGroup group : getFilterRepository().loadGroups()) {
            cacheGroupMap.put(group.getGroupId(), group);
        }
        for (Filter filter : getFilterRepository().loadFilters()) {
            cacheFilterMap.put(filter.getFilterId(), filter);
        }
        for (FilterCategory category : ViewUtils.toList(cacheCategoryMap)) {
            String categoryName = getCategoryDisplayName(category);
            // Ids without a mapped resource return null and keep the name stored in the
            // repository.
            if (categoryName != null) {
                category.setCategoryName(categoryName);
            }
        }
        rebuildFilterLists(cacheCategoryMap, cacheGroupMap, cacheFilterMap);
        mFilterMap = cacheFilterMap;
        mGroupMap = cacheGroupMap;
        mCategoryMap = cacheCategoryMap;
        AnrTracer.end(27703);
    }

    /**
     * Maps fixed category ids to string resources and returns null for any other id.
     */
    private final String getCategoryDisplayName(FilterCategory category) {
        AnrTracer.begin(27704);
        String name;
        switch (category.getCategoryId()) {
            case -8:
                name = ViewUtils.getString(R.string.t_all);
                break;
            case -5:
                name = ResourceUtils.getString(R.string.filter_shop_premium);
                break;
            case -2:
                name = ResourceUtils.getString(R.string.filter_recommend);
                break;
            case -1:
                name = ResourceUtils.getString(R.string.favorites);
                break;
            case 1001:
                name = ResourceUtils.getString(R.string.category_ziran);
                break;
            case 1002:
                name = ResourceUtils.getString(R.string.category_jindian);
                break;
            case 1003:
                name = ResourceUtils.getString(R.string.category_rixi);
                break;
            case 1004:
                name = ResourceUtils.getString(R.string.category_jiaopian);
                break;
            case 1005:
                name = ResourceUtils.getString(R.string.category_dianying);
                break;
            case 1006:
                name = ResourceUtils.getString(R.string.category_meishi);
                break;
            case 1009:
                name = ResourceUtils.getString(R.string.category_jiari);
                break;
            default:
                name = null;
                break;
        }
        AnrTracer.end(27704);
        return name;
    }

    /**
     * Ids -5, -8, -7 and -6 count as special; getVisibleCategories and getDisplayCategories leave
     * them out.
     */
    private final boolean isSpecialCategory(FilterCategory category) {
        AnrTracer.begin(27734);
        boolean special;
        if (category.getCategoryId() != -5 && category.getCategoryId() != -8 && category.getCategoryId() != -7
                && category.getCategoryId() != -6) {
            special = false;
        } else {
            special = true;
        }
        AnrTracer.end(27734);
        return special;
    }

    /**
     * Ids -1, -2 and -7 are matched here; getCategoriesExcludingFavorites drops them.
     */
    private final boolean isRecommendOrFavoriteCategory(FilterCategory category) {
        AnrTracer.begin(27735);
        boolean result;
        if (category.getCategoryId() != -1 && category.getCategoryId() != -2 && category.getCategoryId() != -7) {
            result = false;
        } else {
            result = true;
        }
        AnrTracer.end(27735);
        return result;
    }

    /**
     * Group 5025 is hidden when checkGl3Support returns false, and group 7001 when the device
     * quality level is 0. isFilterAccessible applies the same two tests to a filter's groupId.
     */
    private final boolean isGroupHidden(FilterGroup filterGroup) {
        AnrTracer.begin(27733);
        Context context = AppContextHolder.getContext();
        if (!AppSettings.checkGl3Support(context, true) && filterGroup.getGroupId() == 5025) {
            AnrTracer.end(27733);
            return true;
        }
        boolean hidden = filterGroup.getGroupId() == 7001 && PictureSettings.getDeviceQualityLevel() == 0;
        AnrTracer.end(27733);
        return hidden;
    }

    /**
     * A filter qualifies when it is accessible, its needShow is not 2, and at least one holds: it
     * is hot, it is recommended, it is downloaded (state 1) or it is internal (state 1).
     */
    private final boolean isRecommendedFilter(Filter filter) {
        AnrTracer.begin(27726);
        if (!isFilterAccessible(filter)) {
            AnrTracer.end(27726);
            return false;
        }
        if (filter.getNeedShow() == 2) {
            AnrTracer.end(27726);
            return false;
        }
        boolean result = filter.isHot() || filter.getFilterRecommend() == 1 || filter.getDownloadState() == 1
                || filter.getInternalState() == 1;
        AnrTracer.end(27726);
        return result;
    }

    /**
     * Uses postValue, so it can be called from the worker tasks of initAsync and pullFilterData.
     */
    private final void postDataChange(boolean changed) {
        AnrTracer.begin(27750);
        mDataChangeEvent.postValue(changed);
        AnrTracer.end(27750);
    }

    /**
     * Merges the bundled filter config into the repository once per bundled version bump. Example:
     * local version 3 and built-in 5 runs the merge and records 5, and on the next start 5 < 5 is
     * false, so it is skipped. The version is written last, so if any earlier step throws, the
     * merge runs again next time.
     */
    private final void syncOnlineConfig() {
        AnrTracer.begin(27701);
        NewFilterConfig.Companion config = NewFilterConfig.Companion;
        if (config.getLocalConfigVersion() < config.getBuiltInConfigVersion()) {
            NewFilterConfig.FilterOnlineInfo filterOnlineInfo = config.getLocalSource().loadBuiltInInfo();
            ArrayList categoryList = new ArrayList<>();
            ArrayList groupList = new ArrayList<>();
            ArrayList filterList = new ArrayList<>();
            List data = filterOnlineInfo.getData();
            int categoryIndex = 0;
            for (Object item : data) {
                // The guard throws once the counter has wrapped past Integer.MAX_VALUE into
                // negatives.
                if (categoryIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ((FilterCategory) item).setCategorySort(categoryIndex);
                categoryIndex++;
            }
            categoryList.addAll(data);
            Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (FilterCategory categoryInfo : (List<FilterCategory>) data) {
                Iterable groups = categoryInfo.getFilterGroupInfo();
                Unit unit = null;
                if (groups != null) {
                    int groupIndex = 0;
                    for (Object groupItem : groups) {
                        if (groupIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        FilterGroup groupInfo = (FilterGroup) groupItem;
                        groupInfo.setGroupSort(groupIndex);
                        // Every bundled group and filter is marked internal (state 1) and bound to
                        // its parent's id, since the bundled tree carries these links only through
                        // nesting.
                        groupInfo.setInternalState(1);
                        groupInfo.setCategoryId(categoryInfo.getCategoryId());
                        Iterable filters = groupInfo.getFilters();
                        if (filters != null) {
                            int filterIndex = 0;
                            for (Object filterItem : filters) {
                                if (filterIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                Filter filter = (Filter) filterItem;
                                filter.setFilterSort(filterIndex);
                                filter.setInternalState(1);
                                filter.setGroupId(groupInfo.getGroupId());
                                NewFilterConfig.Companion filterConfig = NewFilterConfig.Companion;
                                // Bundled filters get their thumbnail path from NewFilterConfig
                                // and load their config immediately.
                                filter.setFilterThumbnail(filterConfig.getThumbnailPath(filter));
                                NewFilterConfig.Companion.loadFilterConfig$default(filterConfig, filter, 0, 2, null);
                                filterList.add(filter);
                                filterIndex++;
                            }
                        }
                        groupList.add(groupInfo);
                        groupIndex++;
                    }
                    unit = Unit.INSTANCE;
                }
                mapped.add(unit);
            }
            // Extra categories are appended after the numbering above, so this method does not set
            // their categorySort.
            categoryList.addAll(NewFilterConfig.Companion.getLocalSource().loadExtraCategories());
            for (FilterCategory categoryInfo : (ArrayList<FilterCategory>) categoryList) {
                FilterCategory cached = getFilterRepository().findCategory(categoryInfo.getCategoryId());
                if (cached != null) {
                    // An existing row's stored sort wins over the bundled position.
                    categoryInfo.setCategorySort(cached.getCategorySort());
                    getFilterRepository().updateCategory(categoryInfo);
                    continue;
                }
                getFilterRepository().insertCategory(categoryInfo);
            }
            for (FilterGroup groupInfo : (ArrayList<FilterGroup>) groupList) {
                FilterGroup cached = getFilterRepository().findGroup(groupInfo.getGroupId());
                if (cached != null) {
                    groupInfo.setGroupSort(cached.getGroupSort());
                    // Groups also keep their stored collected state, so a bundled update does not
                    // drop collections.
                    groupInfo.setCollectedState(cached.getCollectedState());
                    getFilterRepository().updateGroup(groupInfo);
                    continue;
                }
                getFilterRepository().insertGroup(groupInfo);
            }
            for (Filter filter : (ArrayList<Filter>) filterList) {
                Filter cached = getFilterRepository().findFilter(filter.getFilterId());
                if (cached != null) {
                    // An existing filter keeps its stored order and the user-side fields copied
                    // below: collection, download state, mode and mask flags, and the alpha
                    // values. Everything else comes from the bundled entry.
                    filter.setFilterSort(cached.getFilterSort());
                    filter.setCollectedState(cached.getCollectedState());
                    filter.setCollectedTime(cached.getCollectedTime());
                    filter.setDownloadState(cached.getDownloadState());
                    filter.setNeedNewMode(cached.getNeedNewMode());
                    filter.setNeedBodyMask(cached.getNeedBodyMask());
                    filter.setNeedHairMask(cached.getNeedHairMask());
                    filter.setFilterDefaultAlpha(cached.getFilterDefaultAlpha());
                    filter.setAlphaInCamera(cached.getAlphaInCamera());
                    filter.setAlphaInBeauty(cached.getAlphaInBeauty());
                    filter.setUserAlpha(cached.getUserAlpha());
                    getFilterRepository().updateFilter(filter);
                    continue;
                }
                getFilterRepository().insertFilter(filter);
            }
            NewFilterConfig.Companion versionConfig = NewFilterConfig.Companion;
            versionConfig.setLocalConfigVersion(versionConfig.getBuiltInConfigVersion());
        }
        AnrTracer.end(27701);
    }

    /**
     * One-time migration of collections saved outside the repository. The flag is set before any
     * work, so the migration is not retried even if it stops partway.
     */
    private final void applySavedSelectionsList(List<Filter> filters, List<? extends FilterGroup> groups) {
        AnrTracer.begin(27747);
        NewFilterConfig.Companion config = NewFilterConfig.Companion;
        if (!config.isCollectionMigrated()) {
            config.setCollectionMigrated();
            List likeFilters = config.getLocalSource().loadCollectedFilterIds();
            List likeGroups = config.getLocalSource().loadCollectedGroupIds();
            ArrayList likedFilterList = new ArrayList<>();
            for (Object item : filters) {
                if (likeFilters.contains(((Filter) item).getFilterId())) {
                    likedFilterList.add(item);
                }
            }
            Collection filterResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(likedFilterList, 10));
            for (Filter filter : (ArrayList<Filter>) likedFilterList) {
                // Migrated filters get collectedState 1, which getCollectedFilters accepts.
                filter.setCollectedState(1);
                getFilterRepository().updateFilter(filter);
                filterResults.add(Unit.INSTANCE);
            }
            ArrayList likedGroupList = new ArrayList<>();
            for (Object item : groups) {
                if (likeGroups.contains(((FilterGroup) item).getGroupId())) {
                    likedGroupList.add(item);
                }
            }
            Collection groupResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(likedGroupList, 10));
            for (FilterGroup groupInfo : (ArrayList<FilterGroup>) likedGroupList) {
                // Migrated groups get collectedState 2. getGroupsForCategory(-5) accepts it
                // because it is non-zero, but getPinnedGroups requires 1.
                groupInfo.setCollectedState(2);
                getFilterRepository().updateGroup(groupInfo);
                groupResults.add(Unit.INSTANCE);
            }
        }
        AnrTracer.end(27747);
    }

    /**
     * Does nothing unless Wi-Fi is enabled. Otherwise it starts downloads for every non-internal
     * group in mGroupMap whose downloadType is 2, at normal priority.
     */
    public final void autoDownloadGroups(String source) {
        AnrTracer.begin(27731);
        if (NetworkUtils.isWifiEnable(AppContextHolder.getContext())) {
            ArrayList onlineGroups = new ArrayList<>();
            for (FilterGroup group : ViewUtils.toList(mGroupMap)) {
                if (group.getInternalState() != 1) {
                    onlineGroups.add(group);
                }
            }
            for (FilterGroup filterGroupInfo : (ArrayList<FilterGroup>) onlineGroups) {
                if (filterGroupInfo.getDownloadType() == 2) {
                    downloadFilterGroup(filterGroupInfo, false, source);
                }
            }
        }
        AnrTracer.end(27731);
    }

    /**
     * Only removes the task keyed by the filter's file URL from the shared async queue;
     * deleteFileAsync is the method that schedules a DeleteFileTask.
     */
    public final void removeFilterFile(Filter filter) {
        AnrTracer.begin(27741);
        MaterialSyncQueues.INSTANCE.getAsyncQueue().removeTask(filter.getFilterFileUrl());
        AnrTracer.end(27741);
    }

    public final void deleteFileAsync(Filter filter) {
        AnrTracer.begin(27746);
        // The DeleteFileTask runs on the fixed executor under the name DELETE-FILE.
        TaskExecutor.executeFixed(new NewBeautyFilterManager$DeleteFileTask(filter, "DELETE-FILE"));
        AnrTracer.end(27746);
    }

    /**
     * Adds one task to a shared builder for each filter in the group that is neither downloading
     * nor downloaded, each with its own callback. It then starts the builder with a group-level
     * callback, and start is called even when no task was added.
     */
    public final void downloadFilterGroup(FilterGroup filterGroupInfo, boolean isHighPriority, String source) {
        AnrTracer.begin(27742);
        DownloadTaskBuilder.DownloadBuilder builder = new DownloadTaskBuilder.DownloadBuilder();
        Iterable filters = filterGroupInfo.getFilters();
        if (filters != null) {
            for (Filter filter : (Iterable<Filter>) filters) {
                if (!filter.isDownloading() && !filter.isDownloaded()) {
                    builder.addTask(createDownloadTask(filter), MaterialSyncQueues.INSTANCE.getAsyncQueue(),
                            createDownloadCallback$default(this, filter, null, 2, null));
                }
            }
        }
        builder.start(new NewBeautyFilterManager$GroupDownloadCallback(filterGroupInfo, this, filterGroupInfo));
        AnrTracer.end(27742);
    }

    /**
     * Single-filter download without a progress dialog.
     */
    public final void downloadFilter(Filter mFilter, boolean isHighPriority, String source) {
        AnrTracer.begin(27740);
        downloadFilterInternal(false, mFilter, isHighPriority, source);
        AnrTracer.end(27740);
    }

    /**
     * Skips filters that are already downloading or downloaded. Otherwise it builds a one-task
     * batch whose listener argument is left at its default (mask 4, the third argument) and passes
     * the source-aware callback to start instead.
     */
    public final void downloadFilterInternal(boolean isProgressDialog, Filter mFilter, boolean isHighPriority,
            String source) {
        AnrTracer.begin(27739);
        if (!mFilter.isDownloading() && !mFilter.isDownloaded()) {
            DownloadTaskBuilder.DownloadBuilder.addTask$default(new DownloadTaskBuilder.DownloadBuilder(),
                    createDownloadTask(mFilter), MaterialSyncQueues.INSTANCE.getAsyncQueue(), null, 4, null)
                    .setHighPriority(isHighPriority).setProgressDialog(isProgressDialog)
                    .start(createDownloadCallback(mFilter, source));
            AnrTracer.end(27739);
            return;
        }
        AnrTracer.end(27739);
    }

    /**
     * Returns a new list so callers can reorder or trim it without touching mAllFilters; the
     * Filter objects themselves are shared.
     */
    public final List<Filter> getAllFilters() {
        AnrTracer.begin(27722);
        ArrayList allList = new ArrayList<>(mAllFilters);
        AnrTracer.end(27722);
        return allList;
    }

    /**
     * Same copying rule as getAllFilters, applied to mAllGroups.
     */
    public final List<FilterGroup> getAllGroups() {
        AnrTracer.begin(27721);
        ArrayList allList = new ArrayList<>(mAllGroups);
        AnrTracer.end(27721);
        return allList;
    }

    /**
     * Keeps the categorySort order of mAllCategories and drops the ids that isSpecialCategory
     * matches.
     */
    public final List<FilterCategory> getVisibleCategories() {
        AnrTracer.begin(27714);
        ArrayList list = new ArrayList<>();
        for (FilterCategory category : mAllCategories) {
            if (!isSpecialCategory(category)) {
                list.add(category);
            }
        }
        AnrTracer.end(27714);
        return list;
    }

    /**
     * Returns null when mCategoryMap has no entry for the id.
     */
    public final FilterCategory getCategoryById(int categoryId) {
        AnrTracer.begin(27719);
        FilterCategory category = mCategoryMap.get(categoryId);
        AnrTracer.end(27719);
        return category;
    }

    /**
     * Reads mFilterMap, so it also sees filters outside mAllFilters. It keeps accessible filters
     * with collectedState 1 and needShow other than 2, optionally drops special filters, and
     * orders the result newest collectedTime first. Example: times 300, 100, 200 come back as 300,
     * 200, 100.
     */
    public final List<Filter> getCollectedFilters(boolean excludeSpecialFilter) {
        AnrTracer.begin(27727);
        Collection collected = new ArrayList<>();
        for (Filter filter : ViewUtils.toList(mFilterMap)) {
            boolean matched = false;
            if (isFilterAccessible(filter) && filter.getCollectedState() == 1 && filter.getNeedShow() != 2) {
                if (!(excludeSpecialFilter && filter.isSpecialFilter())) {
                    matched = true;
                }
            }
            if (matched) {
                collected.add(filter);
            }
        }
        //按收藏时间倒序
        List list = CollectionsKt.sortedWith(collected, new Comparator<Filter>() {
            @Override
            public int compare(Filter first, Filter second) {
                return Long.compare(second.getCollectedTime(), first.getCollectedTime());
            }
        });
        AnrTracer.end(27727);
        return list;
    }

    public final DownloadEventHolder<FilterGroup> getDownloadFilterGroupObserver() {
        AnrTracer.begin(27699);
        DownloadEventHolder observer = downloadFilterGroupObserver;
        AnrTracer.end(27699);
        return observer;
    }

    public final FilterEvents getFilterEvents() {
        return filterEvents;
    }

    public final DownloadEventHolder<Filter> getDownloadFilterObserver() {
        AnrTracer.begin(27698);
        DownloadEventHolder observer = downloadFilterObserver;
        AnrTracer.end(27698);
        return observer;
    }

    /**
     * The returned listener closes over filter and source. onStart persists progress 1 with state
     * 0, onProgress only updates memory and the observer, onError persists progress 0 and state 0,
     * and onSuccess marks the filter downloaded and visible.
     */
    public final DownloadListener2 createDownloadCallback(final Filter filter, final String source) {
        AnrTracer.begin(27737);
        DownloadListener2 callback = new DownloadListener2() {
            @Override
            public void onProgress(int progress) {
                AnrTracer.begin(29663);
                filter.setDownloadProgress(progress);
                getDownloadFilterObserver().onProgressChange(filter);
                AnrTracer.end(29663);
            }

            @Override
            public void onError(Exception e) {
                AnrTracer.begin(29664);
                filter.setDownloadProgress(0);
                filter.setDownloadState(0);
                getFilterRepository().updateFilter(filter);
                // Mask 4 leaves the third argument of onFailed at its default.
                DownloadEventHolder.onFailed$default(getDownloadFilterObserver(), filter, e, false, 4, null);
                AnrTracer.end(29664);
            }

            @Override
            public void onStart() {
                AnrTracer.begin(29662);
                HashMap map = new HashMap<>(16);
                String from = source;
                if (from != null) {
                    // The source entry is added only when a source was supplied; the shared
                    // statistics entries are always merged in.
                    map.put("来源", from);
                }
                map.putAll(Companion.buildStatisticsParams(filter));
                StatisticsAgent.sendEvent("filter_download_req", map);
                filter.setDownloadProgress(1);
                filter.setDownloadState(0);
                getFilterRepository().updateFilter(filter);
                getDownloadFilterObserver().onStart(filter);
                AnrTracer.end(29662);
            }

            @Override
            public void onSuccess() {
                AnrTracer.begin(29665);
                StatisticsAgent.sendEvent("filter_download_suc", Companion.buildStatisticsParams(filter));
                filter.setDownloadState(1);
                filter.setNeedShow(0);
                // The filter passed in and the one held in mFilterMap need not be the same object,
                // so both are marked downloaded with needShow 0.
                Filter cachedFilter = getFilterById(filter.getFilterId());
                if (cachedFilter != null) {
                    cachedFilter.setDownloadState(1);
                    cachedFilter.setNeedShow(0);
                }
                FilterGroup group = getGroupById(filter.getGroupId());
                if (group != null) {
                    // The group recomputes its download state from its filters; only a result of
                    // -2 fires the group success event.
                    group.refreshDownloadState();
                    if (group.getDownloadState() == -2) {
                        getDownloadFilterGroupObserver().onSuccess(group);
                    }
                }
                // The filter config is loaded before the filter is persisted, and the success
                // events are sent after both.
                NewFilterConfig.Companion.loadFilterConfig$default(NewFilterConfig.Companion, filter, 0, 2, null);
                getFilterRepository().updateFilter(filter);
                getDownloadFilterObserver().onSuccess(filter);
                filterEvents.getDownloadedFilterLiveData().postValue(filter);
                AnrTracer.end(29665);
            }
        };
        AnrTracer.end(27737);
        return callback;
    }

    /**
     * Id 0 always maps to the shared original filter; any other id is a map lookup that yields
     * null when missing.
     */
    public final Filter getFilterById(int filterId) {
        AnrTracer.begin(27718);
        if (filterId == 0) {
            Filter filter = getOriginalFilter();
            AnrTracer.end(27718);
            return filter;
        }
        Filter filter = mFilterMap.get(filterId);
        AnrTracer.end(27718);
        return filter;
    }

    /**
     * Applies the same isSpecialCategory filter as getVisibleCategories over mAllCategories.
     */
    public final List<FilterCategory> getDisplayCategories() {
        AnrTracer.begin(27713);
        ArrayList list = new ArrayList<>();
        for (FilterCategory category : mAllCategories) {
            if (!isSpecialCategory(category)) {
                list.add(category);
            }
        }
        AnrTracer.end(27713);
        return list;
    }

    public final FilterGroup getGroupById(int groupId) {
        AnrTracer.begin(27717);
        FilterGroup group = mGroupMap.get(groupId);
        AnrTracer.end(27717);
        return group;
    }

    /**
     * Counts the category's groups that isGroupHidden lets through; returns 0 when the category or
     * its group list is missing. Example: five groups including 7001 on quality level 0 gives 4.
     */
    public final int getAvailableCountInCategory(int categoryId) {
        AnrTracer.begin(27723);
        FilterCategory category = mCategoryMap.get(categoryId);
        Iterable groups;
        Integer count;
        if (category != null && (groups = category.getFilterGroupInfo()) != null) {
            ArrayList visibleGroups = new ArrayList<>();
            for (Object group : groups) {
                if (!isGroupHidden((FilterGroup) group)) {
                    visibleGroups.add(group);
                }
            }
            count = visibleGroups.size();
        } else {
            count = null;
        }
        int result = ViewUtils.getIntOrDefault(count, 0);
        AnrTracer.end(27723);
        return result;
    }

    /**
     * Forces the lazy, so every caller gets the same Filter instance.
     */
    public final Filter getOriginalFilter() {
        AnrTracer.begin(27697);
        Filter filter = (Filter) mOriFilter$delegate.getValue();
        AnrTracer.end(27697);
        return filter;
    }

    /**
     * Pinned means collectedState exactly 1, read from mGroupMap; groups migrated with state 2 are
     * not included.
     */
    public final List<FilterGroup> getPinnedGroups() {
        AnrTracer.begin(27716);
        ArrayList list = new ArrayList<>();
        for (FilterGroup groupInfo : ViewUtils.toList(mGroupMap)) {
            if (groupInfo.getCollectedState() == 1) {
                list.add(groupInfo);
            }
        }
        AnrTracer.end(27716);
        return list;
    }

    /**
     * Pauses the shared sync checker; pullFilterData calls it when a pull returns no response.
     */
    @Override
    public void pauseSync() {
        AnrTracer.begin(27712);
        XRepository.INSTANCE.getSyncChecker().pause();
        AnrTracer.end(27712);
    }

    /**
     * Walks mAllFilters in list order and keeps accessible filters that are recommended and whose
     * needShow is not 2.
     */
    public final List<Filter> getSecondaryRecommendedFilters() {
        AnrTracer.begin(27729);
        ArrayList recommendList = new ArrayList<>();
        ArrayList filtered = new ArrayList<>();
        for (Filter filter : mAllFilters) {
            if (isFilterAccessible(filter) && filter.getFilterRecommend() == 1 && filter.getNeedShow() != 2) {
                filtered.add(filter);
            }
        }
        recommendList.addAll(filtered);
        AnrTracer.end(27729);
        return filtered;
    }

    /**
     * Starts a pull when none has succeeded yet. The pull runs asynchronously, so the check below
     * normally still sees isPulled false. The method returns true when data has been pulled or a
     * data version is already stored.
     */
    @Override
    public boolean checkDataReady() {
        AnrTracer.begin(27710);
        if (!isPulled) {
            pullFilterData();
        }
        boolean ready;
        if (!isPulled && TextUtils.isEmpty(NewFilterConfig.Companion.getDataVersion())) {
            ready = false;
        } else {
            ready = true;
        }
        AnrTracer.end(27710);
        return ready;
    }

    /**
     * Walks the category's groups in their assigned order and keeps filters that pass
     * isRecommendedFilter, optionally dropping special ones; returns an empty list for an unknown
     * category.
     */
    public final List<Filter> getFiltersInCategory(int categoryId, boolean excludeSpecialFilter) {
        AnrTracer.begin(27724);
        FilterCategory category = mCategoryMap.get(categoryId);
        Iterable groups;
        if (category != null) {
            groups = category.getFilterGroupInfo();
        } else {
            groups = null;
        }
        ArrayList results = new ArrayList<>();
        if (groups != null) {
            for (FilterGroup group : (Iterable<FilterGroup>) groups) {
                Iterable filters = group.getFilters();
                if (filters != null) {
                    Collection matched = new ArrayList<>();
                    for (Object item : filters) {
                        Filter filter = (Filter) item;
                        if (isRecommendedFilter(filter) && !(excludeSpecialFilter && filter.isSpecialFilter())) {
                            matched.add(item);
                        }
                    }
                    results.addAll(matched);
                }
            }
        }
        AnrTracer.end(27724);
        return results;
    }

    /**
     * Resumes the shared sync checker; pullFilterData calls it after any non-null response.
     */
    @Override
    public void resumeSync() {
        AnrTracer.begin(27711);
        XRepository.INSTANCE.getSyncChecker().resume();
        AnrTracer.end(27711);
    }

    /**
     * Keeps categorySort order and drops ids -1, -2 and -7.
     */
    public final List<FilterCategory> getCategoriesExcludingFavorites() {
        AnrTracer.begin(27715);
        ArrayList list = new ArrayList<>();
        for (FilterCategory category : mAllCategories) {
            if (!isRecommendOrFavoriteCategory(category)) {
                list.add(category);
            }
        }
        AnrTracer.end(27715);
        return list;
    }

    /**
     * Chooses from mAllGroups, which holds only groups under positive categories, minus hidden
     * ones, in category-then-group order. Category -8 returns an empty list, -7 matches tags 1 or
     * 3, -6 matches tags of 2 or more, -5 matches any non-zero collectedState, and any other id
     * matches the group's categoryId.
     */
    public final ArrayList<FilterGroup> getGroupsForCategory(int categoryId) {
        AnrTracer.begin(27720);
        ArrayList result = new ArrayList<>();
        ArrayList visibleGroups = new ArrayList<>();
        for (FilterGroup group : mAllGroups) {
            if (!isGroupHidden(group)) {
                visibleGroups.add(group);
            }
        }
        if (categoryId != -8) {
            if (categoryId == -7) {
                Collection matched = new ArrayList<>();
                for (Object item : visibleGroups) {
                    FilterGroup group = (FilterGroup) item;
                    if (group.getTag() == 1 || group.getTag() == 3) {
                        matched.add(item);
                    }
                }
                result.addAll(matched);
            } else if (categoryId == -6) {
                Collection matched = new ArrayList<>();
                for (Object item : visibleGroups) {
                    if (((FilterGroup) item).getTag() >= 2) {
                        matched.add(item);
                    }
                }
                result.addAll(matched);
            } else if (categoryId == -5) {
                Collection matched = new ArrayList<>();
                for (Object item : visibleGroups) {
                    if (((FilterGroup) item).getCollectedState() != 0) {
                        matched.add(item);
                    }
                }
                result.addAll(matched);
            } else {
                Collection matched = new ArrayList<>();
                for (Object item : visibleGroups) {
                    if (((FilterGroup) item).getCategoryId() == categoryId) {
                        matched.add(item);
                    }
                }
                if (matched.size() <= 0) {
                    matched = null;
                }
                if (matched != null) {
                    result.addAll(matched);
                }
            }
        }
        AnrTracer.end(27720);
        return result;
    }

    /**
     * Both paths derive from the filter directory and the filter id. For id 123 the archive goes
     * to the directory plus "123.zip" and is unpacked into the directory plus "123".
     */
    public final AppendDownloadTask createDownloadTask(Filter filter) {
        AnrTracer.begin(27736);
        String filterFileUrl = filter.getFilterFileUrl();
        NewFilterConfig.Companion config = NewFilterConfig.Companion;
        String zipPath = config.getFilterDir() + filter.getFilterId() + ".zip";
        String unzipPath = config.getFilterDir() + filter.getFilterId();
        AppendDownloadTask task = new AppendDownloadTask(filterFileUrl, zipPath, true, unzipPath);
        AnrTracer.end(27736);
        return task;
    }

    /**
     * Returns true when mGroupMap holds any group whose internalState is not 1; download states
     * are not examined.
     */
    public final boolean hasPendingDownloads() {
        AnrTracer.begin(27748);
        Collection onlineGroups = new ArrayList<>();
        for (FilterGroup group : ViewUtils.toList(mGroupMap)) {
            if (group.getInternalState() != 1) {
                onlineGroups.add(group);
            }
        }
        boolean result = onlineGroups.size() > 0;
        AnrTracer.end(27748);
        return result;
    }

    /**
     * Runs the whole init on the fixed executor. The bundled merge must come before loadLocalCache
     * so the cache sees the merged rows. The flag is set and any pending pull read under the same
     * monitor as pullFilterData's check, so a pull requested before this point is replayed here
     * and later ones run directly.
     */
    public final void initAsync() {
        AnrTracer.begin(27700);
        TaskExecutor.executeFixed(new NamedTask("Init-Filter-Manager") {
            @Override
            public void execute() {
                AnrTracer.begin(3268);
                isDataInitOk = false;
                syncOnlineConfig();
                loadLocalCache();
                boolean needPull;
                synchronized (NewBeautyFilterManager.this) {
                    isDataInitOk = true;
                    needPull = isNeedPullDataAfterInit;
                }
                postDataChange(true);
                if (needPull) {
                    pullFilterData();
                }
                AnrTracer.end(3268);
            }
        });
        AnrTracer.end(27700);
    }

    /**
     * Returns false for null, for group 7001 on device quality level 0, and for group 5025 when
     * checkGl3Support returns false.
     */
    public final boolean isFilterAccessible(Filter filter) {
        AnrTracer.begin(27730);
        if (filter == null) {
            AnrTracer.end(27730);
            return false;
        }
        if (filter.getGroupId() == 7001 && PictureSettings.getDeviceQualityLevel() == 0) {
            AnrTracer.end(27730);
            return false;
        }
        if (filter.getGroupId() == 5025 && !AppSettings.checkGl3Support(AppContextHolder.getContext(), true)) {
            AnrTracer.end(27730);
            return false;
        }
        AnrTracer.end(27730);
        return true;
    }

    /**
     * True once any pull has produced a non-null response, even one with empty data.
     */
    public final boolean hasPulledData() {
        AnrTracer.begin(27702);
        boolean result = isPulled;
        AnrTracer.end(27702);
        return result;
    }

    /**
     * Returns true when none of displayInList, downloadState, internalState, collectedState or
     * filterRecommend equals 1. It also returns true for group 7001 on quality level 0, for group
     * 5025 without GL3 support, and when needShow is 2. Example: a downloaded filter in group 1000
     * with needShow 0 returns false.
     */
    public final boolean shouldDisplayFilter(Filter filter) {
        AnrTracer.begin(27732);
        if (filter.getDisplayInList() != 1 && filter.getDownloadState() != 1 && filter.getInternalState() != 1
                && filter.getCollectedState() != 1 && filter.getFilterRecommend() != 1) {
            AnrTracer.end(27732);
            return true;
        }
        if (filter.getGroupId() == 7001 && PictureSettings.getDeviceQualityLevel() == 0) {
            AnrTracer.end(27732);
            return true;
        }
        if (filter.getGroupId() == 5025 && !AppSettings.checkGl3Support(AppContextHolder.getContext(), true)) {
            AnrTracer.end(27732);
            return true;
        }
        boolean result = filter.getNeedShow() == 2;
        AnrTracer.end(27732);
        return result;
    }

    public final NoStickLiveData<Boolean> getDataChangeEvent() {
        AnrTracer.begin(27749);
        NoStickLiveData event = mDataChangeEvent;
        AnrTracer.end(27749);
        return event;
    }

    /**
     * Before init finishes, the request is only recorded and initAsync replays it. After that, the
     * fetch runs on the cached executor and uses the local source instead of the network when
     * AppSettings.isFilterSource is set.
     */
    public final void pullFilterData() {
        AnrTracer.begin(27705);
        synchronized (this) {
            if (!isDataInitOk) {
                isNeedPullDataAfterInit = true;
                AnrTracer.end(27705);
                return;
            }
        }
        TaskExecutor.executeCached(new NamedTask("Pull-Filter-Data") {
            @Override
            public void execute() {
                AnrTracer.begin(11744);
                NewFilterConfig.Companion config = NewFilterConfig.Companion;
                String curVersion = config.getDataVersion();
                NewFilterConfig.FilterOnlineInfo onlineInfo;
                if (!AppSettings.isFilterSource()) {
                    onlineInfo = ApiClient.createService(MaterialApi.class).fetchFilterInfo(curVersion);
                } else {
                    onlineInfo = config.getLocalSource().loadLocalOnlineInfo();
                }
                // Any non-null response counts as pulled, even when its data turns out empty.
                if (onlineInfo != null) {
                    isPulled = true;
                }
                if (onlineInfo != null && !onlineInfo.getData().isEmpty()) {
                    // When the response version equals the stored one, nothing is merged and no
                    // change is posted.
                    if (!Intrinsics.areEqual(curVersion, onlineInfo.getUpdate())) {
                        if (!AppSettings.isFilterSource()) {
                            // Only a network response advances the stored data version, and it is
                            // written before the merge below runs.
                            config.setDataVersion(onlineInfo.getUpdate());
                        }
                        List categoryList = new ArrayList<>();
                        List groupList = new ArrayList<>();
                        List filterList = new ArrayList<>();
                        List data = onlineInfo.getData();
                        int categoryIndex = 0;
                        for (Object item : data) {
                            if (categoryIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ((FilterCategory) item).setCategorySort(categoryIndex);
                            categoryIndex++;
                        }
                        categoryList.addAll(data);
                        Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                        for (FilterCategory categoryInfo : (List<FilterCategory>) data) {
                            Iterable groups = categoryInfo.getFilterGroupInfo();
                            Unit unit;
                            if (groups != null) {
                                int groupIndex = 0;
                                for (Object groupItem : groups) {
                                    if (groupIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    FilterGroup groupInfo = (FilterGroup) groupItem;
                                    groupInfo.setGroupSort(groupIndex);
                                    groupInfo.setCategoryId(categoryInfo.getCategoryId());
                                    // Unlike the bundled merge, the internal flag comes from
                                    // isInternalGroup; filters then inherit the group's internal
                                    // state, id and tag.
                                    groupInfo.setInternalState(
                                            NewFilterConfig.Companion.isInternalGroup(groupInfo.getGroupId()) ? 1 : 0);
                                    Iterable filters = groupInfo.getFilters();
                                    if (filters != null) {
                                        int filterIndex = 0;
                                        for (Object filterItem : filters) {
                                            if (filterIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            Filter filter = (Filter) filterItem;
                                            filter.setFilterSort(filterIndex);
                                            filter.setInternalState(groupInfo.getInternalState());
                                            filter.setGroupId(groupInfo.getGroupId());
                                            filter.setTag(groupInfo.getTag());
                                            filterList.add(filter);
                                            filterIndex++;
                                        }
                                    }
                                    groupList.add(groupInfo);
                                    groupIndex++;
                                }
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            mapped.add(unit);
                        }
                        // The current maps are snapshotted before the update methods replace them.
                        ArrayList localCategories = ViewUtils.toList(mCategoryMap);
                        ArrayList localFilters = ViewUtils.toList(mFilterMap);
                        ArrayList localGroups = ViewUtils.toList(mGroupMap);
                        // Each update replaces its own map field, so the rebuild and the migration
                        // below read the newly merged maps.
                        updateCategories(categoryList, localCategories);
                        updateGroups(groupList, localGroups);
                        updateFilters(filterList, localFilters);
                        rebuildFilterLists(mCategoryMap, mGroupMap, mFilterMap);
                        applySavedSelectionsList(ViewUtils.toList(mFilterMap), ViewUtils.toList(mGroupMap));
                        postDataChange(true);
                    }
                } else if (onlineInfo == null) {
                    postDataChange(false);
                } else {
                    isPulled = true;
                    postDataChange(true);
                }
                // Sync is resumed after any response and paused when the fetch returned null.
                if (onlineInfo != null) {
                    NewBeautyFilterManager.this.resumeSync();
                } else {
                    NewBeautyFilterManager.this.pauseSync();
                }
                AnrTracer.end(11744);
            }
        });
        AnrTracer.end(27705);
    }

    public final void updateFilterAsync(final Filter filter) {
        AnrTracer.begin(27743);
        // The filter row is written on the fixed executor, so the caller does not wait for the
        // repository.
        TaskExecutor.executeFixed(new NamedTask("UPDATE-FILTER-DB") {
            @Override
            public void execute() {
                AnrTracer.begin(16770);
                getFilterRepository().updateFilter(filter);
                AnrTracer.end(16770);
            }
        });
        AnrTracer.end(27743);
    }

    /**
     * The repository write happens on the calling thread, which the annotation marks as a worker
     * thread.
     */
    @WorkerThread
    public final void updateFilterSync(Filter filter) {
        AnrTracer.begin(27744);
        getFilterRepository().updateFilter(filter);
        AnrTracer.end(27744);
    }

    public final void updateGroupAsync(final FilterGroup group) {
        AnrTracer.begin(27745);
        // Same as updateFilterAsync, applied to a group row.
        TaskExecutor.executeFixed(new NamedTask("UPDATE-GROUP-DB") {
            @Override
            public void execute() {
                AnrTracer.begin(14015);
                getFilterRepository().updateGroup(group);
                AnrTracer.end(14015);
            }
        });
        AnrTracer.end(27745);
    }
}
