/*
 * Performs the remote step of a TokenOperation: it ties the operation to the caller's task source
 * through a new result holder and then asks the service to handle the user's access token.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.firebase_auth.TokenRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CreateTokenCallback implements RemoteCall {
    private final TokenOperation owner;

    CreateTokenCallback(TokenOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        AuthOperation operation = owner;
        AuthClient client = (AuthClient) obj;
        // Set before the service call, replacing any holder from an earlier run.
        operation.resultHolder = new TaskResultHolder<>(operation, (TaskCompletionSource) obj2);
        // Legacy mode passes the raw token string; otherwise it is wrapped in a TokenRequest.
        if (operation.legacyMode) {
            client.getService().handleTokenLegacy(operation.user.getAccessToken(), operation.callbacks);
        } else {
            client.getService().handleToken(new TokenRequest(operation.user.getAccessToken()), operation.callbacks);
        }
    }
}
