/*
 * Binds one ABTestConfig to a row layout. It puts the config's overseas value in a TextView and
 * its internal value in the inherited groupButton, and it shows or hides that TextView and the
 * inherited lineView together according to isEnabled(). Setters and invalidateAll only record bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and applies only the work they mark: bit 0x1 means the config changed, and bit 0x2
 * means a full refresh that also sets the TextView's selected state.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AbTestTextBinding extends com.elrovio.beautyplus.databinding.ItemAbtestGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(2297);
        sIncludes = null;
        // Slot 4 of the bindings array is found by the line id rather than by a tag, and becomes
        // the inherited lineView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        AnrTracer.recordEnter(2297);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.TextView mTextView;

    public AbTestTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 to 3 are tagged views, and 4 is the
        // id-mapped line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AbTestTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[3];
        this.mTextView.setTag(null);
        this.groupButton.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first pass writes all views, even before any
        // config has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(2291);
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 also satisfies the 0x3 test in
                // executeBindings and so already covers a pending config change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.recordEnter(2291);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(2292);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // The early return makes its own closing tracer call, so every way out of the
                    // method records it once.
                    AnrTracer.recordEnter(2292);
                    return true;
                }
        }

        AnrTracer.recordEnter(2292);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(2293);
        boolean variableSet = true;
            // Id 3 is the only variable this layout accepts; any other id leaves the binding
            // unchanged and returns false. A value of another type fails the cast and throws.
            if (3 == variableId) {
                setAbTestConfig((com.elrovio.beautyplus.setting.abtest.ABTestConfig) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.recordEnter(2293);
        return variableSet;
    }

    @Override
    public void setAbTestConfig(@Nullable com.elrovio.beautyplus.setting.abtest.ABTestConfig AbTestConfig) {
        AnrTracer.recordExit(2294);
        this.abTestConfig = AbTestConfig;
        synchronized(this) {
                // ORed so that a pending full refresh (0x2) is kept.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        AnrTracer.recordEnter(2294);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(2295);
        AnrTracer.recordEnter(2295);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AnrTracer.recordExit(2296);
        synchronized(this) {
                // Copying and clearing in one locked step means a setter that runs during this
                // pass sets fresh bits for the next pass instead of having them wiped.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        final com.elrovio.beautyplus.setting.abtest.ABTestConfig abTestConfig = this.abTestConfig;
        java.lang.String abTestConfigOverseasMeepo = null;
        boolean abTestConfigIsEnabled = false;
        int abTestConfigIsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String abTestConfigInternalMeepo = null;

        // True for either bit. For example, setAbTestConfig with an enabled config leaves the
        // flags at 0x1, so the views become VISIBLE with the new texts, but the 0x2 block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves both strings null and isEnabled false, so both texts are
                // cleared and both views become GONE.
                if (abTestConfig != null) {
                    // read abTestConfig.isEnabled()
                    abTestConfigIsEnabled = abTestConfig.isEnabled();
                    // read abTestConfig.overseasMeepo
                    abTestConfigOverseasMeepo = abTestConfig.getOverseasMeepo();
                    // read abTestConfig.internalMeepo
                    abTestConfigInternalMeepo = abTestConfig.getInternalMeepo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(abTestConfigIsEnabled) {
                        // Bits 0x4 and 0x8 only record which branch was taken; nothing below reads
                        // them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read abTestConfig.isEnabled() ? View.VISIBLE : View.GONE
                abTestConfigIsEnabledViewVISIBLEViewGONE = ((abTestConfigIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full refresh sets the selected state, so it runs after construction and on
            // each invalidateAll, not on config changes.
            this.mTextView.setSelected(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mTextView.setVisibility(abTestConfigIsEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, abTestConfigOverseasMeepo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupButton, abTestConfigInternalMeepo);
            this.lineView.setVisibility(abTestConfigIsEnabledViewVISIBLEViewGONE);
        }
        AnrTracer.recordEnter(2296);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
