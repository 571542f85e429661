package com.elrovio.camera.xcamera.cover;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.request.RequestResult;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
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

@Metadata(bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 !2\u00020\u0001:\u00016B'\b\u0007\u0012\u0006\u0010;\u001a\u00020:\u0012\n\b\u0002\u0010=\u001a\u0004\u0018\u00010<\u0012\b\b\u0002\u0010>\u001a\u00020\u0019\u00a2\u0006\u0004\b?\u0010@J\u0015\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\bJ\u0015\u0010\f\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u000e\u0010\rJ\u0017\u0010\u0012\u001a\u00020\u00112\b\u0010\u0010\u001a\u0004\u0018\u00010\u000f\u00a2\u0006\u0004\b\u0012\u0010\u0013J\r\u0010\u0014\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0017\u0010\u0017\u001a\u00020\u00112\b\u0010\u0010\u001a\u0004\u0018\u00010\u0016\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0015\u0010\u001b\u001a\u00020\u00062\u0006\u0010\u001a\u001a\u00020\u0019\u00a2\u0006\u0004\b\u001b\u0010\u001cJ%\u0010!\u001a\u00020\u00062\u000e\u0010\u001f\u001a\n\u0012\u0004\u0012\u00020\u001e\u0018\u00010\u001d2\u0006\u0010 \u001a\u00020\u0011\u00a2\u0006\u0004\b!\u0010\"J'\u0010'\u001a\u00020\u00062\u0006\u0010#\u001a\u00020\u00192\u0006\u0010$\u001a\u00020\u00192\b\u0010&\u001a\u0004\u0018\u00010%\u00a2\u0006\u0004\b'\u0010(R2\u00101\u001a\u0012\u0012\u0004\u0012\u00020*0)j\b\u0012\u0004\u0012\u00020*`+8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0004\u0010,\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R2\u00105\u001a\u0012\u0012\u0004\u0012\u00020*0)j\b\u0012\u0004\u0012\u00020*`+8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b2\u0010,\u001a\u0004\b3\u0010.\"\u0004\b4\u00100R2\u00109\u001a\u0012\u0012\u0004\u0012\u00020\u00020)j\b\u0012\u0004\u0012\u00020\u0002`+8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b6\u0010,\u001a\u0004\b7\u0010.\"\u0004\b8\u00100\u00a8\u0006A", d2 = {"Lcom/elrovio/camera/xcamera/cover/CoverContainer;", "Landroid/widget/FrameLayout;", "Lcom/elrovio/camera/xcamera/cover/CoverGroup;", "coverGroup", "c", "(Lcom/elrovio/camera/xcamera/cover/CoverGroup;)Lcom/elrovio/camera/xcamera/cover/CoverContainer;", "Lcotlin/t1;", "m", "()V", "l", "Lcom/elrovio/beautyplus/router/RouterEntity;", "routerEntity", "i", "(Lcom/elrovio/beautyplus/router/RouterEntity;)V", "k", "Landroid/view/KeyEvent;", "event", "", "h", "(Landroid/view/KeyEvent;)Z", "e", "()Z", "Landroid/view/MotionEvent;", "j", "(Landroid/view/MotionEvent;)Z", "", "orientation", "f", "(I)V", "", "Lcom/elrovio/util/q2/e;", "results", "isRequestResult", "g", "(Ljava/util/List;Z)V", "requestCode", "resultCode", "Landroid/content/Intent;", "data", "d", "(IILandroid/content/Intent;)V", "Ljava/util/ArrayList;", "Lcom/elrovio/camera/xcamera/cover/h;", "Lcotlin/collections/ArrayList;", "Ljava/util/ArrayList;", "getPhysicEventTransactions", "()Ljava/util/ArrayList;", "setPhysicEventTransactions", "(Ljava/util/ArrayList;)V", "physicEventTransactions", "b", "getBackPressTransactions", "setBackPressTransactions", "backPressTransactions", "a", "getCoverGroups", "setCoverGroups", "coverGroups", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class CoverContainer extends FrameLayout {
    @NotNull
    public static final String TAG = "CoverContainer";
    public static final Companion Companion;
    @NotNull
    private ArrayList<CoverGroup> coverGroups = new ArrayList<>();
    @NotNull
    private ArrayList<CoverTransaction> backPressTransactions = new ArrayList<>();
    @NotNull
    private ArrayList<CoverTransaction> physicEventTransactions = new ArrayList<>();
    private HashMap findViewCache;

    static {
        AnrTracer.begin(30629);
        Companion = new Companion(null);
        AnrTracer.end(30629);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"com/elrovio/camera/xcamera/cover/CoverContainer$a", "", "", "TAG", "Ljava/lang/String;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/elrovio/camera/xcamera/cover/h;", "kotlin.jvm.PlatformType", "o1", "o2", "", "a", "(Lcom/elrovio/camera/xcamera/cover/h;Lcom/elrovio/camera/xcamera/cover/h;)I"}, k = 3, mv = {1, 1, 15})
    static final class PhysicKeyComparator<T> implements Comparator<CoverTransaction> {
        public static final PhysicKeyComparator INSTANCE;

        static {
            AnrTracer.begin(35164);
            INSTANCE = new PhysicKeyComparator();
            AnrTracer.end(35164);
        }

        PhysicKeyComparator() {
        }

        // Higher weight sorts first.
        public final int compare(CoverTransaction o1, CoverTransaction o2) {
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

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/elrovio/camera/xcamera/cover/h;", "kotlin.jvm.PlatformType", "o1", "o2", "", "a", "(Lcom/elrovio/camera/xcamera/cover/h;Lcom/elrovio/camera/xcamera/cover/h;)I"}, k = 3, mv = {1, 1, 15})
    static final class BackPressComparator<T> implements Comparator<CoverTransaction> {
        public static final BackPressComparator INSTANCE;

        static {
            AnrTracer.begin(18021);
            INSTANCE = new BackPressComparator();
            AnrTracer.end(18021);
        }

        BackPressComparator() {
        }

        // Higher weight sorts first.
        public final int compare(CoverTransaction o1, CoverTransaction o2) {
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
            CoverTransaction transaction = (CoverTransaction) it.next();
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

    public final void onRequestResult(@Nullable List<? extends RequestResult> results, boolean isRequestResult) {
        AnrTracer.begin(30627);
        Iterator it = this.coverGroups.iterator();
        while (it.hasNext()) {
            ((CoverGroup) it.next()).onRequestResult(results, isRequestResult);
        }
        AnrTracer.end(30627);
    }

    @NotNull
    public final ArrayList<CoverTransaction> getBackPressTransactions() {
        AnrTracer.begin(30615);
        ArrayList<CoverTransaction> transactions = this.backPressTransactions;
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
    public final ArrayList<CoverTransaction> getPhysicEventTransactions() {
        AnrTracer.begin(30617);
        ArrayList<CoverTransaction> transactions = this.physicEventTransactions;
        AnrTracer.end(30617);
        return transactions;
    }

    public final boolean onKeyEvent(@Nullable KeyEvent keyEvent) {
        AnrTracer.begin(30623);
        boolean handled = false;
        Iterator it = this.physicEventTransactions.iterator();
        while (it.hasNext()) {
            CoverTransaction transaction = (CoverTransaction) it.next();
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
            if (!handled && !group.handleTouchEvent(motionEvent)) {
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

    public final void setBackPressTransactions(@NotNull ArrayList<CoverTransaction> arrayList) {
        AnrTracer.begin(30616);
        this.backPressTransactions = arrayList;
        AnrTracer.end(30616);
    }

    public final void setCoverGroups(@NotNull ArrayList<CoverGroup> arrayList) {
        AnrTracer.begin(30614);
        this.coverGroups = arrayList;
        AnrTracer.end(30614);
    }

    public final void setPhysicEventTransactions(@NotNull ArrayList<CoverTransaction> arrayList) {
        AnrTracer.begin(30618);
        this.physicEventTransactions = arrayList;
        AnrTracer.end(30618);
    }
}
