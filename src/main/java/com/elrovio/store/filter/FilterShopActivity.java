/*
 * Shows the filter categories as a horizontal row of tags above a pager with one page per
 * category, and moves the pager to match the selected tag. The view model's tag event fills the
 * shared categories list, which the tag adapter and PageAdapter both read, and then the pager is
 * told to rebind. A tap on a group, whether from a page or from the search overlay, goes through
 * onGroupClick. The search overlay is built on its first opening and reused after that, and the
 * back key hides it before it leaves the store.
 */
package com.elrovio.store.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.FilterShopBinding;
import com.elrovio.beautyplus.databinding.SearchBinding;
import com.elrovio.store.FilterShopTagViewHolder;
import com.elrovio.store.filter.search.FilterSearchViewModel;
import com.elrovio.store.filter.search.SearchResult;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemSelectListener;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.elrovio.widget.title.TitleTextButton;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The filter store: the categories as tags over one page of filter groups each. A group's button
 * downloads it, or, once its filters are on the device, closes the store with its first filter as
 * the result ({@link #EXTRA_FILTER_ID}); leaving without one gives no result.
 */
public class FilterShopActivity extends BaseActivity {
    /**
     * Key under which the chosen filter's id is put in the RESULT_OK intent.
     */
    public static final String EXTRA_FILTER_ID = "EXTRA_FILTER_ID";

    private FilterShopBinding binding;
    /**
     * Null until openSearch first runs; openSearch and onBackPressed both use null to mean the
     * overlay was never built.
     */
    private SearchBinding search;
    private FilterStoreViewModel viewModel;
    private final ItemAdapter tagAdapter = new ItemAdapter(this);
    /**
     * Pages index this list by position, so getItemCount and onBindViewHolder only agree if it is
     * replaced solely in the tag observer, which then notifies the pager.
     */
    private final List<FilterCategory> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilterShopBinding.createFromParent(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // Scoped to this activity, so the model and its loaded categories outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(FilterStoreViewModel.class);
        binding.titleBar.setTitle(ResourceUtils.getString(R.string.selfie_filter_store));
        binding.titleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
        binding.titleBar.addButton(new TitleTextButton(ResourceUtils.getString(R.string.filter_store_search)) {
            @Override
            public void onClicked(View v) {
                openSearch();
            }
        }, Gravity.END | Gravity.CENTER_VERTICAL);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(tagAdapter);
        // Only afterItemUpdated acts here: the pager jumps to the tag's position without a smooth
        // scroll, so tag order must match page order, as both come from the same list.
        tagAdapter.putInterceptor(FilterCategory.class, new ItemSelectListener() {
            @Override
            public void onItemClick(Item<?> item) {
            }

            @Override
            public void afterItemUpdated(List<Object> items, int position) {
                binding.viewPager.setCurrentItem(position, false);
            }
        });
        // Starts with no pages, because categories stays empty until the tag event arrives.
        binding.viewPager.setAdapter(new PageAdapter());
        viewModel.getTagDataEvent().observe(this, list -> {
            // The list is filled before the tags are selected and the pager is notified, so every
            // page bind finds its category at the same index as its tag.
            categories.clear();
            categories.addAll(list);
            tagAdapter.setDataItems(list, FilterShopTagViewHolder.class);
            tagAdapter.selectByPosition(0);
            binding.viewPager.getAdapter().notifyDataSetChanged();
        });
        // Rebinds every page, and each bind reloads that category's groups from the manager.
        viewModel.getDataChangeEvent().observe(this, (androidx.lifecycle.Observer<Boolean>) changed ->
                binding.viewPager.getAdapter().notifyDataSetChanged());
        // The categories come back through getTagDataEvent, handled above.
        viewModel.loadCategoryList();
    }

    /**
     * A downloaded (or built-in) group closes the store with its first filter; any other starts
     * its download.
     */
    void onGroupClick(FilterGroup group) {
        // Refreshed before the state is read, so the check below sees the current state rather
        // than a stored one.
        group.refreshDownloadState();
        List<Filter> filters = group.getFilters();
        if (group.getDownloadState() == FilterGroup.DOWNLOAD_STATE_DOWNLOADED || group.getInternalState() == 1) {
            // A downloaded group with no filters does nothing: no result is set and the store
            // stays open.
            if (filters != null && !filters.isEmpty()) {
                // For a group whose filters are [A, B], A's id is returned.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER_ID, filters.get(0).getFilterId()));
                finish();
            }
        } else {
            // No result is set here; tapping the group again once its download is done returns its
            // first filter.
            NewBeautyFilterManager.getInstance().downloadFilterGroup(group, true, "store");
        }
    }

    /**
     * The search page over the store (the search layout, FilterSearchViewModel): each change of the
     * text searches the groups and filters on the device; the groups found, and those of the filters
     * found, are listed as the store lists them; with none, the names that hold the key's letters in
     * order are offered as tags, and with no such name the page says so.
     */
    private void openSearch() {
        // Listeners and observers are registered only inside this guard, so opening the search
        // again does not add duplicate observers.
        if (search == null) {
            // Attached to the root, so the overlay lies over the store until it is hidden.
            search = SearchBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
            // The same activity-scoped instance that closeSearch fetches again, so cancelSearchLog
            // reaches the model that ran the searches.
            FilterSearchViewModel searchViewModel = new ViewModelProvider(this).get(FilterSearchViewModel.class);
            ItemAdapter resultAdapter = new ItemAdapter(this);
            resultAdapter.setChildClickListener((position, item, view) -> {
                FilterGroup group = (FilterGroup) item.getData();
                // The group and category ids are logged as strings before the tap is handled like
                // a tap on a store page.
                searchViewModel.logSearchKeyword(String.valueOf(group.getGroupId()), String.valueOf(group.getCategoryId()));
                onGroupClick(group);
            });
            search.searchContent.setLayoutManager(new LinearLayoutManager(this));
            search.searchContent.setAdapter(resultAdapter);
            search.filterSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty box hides all three result views instead of searching; clearSearch
                    // and closeSearch both set the text to "", and that ends up here.
                    if (s.length() > 0) {
                        searchViewModel.search(s.toString());
                    } else {
                        search.searchContent.setVisibility(View.GONE);
                        search.tagLayout.setVisibility(View.GONE);
                        search.filterNoResult.setVisibility(View.GONE);
                    }
                }
            });
            search.clearSearch.setOnClickListener(v -> search.filterSearch.setText(""));
            search.cancelSearch.setOnClickListener(v -> closeSearch());
            searchViewModel.getLoadingEvent().observe(this, (androidx.lifecycle.Observer<Boolean>) loading ->
                    search.loading.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
            searchViewModel.getShowSearchResultEvent().observe(this, (androidx.lifecycle.Observer<SearchResult>) result -> {
                // The insertion order puts the groups matched by name first, then the groups of
                // the matched filters. A group already present, as judged by FilterGroup's equals,
                // is not added a second time.
                Set<FilterGroup> groups = new LinkedHashSet<>(result.getGroups());
                for (Filter filter : result.getFilters()) {
                    FilterGroup group = NewBeautyFilterManager.getInstance().getGroupById(filter.getGroupId());
                    // A filter whose group the manager cannot find adds nothing.
                    if (group != null) {
                        groups.add(group);
                    }
                }
                search.tagLayout.setVisibility(View.GONE);
                search.filterNoResult.setVisibility(View.GONE);
                search.searchContent.setVisibility(View.VISIBLE);
                resultAdapter.setDataItems(new ArrayList<>(groups), FilterGroupViewHolder.class);
                // Posted so the state refresh runs after the rows are bound, as on the store
                // pages.
                search.searchContent.post(() -> resultAdapter.refreshAllWithPayload(FilterGroupViewHolder.GROUP_STATE_TAG));
            });
            searchViewModel.getShowRelatedTagEvent().observe(this, (androidx.lifecycle.Observer<List<String>>) tags -> {
                search.searchContent.setVisibility(View.GONE);
                search.tagContainer.removeAllViews();
                // A null list means no suggestions, so the no-result text shows instead of the tag
                // layout.
                search.tagLayout.setVisibility(tags == null ? View.GONE : View.VISIBLE);
                search.filterNoResult.setVisibility(tags == null ? View.VISIBLE : View.GONE);
                if (tags != null) {
                    for (String tag : tags) {
                        TextView tagView = new TextView(this);
                        tagView.setText(tag);
                        // Setting the text fires afterTextChanged, which starts a new search for
                        // the tag.
                        tagView.setOnClickListener(v -> search.filterSearch.setText(tag));
                        search.tagContainer.addView(tagView);
                    }
                }
            });
        }
        search.getRoot().setVisibility(View.VISIBLE);
    }

    private void closeSearch() {
        // The search log is cancelled before the text is cleared.
        new ViewModelProvider(this).get(FilterSearchViewModel.class).cancelSearchLog();
        // Clearing the text runs the watcher's empty branch, so the next opening starts with no
        // results shown.
        search.filterSearch.setText("");
        search.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only hides it.
        if (search != null && search.getRoot().getVisibility() == View.VISIBLE) {
            closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /** One page per category: its groups, as the manager lists them. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is a vertical list built in code and sized to fill its page.
            RecyclerView page = new RecyclerView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            page.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            ItemAdapter groupAdapter = new ItemAdapter(parent.getContext());
            // Taps on a page's groups take the same path as taps on search results.
            groupAdapter.setChildClickListener((position, item, view) -> onGroupClick((FilterGroup) item.getData()));
            page.setAdapter(groupAdapter);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's view is the list made in onCreateViewHolder, so its adapter is that
            // ItemAdapter. A recycled page has its items replaced with those of the category at
            // this position.
            ItemAdapter groupAdapter = (ItemAdapter) ((RecyclerView) holder.itemView).getAdapter();
            groupAdapter.setDataItems(NewBeautyFilterManager.getInstance()
                    .getGroupsForCategory(categories.get(position).getCategoryId()), FilterGroupViewHolder.class);
            // The full bind draws each button disabled; the state refresh, once the rows are bound,
            // enables it for its group.
            holder.itemView.post(() -> groupAdapter.refreshAllWithPayload(FilterGroupViewHolder.GROUP_STATE_TAG));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
