/*
 * Typed preference key descriptors carrying a name, a default value and a value class; keys built
 * with sync set register their names in a shared static set that isSyncKey consults.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashSet;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PrefKey<Type> {
  private static final HashSet<String> syncNames;
  public String name;
  public boolean sync;
  public Type defaultValue;
  public Class<Type> valueType;
  /**
   * Registration happens only here, so changing the public sync field later does not update the
   * set.
   */
  private PrefKey(String name,boolean sync,Type defaultValue,Class<Type> valueType) {
    this.name = name;
    this.sync = sync;
    this.defaultValue = defaultValue;
    this.valueType = valueType;
    if(sync) {
      syncNames.add(name);
    }
  }
  public static final boolean isSyncKey(String key) {
    AnrTracer.enter(50387);
    boolean contains = syncNames.contains(key);
    AnrTracer.exit(50387);
    return contains;
  }
  public static final PrefKey<Long> SHARED_PREFS_VERSION;
  public static final PrefKey<String> ANDROID_ID_KEY;

  static {
    // syncNames must exist before the constants are built, because the constructor adds to it;
    // both shown keys pass false, so neither is registered.
    AnrTracer.enter(50388);
    syncNames = new HashSet<>(20);
    SHARED_PREFS_VERSION = new PrefKey<>("PREFS_V_SHARED",false,0L,Long.class);
    ANDROID_ID_KEY = new PrefKey<>("D_ANDROID_ID",false,null,String.class);
    AnrTracer.exit(50388);
  }

}
