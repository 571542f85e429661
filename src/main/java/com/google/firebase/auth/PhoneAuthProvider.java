package com.google.firebase.auth;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.FirebaseException;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Starts phone number verification and creates phone credentials.
 */
public class PhoneAuthProvider {

  public static final String b = "phone";

  public static final String c = "phone";

  private FirebaseAuth a_4;

  private PhoneAuthProvider(FirebaseAuth auth) {
    this.a_4 = auth;
  }

  /** Creates a new instance of {@link PhoneAuthProvider}. */
  public static PhoneAuthProvider b() {
    // Uses the auth instance of the default app; use c to bind another auth.
    return new PhoneAuthProvider(FirebaseAuth.getInstance(com.google.firebase.d_2.n()));
  }

  /** Creates a new instance of {@link PhoneAuthProvider} initialized with a given auth. */
  public static PhoneAuthProvider c(FirebaseAuth auth) {
    return new PhoneAuthProvider(auth);
  }

  /** Callbacks for the phone verification flow. */
  public abstract static class a {
    /**
     * Shared by every callback instance; used only by the default timeout handler.
     */
    private static final com.google.android.gms.common.m.a a =
        new com.google.android.gms.common.m.a("PhoneAuthProvider");

    /**
     * Called with the credential when verification completes.
     *
     * @param phoneAuthCredential phone auth credential
     */
    public abstract void c(PhoneAuthCredential phoneAuthCredential);

    /**
     * Called when verification fails.
     *
     * @param e exception describing the cause of failure
     */
    public abstract void d(FirebaseException e);

    /**
     * Called when SMS auto-retrieval times out. Logs the timeout by default.
     *
     * @param sessionId String representing the sessionId used for verification
     */
    public void a(String sessionId) {
      // Subclasses that override this lose the log line unless they call super.
      a.e("Sms auto retrieval timed-out.");
    }

    /**
     * Called when the verification code has been sent. Does nothing by default.
     *
     * @param verificationId ID of the SMS message sent.
     * @param forceResendingToken {@link ForceResendingToken} for this verification.
     */
    public void b(String verificationId, ForceResendingToken forceResendingToken) {
    }
  }

  /**
   * Token passed to {@link #e} or {@link #g}; only whether one was given is forwarded.
   */
  @SafeParcelable.a(creator = "DefaultForceResendingTokenCreator")
  public static class ForceResendingToken extends AbstractSafeParcelable {

    /**
     * The token carries no fields, so every instance parcels to an empty envelope.
     */
    @SafeParcelable.b
    ForceResendingToken() {}

    /** Creates an empty force resending token. */
    public static ForceResendingToken y() {
      return new ForceResendingToken();
    }

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<ForceResendingToken> CREATOR = new y();

    @Override
    public void writeToParcel(Parcel out, int flags) {
      int i = com.google.android.gms.common.internal.safeparcel.a.a(out);
      com.google.android.gms.common.internal.safeparcel.a.b(out, i);
    }
  }

  /**
   * Creates an instance of {@link PhoneAuthCredential} from a verification ID and the
   * verification code associated with it.
   *
   * @param verificationId verification ID that identifies the SMS message sent.
   * @param smsCode code associated with the SMS message
   */
  public static PhoneAuthCredential a(
      @NonNull String verificationId, @NonNull String smsCode) {
    // The verification ID becomes the session info, so this pair satisfies the credential's
    // session-and-code check; autoCreate is true and no phone number is kept.
    return new PhoneAuthCredential(verificationId, smsCode, false, null, true, null);
  }

  /**
   * Starts phone number verification bound to an activity, with callbacks run on the main
   * thread executor.
   *
   * @param phoneNumber phone number that needs to be verified via a SMS text
   * @param timeout timeout to resolve verification session
   * @param unit time unit of the timeout
   * @param activity activity that allows this operation to associate with
   * @param callbacks implementation of {@link a}
   */
  public void d(
      @NonNull String phoneNumber,
      long timeout,
      TimeUnit unit,
      @NonNull Activity activity,
      @NonNull a callbacks) {
    // Each argument is checked non-null, and the phone number non-empty, before the call, so a bad
    // input fails here rather than inside the verification flow.
    h(
        com.google.android.gms.common.internal.b0.g(phoneNumber),
        timeout,
        unit,
        com.google.android.gms.common.internal.b0.k(activity),
        com.google.android.gms.tasks.m_2.a,
        com.google.android.gms.common.internal.b0.k(callbacks),
        null);
  }

  /**
   * Same as {@link #d}, with an optional {@link ForceResendingToken}.
   *
   * @param phoneNumber phone number that needs to be verified via a SMS text
   * @param timeout timeout to resolve verification session
   * @param unit time unit of the timeout
   * @param activity activity that allows this operation to associate with
   * @param callbacks implementation of {@link a}
   * @param forceResendingToken {@link ForceResendingToken}, may be null
   */
  public void e(
      @NonNull String phoneNumber,
      long timeout,
      TimeUnit unit,
      @NonNull Activity activity,
      @NonNull a callbacks,
      @Nullable ForceResendingToken forceResendingToken) {
    h(
        com.google.android.gms.common.internal.b0.g(phoneNumber),
        timeout,
        unit,
        com.google.android.gms.common.internal.b0.k(activity),
        com.google.android.gms.tasks.m_2.a,
        com.google.android.gms.common.internal.b0.k(callbacks),
        forceResendingToken);
  }

  /**
   * Starts phone number verification without an activity, with callbacks run on the given
   * executor.
   *
   * @param phoneNumber phone number that needs to be verified via a SMS text
   * @param timeout timeout to resolve verification session
   * @param unit time unit of the timeout
   * @param executor {@link Executor} used to schedule the callback
   * @param callbacks implementation of {@link a}
   */
  public void f(
      @NonNull String phoneNumber,
      long timeout,
      TimeUnit unit,
      @NonNull Executor executor,
      @NonNull a callbacks) {
    h(
        com.google.android.gms.common.internal.b0.g(phoneNumber),
        timeout,
        unit,
        null,
        com.google.android.gms.common.internal.b0.k(executor),
        com.google.android.gms.common.internal.b0.k(callbacks),
        null);
  }

  /**
   * Same as {@link #f}, with an optional {@link ForceResendingToken}.
   *
   * @param phoneNumber phone number that needs to be verified via a SMS text
   * @param timeout timeout to resolve verification session
   * @param unit time unit of the timeout
   * @param executor {@link Executor} used to schedule the callback
   * @param callbacks implementation of {@link a}
   * @param forceResendingToken {@link ForceResendingToken}, may be null
   */
  public void g(
      @NonNull String phoneNumber,
      long timeout,
      TimeUnit unit,
      @NonNull Executor executor,
      @NonNull a callbacks,
      @Nullable ForceResendingToken forceResendingToken) {
    h(
        com.google.android.gms.common.internal.b0.g(phoneNumber),
        timeout,
        unit,
        null,
        com.google.android.gms.common.internal.b0.k(executor),
        com.google.android.gms.common.internal.b0.k(callbacks),
        forceResendingToken);
  }

  /**
   * All four public entry points funnel here; only d and e pass an activity, and f and g pass null
   * for it.
   */
  private final void h(
      String phoneNumber,
      long timeout,
      TimeUnit unit,
      Activity activity,
      Executor executor,
      a callbacks,
      ForceResendingToken forceResendingToken) {
    a_4.S(
        phoneNumber,
        timeout,
        unit,
        callbacks,
        activity,
        executor,
        forceResendingToken != null);
  }
}
