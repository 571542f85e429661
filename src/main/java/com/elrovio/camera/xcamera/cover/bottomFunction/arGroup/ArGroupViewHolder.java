/*
 * Binds one AR material group entry to its data-bound list row. bind returns early when there is
 * no group data. On a full bind it picks one of four looks by group type: image only, icon-font
 * plus name, remote icon, or literal text. Each look sets its own paddings and red-point margins.
 * Then, for full and payload binds alike, it applies the checked styling and the red-point
 * visibility.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.databinding.ItemArGroupBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import java.util.List;

public final class ArGroupViewHolder extends ItemViewHolder<ArMaterialGroup>{

    @NonNull
    private final ItemArGroupBinding mViewBinding;

    /**
     * Inflates item_ar_group through the superclass and attaches a data binding to the resulting
     * itemView; the cast throws ClassCastException if the bound type is not ItemArGroupBinding.
     */
    public ArGroupViewHolder(@NonNull Context context,@NonNull ViewGroup parent){
        super(context,parent, R.layout.item_ar_group);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        mViewBinding = ((ItemArGroupBinding) binding);
    }

    @NonNull
    public final ItemArGroupBinding getMViewBinding()
    {
        // The enter and exit calls use the same id and bracket the whole body, so the tracer's
        // bookkeeping stays paired.
        com.renvozo.library.appcia.anr.AnrTracer.enter(25192);
        ItemArGroupBinding binding = mViewBinding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25192);
        return binding;
    }

    @Override
    public void bind(int position, @Nullable Item<ArMaterialGroup> item, @Nullable List<Object> payloads)
    {
        // Every return path below must reach a matching exit with this id, including the early
        // return for missing data.
        com.renvozo.library.appcia.anr.AnrTracer.enter(25193);
        super.bind(position, item, payloads);
        // A null item or null data leaves the row showing whatever it was last bound to; exit
        // still runs before returning so the tracer pair stays balanced.
        if ((item == null) || (item.getData() == null)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25193);
            return;
        }
        // Only an exact value of 1 counts as flagged; any other value hides the red point at the
        // end and gives the wider right padding.
        boolean showRedFlag = item.getData().getGroupRed() == 1;
        // a non-empty payload only refreshes the selection and red point state
        if ((payloads == null) || (payloads.isEmpty()))
        {
            // The group number is boxed into the row's tag only on a full bind, so a payload bind
            // keeps the earlier tag.
            itemView.setTag(Integer.valueOf(item.getData().getNumber()));
            // Types -2 and 16 take the remote-icon or literal path further down; every other type
            // uses the group's built-in resources.
            if ((item.getData().getGroupType() != -2) && (item.getData().getGroupType() != 16))
            {
                if (item.getData().getGroupType() == 9)
                {
                    // Type 9 shows only the image, fed through GlideProxy with the group icon
                    // resource and the placeholder drawable, and hides both text views; right
                    // padding is 4dp when flagged, 9dp otherwise.
                    mViewBinding.container.setPadding(com.renvozo.library.device.DeviceUtils.dpToPx(12.5F), 0, showRedFlag ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(9), 0);
                    ViewUtils2.setTopMargin(mViewBinding.redPointIv, 0);
                    GlideProxy.withContext(context).error(item.getData().getGroupIconResource()).drawableResource(R.drawable.selfie_ar_icon_theme_placeholder).intoImageView(mViewBinding.iv);
                    ImageView iv = mViewBinding.iv;
                    iv.setVisibility(View.VISIBLE);
                    TextView tv = mViewBinding.tv;
                    tv.setVisibility(View.GONE);
                    TextView ifv = mViewBinding.ifv;
                    ifv.setVisibility(View.GONE);
                }
                else
                {
                    // Example: a flagged type 3 group gets 16dp left and 4dp right padding, while
                    // an unflagged group of another type here gets 10dp on both sides.
                    if (item.getData().getGroupType() == 3)
                    {
                        mViewBinding.container.setPadding(com.renvozo.library.device.DeviceUtils.dpToPx(16.0F), 0, showRedFlag ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10), 0);
                    }
                    else
                    {
                        mViewBinding.container.setPadding(com.renvozo.library.device.DeviceUtils.dpToPx(10.0F), 0, showRedFlag ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10), 0);
                    }
                    ViewUtils2.setTopMargin(mViewBinding.redPointIv, 0);
                    TextView ifv = mViewBinding.ifv;
                    // ifv receives the icon resource as its text while tv shows the localized
                    // group name, and the image view is hidden.
                    ifv.setText(item.getData().getGroupIconResource());
                    ImageView iv = mViewBinding.iv;
                    iv.setVisibility(View.GONE);
                    TextView tv = mViewBinding.tv;
                    tv.setVisibility(View.VISIBLE);
                    tv = mViewBinding.tv;
                    tv.setText(ResourceUtils.getString(item.getData().getGroupNameResource()));
                    ifv = mViewBinding.ifv;
                    ifv.setVisibility(View.VISIBLE);
                }
            }
            else if (item.getData().isShowIcon())
            {
                // Types -2 and 16 with isShowIcon load the remote icon URL into the image and hide
                // both texts; the red point moves up 3dp with a 5dp left margin, and right padding
                // is 7dp when flagged.
                mViewBinding.container.setPadding(com.renvozo.library.device.DeviceUtils.dpToPx(10.0F), 0, showRedFlag ? ViewUtils.dpToPx(7) : ViewUtils.dpToPx(10), 0);
                ViewUtils2.setTopMargin(mViewBinding.redPointIv, -ViewUtils.dpToPx(3));
                GlideProxy.withContext(context).url(item.getData().getIcon()).drawableResource(R.drawable.selfie_ar_icon_theme_placeholder).intoImageView(mViewBinding.iv);
                ImageView iv = mViewBinding.iv;
                iv.setVisibility(View.VISIBLE);
                TextView tv = mViewBinding.tv;
                tv.setVisibility(View.GONE);
                ViewUtils2.setLeftMargin(mViewBinding.redPointIv, ViewUtils.dpToPx(5));
                tv = mViewBinding.ifv;
                tv.setVisibility(View.GONE);
            }
            else
            {
                // Without an icon the literal string is shown as text, and the red point sits at
                // zero top offset with a 12dp left margin.
                mViewBinding.container.setPadding(com.renvozo.library.device.DeviceUtils.dpToPx(10.0F), 0, showRedFlag ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10), 0);
                ViewUtils2.setTopMargin(mViewBinding.redPointIv, 0);
                TextView tv = mViewBinding.tv;
                tv.setText(item.getData().getLiteral());
                tv = mViewBinding.tv;
                tv.setVisibility(View.VISIBLE);
                ImageView iv = mViewBinding.iv;
                iv.setVisibility(View.GONE);
                ViewUtils2.setLeftMargin(mViewBinding.redPointIv, ViewUtils.dpToPx(12));
                tv = mViewBinding.ifv;
                tv.setVisibility(View.GONE);
            }
        }
        // This runs on both full and payload binds. Types -2, 9 and 16 toggle the image select
        // state (0 when checked, 1 otherwise) together with the name text; the other types fade
        // the icon-font text instead.
        if ((item.getData().getGroupType() == -2) || (item.getData().getGroupType() == 9) || (item.getData().getGroupType() == 16))
        {
            TextView tv;
            if (item.isChecked())
            {
                // When checked, the name text is fully opaque with stroke width 1; when unchecked
                // it drops to half opacity with stroke 0.
                mViewBinding.iv.setSelectState(0);
                tv = mViewBinding.tv;
                tv.setAlpha(1.0F);
                mViewBinding.tv.setStrokeWidth(1.0F);
            }
            else
            {
                mViewBinding.iv.setSelectState(1);
                mViewBinding.tv.setStrokeWidth(0.0F);
                tv = mViewBinding.tv;
                tv.setAlpha(0.5F);
            }
        }
        else if (item.isChecked())
        {
            // Checked rows of the other types show both the icon-font text and the name at full
            // opacity, and the name gets stroke width 1.
            TextView tv = mViewBinding.ifv;
            tv.setAlpha(1.0F);
            tv = mViewBinding.tv;
            tv.setAlpha(1.0F);
            mViewBinding.tv.setStrokeWidth(1.0F);
        }
        else
        {
            // Unchecked rows fade both texts to 0.5 alpha and remove the name stroke.
            TextView tv = mViewBinding.ifv;
            tv.setAlpha(0.5F);
            mViewBinding.tv.setStrokeWidth(0.0F);
            tv = mViewBinding.tv;
            tv.setAlpha(0.5F);
        }
        // Red-point visibility is set last on every bind, so a payload-only refresh can toggle it
        // without redoing the layout above.
        if (showRedFlag)
        {
            View v = mViewBinding.redPointIv;
            v.setVisibility(View.VISIBLE);
        }
        else
        {
            View v = mViewBinding.redPointIv;
            v.setVisibility(View.GONE);
        }
        // This is the single exit for all non-early paths; any return added above must call exit
        // first.
        com.renvozo.library.appcia.anr.AnrTracer.exit(25193);
    }
}
