package remote.instanceid;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * The result of {@link RemoteInstanceId#getInstanceIdTask()}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface InstanceIdResult {

    /**
     * The instance ID of this app instance.
     *
     * @return The instance ID of this app instance.
     */
    @NonNull
    String getId();

    /**
     * Gets the state of the result.
     *
     * @return the state of the result.
     */
    int getState();
}
