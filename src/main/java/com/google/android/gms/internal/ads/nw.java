/*
 * WebViewClient base that wraps URLs and requests in mw objects and routes them to overridable
 * hooks: d for loaded resources, u for interception and e for URL overriding. When a page
 * finishes, the pw listener's h0 runs if a listener is set; otherwise b runs. A null URL or
 * request leads to no action, null or false. Android media key codes are consumed so the page
 * never receives them.
 */
package com.google.android.gms.internal.ads;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import android.annotation.TargetApi;

@javax.annotation.l_2
public class nw
  extends WebViewClient
{
  /**
   * Names of WebViewClient error codes, indexed by -errorCode - 1, so -1 maps to UNKNOWN and -2 to
   * HOST_LOOKUP.
   */
  private static final String[] b = { "UNKNOWN", "HOST_LOOKUP", "UNSUPPORTED_AUTH_SCHEME", "AUTHENTICATION", "PROXY_AUTHENTICATION", "CONNECT", "IO", "TIMEOUT", "REDIRECT_LOOP", "UNSUPPORTED_SCHEME", "FAILED_SSL_HANDSHAKE", "BAD_URL", "FILE", "FILE_NOT_FOUND", "TOO_MANY_REQUESTS" };
  /**
   * Names of SslError primary errors, indexed by the code itself, so 0 is NOT_YET_VALID and 5 is
   * INVALID.
   */
  private static final String[] c = { "NOT_YET_VALID", "EXPIRED", "ID_MISMATCH", "UNTRUSTED", "DATE_INVALID", "INVALID" };
  /**
   * Optional page-finished listener set through c. When it is null, onPageFinished falls back to
   * b.
   */
  private pw a;
  
  /**
   * Hook for finished pages when no listener is set; it does nothing by default.
   */
  public void b(mw resource) {}
  
  final void c(pw listener)
  {
    a = listener;
  }
  
  /**
   * Hook called for each loaded resource; it does nothing by default.
   */
  public void d(mw resource) {}
  
  /**
   * Default returns false, so the WebView loads the URL itself.
   */
  public boolean e(mw resource)
  {
    return false;
  }
  
  @Override
  public final void onLoadResource(WebView view, String url)
  {
    if (url == null) {
      return;
    }
    // A zero-length url yields just the prefix "Loading resource: ".
    String str = String.valueOf(url);
    if (str.length() != 0) {
      str = "Loading resource: ".concat(str);
    } else {
      str = new String("Loading resource: ");
    }
    sm.m(str);
    d(new mw(url));
  }
  
  @Override
  public final void onPageFinished(WebView view, String url)
  {
    if (url == null) {
      return;
    }
    mw page = new mw(url);
    pw listener = a;
    if (listener != null)
    {
      // The listener replaces b rather than running alongside it.
      listener.h0(page);
      return;
    }
    b(page);
  }
  
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    if (errorCode < 0 && -errorCode - 1 >= b.length) {}
  }
  
  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    if (error == null) {
      return;
    }
    int primaryError = error.getPrimaryError();
    if ((primaryError >= 0) && (primaryError >= c.length)) {}
    error.getUrl();
  }
  
  @Override
  @TargetApi(24)
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
  {
    if (request != null)
    {
      // A request without a URL is not intercepted.
      if (request.getUrl() == null) {
        return null;
      }
      return u(new mw(request));
    }
    return null;
  }
  
  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
  {
    if (url == null) {
      return null;
    }
    return u(new mw(url));
  }
  
  @Override
  public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
  {
    int i = event.getKeyCode();
    // Returns true for 85 to 91 (play/pause through mute), 126 to 130 (play through record), 79
    // (headset hook) and 222 (audio track); every other code returns false.
    switch (i)
    {
    default: 
      switch (i)
      {
      default: 
        return false;
      case 126: 
      case 127: 
      case 128: 
      case 129: 
      case 130: 
        return true;
      }
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
      return true;
    case 79: 
    case 222: 
      return true;
    }
  }
  
  /**
   * API 24 variant that builds the mw from the request itself rather than from a URL string.
   */
  @TargetApi(24)
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
  {
    if (request != null)
    {
      if (request.getUrl() == null) {
        return false;
      }
      return e(new mw(request));
    }
    return false;
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    if (url == null) {
      return false;
    }
    return e(new mw(url));
  }
  
  /**
   * Default returns null, so the WebView fetches the resource itself.
   */
  @Nullable
  public WebResourceResponse u(mw resource)
  {
    return null;
  }
}
