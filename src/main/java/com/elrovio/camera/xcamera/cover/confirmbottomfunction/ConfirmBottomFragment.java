/*
 * Caches this fragment's child views by resource id so that repeated lookups skip findViewById.
 * onDestroyView empties the cache after the hierarchy is torn down, so later lookups search the
 * current root.
 */
package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.view.View;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.renvozo.library.appcia.anr.AnrTracer;


import java.util.HashMap;

public final class ConfirmBottomFragment extends BottomFunctionFragment {
    private HashMap viewCache5;

    @Override
    public void onDestroyView() {
        AnrTracer.begin(37731);
        super.onDestroyView();
        clearViewCache();
        AnrTracer.end(37731);
    }

    @Override
    public void clearViewCache() {
        AnrTracer.begin(37730);
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.end(37730);
    }

    @Override
    public View findCachedView(int i) {
        AnrTracer.begin(37729);
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(Integer.valueOf(i));
        // An id absent from the layout is stored as null, which reads as a miss here, so such ids
        // are searched again on every call.
        if (view == null) {
            View view2 = getView();
            // With no root view yet, or none any more, null is returned and nothing is cached.
            if (view2 == null) {
                AnrTracer.end(37729);
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache5.put(Integer.valueOf(i), view);
        }
        AnrTracer.end(37729);
        return view;
    }
}
