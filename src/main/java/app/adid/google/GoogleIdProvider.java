/*
 * Reads the Google advertising ID and its limit-ad-tracking setting and wraps them in an IdInfo
 * tagged with the provider name "google". The lookup runs inside a task on the injected executor,
 * so get() returns immediately and the result arrives through the Task.
 */
package app.adid.google;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.adid.IdProvider;

final class GoogleIdProvider implements IdProvider {
    public static final String PROVIDER_NAME = "google";
    private final Context context;
    private final ExecutorService executor;

    GoogleIdProvider(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    @NonNull
    public Task<IdInfo> get() {
        AnrTracer.enter(55290);
        Task<IdInfo> task = Tasks.call(executor, new Callable<IdInfo>() {
            @Override
            public IdInfo call() throws Exception {
                AnrTracer.enter(55268);
                // getAdvertisingIdInfo is a blocking call, which is why it runs on the executor.
                // Any exception it throws fails the returned task.
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                IdInfo idInfo = IdInfo.newBuilder()
                        .setId(info.getId())
                        .setProviderName(PROVIDER_NAME)
                        .setLimitAdTrackingEnabled(info.isLimitAdTrackingEnabled())
                        .build();
                AnrTracer.exit(55268);
                return idInfo;
            }
        });
        AnrTracer.exit(55290);
        return task;
    }

    @Override
    @NonNull
    public String getKey() {
        AnrTracer.enter(55291);
        AnrTracer.exit(55291);
        return "adid";
    }

    @Override
    public boolean isEnabled() {
        // Reports the provider as disabled even when the ID could be read.
        AnrTracer.enter(55289);
        AnrTracer.exit(55289);
        return false;
    }
}
