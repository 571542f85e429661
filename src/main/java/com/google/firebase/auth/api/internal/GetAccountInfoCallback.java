/*
 * Performs the remote step of an AccountInfoOperation: it installs a new result holder linking the
 * operation to the task source, then calls the service's unlinkEmailCredential method with the
 * user's access token.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.firebase_auth.UnlinkEmailCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GetAccountInfoCallback implements RemoteCall {
    private final AccountInfoOperation owner;

    GetAccountInfoCallback(AccountInfoOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        AuthOperation operation = owner;
        AuthClient client = (AuthClient) obj;
        // Set before the service call, replacing any earlier holder.
        operation.resultHolder = new TaskResultHolder<>(operation, (TaskCompletionSource) obj2);
        // Legacy mode passes the token string; otherwise it is wrapped in an
        // UnlinkEmailCredentialRequest.
        if (operation.legacyMode) {
            client.getService().unlinkEmailCredentialLegacy(operation.user.getAccessToken(), operation.callbacks);
        } else {
            client.getService().unlinkEmailCredential(
                    new UnlinkEmailCredentialRequest(operation.user.getAccessToken()), operation.callbacks);
        }
    }
}
