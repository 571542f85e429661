package app.adid.google;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renvozo.library.appcia.anr.AnrTrace;

import app.adid.IdProvider;

final class UnsupportedIdProvider implements IdProvider {
    @Override
    @NonNull
    public Task<IdInfo> get() {
        AnrTrace.enter(55253);
        // Returns an already-failed task, so callers handle this through their normal failure path
        // instead of a thrown exception.
        Task<IdInfo> task = Tasks.forException(new UnsupportedOperationException());
        AnrTrace.exit(55253);
        return task;
    }

    @Override
    public String getKey() {
        AnrTrace.enter(55254);
        AnrTrace.exit(55254);
        return "adid";
    }

    @Override
    public boolean isEnabled() {
        AnrTrace.enter(55252);
        AnrTrace.exit(55252);
        return false;
    }
}
