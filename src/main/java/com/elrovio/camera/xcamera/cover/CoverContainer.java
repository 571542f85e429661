package com.elrovio.camera.xcamera.cover;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.result.PermissionResult;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoverContainer extends FrameLayout {
    @NotNull
    public static final String TAG = "CoverContainer";
    public static final Companion Companion;
    @NotNull
    private ArrayList<CoverGroup> coverGroups = new ArrayList<>();
    @NotNull
    private ArrayList<CoverEventHandler> backPressTransactions = new ArrayList<>();
    @NotNull
    private ArrayList<CoverEventHandler> physicEventTransactions = new ArrayList<>();
    private HashMap findViewCache;

    static {
        AnrTracer.begin(30629);
        Companion = new Companion(null);
        AnrTracer.end(30629);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static final class PhysicKeyComparator<T> implements Comparator<CoverEventHandler> {
        public static final PhysicKeyComparator INSTANCE;

        static {
            AnrTracer.begin(35164);
            INSTANCE = new PhysicKeyComparator();
            AnrTracer.end(35164);
        }

        PhysicKeyComparator() {
        }

        // Higher weight sorts first.
        public final int compare(CoverEventHandler o1, CoverEventHandler o2) {
            AnrTracer.begin(35163);
            int result;
            if (o1.getPhysicKeyEventWeight() == o2.getPhysicKeyEventWeight()) {
                result = 0;
            } else if (o1.getPhysicKeyEventWeight() > o2.getPhysicKeyEventWeight()) {
                result = -1;
            } else {
                result = 1;
            }
            AnrTracer.end(35163);
            return result;
        }
    }

    static final class BackPressComparator<T> implements Comparator<CoverEventHandler> {
        public static final BackPressComparator INSTANCE;

        static {
            AnrTracer.begin(18021);
            INSTANCE = new BackPressComparator();
            AnrTracer.end(18021);
        }

        BackPressComparator() {
        }

        // Higher weight sorts first.
        public final int compare(CoverEventHandler o1, CoverEventHandler o2) {
            AnrTracer.begin(18020);
            int result;
            if (o1.getBackPressedWeight() == o2.getBackPressedWeight()) {
                result = 0;
            } else if (o1.getBackPressedWeight() > o2.getBackPressedWeight()) {
                result = -1;
            } else {
                result = 1;
            }
            AnrTracer.end(18020);
            return result;
        }
    }

    @JvmOverloads
    public CoverContainer(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public CoverContainer(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public void clearFindViewCache() {
        AnrTracer.begin(30631);
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.end(30631);
    }

    public View findCachedView(int id) {
        AnrTracer.begin(30630);
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        AnrTracer.end(30630);
        return view;
    }

    @JvmOverloads
    public CoverContainer(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bits set in mask select the default value for the matching argument.
    public CoverContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @NotNull
    public final CoverContainer addCoverGroup(@NotNull CoverGroup coverGroup) {
        AnrTracer.begin(30612);
        if (indexOfChild(coverGroup) == -1) {
            this.coverGroups.add(coverGroup);
            coverGroup.setContainer(this);
            addView(coverGroup, -1, -1);
        }
        AnrTracer.end(30612);
        return this;
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        AnrTracer.begin(30628);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onActivityResult(requestCode, resultCode, intent);
        }
        AnrTracer.end(30628);
    }

    public final boolean onBackPressed() {
        AnrTracer.begin(30624);
        boolean handled = false;
        Iterator it = this.backPressTransactions.iterator();
        while (it.hasNext()) {
            CoverEventHandler transaction = (CoverEventHandler) it.next();
            // Once one transaction has handled it, the rest are not asked.
            if (!handled && !transaction.handleBackPressed()) {
                continue;
            }
            handled = true;
        }
        AnrTracer.end(30624);
        return handled;
    }

    public final void onOrientationChanged(int orientation) {
        AnrTracer.begin(30626);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onOrientationChanged(orientation);
        }
        AnrTracer.end(30626);
    }

    public final void onRequestResult(@Nullable List<? extends PermissionResult> results, boolean isRequestResult) {
        AnrTracer.begin(30627);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onRequestResult(results, isRequestResult);
        }
        AnrTracer.end(30627);
    }

    @NotNull
    public final ArrayList<CoverEventHandler> getBackPressTransactions() {
        AnrTracer.begin(30615);
        ArrayList<CoverEventHandler> transactions = this.backPressTransactions;
        AnrTracer.end(30615);
        return transactions;
    }

    @NotNull
    public final ArrayList<CoverGroup> getCoverGroups() {
        AnrTracer.begin(30613);
        ArrayList<CoverGroup> groups = this.coverGroups;
        AnrTracer.end(30613);
        return groups;
    }

    @NotNull
    public final ArrayList<CoverEventHandler> getPhysicEventTransactions() {
        AnrTracer.begin(30617);
        ArrayList<CoverEventHandler> transactions = this.physicEventTransactions;
        AnrTracer.end(30617);
        return transactions;
    }

    public final boolean onKeyEvent(@Nullable KeyEvent keyEvent) {
        AnrTracer.begin(30623);
        boolean handled = false;
        Iterator it = this.physicEventTransactions.iterator();
        while (it.hasNext()) {
            CoverEventHandler transaction = (CoverEventHandler) it.next();
            if (!handled && !transaction.onKeyEvent(keyEvent)) {
                continue;
            }
            handled = true;
        }
        AnrTracer.end(30623);
        return handled;
    }

    public final void onWebEntityShown(@NotNull RouterEntity routerEntity) {
        AnrTracer.begin(30621);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onWebEntityShown(routerEntity);
        }
        AnrTracer.end(30621);
    }

    public final boolean handleTouchEvent(@Nullable MotionEvent motionEvent) {
        AnrTracer.begin(30625);
        boolean handled = false;
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            CoverGroup group = (CoverGroup) it.next();
            if (!handled && !group.onCoverTouchEvent(motionEvent)) {
                continue;
            }
            handled = true;
        }
        AnrTracer.end(30625);
        return handled;
    }

    public final void onWebEntityHidden(@NotNull RouterEntity routerEntity) {
        AnrTracer.begin(30622);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onWebEntityHidden(routerEntity);
        }
        AnrTracer.end(30622);
    }

    public final void onResume() {
        AnrTracer.begin(30620);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onResume();
        }
        AnrTracer.end(30620);
    }

    public final void sortTransactions() {
        AnrTracer.begin(30619);
        this.backPressTransactions.clear();
        this.physicEventTransactions.clear();
        this.backPressTransactions.addAll(this.coverGroups);
        this.physicEventTransactions.addAll(this.coverGroups);
        CollectionsKt.sortWith(this.backPressTransactions, BackPressComparator.INSTANCE);
        CollectionsKt.sortWith(this.physicEventTransactions, PhysicKeyComparator.INSTANCE);
        AnrTracer.end(30619);
    }

    public final void setBackPressTransactions(@NotNull ArrayList<CoverEventHandler> arrayList) {
        AnrTracer.begin(30616);
        this.backPressTransactions = arrayList;
        AnrTracer.end(30616);
    }

    public final void setCoverGroups(@NotNull ArrayList<CoverGroup> arrayList) {
        AnrTracer.begin(30614);
        this.coverGroups = arrayList;
        AnrTracer.end(30614);
    }

    public final void setPhysicEventTransactions(@NotNull ArrayList<CoverEventHandler> arrayList) {
        AnrTracer.begin(30618);
        this.physicEventTransactions = arrayList;
        AnrTracer.end(30618);
    }
}
