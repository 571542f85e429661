/*
 * Keeps conditional user properties in a concurrent in-memory map keyed by name and persists a
 * snapshot of it as JSON in one AtomicFile under the app's files directory. add updates the map at
 * once, then queues a task on the executor that turns every stored property into a PropertyList
 * and writes it out; remove and getProperties touch only the map. read and write lock on the
 * instance, so a load through the static load method waits for any write in progress. The file
 * holds one object with a "properties" array.
 */
package app.belneno;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;
import androidx.core.util.AtomicFile;

import app.belneno.ConditionalUserPropertyHandler.Property;

import com.google.android.gms.tasks.Tasks;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 条件化用户属性本地存储客户端
 */
final class FileConditionalUserPropertyStore {
    private static final String FILE_NAME = "meituRemoteConditionalUserProperties";
    private static final String ENCODING = "UTF-8";

    private final Context context;
    private final ExecutorService executor;

    @GuardedBy("UserPropertyStorageClient.class")
    private final Map<String, Property> properties;

    private final AtomicFile file;
    private final Handler handler;

    FileConditionalUserPropertyStore(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
        this.properties = new ConcurrentHashMap<>();
        this.file = new AtomicFile(new File(context.getFilesDir(), FILE_NAME));
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static entry point that reads the file of the given instance; it runs on the caller's
     * thread, and read is marked for worker threads.
     */
    static PropertyList load(final FileConditionalUserPropertyStore instance)
            throws IOException, JSONException {
        AnrTracer.begin(55275);
        final PropertyList result = instance.read();
        AnrTracer.end(55275);
        return result;
    }

    @WorkerThread
    private PropertyList read() throws IOException, JSONException {
        // Locking on this makes read and write exclusive, so a read never overlaps a write in
        // progress on the same instance.
        synchronized (this) {
            AnrTracer.begin(55273);
            // readFully throws FileNotFoundException, an IOException, when nothing has been
            // written yet; invalid text or a missing "properties" array comes out as
            // JSONException.
            final byte[] bytes = file.readFully();
            final PropertyList result = PropertyList.fromJson(new JSONObject(new String(bytes, ENCODING)));
            AnrTracer.end(55273);
            return result;
        }
    }

    @WorkerThread
    private void write(final PropertyList properties) throws IOException {
        synchronized (this) {
            AnrTracer.begin(55274);
            FileOutputStream stream = null;
            try {
                // startWrite opens a separate stream; the old contents stay in place until
                // finishWrite.
                stream = file.startWrite();
                stream.write(properties.toJson().toString().getBytes(ENCODING));
            } catch (Throwable error) {
                // On any failure the partial output is discarded and the previous file stays, then
                // the error is rethrown, which in add ends the executor task.
                file.failWrite(stream);
                AnrTracer.end(55274);
                throw error;
            }
            // Reached only after a full write; this commits the new contents.
            file.finishWrite(stream);
            AnrTracer.end(55274);
        }
    }

    void remove(@NonNull @Size(min = 1, max = 24) String name) {
        AnrTracer.begin(55271);
        // Only the map changes here; the file keeps the removed entry until the next add rewrites
        // it from the map.
        this.properties.remove(name);
        AnrTracer.end(55271);
    }

    @WorkerThread
    List<Property> getProperties(@Nullable @Size(min = 1, max = 23) String origin) {
        AnrTracer.begin(55272);
        // A null origin returns a snapshot of every property; otherwise names are matched by
        // prefix, e.g. origin "ab" keeps "abc" and "ab" but not "xab".
        if (origin == null) {
            final List<Property> all = new ArrayList<>(this.properties.values());
            AnrTracer.end(55272);
            return all;
        } else {
            // The size of the full map is an upper bound for the filtered result.
            final List<Property> result = new ArrayList<>(properties.size());
            for (Map.Entry<String, Property> entry : this.properties.entrySet()) {
                if (entry.getKey().startsWith(origin)) {
                    result.add(entry.getValue());
                }
            }
            AnrTracer.end(55272);
            return result;
        }
    }

    public void add(@NonNull Property property) {
        AnrTracer.begin(55270);
        // A property with an existing name replaces the old one, so names stay unique in the map.
        properties.put(property.name, property);
        // The task writes the whole list to the file; its result is never read, so a failure in
        // write is not reported.
        Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                AnrTracer.begin(55293);
                final JSONArray list = new JSONArray();
                // Iterates the live map when the task runs, so the snapshot includes changes made
                // after this add was queued; values become text, a null becoming "null".
                for (Property stored : properties.values()) {
                    list.put(new PropertyList.StoredProperty(stored.name, String.valueOf(stored.value),
                            stored.timeToLive, stored.creationTimestamp).toJson());
                }
                write(new PropertyList(list));
                AnrTracer.end(55293);
                return null;
            }
        });
        AnrTracer.end(55270);
    }
}
