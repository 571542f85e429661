/*
 * Defines the callbacks through which auth results come back; extending IInterface makes it a
 * Binder interface, so every method may throw RemoteException and FirebaseAuthCallbacksProxy can
 * carry calls across processes. Each method delivers one kind of outcome: parcelable responses, a
 * Status, a PhoneAuthCredential, a string or nothing at all.
 */
package com.google.firebase.auth.api.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.CreateAuthUriResponse;
import com.google.android.gms.internal.firebase_auth.GetAccountInfoUser;
import com.google.android.gms.internal.firebase_auth.GetTokenResponse;
import com.google.android.gms.internal.firebase_auth.OnFailedIdpSignInResponse;
import com.google.android.gms.internal.firebase_auth.OnFailedMfaSignInResponse;
import com.google.android.gms.internal.firebase_auth.ResetPasswordResponse;
import com.google.firebase.auth.PhoneAuthCredential;

public interface FirebaseAuthCallbacks extends IInterface {
    /**
     * One of two methods with two arguments, the other being onPhoneCredentialVerified; the proxy
     * writes them in parameter order.
     */
    void onVerifyPhoneNumberResult(GetTokenResponse response, GetAccountInfoUser user) throws RemoteException;

    void onCreateAuthUriResult(GetTokenResponse response) throws RemoteException;

    void onGetAccountInfoResult(CreateAuthUriResponse response) throws RemoteException;

    /**
     * Carries no data, as do onVerificationComplete and onSignOut; the call itself is the event.
     */
    void onFinished() throws RemoteException;

    void onPasswordResetEmailSent(String message) throws RemoteException;

    void onVerificationComplete() throws RemoteException;

    void onRecaptchaRequired(OnFailedIdpSignInResponse response) throws RemoteException;

    void onUpdateStatus(String action) throws RemoteException;

    void onAccountDeleted(OnFailedMfaSignInResponse response) throws RemoteException;

    void onPhoneCredentialVerified(Status status, PhoneAuthCredential credential) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onSignOut() throws RemoteException;

    void onPhoneCredential(PhoneAuthCredential credential) throws RemoteException;

    void onLinkCompleted(ResetPasswordResponse response) throws RemoteException;

    void onTokenRefreshed(String token) throws RemoteException;
}
