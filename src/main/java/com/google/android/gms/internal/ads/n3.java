/*
 * Binder interface to a remote ad object: every call crosses a process boundary and may throw
 * RemoteException. It exposes text getters, extras, wrapped objects, a u2, an m2, a list and the
 * video controller, plus three Bundle-taking calls, of which H returns a boolean.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface n3 extends IInterface {
  void destroy() throws RemoteException;
  
  String f() throws RemoteException;
  
  String p() throws RemoteException;
  
  String u() throws RemoteException;
  
  Bundle getExtras() throws RemoteException;
  
  u2 e1() throws RemoteException;
  
  String v() throws RemoteException;
  
  com.google.android.gms.dynamic.IObjectWrapper E() throws RemoteException;
  
  String w() throws RemoteException;
  
  com.google.android.gms.dynamic.IObjectWrapper x() throws RemoteException;
  
  List z() throws RemoteException;
  
  m2 y() throws RemoteException;
  
  dp2 getVideoController() throws RemoteException;
  
  void K(Bundle bundle) throws RemoteException;
  
  boolean H(Bundle bundle) throws RemoteException;
  
  void O(Bundle bundle) throws RemoteException;
}
