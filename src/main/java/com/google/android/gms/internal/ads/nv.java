/*
 * Intercepts WebView requests. Each URL is first reported to the u observer. Ordinary files go to
 * M, with empty headers in place of null. mraid.js is answered by cn_2.P with a script source read
 * from one of three settings. Views that are not lu get null.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import android.annotation.TargetApi;

import java.io.File;
import java.util.Collections;
import java.util.Map;

@TargetApi(11)
public class nv
  extends ou
{
  public nv(lu webView, mk2 config, boolean flag)
  {
    super(webView, config, flag);
  }
  
  @Nullable
  protected final WebResourceResponse O(WebView view, String url, @Nullable Map<String, String> headers)
  {
    if (!(view instanceof lu))
    {
      aq.i("Tried to intercept request from a WebView that wasn't an AdWebView.");
      return null;
    }
    lu adWebView = (lu)view;
    nk requestObserver = super.u;
    if (requestObserver != null) {
      requestObserver.a(url, headers, 1);
    }
    if (!"mraid.js".equalsIgnoreCase(new File(url).getName()))
    {
      Map headerMap = headers;
      if (headers == null) {
        headerMap = Collections.emptyMap();
      }
      return super.M(url, headerMap);
    }
    if (adWebView.r() != null) {
      adWebView.r().r();
    }
    String mraidSource;
    // Setting order: H when h().e() is true, else G when l() is true, else F.
    if (adWebView.h().e())
    {
      h_2 setting = w.H;
      mraidSource = (String)zm2.e().c(setting);
    }
    else if (adWebView.l())
    {
      h_2 setting = w.G;
      mraidSource = (String)zm2.e().c(setting);
    }
    else
    {
      h_2 setting = w.F;
      mraidSource = (String)zm2.e().c(setting);
    }
    com.google.android.gms.ads.internal.p.c();
    return cn_2.P(adWebView.getContext(), adWebView.c().a_4, mraidSource);
  }
}
