/*
 * Holds the state of a text search: an offset, an index that stays -1 until a match is recorded,
 * and the matched value; clear resets all three.
 */
package com.renvozo.remote.config.text;

import com.renvozo.library.appcia.anr.AnrTracer;
class SearchState {
    int offset;
    int index;
    String value;

    public SearchState() {
        clear();
    }

    public boolean isFound() {
        AnrTracer.enter(53032);
        boolean z = this.index >= 0;
        AnrTracer.exit(53032);
        return z;
    }

    public void clear() {
        AnrTracer.enter(53031);
        this.offset = 0;
        this.index = -1;
        this.value = null;
        AnrTracer.exit(53031);
    }
}
