package com.renvozo.remote.config.text;

import com.renvozo.library.appcia.anr.AnrTrace;

/**
 * A search result holds no match while index is negative; clear() resets it to that state.
 */
class SearchState {
    int offset;
    int index;
    String value;

    public SearchState() {
        clear();
    }

    public boolean isFound() {
        AnrTrace.enter(53032);
        // Index zero is a real match, so the test is against negative, not positive.
        boolean z = this.index >= 0;
        AnrTrace.exit(53032);
        return z;
    }

    public void clear() {
        AnrTrace.enter(53031);
        this.offset = 0;
        this.index = -1;
        this.value = null;
        AnrTrace.exit(53031);
    }
}
