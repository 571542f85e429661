/*
 * Builds and holds the object graph behind one ad-loading component, wiring modules handed in by a
 * parent graph `sx` into a large set of `d62` fields. The constructor must run first: it fills
 * every field in dependency order, so each factory call only uses fields assigned above it. `b()`
 * then builds the ad loader (`z40<se0>`) directly from those fields and from values resolved on
 * the spot. `c()` returns the shared `r70` listener object. `a()` builds an `oy` bound to this
 * component. Static accessors expose selected private fields to other classes in the package.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends `pf0` and implements its three abstract operations. All state is set once in the
 * constructor; only the final module fields and `k2` are declared final, though no other code
 * shown reassigns the `d62` fields.
 */
final class ly extends pf0 {
    private d62<aq0> A;
    private d62<i61> A0;
    private d62<Set<od0<k80>>> A1;
    private d62<aq0> B;
    private d62<w91> B0;
    private d62<Set<od0<k80>>> B1;
    /**
     * Two-entry map keyed by the `zzdor` stages SIGNALS and RENDERER, pointing at providers `A`
     * and `B`; it feeds `D` and from there the signal listener set `M`.
     */
    private d62<Map<zzdor, aq0>> C;
    private d62<ce1> C0;
    private d62<od0<o70>> C1;
    private d62<yp0> D;
    private d62<t61> D0;
    private d62<Set<od0<o70>>> D1;
    private d62<Set<od0<kl1>>> E;
    private d62<a91> E0;
    private d62<Set<od0<o70>>> E1;
    private d62 F;
    /**
     * Set of thirty `ca1<Bundle>` signal sources, one for each `.a(...)` call where it is built.
     * `b()` builds the same thirty sources eagerly in the same order, so adding or removing one
     * means editing both places and the declared count.
     */
    private d62<Set<ga1<? extends ca1<Bundle>>>> F0;
    private d62<fd0> F1;
    private d62<tq0> G;
    private d62<fa1<Bundle>> G0;
    private d62<od0<o70>> G1;
    private d62<od0<kl1>> H;
    private d62<s60> H0;
    private d62<od0<h80>> H1;
    private d62<Set<od0<kl1>>> I;
    private d62<pv0> I0;
    private d62<od0<h80>> I1;
    private d62<yv0> J;
    private d62<rv0> J0;
    private d62<Set<od0<h80>>> J1;
    private d62<zv0> K;
    private d62<bw0> K0;
    private d62<Set<od0<h80>>> K1;
    private d62<od0<kl1>> L;
    private d62<wv0> L0;
    private d62<Set<od0<u90>>> L1;
    private d62<Set<od0<kl1>>> M;
    private d62<od0<t70>> M0;
    private d62<od0<sl2>> M1;
    private d62 N;
    private d62<Set<od0<t70>>> N0;
    private d62<od0<sl2>> N1;
    private d62<dl1> O;
    private d62<r70> O0;
    private d62<Set<od0<sl2>>> O1;
    private d62<Context> P;
    private d62<od0<ga0>> P0;
    private d62<Set<od0<sl2>>> P1;
    private d62<ApplicationInfo> Q;
    private d62<l60> Q0;
    private d62<Set<od0<xd0>>> Q1;
    private d62<PackageInfo> R;
    private d62<od0<ga0>> R0;
    private d62<od0<f90>> R1;
    private d62<rq1<String>> S;
    private d62<od0<ga0>> S0;
    private d62<od0<f90>> S1;
    private d62<um> T;
    private d62 T0;
    private d62<od0<f90>> T1;
    private d62<kh1> U;
    private d62<od0<ga0>> U0;
    private d62<Set<od0<f90>>> U1;
    private d62<dm> V;
    private d62<pu0> V0;
    private d62<Set<od0<f90>>> V1;
    private d62<l50> W;
    private d62<yz> W0;
    private d62<Set<od0<f90>>> W1;
    private d62<String> X;
    private d62<nz0> X0;
    private d62<od0<f90>> X1;
    private d62<e61> Y;
    private d62<lz0> Y0;
    private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> Y1;
    private d62<h51> Z;
    private d62<eh1> Z0;
    private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> Z1;
    private final g50 a;
    private d62<c51> a0;
    private d62<nl1> a1;
    private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> a2;
    private final dr0 b;
    private d62<Set<String>> b0;
    /**
     * Wraps this very component so that renderer factories built later in the constructor (`ly0`,
     * `hy0`, `dy0`, `z11`, `qx0`) can reach back into it.
     */
    private d62<pf0> b1;
    private d62<pb0> b2;
    private final z60 c;
    private d62<o81> c0;
    private d62<ky0> c1;
    private d62<Set<od0<com.google.android.gms.ads.internal.overlay.l_2>>> c2;
    private final li1 d;
    private d62<p51> d0;
    private d62<u01> d1;
    private d62<Set<od0<com.google.android.gms.ads.u.a>>> d2;
    private final fh1 e;
    private d62<o71> e0;
    private d62<mw0<se0>> e1;
    private d62<Set<od0<c80>>> e2;
    private final ze1 f;
    private d62 f0;
    private d62<fy0> f1;
    private d62<Set<od0<com.google.android.gms.ads.y.a>>> f2;
    private final ce1 g;
    private d62<Bundle> g0;
    private d62<y01<se0, vh1, wx0>> g1;
    private d62<Set<od0<com.google.android.gms.ads.y.a>>> g2;
    private final hc0 h;
    private d62<w81> h0;
    private d62<x90> h1;
    private d62<d90> h2;
    private d62<String> i;
    private d62<i71> i0;
    private d62<ln0> i1;
    private d62<Set<od0<sh2>>> i2;
    private d62<ii1> j;
    private d62<r81> j0;
    private d62<yx0> j1;
    private d62<Set<od0<jb0>>> j2;
    private d62<Context> k;
    private d62<d91> k0;
    private d62<p0> k1;
    /**
     * Parent graph; its static accessors (`sx.w`, `sx.e0`, `sx.V` and others) supply shared
     * dependencies, and `b()` reads them again through this field.
     */
    final sx k2;
    private d62<pm> l;
    private d62<v91> l0;
    private d62<v11> l1;
    private d62<ei1> m;
    private d62<t51> m0;
    private d62<n11<se0>> m1;
    private d62<od0<t70>> n;
    private d62<o61> n0;
    private d62<lx0> n1;
    private d62<String> o;
    private d62<rq1<String>> o0;
    private d62<z60.a> o1;
    private d62<String> p;
    private d62<e51> p0;
    private d62<q11> p1;
    private d62<mk2> q;
    private d62<q91> q0;
    private d62<hc0> q1;
    private d62<ze1> r;
    private d62<qa1> r0;
    private d62<hz0> r1;
    private d62<gp0> s;
    private d62<w71> s0;
    /**
     * Six renderers keyed by the exact string names used when the map is built; a lookup with any
     * other name finds no entry.
     */
    private d62<Map<String, mw0<se0>>> s1;
    private d62<od0<t70>> t;
    private d62<m91> t0;
    private d62<f40<se0>> t1;
    private d62<mq0> u;
    private d62<s71> u0;
    private d62<od0<cc0>> u1;
    private d62<eq0> v;
    private d62<a81> v0;
    private d62<Set<od0<cc0>>> v1;
    private d62<od0<t70>> w;
    private d62<a61> w0;
    private d62<ub0> w1;
    private d62<nr0> x;
    private d62<f71> x0;
    private d62<nt0> x1;
    private d62<Set<od0<t70>>> y;
    private d62<c21> y0;
    private d62<cs0> y1;
    private d62<Set<od0<t70>>> z;
    private d62<h91> z0;
    private d62<gt0> z1;

