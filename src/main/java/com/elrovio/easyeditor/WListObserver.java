/*
 * Lifecycle observer that casts each changed value to Boolean and passes it to the activity's
 * setLoading.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

// synthetic class
public final class WListObserver implements Observer {

    // enclosing class
    public final EasyEditorActivity activity;

    public WListObserver(EasyEditorActivity enclosing) {
        this.activity = enclosing;
    }

    @Override
    public final void onChanged(Object it) {
        activity.setLoading((Boolean) it);
    }
}
