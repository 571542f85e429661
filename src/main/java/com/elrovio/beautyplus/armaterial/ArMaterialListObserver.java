/*
 * LiveData observer for a list of Giphy Media; each change, including a posted null, is handed to
 * the fragment's updateMedia.
 */
package com.elrovio.beautyplus.armaterial;

import androidx.lifecycle.Observer;

import com.giphy.sdk.core.models.Media;

import java.util.List;

public final class ArMaterialListObserver
  implements Observer<List<Media>>
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialListObserver(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  public final void onChanged(List<Media> mediaList)
  {
    this.fragment.updateMedia(mediaList);
  }
}