    /**
     * Stores the modules still needed after construction in final fields, then assigns every
     * provider field. The order is load-bearing. For example, `j` is built from `contextModule`,
     * `sx.d0(parent)` and `i`; then `k` and `l` from `j`; then `m` from `k` and `l`. Moving an
     * assignment above the fields it reads would hand a still-null field to the factory.
     */
    private ly(sx parent, g50 eventModule, ci1 loadListenerModule, n60 requestListenerModule, dr0 listenerSetModule, hc0 adListenerModule, z60 requestModule, li1 contextModule, q11 rendererModule, fh1 loaderModule, ze1 settingsModule, ce1 extraSettingsModule) {
        super();
        k2 = parent;
        this.a = eventModule;
        this.b = listenerSetModule;
        this.c = requestModule;
        this.d = contextModule;
        this.e = loaderModule;
        this.f = settingsModule;
        this.g = extraSettingsModule;
        this.h = adListenerModule;
        i = a70.a(requestModule);
        // The context holder `j` combines the context module, a dependency from the parent and the
        // request string provider `i`. `l()`, `m()` and fields `k`, `l`, `T` are all derived from
        // it.
        d62 contextHolder = q52.a(ni1.a(contextModule, sx.d0(parent), i));
        j = contextHolder;
        k = qi1.b(contextModule, contextHolder);
        pi1 infoProvider = pi1.a(contextModule, j);
        l = infoProvider;
        d62 managerProvider = q52.a(hi1.a(k, infoProvider));
        m = managerProvider;
        // Load-listener contribution from `loadListenerModule`. The module is not kept in a field,
        // so it is used only here.
        this.n = fi1.a(loadListenerModule, managerProvider);
        o = ss0.a(k);
        p = q52.a(us0.a());
        // `q` is shared by the loader provider `s`, by `D` and by `i1`, so all three are built
        // from the same `q` field.
        this.q = q52.a(uo0.a(sx.T(parent), o, sx.e0(parent), uf0.a(), p));
        u52 settingsInstance = s52.b(settingsModule);
        r = settingsInstance;
        d62 loaderProvider = q52.a(np0.a(this.q, settingsInstance));
        s = loaderProvider;
        // The `dk1.a()` argument recurs alongside many listener providers; where `G0` is built it
        // is cast to `d62<Executor>`, so it supplies the executor they are run on.
        t = q52.a(wo0.a(loaderProvider, (d62) dk1.a()));
        d62 queueProvider = q52.a(lq0.a(sx.f0(parent)));
        this.u = queueProvider;
        d62 queueListenerProvider = q52.a(dq0.a(queueProvider, sx.f0(parent)));
        v = queueListenerProvider;
        this.w = q52.a(fq0.a(queueListenerProvider, (d62) dk1.a()));
        d62 listenerSetProvider = q52.a(mr0.a(sx.g0(parent), sx.h0(parent)));
        x = listenerSetProvider;
        y = fr0.a(listenerSetModule, listenerSetProvider, (d62) dk1.a());
        this.z = nc0.a(adListenerModule);
        A = q52.a(dp0.a());
        B = q52.a(fp0.a());
        w52 stageMap = ((y52) ((y52) w52.b(2).a(zzdor.SIGNALS, A)).a(zzdor.RENDERER, B)).b();
        C = stageMap;
        D = zp0.a(this.q, stageMap);
        E = q52.a(hp0.a((d62) dk1.a(), D));
        // A set with exactly one individual contribution (`kq0.a()`). The two counts passed to
        // `z52.a` match the number of following `.a` and `.b` calls, and `.b` is only given
        // set-typed fields.
        z52 queueSet = z52.a(1, 0).a(kq0.a()).c();
        F = queueSet;
        d62 timingProvider = q52.a(vq0.a(this.u, queueSet, sx.i0(parent)));
        G = timingProvider;
        H = q52.a(hq0.a(timingProvider, (d62) dk1.a()));
        I = kr0.a(listenerSetModule, x, (d62) dk1.a());
        d62 viewProvider = q52.a(xv0.a());
        J = viewProvider;
        cw0 viewFactory = cw0.a(viewProvider);
        K = viewFactory;
        L = q52.a(mv0.a(viewFactory, (d62) dk1.a()));
        // Two single listeners (`H`, `L`) and two listener sets (`E`, `I`), matching the counts 2
        // and 2. This set ends up in `O`, which is reused by `S`, `H0`, `a1` and `b()`.
        z52 signalSet = z52.a(2, 2).b(E).a(H).b(I).a(L).c();
        M = signalSet;
        N = ml1.a(signalSet);
        O = q52.a(il1.a(dk1.a(), sx.w(parent), N));
        d62 appContextProvider = q52.a(d70.a(requestModule, k));
        P = appContextProvider;
        os0 applicationInfoFactory = os0.a(appContextProvider);
        Q = applicationInfoFactory;
        R = q52.a(ps0.a(P, applicationInfoFactory));
        // `S` is derived from `O` and the application context `P`, and is passed to `H0` and again
        // (as `q52.b(S)`) to `s60` inside `b()`.
        S = q52.a(ms0.a(O, P));
        T = oi1.b(contextModule, j);
        U = h70.a(requestModule);
        V = q52.a(m50.a(sx.i0(parent), l, U));
        d62 eventSourceProvider = q52.a(o50.a(sx.i0(parent), V));
        W = eventSourceProvider;
        f70 requestStringFactory = f70.b(requestModule, eventSourceProvider);
        X = requestStringFactory;
        // From here to `E0`, each line prepares one of the thirty signal sources collected into
        // `F0`. Several take `U` from `requestModule` and `k` or `P` for the context.
        Y = g61.a(requestStringFactory, sx.X(parent), W, m, U);
        Z = j51.a(sx.Y(parent), U, k, sx.R(parent));
        a0 = b51.a(U);
        b0 = z52.a(1, 0).a(wf0.a()).c();
        c0 = q81.a(sx.W(parent), k, b0);
        d0 = r51.a(X, sx.W(parent), sx.Z(parent));
        e0 = q71.a(P, dk1.a());
        f0 = o51.a(b0);
        g0 = b70.a(requestModule);
        h0 = y81.a(dk1.a(), g0);
        i0 = m71.b(k, dk1.a());
        j0 = u81.b(Q, R);
        k0 = f91.a(sx.T(parent), i);
        l0 = x91.a(r);
        m0 = v51.a(dk1.a(), U);
        n0 = q61.a(dk1.a(), k);
        d62 futureStringProvider = q52.a(js0.a(sx.j0(parent), k, dk1.a()));
        o0 = futureStringProvider;
        p0 = f51.a(futureStringProvider, (d62) dk1.a());
        q0 = s91.a(dk1.a(), k, sx.e0(parent));
        r0 = sa1.a(dk1.a(), k);
        s0 = y71.a(dk1.a());
        t0 = o91.a(sx.a0(parent), dk1.a(), k);
        u0 = u71.a(dk1.a());
        v0 = d81.a(dk1.a(), sx.V(parent));
        w0 = b61.b((d62) dk1.a(), sx.R(parent));
        x0 = j71.a(sx.U(parent), sx.w(parent), T, Q, U);
        y0 = q52.a(b21.a(sx.Z(parent)));
        z0 = k91.a(dk1.a(), sx.w(parent), wf0.a(), sx.b0(parent), P, U, y0);
        A0 = m61.a(k, sx.w(parent), (d62) dk1.a());
        B0 = ea1.b(dk1.a(), k);
        // The extra-settings module is wrapped as an instance provider so `v61` can read it; `b()`
        // uses the raw module field `g` instead.
        u52 extraSettingsInstance = s52.b(extraSettingsModule);
        C0 = extraSettingsInstance;
        D0 = v61.a(extraSettingsInstance);
        E0 = z81.a(p);
        // The count 30 must equal the number of `.a` calls. Two of the entries come straight from
        // the parent (`sx.Y`, `sx.c0`) rather than from local fields.
        F0 = z52.a(30, 0).a(Y).a(Z).a(a0).a(c0).a(d0).a(e0).a(f0).a(h0).a(i0).a(j0).a(k0).a(l0).a(m0).a(n0).a(p0).a(q0)
                .a(sx.Y(parent)).a(r0).a(sx.c0(parent)).a(s0).a(t0).a(u0).a(v0).a(w0).a(x0).a(z0).a(A0).a(B0).a(D0).a(E0).c();
        // The double cast turns the untyped `dk1.a()` provider into an `Executor` provider for
        // `ka1`.
        G0 = ka1.b((d62<Executor>) (d62) dk1.a(), F0);
        // `H0` gathers the request-level inputs plus the signal collector `G0`. `b()` builds an
        // equivalent `s60` from the same inputs rather than calling `H0.get()`.
        H0 = u60.a(O, sx.e0(parent), Q, o, ns0.a(), R, S, T, p, G0);
        ov0 activityFactory = ov0.a(k);
        I0 = activityFactory;
        tv0 activityHelper = tv0.a(activityFactory, sx.k0(parent));
        J0 = activityHelper;
        // The web-view chain runs `k`, `H0`, `J` and the activity helper into `K0`, then `L0`.
        // `L0` feeds both the load listener `M0` and the listener `X1`.
        gw0 webViewFactory = gw0.a(k, H0, J, activityHelper);
        K0 = webViewFactory;
        d62 webViewProvider = q52.a(vv0.a(webViewFactory));
        L0 = webViewProvider;
        M0 = q52.a(kv0.a(webViewProvider, (d62) dk1.a()));
        // Four single load listeners (`n`, `t`, `w`, `M0`) and two sets (`y`, `z`), matching the
        // counts 4 and 2. `c()` returns the `r70` built from this set.
        z52 loadListenerSet = z52.a(4, 2).a(this.n).a(t).a(this.w).b(y).b(this.z).a(M0).c();
        N0 = loadListenerSet;
        // `O0` is the object `c()` hands out, and `b()` also passes it to `uz0.a`.
        O0 = q52.a(ic0.a(adListenerModule, loadListenerSet));
        P0 = q52.a(ap0.a(s, (d62) dk1.a()));
        d62 requestInfoProvider = q52.a(k60.a(k, U, sx.e0(parent), T, sx.l0(parent)));
        Q0 = requestInfoProvider;
        R0 = q52.a(m60.a(requestListenerModule, requestInfoProvider));
        S0 = q52.a(gq0.a(v, (d62) dk1.a()));
        au0 cacheFactory = au0.a(k, sx.a0(parent));
        T0 = cacheFactory;
        U0 = q52.a(ls0.a(cacheFactory, (d62) dk1.a()));
        V0 = gv0.a(sx.T(parent), sx.m0(parent), qx.a(), sx.n0(parent), sx.x(parent), sx.y(parent));
        W0 = q52.a(b00.a(T));
        X0 = pz0.a(sx.z(parent), sx.A(parent), sx.B(parent));
        Y0 = q52.a(cd0.a(adListenerModule, sx.i0(parent), X0));
        Z0 = e70.a(requestModule);
        a1 = q52.a(pl1.a((d62) dk1.a(), sx.C(parent), Y0, sx.e0(parent), X, sx.X(parent), P, Z0, sx.i0(parent), sx.j0(parent)));
        // Self reference: this line must precede `c1`, `f1`, `j1`, `l1` and `n1`, which capture
        // `b1`.
        u52 selfInstance = s52.a(this);
        b1 = selfInstance;
        // From here the renderers are built one by one; each entry later placed in `s1` must be
        // assigned before the map is built.
        c1 = new ly0(P, selfInstance);
        this.d1 = x01.a(y0);
        e1 = new yf0(O, sx.W(parent), c1, this.d1);
        this.f1 = new hy0(P, sx.e0(parent), b1, (d62) dk1.a());
        g1 = c11.a(O, sx.W(parent), sx.E(parent), this.f1);
        h1 = r60.a(sx.J(parent));
        i1 = q52.a(ao0.a(mz.a(), P, U, sx.j0(parent), sx.e0(parent), sx.D(parent), this.q, h1, qe0.a()));
        j1 = new dy0(P, sx.e0(parent), U, sx.m0(parent), b1, i1);
        k1 = t11.a(rendererModule);
        l1 = new z11(P, b1);
        m1 = new r11<>(O, sx.W(parent), k1, l1);
        n1 = new qx0(P, sx.m0(parent), b1, sx.V(parent));
        o1 = g70.a(requestModule);
        p1 = s11.a(rendererModule);
        q1 = yc0.a(adListenerModule);
        r1 = new kz0(sx.h0(parent), o1, p1, q1);
        // Renderers looked up by name
        w52 rendererMap = ((y52) ((y52) ((y52) ((y52) ((y52) ((y52) w52.b(6).a("RtbRendererInterstitial", e1))
                .a("ThirdPartyRenderer", g1)).a("FirstPartyRenderer", j1)).a("CustomRenderer", m1))
                .a("CustomTabsRenderer", n1)).a("RecursiveRenderer", r1)).b();
        // `w52.b(6)` matches the six name/renderer pairs added; a seventh renderer needs both a
        // new `.a` call and a larger count.
        s1 = rendererMap;
        // `t1` wraps the name-to-renderer map and is passed to `uz0.a` in `b()`.
        t1 = q52.a(e40.a(rendererMap));
        this.u1 = q52.a(yo0.a(s, (d62) dk1.a()));
        // Single-entry event listener set feeding `w1`, which `b()` also passes on.
        z52 eventListenerSet = z52.a(1, 0).a(this.u1).c();
        v1 = eventListenerSet;
        this.w1 = q52.a(zb0.a(eventListenerSet));
        x1 = rs0.a(P);
        // The network factory combines `hk1`, the executor, the `rs0` value derived from context
        // `P` and `V0`. `z1` wraps it and is exposed to `du0` under the key "Network".
        gs0 networkFactory = gs0.a(hk1.a(), dk1.a(), x1, V0);
        y1 = networkFactory;
        this.z1 = kt0.a(U, networkFactory, dk1.a(), sx.w(parent), J);
        A1 = er0.a(listenerSetModule, x, (d62) dk1.a());
        B1 = kc0.a(adListenerModule);
        C1 = i50.a(eventModule, W);
        D1 = cr0.a(listenerSetModule, x, (d62) dk1.a());
        E1 = sc0.a(adListenerModule);
        d62 dispatcherProvider = q52.a(jd0.a());
        F1 = dispatcherProvider;
        G1 = new rf0(dispatcherProvider);
        H1 = h50.a(eventModule, W);
        I1 = q52.a(zo0.a(s, (d62) dk1.a()));
        J1 = lr0.a(listenerSetModule, x, (d62) dk1.a());
        K1 = pc0.a(adListenerModule);
        L1 = wc0.a(adListenerModule);
        M1 = f50.a(eventModule, W);
        N1 = q52.a(xo0.a(s, (d62) dk1.a()));
        O1 = ir0.a(listenerSetModule, x, (d62) dk1.a());
        P1 = oc0.a(adListenerModule);
        Q1 = ad0.a(adListenerModule);
        R1 = q52.a(k50.a(eventModule, W));
        S1 = q52.a(bp0.a(s, (d62) dk1.a()));
        T1 = q52.a(iq0.a(v, (d62) dk1.a()));
        U1 = hr0.b(listenerSetModule, x, (d62) dk1.a());
        V1 = rc0.a(adListenerModule);
        W1 = jc0.a(adListenerModule);
        X1 = q52.a(nv0.a(L0, (d62) dk1.a()));
        Y1 = jr0.a(listenerSetModule, x, (d62) dk1.a());
        Z1 = vc0.a(adListenerModule);
        // No single listeners and two sets (`Y1`, `Z1`), matching the counts 0 and 2.
        z52 doubleclickListenerSet = z52.a(0, 2).b(Y1).b(Z1).c();
        a2 = doubleclickListenerSet;
        b2 = q52.a(rb0.a(doubleclickListenerSet));
        c2 = mc0.a(adListenerModule);
        this.d2 = bd0.a(adListenerModule);
        e2 = qc0.a(adListenerModule);
        f2 = uc0.a(adListenerModule);
        // No single listeners and one set (`f2`), matching the counts 0 and 1.
        z52 adapterListenerSet = z52.a(0, 1).b(f2).c();
        g2 = adapterListenerSet;
        h2 = q52.a(g90.a(adapterListenerSet));
        i2 = xc0.a(adListenerModule);
        j2 = lc0.a(adListenerModule);
    }

