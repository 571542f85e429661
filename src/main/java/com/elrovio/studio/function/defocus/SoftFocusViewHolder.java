/*
 * Binds one soft-focus effect entity to a list row. The checked state toggles a selection overlay
 * and the name color, a preview image is loaded through GlideProxy with a placeholder, and the
 * effect name is set. The download indicator is chosen from the entity's downloadState: both
 * indicator views are hidden first, and then the switch shows at most one of them. All work
 * happens in bind, which reads the item's data through getData on each step, with AnrTracer
 * enter/exit calls around it.
 */
package com.elrovio.studio.function.defocus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrovio.beautymain.data.SoftFocusEntity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemDefocusBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public final class SoftFocusViewHolder extends ItemViewHolder<SoftFocusEntity> {

    public static final String TAG = "DeFocusViewHolder";
    /**
     * Single instance built in the static initializer; the class has only a private constructor
     * and no members.
     */
    public static final Companion Companion;
    private final ItemDefocusBinding viewBinding;

    static {
        AnrTracer.methodEnter(18628);
        Companion = new Companion();
        AnrTracer.methodExit(18628);
    }

    public SoftFocusViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_defocus);
        this.viewBinding = ItemDefocusBinding.from(this.itemView);
    }

    @Override
    public void bind(int position, Item<SoftFocusEntity> item, List<Object> payloads) {
        AnrTracer.methodEnter(18627);
        super.bind(position, item, payloads);

        // Both branches matter for recycled rows: the overlay and name color must be set
        // explicitly each time, or a previously selected row would keep its selection look.
        if (item.isChecked()) {
            RelativeLayout rlBeautyDefocusSelected = this.viewBinding.rlBeautyDefocusSelected;
            ViewUtils.show(rlBeautyDefocusSelected);
            this.viewBinding.tvName.setTextColor((int) 4294662534L);
        } else {
            RelativeLayout rlBeautyDefocusSelected2 = this.viewBinding.rlBeautyDefocusSelected;
            ViewUtils.hide(rlBeautyDefocusSelected2);
            this.viewBinding.tvName.setTextColor((int) 4281545523L);
        }

        TextView tvName = this.viewBinding.tvName;
        // The context comes from the name view; the placeholder drawable is displayed until the
        // preview resource from mPreviewRes finishes loading into the image view.
        GlideProxy.withContext(tvName.getContext()).load(item.getData().mPreviewRes).placeholder(R.drawable.placeholder_stickers_45).into(this.viewBinding.image);
        TextView nameView = this.viewBinding.tvName;
        Object entity = item.getData();
        nameView.setText(((SoftFocusEntity) entity).getEffectName());
        // Both indicators start hidden, so any state the switch does not show leaves neither
        // visible.
        View downloadProgressView = this.viewBinding.downloadProgress;
        downloadProgressView.setVisibility(View.GONE);
        ImageView downloadSignView = this.viewBinding.downloadSign;
        downloadSignView.setVisibility(View.GONE);

        // For example, downloadState 2 with downloadProgress 40 sets the bar to 40 and shows it
        // while hiding the sign; state 1 shows only the sign.
        switch (item.getData().downloadState) {
            case 1:
                View progressView = this.viewBinding.downloadProgress;
                progressView.setVisibility(View.GONE);
                ImageView signView = this.viewBinding.downloadSign;
                signView.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.viewBinding.downloadProgress.setProgress(item.getData().downloadProgress);
                View progressView2 = this.viewBinding.downloadProgress;
                progressView2.setVisibility(View.VISIBLE);
                ImageView signView2 = this.viewBinding.downloadSign;
                signView2.setVisibility(View.GONE);
                break;
            // Any other state value, such as 0, hides both indicators.
            default:
                ImageView signView3 = this.viewBinding.downloadSign;
                signView3.setVisibility(View.GONE);
                View progressView3 = this.viewBinding.downloadProgress;
                progressView3.setVisibility(View.GONE);
                break;
        }
        AnrTracer.methodExit(18627);
    }

    public final ItemDefocusBinding getViewBinding() {
        AnrTracer.methodEnter(18626);
        ItemDefocusBinding binding = this.viewBinding;
        AnrTracer.methodExit(18626);
        return binding;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
