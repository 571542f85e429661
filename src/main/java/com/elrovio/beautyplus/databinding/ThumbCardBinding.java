/*
 * Binds a thumbnail card inside a ConstraintLayout, giving a CardView a gray shape background and
 * a separate border view a gray color with 1.0f, both sharing the same 10.0f argument. mapBindings
 * collects ten views: slots 1 and 0 are held here as the card and the root, and slots 2–9 go to
 * the ItemViewDecorator base (the image views, a RotateLoadingView and the border view).
 * invalidateAll sets flag bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock first and applies both backgrounds only while that bit was set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.RotateLoadingView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ThumbCardBinding extends ItemViewDecorator {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(39748);
        viewIdMap = new SparseIntArray();
        // Slots 3–9 are resolved by id. Slots 0–2 are absent here and come from binding tags on
        // the root, the card and the border.
        viewIdMap.put(R.id.ivThumb, 3);
        viewIdMap.put(R.id.ivPayMark, 4);
        viewIdMap.put(R.id.ivColorRing, 5);
        viewIdMap.put(R.id.doodle_collect, 6);
        viewIdMap.put(R.id.ivNew, 7);
        viewIdMap.put(R.id.ivDownload, 8);
        viewIdMap.put(R.id.rlv, 9);
        AnrTracer.methodExit(39748);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    private long dirtyFlags = -1;

    public ThumbCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root, card and border plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ThumbCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, so slots are passed out of
        // sequence: 6, 5, 8, 7, 4, 3, 9 and then 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RotateLoadingView) bindings[9]
                , (View) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The card is held here rather than in the base class, and only this binding styles it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        // borderView is the base-class field filled from slot 2, so it can be used only after
        // super returns.
        this.borderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(39745);
        // Any variable id is reported as handled, and nothing is stored.
        boolean x = true;
        AnrTracer.methodExit(39745);
        return x;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(39743);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.methodExit(39743);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(39747);
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock keeps a concurrent invalidateAll from being
            // lost: its bit lands in the field and triggers the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            androidx.cardview.widget.CardView view16 = this.cardView;
            // For the card, the color goes in the second argument, with 0.0f and 0 in the two
            // slots after it.
            BindingAdapters.setShapeBackground(view16, 0, getColorFromResource(cardView, com.elrovio.beautyplus.R.color.Gray_Background), 0.0f, 0, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            android.view.View view17 = this.borderView;
            // For the border, the second argument is 0 and the color moves to the fifth slot after
            // 1.0f, while 10.0f sits where the card has it.
            BindingAdapters.setShapeBackground(view17, 0, 0, 1.0f, getColorFromResource(borderView, com.elrovio.beautyplus.R.color.Gray_A), 10.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.methodExit(39747);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(39744);
        synchronized (this) {
            // Stays true until executeBindings has run after the latest invalidateAll.
            if (dirtyFlags != 0) {
                AnrTracer.methodExit(39744);
                return true;
            }
        }
        AnrTracer.methodExit(39744);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(39746);
        boolean x = false;
        AnrTracer.methodExit(39746);
        return x;
    }
}
