/*
 * Binds a small seek bar layout made of a root FrameLayout, an XSeekCameraTextView and an
 * XSeekBar. On each full rebind it passes the text view and the seek bar to
 * ViewUtils2.bindXSeekCamera. Only the seek bar has a viewIdMap entry, at slot 2; the root and
 * text view in slots 0 and 1 are found by their binding tags and kept in this class's fields.
 * Construction ends with invalidateAll, so the first executeBindings makes that call.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SeekBarBinding4 extends SeekBarBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.begin(37488);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vSeekBar, 2);
        AnrTracer.end(37488);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elrovio.widget.part.XSeekCameraTextView mboundView1;

    /**
     * Bit 0x1 is the only bit read, and the starting value of -1 sets it as well.
     */
    private long mDirtyFlags = -1L;


    public SeekBarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private SeekBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.XSeekBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrovio.widget.part.XSeekCameraTextView) bindings[1];
        // Clears the tags that mapBindings used to locate the two tagged views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(37483);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(37483);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(37484);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(37484);
                return true;
            }
        }
        AnrTracer.end(37484);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(37485);
        boolean _boolean = true;
        AnrTracer.end(37485);
        return _boolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(37486);
        boolean _boolean = false;
        AnrTracer.end(37486);
        return _boolean;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(37487);
        long _long  = 0L;
        // The flags are read and cleared under the lock, so an invalidation that arrives during
        // the call below is not lost.
        synchronized(this) {
            _long = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 was set, for example once after invalidateAll. A repeat call with
        // the flags at 0 skips it.
        if ((_long & 0x1L) != 0) {
            ViewUtils2.bindXSeekCamera(this.mboundView1, this.seekBar);
        }
        AnrTracer.end(37487);
    }

}
