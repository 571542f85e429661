/*
 * Declares the remote extraction service's two calls, starting an extraction and registering a
 * callback, each able to fail with RemoteException.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AssetPackExtractionService extends IInterface {
   void startExtraction(Bundle bundle, AssetPackExtractionCallback callback) throws RemoteException;
   void registerCallback(AssetPackExtractionCallback callback) throws RemoteException;
}
