/*
 * Holds an email credential built from either a password or a sign-in link, both under the
 * "password" provider. Construction checks that an email and at least one of the two forms are
 * present. withUser turns the credential into a linking one, and all five fields are parceled
 * under ids 1 to 5.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Subclass of {@link AuthCredential} for email-based credentials.
 */
@SafeParcelable.Class(creator = "EmailAuthCredentialCreator")
public class EmailAuthCredential extends AuthCredential {

  @SafeParcelable.Field(id = 1, getter = "getEmail")
  private String email;

  @SafeParcelable.Field(id = 2, getter = "getPassword")
  private String password;

  @SafeParcelable.Field(id = 3, getter = "getSignInLink")
  private final String signInLink;

  /**
   * Access token of the user passed to {@link #withUser(FirebaseUser)}.
   */
  @SafeParcelable.Field(id = 4, getter = "getCachedState")
  private String cachedState;

  @SafeParcelable.Field(id = 5, getter = "isForLinking")
  private boolean forLinking;

  /**
   * The link and cachedState are null here, so a null or empty password makes the main constructor
   * throw; forLinking starts false.
   */
  EmailAuthCredential(String email, String password) {
    this(email, password, null, null, false);
  }

  @SafeParcelable.Constructor
  EmailAuthCredential(@NonNull @SafeParcelable.Param(id = 1) String email,
                      @NonNull @SafeParcelable.Param(id = 2) String password,
                      @NonNull @SafeParcelable.Param(id = 3) String signInLink,
                      @NonNull @SafeParcelable.Param(id = 4) String cachedState,
                      @NonNull @SafeParcelable.Param(id = 5) boolean forLinking) {

    // A null or empty email is rejected here, before the password/link rule is checked.
    this.email = Preconditions.checkNotEmpty(email);

    // Password and SignInEmailLink can't both be empty.
    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(signInLink)) {
      throw new IllegalArgumentException(
          "Cannot create an EmailAuthCredential without a password or emailLink.");
    }

    // Assign parameters.
    this.password = password;
    // signInLink is final, so the link or password form is fixed at construction; cachedState and
    // forLinking stay mutable for withUser.
    this.signInLink = signInLink;
    this.cachedState = cachedState;
    this.forLinking = forLinking;
  }

  /**
   * Null or empty text returns false without parsing; otherwise the result is true only when w.d
   * gives a non-null value whose a() equals 4.
   */
  public static boolean isEmailLink(@NonNull String emailLink) {
    if (TextUtils.isEmpty(emailLink)) {
      return false;
    }

    // The parsed link is null if the text cannot be parsed.
    w link = w.d(emailLink);
    return link != null && link.a() == 4;
  }

  @NonNull
  public final String getPassword() {
    return password;
  }

  /**
   * Marks this credential for linking and stores the given user's access token.
   *
   * @return {@link EmailAuthCredential} for chaining
   */
  public final EmailAuthCredential withUser(@Nullable FirebaseUser currentUser) {
    // Mutates this instance rather than a copy, so every holder of it sees the linking state,
    // which is parceled as fields 4 and 5.
    this.cachedState = currentUser.getAccessToken();
    this.forLinking = true;
    return this;
  }

  @NonNull
  public final String getSignInLink() {
    return signInLink;
  }

  @Nullable
  public final String getCachedState() {
    return cachedState;
  }

  @NonNull
  public final String getEmail() {
    return email;
  }

  public final boolean isForLinking() {
    return forLinking;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int tmp = SafeParcelWriter.beginObjectHeader(out);
    // These ids must stay equal to the @SafeParcelable.Field ids above.
    SafeParcelWriter.writeString(out, 1, email, false);
    SafeParcelWriter.writeString(out, 2, password, false);
    SafeParcelWriter.writeString(out, 3, signInLink, false);
    SafeParcelWriter.writeString(out, 4, cachedState, false);
    SafeParcelWriter.writeBoolean(out, 5, forLinking);
    SafeParcelWriter.finishObjectHeader(out, tmp);
  }

  public static final Parcelable.Creator<EmailAuthCredential> CREATOR =
      new EmailAuthCredentialCreator();

  @Override
  @NonNull
  public String getProvider() {
    // Returned for both password and email-link credentials; only getSignInMethod tells the two
    // apart.
    return "password";
  }

  /**
   * Check whether an {@link EmailAuthCredential} instance contains an email link or not.
   */
  public final boolean hasSignInLink() {
    return !TextUtils.isEmpty(signInLink);
  }

  @Override
  public String getSignInMethod() {
    // A password wins when both are set: "pw" plus a link gives "password", and an empty password
    // (allowed only with a link) gives "emailLink".
    return !TextUtils.isEmpty(password)
        ? "password"
        : "emailLink";
  }
}
