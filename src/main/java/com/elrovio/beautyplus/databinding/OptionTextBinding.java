/*
 * Binds an option item with a LinearLayout root holding an icon front view and an auto-fit text
 * view, both handed to OptionTextBaseBinding. The constructor maps the tree into three slots,
 * clears the tags on the icon and the root, and calls invalidateAll to set bit 0 of dirtyFlags and
 * request a rebind. When executeBindings finds that bit set, it gives the icon view a shape
 * background whose color is read from the Gray_Background resource. The text view is never updated
 * here.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

public class OptionTextBinding extends OptionTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(42002);
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by id, in slot 2; the icon in slot 1 comes from its binding
        // tag, which is why its tag is cleared after mapping.
        sViewsWithIds.put(R.id.tv_option, 2);
        AnrTracer.recordEnter(42002);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OptionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(41997);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(41997);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(41997);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(41998);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    AnrTracer.recordEnter(41998);
                    return true;
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(41998);
            throw e;
        }
        AnrTracer.recordEnter(41998);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(41999);
        AnrTracer.recordEnter(41999);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(42000);
        AnrTracer.recordEnter(42000);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(42001);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Copying and clearing in one locked step means a concurrent invalidateAll is
                // either seen now or left set for the next pass, never lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(42001);
            throw e;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Skipped when bit 0 is clear, for example when executeBindings is reached again with
            // no invalidateAll since the last pass.
            BindingAdapters.setShapeBackground(this.iconView, 0, getColorFromResource(this.iconView, R.color.Gray_Background), 0.0F, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.recordEnter(42001);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
