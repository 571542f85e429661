/*
 * Binds the studio canvas layout. canvas_container is found through the id table, while the root
 * layout, the content frame and the pro view come from slots 0 to 2. The one binding sets the
 * elevation of the content frame and the pro view from StudioSettings. The activity variable, id
 * 1, is stored through setActivity but is not read in executeBindings. dirtyFlags, guarded by the
 * instance lock, drives the rebinds: invalidateAll sets bit 2, executeBindings takes and clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioCanvasContainer;
import com.elrovio.studio.StudioSettings;
import com.elrovio.widget.ProView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class StudioCanvasBinding extends BaseStudioCanvasBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 2.
     */
    private long dirtyFlags = -1L;

    static {
        AnrTracer.recordExit(14694);
        SparseIntArray ids;
        viewIds = ids = new SparseIntArray();
        // Only canvas_container, at slot 3, is in this table; slots 0 to 2 are not, and the
        // constructor takes them as rootLayout, contentFrame and proView.
        ids.put(R.id.canvas_container, 3);
        AnrTracer.recordEnter(14694);
    }

    public StudioCanvasBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots cover indices 0 to 3, matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    private StudioCanvasBinding(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        super(dataBindingComponent, root, 0, (StudioCanvasContainer)objs[3], (FrameLayout)objs[1], (ProView)objs[2]);
        this.contentFrame.setTag((Object)null);
        this.rootLayout = (RelativeLayout)objs[0];
        this.rootLayout.setTag((Object)null);
        this.proView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.recordExit(14693);
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Stays 0 when bit 2 is clear, but it is then never applied, because the same test guards
        // the apply step.
        int elevation = 0;
        boolean needsRebind = (flags & 2L) != 0L;

        if (needsRebind) {
            // Elevation is read fresh on each pass with bit 2 set, so a changed setting reaches
            // the views only after invalidateAll.
            elevation = StudioSettings.getViewElevation();
        }

        if (needsRebind) {
            BindingAdapters.setElevation(this.contentFrame, elevation);
            BindingAdapters.setElevation(this.proView, elevation);
        }

        AnrTracer.recordEnter(14693);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(14689);
            synchronized(this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                } else {
                    return false;
                }
            }
        } finally {
            AnrTracer.recordEnter(14689);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(14692);
        AnrTracer.recordEnter(14692);
        return false;
    }

    @Override
    public void setActivity(@Nullable FragmentActivity activity) {
        AnrTracer.recordExit(14691);
        // Writes the field without touching dirtyFlags or requesting a rebind, so setting the
        // activity never triggers executeBindings.
        super.activity = activity;
        AnrTracer.recordEnter(14691);
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(14688);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
        AnrTracer.recordEnter(14688);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.recordExit(14690);
        boolean handled = true;
        // Id 1 is the activity. The cast throws ClassCastException for a non-null object that is
        // not a FragmentActivity, while null passes through.
        if (1 == variableId) {
            this.setActivity((FragmentActivity)variable);
        } else {
            // Any other id returns false, so the caller can see that the variable was not
            // accepted.
            handled = false;
        }

        AnrTracer.recordEnter(14690);
        return handled;
    }
}
