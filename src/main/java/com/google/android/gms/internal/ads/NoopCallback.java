/*
 * Empty PlatformCallback implementation targeted at API level 16; it adds no behavior of its own.
 */
package com.google.android.gms.internal.ads;

@android.annotation.TargetApi(16)
public final class NoopCallback implements PlatformCallback {
}
