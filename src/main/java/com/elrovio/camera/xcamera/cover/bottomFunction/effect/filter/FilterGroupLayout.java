package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.util.SparseArray;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryRange;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Filter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * description:相机滤镜列表的布局信息，按原图、预设、收藏、推荐、普通滤镜的顺序排列
 */
public final class FilterGroupLayout {
    @Nullable
    private CopyOnWriteArrayList<Integer> allFilterGroupIndexs;
    @Nullable
    private CopyOnWriteArrayList<Filter> allFilterList;
    private int originalIndex;
    private int presetIndex;
    private int collectionEndIndex;
    private int recommendEndIndex;
    private int recommendStartIndex;
    private int normalStartIndex;
    @Nullable
    private Filter originalFilter;
    @Nullable
    private Filter presetFilter;
    @Nullable
    private List<Filter> collections;
    @Nullable
    private List<Filter> recommends;
    @Nullable
    private FilterCategory collectionCategoryInfo;
    @Nullable
    private FilterCategory recommendCategoryInfo;
    @Nullable
    private List<Filter> normalFilters;
    @Nullable
    private List<Integer> normalGroupEndIndexs;
    @Nullable
    private SparseArray<FilterCategoryRange> categoryRanges;

    public FilterGroupLayout() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public FilterGroupLayout(@Nullable Filter originalFilter, @Nullable Filter presetFilter, @Nullable List<Filter> collections, @Nullable List<Filter> recommends, @Nullable FilterCategory collectionCategoryInfo, @Nullable FilterCategory recommendCategoryInfo, @Nullable List<Filter> normalFilters, @Nullable List<Integer> normalGroupEndIndexs, @Nullable SparseArray<FilterCategoryRange> categoryRanges) {
        this.originalFilter = originalFilter;
        this.presetFilter = presetFilter;
        this.collections = collections;
        this.recommends = recommends;
        this.collectionCategoryInfo = collectionCategoryInfo;
        this.recommendCategoryInfo = recommendCategoryInfo;
        this.normalFilters = normalFilters;
        this.normalGroupEndIndexs = normalGroupEndIndexs;
        this.categoryRanges = categoryRanges;
    }

