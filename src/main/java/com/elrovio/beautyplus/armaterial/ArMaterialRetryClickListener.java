/*
 * Click listener that passes the clicked view to the fragment's onArClick; it keeps no state
 * beyond the fragment.
 */
package com.elrovio.beautyplus.armaterial;

import android.view.View;

public final class ArMaterialRetryClickListener
  implements View.OnClickListener
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialRetryClickListener(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    fragment.onArClick(view);
  }
}
