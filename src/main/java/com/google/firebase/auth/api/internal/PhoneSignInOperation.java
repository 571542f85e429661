/*
 * Signs in with a phone credential and an optional tenant id. buildApiCall wraps the operation in
 * a TaskApiCall whose remote step, PhoneSignInCallback, calls back into dispatchRequest; that
 * method installs the result holder and sends the request to the service. completeWithResult then
 * builds a user from firebaseApp and userInfo, passes it with tokenResponse to userCallback, and
 * hands a DefaultAuthResult to setResult.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.SignInWithPhoneNumberRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.UserUpdateCallback;

@VisibleForTesting
final class PhoneSignInOperation extends AuthOperation<AuthResult, UserUpdateCallback> {
    private final SignInWithPhoneNumberRequest request;

    public PhoneSignInOperation(PhoneAuthCredential credential, @Nullable String tenantId) {
        super(2);
        // Rejects a null credential before the request is built.
        Preconditions.checkNotNull(credential);
        request = new SignInWithPhoneNumberRequest(credential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final void completeWithResult() {
        DefaultFirebaseUser currentUser = AuthUtils.createFirebaseUser(firebaseApp, userInfo);
        // Notifies userCallback before setResult, so the user update precedes the handed-on
        // result.
        userCallback.onUserUpdated(tokenResponse, currentUser);
        setResult(new DefaultAuthResult(currentUser));
    }

    final void dispatchRequest(AuthClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Set before the service call; each dispatch replaces the previous holder.
        resultHolder = new TaskResultHolder<>(this, taskCompletionSource);
        // Legacy mode passes only the credential, so the tenant id is sent only by the other
        // branch.
        if (legacyMode) {
            client.getService().signInWithPhoneNumberLegacy(request.getCredential(), callbacks);
        } else {
            client.getService().signInWithPhoneNumber(request, callbacks);
        }
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder().setAutoResolveMissingFeatures(false);
        // Features stay null in legacy mode; otherwise AUTH_API is required and missing features
        // are not auto-resolved.
        Feature[] features = null;
        if (!legacyMode) {
            features = new Feature[]{AuthFeatures.AUTH_API};
        }
        return builder.setFeatures(features).run(new PhoneSignInCallback(this)).build();
    }
}
