/*
 * Key compared only by a and c; b plays no part in equals or hashCode.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class wi2 {

	final long a;

	final String b;

	final int c;

	wi2(long expiryTime, String key, int version) {
		this.a = expiryTime;
		this.b = key;
		this.c = version;
	}

	@Override
	public final boolean equals(@Nullable Object object) {
		if (object != null) {
			if (object instanceof wi2) {
				wi2 key = (wi2) object;
				if (key.a == this.a && key.c == this.c) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Truncating a to int keeps equal keys hashing alike, since equals requires equal a.
		return (int) this.a;
	}
}