    /**
     * Forwards every module to the private constructor. The `wx` argument is not read; it only
     * gives this signature a distinct shape.
     */
    ly(sx parent, g50 eventModule, ci1 loadListenerModule, n60 requestListenerModule, dr0 listenerSetModule, hc0 adListenerModule, z60 requestModule, li1 contextModule, q11 rendererModule, fh1 loaderModule, ze1 settingsModule, ce1 extraSettingsModule, wx marker) {
        this(parent, eventModule, loadListenerModule, requestListenerModule, listenerSetModule, adListenerModule, requestModule, contextModule, rendererModule, loaderModule, settingsModule, extraSettingsModule);
    }

    /**
     * This and the other one-line static methods return a single private provider of the given
     * component unchanged. Each method maps to exactly one field, so renaming a field means
     * updating only its accessor.
     */
    static d62 A(ly component) {
        return component.I1;
    }

    static d62 B(ly component) {
        return component.H1;
    }

    static d62 C(ly component) {
        return component.U;
    }

    static d62 D(ly component) {
        return component.G1;
    }

    static d62 E(ly component) {
        return component.E1;
    }

    static d62 F(ly component) {
        return component.D1;
    }

    static d62 G(ly component) {
        return component.C1;
    }

    static d62 H(ly component) {
        return component.P1;
    }

