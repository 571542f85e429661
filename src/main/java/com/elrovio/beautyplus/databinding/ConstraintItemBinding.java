/*
 * Binds a ConstraintLayout row to one FilterGroup variable and shows its display text in
 * freeIndicator. setTemplate, or setVariable with id 6, stores the group, raises dirty bit 0x1 and
 * requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the
 * flags under this instance's lock, then writes the text if either bit was set. The views found by
 * id are only handed to the base class.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ConstraintItemBinding extends ConstraintItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root and slot 1 has no entry here, so with slots up to 5 mapBindings is asked
     * for 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(14328);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.groupTitleFree, 3);
        sViewsWithIds.put(R.id.iv_pro, 4);
        sViewsWithIds.put(R.id.freeIndicator, 5);
        AnrTracer.end(14328);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Bit 0x1 marks a new template and 0x2 a full invalidation; all reads and writes in methods
     * happen under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public ConstraintItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConstraintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4]
        );
        freeIndicator.setTag(null);
        mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(14322);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.end(14322);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(14323);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(14323);
                return true;
            }
        }
        AnrTracer.end(14323);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(14324);
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false and change nothing, and a value that is
        // not a FilterGroup throws ClassCastException at the cast.
        if (6 == variableId) {
            setTemplate((com.renvozo.template.bean.FilterGroup) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.end(14324);
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.renvozo.template.bean.FilterGroup Template) {
        AnrTracer.begin(14325);
        this.mTemplate = Template;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
        AnrTracer.end(14325);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(14326);
        boolean field = false;
        AnrTracer.end(14326);
        return field;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(14327);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvozo.template.bean.FilterGroup template = mTemplate;

        java.lang.String templateFI = null;
        // After setTemplate the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2, so either case enters. A null template leaves templateFI null,
        // and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (template != null) {
                templateFI = template.getDisplayText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeIndicator, templateFI);
        }
        AnrTracer.end(14327);
    }
}
