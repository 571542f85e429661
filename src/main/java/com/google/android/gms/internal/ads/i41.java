/*
 * A gq1 callback that forwards outcomes to a bg listener. A failure becomes an "Internal error: "
 * message sent through d0, and a success is cast to ArrayList and passed to F.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nullable;

final class i41
    implements gq1
{
    private final bg listener;

    i41(v31 processor, bg signallistener) {
        this.listener = signallistener;
    }

    @Override
    public final void a(Throwable throwable)
    {
        try
        {
            bg signallistener = listener;
            // String.valueOf turns a null message into "null", so the bare prefix is sent only
            // when the message is the empty string.
            String message = String.valueOf(throwable.getMessage());
            String error;
            if (message.length() != 0)
            {
                error = "Internal error: ".concat(message);
            } else
            {
                error = new String("Internal error: ");
            }
            signallistener.d0(error);
            return;
        }
        catch (RemoteException remoteexception)
        {
            // A RemoteException from the listener is logged through aq.c and not rethrown.
            aq.c("", remoteexception);
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result)
    {
        ArrayList list = (ArrayList)result;
        try
        {
            listener.F(list);
            return;
        }
        catch (RemoteException remoteexception)
        {
            aq.c("", remoteexception);
        }
    }
}
