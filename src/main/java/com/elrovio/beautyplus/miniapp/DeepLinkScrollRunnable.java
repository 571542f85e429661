package com.elrovio.beautyplus.miniapp;

import java.util.List;

/**
 * Runs after the list has scrolled to a deep link's item: clicks that item as a tap would, so its
 * click animation plays over it.
 */
public final class DeepLinkScrollRunnable implements Runnable {
   public final MiniAppActivity activity;
   public final String link;
   public final List<MiniAppItem> items;
   public final int index;

   public DeepLinkScrollRunnable(MiniAppActivity activity, String link, List<MiniAppItem> items, int index) {
      this.activity = activity;
      this.link = link;
      this.items = items;
      this.index = index;
   }

   @Override
   public final void run() {
      this.activity.onItemClick(this.link, this.items, this.index);
   }
}
