/*
 * Declares the review service's one remote call, launchReviewFlow, taking a string, a Bundle and a
 * converter.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
   void launchReviewFlow(String str, Bundle bundle, TextTemplateConfigConverter textTemplateConfigConverter) throws RemoteException;
}
