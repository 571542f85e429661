package com.google.android.gms.ads.nativeclick;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.kg;

import java.util.List;
import java.util.Map;

/** Forwards touches and clicks to a {@link jg}. */
@com.google.android.gms.common.annotation.a
public final class d_2 {
  /** Builder for {@link d_2}. */
  @com.google.android.gms.common.annotation.a
  public static final class a {
    private final kg a;

    /**
     * @param hitBox the view passed to the tracker.
     */
    @com.google.android.gms.common.annotation.a
    public a(View hitBox) {
      // The hit-box view is set on the tracker first, so every builder starts with one.
      a = new kg();
      a.d(hitBox);
    }

    /**
     * @param clickViews views keyed by asset name, passed to the tracker.
     */
    @com.google.android.gms.common.annotation.a
    public final a b(Map<String, View> clickViews) {
      // Returns the builder itself so calls can be chained before a().
      a.c(clickViews);
      return this;
    }

    /** @return the {@link d_2} that has been built. */
    @com.google.android.gms.common.annotation.a
    public final d_2 a() {
      // Each call builds a new d_2 around the same tracker object held by this builder.
      return new d_2(this);
    }

    /**
     * Static accessor letting the outer class read the private tracker while constructing.
     */
    static kg c(a builder) {
      return builder.a;
    }
  }

  private final jg a_4;

  private d_2(a builder) {
    // The tracker built by the builder is wrapped once here; later calls reuse that wrapper.
    a_4 = new jg(a.c(builder));
  }

  /** @param event a {@link MotionEvent} to track. */
  @com.google.android.gms.common.annotation.a
  public final void a(MotionEvent event) {
    a_4.a(event);
  }

  /**
   * @param clickedUri the clicked uri.
   * @param clickCallback callback passed to the tracker along with the uri.
   */
  @com.google.android.gms.common.annotation.a
  public final void b(Uri clickedUri, e_2 clickCallback) {
    a_4.b(clickedUri, clickCallback);
  }

  /**
   * @param assetUris the list of uris to pass to the tracker.
   * @param urisCallBack callback passed to the tracker along with the uris.
   */
  @com.google.android.gms.common.annotation.a
  public final void c(List<Uri> assetUris, f_2 urisCallBack) {
    a_4.c(assetUris, urisCallBack);
  }
}
