/*
 * Lazily creates and caches one RemoteInstanceId for the context it was built with.
 */
package remote.instanceid;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RemoteInstanceIdHolder {

    private final Context context;
    private final Object lock = new Object();

    private RemoteInstanceId instance;

    public RemoteInstanceIdHolder(Context context) {
        this.context = context;
    }

    public RemoteInstanceId getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so a thread that waited does not replace an
                // instance another thread just created.
                if (instance == null) {
                    instance = new RemoteInstanceId(context);
                }
            }
        }

        return instance;
    }
}
