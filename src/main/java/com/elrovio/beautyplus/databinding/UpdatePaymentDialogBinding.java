/*
 * Wraps an inflated dialog layout with a RelativeLayout root and nine id-named children: images,
 * content containers, title and body text, and an update button. The public constructor maps the
 * tree into a ten-slot array, and the private one passes the nine children to the superclass,
 * keeps the root in rootLayout, and calls invalidateAll to mark the binding dirty and request a
 * rebind. No data is bound, so executeBindings only clears the dirty flag and hasPendingBindings
 * reports whether that flag is still set.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressAutoFitTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class UpdatePaymentDialogBinding extends LayoutSubStateBinding
{
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        AnrTracer.begin(5317);
        INCLUDES = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The nine views found by id fill slots 1 to 9; slot 0 is the root, so mapBindings is
        // given a size of 10.
        viewsWithIds.put(R.id.iv_pro, 1);
        viewsWithIds.put(R.id.ivClose, 2);
        viewsWithIds.put(R.id.rl_content, 3);
        viewsWithIds.put(R.id.ivBackGround, 4);
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.tv_content, 7);
        viewsWithIds.put(R.id.ll_sub_feature, 8);
        viewsWithIds.put(R.id.tvUpdatePayment, 9);
        AnrTracer.end(5317);
    }

    public UpdatePaymentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The size must cover the highest slot, 9, used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private UpdatePaymentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in the superclass's parameter order, not in slot order: ivBackGround 4,
        // ivClose 2, iv_pro 1, ll_content 5, ll_sub_feature 8, rl_content 3, tv_content 7,
        // tv_title 6 and tvUpdatePayment 9.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[8], (RelativeLayout)bindings[3], (TextView)bindings[7], (AutoFitTextView)bindings[6], (PressAutoFitTextView)bindings[9]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's mapping tag after it has been kept in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings()
    {
        AnrTracer.begin(5316);
        try
        {
            synchronized (this) {
                // Consuming the dirty state is the entire pass, because no view here takes a bound
                // value.
                this.mDirtyFlags = 0L;
            }
        } finally {
            AnrTracer.end(5316);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(5313);
        try
        {
            synchronized (this) {
                boolean pending;
                // Nonzero means pending; invalidateAll sets the flag to 1 and executeBindings
                // resets it to 0.
                if (this.mDirtyFlags != 0L) {
                    pending = true;
                    return pending;
                }
                pending = false;
                return pending;
            }
        } finally {
            AnrTracer.end(5313);
        }
    }

    @Override
    public void invalidateAll()
    {
        AnrTracer.begin(5312);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        }
        catch (Throwable throwable) {
            // Ends the trace before rethrowing so the failure path also pairs begin with end.
            AnrTracer.end(5312);
            throw throwable;
        }
        // Called outside the lock, after the flag is set, so the requested pass finds the binding
        // dirty.
        requestRebind();
        AnrTracer.end(5312);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AnrTracer.begin(5315);
        AnrTracer.end(5315);
        // With 0 observable fields given to the superclass, this always returns false.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AnrTracer.begin(5314);
        AnrTracer.end(5314);
        // Every variable id is reported as set, and the value is discarded.
        return true;
    }
}
