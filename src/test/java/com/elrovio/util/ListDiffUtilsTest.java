/*
 * Runs ListDiffUtils.applyDiff over small Item lists and records what the listener hears. Items
 * are told apart by id, the only field onSortCompare compares. onCompareLocal says a local item is
 * still current when the versions match, and isNeedRemove says whether a local item missing online
 * may be dropped. Recorder keeps the four lists from the last onChange call.
 */
package com.elrovio.util;

import static org.junit.Assert.assertEquals;

import com.elrovio.util.common.SortableItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDiffUtilsTest {

    static final class Item implements SortableItem<Item> {
        final int id;
        final int version;
        final boolean removable;

        Item(int id, int version, boolean removable) {
            this.id = id;
            this.version = version;
            this.removable = removable;
        }

        @Override
        public boolean isNeedRemove() {
            return removable;
        }

        @Override
        public boolean onCompareLocal(Item other) {
            // Equal versions mean the online item changed nothing, so a matching pair lands in
            // remain rather than update.
            return version == other.version;
        }

        @Override
        public int onSortCompare(Item other) {
            return Integer.compare(id, other.id);
        }
    }

    static final class Recorder implements ListDiffUtils.DiffListener<List<Item>> {
        List<Item> insert;
        List<Item> update;
        List<Item> remove;
        List<Item> remain;

        @Override
        public void onChange(List<Item> insert, List<Item> update, List<Item> remove, List<Item> remain) {
            this.insert = insert;
            this.update = update;
            this.remove = remove;
            this.remain = remain;
        }
    }

    private static List<Integer> ids(List<Item> items) {
        List<Integer> ids = new ArrayList<>();
        for (Item item : items) {
            ids.add(item.id);
        }
        return ids;
    }

    @Test
    public void sortsOnlineItemsIntoInsertUpdateRemainAndRemovesOnlyRemovableLocals() {
        // Online is out of id order, so the merged order must come from sorting. Id 3 has no local
        // match (insert), id 1 differs in version (update) and id 2 has the same version (remain).
        // Local id 4 is absent online and removable (remove), while local id 5 is absent but not
        // removable.
        List<Item> online = Arrays.asList(new Item(3, 1, true), new Item(1, 2, true), new Item(2, 1, true));
        List<Item> local = Arrays.asList(new Item(1, 1, true), new Item(2, 1, true), new Item(4, 1, true), new Item(5, 1, false));
        Recorder recorder = new Recorder();

        List<Item> merged = ListDiffUtils.applyDiff(online, local, recorder);

        assertEquals(Arrays.asList(3), ids(recorder.insert));
        assertEquals(Arrays.asList(1), ids(recorder.update));
        assertEquals(Arrays.asList(2), ids(recorder.remain));
        assertEquals(Arrays.asList(4), ids(recorder.remove));
        // The local item that may not be removed stays in the merged list, in sort order.
        assertEquals(Arrays.asList(1, 2, 3, 5), ids(merged));
    }

    @Test
    public void partialListenerHearsTheChangesThroughTheDefaultFullCall() {
        final List<List<Item>> heard = new ArrayList<>();
        // Only onPartialChange is overridden; the test relies on the listener's default onChange
        // passing insert, update and remove through to it.
        ListDiffUtils.DiffListener<List<Item>> partial = new ListDiffUtils.DiffListener<List<Item>>() {
            @Override
            public void onPartialChange(List<Item> insert, List<Item> update, List<Item> remove) {
                heard.add(insert);
                heard.add(update);
                heard.add(remove);
            }
        };

        // With a null local list the single online item is an insert, and update and remove arrive
        // as empty lists, not null.
        ListDiffUtils.applyDiff(Arrays.asList(new Item(7, 1, true)), null, partial);

        assertEquals(3, heard.size());
        assertEquals(Arrays.asList(7), ids(heard.get(0)));
        assertEquals(0, heard.get(1).size());
        assertEquals(0, heard.get(2).size());
    }

    @Test
    public void withoutAnOnlineListNothingChanges() {
        Recorder recorder = new Recorder();
        List<Item> local = Arrays.asList(new Item(1, 1, true));

        // A null online list returns the local items unchanged and never calls the listener, so
        // the recorder's fields stay null.
        List<Item> merged = ListDiffUtils.applyDiff(null, local, recorder);

        assertEquals(Arrays.asList(1), ids(merged));
        assertEquals(null, recorder.insert);
    }
}
