/*
 * Contract for an id client: it receives id updates, reports the current id and status, and sets
 * or clears switchers.
 */
package com.renvozo.library.gid.base.client;

import com.renvozo.library.analytics.sdk.content.Switcher;

public interface Client {

    void onIdUpdated(String id);

    String getId();

    int getStatus();

    void setSwitchers(boolean enabled, final Switcher... switchers);

    void clearSwitchers(boolean deleteData, final Switcher... switchers);
}
