/*
 * Holds one group id and its member ids, and answers whether an id belongs to the group by
 * scanning the ids in order.
 */
package com.renvozo.library.abtesting;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * A/B test code group.
 */
public class AbCodeGroup {
    protected int groupId;
    protected int[] ids;

    public AbCodeGroup(final int groupId, final int[] ids) {
        this.groupId = groupId;
        this.ids = ids;
    }

    /**
     * A null ids array never matches, and repeated ids in the array change nothing.
     */
    protected boolean containsId(final int id) {
        AnrTracer.methodEnter(51714);
        if (this.ids == null) {
            AnrTracer.methodExit(51714);
            return false;
        }
        for (int i = 0; i < this.ids.length; ++i) {
            if (this.ids[i] == id) {
                AnrTracer.methodExit(51714);
                return true;
            }
        }
        AnrTracer.methodExit(51714);
        return false;
    }
}
