/*
 * Binds a filter group to a list item: the group's name becomes the title text, and its color
 * tints two shape backgrounds and the subtitle text. setTemplateLabel, reached directly or through
 * setVariable with id 6, stores the group, sets bit 0 and requests a rebind, while invalidateAll
 * sets bit 1 instead. executeBindings takes and clears the flags under the lock and redraws the
 * group views when either bit is set. It repaints the content card only on bit 1, so the card's
 * resource colors are applied at construction and on full invalidation but not on each group
 * change.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrovio.beautyplus.R;
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.FilterGroup;
import ui.binding.BindingAdapters;

public class TemplateItemBinding extends ItemShopFilterGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.enter(15940);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are found by id; slots 0 to 5 are located through binding tags, with 0 the
        // root and 1 the content card.
        sViewsWithIds.put(R.id.groupNameIndicator, 6);
        sViewsWithIds.put(R.id.group_Icon, 7);
        sViewsWithIds.put(R.id.premiumGroupIcon, 8);
        sViewsWithIds.put(R.id.filterCount, 9);
        sViewsWithIds.put(R.id.btn_hot_area, 10);
        AnrTracer.exit(15940);
    }

    public TemplateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so the slot indices appear out of
        // sequence.
        super(bindingComponent, root, 0, (XDownloadButton) bindings[10], (TextView) bindings[9], (CircleImageView) bindings[7], (View) bindings[2], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[8]);
        this.backgroundView.setTag(null);
        this.labelBackground.setTag(null);
        // 标题
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.enter(15939);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read after the flags are cleared, so a group set concurrently is either bound in this
        // pass or leaves bit 0 set for the next one.
        FilterGroup group = this.filterGroup;
        String title = null;
        int color = 0;
        // bit 0: group variable changed, bit 1: full invalidation
        boolean groupDirty;
        // Flags 1 after setTemplateLabel and 2 after invalidateAll both give a nonzero result
        // against 3, so either one refreshes the group views; flags 0 skips them.
        if ((dirtyFlags & 3L) != 0) {
            groupDirty = true;
        } else {
            groupDirty = false;
        }

        if (groupDirty) {
            // With a null group, title stays null and color stays 0, so the title is cleared and
            // both backgrounds and the subtitle receive color 0.
            if (group != null) {
                // 标题名称
                title = group.getGroupName();
                color = group.getColor();
            }
        }

        if (groupDirty) {
            // Both backgrounds take the same group color, but in different argument positions of
            // setShapeBackground.
            BindingAdapters.setShapeBackground(this.backgroundView, 0, 0, 1.0F, color, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.labelBackground, 0, color, 0.0F, 0, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // 标题
            TextViewBindingAdapter.setText(this.titleText, title);
            this.subtitleText.setTextColor(color);
        }

        // Only invalidateAll sets bit 1, so setTemplateLabel alone never repaints the content
        // card.
        if ((dirtyFlags & 2L) != 0) {
            androidx.constraintlayout.widget.ConstraintLayout layout = this.contentLayout;
            BindingAdapters.setShapeBackground(layout, 0, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.5F, ViewDataBinding.getColorFromResource(this.contentLayout, R.color.black10), 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }

        AnrTracer.exit(15939);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(15935);
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                AnrTracer.exit(15935);
                return true;
            }
        }

        AnrTracer.exit(15935);
        return false;
    }

    @Override
    public void setTemplateLabel(@Nullable FilterGroup group) {
        AnrTracer.enter(15937);
        // Stored before the dirty bit is set, so the pass this call triggers reads the new group.
        this.filterGroup = group;
        synchronized (this) {
            // OR keeps a still-pending bit 1, so a group set right after construction still gets
            // the content card painted.
            this.mDirtyFlags |= 1L;
        }

        // Uses the same id 6 that setVariable routes to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
        AnrTracer.exit(15937);
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(15934);
        synchronized (this) {
            // Replaces any pending bit 0, but bit 1 on its own still redraws the group views
            // because executeBindings tests both bits together.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
        AnrTracer.exit(15934);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(15938);
        AnrTracer.exit(15938);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(15936);
        // For example, setVariable(6, group) stores the group and returns true; any other id
        // returns false and changes nothing; a non-null value of another type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            this.setTemplateLabel((FilterGroup) variable);
            AnrTracer.exit(15936);
            return true;
        } else {
            AnrTracer.exit(15936);
            return false;
        }
    }
}
