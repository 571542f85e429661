/*
 * Stateless singleton Task failure callback; it only prints the exception's stack trace, so the
 * failure goes no further.
 */
package com.elrovio.beautyplus.start;

import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener {

    public static final FetchFailureListener INSTANCE = new FetchFailureListener();

    private FetchFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
