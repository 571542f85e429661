/*
 * Binds the home screen layout by mapping its views into a slot array, handing those slots to the
 * base binding, and applying one binding, a red shape background on the red dot view. State lives
 * in dirtyFlags, guarded by the instance lock. invalidateAll sets bit 1 and requests a rebind,
 * executeBindings takes and clears the flags, and hasPendingBindings reports whether any flags
 * remain. Each method body is bracketed by a pair of AnrTracer calls that share one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrovio.beautyplus.R;
import com.elrovio.home.OutterRecyclerView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class HomeFragmentBinding extends BaseHomeFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so bindings count as pending from the start; the constructor's
     * invalidateAll then narrows it to bit 1, the only bit executeBindings reads.
     */
    private long dirtyFlags = -1L;

    static {
        AnrTracer.recordExit(764);
        SparseIntArray ids;
        // Maps each layout view id to its index in the objs array. Slots 0 and 1 are absent here
        // and are taken as the root layout and the red dot view. A view added to the layout
        // therefore needs an entry here and a cast at the same index in the private constructor.
        viewIdMap = ids = new SparseIntArray();
        ids.put(R.id.srl_root, 2);
        ids.put(R.id.rv_content, 3);
        ids.put(R.id.title_bar, 4);
        ids.put(R.id.vClickBarrier, 5);
        ids.put(R.id.vTopMask, 6);
        ids.put(R.id.beauty_logo, 7);
        ids.put(R.id.iv_home_logo_beta, 8);
        ids.put(R.id.ivSetting, 9);
        ids.put(R.id.bottom_bar, 10);
        ids.put(R.id.bottom_bar_bg, 11);
        ids.put(R.id.line, 12);
        ids.put(R.id.go_camera, 13);
        ids.put(R.id.go_album_container, 14);
        ids.put(R.id.go_album, 15);
        ids.put(R.id.tv_go_album, 16);
        ids.put(R.id.go_mini_container, 17);
        ids.put(R.id.go_mini, 18);
        ids.put(R.id.tv_go_mini, 19);
        ids.put(R.id.miniapp_red_point, 20);
        ids.put(R.id.rrl_adsort, 21);
        AnrTracer.recordEnter(764);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 22 is the slot count, one more than the highest index in viewIdMap (21).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, includedLayouts, viewIdMap));
    }

    private HomeFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        super(dataBindingComponent, root, 0, (ImageView)objs[7], (ConstraintLayout)objs[10], (View)objs[11], (PressImageView)objs[15], (LinearLayout)objs[14], (PressImageView)objs[13], (PressImageView)objs[18], (ConstraintLayout)objs[17], (ImageView)objs[8], (IconFrontView)objs[9], (View)objs[12], (View)objs[20], (RatioRelativeLayout)objs[0], (RatioRelativeLayout)objs[21], (OutterRecyclerView)objs[3], (SwipeRefreshLayout)objs[2], (ConstraintLayout)objs[4], (PressAutoFitTextView)objs[16], (PressAutoFitTextView)objs[19], (View)objs[5], (View)objs[1], (View)objs[6]);
        // Only the two views that are not in viewIdMap, slots 0 and 1, have their tags cleared
        // here.
        this.rlRoot.setTag((Object)null);
        this.redDotView.setTag((Object)null);
        this.setRootTag(root);
        // Marks bit 1 and requests a rebind, so the red background is applied without any variable
        // being set.
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.recordExit(763);
        long flags;
        // The flags are read and zeroed in one locked step, so a concurrent invalidateAll either
        // lands before the read or leaves a fresh bit for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so this runs after construction and again after each
        // later invalidateAll.
        if ((flags & 1L) != 0L) {
            View view = this.redDotView;
            BindingAdapters.setShapeBackground(view, 0, ViewDataBinding.getColorFromResource(view, R.color.Color_Red), 0.0F, 0, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }

        AnrTracer.recordEnter(763);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(760);
            synchronized(this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                } else {
                    return false;
                }
            }
        } finally {
            AnrTracer.recordEnter(760);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(759);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
        AnrTracer.recordEnter(759);
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(762);
        AnrTracer.recordEnter(762);
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, so setting a variable never schedules a
     * rebind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.recordExit(761);
        AnrTracer.recordEnter(761);
        return true;
    }
}
