/*
 * Holds one app instance ID per object and persists it in the default SharedPreferences so it
 * survives restarts. getOrCreateInstanceId checks the cached field first, then the stored value.
 * Only when both are absent does it generate a random ID under the lock and save it.
 * getInstanceIdTask reads the field and state as they stand and does not create an ID itself.
 * getInstance reaches the shared object through the registry's RemoteInstanceIdHolder.
 */
package remote.instanceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remote.app.ServiceRegistry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RemoteInstanceId {

    public final static int STATE_NONE = 0;
    public final static int STATE_PENDING = 1;
    public final static int STATE_READY = 2;
    public final static int STATE_FAILED = 3;
    public final static int STATE_EXPIRED = 4;

    /**
     * Preferences key under which the generated ID is stored and later read back.
     */
    private static final String PREFS_KEY = "meituRemote";

    private final Context context;
    private final SharedPreferences prefs;
    private final Object lock = new Object();

    /**
     * Volatile so an ID set by one thread is seen by others on the unlocked fast path.
     */
    private volatile String instanceId = null;
    private int state = STATE_NONE;

    RemoteInstanceId(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The 16 UUID bytes, or 128 bits, encode to 22 URL-safe Base64 characters once padding is
     * dropped.
     */
    private static String generateInstanceId() {
        byte[] uuid = uuidToBytes(UUID.randomUUID());

        // URL-safe Base64 of the random UUID, without line breaks or padding
        String instanceId = Base64.encodeToString(uuid, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

        return instanceId;
    }

    private static byte[] uuidToBytes(UUID uuid) {
        // Writes the most significant half first, in ByteBuffer's default big-endian order.
        ByteBuffer uuidBytes = ByteBuffer.wrap(new byte[16]);
        uuidBytes.putLong(uuid.getMostSignificantBits());
        uuidBytes.putLong(uuid.getLeastSignificantBits());
        return uuidBytes.array();
    }

    public static RemoteInstanceId getInstance() {
        return ServiceRegistry.getInstance()
                .get(RemoteInstanceIdHolder.class)
                .getInstance();
    }

    @NonNull
    public String getOrCreateInstanceId() {
        if (instanceId == null) {
            String stored = prefs.getString(PREFS_KEY, null);
            if (stored != null) {
                instanceId = stored;
            } else {
                // The field is checked again inside the lock, so two concurrent first calls do not
                // each generate and persist a different ID.
                synchronized (lock) {
                    if (instanceId == null) {
                        String generated = generateInstanceId();
                        // apply() writes to disk asynchronously, but the in-memory field is set
                        // right away.
                        prefs.edit().putString(PREFS_KEY, generated).apply();
                        instanceId = generated;
                    }
                }
            }
        }
        return instanceId;
    }

    /**
     * Returns a task with the current instance ID and state.
     */
    @NonNull
    public Task<InstanceIdResult> getInstanceIdTask() {
        return Tasks.call(new Callable<InstanceIdResult>() {
            @Override
            public InstanceIdResult call() throws Exception {
                // Reads instanceId and state when the callable runs, not when the task is
                // requested. Tasks.call without an executor runs it on the main thread.
                return new SimpleInstanceIdResult(instanceId, state);
            }
        });
    }

    public int getState() {
        return state;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_NONE, STATE_PENDING, STATE_READY, STATE_FAILED, STATE_EXPIRED})
    public @interface StateQualifier {
    }

}
