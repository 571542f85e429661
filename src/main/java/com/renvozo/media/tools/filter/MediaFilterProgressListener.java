/*
 * Wraps a native progress-listener object whose four notification methods forward to MediaEditJNI,
 * passing the listener's pointer and, through MediaFilter.getCPtr, the filter's pointer. The class
 * has no public constructor; MediaFilter's listener getters create instances with ownsNative
 * false. release works like MediaFilter's: it deletes an owned object at most once, then zeroes
 * the pointer.
 */
package com.renvozo.media.tools.filter;

import com.renvozo.library.appcia.trace.AppCIA;

public class MediaFilterProgressListener {
  /**
   * When true, release deletes the native listener; wrappers from MediaFilter's getters start
   * false.
   */
  protected transient boolean ownsNative;
  private transient long nativePtr;
  
  protected MediaFilterProgressListener(long nativePtr, boolean ownsNative)
  {
    this.ownsNative = ownsNative;
    this.nativePtr = nativePtr;
  }
  
  // Native pointer of the given listener, or 0 for null.
  protected static long getCPtr(MediaFilterProgressListener listener)
  {
    AppCIA.recordEnter(58807);
    long l;
    if (listener == null) {
      l = 0L;
    } else {
      l = listener.nativePtr;
    }
    AppCIA.recordExit(58807);
    return l;
  }
  
  @Override
  protected void finalize()
  {
    AppCIA.recordEnter(58808);
    release();
    AppCIA.recordExit(58808);
  }
  
  // Deletes the native object if this wrapper owns it, then clears the pointer.
  public void release()
  {
    // Locking on the wrapper stops concurrent release and finalize from both deleting the same
    // pointer.
    synchronized (this)
    {
      AppCIA.recordEnter(58809);
      long nativePtr = this.nativePtr;
      if (nativePtr != 0L)
      {
        if (ownsNative)
        {
          ownsNative = false;
          MediaEditJNI.delete_MediaFilterProgressListener(nativePtr);
        }
        this.nativePtr = 0L;
      }
      AppCIA.recordExit(58809);
    }
  }
  
  /**
   * A null filter is sent as pointer 0, along with the null reference.
   */
  public void onBegan(MediaFilter filter)
  {
    AppCIA.recordEnter(58810);
    MediaEditJNI.MediaFilterProgressListener_MediaFilterProgressBegan(nativePtr, this, MediaFilter.getCPtr(filter), filter);
    AppCIA.recordExit(58810);
  }
  
  public void onEnded(MediaFilter filter)
  {
    AppCIA.recordEnter(58812);
    MediaEditJNI.MediaFilterProgressListener_MediaFilterProgressEnded(nativePtr, this, MediaFilter.getCPtr(filter), filter);
    AppCIA.recordExit(58812);
  }
  
  /**
   * progress and total pass straight through as doubles, without any ratio computed here.
   */
  public void onChanged(MediaFilter filter, double progress, double total)
  {
    AppCIA.recordEnter(58811);
    MediaEditJNI.MediaFilterProgressListener_MediaFilterProgressChanged(nativePtr, this, MediaFilter.getCPtr(filter), filter, progress, total);
    AppCIA.recordExit(58811);
  }
  
  public void onCanceled(MediaFilter filter)
  {
    AppCIA.recordEnter(58813);
    MediaEditJNI.MediaFilterProgressListener_MediaFilterProgressCanceled(nativePtr, this, MediaFilter.getCPtr(filter), filter);
    AppCIA.recordExit(58813);
  }
}
