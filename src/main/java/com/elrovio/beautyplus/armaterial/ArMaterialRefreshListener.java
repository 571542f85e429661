package com.elrovio.beautyplus.armaterial;

import com.scwang.smartrefresh.layout.c.j_2;
import com.scwang.smartrefresh.layout.d.b;

/**
 * Load-more listener for the refresh layout; n forwards to the fragment's onLoadMore.
 */
public final class ArMaterialRefreshListener
  implements b
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialRefreshListener(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void n(j_2 refreshLayout)
  {
    this.fragment.onLoadMore(refreshLayout);
  }
}
