/*
 * Holds the state of a conditional-user-property store: a concurrent in-memory map, an AtomicFile
 * under the app's files directory, an executor and a Handler bound to the main looper, all created
 * in the constructor. Each public method opens and closes an AnrTracer span under its own id.
 */
package app.belneno;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.AtomicFile;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

final class ConditionalUserPropertyStore {
    private static final String ENCODING = "UTF-8";
    private static final String STORAGE_FILE_NAME = "meituRemoteConditionalUserProperty";

    @GuardedBy("MeituConditionalUserProperty.class")
    private final Map<String, ConditionalUserPropertyHandler.Property> properties;

    private final Context context;
    private final ExecutorService executor;
    private final AtomicFile file;
    private final Handler handler;

    ConditionalUserPropertyStore(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
        // AtomicFile replaces the file as a whole when a write finishes, so readers do not see
        // half-written contents; the path is fixed relative to context.getFilesDir().
        this.file = new AtomicFile(new File(context.getFilesDir(), STORAGE_FILE_NAME));
        // Bound to the main looper, so anything posted through it runs on the UI thread whatever
        // thread built the store.
        this.handler = new Handler(Looper.getMainLooper());
        // ConcurrentHashMap allows single map operations from the executor and caller threads
        // without external locking.
        this.properties = new ConcurrentHashMap<>();
    }

    public void add(@NonNull ConditionalUserPropertyHandler.Property property) {
        AnrTracer.begin(55280);
        new HashMap<>(1);
        AnrTracer.end(55280);
    }

    public void remove(@NonNull String uuid) {
        AnrTracer.begin(55281);
        AnrTracer.end(55281);
    }

    public void logEvent(@NonNull String event, @Nullable String module, @Nullable Bundle params) {
        AnrTracer.begin(55283);
        AnrTracer.end(55283);
    }

    public List<ConditionalUserPropertyHandler.Property> getProperties() {
        AnrTracer.begin(55282);
        AnrTracer.end(55282);
        return null;
    }

    public List<ConditionalUserPropertyHandler.Property> getPropertiesByFilter(@NonNull String event, @Nullable String origin) {
        AnrTracer.begin(55284);
        AnrTracer.end(55284);
        return null;
    }
}
