/*
 * Remote binder interface with two calls: fetch an id string and set limit-ad-tracking.
 */
package com.sdk.utils.internal.h;

import android.os.IInterface;
import android.os.RemoteException;

/** 
 * Advertising id service interface.
 *  
 */
public interface AdIdInterface extends IInterface {
	String getId() throws RemoteException;
	boolean setLimitAdTracking(boolean enable) throws RemoteException;
}
