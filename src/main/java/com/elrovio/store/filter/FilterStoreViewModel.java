/*
 * Holds the observable state of a filter store screen and hands it to observers through LiveData
 * getters. Each LiveData is built lazily on first access and then reused, so repeated getter calls
 * return the same instance for the life of this ViewModel. loadCategoryList pulls categories from
 * the shared NewBeautyFilterManager, filters them and posts the result on the tag data stream. The
 * data change stream comes from that manager rather than being created here, while the close
 * stream is local to this ViewModel.
 */
package com.elrovio.store.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NoStickLiveData;
import com.renvozo.library.appcia.trace.MethodBeat;
import com.renvozo.template.bean.FilterGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterStoreViewModel extends AndroidViewModel {

    /**
     * Starts at -1 and keeps that value until setNeedScrollToFilterId stores a different id.
     */
    private int needScrollToFilterId = -1;

    /**
     * LazyKt.lazy runs the factory once, on the first getValue call, and later calls return that
     * same cached LiveData; the six event fields below follow this pattern.
     */
    private final Lazy tagDataEvent = LazyKt.lazy(new Function0<MutableLiveData<ArrayList<FilterCategory>>>() {
        @Override
        public MutableLiveData<ArrayList<FilterCategory>> invoke() {
            // Every method in this class brackets its body with a MethodBeat.enter and exit pair
            // using the same number, so any edit must keep both calls matched.
            MethodBeat.enter(3555);
            MutableLiveData mutableLiveData = new MutableLiveData();
            MethodBeat.exit(3555);
            return mutableLiveData;
        }
    });

    private final Lazy uiReplyEvent = LazyKt.lazy(new Function0<MutableLiveData<Integer>>() {
        @Override
        public MutableLiveData<Integer> invoke() {
            MethodBeat.enter(25623);
            MutableLiveData mutableLiveData = new MutableLiveData();
            MethodBeat.exit(25623);
            return mutableLiveData;
        }
    });

    private final Lazy toSubscribeEvent = LazyKt.lazy(new Function0<MutableLiveData<Boolean>>() {
        @Override
        public MutableLiveData<Boolean> invoke() {
            MethodBeat.enter(38406);
            MutableLiveData mutableLiveData = new MutableLiveData();
            MethodBeat.exit(38406);
            return mutableLiveData;
        }
    });

    private final Lazy subscribeResultEvent = LazyKt.lazy(new Function0<MutableLiveData<Boolean>>() {
        @Override
        public MutableLiveData<Boolean> invoke() {
            MethodBeat.enter(40669);
            MutableLiveData mutableLiveData = new MutableLiveData();
            MethodBeat.exit(40669);
            return mutableLiveData;
        }
    });

    private final Lazy shopDetailEvent = LazyKt.lazy(new Function0<MutableLiveData<FilterGroup>>() {
        @Override
        public MutableLiveData<FilterGroup> invoke() {
            MethodBeat.enter(21614);
            MutableLiveData mutableLiveData = new MutableLiveData();
            MethodBeat.exit(21614);
            return mutableLiveData;
        }
    });

    /**
     * Unlike the other events, this factory creates nothing and returns the manager singleton's
     * own stream, so its observers share it with the manager and every other user of it.
     */
    private final Lazy dataChangeEvent = LazyKt.lazy(new Function0<NoStickLiveData<Boolean>>() {
        @Override
        public NoStickLiveData<Boolean> invoke() {
            MethodBeat.enter(1811);
            NoStickLiveData<Boolean> dataChangeEvent = NewBeautyFilterManager.Companion.getInstance().getDataChangeEvent();
            MethodBeat.exit(1811);
            return dataChangeEvent;
        }
    });

    /**
     * Built fresh per ViewModel, so close signals stay local to this screen's observers.
     */
    private final Lazy closeEvent = LazyKt.lazy(new Function0<NoStickLiveData<Boolean>>() {
        @Override
        public NoStickLiveData<Boolean> invoke() {
            MethodBeat.enter(18729);
            NoStickLiveData<Boolean> noStickLiveData = new NoStickLiveData<>();
            MethodBeat.exit(18729);
            return noStickLiveData;
        }
    });

    /**
     * Replaced whole on each loadCategoryList call and never mutated in place after being posted.
     */
    private ArrayList<FilterCategory> categoryList;

    public FilterStoreViewModel(Application application) {
        super(application);
    }

    public final int getNeedScrollToFilterId() {
        MethodBeat.enter(21808);
        int filterId = this.needScrollToFilterId;
        MethodBeat.exit(21808);
        return filterId;
    }

    /**
     * The fields are typed as raw Lazy, so each getter casts getValue to the LiveData type its
     * factory builds.
     */
    public final MutableLiveData<FilterGroup> getShopDetailEvent() {
        MethodBeat.enter(21814);
        MutableLiveData<FilterGroup> mutableLiveData = (MutableLiveData) this.shopDetailEvent.getValue();
        MethodBeat.exit(21814);
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> getSubscribeResultEvent() {
        MethodBeat.enter(21813);
        MutableLiveData<Boolean> mutableLiveData = (MutableLiveData) this.subscribeResultEvent.getValue();
        MethodBeat.exit(21813);
        return mutableLiveData;
    }

    public final MutableLiveData<ArrayList<FilterCategory>> getTagDataEvent() {
        MethodBeat.enter(21810);
        MutableLiveData<ArrayList<FilterCategory>> mutableLiveData = (MutableLiveData) this.tagDataEvent.getValue();
        MethodBeat.exit(21810);
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> getToSubscribeEvent() {
        MethodBeat.enter(21812);
        MutableLiveData<Boolean> mutableLiveData = (MutableLiveData) this.toSubscribeEvent.getValue();
        MethodBeat.exit(21812);
        return mutableLiveData;
    }

    public final MutableLiveData<Integer> getUiReplyEvent() {
        MethodBeat.enter(21811);
        MutableLiveData<Integer> mutableLiveData = (MutableLiveData) this.uiReplyEvent.getValue();
        MethodBeat.exit(21811);
        return mutableLiveData;
    }

    public final void loadCategoryList() {
        MethodBeat.enter(21817);
        // The copy lets the removals below change only this list and not the list the manager
        // handed back.
        ArrayList<FilterCategory> arrayList = new ArrayList<>(NewBeautyFilterManager.Companion.getInstance().getCategoriesExcludingFavorites());
        // Removing through the iterator is what lets entries be dropped during the walk without a
        // ConcurrentModificationException.
        Iterator<FilterCategory> it = arrayList.iterator();
        while (it.hasNext()) {
            FilterCategory next = it.next();
            // For example, a category with id 3 and zero available filters is removed, one with id
            // 3 and two filters stays, and one with id -5 stays even with zero.
            FilterCategory filterCategory = next;
            // Categories -6, -7 and -5 are always kept; any other category without filters is dropped.
            if (filterCategory.getCategoryId() != -6 && filterCategory.getCategoryId() != -7 && filterCategory.getCategoryId() != -5 && NewBeautyFilterManager.Companion.getInstance().getAvailableCountInCategory(filterCategory.getCategoryId()) <= 0) {
                it.remove();
            }
        }
        this.categoryList = arrayList;
        // LiveData.setValue must run on the main thread, so callers of loadCategoryList have to be
        // on it; observers then get the filtered list.
        getTagDataEvent().setValue(this.categoryList);
        MethodBeat.exit(21817);
    }

    public final void handleEvent(Object obj, String source) {
        MethodBeat.enter(21818);
        MethodBeat.exit(21818);
    }

    /**
     * Overwrites any earlier id; it stays until changed again, because getNeedScrollToFilterId
     * does not reset it.
     */
    public final void setNeedScrollToFilterId(int needScrollToFilterId) {
        MethodBeat.enter(21809);
        this.needScrollToFilterId = needScrollToFilterId;
        MethodBeat.exit(21809);
    }

    public final NoStickLiveData<Boolean> getCloseEvent() {
        MethodBeat.enter(21816);
        NoStickLiveData<Boolean> noStickLiveData = (NoStickLiveData) this.closeEvent.getValue();
        MethodBeat.exit(21816);
        return noStickLiveData;
    }

    public final NoStickLiveData<Boolean> getDataChangeEvent() {
        MethodBeat.enter(21815);
        NoStickLiveData<Boolean> noStickLiveData = (NoStickLiveData) this.dataChangeEvent.getValue();
        MethodBeat.exit(21815);
        return noStickLiveData;
    }
}
