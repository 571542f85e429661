/*
 * Builds a child object graph under an iy parent. The constructor turns two caller-given modules,
 * four modules it creates, and the parent's providers into provider fields. It then uses z52 to
 * group single od0 providers and provider sets into sets, each of which feeds one aggregate. The
 * overridden accessors return objects from those providers, while f(), g(), i() and k() assemble
 * new composite objects from them on every call. Provider fields are written only in the
 * constructor, so the order of assignments there decides what each factory receives.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

final class hy extends d20 {
   private d62<od0<o70>> A;
   private d62<j70> A0;
   private d62<Set<od0<o70>>> B;
   private d62<a40> B0;
   private d62<p80> C;
   private d62<tg1> C0;
   private d62<od0<sl2>> D;
   private d62<x30> D0;
   private d62<od0<sl2>> E;
   private d62<j21> E0;
   private d62<Set<od0<sl2>>> F;
   private d62 F0;
   private d62<n70> G;
   private d62<a20> G0;
   private d62<p30> H;
   private d62<Set<od0<sh2>>> H0;
   private d62<od0<h80>> I;
   private d62<rk> I0;
   private d62<cq0> J;
   private d62<v30> J0;
   private d62<od0<h80>> K;
   private d62<od0<sh2>> K0;
   private d62<od0<h80>> L;
   private d62<Set<od0<sh2>>> L0;
   private d62<od0<u90>> M;
   private d62<Set<od0<sh2>>> M0;
   private d62<Set<od0<u90>>> N;
   private d62<rd0> N0;
   private d62<t90> O;
   private d62<nk> O0;
   private d62<od0<h80>> P;
   private d62<com.google.android.gms.ads.internal.c_2> P0;
   private d62<od0<h80>> Q;
   private d62<od0<jb0>> Q0;
   private d62<Set<od0<h80>>> R;
   private d62<Set<od0<jb0>>> R0;
   private d62<Set<od0<h80>>> S;
   private d62<ib0> S0;
   private d62<g80> T;
   private d62<nn0> T0;
   private d62<wd0> U;
   /**
    * Parent graph. Its static accessors such as iy.g and iy.K, plus the sx helpers applied to its
    * u2 field, supply the dependencies this graph does not create.
    */
   private final iy U0;
   private d62<od0<xd0>> V;
   private d62<Set<od0<xd0>>> W;
   private d62<sd0> X;
   private d62<od0<k90>> Y;
   private d62<od0<k90>> Z;
   private final v50 a;
   private d62<Set<od0<k90>>> a0;
   private final go0 b;
   private d62<j90> b0;
   private final h20 c;
   private d62<r30> c0;
   private final r40 d;
   private d62<od0<f90>> d0;
   private final t50 e;
   private d62<v40> e0;
   private final l70 f;
   private d62<od0<com.google.android.gms.ads.internal.overlay.l_2>> f0;
   private d62<ug1> g;
   private d62<Set<od0<com.google.android.gms.ads.internal.overlay.l_2>>> g0;
   private d62 h;
   private d62<n90> h0;
   private d62<od0<k80>> i;
   private d62<Set<od0<com.google.android.gms.ads.u.a>>> i0;
   private d62<ya> j;
   private d62<he0> j0;
   private d62<JSONObject> k;
   private d62<od0<qb0>> k0;
   private d62<nh2> l;
   private d62<Set<od0<qb0>>> l0;
   private d62<o00> m;
   private d62<mb0> m0;
   private d62<l00> n;
   private d62<od0<c80>> n0;
   private d62<q00> o;
   private d62<Set<od0<c80>>> o0;
   private d62<Set<od0<k80>>> p;
   private d62<z70> p0;
   private d62<lu> q;
   private d62<od0<s70>> q0;
   private d62<eo0> r;
   private d62<Set<od0<s70>>> r0;
   private d62<od0<k80>> s;
   private d62<v70> s0;
   private d62<Set<od0<k80>>> t;
   private d62<Set<od0<f90>>> t0;
   private d62<j80> u;
   private d62<od0<f90>> u0;
   private d62<ea0> v;
   private d62<od0<f90>> v0;
   private d62<od0<o70>> w;
   private d62<od0<f90>> w0;
   private d62<fh1> x;
   private d62<Set<od0<f90>>> x0;
   private d62<View> y;
   private d62<z80> y0;
   private d62<g00> z;
   private d62<String> z0;

   /**
    * Fields are assigned in dependency order: each factory call receives the provider objects
    * already stored in earlier fields, so moving a line above the assignment of a field it reads
    * would hand that factory null. The ad and view modules come from the caller, while new v50,
    * go0, t50 and l70 instances are created here and kept in fields a, b, e and f.
    */
   private hy(iy parent, r40 adModule, h20 viewModule) {
      super();
      U0 = parent;
      v50 overlayModule = new v50();
      a = overlayModule;
      go0 loadModule = new go0();
      b = loadModule;
      this.c = viewModule;
      this.d = adModule;
      t50 clientModule = new t50();
      this.e = clientModule;
      l70 settingsModule = new l70();
      f = settingsModule;
      g = q40.a(adModule);
      d62 adSourceProvider = q52.a(t60.a(iy.g(parent), g, sx.F(parent.u2)));
      h = adSourceProvider;
      i = q52.a(j60.a(overlayModule, adSourceProvider));
      j = q52.a(a10.a(sx.G(parent.u2)));
      k = q52.a(f10.a(g));
      this.l = q52.a(x00.a(g, sx.e0(parent.u2), k, d30.a()));
      m = q52.a(r00.a(iy.K(parent), this.l));
      n = q52.a(u00.a(this.l, j, (d62) bk1.a()));
      d62 requestStateProvider = q52.a(v00.a(j, m, sx.m0(parent.u2), n, sx.i0(parent.u2)));
      o = requestStateProvider;
      p = q52.a(z00.a(requestStateProvider, (d62) dk1.a(), k));
      x20 webViewProvider = new x20(viewModule);
      q = webViewProvider;
      do0 webViewEventProvider = do0.a(webViewProvider);
      r = webViewEventProvider;
      this.s = fo0.a(loadModule, webViewEventProvider);
      // The two numbers given to z52.a match the a(...) and b(...) calls that follow: a adds one
      // od0 provider and b adds a whole set provider. Here i and s are the two singles, and the
      // parent's two sets plus p are the three sets; adding an entry means raising the matching
      // count.
      z52 loadListeners = z52.a(2, 3).b(iy.M(parent)).b(iy.L(parent)).a(i).b(p).a(this.s).c();
      this.t = loadListeners;
      u = q52.a(q80.a(loadListeners));
      d62 eventBusProvider = q52.a(gb0.a());
      this.v = eventBusProvider;
      w = q52.a(x50.a(eventBusProvider, sx.m0(parent.u2)));
      this.x = s40.a(adModule);
      y = new l20(viewModule);
      d62 signalsProvider = q52.a(i00.a(iy.K(parent), (d62) dk1.a(), sx.w(parent.u2), this.x, g, iy.N(parent), y,
            sx.j0(parent.u2), sx.H(parent.u2)));
      this.z = signalsProvider;
      A = p50.a(signalsProvider, (d62) dk1.a());
      z52 shownListeners = z52.a(3, 2).a(iy.Q(parent)).b(iy.P(parent)).b(iy.O(parent)).a(w).a(A).c();
      B = shownListeners;
      C = q52.a(y80.a(shownListeners));
      D = q52.a(y50.a(this.v, sx.m0(parent.u2)));
      E = q50.a(this.z, (d62) dk1.a());
      z52 clickListeners = z52.a(4, 2).a(iy.U(parent)).a(iy.T(parent)).b(iy.S(parent)).b(iy.R(parent)).a(D).a(E)
            .c();
      F = clickListeners;
      G = q52.a(p70.a(clickListeners));
      d62 webViewListenerProvider = q52.a(new s30(iy.K(parent), q, g, sx.e0(parent.u2)));
      H = webViewListenerProvider;
      I = new r20(viewModule, webViewListenerProvider);
      d62 clientProvider = q52.a(bq0.a(iy.K(parent), sx.z(parent.u2), sx.B(parent.u2), this.x, g));
      J = clientProvider;
      K = q52.a(g60.a(clientProvider, (d62) dk1.a()));
      L = q52.a(d60.a(this.v, sx.m0(parent.u2)));
      M = q52.a(e60.a(this.v, sx.m0(parent.u2)));
      z52 statusListeners = z52.a(1, 1).b(iy.V(parent)).a(M).c();
      N = statusListeners;
      d62 statusProvider = q52.a(v90.a(statusListeners, g));
      O = statusProvider;
      P = x40.a(statusProvider, (d62) dk1.a());
      Q = s50.a(this.z, (d62) dk1.a());
      R = q52.a(y00.a(o, (d62) dk1.a(), k));
      // Seven singles (the parent's Z and Y, then I, K, L, P, Q) and three sets (the parent's X
      // and W, then R), hence z52.a(7, 3).
      z52 impressionListeners = z52.a(7, 3).a(iy.Z(parent)).a(iy.Y(parent)).b(iy.X(parent)).b(iy.W(parent)).a(I)
            .a(K).a(L).a(P).a(Q).b(R).c();
      S = impressionListeners;
      T = q52.a(i80.a(impressionListeners));
      d62 viewTrackerProvider = q52.a(zd0.a(g, iy.N(parent)));
      U = viewTrackerProvider;
      V = n50.a(viewTrackerProvider, (d62) dk1.a());
      z52 trackingListeners = z52.a(1, 1).b(iy.a0(parent)).a(V).c();
      W = trackingListeners;
      X = q52.a(ud0.a(trackingListeners));
      Y = q52.a(c60.a(this.v, sx.m0(parent.u2)));
      Z = w40.a(O, (d62) dk1.a());
      z52 dismissListeners = z52.a(2, 1).b(iy.h(parent)).a(Y).a(Z).c();
      a0 = dismissListeners;
      d62 dismissProvider = q52.a(l90.a(dismissListeners));
      b0 = dismissProvider;
      c0 = q52.a(u30.a(g, T, dismissProvider));
      d0 = q52.a(i60.a(overlayModule, h));
      d62 overlayEventProvider = q52.a(u40.a(C));
      e0 = overlayEventProvider;
      f0 = f60.a(overlayModule, overlayEventProvider);
      z52 overlayListeners = z52.a(1, 1).b(iy.i(parent)).a(f0).c();
      g0 = overlayListeners;
      h0 = q52.a(q90.a(overlayListeners));
      z52 appEventListeners = z52.a(0, 1).b(iy.j(parent)).c();
      i0 = appEventListeners;
      j0 = q52.a(oe0.a(appEventListeners));
      k0 = q52.a(h60.a(J, (d62) dk1.a()));
      z52 mediaListeners = z52.a(1, 0).a(k0).c();
      l0 = mediaListeners;
      m0 = q52.a(nb0.a(mediaListeners));
      n0 = q52.a(z50.a(this.v, sx.m0(parent.u2)));
      z52 contentListeners = z52.a(1, 1).b(iy.k(parent)).a(n0).c();
      o0 = contentListeners;
      p0 = a80.a(contentListeners);
      q0 = q52.a(a60.a(J, (d62) dk1.a()));
      z52 clientListeners = z52.a(1, 0).a(q0).c();
      r0 = clientListeners;
      s0 = q52.a(e80.a(p0, clientListeners, (d62) dk1.a()));
      t0 = new o20(viewModule, c0);
      u0 = new q20(viewModule, H);
      v0 = new p20(viewModule, iy.g(parent), sx.e0(parent.u2), g, iy.l(parent));
      w0 = r50.b(this.z, (d62) dk1.a());
      // Eight singles and four sets. l() builds its z80 from a twelve-entry list of its own
      // instead of reading this set, and some of its entries come from other parent providers.
      z52 renderListeners = z52.a(8, 4).a(iy.I(parent)).a(iy.H(parent)).a(iy.G(parent)).b(iy.t(parent))
            .b(iy.s(parent)).b(iy.q(parent)).a(iy.D(parent)).b(t0).a(u0).a(v0).a(d0).a(w0).c();
      x0 = renderListeners;
      y0 = new i20(viewModule, renderListeners);
      t40 adStringProvider = t40.a(adModule);
      z0 = adStringProvider;
      A0 = i70.a(g, adStringProvider);
      B0 = u50.a(this.x, g, u, y0, iy.u(parent), A0, this.v);
      C0 = new k20(viewModule);
      D0 = new n20(viewModule);
      // The delegate is set once m21 is built, which itself depends on this provider.
      E0 = new r52<>();
      e20 adViewFactory = new e20(B0, iy.g(parent), C0, y, q, D0, iy.v(parent), X, E0, sx.m0(parent.u2));
      F0 = adViewFactory;
      G0 = new m20(viewModule, adViewFactory);
      // Must stay after G0 is assigned, because m21 takes G0 as an argument, while e20 above was
      // already given E0 as a constructor argument.
      r52.a(E0, new m21(iy.g(parent), iy.w(parent), iy.l(parent), G0));
      H0 = new t20(viewModule, c0);
      s20 sessionProvider = new s20(viewModule, iy.K(parent), iy.l(parent));
      I0 = sessionProvider;
      d62 sessionListenerProvider = q52.a(new y30(sessionProvider));
      J0 = sessionListenerProvider;
      K0 = new v20(viewModule, sessionListenerProvider, (d62) dk1.a());
      L0 = q52.a(c10.a(o, (d62) dk1.a(), k));
      // One single (K0) and three sets (the parent's x, then H0 and L0); the resulting set goes
      // into N0, which j() and k() read.
      M0 = z52.a(1, 3).b(iy.x(parent)).b(H0).a(K0).b(L0).c();
      N0 = q52.a(td0.a(iy.g(parent), M0, g));
      O0 = q52.a(k70.a(settingsModule, iy.g(parent), sx.e0(parent.u2), g, sx.I(parent.u2)));
      P0 = q52.a(w50.a(clientModule, iy.g(parent), O0));
      Q0 = new u20(viewModule, iy.y(parent));
      z52 rewardListeners = z52.a(1, 1).b(iy.z(parent)).a(Q0).c();
      R0 = rewardListeners;
      S0 = q52.a(kb0.a(rewardListeners));
      // Combines the G, C, h0, N0, o, P0, u, O0 and S0 providers with parent providers into the
      // object h() returns.
      T0 = q52.a(bo0.a(G, C, iy.A(parent), h0, iy.B(parent), sx.m0(parent.u2), N0, o, P0, u, O0,
            sx.j0(parent.u2), S0));
   }

   hy(iy parent, r40 adModule, h20 viewModule, wx ignored) {
      this(parent, adModule, viewModule);
   }

   /**
    * Builds a z80 from a fresh list on each call. zzen(12) is sized for the eight single entries
    * added with b(...) and the four collections added with c(...), drawn from the parent's
    * providers, the view module c, and the c0, H, d0 and z fields. No field keeps the result, so
    * f(), g() and i() each work with their own z80 rather than the one y0 supplies.
    */
   private final z80 l() {
      return i20.a(c,
            ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) ((xo1) zzdsz.zzen(12)
            .b((od0) iy.I(U0).get())).b((od0) iy.H(U0).get())).b((od0) iy.G(U0).get())).c(iy.F(U0)))
            .c(rc0.b(iy.E(U0)))).c(jc0.b(iy.E(U0)))).b((od0) iy.D(U0).get())).c(o20.a(c, c0.get())))
            .b(q20.a(c, H.get())))
            .b(p20.a(c, (Context) iy.g(U0).get(), ix.a(sx.Q(U0.u2)), q40.b(d), h70.b(iy.C(U0)))))
            .b((od0<f90>) d0.get())).b(r50.a(z.get(), dk1.b()))).f());
   }

   @Override
   public final j80 a() {
      return u.get();
   }

   @Override
   public final p80 b() {
      return C.get();
   }

   @Override
   public final n70 c() {
      return G.get();
   }

   @Override
   public final g80 d() {
      return T.get();
   }

   @Override
   public final sd0 e() {
      return X.get();
   }

   /**
    * f() and g() pass identical nine-value lists, in the same order, to f11 and z01. Each call
    * runs l() again and reads the parent's B provider, so keep the two lists in step when editing
    * either.
    */
   @Override
   public final f11 f() {
      return new f11(G.get(), T.get(), C.get(), l(), (pb0) iy.B(U0).get(), h0.get(), j0.get(), m0.get(), s0.get());
   }

   @Override
   public final z01 g() {
      return new z01(G.get(), T.get(), C.get(), l(), (pb0) iy.B(U0).get(), h0.get(), j0.get(), m0.get(), s0.get());
   }

   @Override
   public final nn0 h() {
      return T0.get();
   }

   /**
    * Builds an a20 on each call instead of reading G0. A new a40 and j70 are made from the ad
    * module d, l() supplies a new z80, and E0 is passed through q52.b rather than as the provider
    * itself. The Context and Executor are read from the parent's providers at call time.
    */
   @Override
   public final a20 i() {
      return m20.a(c,
            e20.a(new a40(s40.b(d), q40.b(d), u.get(), l(), iy.E(U0).l(), new j70(q40.b(d), t40.b(d)), v.get()),
            (Context) iy.g(U0).get(), k20.a(c), l20.a(c), c.b(), n20.a(c), ng0.b(iy.J(U0)), X.get(), q52.b(E0),
            (Executor) sx.m0(U0.u2).get()));
   }

   @Override
   public final rd0 j() {
      return N0.get();
   }

   /**
    * The five values from G, T, X, N0 and o match, in order, the n70, g80, sd0, rd0 and q00
    * parameters of i11's constructor.
    */
   @Override
   public final i11 k() {
      return l11.a(G.get(), T.get(), X.get(), N0.get(), o.get());
   }
}
