/*
 * Bounded FIFO of ej1 entries that drops entries past a maximum age and reports activity to an
 * sj1. Before reading the queue, b, c and i call h to remove expired entries from the head. i adds
 * an entry only when the queue has room, and c removes the oldest entry. The methods a, d, e, f
 * and g only read from the sj1.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

final class wi1 {

	private final sj1 d;

	private final LinkedList<ej1<?>> a = new LinkedList<>();

	private final int b;

	private final int c;

	public wi1(int maxSize, int maxAgeMillis) {
		this.b = maxSize;
		this.c = maxAgeMillis;
		this.d = new sj1();
	}

	/**
	 * Only the head is checked, so expiry relies on older entries sitting nearer the front, which
	 * appending in i provides.
	 */
	private final void h() {
		for (; ; ) {
			if (this.a.isEmpty()) {
				break;
			}
			ej1<?> deactivateBySlotUuid = a.getFirst();

			boolean sessionExpired;
			// With c = 1000, an entry stamped 5000 expires once the clock reads 6000 or later.
			if (com.google.android.gms.ads.internal.p.j().a() - deactivateBySlotUuid.d >= (long) this.c) {
				sessionExpired = true;
			} else {
				sessionExpired = false;
			}

			if (sessionExpired) {
				// sj1.g is called once for each expired entry before it is removed.
				this.d.g();
				a.remove();
			} else {
				break;
			}
		}
		return;
	}

	public final long a() {
		return this.d.a();
	}

	public final int b() {
		this.h();
		return this.a.size();
	}

	public final ej1<?> c() {
		this.d.e();
		this.h();
		if (a.isEmpty()) {
			return null;
		}
		ej1<?> deactivateBySlotUuid = a.remove();
		if (deactivateBySlotUuid != null) {
			this.d.f();
		}

		return deactivateBySlotUuid;
	}

	public final long d() {
		return this.d.b();
	}

	public final int e() {
		return this.d.c();
	}

	public final String f() {
		return this.d.d();
	}

	public final vj1 g() {
		return this.d.h();
	}

	public final boolean i(ej1<?> deactivateBySlotUuid) {
		this.d.e();
		this.h();
		// A full queue rejects the new entry instead of evicting one; maxSize 0 rejects every
		// entry.
		if (a.size() == this.b) {
			return false;
		} else {
			a.add(deactivateBySlotUuid);
			return true;
		}
	}
}
