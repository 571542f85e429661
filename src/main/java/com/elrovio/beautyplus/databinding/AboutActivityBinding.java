/*
 * Binds the about-screen layout's views to typed fields without any data expressions. A static
 * table maps sixteen view ids to slots 1 to 16, and the constructor resolves them through
 * mapBindings and hands them to the superclass. The remaining methods only track whether a rebind
 * is queued: invalidateAll sets a flag and requests a rebind, hasPendingBindings reports that
 * flag, and executeBindings clears it without touching any view.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.title.XTitleBar;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AboutActivityBinding extends AboutActivityDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each slot number here is the array index the private constructor reads later. Adding a view
     * means choosing an unused index, raising the 17 passed to mapBindings above it, and adding
     * the matching cast in the super call.
     */
    static
    {
        // The enter and exit calls with id 10241 bracket this block, and the methods below pair
        // theirs the same way, calling exit before every return.
        AnrTracer.enter(10241);
        // Null because this binding tracks no include tags in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xtb, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.ll_layout_container, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(R.id.app_name, 5);
        sViewsWithIds.put(R.id.app_version, 6);
        sViewsWithIds.put(R.id.ll_list, 7);
        sViewsWithIds.put(R.id.btn_license, 8);
        sViewsWithIds.put(R.id.btn_user_protocol, 9);
        sViewsWithIds.put(R.id.btn_terms_of_service, 10);
        sViewsWithIds.put(R.id.v_ccpa_line, 11);
        sViewsWithIds.put(R.id.btn_ccpa, 12);
        sViewsWithIds.put(R.id.line_personal_info, 13);
        sViewsWithIds.put(R.id.btn_delete_info, 14);
        sViewsWithIds.put(R.id.copyright_zh, 15);
        sViewsWithIds.put(R.id.tv_collaborator, 16);
        AnrTracer.exit(10241);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public AboutActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 17 entries: index 0 is the root view and indices 1 to 16
        // follow sViewsWithIds, so the length must exceed the largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers; for example,
        // app_logo is slot 4 but the first view argument. The leading 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (View) bindings[2]
                , (View) bindings[13]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (View) bindings[11]
                , (XTitleBar) bindings[1]
        );
        // Starts with every bit set until invalidateAll at the end of the constructor narrows it
        // to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // the root view, where DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Queues the first executeBindings pass, after which hasPendingBindings turns false.
        invalidateAll();
    }

    public void invalidateAll() {
        AnrTracer.enter(10236);
        synchronized(this) {
                // Locked on this because executeBindings clears the same field under the same
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(10236);
    }

    public boolean hasPendingBindings() {
        AnrTracer.enter(10237);
        synchronized(this) {
                // Any nonzero value, including the initial -1, counts as pending.
                if (mDirtyFlags != 0) {
                    AnrTracer.exit(10237);
                    return true;
                }
        }
        AnrTracer.exit(10237);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(10238);
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        AnrTracer.exit(10238);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(10239);
        // With no observed fields, a change callback reports false and no rebind follows from it.
        boolean b = false;
        AnrTracer.exit(10239);
        return b;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(10240);
        synchronized(this) {
            // Only resets the flags; there are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(10240);
    }
}
