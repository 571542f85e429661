/*
 * Binds a prompt layout with a ConstraintLayout root and two TextViews to
 * FormulaVersionTipsBinding, and paints shape backgrounds on two of those views. invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings takes a copy of the flags and clears them
 * under the lock, then, if bit 0x1 was set, calls BindingAdapters.setShapeBackground on tipsLayout
 * and tipsText. No variable or observable field is tracked, so the backgrounds are set on the
 * first bind and again after each later invalidateAll. Every overridden method and the static
 * block bracket their work with AnrTracer calls that use one id.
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

public class PromptBinding extends FormulaVersionTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Begins as all ones so the binding is pending from the start; the constructor's invalidateAll
     * sets it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        AnrTracer.recordExit(24402);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only slot 2 is looked up by id; slot 0 holds the root, and slot 1 is not in this map.
        viewIdMap.put(R.id.prompt_text, 2);
        AnrTracer.recordEnter(24402);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(24401);
        // Local copy so the view work below runs without holding the lock.
        long dirtyFlags = 0;
        try {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                // Clearing inside the lock means an invalidateAll that arrives after this point
                // sets 0x1 again and schedules another pass, so the request is not lost.
                this.dirtyFlags = 0;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(24401);
            throw e;
        }
                // Example: right after invalidateAll the copy is 0x1, so 0x1 & 0x1 is nonzero and
                // both backgrounds are set; a second pass with no invalidateAll in between sees 0
                // and skips them.
                if ((dirtyFlags & 0x1L) != 0) {
                        // The fill color is the black80 resource, resolved against tipsLayout; the
                        // numeric arguments are passed to the adapter as they stand.
                        ui.binding.BindingAdapters.setShapeBackground(this.tipsLayout, 0,
                            getColorFromResource(tipsLayout, R.color.black80),
                            0,
                            0,
                            0,
                            10,
                            0,
                            10,
                            0);
                        // tipsText gets the white resource and a different set of numeric
                        // arguments from tipsLayout.
                        ui.binding.BindingAdapters.setShapeBackground(this.tipsText, 0,
                            getColorFromResource(tipsText, R.color.white),
                            0,
                            0,
                            26,
                            0,
                            0,
                            0,
                            0);
                }
        AnrTracer.recordEnter(24401);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(24398);
            synchronized (this) {
                // Checked under the lock that executeBindings and invalidateAll hold when they
                // write the flags.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(24398);

        }
    }

    public PromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, slot 1, and prompt_text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private PromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so argument order is not slot order; each cast must fit
        // the view at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two fields that executeBindings styles, after the superclass has
        // stored them.
        this.tipsLayout.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Last step, so that the first rebind it schedules finds every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(24397);
        try {
            synchronized(this) {
                    // The only bit the class uses; executeBindings tests exactly this bit.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(24397);
            throw e;
        }
        // Runs outside the lock, after the flag is visible to executeBindings.
        requestRebind();
        AnrTracer.recordEnter(24397);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordExit(24400);
            // No observable field is registered, so field changes never trigger the backgrounds
            // again.
            return false;
        } finally {
            AnrTracer.recordEnter(24400);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(24399);
            // Returns true for any id and stores nothing, so setting a variable never schedules a
            // rebind.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(24399);

        }
    }
}