    static d62 I(ly component) {
        return component.O1;
    }

    static d62 J(ly component) {
        return component.N1;
    }

    static d62 K(ly component) {
        return component.M1;
    }

    static d62 L(ly component) {
        return component.Q1;
    }

    static d62 M(ly component) {
        return component.X1;
    }

    static d62 N(ly component) {
        return component.W1;
    }

    static d62 O(ly component) {
        return component.V1;
    }

    static d62 P(ly component) {
        return component.U1;
    }

    static d62 Q(ly component) {
        return component.T1;
    }

    /**
     * Resolves `ApplicationInfo` from the current value of `P` on every call, using the same `os0`
     * code that backs the field `Q`.
     */
    private final ApplicationInfo d() {
        return os0.b(P.get());
    }

    static hc0 e(ly component) {
        return component.h;
    }

    static d62 f(ly component) {
        return component.S1;
    }

    static d62 g(ly component) {
        return component.R1;
    }

    static d62 h(ly component) {
        return component.c2;
    }

    static d62 i(ly component) {
        return component.d2;
    }

    static d62 j(ly component) {
        return component.e2;
    }

    /**
     * Builds a fresh `aa0` from six entries, matching `zzen(6)`. Five are single `ga0` listeners:
     * the event-module one and `P0`, `R0`, `S0`, `U0`. The sixth, added with `.c`, is the `gr0`
     * set from `listenerSetModule`. Called twice per `b()` invocation, so each gets its own
     * instance.
     */
    private final aa0 k() {
        return new aa0(((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) zzdsz.zzen(6).b(j50.a(a, W.get())))
                .b((od0<ga0>) P0.get())).b((od0<ga0>) R0.get())).b((od0<ga0>) S0.get())).c(gr0.a(b, x.get(), dk1.b())))
                .b((od0<ga0>) U0.get())).f());
    }

    /**
     * Resolves the context from holder `j` immediately through the context module, mirroring how
     * field `k` is built with `qi1.b`.
     */
    private final Context l() {
        return qi1.a(d, j.get());
    }

    private final um m() {
        return oi1.a(d, j.get());
    }

    /**
     * Resolves the request string from `W`'s current value via `requestModule`, mirroring how
     * field `X` is built with `f70.b`.
     */
    private final String n() {
        return f70.a(c, W.get());
    }

    static d62 o(ly component) {
        return component.i2;
    }

    static d62 p(ly component) {
        return component.j2;
    }

    static d62 q(ly component) {
        return component.h2;
    }

    static d62 r(ly component) {
        return component.b2;
    }

    static d62 s(ly component) {
        return component.P;
    }

    static d62 t(ly component) {
        return component.k;
    }

    static d62 u(ly component) {
        return component.B1;
    }

    static d62 v(ly component) {
        return component.A1;
    }

    static d62 w(ly component) {
        return component.a1;
    }

    static d62 x(ly component) {
        return component.L1;
    }

    static d62 y(ly component) {
        return component.K1;
    }

    static d62 z(ly component) {
        return component.J1;
    }

    /**
     * Passes both arguments through `a62.a` before constructing an `oy` tied to this component.
     * The trailing `null` fills the last constructor parameter.
     */
    @Override
    public final ue0 a(r40 request, te0 target) {
        a62.a(request);
        a62.a(target);
        return new oy(this, request, target, null);
    }

    /**
     * Builds the loader by calling factories directly and resolving the field providers with
     * `get()`, so every call creates new helper objects. `O`, `W`, `P`, `R` and other fields are
     * read again for each one. The ordered arguments include the network stage, the settings
     * handler map with five string keys, the renderer pipeline from `uz0.a`, the request signal
     * builder `s60`, and `du0`, which receives the provider `z1` under the key "Network".
     */
    @Override
    public final z40<se0> b() {
        // The `ga1` list inside `s60` is six leading sources plus a 24-element array. That makes
        // thirty, in the same order as the contributions to `F0`, so both lists must be changed
        // together.
        return d50.a(dt0.a(k(), h70.b(c), new cs0(hk1.b(), dk1.b(), rs0.b(P.get()), q52.b(V0)), dk1.b(),
                (ScheduledExecutorService) sx.w(k2).get(), J.get()), new jt0(l(), ix.a(sx.Q(k2)), h70.b(c), dk1.b()),
                h70.b(c), O.get(),
                new wz(zzdsw.zza("setCookie", new c00(P.get()), "setRenderInBrowser", new d00((sg1) sx.V(k2).get()),
                "storeSetting", new f00(m()), "contentUrlOptedOutSetting", W0.get(), "contentVerticalOptedOutSetting",
                new a00(m()))),
                uz0.a(O.get(), Y0.get(), O0.get(), a1.get(), t1.get(), dk1.b(),
                (ScheduledExecutorService) sx.w(k2).get()), w1.get(), e,
                new gu0(dk1.b(), new xt0(ax.a(sx.Q(k2))), q52.b(V0)),
                new s60(O.get(), ix.a(sx.Q(k2)), d(), ss0.b(l()), ns0.b(), R.get(), q52.b(S), m(), p.get(),
                ka1.a(dk1.b(),
                zzdsz.zza(new e61(n(), (String) sx.X(k2).get(), W.get(), m.get(), h70.b(c)),
                new h51((y61) sx.Y(k2).get(), h70.b(c), l(), (em) sx.R(k2).get()), new c51(h70.b(c)),
                new o81((uq1) sx.W(k2).get(), l(), zzdsz.zzad(wf0.b())),
                new p51(n(), (uq1) sx.W(k2).get(), (mo0) sx.Z(k2).get()), new o71(P.get(), dk1.b()),
                new ga1[]{o51.b(zzdsz.zzad(wf0.b())), new w81(dk1.b(), b70.b(c)), m71.a(l(), dk1.b()),
                u81.a(d(), R.get()), f91.b(ax.a(sx.Q(k2)), a70.b(c)), x91.b(f), new t51(dk1.b(), h70.b(c)),
                new o61(dk1.b(), l()), new e51(o0.get(), dk1.b()), new q91(dk1.b(), l(), ix.a(sx.Q(k2))),
                (ga1) sx.Y(k2).get(), new qa1(dk1.b(), l()), (ga1) sx.c0(k2).get(), new w71(dk1.b()),
                new m91((uk) sx.a0(k2).get(), dk1.b(), l()), new s71(dk1.b()), new a81(dk1.b(), (sg1) sx.V(k2).get()),
                b61.a(dk1.b(), (em) sx.R(k2).get()),
                new f71(az.a(sx.P(k2)), (ScheduledExecutorService) sx.w(k2).get(), m(), d(), h70.b(c)),
                new h91(dk1.b(), (ScheduledExecutorService) sx.w(k2).get(), wf0.b(), (e21) sx.b0(k2).get(), P.get(),
                h70.b(c), y0.get()), new i61(l(), (ScheduledExecutorService) sx.w(k2).get(), dk1.b()),
                ea1.a(dk1.b(), l()), v61.b(g), new a91(p.get())}))), dk1.b(),
                new du0(zzdsw.zzc("Network", z1), dk1.b(), k()));
    }

    /**
     * Returns the single `r70` from `O0` that the constructor built from the load-listener set
     * `N0`.
     */
    @Override
    public final r70 c() {
        return O0.get();
    }
}
