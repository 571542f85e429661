/*
 * Chains a second request onto a first: when the first succeeds with a GetTokenResponse, its
 * access token is combined with the stored email credential into an EmailSignInRequest sent
 * through the owning AuthRequestClient; a failure is mapped to a Status and reported to the same
 * holder.
 */
package com.google.firebase.auth.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.EmailSignInRequest;
import com.google.android.gms.internal.firebase_auth.GetTokenResponse;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.StatusMapper;

final class EmailCredentialCallback implements ResultCallback2 {
    private final EmailAuthCredential credential;
    private final AuthCallbackHolder callback;
    private final AuthRequestClient owner;

    EmailCredentialCallback(AuthRequestClient owner, EmailAuthCredential credential, AuthCallbackHolder callback) {
        this.owner = owner;
        this.credential = credential;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@Nullable String message) {
        // message may be null and is passed to StatusMapper as is.
        Status status = StatusMapper.fromErrorMessage(message);
        callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        // onSuccess takes Object because the interface is used raw, so an argument that is not a
        // GetTokenResponse throws ClassCastException here.
        GetTokenResponse response = (GetTokenResponse) obj;
        EmailSignInRequest linkRequest = new EmailSignInRequest(credential, response.getAccessToken());
        AuthRequestClient.sendEmailRequestStatic(owner, linkRequest, callback);
    }
}
