package com.elrovio.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ListItemsTest {

    private static List<String> layers() {
        return new ArrayList<>(Arrays.asList("bg", "a", "b", "c"));
    }

    @Test
    public void moveItemPutsTheItemAtTheTargetIndex() {
        List<String> list = layers();
        ListItemsKt.moveItem(list, 1, 3);
        assertEquals(Arrays.asList("bg", "b", "c", "a"), list);
        ListItemsKt.moveItem(list, 3, 1);
        assertEquals(Arrays.asList("bg", "a", "b", "c"), list);
    }

    @Test
    public void moveItemOutsideTheListChangesNothing() {
        // The layer manager moves the top layer up to index size and a group's first member down
        // to index -1; both leave the order as it is.
        List<String> list = layers();
        ListItemsKt.moveItem(list, 3, 4);
        ListItemsKt.moveItem(list, 0, -1);
        ListItemsKt.moveItem(list, -1, 2);
        assertEquals(layers(), list);
    }

    @Test
    public void getItemOrNullGivesNullOutsideTheList() {
        List<String> list = layers();
        assertEquals("a", ListItemsKt.getItemOrNull(list, 1));
        assertNull(ListItemsKt.getItemOrNull(list, -1));
        assertNull(ListItemsKt.getItemOrNull(list, 4));
    }
}
