/*
 * Base for service clients that carry a settings object f_2 and derive from it, once at
 * construction, the account and the set of scopes. Every constructor funnels into one of two full
 * constructors, one built on a Handler and one on a Looper. Both wrap the optional connected and
 * failed listeners through n0 and o0 before handing them to e_2. The scopes from settings pass
 * through the overridable m0 and are checked by p0, after which A, F and k0 return the stored
 * values.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * A base class for clients that keep their client settings, account and validated scopes.
 *
 * @param <T> The type of the service interface.
 */
@com.google.android.gms.common.annotation.a
public abstract class k_2<T extends IInterface> extends e_2<T>
	implements com.google.android.gms.common.api.a.f_2, l_2.a {

	private final Account K;

	private final Set<Scope> J;

	private final com.google.android.gms.common.internal.f_2 I;

	@com.google.android.gms.common.annotation.a
	@com.google.android.gms.common.util.d0
	protected k_2(Context context, Handler handler, int id, com.google.android.gms.common.internal.f_2 settings) {
		// Shortcut that fills in the supervisor and availability from m_2.c and d_2.v and passes
		// no listeners.
		this(context, handler, m_2.c(context), com.google.android.gms.common.d_2.v(), id, settings, null, null);
	}

	@com.google.android.gms.common.util.d0
	protected k_2(Context context, Handler handler, m_2 supervisor, com.google.android.gms.common.d_2 availability, int id,
		com.google.android.gms.common.internal.f_2 settings, com.google.android.gms.common.api.i_2.b connectedListener,
		com.google.android.gms.common.api.i_2.c_2 connectionFailedListener) {
		// The listeners are wrapped inside the super call because the e_2 constructor takes the
		// wrapped forms; a null listener stays null.
		super(context, handler, supervisor, availability, id, n0(connectedListener), o0(connectionFailedListener));
		I = b0.k(settings);
		K = settings.b();
		J = p0(settings.e());
	}

	@com.google.android.gms.common.annotation.a
	protected k_2(Context context, Looper looper, int id, com.google.android.gms.common.internal.f_2 settings) {
		this(context, looper, m_2.c(context), com.google.android.gms.common.d_2.v(), id, settings, null, null);
	}

	@com.google.android.gms.common.annotation.a
	protected k_2(Context context, Looper looper, int id, com.google.android.gms.common.internal.f_2 settings,
		com.google.android.gms.common.api.i_2.b connectedListener, com.google.android.gms.common.api.i_2.c_2 connectionFailedListener) {
		this(context, looper, m_2.c(context), com.google.android.gms.common.d_2.v(), id, settings, b0.k(connectedListener), b0.k(connectionFailedListener));
	}

	@com.google.android.gms.common.util.d0
	protected k_2(Context context, Looper looper, m_2 supervisor, com.google.android.gms.common.d_2 availability, int id,
		com.google.android.gms.common.internal.f_2 settings, com.google.android.gms.common.api.i_2.b connectedListener,
		com.google.android.gms.common.api.i_2.c_2 connectionFailedListener) {
		// Unlike the Handler form, this constructor also passes settings.j() to e_2.
		super(context, looper, supervisor, availability, id, n0(connectedListener), o0(connectionFailedListener), settings.j());
		I = settings;
		K = settings.b();
		J = p0(settings.e());
	}

	/**
	 * Adapts a public connected listener to the e_2 callback type through q0; null passes through
	 * as null, so the base gets no callback.
	 */
	@Nullable
	private static e_2.a n0(com.google.android.gms.common.api.i_2.b connectedListener) {
		if (connectedListener == null) {
			return null;
		}
		return new q0(connectedListener);
	}

	@Nullable
	private static e_2.b o0(com.google.android.gms.common.api.i_2.c_2 connectionFailedListener) {
		if (connectionFailedListener == null) {
			return null;
		}
		return new r0(connectionFailedListener);
	}

	/**
	 * m0 runs inside the constructor, so an override sees subclass fields that are not yet
	 * assigned. Every scope m0 returns must already be in the input set: input {A, B} with result
	 * {A} passes and is stored, while result {A, C} throws IllegalStateException.
	 */
	private final Set<Scope> p0(
		@NonNull Set<Scope> scopes) {
		Set<Scope> expandedScopes = m0(scopes);
		for (Scope scope : expandedScopes) {
			if (!scopes.contains(scope)) {
				throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
			}
		}
		return expandedScopes;
	}

	@Override
	public final Account A() {
		return K;
	}

	@Override
	protected final Set<Scope> F() {
		return J;
	}

	@com.google.android.gms.common.annotation.a
	@Override
	public Feature[] h() {
		return new Feature[0];
	}

	/**
	 * Gets the settings for this client.
	 */
	@com.google.android.gms.common.annotation.a
	protected final com.google.android.gms.common.internal.f_2 k0() {
		return I;
	}

	/**
	 * Expand user-specified scopes.
	 * <p>
	 * Extending client can override if scopes need to be expanded (e.g. to include implied/dependent scopes). Expanded
	 * scopes should be a superset of original scopes.
	 *
	 * @param scopes Scopes specified by the user.
	 * @return Expanded scopes.
	 */
	@NonNull
	@com.google.android.gms.common.annotation.a
	protected Set<Scope> m0(@NonNull Set<Scope> scopes) {
		return scopes;
	};

	@Override
	public int t() {
		return super.t();
	}
}
