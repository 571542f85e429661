/*
 * Bottom-panel fragment that keeps a lazily filled id-to-View cache over its root view, which is
 * emptied when the view is destroyed, plus helpers that run a given action at once.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public class BottomFunctionFragment extends com.elrovio.beautyplus.base2.BottomFunctionFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, findCachedView would return views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The camera screen this panel belongs to.
     */
    public FragmentActivity getOwnerActivity() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return requireActivity();
    }

    public void runFirstAction(@NonNull Function0<Unit> action) {
        // Runs synchronously on the caller's thread, as does runSecondAction.
        action.invoke();
    }

    public void runSecondAction(@NonNull Function0<Unit> action) {
        action.invoke();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View v = (View) viewCache.get(id);
        // A stored null is looked up again on the next call, and nothing is cached before the view
        // exists.
        if (v == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            v = view.findViewById(id);
            viewCache.put(id, v);
        }
        return v;
    }

    private HashMap viewCache;
}
