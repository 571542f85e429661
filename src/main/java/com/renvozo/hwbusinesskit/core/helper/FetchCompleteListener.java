/*
 * Passes the result of a Firebase Remote Config fetch to the helper that handles it. The
 * constructor captures the config instance, the optional Firebase listener, the default Business
 * and the load callback. onComplete hands all of them, with the finished task, to
 * RemoteConfigHelper.handleFetchResult.
 */
package com.renvozo.hwbusinesskit.core.helper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.listener.FirebaseListener;

public final class FetchCompleteListener implements OnCompleteListener<Void> {
    private final FirebaseRemoteConfig firebaseConfig;
    private final FirebaseListener firebaseListener;
    private final Business defaultBusiness;
    private final RemoteConfigHelper.OnLoadListener onLoadListener;

    public FetchCompleteListener(FirebaseRemoteConfig firebaseConfig, 
                               FirebaseListener firebaseListener, 
                               Business defaultBusiness, 
                               RemoteConfigHelper.OnLoadListener onLoadListener) {
        this.firebaseConfig = firebaseConfig;
        this.firebaseListener = firebaseListener;
        this.defaultBusiness = defaultBusiness;
        this.onLoadListener = onLoadListener;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // No check is made here: handleFetchResult judges the task's success itself and allows
        // both listeners to be null.
        RemoteConfigHelper.handleFetchResult(
                firebaseConfig, 
                firebaseListener, 
                defaultBusiness, 
                onLoadListener, 
                task
        );
    }
}
