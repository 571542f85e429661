/*
 * Base class for the receiving side of a native-ad binder interface. p5 maps transaction codes 2
 * to 32 onto abstract v4 methods, reading any arguments from the request parcel and writing
 * results to the reply. Every handled case writes the no-exception header first and then at most
 * one result value. The reply layout for each code must therefore match exactly what the calling
 * proxy reads. Code 1 and any code outside 2 to 32 return false, while handled codes break out of
 * the switch and return true.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class u4 extends l82 implements v4 {

    public u4() {
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    protected final boolean p5(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            // Codes 2, 4, 6, 7, 9, 10 and 12 each reply with one String from writeString, which
            // also accepts null.
            case 2:
                String headline = w();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            // Codes 3 and 23 write an untyped list with writeList, so every element must be a type
            // that Parcel can serialise, or the write throws.
            case 3:
                List images = z();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 4:
                String body = u();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            // Interface-typed results for codes 5, 11, 14, 18, 19, 29 and 31 are all written
            // through o82.c.
            case 5:
                u2 icon = D();
                parcel2.writeNoException();
                o82.c(parcel2, icon);
                break;
            case 6:
                String callToAction = v();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 7:
                String advertiser = p();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            // The double is written raw after the header, so the reader must read exactly one
            // double.
            case 8:
                double starRating = B();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            case 9:
                String store = C();
                parcel2.writeNoException();
                parcel2.writeString(store);
                break;
            case 10:
                String price = A();
                parcel2.writeNoException();
                parcel2.writeString(price);
                break;
            case 11:
                dp2 videoController = getVideoController();
                parcel2.writeNoException();
                o82.c(parcel2, videoController);
                break;
            case 12:
                String mediationAdapterClassName = f();
                parcel2.writeNoException();
                parcel2.writeString(mediationAdapterClassName);
                break;
            // destroy replies with only the header and no value.
            case 13:
                destroy();
                parcel2.writeNoException();
                break;
            case 14:
                m2 adChoicesInfo = y();
                parcel2.writeNoException();
                o82.c(parcel2, adChoicesInfo);
                break;
            // Codes 15, 16 and 17 each read one Bundle argument with o82.b and Bundle.CREATOR
            // before calling their method.
            case 15:
                O(o82.b(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 16:
                // Only code 16 among the Bundle-taking calls sends a result back, a boolean
                // written with o82.a.
                boolean isClickHandled = H(o82.b(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                o82.a(parcel2, isClickHandled);
                break;
            case 17:
                K(o82.b(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 18:
                com.google.android.gms.dynamic.d_2 adChoicesView = E();
                parcel2.writeNoException();
                o82.c(parcel2, adChoicesView);
                break;
            case 19:
                com.google.android.gms.dynamic.d_2 mediaViewWrapper = x();
                parcel2.writeNoException();
                o82.c(parcel2, mediaViewWrapper);
                break;
            case 20:
                // Extras are the one Bundle result in this switch and are written with o82.g
                // rather than o82.c.
                Bundle extras = getExtras();
                parcel2.writeNoException();
                o82.g(parcel2, extras);
                break;
            case 21:
                q4 unconfirmedClickListener;
                // A null listener binder reaches Y0 as null. Otherwise a same-process q4 is used
                // directly, and a remote binder is wrapped in s4.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    unconfirmedClickListener = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    if (queryLocalInterface instanceof q4) {
                        unconfirmedClickListener = (q4) queryLocalInterface;
                    } else {
                        unconfirmedClickListener = new s4(readStrongBinder);
                    }
                }
                Y0(unconfirmedClickListener);
                parcel2.writeNoException();
                break;
            case 22:
                // Codes 22, 27 and 28 take no arguments and reply with only the header.
                g0();
                parcel2.writeNoException();
                break;
            case 23:
                List customTemplateIds = I8();
                parcel2.writeNoException();
                parcel2.writeList(customTemplateIds);
                break;
            case 24:
                boolean overrideClickHandling = A2();
                parcel2.writeNoException();
                o82.a(parcel2, overrideClickHandling);
                break;
            case 25:
                // Codes 25, 26 and 32 convert the incoming binder with the matching G5 helper,
                // qo2, mo2 or wo2, before calling the method.
                u0(qo2.G5(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 26:
                O0(mo2.G5(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 27:
                e0();
                parcel2.writeNoException();
                break;
            case 28:
                F5();
                parcel2.writeNoException();
                break;
            case 29:
                p2 mediaContent = F0();
                parcel2.writeNoException();
                o82.c(parcel2, mediaContent);
                break;
            case 30:
                // Like code 24, code 30 replies with a single boolean through o82.a.
                boolean hasVideoContent = d1();
                parcel2.writeNoException();
                o82.a(parcel2, hasVideoContent);
                break;
            case 31:
                yo2 adResponse = o();
                parcel2.writeNoException();
                o82.c(parcel2, adResponse);
                break;
            case 32:
                S(wo2.G5(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            default:
                // Returning false marks the code as not handled, and nothing is written to the
                // reply.
                return false;
        }
        return true;
    }
}
