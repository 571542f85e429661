/*
 * Binds a dialog layout whose title and description text views show two string variables, title
 * and message, alongside a ScrollView and a dismiss TextView. A setter stores its value, ORs its
 * own dirty bit under the object lock, notifies observers and requests a rebind; executeBindings
 * later takes and clears the bits and writes only the text views whose bit, or the invalidate-all
 * bit, is set. The bits are 0x1 for message, 0x2 for title and 0x4 for everything. Each method is
 * wrapped in paired AnrTracer calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DismissTipBinding extends DialogAbtestRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24358);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id; the root in slot 0 and the two
        // text views in slots 1 and 2 are found through their layout tags, giving five slots in
        // all.
        sViewsWithIds.put(R.id.sv_remote, 3);
        sViewsWithIds.put(R.id.tv_dismiss, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24358);
    }

    /**
     * Slot 0, the dialog root.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1, written with the message string.
     */
    @NonNull
    private final TextView descriptionView;
    /**
     * Slot 2, written with the title string.
     */
    @NonNull
    private final TextView titleView;

    // field dirty flags
    private long dirtyFlags = -1;

    public DismissTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DismissTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        // Clearing the mapping tags keeps them from lingering on views that later receive text.
        this.descriptionView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24351);
        synchronized (this) {
            // 0x4 is included in both masks in executeBindings, so the next pass rewrites title
            // and message.
            dirtyFlags = 0x4L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(24351);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24352);
        synchronized (this) {
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(24352);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(24352);
        return false;
    }

    /**
     * Id 11 routes to setMessage and 7 to setTitle; the value is cast to String, so a non-String
     * value throws ClassCastException, and any other id leaves state untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24353);
        boolean variableSet = true;
        if (11 == variableId) {
            setMessage((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            com.renvozo.library.appcia.anr.AnrTracer.exit(24353);
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24354);
        this.message = Message;
        synchronized(this) {
            // OR keeps bits already pending, so setting message and title before one pass updates
            // both views.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 11 that setVariable routes to message.
        notifyPropertyChanged(11);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(24354);
    }
    @Override
    public void setTitle(@Nullable String Title) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24355);
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id 7 that setVariable routes to title.
        notifyPropertyChanged(7);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(24355);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24356);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24356);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24357);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setter that runs afterward
            // sets its bit again and causes a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageString = this.message;
        java.lang.String titleString = this.title;
        // Mask 0x6 is the title bit 0x2 plus the invalidate bit 0x4; after only setTitle the
        // snapshot is 0x2, so 0x2 & 0x6 updates the title while 0x2 & 0x5 = 0 skips the
        // description.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        // Mask 0x5 is the message bit 0x1 plus the invalidate bit 0x4; after the constructor's
        // invalidateAll the snapshot 0x4 passes both tests, so both views are written on the first
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, messageString);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(24357);
    }
}
