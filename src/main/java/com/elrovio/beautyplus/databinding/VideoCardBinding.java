/*
 * Binds a frame layout holding a card with a tip icon, a video container, a picture image, a row
 * of texts and a button row with a close button, and binds no data to them. mapBindings fills
 * eleven slots, ten of them by view id. The private constructor casts each view to its widget type
 * and passes them to DialogPictureTipsBinding in that superclass's parameter order. invalidateAll
 * sets the single dirty bit and requests a rebind, and executeBindings only clears it. Every
 * method wraps its body in AnrTracer.enter and exit with one id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoCardBinding extends DialogPictureTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16644);
        sIncludes = null;
        // Ids fill slots 1 to 10, and the constructor reads slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tip_icon, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.picture_image, 4);
        sViewsWithIds.put(R.id.action_row, 5);
        sViewsWithIds.put(R.id.bold_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.message_text, 8);
        sViewsWithIds.put(R.id.button_row, 9);
        sViewsWithIds.put(R.id.close_button, 10);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16644);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slot 0 plus the ten mapped slots. A new id at slot 11 would need this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 1
        // (card) comes first, slot 4 (picture) second and slot 10 (close button) third. Pairs of
        // slots share a type: ImageView in 2 and 4, LinearLayout in 5 and 9, TextView in 7 and 8.
        // Swapping either slot in such a pair compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elrovio.widget.PressImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.elrovio.widget.BoldTextView) bindings[6]
            , (com.elrovio.video.view.XVideoContainer) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the rebind is requested only after the view fields and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16639);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(16639);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16640);
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings clears the flag, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(16640);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16640);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16641);
        // There are no variables, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16641);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16642);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16642);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16643);
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16643);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
