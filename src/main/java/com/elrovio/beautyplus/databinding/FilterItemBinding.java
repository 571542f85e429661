/*
 * Binds a filter list item layout: the constructor resolves the layout's views into an eight-slot
 * array, hands six of them to FilterItemBindingBase and keeps the root and the thumbnail container
 * itself. Setting the preset item marks dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty flags under the instance lock and paints the thumbnail container's
 * shape background with the preset item's background color. The filter variable is only stored.
 * Most method bodies are bracketed by AnrTracer enter and exit calls that share one id per body.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FilterItemBinding extends FilterItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(21312);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry and are
        // read by the private constructor as the root layout and the thumbnail container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterNameIndicator, 2);
        sViewsWithIds.put(R.id.filter_thumail, 3);
        sViewsWithIds.put(R.id.premiumGroupIcon, 4);
        sViewsWithIds.put(R.id.filterNewName, 5);
        sViewsWithIds.put(R.id.filterOldName, 6);
        sViewsWithIds.put(R.id.btn_hot_area, 7);
        AnrTracer.exit(21312);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final FrameLayout thumbnailContainer;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7, since the highest index in sViewsWithIds is
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.store.XDownloadButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.elrovio.widget.AutoFitTextView) bindings[5]
            , (com.elrovio.widget.AutoFitTextView) bindings[6]
            , (com.elrovio.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Slots 0 and 1 are kept here rather than passed to the base class, and their tags are
        // cleared once they are captured.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.thumbnailContainer = (android.widget.FrameLayout) bindings[1];
        this.thumbnailContainer.setTag(null);
        setRootTag(root);
        // Leaves a full invalidation pending, so the first bind paints the background even before
        // a preset item is set; with none set, the color stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(21305);
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit, and executeBindings tests mask 0x5, which
                // covers it and the preset item bit 0x1. Assigning instead of OR-ing replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AnrTracer.exit(21305);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(21306);
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(21306);
                return true;
            }
        }
        AnrTracer.exit(21306);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(21307);
        // Id 6 routes to setPresetItem and id 4 to setFilter; any other id returns false, so
        // setVariable(3, x) changes nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setPresetItem((com.renvozo.template.bean.FilterGroup) variable);
        }
        else if (4 == variableId) {
            setFilter((com.renvozo.template.bean.Filter) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(21307);
        return variableSet;
    }

    @Override
    public void setPresetItem(@Nullable com.renvozo.template.bean.FilterGroup PresetItem) {
        AnrTracer.enter(21308);
        // The field is written before the dirty bit and the rebind request, so the bind that
        // follows reads the new value.
        super.presetItem = PresetItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        AnrTracer.exit(21308);
    }
    @Override
    public void setFilter(@Nullable com.renvozo.template.bean.Filter Filter) {
        AnrTracer.enter(21309);
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        super.mFilter = Filter;
        AnrTracer.exit(21309);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(21310);
        // No field change is treated as relevant, so observed changes never trigger a rebind.
        boolean _fieldChanged = false;
        AnrTracer.exit(21310);
        return _fieldChanged;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(21311);
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during the bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presetItemBackgroundColor = 0;
        com.renvozo.template.bean.FilterGroup presetItem = super.presetItem;

        // After setPresetItem alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero; after
        // invalidateAll it is 0x4, which is also nonzero. A null presetItem leaves the color at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presetItem != null) {
                presetItemBackgroundColor = presetItem.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the color argument varies between passes; every other argument is a fixed
            // constant.
            ui.binding.BindingAdapters.setShapeBackground(this.thumbnailContainer, 0, presetItemBackgroundColor, 0f, 0, 2f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(21311);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
