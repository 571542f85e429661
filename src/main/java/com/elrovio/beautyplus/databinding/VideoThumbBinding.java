/*
 * Binds a video thumbnail layout with a root FrameLayout container and an ImageView, and sets no
 * data on either. The constructor maps both views, clears the container's tag and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings only clears the flags,
 * so after the first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class VideoThumbBinding extends BaseVideoThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(41873);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id in slot 1, and slot 0, the root container, is found by its
        // tag.
        sViewsWithIds.put(R.id.iv_video_thumb, 1);
        AnrTracer.end(41873);
    }

    public VideoThumbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, 0 for the container and 1 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes the base class's container field, so no separate root field is
        // kept.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Only the container's tag is cleared, because the image view was matched by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(41868);
        synchronized(this) {
                // Replaces the all-ones initial value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(41868);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(41869);
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                AnrTracer.end(41869);
                return true;
            }
        }
        AnrTracer.end(41869);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(41870);
        AnrTracer.end(41870);
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(41871);
        AnrTracer.end(41871);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(41872);
        // The flags are cleared without being read, because no bit selects any work here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(41872);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
