/*
 * Assembles a graph of d62 providers in one constructor and answers xh0's accessor methods from
 * it. The constructor draws its inputs from the yx builder (directly, and through its q2 field via
 * static sx calls), from the r40 module, and from the hi0 and bh0 arguments. Each provider is
 * built from fields assigned earlier, so the order of the assignments is the dependency order.
 * Groups of contributors are collected by z52 chains into sets, and each set is passed to one
 * factory such as q80, y80 or i80 that yields an aggregate provider. Most accessors return get()
 * on one stored provider; f and g build a new object from nine providers on each call, and i
 * builds a cm0 from static helpers. One dependency cycle is closed through the r52 delegate I0.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

final class xx extends xh0 {
    private d62<od0<sl2>> A;
    private d62<di0> A0;
    private d62<od0<sl2>> B;
    private d62<nh2> B0;
    private d62<Set<od0<sl2>>> C;
    private d62<e10> C0;
    private d62<n70> D;
    private d62<aj0> D0;
    private d62<Set<od0<h80>>> E;
    private d62<ij0> E0;
    private d62<cq0> F;
    private d62<mh0> F0;
    private d62<od0<h80>> G;
    private d62<uh0> G0;
    private d62<od0<h80>> H;
    private d62<si0> H0;
    private d62<od0<u90>> I;
    private d62<oh0> I0;
    private d62<r21> J;
    private d62<xl0> J0;
    private d62<od0<u90>> K;
    private d62<vl0> K0;
    private d62<Set<od0<u90>>> L;
    private d62<am0> L0;
    private d62<t90> M;
    private d62<rl0> M0;
    private d62<od0<h80>> N;
    private d62<zl0> N0;
    private d62<od0<h80>> O;
    private d62<rk> O0;
    private d62<vh0> P;
    private d62<nm0> P0;
    private d62<uj0> Q;
    private d62<rd0> Q0;
    private d62<od0<h80>> R;
    private d62<hl0> R0;
    private d62<Set<od0<h80>>> S;
    /**
     * Kept after construction because f, g and i still read builder-held providers through
     * yx.u(S0) and yx.v(S0).
     */
    private final yx S0;
    private d62<g80> T;
    private d62<wd0> U;
    private d62<od0<xd0>> V;
    private d62<Set<od0<xd0>>> W;
    private d62<sd0> X;
    private d62<od0<f90>> Y;
    private d62<od0<f90>> Z;
    private final v50 a;
    private d62<Set<od0<f90>>> a0;
    private final hi0 b;
    private d62<z80> b0;
    private final bh0 c;
    private d62<v40> c0;
    private d62<ya> d;
    private d62<od0<com.google.android.gms.ads.internal.overlay.l_2>> d0;
    private d62<ug1> e;
    private d62<Set<od0<com.google.android.gms.ads.internal.overlay.l_2>>> e0;
    private d62<JSONObject> f;
    private d62<n90> f0;
    private d62<ci0> g;
    private d62<Set<od0<com.google.android.gms.ads.u.a>>> g0;
    private d62<zh0> h;
    private d62<he0> h0;
    private d62<JSONObject> i;
    private d62<od0<qb0>> i0;
    private d62<nh2> j;
    private d62<Set<od0<qb0>>> j0;
    private d62<o00> k;
    private d62<mb0> k0;
    private d62<l00> l;
    private d62<od0<c80>> l0;
    private d62<q00> m;
    private d62<Set<od0<c80>>> m0;
    private d62<Set<od0<k80>>> n;
    private d62<z70> n0;
    private d62 o;
    private d62<od0<s70>> o0;
    private d62<od0<k80>> p;
    private d62<Set<od0<s70>>> p0;
    private d62<Set<od0<k80>>> q;
    private d62<v70> q0;
    private d62<j80> r;
    private d62<String> r0;
    private d62<ea0> s;
    private d62<j70> s0;
    private d62<od0<o70>> t;
    private d62<a40> t0;
    private d62<fh1> u;
    private d62<fm0> u0;
    private d62<View> v;
    private d62<zi0> v0;
    private d62<g00> w;
    private d62<Set<od0<sh2>>> w0;
    private d62<od0<o70>> x;
    private d62<Set<od0<sh2>>> x0;
    private d62<Set<od0<o70>>> y;
    private d62<rd0> y0;
    private d62<p80> z;
    private d62<ug0> z0;

    private xx(yx componentBuilder, r40 moduleRef, hi0 appContext, bh0 providerHelper) {
        super();
        S0 = componentBuilder;
        // One v50 instance is kept in a and also handed to j60, i60 and f60 below, which produce
        // p, Y and d0.
        v50 listenerModule = new v50();
        a = listenerModule;
        // hi0 and bh0 are stored as b and c so that i() can pass them to oi0.b and eh0.a on each
        // call.
        this.b = appContext;
        this.c = providerHelper;
        // Every sx factory input below is read from componentBuilder.q2, while every yx accessor
        // takes the builder itself.
        this.d = q52.a(a10.a(sx.G(componentBuilder.q2)));
        // e is handed on to ei0, x00, t60, i00, bq0, v90, zd0, i70, u50, td0, yg0 and hh0 below.
        e = q40.a(moduleRef);
        // f, g, h and i form a chain: f and e feed ei0 as g, g feeds ch0 as h, h feeds ah0 as i,
        // and i feeds x00 as j.
        dh0 configJsonProvider = new dh0(providerHelper);
        f = configJsonProvider;
        d62 nativeConfigProvider = q52.a(new ei0(e, configJsonProvider));
        g = nativeConfigProvider;
        ch0 nativeAssetsProvider = new ch0(providerHelper, nativeConfigProvider);
        h = nativeAssetsProvider;
        i = q52.a(new ah0(providerHelper, nativeAssetsProvider));
        j = q52.a(x00.a(e, sx.e0(componentBuilder.q2), i, tg0.a()));
        k = q52.a(r00.a(yx.f(componentBuilder), j));
        l = q52.a(u00.a(j, this.d, (d62) bk1.a()));
        // m is shared by n, E and w0, which z00, y00 and c10 each build from m, dk1.a() and i.
        d62 listenerSourceProvider = q52.a(v00.a(this.d, k, sx.m0(componentBuilder.q2), l,
                sx.i0(componentBuilder.q2)));
        m = listenerSourceProvider;
        n = q52.a(z00.a(listenerSourceProvider, (d62) dk1.a(), i));
        d62 eventSourceProvider = q52.a(t60.a(yx.w(componentBuilder), e, sx.F(componentBuilder.q2)));
        o = eventSourceProvider;
        p = q52.a(j60.a(listenerModule, eventSourceProvider));
        // In every z52 chain here, the first argument of z52.a equals the number of .a(...) calls
        // and the second the number of .b(...) calls. This one has one a call (p) and three b
        // calls, so keep the counts in step with the calls when editing a chain.
        z52 clickListenerSet = z52.a(1, 3).b(yx.y(componentBuilder)).b(yx.x(componentBuilder)).b(n).a(p).c();
        q = clickListenerSet;
        this.r = q52.a(q80.a(clickListenerSet));
        // s is one provider shared by x50, y50, d60, e60, z50 and u50, so t, A, H, I, l0 and t0
        // all draw on it.
        d62 sharedEmitterProvider = q52.a(gb0.a());
        s = sharedEmitterProvider;
        this.t = q52.a(x50.a(sharedEmitterProvider, sx.m0(componentBuilder.q2)));
        u = s40.a(moduleRef);
        this.v = pi0.a(appContext);
        // w feeds four contributors below, each paired with dk1.a(): x via p50, B via q50, O via
        // s50 and Z via r50.b.
        d62 adEventSourceProvider = q52.a(i00.a(yx.f(componentBuilder), (d62) dk1.a(), sx.w(componentBuilder.q2), u,
                e, yx.z(componentBuilder), this.v, sx.j0(componentBuilder.q2), sx.H(componentBuilder.q2)));
        w = adEventSourceProvider;
        x = p50.a(adEventSourceProvider, (d62) dk1.a());
        // This set of three a and two b contributions is passed to y80 as z, and z is later an
        // input of c0 and P0.
        z52 adListenerSet = z52.a(3, 2).a(yx.C(componentBuilder)).b(yx.B(componentBuilder))
                .b(yx.A(componentBuilder)).a(this.t).a(x).c();
        y = adListenerSet;
        this.z = q52.a(y80.a(adListenerSet));
        A = q52.a(y50.a(s, sx.m0(componentBuilder.q2)));
        B = q50.a(w, (d62) dk1.a());
        z52 loadListenerSet = z52.a(4, 2).a(yx.G(componentBuilder)).a(yx.F(componentBuilder))
                .b(yx.E(componentBuilder)).b(yx.D(componentBuilder)).a(A).a(B).c();
        C = loadListenerSet;
        D = q52.a(p70.a(loadListenerSet));
        E = q52.a(y00.a(m, (d62) dk1.a(), i));
        d62 rewardSourceProvider = q52.a(bq0.a(yx.f(componentBuilder), sx.z(componentBuilder.q2),
                sx.B(componentBuilder.q2), u, e));
        F = rewardSourceProvider;
        G = q52.a(g60.a(rewardSourceProvider, (d62) dk1.a()));
        H = q52.a(d60.a(s, sx.m0(componentBuilder.q2)));
        I = q52.a(e60.a(s, sx.m0(componentBuilder.q2)));
        // J is used twice: ni0 wraps it as K, and the r52 binding at the end receives it directly.
        d62 trackerProvider = q52.a(ki0.a());
        J = trackerProvider;
        K = ni0.a(trackerProvider, (d62) dk1.a());
        z52 impressionListenerSet = z52.a(2, 1).b(yx.H(componentBuilder)).a(I).a(K).c();
        L = impressionListenerSet;
        d62 impressionEmitterProvider = q52.a(v90.a(impressionListenerSet, e));
        M = impressionEmitterProvider;
        N = x40.a(impressionEmitterProvider, (d62) dk1.a());
        O = s50.a(w, (d62) dk1.a());
        oi0 nativeAdProvider = oi0.a(appContext);
        P = nativeAdProvider;
        d62 nativeTrackerProvider = q52.a(new tj0(nativeAdProvider, h));
        Q = nativeTrackerProvider;
        R = new jh0(providerHelper, nativeTrackerProvider);
        // E, G, H, N, O and R are built above only to join this (7,3) set, which i80 turns into T.
        z52 eventListenerSet = z52.a(7, 3).a(yx.L(componentBuilder)).a(yx.K(componentBuilder))
                .b(yx.J(componentBuilder)).b(yx.I(componentBuilder)).b(E).a(G).a(H).a(N).a(O).a(R).c();
        S = eventListenerSet;
        T = q52.a(i80.a(eventListenerSet));
        d62 dispatcherProvider = q52.a(zd0.a(e, yx.z(componentBuilder)));
        U = dispatcherProvider;
        V = n50.a(dispatcherProvider, (d62) dk1.a());
        z52 dispatchListenerSet = z52.a(1, 1).b(yx.M(componentBuilder)).a(V).c();
        W = dispatchListenerSet;
        X = q52.a(ud0.a(dispatchListenerSet));
        Y = q52.a(i60.a(listenerModule, o));
        Z = r50.b(w, (d62) dk1.a());
        z52 metadataListenerSet = z52.a(6, 3).a(yx.T(componentBuilder)).a(yx.S(componentBuilder))
                .a(yx.R(componentBuilder)).b(yx.Q(componentBuilder)).b(yx.P(componentBuilder))
                .b(yx.O(componentBuilder)).a(yx.N(componentBuilder)).a(Y).a(Z).c();
        a0 = metadataListenerSet;
        b0 = q52.a(b90.a(metadataListenerSet));
        // u40 takes the aggregate z, so z must be assigned above this line; because fields start
        // as null, moving an assignment below its first use would pass null to the factory.
        d62 appInfoEmitterProvider = q52.a(u40.a(this.z));
        c0 = appInfoEmitterProvider;
        d0 = f60.a(listenerModule, appInfoEmitterProvider);
        z52 overlayListenerSet = z52.a(1, 1).b(yx.U(componentBuilder)).a(d0).c();
        e0 = overlayListenerSet;
        f0 = q52.a(q90.a(overlayListenerSet));
        z52 appEventListenerSet = z52.a(0, 1).b(yx.g(componentBuilder)).c();
        g0 = appEventListenerSet;
        h0 = q52.a(oe0.a(appEventListenerSet));
        i0 = q52.a(h60.a(F, (d62) dk1.a()));
        z52 videoListenerSet = z52.a(1, 0).a(i0).c();
        j0 = videoListenerSet;
        k0 = q52.a(nb0.a(videoListenerSet));
        l0 = q52.a(z50.a(s, sx.m0(componentBuilder.q2)));
        z52 closeListenerSet = z52.a(1, 1).b(yx.h(componentBuilder)).a(l0).c();
        m0 = closeListenerSet;
        // n0 has no accessor of its own and reaches callers only through e80, which combines it
        // with p0 into q0.
        n0 = a80.a(closeListenerSet);
        o0 = q52.a(a60.a(F, (d62) dk1.a()));
        z52 pauseListenerSet = z52.a(1, 0).a(o0).c();
        p0 = pauseListenerSet;
        q0 = q52.a(e80.a(n0, pauseListenerSet, (d62) dk1.a()));
        t40 adStringProvider = t40.a(moduleRef);
        r0 = adStringProvider;
        s0 = i70.a(e, adStringProvider);
        // t0 combines the aggregates r and b0 with s0 and s, and it is the first input to the r52
        // binding below.
        t0 = u50.a(u, e, this.r, b0, yx.i(componentBuilder), s0, s);
        eh0 nativeAdModelProvider = new eh0(providerHelper);
        u0 = nativeAdModelProvider;
        v0 = q52.a(new bj0(nativeAdModelProvider, sx.i0(componentBuilder.q2)));
        w0 = q52.a(c10.a(m, (d62) dk1.a(), i));
        x0 = z52.a(0, 2).b(yx.j(componentBuilder)).b(w0).c();
        y0 = q52.a(td0.a(yx.w(componentBuilder), x0, e));
        // yg0 consumes the finished aggregates T and D along with m, v0 and y0, so every set
        // feeding those must already be built.
        d62 nativeAdLoaderProvider = q52.a(new yg0(yx.w(componentBuilder), yx.k(componentBuilder), f, u0, P,
                sx.j0(componentBuilder.q2), T, D, e, sx.e0(componentBuilder.q2), yx.q(componentBuilder), m, v0,
                sx.i0(componentBuilder.q2), y0, yx.z(componentBuilder)));
        z0 = nativeAdLoaderProvider;
        // A0 wraps z0 through bh0 and is used twice: by jj0 for D0 and by the r52 binding.
        A0 = new fh0(providerHelper, nativeAdLoaderProvider);
        d62 nativeParserProvider = q52.a(new gh0(sx.e0(componentBuilder.q2), tg0.a()));
        B0 = nativeParserProvider;
        C0 = q52.a(new ih0(nativeParserProvider, sx.m0(componentBuilder.q2), yx.w(componentBuilder),
                sx.i0(componentBuilder.q2)));
        D0 = new jj0(yx.r(componentBuilder), u0, C0, A0);
        E0 = new sj0(yx.r(componentBuilder), u0);
        lh0 nativeAssetProvider = lh0.a(P);
        F0 = nativeAssetProvider;
        G0 = q52.a(th0.a(nativeAssetProvider));
        // H0 gathers h, P, D0, E0 and G0, so the chain from C0 and A0 through D0 must come first.
        H0 = wi0.a(yx.s(componentBuilder), yx.q(componentBuilder), h, P, D0, E0, sx.m0(componentBuilder.q2),
                (d62) dk1.a(), G0);
        // I0 starts unbound and is given to wl0, ul0, dm0, sl0 and bm0; the provider later bound
        // into it takes the resulting J0 to N0 as inputs, which closes a cycle through I0.
        r52 delegateProvider = new r52<>();
        I0 = delegateProvider;
        J0 = q52.a(wl0.a(r0, delegateProvider, P));
        K0 = q52.a(ul0.a(r0, I0, P));
        L0 = q52.a(dm0.a(r0, I0, P));
        M0 = q52.a(sl0.a(I0, P));
        N0 = q52.a(bm0.a(yx.f(componentBuilder), P, H0, I0));
        O0 = mi0.a(appContext, yx.f(componentBuilder), yx.q(componentBuilder));
        // The delegate is bound last because the providers above already depend on it.
        r52.a(I0,
                q52.a(rh0.a(t0, sx.m0(componentBuilder.q2), P, A0, H0, h, yx.k(componentBuilder), J0, K0, L0, M0,
                N0, O0, sx.j0(componentBuilder.q2), sx.e0(componentBuilder.q2), yx.f(componentBuilder), G0, J)));
        // P0 combines D, z and f0 with two builder-held providers.
        P0 = q52.a(new sm0(D, this.z, yx.t(componentBuilder), f0, yx.u(componentBuilder)));
        Q0 = q52.a(new hh0(yx.w(componentBuilder), e));
        // R0 reuses C0 and needs Q0, so hh0 is built on the line before.
        R0 = q52.a(new pl0(sx.m0(componentBuilder.q2), C0, Q0));
    }

    /**
     * Package-visible entry point that forwards its first four arguments to the private
     * constructor.
     */
    xx(yx componentBuilder, r40 moduleRef, hi0 appContext, bh0 providerHelper, wx marker) {
        this(componentBuilder, moduleRef, appContext, providerHelper);
    }

    /**
     * a through e each return get() on one aggregate provider: r, z, D, T and X in turn.
     */
    @Override
    public final j80 a() {
        return r.get();
    }

    @Override
    public final p80 b() {
        return z.get();
    }

    @Override
    public final n70 c() {
        return D.get();
    }

    @Override
    public final g80 d() {
        return T.get();
    }

    @Override
    public final sd0 e() {
        return X.get();
    }

    @Override
    public final f11 f() {
        // Reads the nine providers in a fixed order, takes pb0 from the builder via yx.u(S0), and
        // constructs a new f11 on every call.
        return new f11(D.get(), T.get(), z.get(), b0.get(), (pb0) yx.u(S0).get(), f0.get(), h0.get(), k0.get(),
                q0.get());
    }

    @Override
    public final z01 g() {
        // Takes the same nine arguments in the same order as f(), but the result is a new z01.
        return new z01(D.get(), T.get(), z.get(), b0.get(), (pb0) yx.u(S0).get(), f0.get(), h0.get(), k0.get(),
                q0.get());
    }

    @Override
    public final oh0 h() {
        // Reads through the delegate I0, which the constructor binds at its end.
        return I0.get();
    }

    @Override
    public final cm0 i() {
        // Builds a new cm0 on each call from the builder, the stored b and c, and q52.b(N0) rather
        // than N0.get().
        return new cm0(ng0.b(yx.v(S0)), oi0.b(b), eh0.a(c), q52.b(N0));
    }

    @Override
    public final nm0 j() {
        return P0.get();
    }

    @Override
    public final hl0 k() {
        return R0.get();
    }
}
