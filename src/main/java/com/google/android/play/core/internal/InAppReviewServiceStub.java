/*
 * Turns a raw binder into an InAppReviewService: null stays null, an object in this process comes
 * back through queryLocalInterface, and anything else is wrapped in InAppReviewServiceProxy.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends InterfaceStub implements InAppReviewService {
  public InAppReviewServiceStub() {
    super("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  public static InAppReviewService asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    return iInterfaceQueryLocalInterface instanceof InAppReviewService ? (InAppReviewService) iInterfaceQueryLocalInterface : new InAppReviewServiceProxy(iBinder);
  }
}
