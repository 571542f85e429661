/*
 * Binds one defocus-layer paint mode to a list row: it shows the mode's icon-font glyph and name,
 * colors both by the checked state, and dims the row while the item is pinned. The same pinned
 * flag drives both the dimming in bind and the click blocking in shouldInterceptClick. Every
 * method is bracketed by AnrTracer enter/exit calls that share one id per method.
 */
package com.elrovio.studio.function.defocus;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStudioSubEffectBinding;
import com.elrovio.studio.layer.DeFocusLayer;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public final class PaintModeViewHolder extends ItemViewHolder<DeFocusLayer.PaintMode> {

    /**
     * Created once from itemView in the constructor and reused on every bind of this recycled
     * holder.
     */
    private final ItemStudioSubEffectBinding viewBinding;

    public PaintModeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_studio_sub_effect);
        this.viewBinding = ItemStudioSubEffectBinding.from(this.itemView);
    }

    @Override
    public void bind(int position, Item<DeFocusLayer.PaintMode> item, List<Object> payloads) {
        AnrTracer.methodEnter(19794);
        super.bind(position, item, payloads);
        DeFocusLayer.PaintMode data = item.getData();
        this.viewBinding.icon.setText(data.getIconFontRes());
        // Both branches set both views, because a recycled row must overwrite colors left from its
        // previous item.
        if (item.isChecked()) {
            this.viewBinding.icon.setTextColor((int) 4294662534L);
            this.viewBinding.label.setTextColor((int) 4294662534L);
        } else {
            this.viewBinding.icon.setTextColor((int) 4281545523L);
            this.viewBinding.label.setTextColor((int) 4281545523L);
        }
        this.viewBinding.label.setText(data.getNameRes());
        // Alpha is reset to 1.0 for unpinned items so a row reused after a pinned item does not
        // stay dimmed.
        if (item.isPinned()) {
            this.itemView.setAlpha(0.5f);
        } else {
            this.itemView.setAlpha(1.0f);
        }
        AnrTracer.methodExit(19794);
    }

    @Override
    protected boolean shouldInterceptClick(int position, Item<DeFocusLayer.PaintMode> item) {
        AnrTracer.methodEnter(19795);
        // A null item yields false, so the click is not intercepted.
        boolean pinned = null != item && item.isPinned();
        AnrTracer.methodExit(19795);
        return pinned;
    }

    public final ItemStudioSubEffectBinding getViewBinding() {
        AnrTracer.methodEnter(19793);
        ItemStudioSubEffectBinding binding = this.viewBinding;
        AnrTracer.methodExit(19793);
        return binding;
    }
}
