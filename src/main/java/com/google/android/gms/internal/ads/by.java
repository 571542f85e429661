/*
 * Builds a large graph of d62 holders in the constructor from the passed-in modules and the shared
 * sx component, then answers the n10 methods from that graph. The constructor runs in strict
 * dependency order: each holder is made from holders assigned on earlier lines, so a line can only
 * move below the lines it reads. Five fields keep raw module references that the private helpers
 * f, m, n, o and p read directly, while the static accessors hand chosen holders to ey, which d
 * creates with this instance. The a method assembles its result mostly from fresh objects, reading
 * holders through get where it needs them.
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

final class by extends n10 {
  /**
   * Kept package-visible so a can pull shared pieces straight from the parent component through
   * sx.w(W1), sx.Q(W1), sx.V(W1) and similar calls.
   */
  final sx W1;

  /**
   * The module fields a through h hold the raw constructor arguments; a is the clockHolder, which
   * b and the many h70.b(a) calls in a read on every call.
   */
  private final z60 a;

  private final g50 b;

  private final dr0 c;

  private final li1 d;

  private final fh1 e;

  private final ze1 f;

  private final ce1 g;

  private final hc0 h;

  /**
   * Every holder field from here down is assigned exactly once, in the constructor, and is never
   * reassigned afterward.
   */
  private d62<String> i;
  private d62<ii1> j;
  private d62<Context> k;
  private d62<pm> l;
  private d62<ei1> m;
  private d62<od0<t70>> n;
  private d62<String> o;
  private d62<String> p;
  private d62<mk2> q;
  private d62<ze1> r;
  private d62<gp0> s;
  private d62<od0<t70>> t;
  private d62<mq0> u;
  private d62<eq0> v;
  private d62<od0<t70>> w;
  private d62<nr0> x;
  private d62<Set<od0<t70>>> y;
  private d62<Set<od0<t70>>> z;
  private d62<aq0> A;
  private d62<aq0> B;
  private d62<Map<zzdor, aq0>> C;
  private d62<yp0> D;
  private d62<Set<od0<kl1>>> E;
  /**
   * Declared without a type argument because it receives the builder chain result at the
   * constructor's F line as is; the same holds for N, T0 and f0.
   */
  private d62 F;
  private d62<tq0> G;
  private d62<od0<kl1>> H;
  private d62<Set<od0<kl1>>> I;
  private d62<yv0> J;
  private d62<zv0> K;
  private d62<od0<kl1>> L;
  private d62<Set<od0<kl1>>> M;
  private d62 N;
  private d62<dl1> O;
  private d62<Context> P;
  private d62<ApplicationInfo> Q;
  private d62<PackageInfo> R;
  private d62<rq1<String>> S;
  private d62<um> T;
  private d62<kh1> U;
  private d62<dm> V;
  private d62<l50> W;
  private d62<String> X;
  private d62<e61> Y;
  private d62<h51> Z;
  private d62<c51> a0;
  private d62<Set<String>> b0;
  private d62<o81> c0;
  private d62<p51> d0;
  private d62<o71> e0;
  private d62 f0;
  private d62<Bundle> g0;
  private d62<w81> h0;
  private d62<i71> i0;
  private d62<r81> j0;
  private d62<d91> k0;
  private d62<v91> l0;
  private d62<t51> m0;
  private d62<o61> n0;
  private d62<rq1<String>> o0;
  private d62<e51> p0;
  private d62<q91> q0;
  private d62<qa1> r0;
  private d62<w71> s0;
  private d62<m91> t0;
  private d62<s71> u0;
  private d62<a81> v0;
  private d62<a61> w0;
  private d62<f71> x0;
  private d62<c21> y0;
  private d62<h91> z0;
  private d62<i61> A0;
  private d62<w91> B0;
  private d62<ce1> C0;
  private d62<t61> D0;
  private d62<a91> E0;
  private d62<Set<ga1<? extends ca1<Bundle>>>> F0;
  private d62<fa1<Bundle>> G0;
  private d62<s60> H0;
  private d62<pv0> I0;
  private d62<rv0> J0;
  private d62<bw0> K0;
  private d62<wv0> L0;
  private d62<od0<t70>> M0;
  private d62<Set<od0<t70>>> N0;
  private d62<r70> O0;
  private d62<od0<ga0>> P0;
  private d62<l60> Q0;
  private d62<od0<ga0>> R0;
  private d62<od0<ga0>> S0;
  private d62 T0;
  private d62<od0<ga0>> U0;
  private d62<pu0> V0;
  private d62<yz> W0;
  private d62<nz0> X0;
  private d62<lz0> Y0;
  private d62<eh1> Z0;
  private d62<nl1> a1;
  private d62<n10> b1;
  private d62<x90> c1;
  private d62<ln0> d1;
  private d62<rw0> e1;
  private d62<Map<String, mw0<t10>>> f1;
  private d62<f40<t10>> g1;
  private d62<od0<cc0>> h1;
  private d62<Set<od0<cc0>>> i1;
  private d62<ub0> j1;
  private d62<nt0> k1;
  private d62<cs0> l1;
  private d62<gt0> m1;
  private d62<Set<od0<k80>>> n1;
  private d62<Set<od0<k80>>> o1;
  private d62<od0<o70>> p1;
  private d62<Set<od0<o70>>> q1;
  private d62<Set<od0<o70>>> r1;
  private d62<od0<sl2>> s1;
  private d62<od0<sl2>> t1;
  private d62<Set<od0<sl2>>> u1;
  private d62<Set<od0<sl2>>> v1;
  private d62<od0<h80>> w1;
  private d62<od0<h80>> x1;
  private d62<Set<od0<h80>>> y1;
  private d62<Set<od0<h80>>> z1;
  private d62<Set<od0<u90>>> A1;
  private d62<Set<od0<xd0>>> B1;
  private d62<od0<f90>> C1;
  private d62<od0<f90>> D1;
  private d62<od0<f90>> E1;
  private d62<Set<od0<f90>>> F1;
  private d62<Set<od0<f90>>> G1;
  private d62<Set<od0<f90>>> H1;
  private d62<od0<f90>> I1;
  private d62<Set<od0<k90>>> J1;
  private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> K1;
  private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> L1;
  private d62<Set<od0<com.google.android.gms.ads.doubleclick.a>>> M1;
  private d62<pb0> N1;
  private d62<Set<od0<com.google.android.gms.ads.internal.overlay.l_2>>> O1;
  private d62<Set<od0<com.google.android.gms.ads.u.a>>> P1;
  private d62<Set<od0<c80>>> Q1;
  private d62<Set<od0<com.google.android.gms.ads.y.a>>> R1;
  private d62<Set<od0<com.google.android.gms.ads.y.a>>> S1;
  private d62<d90> T1;
  private d62<Set<od0<sh2>>> U1;
  private d62<Set<od0<jb0>>> V1;

  /**
   * Parameter order differs from the field assignment order: a is the clockHolder and b is the
   * appHolder. miscModule and signalsModule are not stored; they are only read while wiring n and
   * R0.
   */
  private by(
      sx moduleComponent,
      g50 appHolder,
      ci1 miscModule,
      n60 signalsModule,
      dr0 networkHolder,
      hc0 hcHolder,
      z60 clockHolder,
      li1 contextHolder,
      fh1 eventHolder,
      ze1 zeHolder,
      ce1 ceHolder) {
    this.W1 = moduleComponent;
    this.a = clockHolder;
    this.b = appHolder;
    this.c = networkHolder;
    this.d = contextHolder;
    this.e = eventHolder;
    this.f = zeHolder;
    this.g = ceHolder;
    this.h = hcHolder;
    // Assigned first because j reads i on the next line, and k, l and T all read j in turn.
    this.i = a70.a(clockHolder);
    // j mixes a contextHolder factory with the sx.d0 holder and i, and its result feeds the
    // Context holder k, the pm holder l and the um holder T.
    this.j = q52.a(ni1.a(contextHolder, sx.d0(moduleComponent), i));
    this.k = qi1.b(contextHolder, j);
    this.l = pi1.a(contextHolder, j);
    this.m = q52.a(hi1.a(k, l));
    this.n = fi1.a(miscModule, m);
    this.o = ss0.a(k);
    this.p = q52.a(us0.a());
    this.q =
        q52.a(
            uo0.a(
                sx.T(moduleComponent),
                o,
                sx.e0(moduleComponent),
                p10.a(),
                p));
    // r wraps zeHolder for holder-based use, for example by l0; a passes the raw field f to x91.b
    // instead.
    this.r = s52.b(zeHolder);
    this.s = q52.a(np0.a(q, r));
    this.t = q52.a(wo0.a(s, (d62) dk1.a()));
    this.u = q52.a(lq0.a(sx.f0(moduleComponent)));
    this.v = q52.a(dq0.a(u, sx.f0(moduleComponent)));
    this.w = q52.a(fq0.a(v, (d62) dk1.a()));
    this.x = q52.a(mr0.a(sx.g0(moduleComponent), sx.h0(moduleComponent)));
    this.y = fr0.a(networkHolder, x, (d62) dk1.a());
    this.z = nc0.a(hcHolder);
    this.A = q52.a(dp0.a());
    this.B = q52.a(fp0.a());
    // Two-entry map keyed by zzdor: SIGNALS maps to A and RENDERER maps to B. The argument 2 given
    // to w52.b equals the number of a calls that follow.
    this.C =
        ((y52) ((y52) w52.b(2).a(zzdor.SIGNALS, A))
                .a(zzdor.RENDERER, B))
            .b();
    this.D = zp0.a(q, C);
    this.E = q52.a(hp0.a((d62) dk1.a(), D));
    // Across this file, the two counts given to z52.a match the builder calls that follow: the
    // first counts a calls, which add single od0-style holders, and the second counts b calls,
    // which add whole Set holders. Here that is one a call and no b call.
    this.F = z52.a(1, 0).a(kq0.a()).c();
    this.G = q52.a(vq0.a(u, F, sx.i0(moduleComponent)));
    this.H = q52.a(hq0.a(G, (d62) dk1.a()));
    this.I = kr0.a(networkHolder, x, (d62) dk1.a());
    this.J = q52.a(xv0.a());
    this.K = cw0.a(J);
    this.L = q52.a(mv0.a(K, (d62) dk1.a()));
    // Worked count: (2, 2) matches a(H) and a(L), which are single od0 holders, plus b(E) and
    // b(I), which are Set holders.
    this.M = z52.a(2, 2).b(E).a(H).b(I).a(L).c();
    this.N = ml1.a(M);
    // O combines the executor from dk1, the sx.w scheduled holder and N, which wraps the kl1 set
    // M; a, s60 and uz0 all read it through O.get().
    this.O = q52.a(il1.a(dk1.a(), sx.w(moduleComponent), N));
    // P is a second Context holder, derived from k through the clockHolder; P, Q and R form a
    // chain in which Q reads P and R reads both.
    this.P = q52.a(d70.a(clockHolder, k));
    this.Q = os0.a(P);
    this.R = q52.a(ps0.a(P, Q));
    this.S = q52.a(ms0.a(O, P));
    this.T = oi1.b(contextHolder, j);
    this.U = h70.a(clockHolder);
    this.V = q52.a(m50.a(sx.i0(moduleComponent), l, U));
    this.W = q52.a(o50.a(sx.i0(moduleComponent), V));
    this.X = f70.b(clockHolder, W);
    // Y needs X, W, m and U, so all four must already be assigned by this point.
    this.Y = g61.a(X, sx.X(moduleComponent), W, m, U);
    this.Z = j51.a(sx.Y(moduleComponent), U, k, sx.R(moduleComponent));
    this.a0 = b51.a(U);
    this.b0 = z52.a(1, 0).a(r10.a()).c();
    this.c0 = q81.a(sx.W(moduleComponent), k, b0);
    this.d0 = r51.a(X, sx.W(moduleComponent), sx.Z(moduleComponent));
    this.e0 = q71.a(P, dk1.a());
    this.f0 = o51.a(b0);
    this.g0 = b70.a(clockHolder);
    this.h0 = y81.a(dk1.a(), g0);
    this.i0 = m71.b(k, dk1.a());
    this.j0 = u81.b(Q, R);
    this.k0 = f91.a(sx.T(moduleComponent), i);
    this.l0 = x91.a(r);
    this.m0 = v51.a(dk1.a(), U);
    this.n0 = q61.a(dk1.a(), k);
    this.o0 = q52.a(js0.a(sx.j0(moduleComponent), k, dk1.a()));
    this.p0 = f51.a(o0, (d62) dk1.a());
    this.q0 = s91.a(dk1.a(), k, sx.e0(moduleComponent));
    this.r0 = sa1.a(dk1.a(), k);
    this.s0 = y71.a(dk1.a());
    this.t0 = o91.a(sx.a0(moduleComponent), dk1.a(), k);
    this.u0 = u71.a(dk1.a());
    this.v0 = d81.a(dk1.a(), sx.V(moduleComponent));
    this.w0 = b61.b((d62) dk1.a(), sx.R(moduleComponent));
    this.x0 =
        j71.a(
            sx.U(moduleComponent),
            sx.w(moduleComponent),
            T,
            Q,
            U);
    this.y0 = q52.a(b21.a(sx.Z(moduleComponent)));
    this.z0 =
        k91.a(
            dk1.a(),
            sx.w(moduleComponent),
            r10.a(),
            sx.b0(moduleComponent),
            P,
            U,
            y0);
    this.A0 = m61.a(k, sx.w(moduleComponent), (d62) dk1.a());
    this.B0 = ea1.b(dk1.a(), k);
    this.C0 = s52.b(ceHolder);
    this.D0 = v61.a(C0);
    this.E0 = z81.a(p);
    // The thirty sources match the count 30: twenty-eight local holders plus sx.Y and sx.c0. a
    // builds the same thirty sources as concrete objects in the same order, six as direct
    // arguments and twenty-four in the ga1 array.
    this.F0 =
        z52.a(30, 0)
            .a(Y)
            .a(Z)
            .a(a0)
            .a(c0)
            .a(d0)
            .a(e0)
            .a(f0)
            .a(h0)
            .a(i0)
            .a(j0)
            .a(k0)
            .a(l0)
            .a(m0)
            .a(n0)
            .a(p0)
            .a(q0)
            .a(sx.Y(moduleComponent))
            .a(r0)
            .a(sx.c0(moduleComponent))
            .a(s0)
            .a(t0)
            .a(u0)
            .a(v0)
            .a(w0)
            .a(x0)
            .a(z0)
            .a(A0)
            .a(B0)
            .a(D0)
            .a(E0)
            .c();
    // The raw cast is needed because dk1.a() is passed where a d62<Executor> is expected; G0 joins
    // that executor with the F0 source set.
    this.G0 = ka1.b((d62<Executor>) (d62) dk1.a(), F0);
    // H0 is the holder form of the s60 that a builds directly, fed from O, Q, R, S, T, p and G0.
    this.H0 = u60.a(O, sx.e0(moduleComponent), Q, o, ns0.a(), R, S, T, p, G0);
    this.I0 = ov0.a(k);
    this.J0 = tv0.a(I0, sx.k0(moduleComponent));
    this.K0 = gw0.a(k, H0, J, J0);
    this.L0 = q52.a(vv0.a(K0));
    this.M0 = q52.a(kv0.a(L0, (d62) dk1.a()));
    // Worked count for (4, 2): a(n), a(t), a(w) and a(M0) add single holders, while b(y) and b(z)
    // add whole sets.
    this.N0 = z52.a(4, 2).a(n).a(t).a(w).b(y).b(z).a(M0).c();
    // O0 is the r70 result that e returns; it is built from the hcHolder module together with the
    // N0 set.
    this.O0 = q52.a(ic0.a(hcHolder, N0));
    this.P0 = q52.a(ap0.a(s, (d62) dk1.a()));
    this.Q0 =
        q52.a(
            k60.a(
                k, U, sx.e0(moduleComponent), T, sx.l0(moduleComponent)));
    this.R0 = q52.a(m60.a(signalsModule, Q0));
    this.S0 = q52.a(gq0.a(v, (d62) dk1.a()));
    this.T0 = au0.a(k, sx.a0(moduleComponent));
    this.U0 = q52.a(ls0.a(T0, (d62) dk1.a()));
    this.V0 =
        gv0.a(
            sx.T(moduleComponent),
            sx.m0(moduleComponent),
            qx.a(),
            sx.n0(moduleComponent),
            sx.x(moduleComponent),
            sx.y(moduleComponent));
    this.W0 = q52.a(b00.a(T));
    this.X0 = pz0.a(sx.z(moduleComponent), sx.A(moduleComponent), sx.B(moduleComponent));
    this.Y0 = q52.a(cd0.a(hcHolder, sx.i0(moduleComponent), X0));
    this.Z0 = e70.a(clockHolder);
    this.a1 =
        q52.a(
            pl1.a(
                (d62) dk1.a(),
                sx.C(moduleComponent),
                Y0,
                sx.e0(moduleComponent),
                X,
                sx.X(moduleComponent),
                P,
                Z0,
                sx.i0(moduleComponent),
                sx.j0(moduleComponent)));
    // b1 is a holder around this component itself, so ww0 below can refer back to it; its declared
    // type is the n10 base class.
    this.b1 = s52.a(this);
    this.c1 = r60.a(sx.J(moduleComponent));
    this.d1 =
        q52.a(
            ao0.a(
                mz.a(),
                P,
                U,
                sx.j0(moduleComponent),
                sx.e0(moduleComponent),
                sx.D(moduleComponent),
                q,
                c1,
                qe0.a()));
    this.e1 = new ww0(b1, P, sx.m0(moduleComponent), d1, U);
    // Single-entry map that registers e1 under the key "FirstPartyRendererAppOpen"; g1 then wraps
    // this map for uz0 in a.
    this.f1 = ((y52) w52.b(1).a("FirstPartyRendererAppOpen", e1)).b();
    this.g1 = q52.a(e40.a(f1));
    this.h1 = q52.a(yo0.a(s, (d62) dk1.a()));
    this.i1 = z52.a(1, 0).a(h1).c();
    this.j1 = q52.a(zb0.a(i1));
    this.k1 = rs0.a(P);
    this.l1 = gs0.a(hk1.a(), dk1.a(), k1, V0);
    this.m1 = kt0.a(U, l1, dk1.a(), sx.w(moduleComponent), J);
    // From here to the end, each listener type gets holders from several sources: a Set from
    // networkHolder with x, a Set from hcHolder, an appHolder holder over W, and a holder derived
    // from s or v. The static accessors expose these holders to ey.
    this.n1 = er0.a(networkHolder, x, (d62) dk1.a());
    this.o1 = kc0.a(hcHolder);
    this.p1 = i50.a(appHolder, W);
    this.q1 = cr0.a(networkHolder, x, (d62) dk1.a());
    this.r1 = sc0.a(hcHolder);
    this.s1 = f50.a(appHolder, W);
    this.t1 = q52.a(xo0.a(s, (d62) dk1.a()));
    this.u1 = ir0.a(networkHolder, x, (d62) dk1.a());
    this.v1 = oc0.a(hcHolder);
    this.w1 = h50.a(appHolder, W);
    this.x1 = q52.a(zo0.a(s, (d62) dk1.a()));
    this.y1 = lr0.a(networkHolder, x, (d62) dk1.a());
    this.z1 = pc0.a(hcHolder);
    this.A1 = wc0.a(hcHolder);
    this.B1 = ad0.a(hcHolder);
    this.C1 = q52.a(k50.a(appHolder, W));
    this.D1 = q52.a(bp0.a(s, (d62) dk1.a()));
    this.E1 = q52.a(iq0.a(v, (d62) dk1.a()));
    this.F1 = hr0.b(networkHolder, x, (d62) dk1.a());
    this.G1 = rc0.a(hcHolder);
    this.H1 = jc0.a(hcHolder);
    this.I1 = q52.a(nv0.a(L0, (d62) dk1.a()));
    this.J1 = tc0.a(hcHolder);
    this.K1 = jr0.a(networkHolder, x, (d62) dk1.a());
    this.L1 = vc0.a(hcHolder);
    // Merges the networkHolder set K1 and the hcHolder set L1 into one set, matching the count (0,
    // 2), before N1 wraps it.
    this.M1 = z52.a(0, 2).b(K1).b(L1).c();
    this.N1 = q52.a(rb0.a(M1));
    this.O1 = mc0.a(hcHolder);
    this.P1 = bd0.a(hcHolder);
    this.Q1 = qc0.a(hcHolder);
    this.R1 = uc0.a(hcHolder);
    // (0, 1) wraps the one hcHolder set R1 unchanged in type so that g90 can read it as T1.
    this.S1 = z52.a(0, 1).b(R1).c();
    this.T1 = q52.a(g90.a(S1));
    this.U1 = xc0.a(hcHolder);
    this.V1 = lc0.a(hcHolder);
  }

  by(
      sx moduleComponent,
      g50 appHolder,
      ci1 miscModule,
      n60 signalsModule,
      dr0 networkHolder,
      hc0 hcHolder,
      z60 clockHolder,
      li1 contextHolder,
      fh1 eventHolder,
      ze1 zeHolder,
      ce1 ceHolder,
      wx accessTag) {
    // Forwards the first eleven arguments in the same order; accessTag is not passed on and plays
    // no part in the wiring.
    this(
        moduleComponent,
        appHolder,
        miscModule,
        signalsModule,
        networkHolder,
        hcHolder,
        clockHolder,
        contextHolder,
        eventHolder,
        zeHolder,
        ceHolder);
  }

  // Accessors used by the nested component.
  static d62 A(by component) {
    // Accessor letters do not follow field letters; for example, A returns p1 and B returns v1.
    // Check the body before relying on a name.
    return component.p1;
  }

  static d62 B(by component) {
    return component.v1;
  }

  static d62 C(by component) {
    return component.u1;
  }

  static d62 D(by component) {
    return component.t1;
  }

  static d62 E(by component) {
    return component.s1;
  }

  static d62 F(by component) {
    return component.A1;
  }

  static d62 G(by component) {
    return component.z1;
  }

  static d62 H(by component) {
    return component.y1;
  }

  static d62 I(by component) {
    return component.x1;
  }

  static d62 J(by component) {
    return component.w1;
  }

  static d62 K(by component) {
    return component.B1;
  }

  static d62 L(by component) {
    return component.J1;
  }

  static d62 M(by component) {
    return component.I1;
  }

  static d62 N(by component) {
    return component.H1;
  }

  static d62 O(by component) {
    return component.G1;
  }

  static d62 P(by component) {
    return component.F1;
  }

  static d62 Q(by component) {
    return component.E1;
  }

  static d62 R(by component) {
    return component.D1;
  }

  private final ApplicationInfo f() {
    // Reads P and unwraps it through os0.b on every call; a calls it three times, for s60, u81.a
    // and f71.
    return os0.b(P.get());
  }

  static hc0 g(by component) {
    // Unlike its neighbors, g returns the raw hc0 module rather than a holder.
    return component.h;
  }

  static d62 h(by component) {
    return component.C1;
  }

  static d62 i(by component) {
    return component.O1;
  }

  static d62 j(by component) {
    return component.P1;
  }

  static d62 k(by component) {
    return component.Q1;
  }

  static d62 l(by component) {
    return component.U1;
  }

  private final aa0 m() {
    // Builds a new aa0 on each call from a six-entry collection, matching zzenn(6): five single
    // ga0 entries added by b (j50 over W, P0, R0, S0, U0) and one set added by c (gr0 over
    // networkHolder and x). a calls m twice, so dt0 and du0 each receive their own aa0.
    return new aa0(
        ((xo1)
                ((xo1)
                        ((xo1)
                                ((xo1)
                                        ((xo1)
                                                ((xo1)
                                                        zzdsz.zzen(6)
                                                            .b(j50.a(b, W.get())))
                                                    .b((od0<ga0>) P0.get()))
                                            .b((od0<ga0>) R0.get()))
                                    .b((od0<ga0>) S0.get()))
                            .c(gr0.a(c, x.get(), dk1.b())))
                    .b((od0<ga0>) U0.get()))
            .f());
  }

  private final Context n() {
    // Direct counterpart of the k holder; it calls qi1.a on the contextHolder and the current j
    // value each time, so every n() call inside a repeats that lookup.
    return qi1.a(d, j.get());
  }

  private final um o() {
    // Direct counterpart of the T holder, built the same way from d and j.
    return oi1.a(d, j.get());
  }

  private final String p() {
    // Direct counterpart of the X holder, reading W through the clockHolder.
    return f70.a(a, W.get());
  }

  static d62 q(by component) {
    return component.V1;
  }

  static d62 r(by component) {
    return component.T1;
  }

  static d62 s(by component) {
    return component.N1;
  }

  static d62 t(by component) {
    // Both t and u return Context holders: P here and k in u, where P is derived from k.
    return component.P;
  }

  static d62 u(by component) {
    return component.k;
  }

  static d62 v(by component) {
    return component.o1;
  }

  static d62 w(by component) {
    return component.n1;
  }

  static d62 x(by component) {
    return component.a1;
  }

  static d62 y(by component) {
    return component.r1;
  }

  static d62 z(by component) {
    return component.q1;
  }

  @Override
  public final z40<t10> a() {
    return d50.a(
        dt0.a(
            m(),
            h70.b(a),
            new cs0(hk1.b(), dk1.b(), rs0.b(P.get()), q52.b(V0)),
            dk1.b(),
            (ScheduledExecutorService) sx.w(W1).get(),
            J.get()),
        new jt0(n(), ix.a(sx.Q(W1)), h70.b(a), dk1.b()),
        h70.b(a),
        O.get(),
        new wz(
            zzdsw.zza(
                "setCookie",
                new c00(P.get()),
                "setRenderInBrowser",
                new d00((sg1) sx.V(W1).get()),
                "storeSetting",
                new f00(o()),
                "contentUrlOptedOutSetting",
                W0.get(),
                "contentVerticalOptedOutSetting",
                new a00(o()))),
        uz0.a(
            O.get(),
            Y0.get(),
            O0.get(),
            a1.get(),
            g1.get(),
            dk1.b(),
            (ScheduledExecutorService) sx.w(W1).get()),
        j1.get(),
        e,
        new gu0(dk1.b(), new xt0(ax.a(sx.Q(W1))), q52.b(V0)),
        new s60(
            O.get(),
            ix.a(sx.Q(W1)),
            f(),
            ss0.b(n()),
            ns0.b(),
            R.get(),
            q52.b(S),
            o(),
            p.get(),
            ka1.a(
                dk1.b(),
                zzdsz.zza(
                    new e61(p(), (String) sx.X(W1).get(), W.get(), m.get(), h70.b(a)),
                    new h51((y61) sx.Y(W1).get(), h70.b(a), n(), (em) sx.R(W1).get()),
                    new c51(h70.b(a)),
                    new o81((uq1) sx.W(W1).get(), n(), zzdsz.zzad(r10.b())),
                    new p51(p(), (uq1) sx.W(W1).get(), (mo0) sx.Z(W1).get()),
                    new o71(P.get(), dk1.b()),
                    new ga1[] {
                      o51.b(zzdsz.zzad(r10.b())),
                      new w81(dk1.b(), b70.b(a)),
                      m71.a(n(), dk1.b()),
                      u81.a(f(), R.get()),
                      f91.b(ax.a(sx.Q(W1)), a70.b(a)),
                      x91.b(f),
                      new t51(dk1.b(), h70.b(a)),
                      new o61(dk1.b(), n()),
                      new e51(o0.get(), dk1.b()),
                      new q91(dk1.b(), n(), ix.a(sx.Q(W1))),
                      (ga1) sx.Y(W1).get(),
                      new qa1(dk1.b(), n()),
                      (ga1) sx.c0(W1).get(),
                      new w71(dk1.b()),
                      new m91((uk) sx.a0(W1).get(), dk1.b(), n()),
                      new s71(dk1.b()),
                      new a81(dk1.b(), (sg1) sx.V(W1).get()),
                      b61.a(dk1.b(), (em) sx.R(W1).get()),
                      new f71(
                          az.a(sx.P(W1)),
                          (ScheduledExecutorService) sx.w(W1).get(),
                          o(),
                          f(),
                          h70.b(a)),
                      new h91(
                          dk1.b(),
                          (ScheduledExecutorService) sx.w(W1).get(),
                          r10.b(),
                          (e21) sx.b0(W1).get(),
                          P.get(),
                          h70.b(a),
                          y0.get()),
                      new i61(n(), (ScheduledExecutorService) sx.w(W1).get(), dk1.b()),
                      ea1.a(dk1.b(), n()),
                      v61.b(g),
                      new a91(p.get())
                    }))),
        dk1.b(),
        new du0(zzdsw.zzc("Network", m1), dk1.b(), m()));
  }

  @Override
  public final kh1 b() {
    // Uses the same h70 source as the U holder, but resolves it directly from the clockHolder.
    return h70.b(a);
  }

  @Override
  public final ue1 c() {
    // Delegates straight to the hc module without going through any holder.
    return h.l();
  }

  @Override
  public final h10 d(r40 module, k10 config) {
    // Both arguments go through a62.a before ey receives them together with this component, which
    // ey can read through the static accessors.
    a62.a(module);
    a62.a(config);
    return new ey(this, module, config, null);
  }

  @Override
  public final r70 e() {
    // Returns the current value of the O0 holder wired in the constructor.
    return O0.get();
  }
}
