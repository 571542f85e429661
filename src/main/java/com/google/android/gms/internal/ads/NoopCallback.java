package com.google.android.gms.internal.ads;

/**
 * Declares no members of its own.
 */
@d.a.b(16)
public final class NoopCallback implements PlatformCallback {
}
