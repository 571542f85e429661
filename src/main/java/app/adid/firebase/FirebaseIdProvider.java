/*
 * Supplies the Firebase Analytics app instance ID as an IdInfo. get() asks FirebaseAnalytics for
 * the ID and converts the result on the injected executor, tagging it with the provider name
 * "firebase" and a limit-ad-tracking flag of false. The FirebaseAnalytics instance is fetched on
 * the first get() and reused after that.
 */
package app.adid.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.concurrent.ExecutorService;

import app.adid.IdProvider;

public final class FirebaseIdProvider implements IdProvider {
    public static final String PROVIDER_NAME = "firebase";
    private final Context context;
    private final ExecutorService executor;
    private FirebaseAnalytics analytics;

    public FirebaseIdProvider(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public boolean isEnabled() {
        // Reports the provider as disabled in every case.
        AnrTracer.enter(55286);
        AnrTracer.exit(55286);
        return false;
    }

    private FirebaseAnalytics getAnalytics() {
        AnrTracer.enter(55285);
        // Looked up once, then kept in the field for later calls.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
        FirebaseAnalytics analytics = this.analytics;
        AnrTracer.exit(55285);
        return analytics;
    }

    @NonNull
    @Override
    public Task<IdInfo> get() {
        AnrTracer.enter(55287);
        Task<IdInfo> result = getAnalytics().getAppInstanceId()
                .continueWith(executor, new Continuation<String, IdInfo>() {
                    @Override
                    public IdInfo then(@NonNull Task<String> task) throws Exception {
                        AnrTracer.enter(55224);
                        // getResult() throws if the ID lookup failed, which makes the returned
                        // task fail as well. A null ID also fails the task, through the null check
                        // in setId.
                        String id = task.getResult();
                        IdInfo idInfo = IdInfo.newBuilder()
                                .setId(id)
                                .setLimitAdTrackingEnabled(false)
                                .setProviderName(PROVIDER_NAME)
                                .build();
                        AnrTracer.exit(55224);
                        return idInfo;
                    }
                });
        AnrTracer.exit(55287);
        return result;
    }

    @Override
    public String getKey() {
        // The key "fiid" is different from the provider name "firebase" stored in each IdInfo.
        AnrTracer.enter(55288);
        AnrTracer.exit(55288);
        return "fiid";
    }
}
