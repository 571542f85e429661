/*
 * A binder stub that maps incoming transaction codes to the abstract accessors of j3 and writes
 * each result into the reply parcel. The constructor hands the interface descriptor to l82. Each
 * handled code writes the no-exception header first and the payload after it, so the calling side
 * reads them in that order. Codes 12, 14 and 16 return nothing and write only the header.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class i3 extends l82
    implements j3
{
    public i3()
    {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    protected final boolean p5(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        String s = null;
        switch (code)
        {
        // Unknown codes return false, so the transaction is reported as not handled.
        default:
            return false;

        // Binder-backed results (IObjectWrapper, u2, dp2 and m2) are written with o82.c.
        case 2:
            IObjectWrapper mediaView = E();
            reply.writeNoException();
            o82.c(reply, mediaView);
            return true;

        case 3:
            String headline = w();
            reply.writeNoException();
            reply.writeString(headline);
            return true;

        case 4:
            List images = z();
            reply.writeNoException();
            reply.writeList(images);
            return true;

        case 5:
            String body = u();
            reply.writeNoException();
            reply.writeString(body);
            return true;

        case 6:
            u2 icon = D();
            reply.writeNoException();
            o82.c(reply, icon);
            return true;

        case 7:
            String callToAction = v();
            reply.writeNoException();
            reply.writeString(callToAction);
            return true;

        case 8:
            double starRating = B();
            reply.writeNoException();
            reply.writeDouble(starRating);
            return true;

        case 9:
            String store = C();
            reply.writeNoException();
            reply.writeString(store);
            return true;

        case 10:
            String price = A();
            reply.writeNoException();
            reply.writeString(price);
            return true;

        case 11:
            // The extras Bundle is written through o82.g rather than o82.c.
            Bundle extras = getExtras();
            reply.writeNoException();
            o82.g(reply, extras);
            return true;

        case 12:
            destroy();
            reply.writeNoException();
            return true;

        case 13:
            dp2 videoController = getVideoController();
            reply.writeNoException();
            o82.c(reply, videoController);
            return true;

        case 14:
            // Codes 14, 15 and 16 each read one Bundle from data through o82.b with Bundle.CREATOR
            // and pass it on. Only 15 returns a value, a boolean written via o82.a.
            O(o82.b(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;

        case 15:
            boolean flag = H(o82.b(data, Bundle.CREATOR));
            reply.writeNoException();
            o82.a(reply, flag);
            return true;

        case 16:
            K(o82.b(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;

        case 17:
            m2 info = y();
            reply.writeNoException();
            o82.c(reply, info);
            return true;

        case 18:
            IObjectWrapper adChoicesContent = x();
            reply.writeNoException();
            o82.c(reply, adChoicesContent);
            return true;

        case 19:
            // Code 19 is the only case that breaks out of the switch, so it reuses the shared
            // string-writing tail below.
            s = f();
            break;
        }
        reply.writeNoException();
        reply.writeString(s);
        return true;
    }
}
