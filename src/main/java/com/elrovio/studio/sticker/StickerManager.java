/*
 * Keeps the app's sticker catalogue in memory as a singleton whose state lives entirely in static
 * fields. Categories, groups and stickers come either from StickerRepository, after bundled
 * materials are imported when their version is newer, or from an online fetch that is merged with
 * the stored rows. buildSortList then files groups under categories and stickers under groups, and
 * the results are swapped into the static maps and lists. getDisplayGroups, getShowCategories and
 * the lookups read those fields, so initData or pullData must have run first or they see empty
 * collections. Downloads run on a shared queue whose listener stores progress and success and
 * posts to NoStickLiveData events, while single-row database writes are queued as named tasks on
 * TaskExecutor.
 */
package com.elrovio.studio.sticker;

import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadBuilderKt;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadListenerAdapter;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.repository.RepositoryListener;
import com.elrovio.repository.XRepository;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.DisplayMode;
import com.elrovio.util.ListDiffUtils;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.http.api.MaterialApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.template.bean.MaterialBase;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;
import com.elrovio.beautyplus.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements RepositoryListener so the repository layer can ask whether data is ready and can
 * pause or resume its sync checker. The private constructor and INSTANCE make every caller share
 * the same static state.
 */
public final class StickerManager implements RepositoryListener {
    public static final StickerManager INSTANCE;
    /**
     * Set to null by initData, then posted true after each successful local load, online rebuild
     * or unchanged online fetch.
     */
    private static final NoStickLiveData<Boolean> mDataChangeEvent;
    /**
     * Posted true only when the online fetch returns null; nothing here ever posts false.
     */
    private static final NoStickLiveData<Boolean> loadDataFailedEvent;
    /**
     * Receives a sticker each time its progress or stored state changes; it is always set on the
     * main thread by NotifyStickerTask.
     */
    private static final NoStickLiveData<Sticker> mProgressChangeEvent;
    /**
     * Posted once per completed sticker, whether the file was downloaded or the sticker was
     * internal and completed immediately.
     */
    private static final NoStickLiveData<Sticker> downloadSuccessEvent;
    /**
     * Carries the group of the sticker whose download started, failed or finished; the posted
     * value is null when that group is not in mStickerGroupMap.
     */
    private static final NoStickLiveData<StickerGroup> mGroupDownloadStatusEvent;
    /**
     * The three maps are keyed by group, sticker and category id. loadLocalData and PullDataTask
     * replace them as whole objects, and clearData empties them in place.
     */
    private static SparseArray<StickerGroup> mStickerGroupMap;
    private static SparseArray<Sticker> mStickerMap;
    private static SparseArray<StickerCategory> mStickerCategoryMap;
    /**
     * Categories in CategorySortComparator order, each holding the group list that buildSortList
     * assigned to it.
     */
    private static ArrayList<StickerCategory> mAllCategories;
    /**
     * Holds only groups filed under positive-id categories, block by block in category order;
     * stickers in allStickerSortList follow the same order.
     */
    private static ArrayList<StickerGroup> allGroupSortList;
    private static ArrayList<Sticker> allStickerSortList;
    /**
     * Becomes true once an online fetch returns a non-null answer, even when that answer is empty;
     * nothing in this class resets it.
     */
    private static boolean isPulled;
    /**
     * Group ids that getDisplayGroups prepends to the saved order on its next call, after which
     * the list is emptied.
     */
    private static ArrayList<Integer> tempAutoDownloadGroup;
    private static final NoStickLiveData<Sticker> customStickerEvent;
    /**
     * Guards initData so that the load task is queued only once; clearData sets it back to false
     * so that a later initData reloads everything.
     */
    private static boolean isDataInitialized;

    static {
        // Every method brackets its body with a begin and an end that share one id; early returns
        // call end first, so each begin is closed. After this block all collections start empty
        // and no event holds a value.
        AnrTracer.begin(34946);
        INSTANCE = new StickerManager();
        mDataChangeEvent = new NoStickLiveData<>();
        loadDataFailedEvent = new NoStickLiveData<>();
        mProgressChangeEvent = new NoStickLiveData<>();
        downloadSuccessEvent = new NoStickLiveData<>();
        mGroupDownloadStatusEvent = new NoStickLiveData<>();
        mStickerGroupMap = new SparseArray<>();
        mStickerMap = new SparseArray<>();
        mStickerCategoryMap = new SparseArray<>();
        mAllCategories = new ArrayList<>();
        allGroupSortList = new ArrayList<>();
        allStickerSortList = new ArrayList<>();
        tempAutoDownloadGroup = new ArrayList<>();
        customStickerEvent = new NoStickLiveData<>();
        AnrTracer.end(34946);
    }

    private StickerManager() {
    }

