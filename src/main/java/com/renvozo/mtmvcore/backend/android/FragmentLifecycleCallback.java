/*
 * Adds fragment attach and detach hooks to the pause, resume and destroy callbacks. FragmentHost
 * implements all five.
 */
package com.renvozo.mtmvcore.backend.android;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleCallback extends LifecycleCallback<Fragment> {

    void onDetach(Fragment fragment);
    void onAttach(Fragment fragment, Context context);
}
