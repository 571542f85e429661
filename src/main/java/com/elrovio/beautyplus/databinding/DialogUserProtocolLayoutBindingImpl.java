/*
 * Concrete binding for the user agreement dialog: the constructor maps the layout's eight views
 * into an array, hands seven of them to the base, then calls invalidateAll so the first pass
 * applies every state. A setter stores its value, sets one bit in mDirtyFlags and notifies
 * listeners. executeBindings later takes and clears the bits under the same lock, updating only
 * the views whose bits are set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.BR;
import com.elrovio.beautyplus.R;

/**
 * Binding for the user agreement dialog. isChecked picks the check icon beside checkView and
 * isFirstAsk shows or hides the option row; defaultChecked is only kept for the dialog to read.
 */
public class DialogUserProtocolLayoutBindingImpl extends DialogUserProtocolLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_view, 1);
        sViewsWithIds.put(R.id.shake_target, 2);
        sViewsWithIds.put(R.id.check_view, 3);
        sViewsWithIds.put(R.id.option_view, 4);
        sViewsWithIds.put(R.id.agree_view, 5);
        sViewsWithIds.put(R.id.disagree_view, 6);
        sViewsWithIds.put(R.id.action_view, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /** 0x1 isChecked, 0x2 defaultChecked, 0x4 isFirstAsk, 0x8 a full invalidation. */
    private long mDirtyFlags = -1L;

    public DialogUserProtocolLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots: the root in slot 0 and the views listed in
        // sViewsWithIds in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogUserProtocolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the binding observes no objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[1]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing 0x8 drops any pending bits, which loses nothing because
            // both update masks include 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isChecked == variableId) {
            // The cast and unboxing throw ClassCastException for a non-Boolean value and
            // NullPointerException for null.
            setIsChecked((Boolean) variable);
        } else if (BR.defaultChecked == variableId) {
            setDefaultChecked((Boolean) variable);
        } else if (BR.isFirstAsk == variableId) {
            setIsFirstAsk((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setDefaultChecked(boolean defaultChecked) {
        this.mDefaultChecked = defaultChecked;
        synchronized (this) {
            // Nothing requests a rebind here, and neither mask in executeBindings contains 0x2, so
            // the bit only makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultChecked);
    }

    @Override
    public void setIsFirstAsk(boolean isFirstAsk) {
        this.mIsFirstAsk = isFirstAsk;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstAsk);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this snapshot leaves its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Mask 0x9 covers isChecked or a full invalidation; for example, after setIsChecked(true)
        // the flags are 0x1, so the icon is set to checked, while 0x1 & 0xC is 0 and the option
        // row is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkView.setCompoundDrawablesWithIntrinsicBounds(mIsChecked
                    ? R.drawable.common_checkbox_icon_checked : R.drawable.common_checkbox_icon, 0, 0, 0);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.optionView.setVisibility(mIsFirstAsk ? View.VISIBLE : View.GONE);
        }
    }
}
