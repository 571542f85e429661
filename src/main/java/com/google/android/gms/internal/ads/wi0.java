/*
 * Factory holding nine d62 providers; each get pulls one value from every provider and builds a
 * new si0 from them. The constructor is private, so instances come only from the static a method.
 * The order of arguments decides which provider fills which si0 slot. The two Executor providers
 * have the same type, so swapping them still compiles.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class wi0 implements u52 {

	private final d62<um> a;

	private final d62<kh1> b;

	private final d62<zh0>		   c;

	private final d62<vh0>			   d;

	private final d62<aj0>			   e;

	private final d62<ij0>			f;

	private final d62<Executor>				   g;

	private final d62<Executor>				   h;

	private final d62<uh0>			   i;

	private wi0(d62<um> umProvider, d62<kh1> kh1Provider, d62<zh0> zh0Provider, d62<vh0> vh0Provider,
			d62<aj0> aj0Provider,
			d62<ij0> ij0Provider, d62<Executor> executorProvider, d62<Executor> backgroundExecutorProvider,
			d62<uh0> uh0Provider) {
		this.a = umProvider;
		this.b = kh1Provider;
		this.c = zh0Provider;
		this.d = vh0Provider;
		this.e = aj0Provider;
		this.f = ij0Provider;
		this.g = executorProvider;
		this.h = backgroundExecutorProvider;
		this.i = uh0Provider;
	}

	public static wi0 a(d62<um> cache, d62<kh1> commandFactory, d62<zh0> crashManager, d62<vh0> fetchManager, d62<aj0> frameManager, d62<ij0> twister, d62<Executor> refreshExecutor, d62<Executor> refreshTransformer, d62<uh0> signalManager) {
		return new wi0(cache, commandFactory, crashManager, fetchManager, frameManager, twister, refreshExecutor, refreshTransformer, signalManager);
	}

	@Override
	public final Object get() {
		// Providers are read on every call rather than cached, so each get builds a new si0.
		return new si0(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get());
	}
}
