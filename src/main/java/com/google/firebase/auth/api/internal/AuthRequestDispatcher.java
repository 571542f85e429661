/*
 * Declares an asynchronous contract for sending auth requests: each method takes a request, or for
 * revokeToken a nullable tenant id, plus a ResultCallback2 whose type parameter fixes what
 * onSuccess receives, while failures arrive through the FailureCallback side of the same callback.
 * Every method returns void, so callers learn the outcome only through that callback, and
 * subclasses choose how the request actually travels.
 */
package com.google.firebase.auth.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth.CreateAuthUriRequest;
import com.google.android.gms.internal.firebase_auth.CreateAuthUriResponse;
import com.google.android.gms.internal.firebase_auth.CustomTokenResponse;
import com.google.android.gms.internal.firebase_auth.DeleteAccountRequest;
import com.google.android.gms.internal.firebase_auth.EmailSignInRequest;
import com.google.android.gms.internal.firebase_auth.EmailSignInResponse;
import com.google.android.gms.internal.firebase_auth.GetAccountInfoResponse;
import com.google.android.gms.internal.firebase_auth.GetTokenResponse;
import com.google.android.gms.internal.firebase_auth.IdpSignInRequest;
import com.google.android.gms.internal.firebase_auth.OobConfirmationRequest;
import com.google.android.gms.internal.firebase_auth.ResetPasswordResponse;
import com.google.android.gms.internal.firebase_auth.SetAccountInfoRequest;
import com.google.android.gms.internal.firebase_auth.SetPasswordRequest;
import com.google.android.gms.internal.firebase_auth.SetPasswordResponse;
import com.google.android.gms.internal.firebase_auth.UpdateProfileRequest;
import com.google.android.gms.internal.firebase_auth.UpdateProfileResponse;
import com.google.android.gms.internal.firebase_auth.VerificationCodeRequest;
import com.google.android.gms.internal.firebase_auth.VerificationCodeResponse;
import com.google.android.gms.internal.firebase_auth.VerifyAssertionRequest;
import com.google.android.gms.internal.firebase_auth.VerifyCustomTokenResponse;
import com.google.android.gms.internal.firebase_auth.VerifyPasswordRequest;
import com.google.android.gms.internal.firebase_auth.VerifyPhoneNumberRequest;

/**
 * Dispatches authentication requests.
 */
public abstract class AuthRequestDispatcher {

    public abstract void sendAuthUriRequest(CreateAuthUriRequest request, ResultCallback2<CreateAuthUriResponse> callback);

    /**
     * Void result: onSuccess can only be handed null, so the call itself is the success signal.
     */
    public abstract void sendDeleteAccountRequest(DeleteAccountRequest request, ResultCallback2<Void> callback);

    public abstract void sendSignInWithEmailRequest(EmailSignInRequest request,
            ResultCallback2<EmailSignInResponse> callback);

    /**
     * Success delivers a GetTokenResponse, the type whose access token EmailCredentialCallback
     * reads when chaining an email sign-in.
     */
    public abstract void sendSignInWithIdpRequest(IdpSignInRequest request, ResultCallback2<GetTokenResponse> callback);

    /**
     * Delivers a GetAccountInfoResponse on success.
     */
    public abstract void sendVerifyPasswordRequest(VerifyPasswordRequest request,
            ResultCallback2<GetAccountInfoResponse> callback);

    /**
     * Typed as Object, so the callback receives an untyped result and must cast it itself.
     */
    public abstract void sendSetAccountInfoRequest(SetAccountInfoRequest request, ResultCallback2<Object> callback);

    public abstract void sendOobConfirmationRequest(OobConfirmationRequest request,
            ResultCallback2<ResetPasswordResponse> callback);

    public abstract void sendUpdateProfileRequest(UpdateProfileRequest request,
            ResultCallback2<UpdateProfileResponse> callback);

    public abstract void sendSetPasswordRequest(SetPasswordRequest request, ResultCallback2<SetPasswordResponse> callback);

    /**
     * Takes a VerifyAssertionRequest and delivers a CustomTokenResponse.
     */
    public abstract void sendCustomTokenRequest(VerifyAssertionRequest request,
            ResultCallback2<CustomTokenResponse> callback);

    /**
     * Takes a VerifyPhoneNumberRequest and delivers a VerifyCustomTokenResponse.
     */
    public abstract void sendVerifyPhoneNumberRequest(VerifyPhoneNumberRequest request,
            ResultCallback2<VerifyCustomTokenResponse> callback);

    public abstract void sendVerificationCodeRequest(VerificationCodeRequest request,
            ResultCallback2<VerificationCodeResponse> callback);

    /**
     * Unlike the other methods this takes no request object, only a tenant id that may be null,
     * and reports success as Void.
     */
    public abstract void revokeToken(@Nullable String tenantId, ResultCallback2<Void> callback);
}
