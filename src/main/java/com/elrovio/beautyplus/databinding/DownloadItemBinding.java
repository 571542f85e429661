/*
 * Binds a RelativeLayout item holding a card background, download and feature icons, a
 * CircleDownloadProgressView and an AutoFitTextView title, all found by id, with no variables or
 * expressions. The constructor maps the tree into seven slots, passes the six child views to the
 * base class in its parameter order rather than slot order, and marks the binding dirty. The
 * rebind that follows only clears the dirty flags, since nothing is bound to values.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DownloadItemBinding extends DownloadItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id's number is its slot in the mapped array; with slot 0 as the root, six ids need 7
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(10052);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bg, 1);
        sViewsWithIds.put(R.id.iv_download, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_new_feature, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        AnrTracer.end(10052);
    }

    private final android.widget.RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public DownloadItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts fix which slot goes to each base parameter: slot 3 (pb) is the progress view
        // and is passed fifth. A layout whose view at that id has another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.view.View) bindings[5], (com.elrovio.widget.CircleDownloadProgressView) bindings[3], (com.elrovio.widget.AutoFitTextView) bindings[6]
        );
        mRoot = (android.widget.RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(10047);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(10047);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(10048);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(10048);
                return true;
            }
        }
        AnrTracer.end(10048);
        return false;
    }

    /**
     * No variables exist, so any id is answered with true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(10049);
        AnrTracer.end(10049);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(10050);
        boolean field = false;
        AnrTracer.end(10050);
        return field;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(10051);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(10051);
    }
}
