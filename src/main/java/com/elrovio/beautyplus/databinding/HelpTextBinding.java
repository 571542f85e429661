/*
 * Binds a help item made of a root LinearLayout, an icon ImageView, and title and body TextViews,
 * and gives the icon a shaped background from a color resource. The constructor maps four views,
 * hands three to the parent binding, keeps the root itself, clears binding tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the instance lock and, when bit 0x1 was set, resolves the color and
 * applies the background. hasPendingBindings checks only whether any flag is still set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpTextBinding extends BeautyHelpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20504);
        // The title and body TextViews are found by id into slots 2 and 3; slots 0 and 1, the root
        // and the icon, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.beauty_help_title_tv, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.beauty_help_text_tv, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20504);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HelpTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the body text, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-mapped views have their tags cleared here; the title and body were found by
        // id.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20499);
        try {
            synchronized(this) {
                    // Bit 0x1 is the only flag, so this marks every binding in the layout stale.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // The tracer is exited before the rethrow so enter and exit stay paired.
            com.renvozo.library.appcia.anr.AnrTracer.exit(20499);
            throw th;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(20499);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20500);
        boolean pending = false;
        try {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        pending = true;
                    }
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20500);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20500);
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20501);
        // No variables exist here, so any id reports success and the value is ignored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20501);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20502);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20502);
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20503);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Copying and clearing in one locked step means that an invalidateAll landing
                // after this point stays set for the next pass and is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20503);
            throw th;
        }
        int iconBackgroundColor = 0;

        // With bit 0x1 set, both this lookup and the background call below run; with the flags at
        // 0 the icon is left as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the color resource through the icon view's context.
            iconBackgroundColor = ViewDataBinding.getColorFromResource(iconView, com.elrovio.beautyplus.R.color.color_f2f2f7);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies the color resolved above, so the two guarded blocks must keep running under
            // the same bit.
            com.elrovio.util.ResourcesUtils.setShapeBackground(this.iconView, 0, iconBackgroundColor, 0f, 0, 10.0f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20503);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
