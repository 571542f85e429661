/*
 * Immutable pair of an instance ID and a state, built by getInstanceIdTask. The state is annotated
 * to be one of the RemoteInstanceId STATE_ constants.
 */
package remote.instanceid;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class SimpleInstanceIdResult implements InstanceIdResult {

    private final String id;
    private final int state;

    SimpleInstanceIdResult(String id, @RemoteInstanceId.StateQualifier int state) {
        this.id = id;
        this.state = state;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getState() {
        return state;
    }
}
