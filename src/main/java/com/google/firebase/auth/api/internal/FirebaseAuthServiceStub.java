/*
 * Turns each incoming binder transaction into a call on one of this class's service methods. The
 * transaction code picks a case. That case reads its arguments from the data parcel in a fixed
 * order and passes the trailing callbacks binder through asCallbacks. It then invokes the matching
 * FirebaseAuthService method, which a concrete subclass implements. Nothing the methods return is
 * written to the reply, which gets only the no-exception marker, so any result has to travel
 * through the callbacks object. Codes 1 to 29 carry strings and a few parcelable credentials or
 * settings, while each code from 101 upward carries a single parcelable request.
 */
package com.google.firebase.auth.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzbn;
import com.google.android.gms.internal.firebase_auth.zzbp;
import com.google.android.gms.internal.firebase_auth.zzbr;
import com.google.android.gms.internal.firebase_auth.zzbt;
import com.google.android.gms.internal.firebase_auth.zzbv;
import com.google.android.gms.internal.firebase_auth.zzbx;
import com.google.android.gms.internal.firebase_auth.zzbz;
import com.google.android.gms.internal.firebase_auth.zzcb;
import com.google.android.gms.internal.firebase_auth.zzcd;
import com.google.android.gms.internal.firebase_auth.zzcf;
import com.google.android.gms.internal.firebase_auth.zzch;
import com.google.android.gms.internal.firebase_auth.zzcj;
import com.google.android.gms.internal.firebase_auth.zzcl;
import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzcp;
import com.google.android.gms.internal.firebase_auth.zzcr;
import com.google.android.gms.internal.firebase_auth.zzct;
import com.google.android.gms.internal.firebase_auth.zzcv;
import com.google.android.gms.internal.firebase_auth.zzcx;
import com.google.android.gms.internal.firebase_auth.zzcz;
import com.google.android.gms.internal.firebase_auth.zzdb;
import com.google.android.gms.internal.firebase_auth.zzdd;
import com.google.android.gms.internal.firebase_auth.zzdf;
import com.google.android.gms.internal.firebase_auth.zzdh;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzdl;
import com.google.android.gms.internal.firebase_auth.zzdn;
import com.google.android.gms.internal.firebase_auth.zzdp;
import com.google.android.gms.internal.firebase_auth.zzdr;
import com.google.android.gms.internal.firebase_auth.zzdt;
import com.google.android.gms.internal.firebase_auth.zzdv;
import com.google.android.gms.internal.firebase_auth.zzdx;
import com.google.android.gms.internal.firebase_auth.zzfe;
import com.google.android.gms.internal.firebase_auth.zzfm;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

/**
 * This class defines none of the service operations it dispatches to, so a concrete subclass must
 * supply them. This class only unpacks each transaction's arguments and routes the call by its
 * code.
 */
public abstract class FirebaseAuthServiceStub extends com.google.android.gms.internal.firebase_auth.a implements FirebaseAuthService {

