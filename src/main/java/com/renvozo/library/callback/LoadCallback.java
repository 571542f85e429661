/*
 * Requests loading the page at a position from a URL; BUFFER_LIMIT works out to 18.
 */
package com.renvozo.library.callback;

import com.renvozo.library.render.core.annotation.LogHolder;

public interface LoadCallback {

    int CACHE_LIMIT = 16;
    int BUFFER_LIMIT = CACHE_LIMIT + 2;

    @LogHolder
    void loadPage(int position, String url);

}