    /**
     * Files each group under every category it matches and each sticker under its group, sorting
     * each level, and then replaces mAllCategories, allGroupSortList and allStickerSortList. A
     * positive category matches only groups carrying its exact categoryId, so each group and
     * sticker lands in the flat lists at most once. Negative categories reuse groups that are
     * listed elsewhere. Groups whose categoryId matches no category get no rebuilt sticker list
     * and stay out of the flat lists, although they remain in the maps passed in.
     */
    private final void buildSortList(SparseArray<StickerCategory> tempMap1, SparseArray<StickerGroup> tempMap2, SparseArray<Sticker> tempMap3) {
        Object obj;
        Object obj2;
        AnrTracer.begin(34904);
        ArrayList<StickerCategory> arrayList = new ArrayList<>();
        ArrayList<StickerGroup> arrayList2 = new ArrayList<>();
        ArrayList<Sticker> arrayList3 = new ArrayList<>();
        // valuesOf gives a list of the map's values, which is sorted in place here before being
        // copied into the category list.
        ArrayList values = ViewUtils.valuesOf(tempMap1);
        CollectionsKt.sortWith(values, CategorySortComparator.INSTANCE);
        arrayList.addAll(values);
        Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            StickerCategory stickerCategory = (StickerCategory) it.next();
            // The group values are listed again for each category, so the matching costs one pass
            // over all groups per category.
            List valuesOf = ViewUtils.valuesOf(tempMap2);
            Collection arrayList5 = new ArrayList();
            Iterator it2 = valuesOf.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                StickerGroup stickerGroup = (StickerGroup) next;
                boolean z = true;
                // History (-8) and recommend (-2) groups never belong to a category.
                if (stickerGroup.getGroupId() == -8 || stickerGroup.getGroupId() == -2) {
                    z = false;
                } else if (stickerGroup.getCategoryId() == stickerCategory.getCategoryId()) {
                    z = true;
                } else {
                    // Apart from a direct categoryId match, category -7 takes groups tagged 1 or
                    // 3, category -6 takes groups tagged 2 or 3, and category -5 takes any group
                    // whose paid state is not 0. For example, a group of category 12 with tag 3
                    // and paid state 0 lands in 12, -7 and -6, but not in -5.
                    if (stickerCategory.getCategoryId() != -7 || !(stickerGroup.getGroupTag() == 1 || stickerGroup.getGroupTag() == 3)) {
                        if (stickerCategory.getCategoryId() != -6 || !(stickerGroup.getGroupTag() == 2 || stickerGroup.getGroupTag() == 3)) {
                            if (stickerGroup.getGroupPaidState() == 0 || stickerCategory.getCategoryId() != -5) {
                                z = false;
                            }
                        }
                    }
                }
                if (z) {
                    arrayList5.add(next);
                }
            }
            // sortedWith returns a new list, so each category owns its own list, even when the
            // same group objects appear in several categories.
            final List sortedWith = CollectionsKt.sortedWith((List) arrayList5, GroupSortComparator.INSTANCE);
            stickerCategory.setStickerGroups(sortedWith);
            // Only positive-id categories feed allGroupSortList, which keeps the flat list free of
            // the overlapping negative-category views.
            if (stickerCategory.getCategoryId() > 0) {
                arrayList2.addAll(sortedWith);
            }
            Iterator it3 = sortedWith.iterator();
            while (it3.hasNext()) {
                StickerGroup stickerGroup2 = (StickerGroup) it3.next();
                // Stickers are matched on groupId alone. A sticker whose group is absent, or is
                // filed under no category, stays in the map but appears in no group's list and not
                // in allStickerSortList.
                List valuesOf2 = ViewUtils.valuesOf(tempMap3);
                Collection arrayList6 = new ArrayList();
                Iterator it4 = valuesOf2.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (((Sticker) next2).getGroupId() == stickerGroup2.getGroupId()) {
                        arrayList6.add(next2);
                    }
                }
                // A group shared by several categories is given a freshly sorted sticker list on
                // each visit; the last assignment wins, but the content is identical each time.
                stickerGroup2.setStickerList(new ArrayList(CollectionsKt.sortedWith((List) arrayList6, StickerSortComparator.INSTANCE)));
                if (stickerCategory.getCategoryId() > 0) {
                    ArrayList stickerList = stickerGroup2.getStickerList();
                    if (stickerList != null) {
                        arrayList3.addAll(stickerList);
                    }
                }
            }
            arrayList4.add(sortedWith);
        }
        // Linear search for the first category with id -8; obj is null when there is none, and the
        // override below is then skipped.
        Iterator it5 = arrayList.iterator();
        while (true) {
            boolean z2 = false;
            if (!it5.hasNext()) {
                obj = null;
                break;
            }
            obj = it5.next();
            if (((StickerCategory) obj).getCategoryId() == -8) {
                z2 = true;
            }
            if (z2) {
                break;
            }
        }
        StickerCategory stickerCategory2 = (StickerCategory) obj;
        if (stickerCategory2 != null) {
            // Category -8 is given every flat-list group, sorted on a copy so that
            // allGroupSortList keeps its category order; InsertTimeComparator receives the flat
            // list and the category map to rank them.
            ArrayList arrayList7 = new ArrayList(arrayList2);
            CollectionsKt.sortWith(arrayList7, new InsertTimeComparator(arrayList2, tempMap1));
            stickerCategory2.setStickerGroups(arrayList7);
        }
        Iterator it6 = arrayList.iterator();
        while (true) {
            boolean z3 = false;
            if (!it6.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it6.next();
            if (((StickerCategory) obj2).getCategoryId() == -6) {
                z3 = true;
            }
            if (z3) {
                break;
            }
        }
        StickerCategory stickerCategory3 = (StickerCategory) obj2;
        if (stickerCategory3 != null) {
            // This replaces what the matching loop gave category -6. Only groups from positive-id
            // categories with tag 2 or 3 remain, so a tagged group whose own category is negative
            // drops out of -6.
            Iterable iterable = new ArrayList(arrayList2);
            Collection arrayList8 = new ArrayList();
            Iterator it7 = iterable.iterator();
            while (it7.hasNext()) {
                Object next3 = it7.next();
                StickerGroup stickerGroup3 = (StickerGroup) next3;
                if (stickerGroup3.getGroupTag() == 2 || stickerGroup3.getGroupTag() == 3) {
                    arrayList8.add(next3);
                }
            }
            stickerCategory3.setStickerGroups(CollectionsKt.sortedWith((List) arrayList8, new CategoryComparator(arrayList2, tempMap1)));
        }
        // The fields are assigned only at the end, so readers keep the previous lists until the
        // whole pass has finished.
        mAllCategories = arrayList;
        allGroupSortList = arrayList2;
        allStickerSortList = arrayList3;
        AnrTracer.end(34904);
    }

    /**
     * Merges the online categories with the stored ones through ListDiffUtils.applyDiff, whose
     * CategoryChangeListener handles additions, changes and removals. It then indexes whatever
     * applyDiff returns by category id, and a repeated id keeps the last entry.
     */
    private final SparseArray<StickerCategory> diffCategories(List<StickerCategory> mSourceOnline, List<StickerCategory> mSourceLocal) {
        AnrTracer.begin(34909);
        Iterable<StickerCategory> applyDiff = ListDiffUtils.applyDiff(mSourceOnline, mSourceLocal, new CategoryChangeListener());
        SparseArray<StickerCategory> sparseArray = new SparseArray<>();
        for (StickerCategory stickerCategory : applyDiff) {
            sparseArray.put(stickerCategory.getCategoryId(), stickerCategory);
        }
        AnrTracer.end(34909);
        return sparseArray;
    }

    /**
     * Same merge for groups, using GroupChangeListener; the resulting map is keyed by group id.
     */
    private final SparseArray<StickerGroup> diffGroups(List<Sticker> localStickers, List<StickerGroup> mSourceOnline, List<StickerGroup> mSourceLocal) {
        AnrTracer.begin(34910);
        Iterable<StickerGroup> applyDiff = ListDiffUtils.applyDiff(mSourceOnline, mSourceLocal, new GroupChangeListener());
        SparseArray<StickerGroup> sparseArray = new SparseArray<>();
        for (StickerGroup stickerGroup : applyDiff) {
            sparseArray.put(stickerGroup.getGroupId(), stickerGroup);
        }
        AnrTracer.end(34910);
        return sparseArray;
    }

    /**
     * Same merge for stickers. Null entries in the diff result are skipped rather than indexed.
     */
    private final SparseArray<Sticker> diffStickers(List<Sticker> mSourceOnline, List<Sticker> mSourceLocal) {
        AnrTracer.begin(34911);
        Iterable<Sticker> applyDiff = ListDiffUtils.applyDiff(mSourceOnline, mSourceLocal, new StickerDiffListener());
        SparseArray<Sticker> sparseArray = new SparseArray<>();
        for (Sticker sticker : applyDiff) {
            if (sticker != null) {
                sparseArray.put(sticker.getStickerId(), sticker);
            }
        }
        AnrTracer.end(34911);
        return sparseArray;
    }

    /**
     * Completes a download. The group is saved, the sticker is marked as downloaded together with
     * its source and saved, group downloads push the group to the front of the saved order, and
     * then observers and statistics are told. The repository writes here run synchronously on the
     * calling thread, unlike updateSticker and updateGroup, which queue their work. The group
     * status is recomputed only after the sticker has been marked and saved.
     */
    private final void onDownloadSuccess(Sticker sticker, int downloadForm) {
        AnrTracer.begin(34916);
        StickerGroup group = getGroup(sticker.getGroupId());
        if (group != null) {
            StickerRepository.INSTANCE.updateGroup(group);
        }
        sticker.setDownloadState(1);
        sticker.setDownloadFrom(downloadForm);
        if (downloadForm == DisplayMode.STATE.getFromGroupDownload()) {
            insertGroupToFirstIfNotExist(sticker.getGroupId());
        }
        StickerRepository.INSTANCE.updateSticker(sticker);
        postStickerUpdate(sticker);
        updateGroupDownloadStatus(sticker, false);
        downloadSuccessEvent.postValue(sticker);
        logStickerEvent("beau_sticker_download_suc", sticker);
        AnrTracer.end(34916);
    }

    /**
     * Internal stickers (internalState 1) need no file transfer, so their request is logged and
     * they are completed at once through onDownloadSuccess.
     */
    private final void downloadInternalSticker(Sticker sticker, int downloadForm) {
        AnrTracer.begin(34919);
        logStickerEvent("beau_sticker_download_req", sticker);
        onDownloadSuccess(sticker, downloadForm);
        AnrTracer.end(34919);
    }

    /**
     * Rebuilds the in-memory catalogue from the three repository tables. Categories -5 and -8 are
     * renamed from string resources in memory only, buildSortList is run, the new maps are swapped
     * in and data-changed is posted true. Because the maps are assigned after buildSortList,
     * getGroup calls made during the build still see the previous maps.
     */
    private final void loadLocalData() {
        Object obj;
        Object obj2;
        AnrTracer.begin(34903);
        SparseArray<Sticker> sparseArray = new SparseArray<>();
        SparseArray<StickerGroup> sparseArray2 = new SparseArray<>();
        SparseArray<StickerCategory> sparseArray3 = new SparseArray<>();
        for (StickerCategory stickerCategory : StickerRepository.INSTANCE.getCategories()) {
            sparseArray3.put(stickerCategory.getCategoryId(), stickerCategory);
        }
        for (StickerGroup stickerGroup : StickerRepository.INSTANCE.getGroups()) {
            sparseArray2.put(stickerGroup.getGroupId(), stickerGroup);
        }
        for (Sticker sticker : StickerRepository.INSTANCE.getStickers()) {
            sparseArray.put(sticker.getStickerId(), sticker);
        }
        // Finds the first category with id -5; if it exists, its name is overwritten with the
        // filter_shop_premium string, and nothing is written back to the repository.
        Iterator it = ViewUtils.valuesOf(sparseArray3).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StickerCategory) obj).getCategoryId() == -5) {
                break;
            }
        }
        StickerCategory stickerCategory2 = (StickerCategory) obj;
        if (stickerCategory2 != null) {
            stickerCategory2.setCategoryName(ResourceUtils.getString6(R.string.filter_shop_premium));
        }
        // The same lookup for category -8, whose name becomes the t_all string.
        Iterator it2 = ViewUtils.valuesOf(sparseArray3).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (((StickerCategory) obj2).getCategoryId() == -8) {
                break;
            }
        }
        StickerCategory stickerCategory = (StickerCategory) obj2;
        if (stickerCategory != null) {
            stickerCategory.setCategoryName(ResourceUtils.getString6(R.string.t_all));
        }
        buildSortList(sparseArray3, sparseArray2, sparseArray);
        mStickerMap = sparseArray;
        mStickerGroupMap = sparseArray2;
        mStickerCategoryMap = sparseArray3;
        notifyDataChanged(true);
        AnrTracer.end(34903);
    }

    /**
     * Uses postValue because the callers include InitTask and PullDataTask, which run on executor
     * threads.
     */
    private final void notifyDataChanged(boolean isSuccess) {
        AnrTracer.begin(34938);
        mDataChangeEvent.postValue(Boolean.valueOf(isSuccess));
        AnrTracer.end(34938);
    }

    /**
     * Hands the sticker to the main looper's handler, where NotifyStickerTask sets it on
     * mProgressChangeEvent; each progress tick queues one such task.
     */
    private final void postStickerUpdate(Sticker sticker) {
        AnrTracer.begin(34940);
        MainThreadUtils.getMainHandler().post(new NotifyStickerTask(sticker));
        AnrTracer.end(34940);
    }

    /**
     * Only the database row is deleted, on the fixed executor; the in-memory maps and lists still
     * hold the group until the next reload.
     */
    public final void deleteGroup(StickerGroup stickerGroup) {
        AnrTracer.begin(34926);
        TaskExecutor.executeFixed(new DeleteGroupTask(stickerGroup, "DELETE-STICKER"));
        AnrTracer.end(34926);
    }

    /**
     * Builds the list of groups the UI shows. The history group (-8) and the recommend group (-2)
     * are refilled first, then the group-id order is computed from saved config, pending
     * auto-downloads and first-run defaults, and that order is saved. The ids are resolved to
     * groups, with history and recommend placed in front. Side effects: tempAutoDownloadGroup is
     * emptied, the order flag may be reset, and pending groups are cleared when the order is not
     * yet synced.
     */
    public final List<StickerGroup> getDisplayGroups() {
        Object obj;
        List list;
        AnrTracer.begin(34912);
        // The maps and the flat list are read once into locals, but later getGroup calls read
        // whatever mStickerGroupMap holds at that moment.
        SparseArray<StickerGroup> sparseArray = mStickerGroupMap;
        SparseArray<Sticker> sparseArray2 = mStickerMap;
        ArrayList<StickerGroup> arrayList = allGroupSortList;
        ArrayList<StickerGroup> arrayList2 = new ArrayList<>();
        // -8 is the history group, -2 the recommend group.
        StickerGroup stickerGroup = sparseArray.get(-8);
        ArrayList arrayList3 = new ArrayList();
        // History is taken from the whole sticker map, not from the flat list, so custom stickers
        // that addToHistory put in the map are included. A sticker qualifies only if its group
        // exists, the group's needShow is 0 and the sticker is marked inHistory; the newest
        // history time comes first.
        List valuesOf = ViewUtils.valuesOf(sparseArray2);
        Collection arrayList4 = new ArrayList();
        Iterator it = valuesOf.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Sticker sticker = (Sticker) next;
            StickerGroup stickerGroup2 = sparseArray.get(sticker.getGroupId());
            if (stickerGroup2 == null || stickerGroup2.getNeedShow() != 0 || sticker.getContainInHistory() != DisplayMode.STATE.getInHistory()) {
                z = false;
            }
            if (z) {
                arrayList4.add(next);
            }
        }
        arrayList3.addAll(CollectionsKt.sortedWith((List) arrayList4, StickerHistoryComparator.INSTANCE));
        Unit unit = Unit.INSTANCE;
        if (stickerGroup != null) {
            stickerGroup.setStickerList(arrayList3);
        }
        // Recommend takes every flat-list sticker with recommend state 1, in flat-list order, so
        // stickers from groups outside positive categories never appear.
        StickerGroup stickerGroup3 = sparseArray.get(-2);
        Iterable<Sticker> iterable = allStickerSortList;
        ArrayList arrayList5 = new ArrayList();
        for (Sticker sticker2 : iterable) {
            if (sticker2.getStickerRecommendState() == 1) {
                arrayList5.add(sticker2);
            }
        }
        if (stickerGroup3 != null) {
            stickerGroup3.setStickerList(arrayList5);
        }
        // Starts from the saved order. Each pending auto-download id that is not yet present is
        // inserted at index 0, so pending [4, 7] turns saved [3] into [7, 4, 3].
        List mutableList = CollectionsKt.toMutableList(StickerConfig.INSTANCE.getGroupOrder());
        if (!tempAutoDownloadGroup.isEmpty()) {
            for (Number number : tempAutoDownloadGroup) {
                int intValue = number.intValue();
                if (!mutableList.contains(Integer.valueOf(intValue))) {
                    mutableList.add(0, Integer.valueOf(intValue));
                }
            }
            tempAutoDownloadGroup.clear();
        }
        // On a first run with no saved order, the first five groups of category -6 are moved to
        // the front. This happens only if the flat list holds at least one non-internal group. For
        // example, order [3, 9, 5] with top groups [5, 8] becomes [5, 8, 3, 9]: the ids are
        // removed, then inserted in category order.
        if (!StickerConfig.INSTANCE.isGroupOrderSaved()) {
            Iterator it2 = mAllCategories.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (((StickerCategory) obj).getCategoryId() == -6) {
                    break;
                }
            }
            StickerCategory stickerCategory = (StickerCategory) obj;
            List stickerGroups = stickerCategory != null ? stickerCategory.getStickerGroups() : null;
            Iterable take = stickerGroups != null ? CollectionsKt.take(stickerGroups, 5) : null;
            if (take != null) {
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(take, 10));
                for (Object stickerGroup4 : take) {
                    list.add(((StickerGroup) stickerGroup4).getGroupId());
                }
            } else {
                list = new ArrayList();
            }
            boolean z2 = false;
            // The instanceof test is always true for an ArrayList, so this reduces to a non-empty
            // check; an empty flat list, or one holding only internal groups, leaves the order
            // untouched.
            if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    if (((StickerGroup) it3.next()).getInternalState() != 1) {
                        z2 = true;
                        break;
                    }
                }
            }
            if (z2) {
                StickerConfig.INSTANCE.resetOrderFlag();
                Collection arrayList6 = new ArrayList();
                for (Object next2 : mutableList) {
                    if (!list.contains(Integer.valueOf(((Number) next2).intValue()))) {
                        arrayList6.add(next2);
                    }
                }
                mutableList = CollectionsKt.toMutableList(arrayList6);
                mutableList.addAll(0, list);
            }
        }
        StickerConfig stickerConfig = StickerConfig.INSTANCE;
        // When the order is not synced, groups from the saved order, or from the flat list if that
        // order is empty, are appended. A group qualifies only if it is shown, not already ordered
        // and holds a qualifying sticker. After that, internal flat-list groups that are still
        // missing are appended.
        if (!stickerConfig.isOrderSynced()) {
            List orderList = CollectionsKt.toList(stickerConfig.getSavedOrder());
            if (orderList.isEmpty()) {
                Iterable<StickerGroup> iterable2 = allGroupSortList;
                orderList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (StickerGroup stickerGroup5 : iterable2) {
                    orderList.add(stickerGroup5.getGroupId());
                }
            }
            Collection arrayList7 = new ArrayList();
            for (Object next3 : orderList) {
                int intValue2 = ((Number) next3).intValue();
                StickerGroup group = INSTANCE.getGroup(intValue2);
                Sticker sticker4 = null;
                if (group != null) {
                    Iterable stickerList = group.getStickerList();
                    if (stickerList != null) {
                        for (Object next4 : stickerList) {
                            Sticker sticker3 = (Sticker) next4;
                            // The condition groups as (downloaded AND from a group download) OR
                            // internal, so any internal sticker qualifies whatever its download
                            // state is.
                            if (sticker3.getDownloadState() == 1 && sticker3.getDownloadFrom() == DisplayMode.STATE.getFromGroupDownload() || sticker3.getInternalState() == 1) {
                                sticker4 = sticker3;
                                break;
                            }
                        }
                    }
                }
                boolean z4 = sticker4 != null;
                boolean z3 = false;
                // Requires that the group exists, that its needShow is 0, that it has a qualifying
                // sticker and that its id is not yet in the order, so no id is appended twice.
                if (group != null && group.getNeedShow() == 0 && z4 && !mutableList.contains(Integer.valueOf(intValue2))) {
                    z3 = true;
                }
                if (z3) {
                    arrayList7.add(next3);
                }
            }
            List list2 = CollectionsKt.toMutableList(arrayList7);
            StickerConfig.INSTANCE.clearPendingGroups();
            mutableList.addAll(list2);
            // Internal flat-list groups are appended last, in flat-list order, and only those
            // still missing from the order.
            ArrayList arrayList8 = new ArrayList();
            for (Object next5 : arrayList) {
                if (((StickerGroup) next5).getInternalState() == 1) {
                    arrayList8.add(next5);
                }
            }
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList8, 10));
            Iterator it5 = arrayList8.iterator();
            while (it5.hasNext()) {
                arrayList9.add(((StickerGroup) it5.next()).getGroupId());
            }
            Collection arrayList10 = new ArrayList();
            for (Object next6 : arrayList9) {
                if (!mutableList.contains(Integer.valueOf(((Number) next6).intValue()))) {
                    arrayList10.add(next6);
                }
            }
            mutableList.addAll(CollectionsKt.toMutableList(arrayList10));
        }
        // The computed order is saved on every call, even when it is unchanged.
        StickerConfig.INSTANCE.saveGroupOrder(mutableList);
        // Ids with no group in the current map are dropped from the result, but they stay in the
        // saved order.
        Iterator it6 = mutableList.iterator();
        while (it6.hasNext()) {
            StickerGroup group2 = INSTANCE.getGroup(((Number) it6.next()).intValue());
            if (group2 != null) {
                arrayList2.add(group2);
            }
        }
        // Recommend is inserted at index 0 first and history after it, so the final list reads
        // history, recommend, then the ordered groups.
        if (stickerGroup3 != null) {
            arrayList2.add(0, stickerGroup3);
            Unit unit2 = Unit.INSTANCE;
        }
        if (stickerGroup != null) {
            arrayList2.add(0, stickerGroup);
            Unit unit3 = Unit.INSTANCE;
        }
        AnrTracer.end(34912);
        return arrayList2;
    }

    public final NoStickLiveData<Sticker> getCustomStickerEvent() {
        AnrTracer.begin(34900);
        NoStickLiveData<Sticker> noStickLiveData = customStickerEvent;
        AnrTracer.end(34900);
        return noStickLiveData;
    }

    /**
     * Returns a new adapter for each call, bound to this sticker and its download source.
     */
    public final DownloadListener2 getDownloadListener(Sticker sticker, int downloadForm) {
        AnrTracer.begin(34915);
        DownloadListenerAdapter buildDownload = new DownloadBuildAction(sticker, downloadForm);
        AnrTracer.end(34915);
        return buildDownload;
    }

    public final NoStickLiveData<Sticker> getDownloadSuccessEvent() {
        AnrTracer.begin(34899);
        NoStickLiveData<Sticker> noStickLiveData = downloadSuccessEvent;
        AnrTracer.end(34899);
        return noStickLiveData;
    }

    /**
     * Resolves the saved order as it stands, without recomputing or saving it; ids missing from
     * the map are skipped.
     */
    public final List<StickerGroup> getSavedOrderGroups() {
        AnrTracer.begin(34913);
        ArrayList<StickerGroup> arrayList = new ArrayList<>();
        Iterator it = StickerConfig.INSTANCE.getGroupOrder().iterator();
        while (it.hasNext()) {
            StickerGroup group = INSTANCE.getGroup(((Number) it.next()).intValue());
            if (group != null) {
                arrayList.add(group);
            }
        }
        AnrTracer.end(34913);
        return arrayList;
    }

    /**
     * SparseArray.get returns null for an unknown id, so callers must handle null.
     */
    public final Sticker getSticker(int stickerId) {
        AnrTracer.begin(34929);
        Sticker sticker = mStickerMap.get(stickerId);
        AnrTracer.end(34929);
        return sticker;
    }

    public final StickerGroup getGroup(int groupId) {
        AnrTracer.begin(34930);
        StickerGroup stickerGroup = mStickerGroupMap.get(groupId);
        AnrTracer.end(34930);
        return stickerGroup;
    }

    /**
     * Returns the first group, in ascending key order, whose categoryId equals the argument, or
     * null when none matches. The get(keyAt(i)) call reads the same entry as the i-th value.
     */
    public final StickerGroup getGroupByCategory(int category) {
        AnrTracer.begin(34931);
        int size = mStickerGroupMap.size();
        for (int i3 = 0; i3 < size; i3++) {
            StickerGroup stickerGroup = mStickerGroupMap.get(mStickerGroupMap.keyAt(i3));
            if (!(stickerGroup == null || stickerGroup.getCategoryId() != category || stickerGroup == null)) {
                AnrTracer.end(34931);
                return stickerGroup;
            }
        }
        AnrTracer.end(34931);
        return (StickerGroup) null;
    }

    /**
     * Categories -6, -8 and -5 are always kept, even when they are empty. Category -7 is never
     * kept. Any other category is kept only when its group list is non-null and non-empty. The
     * order follows mAllCategories.
     */
    public final List<StickerCategory> getShowCategories() {
        AnrTracer.begin(34928);
        Iterable<StickerCategory> iterable = mAllCategories;
        ArrayList<StickerCategory> arrayList = new ArrayList<>();
        for (StickerCategory stickerCategory : iterable) {
            boolean z = false;
            if (stickerCategory.getCategoryId() == -6 || stickerCategory.getCategoryId() == -8 || stickerCategory.getCategoryId() == -5 || (stickerCategory.getCategoryId() != -7 && ViewUtils.intOrDefault(stickerCategory.getStickerGroups() != null ? Integer.valueOf(stickerCategory.getStickerGroups().size()) : null, 0) > 0)) {
                z = true;
            }
            if (z) {
                arrayList.add(stickerCategory);
            }
        }
        AnrTracer.end(34928);
        return arrayList;
    }

    /**
     * The target file is downloadPath followed by the material id and ".png", with no separator
     * added. For example, path "/a/" and id 12 give "/a/12.png". The queue later cancels downloads
     * by the file URL passed here.
     */
    public final AppendDownloadTask createDownloadTask(Sticker sticker) {
        AnrTracer.begin(34914);
        String fileUrl = sticker.getFileUrl();
        StringBuilder builder = new StringBuilder();
        builder.append(sticker.getDownloadPath());
        builder.append(sticker.getMaterialId().intValue());
        builder.append(".png");
        AppendDownloadTask appendDownloadTask = new AppendDownloadTask(fileUrl, builder.toString(), false, null);
        AnrTracer.end(34914);
        return appendDownloadTask;
    }

    /**
     * True when at least one group in the map has a positive id and is not internal.
     */
    public final boolean hasOnlineGroup() {
        AnrTracer.begin(34927);
        List valuesOf = ViewUtils.valuesOf(mStickerGroupMap);
        Collection arrayList = new ArrayList();
        for (Object next : valuesOf) {
            StickerGroup stickerGroup = (StickerGroup) next;
            if (stickerGroup.getGroupId() > 0 && stickerGroup.getInternalState() != 1) {
                arrayList.add(next);
            }
        }
        boolean z = false;
        if (arrayList.size() > 0) {
            z = true;
        }
        AnrTracer.end(34927);
        return z;
    }

    /**
     * InsertGroupFunc always runs on the main thread. It runs inline if the caller is already
     * there; otherwise it is posted, and the caller returns before the order is saved.
     */
    public final void insertGroupToFirstIfNotExist(int groupId) {
        AnrTracer.begin(34917);
        Function1 insertFunc = InsertGroupFunc.INSTANCE;
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            insertFunc.invoke(groupId);
        } else {
            MainThreadUtils.runOnMainThread(new InsertGroupTask(insertFunc, groupId));
        }
        AnrTracer.end(34917);
    }

    /**
     * Only the database insert is queued here; callers that need the sticker in memory, such as
     * addToHistory, add it to mStickerMap themselves.
     */
    public final void insertSticker(Sticker sticker) {
        AnrTracer.begin(34924);
        TaskExecutor.executeFixed(new InsertStickerTask(sticker, "INSERT-STICKER-DB"));
        AnrTracer.end(34924);
    }

    @Override // com.elrovio.repository.RepositoryListener
    public void resumeSync() {
        AnrTracer.begin(34906);
        XRepository.INSTANCE.getSyncChecker().resume();
        AnrTracer.end(34906);
    }

    /**
     * True only when the sticker exists, its group exists and the group's paid state is exactly 1;
     * an unknown sticker gives false through boolOrDefault.
     */
    public final boolean isPaidSticker(int stickerId) {
        AnrTracer.begin(34932);
        Sticker sticker = getSticker(stickerId);
        Boolean paid;
        if (sticker != null) {
            StickerGroup group = INSTANCE.getGroup(sticker.getGroupId());
            boolean z = true;
            if (group == null || group.getGroupPaidState() != 1) {
                z = false;
            }
            paid = Boolean.valueOf(z);
        } else {
            paid = null;
        }
        boolean boolOrDefault = ViewUtils.boolOrDefault(paid, false);
        AnrTracer.end(34932);
        return boolOrDefault;
    }

    @Override // com.elrovio.repository.RepositoryListener
    public boolean checkDataReady() {
        AnrTracer.begin(34905);
        if (!isPulled) {
            pullData();
        }
        boolean z = isPulled;
        if (z || !TextUtils.isEmpty(StickerConfig.INSTANCE.getPullToken())) {
            z = true;
        }
        AnrTracer.end(34905);
        return z;
    }

    /**
     * Formula stickers always return false. Otherwise the result is true when the group is
     * unknown, when the paid state is anything but 0, or when the sticker is custom. Unlike
     * isPaidSticker, paid state 2 or a missing group counts here: paid state 2 gives true here but
     * false there.
     */
    public final boolean isPaidOrCustomSticker(Sticker sticker) {
        boolean z;
        AnrTracer.begin(34933);
        if (sticker.isFormulaSticker()) {
            AnrTracer.end(34933);
            return false;
        }
        StickerGroup group = INSTANCE.getGroup(sticker.getGroupId());
        if (group == null || group.getGroupPaidState() != 0 || sticker.isCustom()) {
            z = true;
        } else {
            z = false;
        }
        AnrTracer.end(34933);
        return z;
    }

    /**
     * Each call queues another fetch on the cached executor.
     */
    public final void pullData() {
        AnrTracer.begin(34908);
        TaskExecutor.executeCached(new PullDataTask("Pull-Sicker-Data"));
        AnrTracer.end(34908);
    }

    /**
     * Nothing is sent for a sticker whose group is unknown. The category field carries the group's
     * category id, except for the history and recommend groups, which send fixed labels.
     */
    public final void logStickerEvent(String event, Sticker sticker) {
        AnrTracer.begin(34944);
        StickerGroup group = getGroup(sticker.getGroupId());
        if (group != null) {
            int groupId = group.getGroupId();
            String str2 = groupId != -8 ? groupId != -2 ? String.valueOf(group.getCategoryId()) : "推荐" : "历史";
            HashMap hashMap = new HashMap(8);
            hashMap.put("贴纸包ID", String.valueOf(sticker.getGroupId()));
            hashMap.put("贴纸分类ID", str2);
            hashMap.put("贴纸素材ID", String.valueOf(sticker.getStickerId()));
            StatisticsAgent.sendEvent(event, hashMap);
        }
        AnrTracer.end(34944);
    }

    public final boolean isPulled() {
        AnrTracer.begin(34935);
        boolean pulled = isPulled;
        AnrTracer.end(34935);
        return pulled;
    }

    /**
     * A running download marks the group with status -1; otherwise the group recomputes its own
     * state. The event is posted in both cases, even when the group is null.
     */
    public final void updateGroupDownloadStatus(Sticker sticker, boolean isDownloading) {
        AnrTracer.begin(34942);
        StickerGroup group = getGroup(sticker.getGroupId());
        if (isDownloading) {
            if (group != null) {
                group.setGroupDownloadStatus(-1);
            }
        } else if (group != null) {
            group.updateGroupDownloadState();
        }
        mGroupDownloadStatusEvent.postValue(group);
        AnrTracer.end(34942);
    }

    public final NoStickLiveData<Boolean> getDataChangeEvent() {
        AnrTracer.begin(34936);
        NoStickLiveData<Boolean> noStickLiveData = mDataChangeEvent;
        AnrTracer.end(34936);
        return noStickLiveData;
    }

    public final NoStickLiveData<StickerGroup> getGroupDownloadStatusEvent() {
        AnrTracer.begin(34941);
        NoStickLiveData<StickerGroup> noStickLiveData = mGroupDownloadStatusEvent;
        AnrTracer.end(34941);
        return noStickLiveData;
    }

    public final NoStickLiveData<Boolean> getLoadDataFailedEvent() {
        AnrTracer.begin(34937);
        NoStickLiveData<Boolean> noStickLiveData = loadDataFailedEvent;
        AnrTracer.end(34937);
        return noStickLiveData;
    }

    public final NoStickLiveData<Sticker> getProgressChangeEvent() {
        AnrTracer.begin(34939);
        NoStickLiveData<Sticker> noStickLiveData = mProgressChangeEvent;
        AnrTracer.end(34939);
        return noStickLiveData;
    }

    /**
     * Resets the init flag so the next initData reloads everything. isPulled,
     * tempAutoDownloadGroup and the events' last values are left as they are.
     */
    public final void clearData() {
        AnrTracer.begin(34943);
        isDataInitialized = false;
        mStickerGroupMap.clear();
        mStickerMap.clear();
        mStickerCategoryMap.clear();
        mAllCategories.clear();
        allGroupSortList.clear();
        allStickerSortList.clear();
        AnrTracer.end(34943);
    }

    /**
     * The flag is set before the task is queued, so a second call made while the load is still
     * running returns at once. setValue runs on the caller's thread and leaves the event holding
     * null until the load posts true.
     */
    public final void initData() {
        AnrTracer.begin(34901);
        if (isDataInitialized) {
            AnrTracer.end(34901);
            return;
        }
        isDataInitialized = true;
        mDataChangeEvent.setValue(null);
        TaskExecutor.executeCached(new InitTask("Init-Sticker-Manager"));
        AnrTracer.end(34901);
    }

    @Override // com.elrovio.repository.RepositoryListener
    public void pauseSync() {
        AnrTracer.begin(34907);
        XRepository.INSTANCE.getSyncChecker().pause();
        AnrTracer.end(34907);
    }

    /**
     * Runs only when the local version is below the one StickerConfig reports. It numbers the
     * categories, groups and stickers by list position, marks groups and stickers as internal,
     * links each child to its parent id and adds the extra categories and groups from config.
     * Every row is then upserted. Existing rows keep their stored sort, plus paid state for groups
     * and download and recommend state for stickers. New groups take their name from config. The
     * version is saved last.
     */
    public final void updateInternalMaterials() {
        AnrTracer.begin(34902);
        StickerConfig stickerConfig = StickerConfig.INSTANCE;
        if (stickerConfig.getLocalVersion() < stickerConfig.getOnlineVersion()) {
            StickerConfig.StickerOnlineInfo onlineInfo = stickerConfig.getOnlineInfo();
            ArrayList<StickerCategory> arrayList = new ArrayList<>();
            ArrayList<StickerGroup> arrayList2 = new ArrayList<>();
            ArrayList<Sticker> arrayList3 = new ArrayList<>();
            List data = onlineInfo.getData();
            int i2 = 0;
            for (Object next : data) {
                // Index-overflow guard from Kotlin's indexed iteration; it only fires once an
                // index passes Integer.MAX_VALUE.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ((StickerCategory) next).setCategorySort(i2);
                i2++;
            }
            arrayList.addAll(data);
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
                StickerCategory stickerCategory2 = (StickerCategory) it.next();
                List stickerGroups = stickerCategory2.getStickerGroups();
                Unit unit;
                if (stickerGroups != null) {
                    int i3 = 0;
                    for (Object obj : stickerGroups) {
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        StickerGroup stickerGroup = (StickerGroup) obj;
                        stickerGroup.setGroupSort(i3);
                        stickerGroup.setInternalState(1);
                        stickerGroup.setCategoryId(stickerCategory2.getCategoryId());
                        List stickerList = stickerGroup.getStickerList();
                        if (stickerList != null) {
                            int i4 = 0;
                            for (Object obj2 : stickerList) {
                                if (i4 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                Sticker sticker = (Sticker) obj2;
                                sticker.setStickerSort(i4);
                                sticker.setInternalState(1);
                                sticker.setGroupId(stickerGroup.getGroupId());
                                sticker.setStickerThumbnail(StickerConfig.INSTANCE.getStickerThumbnail(sticker));
                                arrayList3.add(sticker);
                                i4++;
                            }
                        }
                        arrayList2.add(stickerGroup);
                        i3++;
                    }
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                arrayList4.add(unit);
            }
            // The extra config categories are appended after numbering, so they keep whatever sort
            // they already carry unless a stored row overrides it.
            arrayList.addAll(StickerConfig.INSTANCE.getOnlineCategories());
            for (StickerCategory stickerCategory3 : arrayList) {
                StickerCategory categoryById = StickerRepository.INSTANCE.getCategoryById(stickerCategory3.getCategoryId());
                if (categoryById != null) {
                    // A stored row's sort wins over the position-based sort, so existing
                    // categories keep their place while their other fields are refreshed.
                    stickerCategory3.setCategorySort(categoryById.getCategorySort());
                    StickerRepository.INSTANCE.updateCategory(stickerCategory3);
                } else {
                    StickerRepository.INSTANCE.insertCategory(stickerCategory3);
                }
            }
            // The extra config groups are added after the loop above, so they are not marked
            // internal and do not get a position sort.
            arrayList2.addAll(StickerConfig.INSTANCE.getOnlineGroups());
            for (StickerGroup stickerGroup2 : arrayList2) {
                StickerGroup groupById = StickerRepository.INSTANCE.getGroupById(stickerGroup2.getGroupId());
                if (groupById != null) {
                    stickerGroup2.setGroupSort(groupById.getGroupSort());
                    stickerGroup2.setGroupPaidState(groupById.getGroupPaidState());
                    StickerRepository.INSTANCE.updateGroup(stickerGroup2);
                } else {
                    stickerGroup2.setGroupName(StickerConfig.INSTANCE.getGroupName(stickerGroup2.getGroupId()));
                    StickerRepository.INSTANCE.insertGroup(stickerGroup2);
                }
            }
            // Stickers are upserted last, so their groups and categories are already stored by
            // this point.
            for (Sticker sticker2 : arrayList3) {
                Sticker stickerById = StickerRepository.INSTANCE.getStickerById(sticker2.getStickerId());
                if (stickerById != null) {
                    sticker2.setStickerSort(stickerById.getStickerSort());
                    sticker2.setDownloadState(stickerById.getDownloadState());
                    sticker2.setStickerRecommendState(stickerById.getStickerRecommendState());
                    StickerRepository.INSTANCE.updateSticker(sticker2);
                } else {
                    StickerRepository.INSTANCE.insertSticker(sticker2);
                }
            }
            StickerConfig stickerConfig2 = StickerConfig.INSTANCE;
            // If anything above throws, the version is not saved and the import runs again on the
            // next init.
            stickerConfig2.saveLocalVersion(stickerConfig2.getOnlineVersion());
        }
        AnrTracer.end(34902);
    }

    /**
     * Internal stickers complete immediately. All others are queued on the shared gradient queue
     * with a listener that reports start, progress, success and failure.
     */
    public final void downloadSticker(Sticker sticker, boolean isHighPriority, int downloadForm) {
        AnrTracer.begin(34918);
        logStickerEvent("beau_sticker_download_req", sticker);
        if (sticker.getInternalState() == 1) {
            downloadInternalSticker(sticker, downloadForm);
        } else {
            // The download builder has no priority setting, so isHighPriority is not applied here.
            new DownloadTaskBuilder.DownloadBuilder().addTask(createDownloadTask(sticker),
                    MaterialSyncQueues.INSTANCE.getSyncGradientQueue(), null).start(getDownloadListener(sticker, downloadForm));
        }
        AnrTracer.end(34918);
    }

    /**
     * Marks the group as shown and fully requested, then requests every sticker not yet downloaded
     * as a group download. Because of that source, onDownloadSuccess moves the group to the front
     * of the saved order. Statistics are sent only when source is non-empty.
     */
    public final void downloadGroup(StickerGroup stickerGroup, boolean isHighPriority, String source) {
        AnrTracer.begin(34920);
        stickerGroup.setNeedShow(0);
        stickerGroup.setDownloadAllState(true);
        Iterable stickerList = stickerGroup.getStickerList();
        if (stickerList != null) {
            for (Object obj : stickerList) {
                Sticker sticker = (Sticker) obj;
                if (sticker.getDownloadState() != 1) {
                    INSTANCE.downloadSticker(sticker, isHighPriority, DisplayMode.STATE.getFromGroupDownload());
                }
            }
        }
        if (!TextUtils.isEmpty(source)) {
            HashMap hashMap = new HashMap(8);
            hashMap.put("来源", source);
            hashMap.put("贴纸分类ID", String.valueOf(stickerGroup.getCategoryId()));
            hashMap.put("贴纸包ID", String.valueOf(stickerGroup.getGroupId()));
            StatisticsAgent.sendEvent("sticker_shop_clk_download", hashMap);
        }
        AnrTracer.end(34920);
    }

    /**
     * Cancels by file URL for every sticker in the group, including ones already downloaded; a
     * null group or a null list does nothing.
     */
    public final void cancelGroupDownload(StickerGroup group) {
        AnrTracer.begin(34922);
        if (group != null) {
            Iterable stickerList = group.getStickerList();
            if (stickerList != null) {
                for (Object obj : stickerList) {
                    MaterialSyncQueues.INSTANCE.getSyncGradientQueue().cancel(((Sticker) obj).getFileUrl());
                }
            }
        }
        AnrTracer.end(34922);
    }

    /**
     * Only the database update is queued; the sticker object itself is already changed by the
     * caller.
     */
    public final void updateSticker(Sticker sticker) {
        AnrTracer.begin(34923);
        TaskExecutor.executeFixed(new UpdateStickerTask(sticker, "UPDATE-STICKER-DB"));
        AnrTracer.end(34923);
    }

    /**
     * Queued on the fixed executor, like the other single-row writes.
     */
    public final void updateGroup(StickerGroup group) {
        AnrTracer.begin(34925);
        TaskExecutor.executeFixed(new UpdateGroupTask(group, "UPDATE-STICKER-GROUP-DB"));
        AnrTracer.end(34925);
    }

    /**
     * Marks the sticker as in history with the current time and saves it; a custom sticker is
     * inserted and also put into mStickerMap so that getDisplayGroups finds it. The in-memory
     * history list is then reordered. A sticker already present moves to the front. A new sticker
     * is inserted at the front, after an eviction when the list is full. Nothing happens when the
     * history group or its list is missing.
     */
    public final void addToHistory(Sticker sticker) {
        AnrTracer.begin(34945);
        StickerGroup historyGroup = getGroup(-8);
        if (historyGroup != null) {
            ArrayList stickerList = historyGroup.getStickerList();
            if (stickerList != null) {
                Iterator it = stickerList.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Sticker) it.next()).getStickerId() == sticker.getStickerId()) {
                        break;
                    }
                    index++;
                }
                DisplayMode state = DisplayMode.STATE;
                sticker.setContainInHistory(state.getInHistory());
                sticker.setHistoryTime(System.currentTimeMillis());
                if (sticker.isCustom()) {
                    INSTANCE.insertSticker(sticker);
                    mStickerMap.put(sticker.getStickerId(), sticker);
                } else {
                    INSTANCE.updateSticker(sticker);
                }
                if (index >= 0) {
                    stickerList.remove(index);
                    stickerList.add(0, sticker);
                } else {
                    // History keeps at most 20 stickers; the oldest one is dropped.
                    if (stickerList.size() >= 20) {
                        // For example, with 20 entries the last one is removed, marked not in
                        // history with time 0 and saved, and the new sticker then brings the count
                        // back to 20.
                        Sticker removed = (Sticker) stickerList.remove(CollectionsKt.getLastIndex(stickerList));
                        removed.setContainInHistory(state.getNotInHistory());
                        removed.setHistoryTime(0L);
                        INSTANCE.updateSticker(removed);
                    }
                    stickerList.add(0, sticker);
                }
            }
        }
        AnrTracer.end(34945);
    }

    /**
     * Does nothing without a network. Candidates are non-internal, shown and available groups with
     * download type 2 while on Wi-Fi, or type 3 on any network. They are collected first and then
     * downloaded one by one.
     */
    public final void autoDownloadGroups(String source) {
        AnrTracer.begin(34934);
        if (NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            Iterable<StickerGroup> iterable = allGroupSortList;
            ArrayList<StickerGroup> arrayList = new ArrayList<>();
            for (StickerGroup stickerGroup : iterable) {
                boolean z = false;
                if (stickerGroup.getInternalState() != 1 && stickerGroup.getNeedShow() == 0 && stickerGroup.getAvailable() == DisplayMode.STATE.getAvailableState() && ((stickerGroup.getDownloadType() == 2 && NetUtil.isWifiConnected(AppContextHolder.getContext())) || stickerGroup.getDownloadType() == 3)) {
                    z = true;
                }
                if (z) {
                    arrayList.add(stickerGroup);
                }
            }
            for (StickerGroup stickerGroup2 : arrayList) {
                INSTANCE.downloadGroup(stickerGroup2, false, source);
            }
        }
        AnrTracer.end(34934);
    }

    /**
     * Cancellation is keyed on the file URL, the same URL createDownloadTask passes to the queue.
     */
    public final void cancelDownload(MaterialBase material) {
        AnrTracer.begin(34921);
        MaterialSyncQueues.INSTANCE.getSyncGradientQueue().cancel(material.getFileUrl());
        AnrTracer.end(34921);
    }

    /** Tells the sticker observers, on the main thread, that a sticker changed. */
    /**
     * What one sticker download reports: its progress goes to the sticker and its observers, a
     * success is stored and announced, and a failure clears the progress so it can be tried again.
     */
    private static final class DownloadBuildAction extends DownloadListenerAdapter {
        private final Sticker sticker;
        private final int downloadForm;

        DownloadBuildAction(Sticker sticker, int downloadForm) {
            this.sticker = sticker;
            this.downloadForm = downloadForm;
        }

        /**
         * Marks the sticker's group with status -1 while the transfer runs.
         */
        @Override
        public void onStart() {
            INSTANCE.updateGroupDownloadStatus(sticker, true);
        }

        /**
         * Each tick stores the progress on the sticker and queues a main-thread notification.
         */
        @Override
        public void onProgress(int progress) {
            sticker.setDownloadProgress(progress);
            INSTANCE.postStickerUpdate(sticker);
        }

        @Override
        public void onSuccess() {
            INSTANCE.onDownloadSuccess(sticker, downloadForm);
        }

        /**
         * The download state stays as it was. Progress returns to 0, and recomputing the group
         * status replaces the -1 that onStart set.
         */
        @Override
        public void onError(Exception e) {
            sticker.setDownloadProgress(0);
            INSTANCE.updateGroupDownloadStatus(sticker, false);
            INSTANCE.postStickerUpdate(sticker);
        }
    }

    /**
     * Runs on the main looper, posted by postStickerUpdate, which is why it can use setValue.
     */
    private static final class NotifyStickerTask implements Runnable {
        private final Sticker sticker;

        NotifyStickerTask(Sticker sticker) {
            this.sticker = sticker;
        }

        @Override
        public void run() {
            mProgressChangeEvent.setValue(sticker);
        }
    }

    /**
     * Wraps the single group in a list because the repository deletes groups in batches.
     */
    private static final class DeleteGroupTask extends NamedTask {
        private final StickerGroup group;

        DeleteGroupTask(StickerGroup group, String name) {
            super(name);
            this.group = group;
        }

        @Override
        public void execute() {
            StickerRepository.INSTANCE.deleteGroups(Collections.singletonList(group));
        }
    }

    /**
     * Runs the repository insert on the executor thread that TaskExecutor.executeFixed chose.
     */
    private static final class InsertStickerTask extends NamedTask {
        private final Sticker sticker;

        InsertStickerTask(Sticker sticker, String name) {
            super(name);
            this.sticker = sticker;
        }

        @Override
        public void execute() {
            StickerRepository.INSTANCE.insertSticker(sticker);
        }
    }

    /**
     * Runs the repository update for one sticker off the caller's thread.
     */
    private static final class UpdateStickerTask extends NamedTask {
        private final Sticker sticker;

        UpdateStickerTask(Sticker sticker, String name) {
            super(name);
            this.sticker = sticker;
        }

        @Override
        public void execute() {
            StickerRepository.INSTANCE.updateSticker(sticker);
        }
    }

    /**
     * Runs the repository update for one group off the caller's thread.
     */
    private static final class UpdateGroupTask extends NamedTask {
        private final StickerGroup group;

        UpdateGroupTask(StickerGroup group, String name) {
            super(name);
            this.group = group;
        }

        @Override
        public void execute() {
            StickerRepository.INSTANCE.updateGroup(group);
        }
    }

    /** The most recently used sticker first. */
    private static final class StickerHistoryComparator implements Comparator<Sticker> {
        static final StickerHistoryComparator INSTANCE = new StickerHistoryComparator();

        @Override
        public int compare(Sticker first, Sticker second) {
            // Arguments are swapped for descending order, so time 2000 sorts before 1000;
            // Long.compare avoids the overflow that subtracting two longs could cause.
            return Long.compare(second.getHistoryTime(), first.getHistoryTime());
        }
    }

    /** Puts the group first in the saved group order, unless it is there already. */
    private static final class InsertGroupFunc implements Function1<Integer, Unit> {
        static final InsertGroupFunc INSTANCE = new InsertGroupFunc();

        @Override
        public Unit invoke(Integer groupId) {
            // Works on a copy of the saved order and saves it only when the id was missing, so
            // repeated calls for the same group write nothing.
            List<Integer> order = new ArrayList<>(StickerConfig.INSTANCE.getGroupOrder());
            if (!order.contains(groupId)) {
                order.add(0, groupId);
                StickerConfig.INSTANCE.saveGroupOrder(order);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Carries the function and the group id to the main thread for insertGroupToFirstIfNotExist.
     */
    private static final class InsertGroupTask implements Runnable {
        private final Function1<Integer, Unit> insertFunc;
        private final int groupId;

        InsertGroupTask(Function1<Integer, Unit> insertFunc, int groupId) {
            this.insertFunc = insertFunc;
            this.groupId = groupId;
        }

        @Override
        public void run() {
            insertFunc.invoke(groupId);
        }
    }

    /** Imports the bundled stickers when they are newer, then loads what the database holds. */
    private static final class InitTask extends NamedTask {
        InitTask(String name) {
            super(name);
        }

        @Override
        public void execute() {
            // The import must run before the load so that the maps built by loadLocalData include
            // any rows it just wrote.
            INSTANCE.updateInternalMaterials();
            INSTANCE.loadLocalData();
        }
    }

    /**
     * Fetches the online sticker data and, when its version differs from the one stored, merges it
     * into the database (categories, groups and stickers numbered by their list position) and
     * rebuilds the lists. A failed fetch is reported through the load-failed event.
     */
    private static final class PullDataTask extends NamedTask {
        PullDataTask(String name) {
            super(name);
        }

        @Override
        public void execute() {
            // The stored pull token is sent as the current version; a null answer is treated as a
            // failed fetch.
            String curVersion = StickerConfig.INSTANCE.getPullToken();
            StickerConfig.StickerOnlineInfo onlineInfo = new MaterialApi().fetchStickerInfo(curVersion);
            if (onlineInfo == null) {
                loadDataFailedEvent.postValue(true);
                return;
            }
            isPulled = true;
            // isPulled is already true at this point. Empty data, or an unchanged version, just
            // reposts data-changed with the current maps left as they are.
            if (onlineInfo.getData().isEmpty() || Intrinsics.areEqual(curVersion, onlineInfo.getUpdate())) {
                INSTANCE.notifyDataChanged(true);
                return;
            }
            // The new version is stored before the merge, so a failure during the merge does not
            // refetch the same version.
            StickerConfig.setDataVersion(onlineInfo.getUpdate());
            List<StickerCategory> categories = new ArrayList<>();
            List<StickerGroup> groups = new ArrayList<>();
            List<Sticker> stickers = new ArrayList<>();
            // Every level is numbered by list position, and each child takes its parent's id.
            // Unlike the bundled import, nothing is marked internal here.
            int categorySort = 0;
            for (StickerCategory category : onlineInfo.getData()) {
                category.setCategorySort(categorySort++);
                categories.add(category);
                List<StickerGroup> categoryGroups = category.getStickerGroups();
                if (categoryGroups == null) {
                    continue;
                }
                int groupSort = 0;
                for (StickerGroup group : categoryGroups) {
                    group.setGroupSort(groupSort++);
                    group.setCategoryId(category.getCategoryId());
                    groups.add(group);
                    List<Sticker> groupStickers = group.getStickerList();
                    if (groupStickers == null) {
                        continue;
                    }
                    int stickerSort = 0;
                    for (Sticker sticker : groupStickers) {
                        sticker.setStickerSort(stickerSort++);
                        sticker.setGroupId(group.getGroupId());
                        stickers.add(sticker);
                    }
                }
            }
            // Stored stickers are read once and used for both the group diff and the sticker diff.
            List<Sticker> localStickers = StickerRepository.INSTANCE.getStickers();
            SparseArray<StickerCategory> categoryMap = INSTANCE.diffCategories(categories, StickerRepository.INSTANCE.getCategories());
            SparseArray<StickerGroup> groupMap = INSTANCE.diffGroups(localStickers, groups, StickerRepository.INSTANCE.getGroups());
            SparseArray<Sticker> stickerMap = INSTANCE.diffStickers(stickers, localStickers);
            // The merged maps are swapped in only after buildSortList, so readers keep the old
            // maps until the lists are ready.
            INSTANCE.buildSortList(categoryMap, groupMap, stickerMap);
            mStickerCategoryMap = categoryMap;
            mStickerGroupMap = groupMap;
            mStickerMap = stickerMap;
            INSTANCE.notifyDataChanged(true);
        }
    }
}
