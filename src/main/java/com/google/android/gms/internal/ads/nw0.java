/*
 * Builds an ow0 from a name and a JSON object; may throw zzdlg.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface nw0<AdapterT, ListenerT extends x80>
{
  ow0<AdapterT, ListenerT> a(String name, JSONObject json)
      throws zzdlg;
}
