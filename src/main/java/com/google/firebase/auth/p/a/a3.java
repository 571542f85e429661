/*
 * Dispatches incoming transactions, each given as an int code and a data Parcel, to this object's
 * own x2 methods, and passes a fixed interface name string to its superclass. s reads each
 * argument from the Parcel in the order the sender wrote it, using x0.a with that type's CREATOR
 * for parcelables and readString for strings. It returns true once one of the codes 1 to 15 has
 * been dispatched. The class is abstract and casts itself to x2, so subclasses supply the x2
 * methods that the switch calls.
 */
package com.google.firebase.auth.p.a;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzdz;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzec;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfd;
import com.google.firebase.auth.PhoneAuthCredential;

public abstract class a3 extends com.google.android.gms.internal.firebase_auth.a implements x2 {
    public a3() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    protected final boolean s(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each transaction code maps to one callback method.
        x2 callbacks = (x2) this;
        switch (code) {
            case 1:
                callbacks.C9(com.google.android.gms.internal.firebase_auth.x0.a(data, zzes.CREATOR));
                break;
            case 2:
                // Two parcelables are read back to back, the zzes first and then the zzem; reading
                // them in the other order would misparse the data.
                callbacks.A4(com.google.android.gms.internal.firebase_auth.x0.a(data, zzes.CREATOR), com.google.android.gms.internal.firebase_auth.x0.a(data, zzem.CREATOR));
                break;
            case 3:
                callbacks.D9(com.google.android.gms.internal.firebase_auth.x0.a(data, zzec.CREATOR));
                break;
            case 4:
                callbacks.r8(com.google.android.gms.internal.firebase_auth.x0.a(data, zzfd.CREATOR));
                break;
            case 5:
                callbacks.g5(com.google.android.gms.internal.firebase_auth.x0.a(data, Status.CREATOR));
                break;
            case 6:
                // Codes 6, 7 and 13 carry no payload, so nothing is read from the Parcel.
                callbacks.H0();
                break;
            case 7:
                callbacks.N0();
                break;
            case 8:
                // Codes 8, 9 and 11 each carry one string, read directly with readString.
                callbacks.X6(data.readString());
                break;
            case 9:
                callbacks.J9(data.readString());
                break;
            case 10:
                callbacks.r6(com.google.android.gms.internal.firebase_auth.x0.a(data, PhoneAuthCredential.CREATOR));
                break;
            case 11:
                callbacks.t3(data.readString());
                break;
            case 12:
                // The Status is read before the PhoneAuthCredential, matching the order the sender
                // wrote them.
                callbacks.g1(com.google.android.gms.internal.firebase_auth.x0.a(data, Status.CREATOR), com.google.android.gms.internal.firebase_auth.x0.a(data, PhoneAuthCredential.CREATOR));
                break;
            case 13:
                callbacks.k0();
                break;
            case 14:
                callbacks.V5(com.google.android.gms.internal.firebase_auth.x0.a(data, zzdz.CREATOR));
                break;
            case 15:
                callbacks.X8(com.google.android.gms.internal.firebase_auth.x0.a(data, zzeb.CREATOR));
                break;
            default:
                // Any code outside 1 to 15 returns false, which marks the transaction as not
                // handled here.
                return false;
        }
        return true;
    }
}
