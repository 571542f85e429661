/*
 * Holds the phone sign-in data (session info, SMS code, proof flag, phone number, auto-create flag
 * and temporary proof) and reports "phone" from both y and z. The constructor checks that the
 * fields form one of three usable combinations before storing them. clone builds a fresh instance
 * through that constructor, M clears autoCreate in place and returns the same object, and
 * writeToParcel emits every field under the ids 1 to 6 given in the field annotations.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Implementation of the phone provider {@link AuthCredential}.
 */
@SafeParcelable.a(creator = "PhoneAuthCredentialCreator")
public class PhoneAuthCredential extends AuthCredential implements Cloneable {

  @Override
  @NonNull
  public String y() {
    return "phone";
  }

  @Override
  public String z() {
    return "phone";
  }

  @SafeParcelable.c_2(getter = "getSessionInfo", id = 1)
  private String sessionInfo;

  @SafeParcelable.c_2(getter = "getSmsCode", id = 2)
  private String smsCode;

  @SafeParcelable.c_2(getter = "getHasVerificationProof", id = 3)
  private boolean hasVerificationProof;

  @SafeParcelable.c_2(getter = "getPhoneNumber", id = 4)
  private String phoneNumber;

  @SafeParcelable.c_2(getter = "getAutoCreate", id = 5)
  private boolean autoCreate;

  @SafeParcelable.c_2(getter = "getTemporaryProof", id = 6)
  private String temporaryProof;

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new r();

  @SafeParcelable.b
  PhoneAuthCredential(@Nullable @SafeParcelable.e_2(id = 1) String sessionInfo,
      @Nullable @SafeParcelable.e_2(id = 2) String smsCode,
      @SafeParcelable.e_2(id = 3) boolean hasVerificationProof,
      @Nullable @SafeParcelable.e_2(id = 4) String phoneNumber,
      @SafeParcelable.e_2(id = 5) boolean autoCreate,
      @Nullable @SafeParcelable.e_2(id = 6) String temporaryProof) {
    // The condition holds when any one pair is present: the proof flag with a non-empty phone
    // number, non-empty session info with a non-empty SMS code, or a non-empty phone number with a
    // non-empty temporary proof. For example sessionInfo "s" with smsCode "1" passes, while
    // hasVerificationProof true with an empty phone number and nothing else fails all three.
    com.google.android.gms.common.internal.b0.b(
        (hasVerificationProof && !TextUtils.isEmpty(phoneNumber))
            || (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode))
            || (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(temporaryProof)),
        "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, or"
            + "temprary proof.");
    this.sessionInfo = sessionInfo;
    this.smsCode = smsCode;
    this.hasVerificationProof = hasVerificationProof;
    this.phoneNumber = phoneNumber;
    this.autoCreate = autoCreate;
    this.temporaryProof = temporaryProof;
  }

  @Nullable
  public String A() {
    return smsCode;
  }

  /**
   * Clears the autoCreate flag; the argument is ignored.
   */
  public final PhoneAuthCredential M(boolean autoCreate) {
    this.autoCreate = false;
    return this;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Goes through the constructor, so the check runs again; it still holds because autoCreate,
    // the only field changed after construction, is not part of it.
    return new PhoneAuthCredential(
        sessionInfo, A(), hasVerificationProof, phoneNumber, autoCreate, temporaryProof);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.a.a(out);
    // Each id must match the field's c_2 annotation and the constructor's e_2 id, since the id
    // names the field in the parcel.
    com.google.android.gms.common.internal.safeparcel.a.X(out, 1, sessionInfo, false);
    com.google.android.gms.common.internal.safeparcel.a.X(out, 2, A(), false);
    com.google.android.gms.common.internal.safeparcel.a.g(out, 3, hasVerificationProof);
    com.google.android.gms.common.internal.safeparcel.a.X(out, 4, phoneNumber, false);
    com.google.android.gms.common.internal.safeparcel.a.g(out, 5, autoCreate);
    com.google.android.gms.common.internal.safeparcel.a.X(out, 6, temporaryProof, false);
    com.google.android.gms.common.internal.safeparcel.a.b(out, i);
  }
}
