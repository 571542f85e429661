/*
 * Hosts DelegateProcess objects: it starts each added process and routes every activity and
 * permission result to all registered processes. Processes that report a result as handled are
 * dropped from the list. It also caches looked-up child views by resource id, and that cache is
 * emptied when the fragment's view is destroyed.
 */
package com.elrovio.util.fragmentdelegate;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DelegateFragment extends Fragment {
    /**
     * Processes stay here until they return true from a result handler or removeProcess is called.
     */
    private ArrayList<DelegateProcess> processes = new ArrayList<>();

    public final void addProcess(DelegateProcess delegateProcess) {
        AnrTracer.recordEnter(19890);
        if (!processes.contains(delegateProcess)) {
            processes.add(delegateProcess);
        }
        // start runs on every call, even when the process was already in the list, so adding it
        // again runs start again.
        delegateProcess.start(this);
        AnrTracer.recordExit(19890);
    }

    public final void removeProcess(DelegateProcess delegateProcess) {
        AnrTracer.recordEnter(19891);
        processes.remove(delegateProcess);
        AnrTracer.recordExit(19891);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AnrTracer.recordEnter(19892);
        super.onActivityResult(requestCode, resultCode, data);
        // Removal goes through the iterator so the list can shrink while it is being walked
        // without a ConcurrentModificationException.
        Iterator<DelegateProcess> iterator = processes.iterator();
        while (iterator.hasNext()) {
            DelegateProcess process = iterator.next();
            if (process.handleActivityResult(requestCode, resultCode, data)) {
                iterator.remove();
            }
        }
        AnrTracer.recordExit(19892);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AnrTracer.recordEnter(19893);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Iterator<DelegateProcess> iterator = processes.iterator();
        while (iterator.hasNext()) {
            DelegateProcess process = iterator.next();
            if (process.handlePermissionsResult(requestCode, permissions, grantResults)) {
                iterator.remove();
            }
        }
        AnrTracer.recordExit(19893);
    }

    /**
     * Raw map from Integer resource id to View, created lazily on the first lookup.
     */
    private HashMap viewCache;

    public View findCachedView(int resourceId) {
        AnrTracer.recordEnter(19894);
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        Integer key = resourceId;
        View view = (View) viewCache.get(key);
        if (view != null) {
            AnrTracer.recordExit(19894);
            return view;
        }
        //noinspection ConstantConditions
        view = getView();
        // Before the view exists, or after it is destroyed, null is returned and nothing is
        // cached.
        if(view == null){
            AnrTracer.recordExit(19894);
            return null;
        }
        //noinspection ConstantConditions
        view = view.findViewById(resourceId);
        // An id that is not found is stored as null, which the next lookup treats as a miss and
        // searches again.
        viewCache.put(key, view);
        AnrTracer.recordExit(19894);
        return view;
    }

    public void clearViewCache() {
        AnrTracer.recordEnter(19895);
        if (viewCache != null) {
            viewCache.clear();
        }
        AnrTracer.recordExit(19895);
    }

    @Override
    public void onDestroyView() {
        AnrTracer.recordEnter(19896);
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned once a
        // new view is created.
        clearViewCache();
        AnrTracer.recordExit(19896);
    }
}
