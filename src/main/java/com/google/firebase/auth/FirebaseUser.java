package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.List;

/**
 * Represents a user's profile information.
 */
public abstract class FirebaseUser extends AbstractSafeParcelable implements o {

  /**
   * Returns the FirebaseApp instance to which this FirebaseUser belongs.
   */
  @NonNull
  public abstract FirebaseApp getApp();

  @Override
  @Nullable
  public abstract String C();

  @Override
  @Nullable
  public abstract String e();

  @Override
  @Nullable
  public abstract String r();

  @Override
  @Nullable
  public abstract Uri i();

  @Override
  @NonNull
  public abstract String D0();

  @Override
  @NonNull
  public abstract String getUid();

  /**
   * Gets metadata associated with the user.
   */
  @Nullable
  public abstract FirebaseUserMetadata getMetadata();

  /**
   * Gets the provider data linked to this FirebaseUser.
   */
  @NonNull
  public abstract List<? extends o> getProviderData();

  /**
   * Gets a list of the user's provider IDs.
   */
  @Nullable
  public abstract List<String> getProviderIds();

  public abstract o0 getMultiFactor();

  /**
   * Indicates whether the user is an anonymous user or not.
   */
  public abstract boolean isAnonymous();

  @Nullable
  public abstract String getTenantId();

  /**
   * Returns a {@link FirebaseUser} with the given provider data.
   */
  @NonNull
  public abstract FirebaseUser withProviderData(@NonNull List<? extends o>
                                                    providerData);

  public abstract void setProto(@NonNull zzes proto);

  public abstract void setProviderInfo(List<zzx> providerData);

  @NonNull
  public abstract zzes getProto();

  @NonNull
  public abstract String getRefreshToken();

  @NonNull
  public abstract String getAccessToken();

  public abstract FirebaseUser copy();

  /**
   * Updates the user's email address.
   *
   * @param email The new email address for the user.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<Void> updateEmail(@NonNull String email) {
    Preconditions.checkNotEmpty(email);
    // Each update resolves the FirebaseAuth instance of this user's own app, so users of different
    // apps stay separate.
    return FirebaseAuth.getInstance(getApp()).V(this, email);
  }

  /**
   * Updates the user's password.
   *
   * @param newPassword The new password for the account.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<Void> updatePassword(@NonNull String newPassword) {
    // An empty password throws here before any request is started.
    Preconditions.checkNotEmpty(newPassword);
    return FirebaseAuth.getInstance(getApp()).b0(this, newPassword);
  }

  /**
   * Updates the user's phone number.
   *
   * @param phoneAuthCredential The new phone number credential.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  public Task<Void> updatePhoneNumber(@NonNull PhoneAuthCredential phoneAuthCredential) {
    return FirebaseAuth.getInstance(getApp()).K(this, phoneAuthCredential);
  }

  /**
   * Updates the user's profile data.
   *
   * @param request the new profile data to be added to the user.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<Void> updateProfile(@NonNull UserProfileChangeRequest request) {
    Preconditions.checkNotNull(request);
    return FirebaseAuth.getInstance(getApp()).L(this, request);
  }

  /**
   * Sends a verification email to a user after getting a current ID token.
   *
   * @param actionCodeSettings the {@link ActionCodeSettings} for the link.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings) {
    // Fetches a current ID token first without forcing refresh; the email is sent only in the
    // continuation once that task completes.
    return FirebaseAuth.getInstance(getApp()).O(this, false)
        .o(new l0(this, actionCodeSettings));
  }

  /**
   * Links the user with a {@link AuthCredential}.
   *
   * @param credential The {@link AuthCredential} to link to this user.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  public Task<Void> linkWithCredential(@NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    return FirebaseAuth.getInstance(getApp())
        .J(this, credential);
  }

  /**
   * Rejects a null or empty phone number before calling into FirebaseAuth.
   */
  public Task<AuthResult> linkWithPhoneNumber(@NonNull String phoneNumber) {
    Preconditions.checkNotEmpty(phoneNumber);
    return FirebaseAuth.getInstance(getApp()).N(this, phoneNumber);
  }

  /**
   * Links the user with the given provider, using the given activity.
   *
   * @param activity The {@link Activity activity} that is linking the FirebaseUser.
   * @param provider The provider that is used to link the FirebaseUser.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<AuthResult> linkWithProvider(
          @NonNull Activity activity,
          @NonNull d_2 provider) {
    // Both arguments are checked up front so a null fails at the call site rather than inside the
    // flow.
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(provider);

    return FirebaseAuth.getInstance(getApp()).H(activity, provider, this);
  }

  @NonNull
  public Task<Void> unlinkAll() {
    return FirebaseAuth.getInstance(getApp()).h0(this);
  }

  @NonNull
  public Task<Void> reload() {
    // Gets a token without forcing refresh, then reloads the profile in the continuation.
    return FirebaseAuth.getInstance(getApp())
        .O(this, false)
        .o(new k0(this));
  }

  /**
   * Re-authenticates a user with a new {@link AuthCredential}.
   *
   * @param credential The authentication credential for this {@link FirebaseUser}.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<AuthResult> reauthenticate(@NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);

    return FirebaseAuth.getInstance(getApp()).a0(this, credential);
  }

  /**
   * Re-authenticates a user with the given provider, using the given activity.
   *
   * @param activity the Activity used for the flow.
   * @param provider the provider used for the flow.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<AuthResult> reauthenticateWithProvider(
          @NonNull Activity activity, @NonNull d_2 provider) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(provider);

    return FirebaseAuth.getInstance(getApp()).T(activity, provider, this);
  }

  /**
   * Re-authenticates a user with a new {@link AuthCredential} and returns an {@link AuthResult}.
   *
   * @param credential The {@link AuthCredential} instance to be used for re-authentication.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  public Task<AuthResult> reauthenticateAndRetrieveData(
      @NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    // Same null check as reauthenticate but routed to a different FirebaseAuth entry point.
    return FirebaseAuth.getInstance(getApp()).U(this, credential);
  }

  /**
   * Deletes the user.
   *
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<Void> delete() {
    return FirebaseAuth.getInstance(getApp()).j0(this);
  }

  /**
   * Gets the ID token of the user.
   *
   * @param forceRefresh whether to force a refresh of the token.
   * @return a {@link Task} that will be notified upon success or failure.
   */
  @NonNull
  public Task<g_2> getIdToken(boolean forceRefresh) {
    // With forceRefresh false the call may return an existing token rather than fetching a new
    // one.
    return FirebaseAuth.getInstance(getApp()).O(this, forceRefresh);
  }
}
