/*
 * Binds one adjustment effect entry to a row view. The entity's effect type supplies the icon and
 * the name, and the item's checked flag picks the color and the selected state. The entity's
 * progress shows or hides a dot. The binding is resolved once in the constructor and reused on
 * every bind.
 */
package com.elrovio.studio.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStudioSubFunctionBinding;
import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public final class StudioSubFunctionViewHolder extends ItemViewHolder<AdjustEffectEntity> {
   private final ItemStudioSubFunctionBinding viewBinding;

   public StudioSubFunctionViewHolder(Context context, ViewGroup parent) {
      super(context, parent, R.layout.item_studio_sub_function);
      // The binding is looked up from the inflated itemView only once, so bind just reads its
      // fields.
      ItemStudioSubFunctionBinding binding = ItemStudioSubFunctionBinding.bind(this.itemView);
      this.viewBinding = binding;
   }

   @Override
   public void bind(int position, Item<AdjustEffectEntity> item, List<Object> payloads) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(6136);
      super.bind(position, item, payloads);
      AdjustEffectEnum functionEnum = item.getData().getEffectType();
      // An icon font takes priority over a drawable. Whichever is used, the other view is cleared
      // so a recycled row never shows both icons.
      if (functionEnum.getIconFontRes() != 0) {
         this.viewBinding.ifvIcon.setText(functionEnum.getIconFontRes());
         this.viewBinding.ivIcon.setImageResource(0);
      } else if (functionEnum.getDrawableRes() != 0) {
         TextView iconFontView = this.viewBinding.ifvIcon;
         iconFontView.setText(null);
         this.viewBinding.ivIcon.setImageResource(functionEnum.getDrawableRes());
      }

      if (item.isChecked()) {
         TextView iconFontView = this.viewBinding.ifvIcon;
         // Checked and unchecked each use one fixed ARGB color, applied to both the icon font and
         // the name so they always match.
         int color = (int)4294662534L;
         iconFontView.setTextColor(color);
         this.viewBinding.tvName.setTextColor(color);
         ImageView iconView = this.viewBinding.ivIcon;
         iconView.setSelected(true);
      } else {
         TextView iconFontView = this.viewBinding.ifvIcon;
         int color = (int)4281545523L;
         iconFontView.setTextColor(color);
         this.viewBinding.tvName.setTextColor(color);
         ImageView iconView = this.viewBinding.ivIcon;
         iconView.setSelected(false);
      }

      // the point marks a function whose value differs from zero
      if (item.getData().getProgress() == 0.0F) {
         View pointView = this.viewBinding.vDot;
         ViewUtils.hide(pointView);
      } else {
         View pointView = this.viewBinding.vDot;
         ViewUtils.show(pointView);
      }

      TextView nameView = this.viewBinding.tvName;
      nameView.setText(ViewUtils.getString(functionEnum.getModuleName()));
      // Exit uses the same id as the enter call at the top. With no early return, every bind
      // leaves them paired.
      com.renvozo.library.appcia.anr.AnrTracer.exit(6136);
   }

   /**
    * Returns the binding created in the constructor, bracketed by tracer calls that share id 6135.
    */
   public final ItemStudioSubFunctionBinding getViewBinding() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(6135);
      ItemStudioSubFunctionBinding binding = this.viewBinding;
      com.renvozo.library.appcia.anr.AnrTracer.exit(6135);
      return binding;
   }
}
