package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.view.View;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/b;", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/a;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        if (view == null) {
            View view2 = getView();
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
