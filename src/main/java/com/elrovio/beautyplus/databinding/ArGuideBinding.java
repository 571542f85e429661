/*
 * Connects a guide dialog layout to four variables and one included progress layout. The
 * constructor locates eight views through mapBindings, passes most of them to the base class, and
 * clears the tags of the views it keeps. Each setter except setSubtitle stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a locked snapshot of those
 * bits, pushes only the affected values to the views, and then forwards to the included binding.
 * invalidateAll, setLifecycleOwner and hasPendingBindings each pass through to the included layout
 * as well.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ArGuideBinding extends DialogArGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each method body is bracketed by paired enter/exit markers keyed by a per-method id.
        com.renvozo.library.appcia.anr.AnrTracer.enter(2775);
        // Eight binding slots in total; the include entry places the dialog_progress layout at
        // slot 4, inside the view held in slot 2, which is the frame later kept as guideContainer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2
            , new String[] {"dialog_progress"}
            , new int[] {4}
            , new int[] { com.elrovio.beautyplus.R.layout.dialog_progress});
        // These views are looked up by resource id, and each is mapped to its slot in the bindings
        // array: 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_ar_guide_later, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.card_ar_guide, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.video_ar_guide, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2775);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.FrameLayout guideContainer;
    @NonNull
    private final android.widget.TextView guideTextView;

    /**
     * mapBindings walks the view tree under root and returns an array of eight entries, indexed by
     * the slot numbers set up in the static block.
     */
    public ArGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included progress binding, which later
        // arrives in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.elrovio.widget.PressAutoFitTextView) bindings[1]
            , (com.elrovio.widget.RatioConnerRelativeLayout) bindings[6]
            , (com.elrovio.beautyplus.databinding.DialogProgressBinding) bindings[4]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[5]
            , (com.elrovio.widget.MTVideoView) bindings[7]
            );
        // Clearing the tags removes the layout markers that mapBindings read, so the bound views
        // keep no tag.
        this.tryNowText.setTag(null);
        // Registers the included binding as a child, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.dialogProgressBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.guideContainer = (android.widget.FrameLayout) bindings[2];
        this.guideContainer.setTag(null);
        this.guideTextView = (android.widget.TextView) bindings[3];
        this.guideTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit 0x20 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2764);
        synchronized(this) {
            // Assigning rather than OR-ing drops the individual bits; 0x20 alone is enough because
            // every mask tested in executeBindings (0x22, 0x28, 0x30) includes it.
            mDirtyFlags = 0x20L;
        }
        // A full rebind here also forces a full rebind of the included progress layout.
        dialogProgressBinding.invalidateAll();
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2764);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2765);
        synchronized(this) {
            // Pending if any local bit is set; the lock matches the one the setters and
            // executeBindings use to write the bits.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2765);
                return true;
            }
        }
        // Checks the included binding next, so pending work in the child alone still reports true.
        if (dialogProgressBinding.hasPendingBindings()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2765);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2765);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2766);
        boolean variableSet = true;
        // Variable ids 12, 14, 13 and 2 route to their setters, and any other id returns false; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setGuideVisible((Boolean) variable);
        }
        else if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (13 == variableId) {
            setGuideMessage((String) variable);
        }
        else if (2 == variableId) {
            setTryNowLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2766);
        return variableSet;
    }

    @Override
    public void setGuideVisible(@Nullable Boolean GuideVisible) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2767);
        // Example: passing null leaves the field null; executeBindings unboxes it to false and
        // hides guideContainer with View.GONE.
        this.guideVisible = GuideVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that setVariable uses for this value, then schedules
        // a rebind that applies bit 0x2.
        notifyPropertyChanged(12);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2767);
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2768);
        this.subtitle = Subtitle;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2768);
    }
    @Override
    public void setGuideMessage(@Nullable String GuideMessage) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2769);
        this.guideMessage = GuideMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2769);
    }
    @Override
    public void setTryNowLabel(@Nullable String TryNowLabel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2770);
        this.tryNowLabel = TryNowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2770);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2771);
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        dialogProgressBinding.setLifecycleOwner(lifecycleOwner);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2771);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2772);
        switch (localFieldId) {
            case 0 : {
                boolean changed = onDialogProgressChanged((com.elrovio.beautyplus.databinding.DialogProgressBinding) object, fieldId);
                com.renvozo.library.appcia.anr.AnrTracer.exit(2772);
                return changed;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2772);
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it marks bit 0x1 and returns true, which makes the caller
     * request a rebind, and in that rebind executeBindingsOn hands the work to the included
     * layout.
     */
    private boolean onDialogProgressChanged(com.elrovio.beautyplus.databinding.DialogProgressBinding DialogProgressBinding, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2773);
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(2773);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2773);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2774);
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean guideVisible = this.guideVisible;
        java.lang.String guideMessage = this.guideMessage;
        java.lang.String tryNowLabel = this.tryNowLabel;
        int GuideVisibleViewGONEViewVISIBLE = 0;
        boolean tryNowLabelNull = false;

        // Mask 0x22 is the guideVisible bit or the invalidate-all bit; safeUnbox turns a null
        // Boolean into false, so true gives View.VISIBLE and false or null gives View.GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read guideVisible
            boolean guideVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(guideVisible);
            if((dirtyFlags & 0x22L) != 0) {
                if(guideVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !guideVisible ? View.GONE : View.VISIBLE
            GuideVisibleViewGONEViewVISIBLE = ((guideVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is the tryNowLabel bit or the invalidate-all bit.
        if ((dirtyFlags & 0x30L) != 0) {
            // read tryNowLabel == null
            tryNowLabelNull = (tryNowLabel) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(tryNowLabelNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: setTryNowLabel(null) sets 0x10; here 0x10 & 0x30 is nonzero and the label is
        // null, so the try_now string from tryNowText's resources is shown instead, while a
        // non-null label is shown as given.
        if ((dirtyFlags & 0x30L) != 0) {
            // read (tryNowLabel == null) ? @string/try_now : tryNowLabel
            tryNowLabel = ((tryNowLabelNull) ? (this.tryNowText.getResources().getString(com.elrovio.beautyplus.R.string.try_now)) : (tryNowLabel));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryNowText, tryNowLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.guideContainer.setVisibility(GuideVisibleViewGONEViewVISIBLE);
        }
        // Mask 0x28 is the guideMessage bit or the invalidate-all bit; a null message is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideTextView, guideMessage);
        }
        // Runs after this layout's own views, so pending changes in the included progress layout
        // are applied in the same pass.
        executeBindingsOn(dialogProgressBinding);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2774);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogProgress
        flag 1 (0x2L): guideVisible
        flag 3 (0x8L): guideMessage
        flag 4 (0x10L): tryNowLabel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L), flag 7 (0x80L): (tryNowLabel == null) ? @string/try_now : tryNowLabel
        flag 8 (0x100L), flag 9 (0x200L): !guideVisible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
