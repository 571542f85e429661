/*
 * Binds one tag item to a rounded label inflated from item_filter_shop_tag. The tag id chooses the
 * padding, the side icon and whether the ivPro image shows, and the item's checked state chooses
 * the colours. The constructor binds the layout once. bind runs each time the holder is given an
 * item, and calls getBackgroundColor, which reads getItem(), only after super.bind. Each method
 * opens with AnrTracer.recordExit and closes with AnrTracer.recordEnter, both using that method's
 * own number.
 */
package com.elrovio.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.databinding.ItemFilterShopTagBinding;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.binding.ShapeDrawables;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterShopTagViewHolder extends ItemViewHolder<TagHolder> {

    @NotNull
    private final Context context;

    /**
     * Assigned once in the constructor. bind reaches categoryName, ivPro and tagContainer through
     * it.
     */
    private ItemFilterShopTagBinding viewBinding;

    public FilterShopTagViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_filter_shop_tag);
        this.context = context;
        ItemFilterShopTagBinding binding = ItemFilterShopTagBinding.bind(this.itemView);
        this.viewBinding = binding;
        // Runs any pending binding expressions now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void bind(int position, @NotNull Item<TagHolder> item, @Nullable List<Object> payloads) {
        AnrTracer.recordExit(16778);
        super.bind(position, item, payloads);
        // Hands this holder to the layout's binding variable so the layout's binding expressions
        // can refer to it.
        this.viewBinding.setViewHolder(this);
        TagHolder data = item.getData();
        // With null data, the text, padding and icons stay as any earlier bind of this holder left
        // them. The background and colours below are still refreshed.
        if (data != null) {
            BoldTextView boldTextView = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
            boldTextView.setText(data.getTagName());
            // Intrinsics.areEqual is a null-safe equals, so a null tag id falls through to the
            // last branch. For "-5": no left padding, 11dp on the right, ivPro shown and no
            // compound icon.
            if (Intrinsics.areEqual(data.getTagId(), "-5")) {
                this.viewBinding.categoryName.setPadding(0, 0, ViewUtils.dp2px(11), 0);
                ImageView imageView = this.viewBinding.ivPro;
                ViewUtils.showView(imageView);
                BoldTextView boldTextView2 = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
                // Clears all compound drawables so a hot icon left by an earlier "-6" bind does
                // not stay on the label.
                boldTextView2.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            } else if (Intrinsics.areEqual(data.getTagId(), "-6")) {
                // A "-6" tag gets 4dp on the left beside the hot icon and 11dp on the right, with
                // ivPro hidden.
                this.viewBinding.categoryName.setPadding(ViewUtils.dp2px(4), 0, ViewUtils.dp2px(11), 0);
                Drawable drawable = ResourceUtils.getDrawable(R.drawable.all_icon_hot);
                ImageView imageView2 = this.viewBinding.ivPro;
                ViewUtils.hideView(imageView2);
                BoldTextView boldTextView3 = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
                // The WithIntrinsicBounds variant sizes the icon to its own intrinsic width and
                // height, so no bounds need to be set.
                boldTextView3.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
                ImageView imageView3 = this.viewBinding.ivPro;
                ViewUtils.hideView(imageView3);
                // Every other tag gets 15dp on both sides and no icon.
                this.viewBinding.categoryName.setPadding(ViewUtils.dp2px(15), 0, ViewUtils.dp2px(15), 0);
                BoldTextView boldTextView4 = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
                boldTextView4.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        }
        // The background is rebuilt on every bind as a round rect with a 15dp radius. Its colour
        // comes from getBackgroundColor, so it follows the current checked state.
        this.viewBinding.tagContainer.setBackgroundDrawable(ShapeDrawables.INSTANCE.createRoundRect(getBackgroundColor(), ViewUtils.dp2pxFloat(15)));
        // A checked item gets a 0.8 stroke and Primary_A text. An unchecked one gets no stroke and
        // Gray_B text, matching the Primary_C or Gray_Background fill chosen in
        // getBackgroundColor.
        if (item.isChecked()) {
            this.viewBinding.categoryName.setStrokeWidth(0.8f);
            BoldTextView boldTextView5 = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
            boldTextView5.setTextColor(ViewUtils.getColor(R.color.Primary_A));
        } else {
            this.viewBinding.categoryName.setStrokeWidth(0.0f);
            BoldTextView boldTextView6 = (BoldTextView) this.itemView.findViewById(R.id.categoryName);
            boldTextView6.setTextColor(ViewUtils.getColor(R.color.Gray_B));
        }
        AnrTracer.recordEnter(16778);
    }

    public final int getBackgroundColor() {
        AnrTracer.recordExit(16779);
        Item<TagHolder> item = getItem();
        // A checked item gives Primary_C, otherwise Gray_Background. The colour is read from the
        // current item, so calling this before any item is bound depends on what getItem returns
        // then.
        int color = item.isChecked() ? ViewUtils.getColor(R.color.Primary_C) : ViewUtils.getColor(R.color.Gray_Background);
        AnrTracer.recordEnter(16779);
        return color;
    }

    @NotNull
    public final Context getContext() {
        AnrTracer.recordExit(16780);
        Context context = this.context;
        AnrTracer.recordEnter(16780);
        return context;
    }
}
