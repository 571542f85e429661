/*
 * Binds a layout whose visible parts depend on three nullable Boolean variables. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies with its variable ID and requests a
 * rebind; bit 0x8 stands for the full refresh set by invalidateAll. executeBindings copies and
 * clears the bits, then recomputes only values whose inputs changed. Title visibility comes from
 * the primary and secondary flags. The title string and the visibility of the action button, two
 * text views and the notice text come from liveInEuro. Null Booleans count as false throughout.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class LiveInEuroBinding extends LiveInEuroBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(39937);
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 come from this table and slots 0 to 5 from layout tags, all within the
        // array size of 10 used in the constructor.
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_terms_of_service, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(R.id.view_outarea, 9);
        AnrTracer.end(39937);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LiveInEuroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveInEuroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 are plain text views not exposed by the base class; they are kept here so
        // executeBindings can toggle their visibility along with the action button.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.noticeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting from the full-refresh bit makes the first pass compute every value while all
        // three variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(39929);
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AnrTracer.end(39929);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(39930);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(39930);
                return true;
            }
        }
        AnrTracer.end(39930);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(39931);
        boolean variableSet = true;
        // IDs 10, 9 and 8 match the IDs each setter passes to notifyPropertyChanged; unknown IDs
        // return false, and a non-Boolean value throws ClassCastException from the cast.
        if (10 == variableId) {
            setPrimaryFlag((Boolean) variable);
        }
        else if (9 == variableId) {
            setLiveInEuro((Boolean) variable);
        }
        else if (8 == variableId) {
            setSecondaryFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            AnrTracer.end(39931);
            return variableSet;
    }

    @Override
    public void setPrimaryFlag(@Nullable Boolean primaryFlag) {
        AnrTracer.begin(39932);
        this.mPrimaryFlag = primaryFlag;
        synchronized(this) {
            // Each setter owns one bit (0x1, 0x2, 0x4), so executeBindings can skip work for
            // variables that did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        AnrTracer.end(39932);
    }
    @Override
    public void setLiveInEuro(@Nullable Boolean liveInEuro) {
        AnrTracer.begin(39933);
        this.mLiveInEuro = liveInEuro;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
        AnrTracer.end(39933);
    }
    @Override
    public void setSecondaryFlag(@Nullable Boolean secondaryFlag) {
        AnrTracer.begin(39934);
        this.mSecondaryFlag = secondaryFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        AnrTracer.end(39934);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(39935);
        AnrTracer.end(39935);
        return false ;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(39936);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the rest of the pass works from those
        // values even if a setter runs meanwhile.
        java.lang.Boolean primaryFlag = mPrimaryFlag;
        java.lang.Boolean liveInEuro = mLiveInEuro;
        java.lang.Boolean secondaryFlag = mSecondaryFlag;
        java.lang.String titleString = null;
        boolean primaryAndSecondaryFlag = false;
        boolean liveInEuro1 = false;
        int titleTextVisibility = 0;
        int contentVisibility = 0;
        int noticeTextVisibility = 0;

        // Mask 0xd covers primaryFlag, secondaryFlag and the full-refresh bit, the only inputs to
        // the title visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                // read primaryFlag & secondaryFlag
                primaryAndSecondaryFlag = androidx.databinding.ViewDataBinding.safeUnbox(primaryFlag) & androidx.databinding.ViewDataBinding.safeUnbox(secondaryFlag);
                if (primaryAndSecondaryFlag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Example: primaryFlag true with secondaryFlag null unboxes to true & false, so
                // the title is GONE; only both true make it VISIBLE.
                titleTextVisibility = ((primaryAndSecondaryFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa covers liveInEuro and the full-refresh bit, so changing only primaryFlag leaves
        // the title text and the content visibility as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                // read liveInEuro
                liveInEuro1 = androidx.databinding.ViewDataBinding.safeUnbox(liveInEuro);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (liveInEuro1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read liveInEuro ? View.VISIBLE : View.GONE
                contentVisibility = ((liveInEuro1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read liveInEuro ? View.GONE : View.VISIBLE
                noticeTextVisibility = ((liveInEuro1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read liveInEuro ? not_live_in_euro : live_in_euro
                titleString = ((liveInEuro1) ? (titleText.getResources().getString(R.string.not_live_in_euro)) : (titleText.getResources().getString(R.string.live_in_euro)));
        }
        // Example: liveInEuro true shows the action button and both text views, hides the notice
        // text and sets the title to the not_live_in_euro string; false or null does the reverse
        // and uses live_in_euro.
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView2.setVisibility(contentVisibility);
            this.noticeText.setVisibility(noticeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs apart from the text update above, so setting only secondaryFlag changes
            // the title's visibility but keeps its current text.
            this.titleText.setVisibility(titleTextVisibility);
        }
        AnrTracer.end(39936);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryFlag
        flag 1 (0x2L): liveInEuro
        flag 2 (0x4L): secondaryFlag
        flag 3 (0x8L): null
    flag mapping end*/
}
