/*
 * Lets a fragment store the LifecycleCallback that FragmentHost sets and clears.
 */
package com.renvozo.mtmvcore.backend.android;

public interface ActivityBridge {
    void setLifecycleListener(LifecycleCallback listener);
    LifecycleCallback getLifecycleListener();
}
