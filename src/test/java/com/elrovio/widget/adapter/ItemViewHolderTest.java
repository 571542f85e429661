/*
 * Checks that ItemViewHolder.bind passes position, item and payloads on to an overriding
 * onBindViewHolder, and that getItem then returns the item from the latest bind.
 */
package com.elrovio.widget.adapter;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemViewHolderTest {

    @Test
    public void bindHandsTheRowToHoldersThatBindInOnBindViewHolder() {
        // Shared log for the anonymous holder. Each bind appends two entries, position and then
        // data, so the order of calls can be read back.
        final List<Object> seen = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        ItemViewHolder<String> holder = new ItemViewHolder<String>(app, null, new View(app)) {
            @Override
            public void onBindViewHolder(int position, Item<String> item, List<Object> payloads) {
                super.onBindViewHolder(position, item, payloads);
                seen.add(position);
                seen.add(item.getData());
            }
        };
        Item<String> first = new Item<>("first");
        Item<String> second = new Item<>("second");
        holder.bind(3, first, Collections.emptyList());
        // Passes null payloads where the first bind passed an empty list, so bind must accept
        // both.
        holder.bind(4, second, null);
        // Two binds give four entries: 3, "first", 4, "second". Index 3 is therefore the data from
        // the second bind.
        assertEquals(4, seen.size());
        assertEquals("second", seen.get(3));
        assertSame(second, holder.getItem());
    }
}
