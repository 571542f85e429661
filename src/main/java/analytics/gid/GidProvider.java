/*
 * Reads the analytics GID on the supplied executor and wraps it in an IdInfo whose provider name
 * is SOURCE_NAME and whose ad-tracking limit is off. Because get() goes through Tasks.call with
 * that executor, the lookup runs off the caller's thread and the result arrives as a Task.
 * isEnabled() reports false unconditionally, and getKey() returns the same "gid" string as
 * GID_KEY.
 */
package analytics.gid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renvozo.library.analytics.AnalyticsFacade;

import app.adid.IdProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class GidProvider implements IdProvider {
    public static final String SOURCE_NAME = "acme";

    private final Context context;
    private final ExecutorService executor;

    public GidProvider(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    @NonNull
    public String getKey() {
        return "gid";
    }

    @Override
    @NonNull
    public Task<IdInfo> get() {
        Task<IdInfo> task = Tasks.call(executor, new Callable<IdInfo>() {
            @Override
            public IdInfo call() throws Exception {
                String gid = AnalyticsFacade.getGid();

                IdInfo.Builder builder = IdInfo.newBuilder();
                builder.setLimitAdTrackingEnabled(false);
                builder.setProviderName(SOURCE_NAME);
                // A missing GID becomes an empty ID, so setId never receives null.
                if (gid != null) {
                    builder.setId(gid);
                } else {
                    builder.setId("");
                }

                return builder.build();
            }
        });

        return task;
    }
}
