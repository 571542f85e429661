/*
 * Produces a v41 asynchronously. a() hands a new y41, built from this object, to uq1.q0 and
 * returns the resulting rq1. b() builds the v41 from the context, the size held in c.e, and a list
 * of Bundles that describe the ancestors of the given view.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class u41 implements ga1<v41> {
    private final View d;
    private final uq1 a;
    private final Context b;
    private final kh1 c;

    public u41(
            uq1 executor,
            Context context,
            kh1 settingsHolder,
            @Nullable ViewGroup viewGroup) {
        this.a = executor;
        this.b = context;
        this.c = settingsHolder;
        // The view may be null, in which case b() reports an empty ancestor list.
        this.d = viewGroup;
    }

    @Override
    public final rq1<v41> a() {
        return a.q0(new y41(this));
    }

    /**
     * Walks upward from the view given at construction and adds one Bundle per ancestor, holding
     * its class name and the index of the child below it. For example, a view nested in two
     * ViewGroups produces two Bundles, nearest parent first.
     */
    final v41 b() throws Exception {
        Context context = this.b;
        zzvh adSize = c.e;
        List<Bundle> arrayList = new ArrayList();
        View view = this.d;
        while (view != null) {
            ViewParent parent = view.getParent();
            // A view with no parent stops the walk at once, so a detached view also gives an empty
            // list.
            if (parent == null) {
                break;
            }
            // -1 marks a parent that is not a ViewGroup, whose child index cannot be asked for.
            int i = -1;
            if (parent instanceof ViewGroup) {
                i = ((ViewGroup) parent).indexOfChild(view);
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", i);
            arrayList.add(bundle);
            // A parent that is not a View is still recorded but ends the walk, since it cannot be
            // climbed further.
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return new v41(context, adSize, arrayList);
    }
}
