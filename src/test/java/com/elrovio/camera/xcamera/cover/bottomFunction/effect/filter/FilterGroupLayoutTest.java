/*
 * Builds a FilterGroupLayout from hand-made filters, categories and ranges and checks its position
 * maths. List position 0 is the original filter, and favourites and recommended take one position
 * each, so normal filter i sits at position 3 + i. The test checks which category each position
 * shows, the first and last position of each category, and the last position of every section.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.app.Application;
import android.util.SparseArray;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryRange;
import com.renvozo.template.bean.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The filter list's sections: the original filter, favourites, recommended, then each category's
 * range of normal filters; which category a list position shows, where a category starts and
 * ends, and after which positions a section ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterGroupLayoutTest {

    @Test
    public void positionsMapToTheirCategoriesAndCategoriesToTheirPositions() {
        FilterCategory favourites = category(-1);
        FilterCategory recommended = category(-2);
        FilterCategory natural = category(1001);
        FilterCategory classic = category(1002);
        List<Filter> normal = Arrays.asList(filter(101), filter(102), filter(201), filter(202), filter(203));
        SparseArray<FilterCategoryRange> ranges = new SparseArray<>();
        // Each range is a category, a start index in the normal list and a count: Natural covers
        // 101 and 102, Classic covers 201 to 203.
        ranges.put(1001, new FilterCategoryRange(natural, 0, 2));
        ranges.put(1002, new FilterCategoryRange(classic, 2, 3));
        FilterGroupLayout layout = new FilterGroupLayout(filter(0), null, Arrays.asList(filter(102)),
                Arrays.asList(filter(201)), favourites, recommended, normal, Arrays.asList(2, 5), ranges);
        // build() must run before any position lookup.
        layout.build();

        // 0 original, 1 favourite, 2 recommended, 3-4 Natural, 5-7 Classic
        assertSame(favourites, layout.getCategoryInfo(1));
        assertSame(recommended, layout.getCategoryInfo(2));
        // Natural's normal indexes 0 and 1 land on positions 3 and 4; Classic's indexes 2 to 4
        // land on positions 5 to 7.
        assertSame(natural, layout.getCategoryInfo(3));
        assertSame(natural, layout.getCategoryInfo(4));
        assertSame(classic, layout.getCategoryInfo(5));
        assertSame(classic, layout.getCategoryInfo(7));
        // Position 8 is past the last filter, so no category is returned.
        assertNull(layout.getCategoryInfo(8));
        assertEquals(3, layout.getCategoryStartPosition(1001));
        assertEquals(4, layout.getCategoryEndPosition(1001));
        assertEquals(5, layout.getCategoryStartPosition(1002));
        assertEquals(7, layout.getCategoryEndPosition(1002));
        // A category with no range gives 0 as its end position.
        assertEquals(0, layout.getCategoryEndPosition(1009));
        // The section ends are favourites at 1, recommended at 2, Natural at 4 and Classic at 7.
        assertEquals(Arrays.asList(1, 2, 4, 7), new ArrayList<>(layout.getAllFilterGroupIndexs()));
    }

    /**
     * Only the id is set; the layout is told which category is which by object identity.
     */
    private static FilterCategory category(int id) {
        FilterCategory category = new FilterCategory();
        category.setCategoryId(id);
        return category;
    }

    private static Filter filter(int id) {
        Filter filter = new Filter();
        filter.setFilterId(id);
        return filter;
    }
}
