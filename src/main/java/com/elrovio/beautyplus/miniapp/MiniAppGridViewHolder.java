/*
 * Binds a MiniAppItem into a square grid cell sized from the screen's short side. bind has two
 * paths. With a non-empty payload list it only refreshes progress. Otherwise it sets the cell's
 * alignment, builds the title with optional image tags, sets the icon and the feature marker, and
 * then refreshes progress as well. updateProgress decides between the progress bar, the badge or
 * neither from the item's handover flags and its progress value. getItemRect reports the cell's
 * window bounds for the activity's click animation. bind and updateProgress pair AnrTracer enter
 * and exit calls on every path.
 */
package com.elrovio.beautyplus.miniapp;

import android.graphics.Rect;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.databinding.DownloadItemBindingBase;
import com.elrovio.camera.mvp.helper.XSpanUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.beautyplus.R;

import java.util.List;

public class MiniAppGridViewHolder extends ItemViewHolder<MiniAppItem> {
   /**
    * Field initializers run after super(...) has inflated itemView, so the binding attaches to the
    * inflated layout.
    */
   private DownloadItemBindingBase binding = (DownloadItemBindingBase)DataBindingUtil.bind(this.itemView);

   public MiniAppGridViewHolder(Context context, ViewGroup parent) {
      super(context, parent, R.layout.layout_mini_grid);
      // Cell size scales with the screen, 162 out of a 375 wide design.
      int width = (int)(com.renvozo.library.device.DeviceUtils.getShortSide() / 375.0F * 162.0F);
      // On a 750 px short side the cell is 750 / 375 * 162 = 324 px, and that value is used for
      // both sides so the cell stays square.
      ViewUtils2.setWidth(this.binding.root, width);
      ViewUtils2.setHeight(this.binding.root, width);
   }

   @Override
   public void bind(int position, Item<MiniAppItem> item, List<Object> payloads) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(17913);
      super.bind(position, item, payloads);
      MiniAppItem data = item.getData();
      // A non-empty payload list means a partial update: only the progress views change, and the
      // title and icon keep what the last full bind set.
      if (payloads != null && !payloads.isEmpty()) {
         this.updateProgress(data);
      } else {
         ViewGroup.LayoutParams lp = this.binding.root.getLayoutParams();
         if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)lp;
            // Both rules are written on every bind because a recycled holder keeps the rules from
            // its previous position; in RelativeLayout -1 sets a rule and 0 clears it, so even
            // positions align right and odd positions align left.
            if (position % 2 == 0) {
               rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
               rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            } else {
               rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
               rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            }
         }

         // If building the spanned title throws, the plain gridTitle is set instead, so the cell
         // still gets text.
         try {
            XSpanUtils spanUtils = (new XSpanUtils()).append(data.gridTitle);
            // Each tag follows a 3 dp gap, and the highlight tag comes before the badge tag when
            // both apply.
            if (data.isHighlighted()) {
               spanUtils.appendSpace(com.renvozo.library.device.DeviceUtils.dpToPx(3.0F)).appendImage(R.drawable.miniapp_icon_tag_ai, 2);
            }

            if (data.isBadgeVisible()) {
               spanUtils.appendSpace(com.renvozo.library.device.DeviceUtils.dpToPx(3.0F)).appendImage(R.drawable.miniapp_icon_tag_plus, 2);
            }

            this.binding.title.setText(spanUtils.create());
         } catch (Exception e) {
            this.binding.title.setText(data.gridTitle);
         }

         this.binding.icon.setImageResource(data.getIconRes());
         ViewUtils2.setVisibleOrGone(this.binding.requiresFeatureView, data.isRequiresFeature());
         // A full bind also refreshes progress, so both branches leave the progress and badge
         // views matching the item.
         this.updateProgress(data);
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(17913);
   }

   public void updateProgress(MiniAppItem data) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(17914);
      // Null data only closes the trace; the views keep their current state.
      if (data == null) {
         com.renvozo.library.appcia.anr.AnrTracer.exit(17914);
      } else {
         // A holder that has no adapter position (-1) is left untouched.
         if (this.getAdapterPosition() >= 0) {
            // The bar shows only when handover mode is on, handover is not enabled, and progress
            // is in 1..100. For example, 45 shows the bar at 45, while 0 or 120 shows the badge
            // instead.
            if (data.isHandoverMode() && !data.isHandoverEnabled()) {
               if (data.getProgress() > 0 && data.getProgress() <= 100) {
                  ViewUtils2.setVisibleOrGone(this.binding.progress, true);
                  ViewUtils2.setVisibleOrGone(this.binding.badge, false);
                  this.binding.progress.setProgress(data.getProgress());
               } else {
                  ViewUtils2.setVisibleOrGone(this.binding.progress, false);
                  ViewUtils2.setVisibleOrGone(this.binding.badge, true);
               }
            } else {
               // Outside that handover state, both the bar and the badge are hidden.
               ViewUtils2.setVisibleOrGone(this.binding.progress, false);
               ViewUtils2.setVisibleOrGone(this.binding.badge, false);
            }
         }

         com.renvozo.library.appcia.anr.AnrTracer.exit(17914);
      }
   }

   /**
    * The item's bounds in the window; the activity places the click animation over it.
    */
   public Rect getItemRect() {
      int[] location = new int[2];
      itemView.getLocationInWindow(location);
      // A cell at window origin (40, 300) that is 162 px square gives Rect(40, 300, 202, 462).
      return new Rect(location[0], location[1], location[0] + itemView.getWidth(), location[1] + itemView.getHeight());
   }
}
