/*
 * Exposes the advertising ID under the key "adid". It forwards get() and isEnabled() to a delegate
 * chosen once in the constructor, based on whether Google services are available.
 */
package app.adid.google;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.concurrent.ExecutorService;

import app.GoogleServices;
import app.adid.IdProvider;

public class AdIdProvider implements IdProvider {
    /**
     * Fixed at construction, so a later change in availability does not replace it.
     */
    private final IdProvider delegate;

    public AdIdProvider(Context context, ExecutorService executor) {
        // Falls back to a provider that always fails when Google services are unavailable
        if (GoogleServices.isAvailable()) {
            delegate = new GoogleIdProvider(context, executor);
        } else {
            delegate = new UnsupportedIdProvider();
        }
    }

    @Override
    @NonNull
    public Task<IdInfo> get() {
        AnrTracer.enter(55296);
        Task<IdInfo> task = delegate.get();
        AnrTracer.exit(55296);
        return task;
    }

    @Override
    @NonNull
    public String getKey() {
        // Returns "adid" whichever delegate was chosen, matching the keys both delegates return
        // themselves.
        AnrTracer.enter(55297);
        AnrTracer.exit(55297);
        return "adid";
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(55295);
        boolean enabled = delegate.isEnabled();
        AnrTracer.exit(55295);
        return enabled;
    }
}
