/*
 * Dependency-injection subcomponent that wires d62 providers from the parent sx and the passed
 * modules into a graph whose end product, z0, yields an rq1<s41>. The constructor builds each
 * provider from ones already assigned, so moving a line above its inputs passes null into a
 * factory. Thirty signal providers are gathered into w0, combined by ka1 into x0 and fed, with
 * request data, into the u60 factory. z0 joins x, B and that factory through o41, and a() reads
 * it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

final class ty extends t31 {
    private d62<ws0> A;
    /**
     * Parent component; its static sx accessors supply the shared bindings read throughout the
     * constructor.
     */
    private final sx A0;
    private d62<r41> B;
    private d62<Context> C;
    private d62<ApplicationInfo> D;
    private d62<PackageInfo> E;
    private d62<rq1<String>> F;
    private d62<um> G;
    private d62<pm> H;
    private d62<kh1> I;
    private d62<dm> J;
    private d62<l50> K;
    private d62<String> L;
    private d62<ei1> M;
    private d62<e61> N;
    private d62<h51> O;
    private d62<c51> P;
    private d62<Set<String>> Q;
    private d62<o81> R;
    private d62<p51> S;
    private d62<o71> T;
    private d62 U;
    private d62<Bundle> V;
    private d62<w81> W;
    private d62<i71> X;
    private d62<r81> Y;
    private d62<d91> Z;
    private d62<String> a;
    private d62<ze1> a0;
    private d62<ii1> b;
    private d62<v91> b0;
    private d62<Context> c;
    private d62<t51> c0;
    private d62<String> d;
    private d62<o61> d0;
    private d62<zzty.zza.zza_2> e;
    private d62<rq1<String>> e0;
    private d62<String> f;
    private d62<e51> f0;
    private d62<mk2> g;
    private d62<q91> g0;
    private d62<aq0> h;
    private d62<qa1> h0;
    private d62<aq0> i;
    private d62<w71> i0;
    private d62<Map<zzdor, aq0>> j;
    private d62<m91> j0;
    private d62<yp0> k;
    private d62<s71> k0;
    private d62<Set<od0<kl1>>> l;
    private d62<a81> l0;
    private d62<mq0> m;
    private d62<a61> m0;
    private d62 n;
    private d62<f71> n0;
    private d62<tq0> o;
    private d62<String> o0;
    private d62<od0<kl1>> p;
    private d62<c21> p0;
    private d62<nr0> q;
    private d62<h91> q0;
    private d62<Set<od0<kl1>>> r;
    private d62<i61> r0;
    private d62<yv0> s;
    private d62<w91> s0;
    private d62<zv0> t;
    private d62<ce1> t0;
    private d62<od0<kl1>> u;
    private d62<t61> u0;
    private d62<Set<od0<kl1>>> v;
    private d62<a91> v0;
    private d62 w;
    private d62<Set<ga1<? extends ca1<Bundle>>>> w0;
    private d62<dl1> x;
    private d62<fa1<Bundle>> x0;
    private d62<st0> y;
    private d62<s60> y0;
    private d62<pu0> z;
    private d62<rq1<s41>> z0;

    private ty(sx parent, j41 requestModule, g50 loaderModule, dr0 rendererModule, z60 contextModule, li1 requestInfoModule, ze1 signalSource, ce1 paramSource) {
        super();
        A0 = parent;
        // String binding from contextModule, later read by the request-info provider and by Z.
        a = a70.a(contextModule);
        // Request-info provider built from requestInfoModule, a parent binding and a; c, G and H
        // all derive from it.
        d62 requestInfoProvider = q52.a(ni1.a(requestInfoModule, sx.d0(parent), a));
        b = requestInfoProvider;
        qi1 contextProvider = qi1.b(requestInfoModule, requestInfoProvider);
        c = contextProvider;
        this.d = ss0.a(contextProvider);
        e = q52.a(new n41(requestModule));
        f = q52.a(us0.a());
        // g combines the parent's T and e0 bindings with d, e and f.
        this.g = q52.a(uo0.a(sx.T(parent), this.d, sx.e0(parent), e, f));
        h = q52.a(dp0.a());
        i = q52.a(fp0.a());
        // Adapter map with two entries, SIGNALS to h and RENDERER to i; w52.b(2) is given that
        // count.
        w52 adapterMap = ((y52) ((y52) w52.b(2).a(zzdor.SIGNALS, h)).a(zzdor.RENDERER, i)).b();
        this.j = adapterMap;
        k = zp0.a(this.g, adapterMap);
        // l wraps k, which pairs g with the adapter map.
        l = q52.a(hp0.a((d62) dk1.a(), k));
        m = q52.a(lq0.a(sx.f0(parent)));
        // The sizes passed to z52.a match the number of a and b calls that follow, here 1 and 0;
        // keep them in step when editing.
        z52 timerSet = z52.a(1, 0).a(kq0.a()).c();
        n = timerSet;
        d62 timerProvider = q52.a(vq0.a(m, timerSet, sx.i0(parent)));
        o = timerProvider;
        p = q52.a(hq0.a(timerProvider, (d62) dk1.a()));
        d62 rendererProvider = q52.a(mr0.a(sx.g0(parent), sx.h0(parent)));
        q = rendererProvider;
        r = kr0.a(rendererModule, rendererProvider, (d62) dk1.a());
        d62 eventSourceProvider = q52.a(xv0.a());
        s = eventSourceProvider;
        cw0 eventProvider = cw0.a(eventSourceProvider);
        t = eventProvider;
        this.u = q52.a(mv0.a(eventProvider, (d62) dk1.a()));
        // l and r are sets, added with b; p and u are single od0 values, added with a, matching
        // z52.a(2, 2).
        z52 listenerSet = z52.a(2, 2).b(l).a(p).b(r).a(this.u).c();
        v = listenerSet;
        this.w = ml1.a(listenerSet);
        // x is built from the listener set via w and feeds F, the u60 factory and z0.
        x = q52.a(il1.a(dk1.a(), sx.w(parent), this.w));
        y = new ut0(sx.T(parent));
        this.z = gv0.a(sx.T(parent), sx.m0(parent), qx.a(), sx.n0(parent), sx.x(parent), sx.y(parent));
        // A chains y and z, the latter drawing six parent bindings, and B wraps A for z0.
        A = new ys0(sx.w(parent), dk1.a(), y, this.z);
        B = new t41((d62) dk1.a(), A);
        // C is derived from c; D reads application info from it and E combines both into package
        // info.
        d62 appContextProvider = q52.a(d70.a(contextModule, c));
        C = appContextProvider;
        os0 appInfoProvider = os0.a(appContextProvider);
        D = appInfoProvider;
        E = q52.a(ps0.a(C, appInfoProvider));
        F = q52.a(ms0.a(x, C));
        G = oi1.b(requestInfoModule, b);
        H = pi1.a(requestInfoModule, b);
        I = h70.a(contextModule);
        // J, K and L form a chain: J from H and I, K from J, L from K.
        J = q52.a(m50.a(sx.i0(parent), H, I));
        d62 loaderConfigProvider = q52.a(o50.a(sx.i0(parent), J));
        K = loaderConfigProvider;
        L = f70.b(contextModule, loaderConfigProvider);
        M = q52.a(hi1.a(c, H));
        N = g61.a(L, sx.X(parent), K, M, I);
        O = j51.a(sx.Y(parent), I, c, sx.R(parent));
        P = b51.a(I);
        // Q comes from requestModule and feeds both R and U.
        Q = q52.a(new p41(requestModule));
        R = q81.a(sx.W(parent), c, Q);
        S = r51.a(L, sx.W(parent), sx.Z(parent));
        T = q71.a(C, dk1.a());
        U = o51.a(Q);
        V = b70.a(contextModule);
        W = y81.a(dk1.a(), V);
        X = m71.b(c, dk1.a());
        Y = u81.b(D, E);
        Z = f91.a(sx.T(parent), a);
        // Wraps signalSource as a provider; the public constructor passes its caller's value here.
        u52 signalSourceFactory = s52.b(signalSource);
        a0 = signalSourceFactory;
        // b0 reads signalSource through the wrapper built above.
        b0 = x91.a(signalSourceFactory);
        c0 = v51.a(dk1.a(), I);
        d0 = q61.a(dk1.a(), c);
        d62 stringFutureProvider = q52.a(js0.a(sx.j0(parent), c, dk1.a()));
        e0 = stringFutureProvider;
        f0 = f51.a(stringFutureProvider, (d62) dk1.a());
        g0 = s91.a(dk1.a(), c, sx.e0(parent));
        h0 = sa1.a(dk1.a(), c);
        i0 = y71.a(dk1.a());
        j0 = o91.a(sx.a0(parent), dk1.a(), c);
        k0 = u71.a(dk1.a());
        l0 = d81.a(dk1.a(), sx.V(parent));
        m0 = b61.b((d62) dk1.a(), sx.R(parent));
        n0 = j71.a(sx.U(parent), sx.w(parent), G, D, I);
        // o0 comes from requestModule and, with p0, feeds q0.
        o0 = q52.a(new m41(requestModule));
        p0 = q52.a(b21.a(sx.Z(parent)));
        q0 = k91.a(dk1.a(), sx.w(parent), o0, sx.b0(parent), C, I, p0);
        r0 = m61.a(c, sx.w(parent), (d62) dk1.a());
        s0 = ea1.b(dk1.a(), c);
        // paramSource is wrapped the same way as signalSource, and u0 reads it.
        u52 paramSourceFactory = s52.b(paramSource);
        t0 = paramSourceFactory;
        u0 = v61.a(paramSourceFactory);
        v0 = z81.a(f);
        // Thirty entries, matching the 30 passed to z52.a; two come straight from the parent, sx.Y
        // and sx.c0. Adding or removing one needs the count changed.
        w0 = z52.a(30, 0).a(N).a(O).a(P).a(R).a(S).a(T).a(U).a(W).a(X).a(Y).a(Z).a(b0).a(c0).a(d0).a(f0).a(g0)
                .a(sx.Y(parent)).a(h0).a(sx.c0(parent)).a(i0).a(j0).a(k0).a(l0).a(m0).a(n0).a(q0).a(r0).a(s0).a(u0).a(v0).c();
        // The double cast only changes the generic type of the dk1 provider so ka1 accepts it.
        x0 = ka1.b((d62<Executor>) (d62) dk1.a(), w0);
        // u60 gathers x, request data, package info, F, G, f and x0 into one factory.
        u60 signalRequestFactory = u60.a(x, sx.e0(parent), D, this.d, ns0.a(), E, F, G, f, x0);
        y0 = signalRequestFactory;
        z0 = q52.a(new o41(x, B, signalRequestFactory));
    }

    ty(sx parent, j41 requestModule, g50 loaderModule, dr0 rendererModule, z60 contextModule, li1 requestInfoModule, ze1 signalSource, ce1 paramSource, wx accessMarker) {
        // The wx parameter only selects this constructor, and the signal and parameter sources are
        // passed through.
        this(parent, requestModule, loaderModule, rendererModule, contextModule, requestInfoModule, signalSource, paramSource);
    }

    @Override
    public final rq1<s41> a() {
        // Returns what z0 yields, the end of the graph built in the constructor.
        return z0.get();
    }
}
