/*
 * Declares the binder callback for extraction events, from initialization and start through
 * status, bundles, extraction, pause, resume and retry to completion, cancellation, failure and
 * error. Every method can throw RemoteException since calls cross processes.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ExtractionStatusCallback extends IInterface {
  /**
   * onFailed and onError carry only an int code, with no Bundle.
   */
  void onFailed(int code) throws RemoteException;

  void onInitialize(Bundle bundle) throws RemoteException;

  void onStart(Bundle bundle) throws RemoteException;

  void onStartWithExtras(Bundle bundle, Bundle extras) throws RemoteException;

  void onStatus(int status, Bundle bundle) throws RemoteException;

  void onBundles(List<Bundle> list) throws RemoteException;

  void onExtract(Bundle bundle, Bundle extras) throws RemoteException;

  void onComplete() throws RemoteException;

  void onCancel() throws RemoteException;

  void onRetry(Bundle bundle, Bundle extras) throws RemoteException;

  void onResume(Bundle bundle) throws RemoteException;

  void onPause(Bundle bundle) throws RemoteException;

  void onError(int code) throws RemoteException;
}
