package com.elrovio.camera.makeup;

import com.elrovio.util.WebApi;

import java.util.List;

/**
 * Bridges a WebApi result back to updateEntities, together with the list captured when
 * the request was made.
 */
public final class ItemListCallback implements WebApi.ResultCallback {
    public final MakeupRepository handler;
    public final List list;

    public ItemListCallback(MakeupRepository handler, List list) {
        this.handler = handler;
        this.list = list;
    }

    @Override
    public final void onResult(int i, Object obj) {
        // The result object must be a MakeupResponse, or the cast throws.
        this.handler.updateEntities(this.list, i, (MakeupResponse) obj);
    }
}
