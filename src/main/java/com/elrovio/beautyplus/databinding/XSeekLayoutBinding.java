/*
 * Binds a camera seek layout: a frame root holding an image view, a tips text view and a seek bar.
 * The constructor maps 4 slots, keeps the root and tips views in private fields, clears their tags
 * and calls invalidateAll. Its bit 0x1 makes executeBindings apply a shape background to the image
 * and connect the tips view to the seek bar. There are no observed fields, so only invalidateAll
 * triggers that work.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class XSeekLayoutBinding extends XSeekLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7502);
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the seek bar is found by id, in slot 3. Slots 0 to 2 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.xsb, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7502);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Held here from slots 0 and 1, since the base constructor receives only the image view and
     * the seek bar.
     */
    @NonNull
    private final com.elrovio.widget.part.XSeekCameraTextView tipsView;

    public XSeekLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XSeekLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.elrovio.camera.widget.CameraContractImageView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (com.elrovio.widget.part.XSeekCameraTextView) bindings[1];
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7497);
        synchronized(this) {
                // 0x1 is the one bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(7497);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7498);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(7498);                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7498);        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7499);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7499);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7500);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7500);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.renvozo.library.appcia.anr.AnrTracer.enter(7501);
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent invalidateAll schedules a fresh
            // pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both steps run once per invalidateAll. With the flag clear, nothing is reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.imageView, 1, getColorFromResource(this.imageView, R.color.color_b3333333), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs after the background is set, within the same flagged pass, so both are
                // refreshed together.
                com.elrovio.util.ViewUtils2.bindXSeekCamera(this.tipsView, this.seekBar);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7501);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
