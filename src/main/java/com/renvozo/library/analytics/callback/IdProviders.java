package com.renvozo.library.analytics.callback;

/**
 * The device ids from the mobile security alliance SDK (OAID, VAID, AAID) and the listener told
 * once they are read.
 */
public interface IdProviders {

    interface IdInfo {
        String getOAID();

        String getVAID();

        String getAAID();

        int getStatusCode();
    }

    interface Listener {
        void onIdsReady(IdInfo info);
    }
}
