/*
 * Binds a titled list layout and sizes its RecyclerView from a configured maximum height.
 * mapBindings fills three slots: the LinearLayout root and the RecyclerView come from tags, and
 * the title TextView comes from its id. The private constructor passes the list and title to
 * TitleListBaseBinding, clears the tags and calls invalidateAll, which sets dirty bit 0 and
 * requests a rebind. executeBindings reads HomeConfig.Companion.getMaxHeight() during the pass and
 * applies it with BindingAdapters.setLayoutHeight. A later change to that value therefore reaches
 * the view only after another invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.home.HomeConfig;
import ui.binding.BindingAdapters;

public class TitleListBinding extends TitleListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their binding index
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13216);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is located by id; slots 0 and 1 come from tags, which gives the count 3
        // used below.
        sViewsWithIds.put(R.id.tvTitle, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13216);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root LinearLayout is held here rather than in the superclass, and its tag is cleared
        // like the RecyclerView's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        // recyclerView was found by tag, so its tag is cleared too; tvTitle, found by id, is not
        // touched.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13211);
        synchronized(this) {
                // Bit 0 is the only flag, so this marks the height binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(13211);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13212);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(13212);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(13212);
        return false;
    }

    /**
     * Every variableId is accepted and nothing is stored, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13213);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13213);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13214);
        // No fields are observed, so this never marks the binding dirty.
        boolean eOnFieldChange = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13214);
        return eOnFieldChange;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13215);
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock keeps a bit set by a concurrent
            // invalidateAll for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when bit 0 is clear, but then the second check skips setLayoutHeight, so this 0
        // is never applied.
        int bindingUtilGetMaxHeight0 = 0;
        boolean dirtyFlags0 = (dirtyFlags & 0x1L) != 0;
        if (dirtyFlags0) {
            // read HomeConfig.Companion.getMaxHeight()
            bindingUtilGetMaxHeight0 = HomeConfig.Companion.getMaxHeight();


        }

        // Uses the same condition as the read above, so if getMaxHeight() returned 600 on this
        // pass, 600 goes to setLayoutHeight; otherwise the call is skipped.
        if (dirtyFlags0) {
            BindingAdapters.setLayoutHeight(this.recyclerView, bindingUtilGetMaxHeight0);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(13215);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
