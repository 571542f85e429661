/*
 * Click listener that passes the clicked view to the fragment's onCloseClick, holding the fragment
 * in a final field.
 */
package com.elrovio.beautyplus.armaterial;

import android.view.View;

public final class ArMaterialCloseClickListener
  implements View.OnClickListener
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialCloseClickListener(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    fragment.onCloseClick(view);
  }
}
