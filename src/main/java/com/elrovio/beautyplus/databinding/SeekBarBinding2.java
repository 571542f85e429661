/*
 * Binds a frame layout that holds a seek text view, a camera contract image view and an XSeekBar.
 * It gives the image a shaped background and links the text view to the seek bar. mapBindings
 * fills four slots, with the seek bar placed by id at slot 3. The constructor passes slots 2 and 3
 * to the superclass and keeps slots 0 and 1 itself. invalidateAll sets the single dirty bit and
 * requests a rebind, and executeBindings takes and clears it under a lock before applying both
 * steps. Each method pairs AnrTracer.enter and exit with one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.part.XSeekCameraTextView;

public class SeekBarBinding2 extends SeekBarBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13226);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the seek bar has an id entry. The constructor reads slots 0 to 2 without one.
        sViewsWithIds.put(R.id.xsb, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13226);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final XSeekCameraTextView seekTextView;

    public SeekBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array as slots 0 to 3, matching the seek bar's slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeekBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.camera.widget.CameraContractImageView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[3]
            );
        // contractImage is a superclass member, so this line has to follow the super call.
        this.contractImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored here so that executeBindings can pass it to bindXSeekCamera alongside the seek
        // bar.
        this.seekTextView = (XSeekCameraTextView) bindings[1];
        this.seekTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13221);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(13221);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13222);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(13222);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(13222);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13223);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13223);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13224);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13224);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13225);
        // The flags are copied and cleared in one locked step, so a concurrent invalidateAll sets
        // the bit afresh instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color comes from a resource through the image's context. The remaining arguments
            // are fixed literals.
            ui.binding.BindingAdapters.setShapeBackground(this.contractImage, 1, getColorFromResource(this.contractImage, R.color.color_b3333333), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // Runs under the same bit as the background, so each invalidateAll repeats the link
            // between text view and seek bar. It reads seekBar from the superclass.
            com.elrovio.util.ViewUtils2.bindXSeekCamera(this.seekTextView, this.seekBar);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(13225);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
