/*
 * Adapts an AuthTaskOperation to the RemoteCall shape: when accept runs with a client and a task
 * source, both are cast, a wrong type throwing ClassCastException, and passed straight to the
 * owner's dispatchRequest.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AuthTaskOperationCallback implements RemoteCall {
    private final AuthTaskOperation owner;

    AuthTaskOperationCallback(AuthTaskOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        owner.dispatchRequest((AuthClient) obj, (TaskCompletionSource) obj2);
    }
}
