/*
 * Serves as the advertising ID source when Google services are unavailable. get() returns a task
 * that has already failed with an UnsupportedOperationException, and the provider reports itself
 * as disabled.
 */
package app.adid.google;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.adid.IdProvider;

final class UnsupportedIdProvider implements IdProvider {
    @Override
    @NonNull
    public Task<IdInfo> get() {
        AnrTracer.enter(55253);
        Task<IdInfo> task = Tasks.forException(new UnsupportedOperationException());
        AnrTracer.exit(55253);
        return task;
    }

    @Override
    public String getKey() {
        AnrTracer.enter(55254);
        AnrTracer.exit(55254);
        // Uses the same "adid" key as GoogleIdProvider.
        return "adid";
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(55252);
        AnrTracer.exit(55252);
        return false;
    }
}
