/*
 * Binds the feedback screen's views to typed fields without any data variables. A static table
 * maps view ids to slots in the array that mapBindings fills, and the constructor casts each slot
 * into a superclass field. executeBindings only clears the dirty state and runs the binding
 * inflated from the commit prompt view stub, if one exists. dirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it, requestRebind schedules a pass, and executeBindings
 * clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FeedbackActivityBinding extends ActivityFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
     * root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(7546);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCrashFeedContent, 1);
        sViewsWithIds.put(R.id.feed_email_address_content, 2);
        sViewsWithIds.put(R.id.feed_email_content_content, 3);
        sViewsWithIds.put(R.id.bar_prompt, 4);
        sViewsWithIds.put(R.id.feed_email_address_title, 5);
        sViewsWithIds.put(R.id.feed_email_content_tilte, 6);
        sViewsWithIds.put(R.id.textCount, 7);
        sViewsWithIds.put(R.id.tvSeekbarProgress, 8);
        sViewsWithIds.put(R.id.commttied_prompt, 9);
        sViewsWithIds.put(R.id.feed_back_bar, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.send_btn, 12);
        sViewsWithIds.put(R.id.line_space, 13);
        sViewsWithIds.put(R.id.icon_back, 14);
        AnrTracer.exit(7546);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, since slots 0 to 14 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[10]
            , (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Links the stub proxy to this binding, so a binding created when the stub inflates can be
        // reached through getBinding in executeBindings.
        this.commitPromptStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(7541);
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing it works because 0x1 is the only flag this
                // class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(7541);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(7542);
        synchronized(this) {
            // The exit call must come before each return so that every enter has a matching exit.
            if (dirtyFlags != 0) {
                AnrTracer.exit(7542);
                return true;
            }
        }
        AnrTracer.exit(7542);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(7543);
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        AnrTracer.exit(7543);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(7544);
        // No observable fields are registered, so every change notice is ignored.
        boolean binded = false;
        AnrTracer.exit(7544);
        return binded;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(7545);
        synchronized(this) {
            // Cleared under the lock before the work starts, so an invalidateAll that arrives
            // during the pass sets the flag again and triggers another pass.
            this.dirtyFlags = 0;
        }

        // getBinding stays null until the stub inflates; after that, that binding's pending work
        // runs as part of this pass.
        if (commitPromptStub.getBinding() != null) {
            executeBindingsOn(commitPromptStub.getBinding());
        }
        AnrTracer.exit(7545);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
