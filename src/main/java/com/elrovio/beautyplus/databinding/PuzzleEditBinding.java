/*
 * Concrete binding for the puzzle edit screen. It maps the view tree into thirteen slots, hands
 * twelve typed views to PuzzleEditBindingBase, and on a binding pass paints shape backgrounds on
 * three of them through ui.binding.BindingAdapters.setShapeBackground. Slots 1 to 3 are not in
 * sViewsWithIds, and only those views and the root have their tags cleared. The constructor clears
 * those tags before it stores this binding on the root and calls invalidateAll. executeBindings
 * takes and clears the flags under the lock and draws the backgrounds only when bit 0x1 was set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.puzzle.patchedworld.PatchedWorldView;
import com.elrovio.studio.text.TextTabView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;

public class PuzzleEditBinding extends PuzzleEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(33935);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwv_puzzle, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.puzzle_rv, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.rv_ratio, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.spacing, 11);
        sViewsWithIds.put(R.id.puzzle_board_sb, 12);
        AnrTracer.end(33935);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // 变更状态
    private long mDirtyFlags = -1L;

    public PuzzleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: root slot 0 plus slots 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PuzzleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each index and type must agree. bindings[8] and
        // bindings[10] are both plain View, so swapping them would not fail at compile time.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (PressImageView) bindings[1]
                , (AutoFitTextView) bindings[2]
                , (View) bindings[8]
                , (View) bindings[10]
                , (XSeekBar) bindings[12]
                , (RecyclerView) bindings[7]
                , (PatchedWorldView) bindings[4]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[11]
                , (TextTabView) bindings[3]
        );
        // Clears tags on the views in slots 1 to 3 and on the root. The id-mapped views keep their
        // tags.
        this.pressImageView.setTag(null);
        this.autoFitTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTabView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, because the -1 initializer has already been overwritten. The
        // first executeBindings therefore draws the backgrounds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(33931);
        synchronized (this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings, because
            // a long write is not guaranteed atomic.
            if (mDirtyFlags != 0) {
                AnrTracer.end(33931);
                return true;
            }
        }
        AnrTracer.end(33931);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(33930);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(33930);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(33934);
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives while the
        // backgrounds are being drawn then sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // [Static]
        if ((dirtyFlags & 0x1L) != 0) {
            // After the constructor, dirtyFlags is 0x1, so 0x1 & 0x1 = 1 and all three backgrounds
            // are set. A later pass with no invalidateAll reads 0 and skips them. Colors are
            // resolved through getColorFromResource against each view, so they follow that view's
            // context.
            ui.binding.BindingAdapters.setShapeBackground(this.pressImageView, 1, 0
                    , 0.5f, ViewDataBinding.getColorFromResource(this.pressImageView, R.color.Gray_Dashline), 0.0f, 0.0f, 0.0f, 0.0f
                    , 0.0f);
            ui.binding.BindingAdapters.setShapeBackground(this.autoFitTextView, 0, ViewDataBinding.getColorFromResource(this.autoFitTextView, R.color.color_fb5986)
                    , 0.0f, 0, 15.0f, 0.0f, 0.0f, 0.0f
                    , 0.0f);
            ui.binding.BindingAdapters.setShapeBackground(this.textTabView, 0, ViewDataBinding.getColorFromResource(this.textTabView, R.color.color_f5f5f5)
                    , 0.0f, 0, 16.0f, 0.0f, 0.0f, 0.0f
                    , 0.0f);
        }
        AnrTracer.end(33934);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(33933);
        AnrTracer.end(33933);
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(33932);
        // Accepts any variable id and reports success without storing the value.
        boolean res = true;
        AnrTracer.end(33932);
        return res;
    }
}
