/*
 * Adapts a WrappedOperation to RemoteCall: accept casts the client and task source it receives and
 * hands both to the owner's dispatchRequest.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class WrappedOperationCallback implements RemoteCall {
    private final WrappedOperation owner;

    WrappedOperationCallback(WrappedOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        owner.dispatchRequest((AuthClient) obj, (TaskCompletionSource) obj2);
    }
}
