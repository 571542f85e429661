/*
 * Binds a layout with fifteen views, resolving them once from the root and passing them to the
 * parent binding class: an ArSeekComponent, an EditText, two RecyclerViews, a SmartRefreshLayout,
 * a ProgressBar, several RelativeLayouts and text views, under a FrameLayout root. No variables
 * exist, so the binding cycle only tracks one pending flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. Every method is bracketed
 * by a matching AnrTracer enter and exit, including on the early return.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArSearchBinding2 extends ArSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12760);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array built by mapBindings; slot 0 is kept for the root,
        // so indices run 1 to 14 and the array needs 15 entries.
        sViewsWithIds.put(R.id.arSeekbarComponent, 1);
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_cancel_apply, 4);
        sViewsWithIds.put(R.id.et, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.rv_hot_word, 9);
        sViewsWithIds.put(R.id.rl_search_result, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.rv_ar, 13);
        sViewsWithIds.put(R.id.pb_loading, 14);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12760);
    }

    // dirty flag
    private  long dirtyFlags = -1;
    public ArSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must stay one above the highest slot in sViewsWithIds, or the casts below
        // read past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 5, the
        // EditText, is the second view passed, and slot 0, the root FrameLayout, is the eleventh;
        // renumbering an id means changing both the table and the matching cast.
        super(bindingComponent, root, 0
            , (ArSeekComponent) bindings[1]
            , (EditText) bindings[5]
            , (IconFrontView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (ProgressBar) bindings[14]
            , (SmartRefreshLayout) bindings[12]
            , (RoundRelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[9]
            , (PressTextView) bindings[6]
            , (AutoFitTextView) bindings[7]
            , (View) bindings[11]
            );
        // rootContainer is the parent field holding slot 0; its mapping tag is cleared here.
        this.rootContainer.setTag(null);
        setRootTag(root);

        // Overwrites the initial -1 with the single pending bit and schedules the first pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12755);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(12755);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12756);
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Exits the tracer before returning so enter and exit stay paired on this path.
                com.renvozo.library.appcia.anr.AnrTracer.exit(12756);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12756);
        return false;
    }

    /**
     * No variables are declared, so the id and value are ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12757);
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(12757);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12758);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12758);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12759);
        synchronized(this) {
            // Clearing is the entire pass; no view is updated from data here.
            this.dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12759);
    }
}