    // Kotlin default-argument constructor: each set bit of mask replaces the matching argument with null
    public FilterGroupLayout(Filter originalFilter, Filter presetFilter, List collections, List recommends, FilterCategory collectionCategoryInfo, FilterCategory recommendCategoryInfo, List normalFilters, List normalGroupEndIndexs, SparseArray categoryRanges, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : originalFilter, (mask & 2) != 0 ? null : presetFilter, (mask & 4) != 0 ? null : collections, (mask & 8) != 0 ? null : recommends, (mask & 16) != 0 ? null : collectionCategoryInfo, (mask & 32) != 0 ? null : recommendCategoryInfo, (mask & 64) != 0 ? null : normalFilters, (mask & 128) != 0 ? null : normalGroupEndIndexs, (mask & 256) != 0 ? null : categoryRanges);
    }

    public final boolean isCollectionPosition(int position) {
        AnrTracer.enter(2002);
        if (position != 0 && position <= this.collectionEndIndex) {
            AnrTracer.exit(2002);
            return true;
        }
        AnrTracer.exit(2002);
        return false;
    }

    public final boolean isInCollections(int filterId) {
        AnrTracer.enter(2008);
        List list = this.collections;
        Object found = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Filter) element).getFilterId() == filterId) {
                    found = element;
                    break;
                }
            }
            found = (Filter) found;
        }
        if (found != null) {
            AnrTracer.exit(2008);
            return true;
        }
        AnrTracer.exit(2008);
        return false;
    }

    public final boolean isNormalPosition(int position) {
        AnrTracer.enter(2004);
        if (position >= this.normalStartIndex) {
            AnrTracer.exit(2004);
            return true;
        }
        AnrTracer.exit(2004);
        return false;
    }

    public final boolean isRecommendPosition(int position) {
        AnrTracer.enter(2003);
        boolean z = false;
        if (position > this.collectionEndIndex && position <= this.recommendEndIndex) {
            z = true;
        }
        AnrTracer.exit(2003);
        return z;
    }

    public final boolean isInRecommends(int filterId) {
        AnrTracer.enter(2009);
        List list = this.recommends;
        Object found = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Filter) element).getFilterId() == filterId) {
                    found = element;
                    break;
                }
            }
            found = (Filter) found;
        }
        if (found != null) {
            AnrTracer.exit(2009);
            return true;
        }
        AnrTracer.exit(2009);
        return false;
    }

    public final void resetAlpha(boolean isResetInCamera) {
        AnrTracer.enter(2007);
        List<Filter> list = this.collections;
        if (list != null) {
            for (Filter filter : list) {
                filter.resetAlpha(isResetInCamera);
            }
        }
        list = this.recommends;
        if (list != null) {
            for (Filter filter : list) {
                filter.resetAlpha(isResetInCamera);
            }
        }
        list = this.normalFilters;
        if (list != null) {
            for (Filter filter : list) {
                filter.resetAlpha(isResetInCamera);
            }
        }
        AnrTracer.exit(2007);
    }

    public final void setAllFilterGroupIndexs(@Nullable CopyOnWriteArrayList<Integer> allFilterGroupIndexs) {
        AnrTracer.enter(1980);
        this.allFilterGroupIndexs = allFilterGroupIndexs;
        AnrTracer.exit(1980);
    }

    public final void setAllFilterList(@Nullable CopyOnWriteArrayList<Filter> allFilterList) {
        AnrTracer.enter(1982);
        this.allFilterList = allFilterList;
        AnrTracer.exit(1982);
    }

    public final void setCategoryRanges(@Nullable SparseArray<FilterCategoryRange> categoryRanges) {
        AnrTracer.enter(2027);
        this.categoryRanges = categoryRanges;
        AnrTracer.exit(2027);
    }

    public final void setCollectionCategoryInfo(@Nullable FilterCategory collectionCategoryInfo) {
        AnrTracer.enter(2019);
        this.collectionCategoryInfo = collectionCategoryInfo;
        AnrTracer.exit(2019);
    }

    public final void setCollectionEndIndex(int collectionEndIndex) {
        AnrTracer.enter(1988);
        this.collectionEndIndex = collectionEndIndex;
        AnrTracer.exit(1988);
    }

    public final void setCollections(@Nullable List<Filter> collections) {
        AnrTracer.enter(2015);
        this.collections = collections;
        AnrTracer.exit(2015);
    }

    public final void setNormalFilters(@Nullable List<Filter> normalFilters) {
        AnrTracer.enter(2023);
        this.normalFilters = normalFilters;
        AnrTracer.exit(2023);
    }

    public final void setNormalGroupEndIndexs(@Nullable List<Integer> normalGroupEndIndexs) {
        AnrTracer.enter(2025);
        this.normalGroupEndIndexs = normalGroupEndIndexs;
        AnrTracer.exit(2025);
    }

    public final void setNormalStartIndex(int normalStartIndex) {
        AnrTracer.enter(1994);
        this.normalStartIndex = normalStartIndex;
        AnrTracer.exit(1994);
    }

    public final void setOriginalFilter(@Nullable Filter originalFilter) {
        AnrTracer.enter(2011);
        this.originalFilter = originalFilter;
        AnrTracer.exit(2011);
    }

    public final void setOriginalIndex(int originalIndex) {
        AnrTracer.enter(1984);
        this.originalIndex = originalIndex;
        AnrTracer.exit(1984);
    }

    public final void setPresetFilter(@Nullable Filter presetFilter) {
        AnrTracer.enter(2013);
        this.presetFilter = presetFilter;
        AnrTracer.exit(2013);
    }

    public final void setPresetIndex(int presetIndex) {
        AnrTracer.enter(1986);
        this.presetIndex = presetIndex;
        AnrTracer.exit(1986);
    }

    public final void setRecommendCategoryInfo(@Nullable FilterCategory recommendCategoryInfo) {
        AnrTracer.enter(2021);
        this.recommendCategoryInfo = recommendCategoryInfo;
        AnrTracer.exit(2021);
    }

    public final void setRecommendEndIndex(int recommendEndIndex) {
        AnrTracer.enter(1990);
        this.recommendEndIndex = recommendEndIndex;
        AnrTracer.exit(1990);
    }

    public final void setRecommendStartIndex(int recommendStartIndex) {
        AnrTracer.enter(1992);
        this.recommendStartIndex = recommendStartIndex;
        AnrTracer.exit(1992);
    }

    public final void setRecommends(@Nullable List<Filter> recommends) {
        AnrTracer.enter(2017);
        this.recommends = recommends;
        AnrTracer.exit(2017);
    }

    public final void build() {
        AnrTracer.enter(1995);
        CopyOnWriteArrayList<Integer> groupIndexs = new CopyOnWriteArrayList<>();
        List<Filter> list = this.collections;
        int presetCount = 0;
        int collectionCount;
        if (list != null) {
            collectionCount = list.size();
        } else {
            collectionCount = 0;
        }
        list = this.recommends;
        int recommendCount;
        if (list != null) {
            recommendCount = list.size();
        } else {
            recommendCount = 0;
        }
        if (this.presetFilter != null) {
            presetCount = 1;
        }
        int collectionEnd = collectionCount + presetCount;
        this.collectionEndIndex = collectionEnd;
        this.presetIndex = presetCount;
        int recommendEnd = collectionEnd + recommendCount;
        this.recommendEndIndex = recommendEnd;
        this.normalStartIndex = recommendEnd;
        groupIndexs.add(Integer.valueOf(collectionEnd));
        groupIndexs.add(Integer.valueOf(this.recommendEndIndex));
        int normalStart = this.normalStartIndex;
        List<Integer> groupEndIndexs = this.normalGroupEndIndexs;
        if (groupEndIndexs != null) {
            if (groupEndIndexs.isEmpty()) {
                groupEndIndexs = null;
            }
            if (groupEndIndexs != null) {
                for (int endIndex : groupEndIndexs) {
                    groupIndexs.add(Integer.valueOf(endIndex + normalStart));
                }
            }
        }
        this.allFilterGroupIndexs = groupIndexs;
        CopyOnWriteArrayList<Filter> filters = new CopyOnWriteArrayList<>();
        Filter filter = this.originalFilter;
        if (filter != null) {
            filters.add(filter);
        }
        filter = this.presetFilter;
        if (filter != null) {
            filters.add(filter);
        }
        list = this.collections;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                filters.addAll(list);
            }
        }
        list = this.recommends;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                filters.addAll(list);
            }
        }
        list = this.normalFilters;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                filters.addAll(list);
            }
        }
        for (Filter item : filters) {
            item.setAlphaInBeauty(item.getFilterDefaultAlpha());
        }
        this.allFilterList = filters;
        AnrTracer.exit(1995);
    }

    @Nullable
    public final CopyOnWriteArrayList<Integer> getAllFilterGroupIndexs() {
        AnrTracer.enter(1979);
        CopyOnWriteArrayList<Integer> groupIndexs = this.allFilterGroupIndexs;
        AnrTracer.exit(1979);
        return groupIndexs;
    }

    @Nullable
    public final CopyOnWriteArrayList<Filter> getAllFilterList() {
        AnrTracer.enter(1981);
        CopyOnWriteArrayList<Filter> filters = this.allFilterList;
        AnrTracer.exit(1981);
        return filters;
    }

    @Nullable
    public final FilterCategory getCategoryInfo(int position) {
        AnrTracer.enter(2000);
        List list = this.collections;
        int presetCount = 0;
        int collectionCount;
        int recommendCount;
        if (list != null) {
            collectionCount = list.size();
        } else {
            collectionCount = 0;
        }
        list = this.recommends;
        if (list != null) {
            recommendCount = list.size();
        } else {
            recommendCount = 0;
        }
        if (this.presetFilter != null) {
            presetCount = 1;
        }
        int index = position - 1;
        if (index < presetCount) {
            FilterCategory filterCategory = this.collectionCategoryInfo;
            AnrTracer.exit(2000);
            return filterCategory;
        } else if (index < collectionCount + presetCount) {
            FilterCategory filterCategory = this.collectionCategoryInfo;
            AnrTracer.exit(2000);
            return filterCategory;
        } else if (index - presetCount - collectionCount < recommendCount) {
            FilterCategory filterCategory = this.recommendCategoryInfo;
            AnrTracer.exit(2000);
            return filterCategory;
        } else {
            SparseArray<FilterCategoryRange> ranges = this.categoryRanges;
            if (ranges != null) {
                int rangeCount = ranges.size();
                for (int rangeIndex = 0; rangeIndex < rangeCount; rangeIndex++) {
                    FilterCategoryRange range = ranges.valueAt(rangeIndex);
                    if (range != null && range.containsPosition(index - collectionCount - presetCount - recommendCount)) {
                        FilterCategory category = range.getCategory();
                        AnrTracer.exit(2000);
                        return category;
                    }
                }
            }
            AnrTracer.exit(2000);
            return null;
        }
    }

    @Nullable
    public final SparseArray<FilterCategoryRange> getCategoryRanges() {
        AnrTracer.enter(2026);
        SparseArray<FilterCategoryRange> ranges = this.categoryRanges;
        AnrTracer.exit(2026);
        return ranges;
    }

    @Nullable
    public final FilterCategory getCollectionCategoryInfo() {
        AnrTracer.enter(2018);
        FilterCategory filterCategory = this.collectionCategoryInfo;
        AnrTracer.exit(2018);
        return filterCategory;
    }

    public final int getCollectionEndIndex() {
        AnrTracer.enter(1987);
        int value = this.collectionEndIndex;
        AnrTracer.exit(1987);
        return value;
    }

    public final int getCollectionFilterPosition(int filterId) {
        AnrTracer.enter(1997);
        List list = this.collections;
        int position = -1;
        if (list != null) {
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (filterId == ((Filter) element).getFilterId()) {
                    position = index;
                }
                index = nextIndex;
            }
        }
        if (position != -1 && this.presetFilter != null) {
            position++;
        }
        if (position == -1) {
            AnrTracer.exit(1997);
            return -1;
        } else if (this.originalFilter != null) {
            position++;
            AnrTracer.exit(1997);
            return position;
        } else {
            AnrTracer.exit(1997);
            return position;
        }
    }

    @Nullable
    public final List<Filter> getCollections() {
        AnrTracer.enter(2014);
        List<Filter> list = this.collections;
        AnrTracer.exit(2014);
        return list;
    }

    @Nullable
    public final Filter findFilter(int filterId) {
        AnrTracer.enter(2001);
        if (filterId == 0) {
            Filter filter = this.originalFilter;
            AnrTracer.exit(2001);
            return filter;
        } else if (filterId == -17111) {
            Filter filter = this.presetFilter;
            AnrTracer.exit(2001);
            return filter;
        } else {
            Object found = null;
            List list = this.normalFilters;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object element = iterator.next();
                    if (filterId == ((Filter) element).getFilterId()) {
                        found = element;
                        break;
                    }
                }
                found = (Filter) found;
            }
            AnrTracer.exit(2001);
            return (Filter) found;
        }
    }

    public final int getCategoryStartPosition(int categoryId) {
        AnrTracer.enter(1999);
        SparseArray<FilterCategoryRange> ranges = this.categoryRanges;
        if (ranges != null) {
            FilterCategoryRange range = ranges.get(categoryId);
            if (range != null) {
                int position = range.getCount();
                if (this.originalFilter != null) {
                    position++;
                }
                List list = this.collections;
                if (list != null) {
                    position += list.size();
                }
                if (this.presetFilter != null) {
                    position++;
                }
                List recommendList = this.recommends;
                position = recommendList != null ? position + recommendList.size() : position;
                AnrTracer.exit(1999);
                return position;
            }
        }
        AnrTracer.exit(1999);
        return 0;
    }

    /**
     * The list position of the category's last filter, 0 for a category that has no range.
     */
    public final int getCategoryEndPosition(int categoryId) {
        FilterCategoryRange range = this.categoryRanges != null ? this.categoryRanges.get(categoryId) : null;
        return range == null ? 0 : getCategoryStartPosition(categoryId) + range.getSize() - 1;
    }

    public final int getNormalFilterPosition(int filterId) {
        AnrTracer.enter(1996);
        List list = this.normalFilters;
        int position = -1;
        if (list != null) {
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (filterId == ((Filter) element).getFilterId()) {
                    position = index;
                }
                index = nextIndex;
            }
        }
        if (position == -1) {
            AnrTracer.exit(1996);
            return 0;
        }
        if (this.originalFilter != null) {
            position++;
        }
        List collectionList = this.collections;
        if (collectionList != null) {
            position += collectionList.size();
        }
        if (this.presetFilter != null) {
            position++;
        }
        List recommendList = this.recommends;
        if (recommendList != null) {
            position += recommendList.size();
        }
        AnrTracer.exit(1996);
        return position;
    }

    @Nullable
    public final List<Filter> getNormalFilters() {
        AnrTracer.enter(2022);
        List<Filter> list = this.normalFilters;
        AnrTracer.exit(2022);
        return list;
    }

    @Nullable
    public final List<Integer> getNormalGroupEndIndexs() {
        AnrTracer.enter(2024);
        List<Integer> list = this.normalGroupEndIndexs;
        AnrTracer.exit(2024);
        return list;
    }

    public final int getNormalStartIndex() {
        AnrTracer.enter(1993);
        int value = this.normalStartIndex;
        AnrTracer.exit(1993);
        return value;
    }

    @Nullable
    public final Filter getOriginalFilter() {
        AnrTracer.enter(2010);
        Filter filter = this.originalFilter;
        AnrTracer.exit(2010);
        return filter;
    }

    public final int getOriginalIndex() {
        AnrTracer.enter(1983);
        int value = this.originalIndex;
        AnrTracer.exit(1983);
        return value;
    }

    @Nullable
    public final Filter getPresetFilter() {
        AnrTracer.enter(2012);
        Filter filter = this.presetFilter;
        AnrTracer.exit(2012);
        return filter;
    }

    public final int getPresetIndex() {
        AnrTracer.enter(1985);
        int value = this.presetIndex;
        AnrTracer.exit(1985);
        return value;
    }

    @Nullable
    public final FilterCategory getRecommendCategoryInfo() {
        AnrTracer.enter(2020);
        FilterCategory filterCategory = this.recommendCategoryInfo;
        AnrTracer.exit(2020);
        return filterCategory;
    }

    public final int getRecommendEndIndex() {
        AnrTracer.enter(1989);
        int value = this.recommendEndIndex;
        AnrTracer.exit(1989);
        return value;
    }

    public final int getRecommendFilterPosition(int filterId) {
        AnrTracer.enter(1998);
        List list = this.recommends;
        int found = 0;
        if (list != null) {
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (filterId == ((Filter) element).getFilterId()) {
                    found = index;
                }
                index = nextIndex;
            }
        }
        int position = found;
        if (this.originalFilter != null) {
            position = found + 1;
        }
        List collectionList = this.collections;
        if (collectionList != null) {
            position += collectionList.size();
        }
        if (this.presetFilter != null) {
            position++;
        }
        AnrTracer.exit(1998);
        return position;
    }

    public final int getRecommendStartIndex() {
        AnrTracer.enter(1991);
        int value = this.recommendStartIndex;
        AnrTracer.exit(1991);
        return value;
    }

    @Nullable
    public final List<Filter> getRecommends() {
        AnrTracer.enter(2016);
        List<Filter> list = this.recommends;
        AnrTracer.exit(2016);
        return list;
    }

    public final boolean containsFilterId(int filterId) {
        AnrTracer.enter(2006);
        List list = this.allFilterList;
        Object found = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Filter) element).getFilterId() == filterId) {
                    found = element;
                    break;
                }
            }
            found = (Filter) found;
        }
        if (found != null) {
            AnrTracer.exit(2006);
            return true;
        }
        AnrTracer.exit(2006);
        return false;
    }

    public final boolean containsFilter(@Nullable Filter filter) {
        boolean contains;
        AnrTracer.enter(2005);
        if (filter == null) {
            contains = false;
        } else {
            contains = containsFilterId(filter.getFilterId());
        }
        AnrTracer.exit(2005);
        return contains;
    }
}
