/*
 * On API level 26 and up, reports mobile data as ENUM_TRUE only when ACCESS_NETWORK_STATE passes
 * the cn_2.l0 check and TelephonyManager says data is enabled. Every other case gives ENUM_FALSE.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.telephony.TelephonyManager;

@android.annotation.TargetApi(26)
public class pn
  extends qn
{
  @Override
  public final zzui g(Context context, TelephonyManager telephonyManager)
  {
    com.google.android.gms.ads.internal.p.c();
    if (cn_2.l0(context, "android.permission.ACCESS_NETWORK_STATE"))
    {
      if (telephonyManager.isDataEnabled()) {
        return zzui.ENUM_TRUE;
      }
      return zzui.ENUM_FALSE;
    }
    return zzui.ENUM_FALSE;
  }
}
