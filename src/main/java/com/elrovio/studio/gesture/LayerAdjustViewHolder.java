/*
 * Binds one adjust-option row: the row's view binding is created lazily from the inflated item
 * view, and bind decides which of its views show for the given option. ToFront and ToBack show
 * only the second icon. Every other option shows its name and first icon, and only Cutout shows
 * the diamond image. Holders are reused across rows, so each branch sets both the visible and the
 * gone states, and nothing carries over from a previous item.
 */
package com.elrovio.studio.gesture;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AdjustOptionBaseBinding;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class LayerAdjustViewHolder extends ItemViewHolder<AdjustOptEnum> {

    /**
     * Holds the AdjustOptionBaseBinding once it is first read; the Lazy is raw, so getViewBinding
     * casts the value.
     */
    private final Lazy viewBinding;

    /**
     * @param context ViewHolder持有的Context
     * @param parent  item 所在的父布局
     */
    public LayerAdjustViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_adjust_layer);
        // Binding waits until first use; by then super has inflated item_adjust_layer into
        // itemView, and bind attaches to that existing view.
        viewBinding = LazyKt.lazy(new Function0<AdjustOptionBaseBinding>() {
            @Override
            public AdjustOptionBaseBinding invoke() {
                // Trace sections nest: each end closes the most recent begin, so the inner pair
                // must close before the outer one.
                AnrTracer.begin(26195);
                AnrTracer.begin(26196);
                AdjustOptionBaseBinding binding = AdjustOptionBaseBinding.bind(itemView);
                AnrTracer.end(26196);
                AnrTracer.end(26195);
                return binding;
            }
        });
    }

    private AdjustOptionBaseBinding getViewBinding() {
        AnrTracer.begin(17335);
        AdjustOptionBaseBinding value = (AdjustOptionBaseBinding) viewBinding.getValue();
        AnrTracer.end(17335);
        return value;
    }

    @Override
    public void bind(int position, Item<AdjustOptEnum> item, List<Object> payloads) {
        AnrTracer.begin(17336);
        super.bind(position, item, payloads);
        // Layer-order options carry an icon only, so the name and first icon are hidden and the
        // icon resource goes into the second icon view.
        if (item.getData() == AdjustOptEnum.ToFront || item.getData() == AdjustOptEnum.ToBack) {
            TextView adjustOptName = getViewBinding().adjustOptName;
            ViewUtils.gone(adjustOptName);
            IconFrontView adjustOptIcon1 = getViewBinding().adjustOptIcon1;
            ViewUtils.gone(adjustOptIcon1);
            IconFrontView adjustOptIcon2 = getViewBinding().adjustOptIcon2;
            ViewUtils.visible(adjustOptIcon2);
            ((TextView) getViewBinding().adjustOptIcon2).setText(item.getData().getIconRes());
        } else {
            TextView adjustOptName = getViewBinding().adjustOptName;
            ViewUtils.visible(adjustOptName);
            IconFrontView adjustOptIcon1 = getViewBinding().adjustOptIcon1;
            ViewUtils.visible(adjustOptIcon1);
            IconFrontView adjustOptIcon2 = getViewBinding().adjustOptIcon2;
            ViewUtils.gone(adjustOptIcon2);
            getViewBinding().adjustOptName.setText(item.getData().getNameRes());
            ((TextView) getViewBinding().adjustOptIcon1).setText(item.getData().getIconRes());
        }
        // This is decided apart from the branch above, so Cutout gets the name-and-first-icon
        // layout plus the diamond image.
        if (item.getData() == AdjustOptEnum.Cutout) {
            ImageView ivDiamond = getViewBinding().ivDiamond;
            ViewUtils.visible(ivDiamond);
        } else {
            ImageView ivDiamond = getViewBinding().ivDiamond;
            ViewUtils.gone(ivDiamond);
        }
        AnrTracer.end(17336);
    }
}
