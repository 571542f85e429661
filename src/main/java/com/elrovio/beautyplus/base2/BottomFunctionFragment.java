/*
 * A fragment base class that passes lifecycle events to a FragmentVisibilityHelper built around
 * itself, and keeps the host Activity from attach. onResume and onPause go straight to the
 * helper's onResume and onPause. A hidden-state change calls the helper's onStart, and a
 * user-visible-hint change calls its onStop. Through VisibilityAware it exposes the helper and
 * answers isPaused from the helper's isVisible2. onVisible and onInvisible only trace, so
 * subclasses may override them.
 */
package com.elrovio.beautyplus.base2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.camera.xcamera.cover.bottomFunction.FragmentVisibilityHelper;
import com.elrovio.camera.xcamera.cover.bottomFunction.VisibilityAware;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BottomFunctionFragment extends Fragment implements VisibilityAware {
    /**
     * Built at construction with this fragment, and shared by every lifecycle override below.
     */
    private FragmentVisibilityHelper bottomHelper = new FragmentVisibilityHelper(this);
    protected Activity activity;

    @Override
    public boolean isPaused() {
        AnrTracer.begin(21697);
        // The result is whatever the helper's isVisible2 reports, with no further logic here.
        boolean a = bottomHelper.isVisible2();
        AnrTracer.end(21697);
        return a;
    }

    @Override
    public FragmentVisibilityHelper getVisibilityHelper() {
        AnrTracer.begin(21698);
        FragmentVisibilityHelper a = bottomHelper;
        AnrTracer.end(21698);
        return a;
    }

    @Override
    public void onInvisible() {
        AnrTracer.begin(21696);
        AnrTracer.end(21696);
    }

    @Override
    public void onVisible() {
        AnrTracer.begin(21695);
        AnrTracer.end(21695);
    }

    @Override
    public void onAttach(Activity activity) {
        AnrTracer.begin(21689);
        super.onAttach(activity);
        // The Activity and Context overloads both feed attachActivity, so the field is set
        // whichever one the framework calls.
        attachActivity(activity);
        AnrTracer.end(21689);
    }

    @Override
    public void onAttach(Context context) {
        AnrTracer.begin(21688);
        super.onAttach(context);
        attachActivity(context);
        AnrTracer.end(21688);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AnrTracer.begin(21691);
        super.onHiddenChanged(hidden);
        // Any hide or show change, in either direction, triggers the helper's onStart.
        bottomHelper.onStart();
        AnrTracer.end(21691);
    }

    @Override
    public void onPause() {
        AnrTracer.begin(21694);
        super.onPause();
        bottomHelper.onPause();
        AnrTracer.end(21694);
    }

    @Override
    public void onResume() {
        AnrTracer.begin(21693);
        super.onResume();
        bottomHelper.onResume();
        AnrTracer.end(21693);
    }

    public FragmentActivity getFragmentActivity() {
        AnrTracer.begin(21699);
        // This is an unchecked cast. It returns null before attach and throws ClassCastException
        // if the host is not a FragmentActivity.
        FragmentActivity a = (FragmentActivity) activity;
        AnrTracer.end(21699);
        return a;
    }

    public void attachActivity(Context context) {
        AnrTracer.begin(21690);
        // The first Activity wins. Once the field is set, later calls and non-Activity contexts
        // leave it unchanged.
        if (activity == null && context != null && (context instanceof Activity)) {
            activity = (Activity) context;
        }
        AnrTracer.end(21690);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AnrTracer.begin(21692);
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint change, true or false, triggers the helper's onStop after the framework
        // handles it.
        bottomHelper.onStop();
        AnrTracer.end(21692);
    }
}
