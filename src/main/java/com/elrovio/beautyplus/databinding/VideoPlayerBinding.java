/*
 * Binds a playback-controls layout into base-class fields: two image buttons, a bar, two text
 * views and a seek bar. mapBindings fills a seven-slot array from the root's view tree using the
 * static id table. The private constructor casts the slots for the base class and keeps the root
 * FrameLayout itself. Binding state is one dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, all under the same lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding extends VideoCoverBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17454);
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 and the root takes slot 0, so the array has 7 entries.
        sViewsWithIds.put(R.id.rl_bottom, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.tv_current_position, 3);
        sViewsWithIds.put(R.id.xsb, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.iv_full, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17454);
    }

    /**
     * Begins with every bit set, so hasPendingBindings is true before any pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is kept here because it is not passed to the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public VideoPlayerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull
    View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in slot order. For
        // example, slot 6 comes first and slot 4 comes last. A wrong cast fails at construction.
        super(DataBindingComponent, root, 0, (com.elrovio.widget.PressImageView) bindings[6]
            , (com.elrovio.widget.PressImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.elrovio.widget.XSeekBar) bindings[4]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Invalidates once, so a first pass is scheduled as soon as the binding exists.
        invalidateAll();
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17453);
        // The lock keeps the long write atomic for the other threads that read or set the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17453);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17450);
        synchronized(this) {
            // Any nonzero value means a pass is still due; exit is called before this return so
            // the trace pair closes.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(17450);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17450);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17449);
        synchronized(this) {
                // Only one bit is used because there is only one thing to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17449);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored: variableSet stays true, so every id is reported as accepted.
            com.renvozo.library.appcia.anr.AnrTracer.enter(17451);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17451);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches no fields and returns false, so changes never trigger a rebind.
        com.renvozo.library.appcia.anr.AnrTracer.enter(17452);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17452);
        return false;
    }
}
