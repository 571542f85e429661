/*
 * Shows the sticker groups of one category as a three-column grid, with an optional full-width pro
 * item first. The fragment argument "position" picks which category to show from the
 * activity-scoped StickerStoreViewModel's category list. onViewCreated sets up the grid, spacing,
 * click interceptors and observers, and each observer ends in updateGroups or an adapter refresh.
 * Clicks are passed back as events on the shared view model. The hasPro field links updateGroups
 * to the item decoration: it tells the decoration whether index 0 is the pro item.
 */
package com.elrovio.store.sticker;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.ArListBindingBase;
import com.elrovio.camera.util.CollectionUtils;
import com.elrovio.store.ProStoreViewHolder;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.prefs.SubscribePrefs;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StickerChildStoreFragment extends BottomFunctionFragment {
    /**
     * Created on first use through a ViewModelProvider on getFragmentActivity(), so any fragment
     * asking that same owner gets the same instance and sees the same events.
     */
    private final Lazy stickerStoreViewModel = LazyKt.lazy(new Function0<StickerStoreViewModel>() {
        @Override
        public StickerStoreViewModel invoke() {
            AnrTracer.begin(12498);
            StickerStoreViewModel stickerStoreViewModel = new ViewModelProvider(
                getFragmentActivity()).get(StickerStoreViewModel.class);
            AnrTracer.end(12498);
            return stickerStoreViewModel;
        }
    });
    /**
     * Inflated once per fragment instance and never reset, so a later onCreateView returns the
     * same root view and the same RecyclerView.
     */
    private final Lazy mViewBinding = LazyKt.lazy(new Function0<ArListBindingBase>() {
        @Override
        public ArListBindingBase invoke() {
            AnrTracer.begin(17260);
            ArListBindingBase binding = ArListBindingBase.inflate(getLayoutInflater());
            AnrTracer.end(17260);
            return binding;
        }
    });
    private final Lazy stickerGroupAdapter = LazyKt.lazy(new Function0<ItemAdapter>() {
        @Override
        public ItemAdapter invoke() {
            AnrTracer.begin(13548);
            ItemAdapter adapter = new ItemAdapter(getContext());
            AnrTracer.end(13548);
            return adapter;
        }
    });
    /**
     * Stays null until the category list has an entry at position; while it is null, updateGroups
     * does nothing.
     */
    private StickerCategory group;
    /**
     * Set when the fragment is built and again on every updateGroups; the item decoration reads it
     * to decide which indices form the first row.
     */
    private boolean hasPro = !SubscribePrefs.isSubscriptionValid();

    /**
     * Index into the category list; it stays 0 when there are no arguments or no "position" key.
     */
    private int position;

    private ArListBindingBase getViewBinding() {
        AnrTracer.begin(28965);
        ArListBindingBase arListBindingBase = (ArListBindingBase) this.mViewBinding.getValue();
        AnrTracer.end(28965);
        return arListBindingBase;
    }

    private ItemAdapter getGroupAdapter() {
        AnrTracer.begin(28966);
        ItemAdapter itemAdapter = (ItemAdapter) this.stickerGroupAdapter.getValue();
        AnrTracer.end(28966);
        return itemAdapter;
    }

    private StickerStoreViewModel getStickerStoreViewModel() {
        AnrTracer.begin(28964);
        StickerStoreViewModel stickerStoreViewModel = (StickerStoreViewModel) this.stickerStoreViewModel.getValue();
        AnrTracer.end(28964);
        return stickerStoreViewModel;
    }

    /**
     * Rebuilds the full item list from the current category and the current subscription state.
     * Example: with no valid subscription and 4 groups, the adapter gets 5 items, with the pro
     * placeholder at index 0.
     */
    private void updateGroups() {
        AnrTracer.begin(28969);
        StickerCategory category = this.group;
        if (category != null) {
            ItemAdapter adapter = getGroupAdapter();
            ItemCollection collection = ItemCollection.create();
            boolean showPro = !SubscribePrefs.isSubscriptionValid();
            // Written before setItems, so offsets computed for the new items see the matching
            // hasPro value.
            this.hasPro = showPro;
            if (showPro) {
                // A single placeholder item shown by the pro banner holder.
                collection.addTyped(CollectionsKt.mutableListOf(new String[]{""}), ProStoreViewHolder.class);
            }
            // Replaces the whole adapter content; the group items always follow the optional pro
            // item.
            adapter.setItems(
                collection.addTyped(category.getStickerGroups(), StickerStoreGroupViewHolder.class).getItems());
        }
        AnrTracer.end(28969);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        @Nullable Bundle bundle) {
        AnrTracer.begin(28967);
        Bundle arguments = getArguments();
        // The arguments are optional; without them the first category is shown.
        if (arguments != null) {
            this.position = arguments.getInt("position", 0);
        }
        View root = getViewBinding().getRoot();
        AnrTracer.end(28967);
        return root;
    }

    @Override
    public void onDestroyView() {
        AnrTracer.begin(28981);
        super.onDestroyView();
        // Runs after super, so views cached from the old view tree are not handed out after the
        // view is gone.
        clearViewCache();
        AnrTracer.end(28981);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        AnrTracer.begin(28968);
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getViewBinding().rv;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int itemPosition) {
                AnrTracer.begin(2031);
                // The pro item spans all 3 columns and every other item takes 1. This works only
                // if the adapter's view type for ProStoreViewHolder equals that class's hashCode.
                int spanSize = getGroupAdapter().getItemViewType(itemPosition) == ProStoreViewHolder.class.hashCode() ? 3 : 1;
                AnrTracer.end(2031);
                return spanSize;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewGroup viewGroup = getViewBinding().rv;
        viewGroup.setPadding(ViewUtils.dp2px(10), 0, ViewUtils.dp2px(10), 0);
        // The binding, and so the RecyclerView, outlives the fragment's view. Removing the old
        // decorations stops the spacing from stacking each time the view is recreated.
        while (getViewBinding().rv.getItemDecorationCount() > 0) {
            getViewBinding().rv.removeItemDecorationAt(0);
        }
        getViewBinding().rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView,
                @NotNull RecyclerView.State state) {
                AnrTracer.begin(20599);
                super.getItemOffsets(rect, view, recyclerView, state);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                // Every item gets 6dp on each side and 12dp below; only first-row items also get
                // 12dp on top. With the pro item, the first row is just index 0; for example, the
                // group at index 1 sits under the banner with no top gap. Without it, indices 0 to
                // 2 fill the first row of three columns.
                if (hasPro) {
                    if (childAdapterPosition != 0) {
                        rect.set(ViewUtils.dp2px(6), 0, ViewUtils.dp2px(6), ViewUtils.dp2px(12));
                    } else {
                        rect.set(ViewUtils.dp2px(6), ViewUtils.dp2px(12), ViewUtils.dp2px(6), ViewUtils.dp2px(12));
                    }
                } else if (childAdapterPosition == 0 || childAdapterPosition == 1 || childAdapterPosition == 2) {
                    rect.set(ViewUtils.dp2px(6), ViewUtils.dp2px(12), ViewUtils.dp2px(6), ViewUtils.dp2px(12));
                } else {
                    rect.set(ViewUtils.dp2px(6), 0, ViewUtils.dp2px(6), ViewUtils.dp2px(12));
                }
                AnrTracer.end(20599);
            }
        });
        RecyclerView rv = getViewBinding().rv;
        rv.setAdapter(getGroupAdapter());
        // The pro placeholder is the only String item, so this interceptor handles clicks on the
        // pro item alone.
        getGroupAdapter().putInterceptor(String.class, new ItemAdapter.ItemInterceptor() {
            @Override
            public boolean intercept(int itemPosition, Object obj) {
                AnrTracer.begin(9573);
                boolean result = onProItemClick(itemPosition, (String) obj);
                AnrTracer.end(9573);
                return result;
            }

            public final boolean onProItemClick(int itemPosition, String str) {
                AnrTracer.begin(9574);
                // Sends -100 on the custom sticker event for the owner of the shared view model to
                // handle.
                getStickerStoreViewModel().getCustomStickerEvent().setValue(-100);
                AnrTracer.end(9574);
                return false;
            }
        });
        getGroupAdapter().putInterceptor(StickerGroup.class, new ItemAdapter.ItemInterceptor() {
            @Override
            public boolean intercept(int itemPosition, Object obj) {
                AnrTracer.begin(41017);
                boolean result = onGroupClick(itemPosition, (StickerGroup) obj);
                AnrTracer.end(41017);
                return result;
            }

            public final boolean onGroupClick(int itemPosition, StickerGroup stickerGroup) {
                AnrTracer.begin(41018);
                // Posts the selection only when ClickThrottle says the 500 ms interval has passed,
                // so fast repeated taps do not send repeated selections.
                if (!ClickThrottle.isWithinInterval(500L)) {
                    getStickerStoreViewModel().getGroupSelectEvent().setValue(stickerGroup);
                }
                AnrTracer.end(41018);
                return false;
            }
        });
        // Bound to the view lifecycle, so observation stops when the view is destroyed. A list too
        // short for position is ignored, and the previously shown group stays.
        getStickerStoreViewModel().getCategoryList().observe(getViewLifecycleOwner(), new Observer<List<? extends StickerCategory>>() {
            @Override
            public void onChanged(List<? extends StickerCategory> list) {
                AnrTracer.begin(33513);
                if (list != null) {
                    List<? extends StickerCategory> validList = CollectionUtils.isValidListIndex(list,
                        StickerChildStoreFragment.this.position) ? list : null;
                    if (validList != null) {
                        StickerChildStoreFragment.this.group = validList.get(StickerChildStoreFragment.this.position);
                        StickerChildStoreFragment.this.updateGroups();
                    }
                }
                AnrTracer.end(33513);
            }
        });
        // Rebuilds with the current category and re-reads the subscription state, so the pro item
        // can appear or disappear without a new category list.
        getStickerStoreViewModel().getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                AnrTracer.begin(17855);
                StickerChildStoreFragment.this.updateGroups();
                AnrTracer.end(17855);
            }
        });
        // Observes the shared StickerManager download status on the view lifecycle. Each new value
        // is passed to the adapter's refreshFirstKey without a null check.
        StickerManager.INSTANCE.getGroupDownloadStatusEvent().observeLatest(getViewLifecycleOwner(), new NoStickLiveData.VersionedObserver() {
            @Override
            public void onNewValue(@Nullable Object obj) {
                AnrTracer.begin(22610);
                selectGroup((StickerGroup) obj);
                AnrTracer.end(22610);
            }

            public void selectGroup(@Nullable StickerGroup stickerGroup) {
                AnrTracer.begin(22609);
                getGroupAdapter().refreshFirstKey(stickerGroup);
                AnrTracer.end(22609);
            }
        });
        AnrTracer.end(28968);
    }

    /**
     * Map from view id to a looked-up View; it is created on the first findCachedView call.
     */
    private HashMap cachedViews;

    /**
     * Empties the cache but keeps the map, so later lookups fill it again from the current view.
     */
    public void clearViewCache() {
        AnrTracer.begin(28980);
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.end(28980);
    }

    public View findCachedView(int id) {
        AnrTracer.begin(28979);
        // The map is created on first use, so clearViewCache before any lookup has nothing to
        // clear.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // With no view yet or any more, nothing is looked up or cached and null is returned.
            if (root == null) {
                AnrTracer.end(28979);
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but it reads back as missing, so an absent id is looked
            // up again on the next call.
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        AnrTracer.end(28979);
        return view;
    }
}
