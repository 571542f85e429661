/*
 * Client-side Binder proxy for FirebaseAuthCallbacks. Each method takes a fresh Parcel from
 * obtainParcel, writes its arguments in parameter order, and calls transact with a fixed code; the
 * fifteen methods use codes 1 to 15, each exactly once. The descriptor given to BaseProxy, the
 * codes and the argument layout together form the wire format, so the receiving side must read the
 * same fields in the same order under the same code.
 */
package com.google.firebase.auth.api.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.BaseProxy;
import com.google.android.gms.internal.firebase_auth.CreateAuthUriResponse;
import com.google.android.gms.internal.firebase_auth.GetAccountInfoUser;
import com.google.android.gms.internal.firebase_auth.GetTokenResponse;
import com.google.android.gms.internal.firebase_auth.OnFailedIdpSignInResponse;
import com.google.android.gms.internal.firebase_auth.OnFailedMfaSignInResponse;
import com.google.android.gms.internal.firebase_auth.ParcelCodec;
import com.google.android.gms.internal.firebase_auth.ResetPasswordResponse;
import com.google.firebase.auth.PhoneAuthCredential;

public final class FirebaseAuthCallbacksProxy extends BaseProxy implements FirebaseAuthCallbacks {
    FirebaseAuthCallbacksProxy(IBinder binder) {
        // The fixed descriptor string names the interface for BaseProxy; the binder is the remote
        // target.
        super(binder, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    public final void onVerifyPhoneNumberResult(GetTokenResponse response, GetAccountInfoUser user) throws RemoteException {
        Parcel s = obtainParcel();
        // Response first, then user: swapping the writes would misalign what the remote side
        // reads.
        ParcelCodec.writeParcelable(s, response);
        ParcelCodec.writeParcelable(s, user);
        // Codes do not follow declaration order, for example this first method uses 2 and the next
        // uses 1, so a code may change only together with the receiver.
        transact(2, s);
    }

    @Override
    public final void onCreateAuthUriResult(GetTokenResponse response) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, response);
        transact(1, s);
    }

    @Override
    public final void onGetAccountInfoResult(CreateAuthUriResponse response) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, response);
        transact(3, s);
    }

    @Override
    public final void onFinished() throws RemoteException {
        // No arguments, but an empty parcel is still obtained and sent under code 6.
        transact(6, obtainParcel());
    }

    @Override
    public final void onPasswordResetEmailSent(String message) throws RemoteException {
        Parcel s = obtainParcel();
        // Strings go straight through Parcel.writeString, while parcelable values go through
        // ParcelCodec.
        s.writeString(message);
        transact(9, s);
    }

    @Override
    public final void onVerificationComplete() throws RemoteException {
        transact(7, obtainParcel());
    }

    @Override
    public final void onRecaptchaRequired(OnFailedIdpSignInResponse response) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, response);
        transact(14, s);
    }

    @Override
    public final void onUpdateStatus(String action) throws RemoteException {
        Parcel s = obtainParcel();
        s.writeString(action);
        transact(8, s);
    }

    @Override
    public final void onAccountDeleted(OnFailedMfaSignInResponse response) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, response);
        transact(15, s);
    }

    @Override
    public final void onPhoneCredentialVerified(Status status, PhoneAuthCredential credential) throws RemoteException {
        Parcel s = obtainParcel();
        // Status is written before the credential, matching the parameter order.
        ParcelCodec.writeParcelable(s, status);
        ParcelCodec.writeParcelable(s, credential);
        transact(12, s);
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, status);
        transact(5, s);
    }

    @Override
    public final void onSignOut() throws RemoteException {
        // Like onFinished and onVerificationComplete, sends an empty parcel.
        transact(13, obtainParcel());
    }

    @Override
    public final void onPhoneCredential(PhoneAuthCredential credential) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, credential);
        transact(10, s);
    }

    @Override
    public final void onLinkCompleted(ResetPasswordResponse response) throws RemoteException {
        Parcel s = obtainParcel();
        ParcelCodec.writeParcelable(s, response);
        transact(4, s);
    }

    @Override
    public final void onTokenRefreshed(String token) throws RemoteException {
        Parcel s = obtainParcel();
        // The refreshed token string is written raw, under code 11.
        s.writeString(token);
        transact(11, s);
    }
}
