/*
 * Holds the fragment in a final field and passes along the RefreshLayout it receives unchanged, so
 * the fragment's handler works on the same layout that raised the load-more event.
 */
package com.elrovio.beautyplus.armaterial;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener for the refresh layout; forwards to the fragment's onLoadMore.
 */
public final class ArMaterialRefreshListener
  implements OnLoadMoreListener
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialRefreshListener(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onLoadMore(RefreshLayout refreshLayout)
  {
    this.fragment.onLoadMore(refreshLayout);
  }
}
