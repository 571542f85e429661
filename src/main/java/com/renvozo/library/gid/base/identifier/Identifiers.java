/*
 * Declares a Provider returning an IdInfo (status plus id string) for a refresh flag, and a
 * Listener receiving one.
 */
package com.renvozo.library.gid.base.identifier;

public interface Identifiers {
    interface IdInfo {
        int getStatus();

        String getId();
    }

    interface Provider {
        IdInfo get(boolean refresh);
    }

    interface Listener {
        void onIdInfo(IdInfo info);
    }
}
