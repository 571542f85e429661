/*
 * Sends an email-link credential to the service's sendSignInLinkToEmail entry and, on completion,
 * yields a signed-in user. buildApiCall wraps the operation in a TaskApiCall run through an
 * EffectOperation built around it; dispatchRequest, given a client and task source, installs the
 * result holder and sends the request. completeWithResult builds a user from firebaseApp and
 * userInfo, passes it with tokenResponse to userCallback, and hands a DefaultAuthResult to
 * setResult.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.SignInWithEmailLinkAidlRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.UserUpdateCallback;

@VisibleForTesting
final class SendSignInLinkOperation extends AuthOperation<AuthResult, UserUpdateCallback> {
    private final SignInWithEmailLinkAidlRequest request;

    public SendSignInLinkOperation(EmailAuthCredential credential) {
        super(2);
        // A null credential throws here, with this message, before the request is built.
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // No tenant id is taken; the request holds only the credential.
        request = new SignInWithEmailLinkAidlRequest(credential);
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final void completeWithResult() {
        DefaultFirebaseUser currentUser = AuthUtils.createFirebaseUser(firebaseApp, userInfo);
        // userCallback is notified before setResult hands the result on.
        userCallback.onUserUpdated(tokenResponse, currentUser);
        setResult(new DefaultAuthResult(currentUser));
    }

    final void dispatchRequest(AuthClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Set before the service call; each dispatch replaces the previous holder.
        resultHolder = new TaskResultHolder<>(this, taskCompletionSource);
        // Legacy mode passes the credential alone; otherwise the wrapped request is sent.
        if (legacyMode) {
            client.getService().sendSignInLinkToEmailLegacy(request.getCredential(), callbacks);
        } else {
            client.getService().sendSignInLinkToEmail(request, callbacks);
        }
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder().setAutoResolveMissingFeatures(false);
        // Null features in legacy mode; otherwise AUTH_API is required, with auto-resolution of
        // missing features off.
        Feature[] features = null;
        if (!legacyMode) {
            features = new Feature[]{AuthFeatures.AUTH_API};
        }
        return builder.setFeatures(features).run(new EffectOperation(this)).build();
    }
}
