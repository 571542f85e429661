/*
 * Binds a layout made of a FrameLayout root and one IconFrontView, and gives the icon a shape
 * background in a fixed color. The constructor maps both views, clears their tags, tags the root
 * and calls invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, and when bit 0 is set it resolves a color
 * resource and passes it to BindingAdapters.setShapeBackground. No variable or observed field sets
 * dirty bits, so only invalidateAll starts a new pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class IconFrontTextBinding extends IconFrontBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37693);
        sIncludes = null;
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37693);
    }

    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public IconFrontTextBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 2 sizes the array: slot 0 is the root FrameLayout and slot 1 is the
        // IconFrontView, which the superclass receives as iconView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    private IconFrontTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (com.elrovio.widget.IconFrontView) _bindings[1]
            );
        this.iconView.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) _bindings[0];
        this.frameRoot.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the root view,
        // and it has to happen before invalidateAll queues the first pass.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37688);
        synchronized(this) {
                // Replaces any bits already set with bit 0 alone, which is the only bit
                // executeBindings tests.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37688);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37689);
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that
            // exists until the constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.recordExit(37689);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37689);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37690);
        // The layout declares no variables. The value is not stored, and the method reports true
        // for every id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37690);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37691);
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37691);
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(37692);
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means bits set by another thread after this
        // point survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            int iconFrontViewBgColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {
        
                // Example: right after construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero,
                // so the color is read from R.color.color_b3333333 through iconView and then
                // applied with fixed values for every other argument.
                iconFrontViewBgColor = getColorFromResource(iconView, R.color.color_b3333333);

                BindingAdapters.setShapeBackground(this.iconView, 1, iconFrontViewBgColor, 0.0F, 0, 0.0F
                    , 0.0F, 0.0F, 0.0F, 0.0F);

        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(37692);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
