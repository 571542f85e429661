/*
 * Shows the shared network error dialog when the net-error LiveData delivers TRUE, using the
 * context given at construction. Null and false values are ignored.
 */
package com.elrovio.material.download.event;

import android.content.Context;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.widget.dialog.alert.CommonDialog;


import org.jetbrains.annotations.Nullable;

public final class ErrorDialogObserver extends NoStickLiveData.VersionedObserver<Boolean> {

    final Context context;

    /**
     * Package-private, so instances are made only inside this package, as observeNetError does.
     */
    ErrorDialogObserver(Context context) {
        this.context = context;
    }

    public void onNetError(@Nullable Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17605);
        if (bool != null) {
            bool.booleanValue();
            if (bool.booleanValue()) {
                CommonDialog.showNetworkError(this.context);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17605);
    }

    @Override
    public void onNewValue(Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17606);
        // NoStickLiveData delivers each new value here, and it is passed straight to onNetError.
        onNetError(bool);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17606);
    }
}