  public FirebaseAuthServiceStub() {
    // The descriptor handed to the superclass names the service interface. It is a different
    // string from the callbacks descriptor queried in asCallbacks, so the two must not be swapped
    // when editing.
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  // Resolves the callbacks binder to a local instance if possible, otherwise wraps it in a proxy.
  private static FirebaseAuthCallbacks asCallbacks(IBinder binder) {
    // A null binder in the parcel yields a null callbacks reference, and no case checks for it, so
    // the service method receives null as its callbacks argument.
    if (binder == null) {
      return null;
    }
    // queryLocalInterface returns the object registered under this descriptor when the binder
    // belongs to the same process. In that case an in-process caller gets its own callbacks object
    // back, and calls on it are direct method calls.
    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    // The instanceof test means a local interface that is not a FirebaseAuthCallbacks is not cast.
    // Like a binder from another process, it falls through to the proxy.
    if (localInterface instanceof FirebaseAuthCallbacks) {
      return (FirebaseAuthCallbacks) localInterface;
    }
    // A new proxy is built on every transaction for a remote binder, so two transactions from the
    // same caller do not yield the same callbacks object.
    return new FirebaseAuthCallbacksProxy(binder);
  }

  @Override
  protected final boolean s(int opCode, Parcel data, Parcel reply, int flags) throws RemoteException {
    // The codes are not contiguous: 1 to 29 are handled, then 101 to 135 with 110, 118 and 125
    // absent. An absent code, such as 30 or 118, reaches the default branch.
    switch(opCode) {
      case 1: {
        // Codes 1, 2, 9, 10, 13, 15, 17, 18, 19, 20 and 27 share this shape: one readString, then
        // the callbacks binder. Only the code number decides which method runs.
        String email = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.J7(email, callbacks);

        break;
      }
      case 2: {
        String email = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.y4(email, callbacks);

        break;
      }
      case 3: {
        // Codes 3 and 12 both carry a zzfm, but code 12 reads a string before it. The two layouts
        // therefore differ by that leading readString and cannot share one branch.
        zzfm request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzfm.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.u2(request, callbacks);

        break;
      }
      case 4: {
        String email = data.readString();
        // The string comes before the UserProfileChangeRequest here. Reversing the two reads would
        // parse the request from the bytes of the string.
        UserProfileChangeRequest request = com.google.android.gms.internal.firebase_auth.x0.a(data, UserProfileChangeRequest.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.k5(email, request, callbacks);

        break;
      }
      case 5: {
        String email = data.readString();
        // Codes 5, 6, 7, 8, 14 and 21 all read two strings and then the callbacks binder. They
        // differ only in the target method, so both strings must keep the sender's order. Because
        // both are strings, a swap would reach the method silently rather than fail.
        String password = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.G2(email, password, callbacks);

        break;
      }
      case 6: {
        String code = data.readString();
        String password = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        // The first string read goes to the first parameter of j3, so the code string stays ahead
        // of the password string.
        this.j3(code, password, callbacks);

        break;
      }
      case 7: {
        String email = data.readString();
        String password = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.p1(email, password, callbacks);

        break;
      }
      case 8: {
        String email = data.readString();
        String password = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.S1(email, password, callbacks);

        break;
      }
      case 9: {
        String email = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.R3(email, callbacks);

        break;
      }
      case 10: {
        String prevToken = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.Q5(prevToken, callbacks);

        break;
      }
      case 11: {
        // This is the only case with three strings, and they are passed to K6 in read order. A
        // sender that wrote them in another order would hand K6 swapped values without any error.
        String email = data.readString();

        String iosId = data.readString();
        String iosBundleId = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.K6(email, iosId, iosBundleId, callbacks);

        break;
      }
      case 12:
      {
        // In code 12 the string is read before the zzfm. Code 24 follows the same leading-string
        // pattern with a PhoneAuthCredential.
        String apiKey = data.readString();
        zzfm request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzfm.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.Y9(apiKey, request, callbacks);

        break;
      }
      case 13: {
        String email = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.i5(email, callbacks);

        break;
      }
      case 14: {
        String email = data.readString();
        String password = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.V4(email, password, callbacks);

        break;
      }
      case 15: {
        String idToken = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.W4(idToken, callbacks);

        break;
      }
      case 16: {
        // This code carries no arguments besides the callbacks binder, so J8 receives only the
        // callbacks reference.
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.J8(callbacks);

        break;
      }
      case 17: {
        String oobCode = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.T1(oobCode, callbacks);

        break;
      }
      case 18: {
        String idToken = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.r1(idToken, callbacks);

        break;
      }
      case 19: {
        String email = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.l3(email, callbacks);

        break;
      }
      case 20: {
        String oobCode = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.q2(oobCode, callbacks);

        break;
      }
      case 21: {
        String oobCode = data.readString();
        // Like code 6, this reads two strings in a row. The order written by the sender is the
        // only thing telling the oobCode apart from the newPassword.
        String newPassword = data.readString();

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.B5(oobCode, newPassword, callbacks);

        break;
      }
      case 22: {
        // zzfe is read with its own CREATOR. Pairing this code with the zzfm CREATOR used by codes
        // 3 and 12 would build the wrong type from the bytes.
        zzfe request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzfe.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.u4(request, callbacks);

        break;
      }
      case 23: {
        // Code 23 carries the phone credential alone, while code 24 places a string before it. The
        // callbacks binder therefore sits at a different position in the data for the two codes.
        PhoneAuthCredential credential = com.google.android.gms.internal.firebase_auth.x0.a(data, PhoneAuthCredential.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.H1(credential, callbacks);

        break;
      }
      case 24: {
        String apiKey = data.readString();

        PhoneAuthCredential credential = com.google.android.gms.internal.firebase_auth.x0.a(data, PhoneAuthCredential.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.z7(apiKey, credential, callbacks);

        break;
      }
      case 25: {
        String email = data.readString();

        // Codes 25, 26 and 28 share the string-then-ActionCodeSettings layout and differ only in
        // the method called: d2, u1 or L5.
        ActionCodeSettings request = com.google.android.gms.internal.firebase_auth.x0.a(data, ActionCodeSettings.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.d2(email, request, callbacks);

        break;
      }
      case 26: {
        String email = data.readString();

        ActionCodeSettings request = com.google.android.gms.internal.firebase_auth.x0.a(data, ActionCodeSettings.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.u1(email, request, callbacks);

        break;
      }
      case 27: {
        String idToken = data.readString();
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.O8(idToken, callbacks);

        break;
      }
      case 28: {
        String email = data.readString();

        ActionCodeSettings request = com.google.android.gms.internal.firebase_auth.x0.a(data, ActionCodeSettings.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.L5(email, request, callbacks);

        break;
      }
      case 29: {
        // Code 29 is the only case in the low range that takes an EmailAuthCredential, and it
        // reads no string before it.
        EmailAuthCredential credential = com.google.android.gms.internal.firebase_auth.x0.a(data, EmailAuthCredential.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());

        this.b8(credential, callbacks);

        break;
      }
      case 101: {
        // From 101 on, each code reads exactly one parcelable using that case's own CREATOR,
        // followed by the callbacks binder. Changing a code's request type means changing both the
        // CREATOR and the declared type together.
        zzcf request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcf.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.h2(request, callbacks);
        break;
      }
      case 102: {
        zzdd request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdd.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.r9(request, callbacks);
        break;
      }
      case 103: {
        zzdb request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdb.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.X4(request, callbacks);
        break;
      }
      case 104: {
        zzdv request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdv.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.f6(request, callbacks);
        break;
      }
      case 105: {
        zzbp request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbp.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.N2(request, callbacks);
        break;
      }
      case 106: {
        zzbr request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbr.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.h6(request, callbacks);
        break;
      }
      case 107: {
        // Each code maps to one request type and one method. zzbx, for instance, arrives only
        // under code 107 and goes only to Z7.
        zzbx request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbx.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.Z7(request, callbacks);
        break;
      }
      case 108: {
        zzdf request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdf.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.i8(request, callbacks);
        break;
      }
      case 109: {
        zzch request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzch.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.ja(request, callbacks);
        break;
      }
      case 111: {
        // Code 110 has no case, so the jump from 109 to 111 here is the first gap in the upper
        // range. A transaction with code 110 returns false.
        zzcj request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcj.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.k4(request, callbacks);
        break;
      }
      case 112: {
        zzcl request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcl.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.e3(request, callbacks);
        break;
      }
      case 113: {
        zzdr request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdr.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.e4(request, callbacks);
        break;
      }
      case 114: {
        zzdt request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdt.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.w2(request, callbacks);
        break;
      }
      case 115: {
        zzcp request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcp.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.b4(request, callbacks);
        break;
      }
      case 116: {
        zzcz request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcz.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.a8(request, callbacks);
        break;
      }
      case 117: {
        zzbz request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbz.CREATOR);

        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.o2(request, callbacks);
        break;
      }
      // Code 118 has no case, so this branch follows 117 directly. Code 118 returns false like any
      // other unhandled number.
      case 119: {
        zzbt request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbt.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.a5(request, callbacks);
        break;
      }
      case 120: {
        zzbn request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbn.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.Q3(request, callbacks);
        break;
      }
      case 121: {
        zzbv request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzbv.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.s8(request, callbacks);
        break;
      }
      case 122: {
        zzcv request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcv.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.d5(request, callbacks);
        break;
      }
      case 123: {
        zzdj request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdj.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.la(request, callbacks);
        break;
      }
      case 124: {
        zzcn request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcn.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.R9(request, callbacks);
        break;
      }
      // Code 125 has no case, so this is the third gap in the upper range.
      case 126: {
        zzcr request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcr.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.Q2(request, callbacks);
        break;
      }
      case 127: {
        zzcx request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcx.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.l9(request, callbacks);
        break;
      }
      case 128: {
        zzct request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzct.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.d6(request, callbacks);
        break;
      }
      case 129: {
        zzdh request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdh.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.j2(request, callbacks);
        break;
      }
      case 130: {
        zzdl request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdl.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.v4(request, callbacks);
        break;
      }
      case 131: {
        zzdp request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdp.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.N9(request, callbacks);
        break;
      }
      // The pairing of request types with codes does not follow the type names' order: zzcb
      // arrives under code 132 and zzcd under code 134. The code number alone fixes the mapping.
      case 132: {
        zzcb request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcb.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.m9(request, callbacks);
        break;
      }
      case 133: {
        zzdn request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdn.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.h3(request, callbacks);
        break;
      }
      case 134: {
        zzcd request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzcd.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.c8(request, callbacks);
        break;
      }
      // This is the highest code handled, so any number above 135 reaches default.
      case 135: {
        zzdx request = com.google.android.gms.internal.firebase_auth.x0.a(data, zzdx.CREATOR);
        FirebaseAuthCallbacks callbacks = asCallbacks(data.readStrongBinder());
        this.T4(request, callbacks);
        break;
      }
      default:
        // Unknown codes write nothing to reply and report the transaction as not handled.
        return false;
    }
    // This is reached only through a case's break after its service method returned normally. If
    // the method throws, this line is skipped, the exception leaves s, and the reply carries no
    // marker.
    reply.writeNoException();
    // true reports that the code was recognised and its arguments dispatched.
    return true;
  }
}
