/*
 * Receives a loaded ad view across the binder and builds a PublisherAdView in the Context
 * unwrapped from the IObjectWrapper. It copies listeners the remote pn2 holds: an AdListener when
 * P7() returns an xl2, and an AppEventListener when s7() returns an fm2. It then posts an h5
 * carrying itself, the view and the pn2 through pp.b. getListener exposes the wrapped
 * OnPublisherAdViewLoadedListener.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class i5 extends i4
{
    private final OnPublisherAdViewLoadedListener listener;

    public i5(OnPublisherAdViewLoadedListener loadedlistener)
    {
        listener = loadedlistener;
    }

    @Override
    public final void sa(pn2 remoteadmanager, IObjectWrapper wrapper)
    {
        // If either argument is null, nothing is built or posted.
        if (remoteadmanager != null && wrapper != null)
        {
            PublisherAdView publisheradview = new PublisherAdView((Context)ObjectWrapper.unwrap(wrapper));
            AppEventListener appeventlistener = null;
            // The two listener copies sit in separate try blocks, so a RemoteException while
            // reading the ad listener is logged and the app event listener is still tried.
            try
            {
                if (remoteadmanager.P7() instanceof xl2)
                {
                    xl2 adlistenerwrapper = (xl2)remoteadmanager.P7();
                    AdListener adlistener;
                    if (adlistenerwrapper != null)
                    {
                        adlistener = adlistenerwrapper.G5();
                    } else
                    {
                        adlistener = null;
                    }
                    publisheradview.setAdListener(adlistener);
                }
            }
            catch (RemoteException remoteexception)
            {
                aq.c("", remoteexception);
            }
            try
            {
                if (remoteadmanager.s7() instanceof fm2)
                {
                    fm2 appeventlistenerwrapper = (fm2)remoteadmanager.s7();
                    AppEventListener eventlistener = appeventlistener;
                    if (appeventlistenerwrapper != null)
                    {
                        eventlistener = appeventlistenerwrapper.J5();
                    }
                    publisheradview.setAppEventListener(eventlistener);
                }
            }
            catch (RemoteException remoteexception)
            {
                aq.c("", remoteexception);
            }
            // The post happens even when both listener lookups failed, so the view is then
            // delivered without listeners.
            pp.b.post(new h5(this, publisheradview, remoteadmanager));
        }
    }

    static OnPublisherAdViewLoadedListener getListener(i5 publisheradviewlistener)
    {
        return publisheradviewlistener.listener;
    }
}
