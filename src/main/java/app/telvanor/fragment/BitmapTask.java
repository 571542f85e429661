/*
 * Runnable that stores a listener and a bitmap when it is built and, when run, passes that bitmap
 * to the listener's onBitmap.
 */
package app.telvanor.fragment;

import android.graphics.Bitmap;

public final class BitmapTask implements Runnable {
  public final MTMVCoreFragment.BitmapListener listener;
  public final Bitmap bitmap;

  public BitmapTask(MTMVCoreFragment.BitmapListener listener, Bitmap bitmap) {
    this.listener = listener;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    listener.onBitmap(bitmap);
  }
}
