/*
 * Performs the remote step of a CreateUserOperation: a new result holder links the operation to
 * the task source, then the service is asked to create the user from the stored request.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CreateUserCallback implements RemoteCall {
    private final CreateUserOperation owner;

    CreateUserCallback(CreateUserOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CreateUserOperation operation = owner;
        AuthClient client = (AuthClient) obj;
        // Assigned before the service call; each run replaces the previous holder.
        operation.resultHolder = new TaskResultHolder<>(operation, (TaskCompletionSource) obj2);
        // Legacy mode sends email and password as separate strings, so the request's tenant id
        // goes only through the other branch.
        if (operation.legacyMode) {
            client.getService().createUserWithEmailAndPasswordLegacy(operation.request.getEmail(),
                    operation.request.getPassword(), operation.callbacks);
        } else {
            client.getService().createUserWithEmailAndPassword(operation.request, operation.callbacks);
        }
    }
}
