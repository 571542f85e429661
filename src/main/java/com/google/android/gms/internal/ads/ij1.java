/*
 * Runs one fixed pass of bitwise mixing over the integer fields of a b81 object that is handed in
 * at construction and kept for the life of the instance. Each call of a runs the same
 * straight-line sequence of AND, OR, XOR and NOT assignments, with no branches or loops, so its
 * outcome depends only on the field values present when it starts. Many fields are read at their
 * entry value and then rewritten as scratch within the same call. A second call starts from
 * whatever the first one left, so calls on one shared state take effect in the order they are
 * made.
 */
package com.google.android.gms.internal.ads;

/**
 * Holds nothing but the state reference, so everything a produces lives in that shared b81 object
 * and is visible to any other code holding the same reference.
 */
final class ij1 implements da1 {
    /**
     * Assigned once by the constructor and never reassigned; the object it points to, not this
     * reference, is what every call of a changes.
     */
    private final b81 a;

    /**
     * Stores the reference as given, without checking it; a null argument is accepted here and
     * only fails with a NullPointerException on the first field read inside a.
     */
    private ij1(b81 state) {
        a = state;
    }

    /**
     * Delegates to the private constructor, so the instance that results holds exactly the given
     * state reference and nothing else.
     */
    ij1(b81 state, a71 marker) {
        this(state);
    }

    /**
     * Mixes the state's words in place with bitwise operations; the byte arrays are not read.
     */
    @Override
    public final void a(byte[] input, byte[] output) {
        // Every statement below reads and writes through this alias, so the whole pass works on
        // the one shared object. No lock is taken, so callers that share a state have to keep
        // calls from overlapping. Most fields act as scratch: at any point their value is whatever
        // their most recent assignment in this sequence gave them, which makes the order of
        // statements part of the result.
        b81 parameterBank = this.a;
        // The next four statements compute F ^= (~(D0 ^ F0) & i2) ^ K1, using the entry values of
        // D0, F0 and K1. For example, with D0 = 5, F0 = 3, i2 = 12, K1 = 1 and F = 6: F0 becomes
        // 6, then ~6 & 12 gives 8, then 8 ^ 1 gives 9, and F becomes 9 ^ 6 = 15.
        parameterBank.F0 = parameterBank.D0 ^ parameterBank.F0;
        parameterBank.F0 = ~parameterBank.F0 & parameterBank.i2;
        parameterBank.F0 = parameterBank.F0 ^ parameterBank.K1;
        parameterBank.F = parameterBank.F0 ^ parameterBank.F;
        // From here on, F holds its new value. F0, K1 and D0 are overwritten with combinations of
        // F, p and l0, so the values they held on entry survive only through what was mixed into
        // F. F0 keeps p | F until it is XORed with w2 in the x group.
        parameterBank.F0 = parameterBank.p | parameterBank.F;
        parameterBank.K1 = parameterBank.l0 | parameterBank.F;
        parameterBank.D0 = parameterBank.F & parameterBank.l0;
        // D0 holds F & l0 at this point, so s becomes N & F & l0. s has to read D0 before D0 is
        // replaced by p & F a few statements on.
        parameterBank.s = parameterBank.N & parameterBank.D0;
        // Z1 = l0 ^ F is read by the next statements and by the z2 step below. Only after those
        // reads is Z1 reassigned to (N & F) ^ l0.
        parameterBank.Z1 = parameterBank.l0 ^ parameterBank.F;
        parameterBank.X1 = ~parameterBank.Z1 & parameterBank.N;
        // X1 combines the N bits that lie outside l0 ^ F with K1, which still holds l0 | F. X1 is
        // read again once d0 is known, when K1 and x2 are rebuilt from it.
        parameterBank.X1 = parameterBank.X1 ^ parameterBank.K1;
        parameterBank.W = parameterBank.N & parameterBank.Z1;
        parameterBank.W = parameterBank.W ^ parameterBank.Z1;
        parameterBank.e2 = ~parameterBank.Z1 & parameterBank.N;
        parameterBank.R0 = parameterBank.Z1 ^ parameterBank.N;
        parameterBank.g0 = ~parameterBank.F & parameterBank.N;
        parameterBank.w2 = parameterBank.N & parameterBank.F;
        // w2 must be formed while K1 still holds l0 | F. The next statement reuses K1 for (N & F)
        // ^ D0, with D0 still equal to F & l0.
        parameterBank.w2 = parameterBank.K1 ^ parameterBank.w2;
        parameterBank.K1 = parameterBank.N & parameterBank.F;
        parameterBank.K1 = parameterBank.K1 ^ parameterBank.D0;
        // D0 now becomes p & F. It keeps that value until the h group masks it with h.
        parameterBank.D0 = parameterBank.p & parameterBank.F;
        parameterBank.x2 = ~parameterBank.F & parameterBank.l0;
        parameterBank.y2 = ~parameterBank.x2 & parameterBank.N;
        // z2 = x2 | F reduces to l0 | F, because x2 is ~F & l0. For example, with F = 6 and l0 =
        // 3: x2 = 1 and z2 = 7, which equals 3 | 6.
        parameterBank.z2 = parameterBank.x2 | parameterBank.F;
        parameterBank.A2 = parameterBank.N & parameterBank.z2;
        parameterBank.A2 = parameterBank.A2 ^ parameterBank.x2;
        // R1 is XORed with l0 | F rather than overwritten, so its entry value carries on in mixed
        // form into the d0 group.
        parameterBank.R1 ^= parameterBank.z2;
        // z2 becomes (N & (l0 | F)) ^ (l0 ^ F). This reads Z1 before Z1 is reassigned two
        // statements later.
        parameterBank.z2 = parameterBank.z2 & parameterBank.N;
        parameterBank.z2 = parameterBank.z2 ^ parameterBank.Z1;
        // x2 is still ~F & l0 here, so this gives N & (F | ~l0): the N bits where F is set or l0
        // is clear.
        parameterBank.x2 = ~parameterBank.x2 & parameterBank.N;
        parameterBank.Z1 = parameterBank.N & parameterBank.F;
        parameterBank.Z1 = parameterBank.Z1 ^ parameterBank.l0;
        parameterBank.B2 = ~parameterBank.F & parameterBank.N;
        parameterBank.C2 = ~parameterBank.l0 & parameterBank.F;
        // D2 = ~C2 & F reduces to F & l0, because C2 is F & ~l0. For example, with F = 6 and l0 =
        // 3: C2 = 4, and ~4 & 6 = 2, which equals 6 & 3.
        parameterBank.D2 = ~parameterBank.C2 & parameterBank.F;
        parameterBank.y2 = parameterBank.y2 ^ parameterBank.D2;
        // H0 absorbs F & l0 by XOR. It is masked with V once V has been updated.
        parameterBank.H0 ^= parameterBank.D2;
        // From here, D2, B2, E2 and F2 are built from C2 = F & ~l0 and N. They wait unchanged
        // until d0 is updated.
        parameterBank.D2 = ~parameterBank.C2 & parameterBank.N;
        parameterBank.D2 = parameterBank.D2 ^ parameterBank.C2;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.C2;
        parameterBank.E2 = ~parameterBank.C2 & parameterBank.N;
        parameterBank.E2 = parameterBank.F ^ parameterBank.E2;
        parameterBank.F2 = parameterBank.C2 ^ parameterBank.N;
        // P1 takes y into its running value. The following chains carry it through T1, k0, O and
        // o2 into d1 and then L, and through q1, z, z0 and G into Z0 and L0.
        parameterBank.P1 = parameterBank.y ^ parameterBank.P1;
        parameterBank.G2 = parameterBank.T1 & parameterBank.P1;
        parameterBank.G2 = parameterBank.G2 ^ parameterBank.k0;
        // Clears from O every bit that is set in (T1 & P1) ^ k0. For example, with O = 15 and that
        // term equal to 6, the result is 9.
        parameterBank.G2 = ~parameterBank.G2 & parameterBank.O;
        parameterBank.G2 = parameterBank.G2 ^ parameterBank.o2;
        parameterBank.d1 = parameterBank.G2 ^ parameterBank.d1;
        // L changes by the updated d1, not by G2 alone, because d1 absorbed G2 one statement
        // earlier.
        parameterBank.L = parameterBank.d1 ^ parameterBank.L;
        parameterBank.q1 = parameterBank.q1 ^ parameterBank.P1;
        parameterBank.q1 = ~parameterBank.q1 & parameterBank.O;
        parameterBank.q1 = parameterBank.q1 ^ parameterBank.z0;
        // Keeps only the bits where G is clear. G is read here at its entry value; G itself is
        // only updated much later, in the x group.
        parameterBank.q1 = parameterBank.q1 & ~parameterBank.G;
        parameterBank.z = parameterBank.P1 ^ parameterBank.z;
        // Z0 absorbs the updated z, and q1 then takes in Z0, so L0 receives both the q1 chain and
        // the z chain in a single XOR.
        parameterBank.Z0 = parameterBank.z ^ parameterBank.Z0;
        parameterBank.q1 = parameterBank.Z0 ^ parameterBank.q1;
        parameterBank.L0 = parameterBank.q1 ^ parameterBank.L0;
        // a loses every bit that is set in z1 at its entry value. This cleared a feeds n2 here and
        // t and t0 further on, until a is reassigned in the S group.
        parameterBank.a = parameterBank.a & ~parameterBank.z1;
        parameterBank.n2 = parameterBank.a ^ parameterBank.n2;
        parameterBank.f1 = parameterBank.n2 ^ parameterBank.f1;
        parameterBank.f1 = ~parameterBank.f1 & parameterBank.x0;
        parameterBank.f1 = parameterBank.f1 ^ parameterBank.q;
        // Q is updated here, and every Q-masked step up to the update of v reads this value. Q is
        // updated a second time when w0 is folded into it in the n1 group, and the closing group
        // reads that later value.
        parameterBank.Q = parameterBank.f1 ^ parameterBank.Q;
        parameterBank.f1 = parameterBank.W1 ^ parameterBank.Q;
        // C0 keeps only the Q bits that are not in its entry value. It is consumed when O1 is
        // formed a few statements below.
        parameterBank.C0 = ~parameterBank.C0 & parameterBank.Q;
        parameterBank.L1 = parameterBank.L1 & parameterBank.Q;
        parameterBank.L1 = parameterBank.L1 ^ parameterBank.V1;
        // The pattern used throughout this group: a term is masked with Q, XORed with a field,
        // then masked with A, and a branch is later ORed with u1 before being merged. A and u1 are
        // read at their entry values here, since neither changes until much later.
        parameterBank.L1 = ~parameterBank.L1 & parameterBank.A;
        parameterBank.V1 = ~parameterBank.I & parameterBank.Q;
        parameterBank.V1 = parameterBank.V1 ^ parameterBank.n;
        parameterBank.V1 = parameterBank.V1 & parameterBank.A;
        // n is computed from Y & Q and h0. It waits until g1 is merged with it, which feeds V.
        parameterBank.n = parameterBank.Y & parameterBank.Q;
        parameterBank.n = parameterBank.n ^ parameterBank.h0;
        parameterBank.O1 = parameterBank.O1 & parameterBank.Q;
        parameterBank.O1 = parameterBank.O1 & parameterBank.A;
        parameterBank.O1 = parameterBank.C0 ^ parameterBank.O1;
        // The OR with u1 sets every u1 bit of O1 to one before B is XORed in, so in those bit
        // positions the later update of v depends on B alone.
        parameterBank.O1 = parameterBank.O1 | parameterBank.u1;
        parameterBank.A0 = parameterBank.A0 & parameterBank.Q;
        parameterBank.A0 = parameterBank.A0 ^ parameterBank.I1;
        parameterBank.B = parameterBank.B & parameterBank.Q;
        parameterBank.B = ~parameterBank.B & parameterBank.A;
        parameterBank.j2 = ~parameterBank.j2 & parameterBank.Q;
        parameterBank.j2 = parameterBank.j2 ^ parameterBank.W1;
        parameterBank.j2 = ~parameterBank.j2 & parameterBank.A;
        // j2 combines A0, just rebuilt from Q and I1, with the masked W1 term. It is then ORed
        // with u1 and merged with L1 to form the value XORed into h.
        parameterBank.j2 = parameterBank.A0 ^ parameterBank.j2;
        parameterBank.j2 = parameterBank.j2 | parameterBank.u1;
        parameterBank.a0 = ~parameterBank.a0 & parameterBank.Q;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.H1;
        parameterBank.L1 = parameterBank.L1 ^ parameterBank.a0;
        parameterBank.j2 = parameterBank.L1 ^ parameterBank.j2;
        parameterBank.h = parameterBank.j2 ^ parameterBank.h;
        // D0 still holds p & F here, so it becomes the h bits that lie outside p & F. It is kept
        // until the F0 and K1 steps near the update of G.
        parameterBank.D0 = ~parameterBank.D0 & parameterBank.h;
        parameterBank.j2 = ~parameterBank.L & parameterBank.h;
        parameterBank.L1 = parameterBank.L | parameterBank.h;
        // a0 equals j2, because (L | h) & ~L is h & ~L. For example, with L = 12 and h = 10: L1 =
        // 14, a0 = 2 and j2 = 2. From here, H1 holds h & L and A0 holds L & ~h.
        parameterBank.a0 = parameterBank.L1 & ~parameterBank.L;
        parameterBank.H1 = parameterBank.h & parameterBank.L;
        parameterBank.A0 = ~parameterBank.h & parameterBank.L;
        parameterBank.B0 = parameterBank.B0 & parameterBank.Q;
        parameterBank.B0 = parameterBank.B0 ^ parameterBank.c1;
        parameterBank.V1 = parameterBank.B0 ^ parameterBank.V1;
        parameterBank.V1 = parameterBank.V1 | parameterBank.u1;
        parameterBank.g1 = ~parameterBank.g1 & parameterBank.Q;
        parameterBank.g1 = parameterBank.g1 ^ parameterBank.m1;
        parameterBank.g1 = parameterBank.g1 & parameterBank.A;
        parameterBank.g1 = parameterBank.g1 ^ parameterBank.n;
        parameterBank.V1 = parameterBank.V1 ^ parameterBank.g1;
        // V is updated here. H0 is masked by it right away, and V later gates most of the terms
        // built from d0.
        parameterBank.V = parameterBank.V1 ^ parameterBank.V;
        // Keeps the V bits that are clear in H0, where H0 holds its entry value XORed with F & l0.
        parameterBank.H0 = parameterBank.V & ~parameterBank.H0;
        parameterBank.k2 = parameterBank.k2 & parameterBank.Q;
        parameterBank.k2 = parameterBank.k2 ^ parameterBank.J;
        parameterBank.k2 = parameterBank.k2 & parameterBank.A;
        parameterBank.k2 = parameterBank.k2 ^ parameterBank.f1;
        parameterBank.M1 = ~parameterBank.M1 & parameterBank.Q;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.o1;
        parameterBank.v0 = ~parameterBank.v0 & parameterBank.Q;
        parameterBank.v0 = parameterBank.v0 ^ parameterBank.r0;
        parameterBank.v0 = parameterBank.A & ~parameterBank.v0;
        parameterBank.v0 = parameterBank.v0 ^ parameterBank.M1;
        parameterBank.v0 = parameterBank.v0 & ~parameterBank.u1;
        // v0 ends as k2 ^ (((A & ~((~v0 & Q) ^ r0)) ^ M1) & ~u1), where k2 and M1 were just built
        // from Q. The result is XORed into f2.
        parameterBank.v0 = parameterBank.k2 ^ parameterBank.v0;
        parameterBank.f2 = parameterBank.v0 ^ parameterBank.f2;
        // v0 is reused for f2 | E1 and keeps that value until R1 is XORed into it in the n1 group.
        parameterBank.v0 = parameterBank.f2 | parameterBank.E1;
        parameterBank.d = parameterBank.d & ~parameterBank.Q;
        parameterBank.d = parameterBank.d ^ parameterBank.I1;
        parameterBank.B = parameterBank.d ^ parameterBank.B;
        parameterBank.O1 = parameterBank.O1 ^ parameterBank.B;
        // O1 holds ((C0 term) | u1) ^ B at this point. The updated v is read once more when j2 is
        // masked by ~D.
        parameterBank.v = parameterBank.O1 ^ parameterBank.v;
        // t & ~a uses a after the z1 bits were cleared from it. t is then masked with n1 and XORed
        // with B1 before it goes into y1 and then M.
        parameterBank.t = parameterBank.t & ~parameterBank.a;
        parameterBank.t = ~parameterBank.t & parameterBank.n1;
        parameterBank.t = parameterBank.t ^ parameterBank.B1;
        parameterBank.y1 = parameterBank.t ^ parameterBank.y1;
        // M is updated here, and most steps up to the update of z1 derive terms from it. M is
        // updated a second time in the n1 group, and no later step reads it.
        parameterBank.M = parameterBank.y1 ^ parameterBank.M;
        parameterBank.y1 = ~parameterBank.o0 & parameterBank.M;
        parameterBank.y1 = parameterBank.y1 ^ parameterBank.R;
        // t takes the y1 bits outside c0, and the next statement ORs c0 into y1. Swapping these
        // two statements would not change t, because ~c0 & (y1 | c0) equals ~c0 & y1.
        parameterBank.t = ~parameterBank.c0 & parameterBank.y1;
        parameterBank.y1 = parameterBank.y1 | parameterBank.c0;
        // B1 = M ^ b2 feeds O1 and h1 now, and q0 further on. It is replaced by (M & ~i2) ^ v1
        // only after that, and again by j0 | F once j0 is known.
        parameterBank.B1 = parameterBank.M ^ parameterBank.b2;
        parameterBank.O1 = ~parameterBank.c0 & parameterBank.B1;
        parameterBank.h1 = parameterBank.B1 ^ parameterBank.h1;
        parameterBank.B = parameterBank.v1 ^ parameterBank.M;
        parameterBank.B = parameterBank.B & ~parameterBank.c0;
        parameterBank.d = parameterBank.M & parameterBank.i2;
        parameterBank.d = parameterBank.d ^ parameterBank.R;
        // K0 ORs in M and XORs in r, giving the value U1 is built on. r is read here before it is
        // reassigned to q0 | M.
        parameterBank.K0 = parameterBank.K0 | parameterBank.M;
        parameterBank.K0 = parameterBank.K0 ^ parameterBank.r;
        parameterBank.N1 = parameterBank.N1 | parameterBank.M;
        parameterBank.N1 = parameterBank.N1 ^ parameterBank.a1;
        // The OR with C1 sets every C1 bit. N1 is later merged with the n0 term before reaching f0
        // and Z.
        parameterBank.N1 = parameterBank.N1 | parameterBank.C1;
        parameterBank.a1 = parameterBank.f0 ^ parameterBank.M;
        parameterBank.W0 = parameterBank.a1 ^ parameterBank.W0;
        parameterBank.a1 = ~parameterBank.i2 & parameterBank.M;
        parameterBank.a1 = parameterBank.a1 ^ parameterBank.b2;
        parameterBank.M0 = parameterBank.M0 | parameterBank.M;
        parameterBank.M0 = parameterBank.S0 ^ parameterBank.M0;
        parameterBank.r = parameterBank.q0 | parameterBank.M;
        parameterBank.r = parameterBank.r | parameterBank.C1;
        // I1 = M & R is kept for the f0 chain further down. k2 takes the bits of it that lie
        // outside c0.
        parameterBank.I1 = parameterBank.M & parameterBank.R;
        parameterBank.k2 = ~parameterBank.c0 & parameterBank.I1;
        parameterBank.M1 = parameterBank.M & parameterBank.E;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.E;
        parameterBank.O1 = parameterBank.O1 ^ parameterBank.M1;
        parameterBank.M1 = ~parameterBank.N0 & parameterBank.M;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.R;
        parameterBank.t = parameterBank.t ^ parameterBank.M1;
        parameterBank.t = parameterBank.t | parameterBank.y0;
        parameterBank.Q1 = parameterBank.Q1 & parameterBank.M;
        parameterBank.Q1 = parameterBank.Q1 ^ parameterBank.w1;
        // M1 runs through D1, O0, C1, j1, e0 and W0 and is then XORed into i1. D1 is read at its
        // entry value here and again when it is rebuilt, both times before it is reassigned.
        parameterBank.M1 = ~parameterBank.M & parameterBank.D1;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.O0;
        parameterBank.M1 = parameterBank.M1 & ~parameterBank.C1;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.j1;
        parameterBank.M1 = ~parameterBank.M1 & parameterBank.e0;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.W0;
        parameterBank.i1 = parameterBank.M1 ^ parameterBank.i1;
        // M1 is reused as M & E & ~c0. The d term is XORed into it before the N0 chain reads it.
        parameterBank.M1 = parameterBank.M & parameterBank.E;
        parameterBank.M1 = parameterBank.M1 & ~parameterBank.c0;
        parameterBank.W0 = ~parameterBank.E & parameterBank.M;
        parameterBank.W0 = parameterBank.R ^ parameterBank.W0;
        parameterBank.W0 = parameterBank.W0 & ~parameterBank.c0;
        parameterBank.W0 = parameterBank.W0 ^ parameterBank.a1;
        parameterBank.W0 = parameterBank.W0 & ~parameterBank.y0;
        parameterBank.W0 = parameterBank.d ^ parameterBank.W0;
        // The W0 chain collects the E, R, c0, a1, y0 and d terms and ends with an OR with U, so
        // every U bit is set in W0 before t is XORed in and the result goes into j.
        parameterBank.W0 = parameterBank.W0 | parameterBank.U;
        // d = M & w1 feeds r, which is then masked with e0 and later XORed into D. d is reassigned
        // on the statements right after.
        parameterBank.d = parameterBank.M & parameterBank.w1;
        parameterBank.r = parameterBank.d ^ parameterBank.r;
        parameterBank.r = parameterBank.r & parameterBank.e0;
        parameterBank.d = ~parameterBank.i2 & parameterBank.M;
        parameterBank.d = parameterBank.d ^ parameterBank.J1;
        // a1 = c0 | d has every c0 bit set. It is XORed with B1 only after B1 has been rebuilt
        // from i2, M and v1.
        parameterBank.a1 = parameterBank.c0 | parameterBank.d;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.d;
        parameterBank.U1 = parameterBank.U1 | parameterBank.M;
        parameterBank.U1 = parameterBank.U1 ^ parameterBank.J0;
        parameterBank.U1 = parameterBank.U1 & ~parameterBank.C1;
        parameterBank.U1 = parameterBank.K0 ^ parameterBank.U1;
        // K0 is reused as (i2 & M) ^ J1 and folded into B. J1 still holds its entry value here; it
        // is reassigned only once j0 is known.
        parameterBank.K0 = parameterBank.i2 & parameterBank.M;
        parameterBank.K0 = parameterBank.K0 ^ parameterBank.J1;
        parameterBank.B = parameterBank.K0 ^ parameterBank.B;
        parameterBank.B = parameterBank.B | parameterBank.y0;
        parameterBank.B = parameterBank.O1 ^ parameterBank.B;
        parameterBank.B = parameterBank.B | parameterBank.U;
        parameterBank.O1 = parameterBank.M & parameterBank.b2;
        parameterBank.O1 = parameterBank.O1 ^ parameterBank.J1;
        parameterBank.n0 = parameterBank.n0 & parameterBank.M;
        parameterBank.n0 = parameterBank.n0 ^ parameterBank.s0;
        parameterBank.N1 = parameterBank.n0 ^ parameterBank.N1;
        // n0 is reused as b2 ^ (M & ~J1) and then read by S1, k2 and N0. The earlier n0 value has
        // already gone into N1.
        parameterBank.n0 = ~parameterBank.J1 & parameterBank.M;
        parameterBank.n0 = parameterBank.b2 ^ parameterBank.n0;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.n0;
        parameterBank.k2 = parameterBank.n0 ^ parameterBank.k2;
        parameterBank.k2 = ~parameterBank.y0 & parameterBank.k2;
        parameterBank.f0 = parameterBank.f0 | parameterBank.M;
        parameterBank.f0 = parameterBank.f0 ^ parameterBank.s0;
        parameterBank.f0 = parameterBank.f0 | parameterBank.C1;
        // f0 ends as ((((f0 | M) ^ s0) | C1) ^ M0) & e0) ^ N1 and goes into Z. The M0 read here is
        // the value updated from S0 and M earlier.
        parameterBank.f0 = parameterBank.M0 ^ parameterBank.f0;
        parameterBank.f0 = parameterBank.f0 & parameterBank.e0;
        parameterBank.f0 = parameterBank.f0 ^ parameterBank.N1;
        parameterBank.Z = parameterBank.f0 ^ parameterBank.Z;
        parameterBank.f0 = parameterBank.E & parameterBank.M;
        parameterBank.f0 = parameterBank.N0 ^ parameterBank.f0;
        // N0 = c0 & ~f0 has to be taken before f0 is ORed with c0 a few statements on, or it would
        // always be zero. For example, with c0 = 12 and f0 = 10 it gives 4, but after the OR f0 is
        // 14 and ~14 & 12 is 0.
        parameterBank.N0 = ~parameterBank.f0 & parameterBank.c0;
        parameterBank.N0 = parameterBank.N0 ^ parameterBank.n0;
        parameterBank.N0 = parameterBank.N0 & ~parameterBank.y0;
        parameterBank.N0 = parameterBank.M1 ^ parameterBank.N0;
        parameterBank.N0 = parameterBank.N0 | parameterBank.U;
        parameterBank.f0 = parameterBank.f0 | parameterBank.c0;
        parameterBank.f0 = parameterBank.I1 ^ parameterBank.f0;
        parameterBank.f0 = parameterBank.f0 | parameterBank.y0;
        parameterBank.f0 = parameterBank.f0 ^ parameterBank.S1;
        parameterBank.f0 = parameterBank.f0 & ~parameterBank.U;
        parameterBank.S1 = ~parameterBank.o0 & parameterBank.M;
        parameterBank.S1 = parameterBank.S1 | parameterBank.c0;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.O1;
        parameterBank.t = parameterBank.S1 ^ parameterBank.t;
        parameterBank.W0 = parameterBank.t ^ parameterBank.W0;
        // j is updated, and the next statements pair it with E1 and l0. S1 and I1 both become E1 &
        // ~j, and M1 becomes j & ~E1, because j ^ (E1 & j) clears from j the bits it shares with
        // E1.
        parameterBank.j = parameterBank.W0 ^ parameterBank.j;
        parameterBank.W0 = parameterBank.j ^ parameterBank.E1;
        parameterBank.t = parameterBank.W0 & ~parameterBank.l0;
        parameterBank.S1 = ~parameterBank.j & parameterBank.E1;
        parameterBank.O1 = parameterBank.l0 & parameterBank.S1;
        parameterBank.I1 = ~parameterBank.j & parameterBank.E1;
        parameterBank.M1 = parameterBank.E1 & parameterBank.j;
        parameterBank.M1 = parameterBank.j ^ parameterBank.M1;
        parameterBank.t = parameterBank.M1 ^ parameterBank.t;
        // t keeps the L0 bits outside its value. It is XORed in much later with the l1 results on
        // the way to E.
        parameterBank.t = ~parameterBank.t & parameterBank.L0;
        parameterBank.D1 = ~parameterBank.D1 & parameterBank.M;
        parameterBank.D1 = parameterBank.w1 ^ parameterBank.D1;
        parameterBank.D1 = parameterBank.D1 | parameterBank.C1;
        parameterBank.D1 = parameterBank.Q1 ^ parameterBank.D1;
        parameterBank.D1 = ~parameterBank.D1 & parameterBank.e0;
        parameterBank.D1 = parameterBank.U1 ^ parameterBank.D1;
        // d0 is updated from the D1 chain. The group that follows pairs d0 with terms prepared
        // from F, l0 and N at the start, gates them with V and L0, and sends the results into H0,
        // I0, F2, k and u1.
        parameterBank.d0 = parameterBank.D1 ^ parameterBank.d0;
        // K1 still holds (N & F) ^ (F & l0) from the opening group, so this keeps only the d0 bits
        // of it.
        parameterBank.K1 = parameterBank.d0 & parameterBank.K1;
        parameterBank.K1 = parameterBank.K1 ^ parameterBank.X1;
        parameterBank.K1 = parameterBank.V & ~parameterBank.K1;
        // x2 still holds N & (F | ~l0) from the opening group. After the OR with d0 and the XOR
        // with X1, it is added into H0.
        parameterBank.x2 = parameterBank.x2 | parameterBank.d0;
        parameterBank.x2 = parameterBank.x2 ^ parameterBank.X1;
        parameterBank.H0 = parameterBank.x2 ^ parameterBank.H0;
        parameterBank.g0 = parameterBank.g0 & ~parameterBank.d0;
        parameterBank.g0 = parameterBank.g0 ^ parameterBank.R1;
        parameterBank.g0 = parameterBank.g0 & parameterBank.V;
        parameterBank.x2 = parameterBank.y2 & parameterBank.d0;
        parameterBank.x2 = parameterBank.x2 ^ parameterBank.e2;
        parameterBank.K1 = parameterBank.x2 ^ parameterBank.K1;
        parameterBank.K1 = ~parameterBank.K1 & parameterBank.L0;
        parameterBank.K1 = parameterBank.H0 ^ parameterBank.K1;
        // I0 absorbs K1, which holds H0 ^ (L0 bits outside the x2 and K1 terms). The new I0 later
        // gates the y-based terms.
        parameterBank.I0 = parameterBank.K1 ^ parameterBank.I0;
        parameterBank.K1 = parameterBank.d0 & parameterBank.R1;
        parameterBank.K1 = parameterBank.K1 ^ parameterBank.l0;
        parameterBank.F2 = ~parameterBank.F2 & parameterBank.d0;
        parameterBank.F2 = parameterBank.F2 ^ parameterBank.i;
        parameterBank.F2 = ~parameterBank.F2 & parameterBank.V;
        parameterBank.C2 = parameterBank.C2 & parameterBank.d0;
        parameterBank.C2 = parameterBank.C2 ^ parameterBank.A2;
        parameterBank.C2 = ~parameterBank.C2 & parameterBank.V;
        parameterBank.C2 = parameterBank.K1 ^ parameterBank.C2;
        parameterBank.K1 = parameterBank.B2 & parameterBank.d0;
        parameterBank.K1 = parameterBank.K1 ^ parameterBank.D2;
        parameterBank.K1 = parameterBank.K1 & parameterBank.V;
        parameterBank.D2 = parameterBank.d0 | parameterBank.l0;
        parameterBank.D2 = parameterBank.D2 ^ parameterBank.R0;
        parameterBank.A2 = ~parameterBank.R0 & parameterBank.d0;
        parameterBank.A2 = parameterBank.Z1 ^ parameterBank.A2;
        parameterBank.A2 = parameterBank.A2 & parameterBank.V;
        parameterBank.A2 = parameterBank.A2 ^ parameterBank.D2;
        parameterBank.E2 = parameterBank.E2 & ~parameterBank.d0;
        parameterBank.E2 = parameterBank.R1 ^ parameterBank.E2;
        parameterBank.y2 = ~parameterBank.y2 & parameterBank.d0;
        parameterBank.y2 = parameterBank.y2 ^ parameterBank.l0;
        parameterBank.F2 = parameterBank.y2 ^ parameterBank.F2;
        parameterBank.F2 = ~parameterBank.F2 & parameterBank.L0;
        parameterBank.F2 = parameterBank.A2 ^ parameterBank.F2;
        // F2 ends with e0 XORed in. It is paired with w after w is updated, and again with o after
        // o is updated.
        parameterBank.F2 = parameterBank.F2 ^ parameterBank.e0;
        parameterBank.w2 = ~parameterBank.w2 & parameterBank.d0;
        parameterBank.w2 = parameterBank.w2 ^ parameterBank.R0;
        parameterBank.g0 = parameterBank.w2 ^ parameterBank.g0;
        parameterBank.s = parameterBank.s & parameterBank.d0;
        parameterBank.s = parameterBank.s ^ parameterBank.W;
        parameterBank.K1 = parameterBank.s ^ parameterBank.K1;
        parameterBank.K1 = ~parameterBank.K1 & parameterBank.L0;
        parameterBank.K1 = parameterBank.C2 ^ parameterBank.K1;
        // k absorbs the combined C2 and s terms, which are gated by V and L0.
        parameterBank.k = parameterBank.K1 ^ parameterBank.k;
        parameterBank.B2 = parameterBank.d0 & parameterBank.B2;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.z2;
        parameterBank.B2 = ~parameterBank.B2 & parameterBank.V;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.E2;
        parameterBank.B2 = parameterBank.B2 & parameterBank.L0;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.g0;
        // u1 changes only here. Every earlier OR with u1 or mask by ~u1 used its entry value, and
        // the closing group reads this new value.
        parameterBank.u1 = parameterBank.B2 ^ parameterBank.u1;
        parameterBank.S0 = ~parameterBank.S0 & parameterBank.M;
        parameterBank.S0 = parameterBank.S0 ^ parameterBank.q0;
        parameterBank.S0 = parameterBank.S0 & ~parameterBank.C1;
        parameterBank.q0 = ~parameterBank.E & parameterBank.M;
        parameterBank.q0 = parameterBank.q0 ^ parameterBank.J1;
        parameterBank.q0 = parameterBank.q0 & parameterBank.c0;
        parameterBank.q0 = parameterBank.q0 ^ parameterBank.B1;
        // B1 is rebuilt as (M & ~i2) ^ v1 while v1 still holds its entry value; v1 is reassigned a
        // few statements later.
        parameterBank.B1 = ~parameterBank.i2 & parameterBank.M;
        parameterBank.B1 = parameterBank.B1 ^ parameterBank.v1;
        parameterBank.a1 = parameterBank.B1 ^ parameterBank.a1;
        parameterBank.k2 = parameterBank.a1 ^ parameterBank.k2;
        parameterBank.f0 = parameterBank.k2 ^ parameterBank.f0;
        // z1 is updated here. The n1 group later masks several terms with this new z1, while the
        // clearing of a at the start used its entry value.
        parameterBank.z1 = parameterBank.f0 ^ parameterBank.z1;
        parameterBank.v1 = parameterBank.M & parameterBank.v1;
        parameterBank.v1 = parameterBank.E ^ parameterBank.v1;
        parameterBank.v1 = parameterBank.v1 | parameterBank.c0;
        parameterBank.v1 = parameterBank.v1 ^ parameterBank.d;
        parameterBank.v1 = parameterBank.v1 & ~parameterBank.y0;
        parameterBank.v1 = parameterBank.v1 ^ parameterBank.q0;
        parameterBank.N0 = parameterBank.v1 ^ parameterBank.N0;
        // r1 absorbs the N0 chain. The derived N0 and v1 values are formed right after, from the
        // updated r1.
        parameterBank.r1 = parameterBank.N0 ^ parameterBank.r1;
        parameterBank.N0 = parameterBank.H | parameterBank.r1;
        parameterBank.v1 = ~parameterBank.r1 & parameterBank.Y1;
        // o0 was read at its entry value by the y1 and S1 steps above; only here is it replaced,
        // by M & ~o0 XORed with x1.
        parameterBank.o0 = parameterBank.M & ~parameterBank.o0;
        parameterBank.o0 = parameterBank.x1 ^ parameterBank.o0;
        parameterBank.y1 = parameterBank.o0 ^ parameterBank.y1;
        parameterBank.y1 = parameterBank.y1 | parameterBank.y0;
        parameterBank.y1 = parameterBank.y1 ^ parameterBank.h1;
        parameterBank.B = parameterBank.y1 ^ parameterBank.B;
        // j0 is updated, and the next statements derive its combinations with h, L, H1, A0, L1, F
        // and p. Several of them, such as y1, o0, W and D2, start from the same value j0 & h.
        parameterBank.j0 = parameterBank.B ^ parameterBank.j0;
        parameterBank.B = ~parameterBank.h & parameterBank.j0;
        parameterBank.y1 = parameterBank.j0 & parameterBank.h;
        parameterBank.y1 = parameterBank.y1 ^ parameterBank.L;
        parameterBank.h1 = parameterBank.j0 & parameterBank.H1;
        parameterBank.o0 = parameterBank.j0 & parameterBank.h;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.L1;
        parameterBank.x1 = ~parameterBank.j0 & parameterBank.F;
        parameterBank.q0 = ~parameterBank.p & parameterBank.j0;
        parameterBank.d = parameterBank.j0 & parameterBank.A0;
        parameterBank.d = parameterBank.d ^ parameterBank.H1;
        parameterBank.f0 = ~parameterBank.h & parameterBank.j0;
        parameterBank.f0 = parameterBank.f0 ^ parameterBank.H1;
        parameterBank.k2 = ~parameterBank.L & parameterBank.j0;
        parameterBank.k2 = parameterBank.k2 ^ parameterBank.L1;
        parameterBank.a1 = parameterBank.a0 ^ parameterBank.j0;
        parameterBank.B1 = parameterBank.j0 | parameterBank.F;
        // J1 = ~F & (j0 | F) reduces to j0 & ~F. For example, with j0 = 10 and F = 12: B1 = 14 and
        // J1 = 2, which equals 10 & 3.
        parameterBank.J1 = ~parameterBank.F & parameterBank.B1;
        parameterBank.B2 = parameterBank.p | parameterBank.B1;
        parameterBank.g0 = parameterBank.B1 & ~parameterBank.p;
        parameterBank.E2 = parameterBank.j0 & parameterBank.F;
        // E2 is j0 & F, so z2 becomes F & ~j0, the same value x1 was given above. K1 and C2 then
        // split it by p.
        parameterBank.z2 = ~parameterBank.E2 & parameterBank.F;
        parameterBank.K1 = ~parameterBank.p & parameterBank.z2;
        parameterBank.C2 = parameterBank.z2 | parameterBank.p;
        parameterBank.s = parameterBank.L1 ^ parameterBank.j0;
        parameterBank.W = parameterBank.j0 & parameterBank.h;
        parameterBank.w2 = parameterBank.j0 ^ parameterBank.F;
        parameterBank.R0 = ~parameterBank.H1 & parameterBank.j0;
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.h;
        parameterBank.a0 = ~parameterBank.a0 & parameterBank.j0;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.L;
        parameterBank.A2 = parameterBank.j0 & parameterBank.A0;
        parameterBank.A2 = parameterBank.A2 ^ parameterBank.h;
        parameterBank.y2 = ~parameterBank.F & parameterBank.j0;
        parameterBank.y2 = parameterBank.y2 & ~parameterBank.p;
        parameterBank.R1 = parameterBank.j0 & parameterBank.j2;
        parameterBank.R1 = parameterBank.R1 ^ parameterBank.H1;
        parameterBank.D2 = parameterBank.j0 & parameterBank.h;
        parameterBank.D2 = parameterBank.D2 ^ parameterBank.H1;
        // H1 is reused only after all its j0-based reads. Its new value, (M & ~E) ^ j1, feeds S0
        // and then r.
        parameterBank.H1 = ~parameterBank.E & parameterBank.M;
        parameterBank.H1 = parameterBank.H1 ^ parameterBank.j1;
        parameterBank.S0 = parameterBank.H1 ^ parameterBank.S0;
        parameterBank.r = parameterBank.S0 ^ parameterBank.r;
        // D is updated, and the next group splits several j0 terms by D, masks them with ~b0 and
        // T, and sends the results into c, d2, e and w.
        parameterBank.D = parameterBank.r ^ parameterBank.D;
        parameterBank.r = ~parameterBank.h & parameterBank.D;
        parameterBank.r = parameterBank.r ^ parameterBank.y1;
        parameterBank.A2 = ~parameterBank.D & parameterBank.A2;
        parameterBank.A2 = parameterBank.s ^ parameterBank.A2;
        parameterBank.s = ~parameterBank.D & parameterBank.h1;
        parameterBank.s = parameterBank.s ^ parameterBank.L;
        // The & ~b0 masks here and on L1, o0, A0 and a0 drop the b0 bits from those branches,
        // while the k2 branch instead ORs b0 in.
        parameterBank.s = parameterBank.s & ~parameterBank.b0;
        parameterBank.R1 = parameterBank.R1 & ~parameterBank.D;
        parameterBank.R1 = parameterBank.R1 ^ parameterBank.W;
        parameterBank.L1 = parameterBank.L1 | parameterBank.D;
        parameterBank.L1 = parameterBank.o0 ^ parameterBank.L1;
        parameterBank.L1 = parameterBank.L1 & ~parameterBank.b0;
        parameterBank.o0 = ~parameterBank.D & parameterBank.D2;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.A0;
        parameterBank.o0 = parameterBank.o0 & ~parameterBank.b0;
        parameterBank.A0 = ~parameterBank.D & parameterBank.j2;
        parameterBank.A0 = parameterBank.D2 ^ parameterBank.A0;
        parameterBank.A0 = parameterBank.A0 & ~parameterBank.b0;
        parameterBank.A0 = parameterBank.A0 ^ parameterBank.R1;
        parameterBank.A0 = ~parameterBank.A0 & parameterBank.T;
        parameterBank.R1 = ~parameterBank.h & parameterBank.D;
        parameterBank.R1 = parameterBank.R1 ^ parameterBank.j2;
        // d still holds (j0 & (L & ~h)) ^ (h & L) from the j0 group, and this keeps only its bits
        // outside D.
        parameterBank.j2 = parameterBank.d & ~parameterBank.D;
        parameterBank.j2 = parameterBank.a0 ^ parameterBank.j2;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.j2;
        parameterBank.o0 = ~parameterBank.o0 & parameterBank.T;
        parameterBank.j2 = parameterBank.v & ~parameterBank.D;
        parameterBank.a0 = parameterBank.D | parameterBank.a1;
        parameterBank.a0 = parameterBank.a0 & ~parameterBank.b0;
        parameterBank.k2 = parameterBank.k2 | parameterBank.D;
        parameterBank.k2 = parameterBank.f0 ^ parameterBank.k2;
        parameterBank.k2 = parameterBank.k2 | parameterBank.b0;
        parameterBank.k2 = parameterBank.r ^ parameterBank.k2;
        parameterBank.A0 = parameterBank.A0 ^ parameterBank.k2;
        // c absorbs the A0 branch gated by T, XORed with the k2 chain.
        parameterBank.c = parameterBank.A0 ^ parameterBank.c;
        parameterBank.A0 = parameterBank.D & parameterBank.B;
        parameterBank.A0 = parameterBank.A0 & ~parameterBank.b0;
        parameterBank.A0 = parameterBank.A0 ^ parameterBank.R1;
        parameterBank.A0 = ~parameterBank.A0 & parameterBank.T;
        parameterBank.R1 = parameterBank.R0 & ~parameterBank.D;
        parameterBank.R1 = parameterBank.y1 ^ parameterBank.R1;
        parameterBank.a0 = parameterBank.R1 ^ parameterBank.a0;
        parameterBank.o0 = parameterBank.a0 ^ parameterBank.o0;
        // d2 absorbs o0 after a0 and the R1 term have been merged into it. d2 is paired with G
        // once G is updated.
        parameterBank.d2 = parameterBank.o0 ^ parameterBank.d2;
        parameterBank.h1 = ~parameterBank.h1 & parameterBank.D;
        parameterBank.h1 = parameterBank.R0 ^ parameterBank.h1;
        parameterBank.s = parameterBank.h1 ^ parameterBank.s;
        parameterBank.a1 = ~parameterBank.a1 & parameterBank.D;
        parameterBank.a1 = parameterBank.y1 ^ parameterBank.a1;
        parameterBank.L1 = parameterBank.a1 ^ parameterBank.L1;
        parameterBank.L1 = ~parameterBank.L1 & parameterBank.T;
        parameterBank.L1 = parameterBank.s ^ parameterBank.L1;
        // e absorbs L1, which by now combines the a1 and s terms gated by T. e is split against Y
        // once Y is updated.
        parameterBank.e = parameterBank.L1 ^ parameterBank.e;
        parameterBank.B = parameterBank.D & parameterBank.B;
        parameterBank.B = parameterBank.d ^ parameterBank.B;
        parameterBank.B = parameterBank.B | parameterBank.b0;
        parameterBank.B = parameterBank.A2 ^ parameterBank.B;
        parameterBank.A0 = parameterBank.B ^ parameterBank.A0;
        // w is updated, and the next statements form every basic combination of F2 and w. A0 and d
        // both equal F2 | w, and s and a1 both equal F2 & w. For example, with F2 = 12 and w = 10:
        // A0 = 14, B = 6, A2 = 4, L1 = 2 and s = 8.
        parameterBank.w = parameterBank.A0 ^ parameterBank.w;
        parameterBank.A0 = parameterBank.F2 | parameterBank.w;
        parameterBank.B = parameterBank.F2 ^ parameterBank.w;
        parameterBank.A2 = ~parameterBank.w & parameterBank.F2;
        parameterBank.d = parameterBank.A2 | parameterBank.w;
        parameterBank.L1 = ~parameterBank.F2 & parameterBank.w;
        parameterBank.s = ~parameterBank.L1 & parameterBank.w;
        parameterBank.a1 = parameterBank.F2 & parameterBank.w;
        // t0 takes in a as it was after the z1 bits were cleared from it. The chain through k1,
        // n1, Q0 and Y0 ends in S.
        parameterBank.t0 = parameterBank.a ^ parameterBank.t0;
        parameterBank.k1 = parameterBank.t0 ^ parameterBank.k1;
        parameterBank.k1 = ~parameterBank.k1 & parameterBank.n1;
        parameterBank.k1 = parameterBank.k1 ^ parameterBank.Q0;
        parameterBank.Y0 = parameterBank.k1 ^ parameterBank.Y0;
        // S is updated, and the following group forms its combinations with C1, s1, e0, K and e1.
        // The results go into E0, g2, V0, X0, u0, h2 and a2, and finally into x.
        parameterBank.S = parameterBank.Y0 ^ parameterBank.S;
        parameterBank.Y0 = ~parameterBank.C1 & parameterBank.S;
        // k1 and the new Y0 both equal S & ~C1 & ~s1. They are changed separately afterwards.
        parameterBank.k1 = ~parameterBank.s1 & parameterBank.Y0;
        parameterBank.Y0 = parameterBank.Y0 & ~parameterBank.s1;
        parameterBank.Q0 = parameterBank.C1 | parameterBank.S;
        parameterBank.t0 = parameterBank.s1 | parameterBank.Q0;
        parameterBank.t0 = parameterBank.t0 ^ parameterBank.Q0;
        parameterBank.E0 = parameterBank.t0 ^ parameterBank.E0;
        parameterBank.E0 = parameterBank.E0 | parameterBank.K;
        parameterBank.t0 = ~parameterBank.C1 & parameterBank.Q0;
        parameterBank.t0 = parameterBank.t0 | parameterBank.s1;
        parameterBank.Y0 = parameterBank.Y0 ^ parameterBank.Q0;
        parameterBank.Y0 = ~parameterBank.Y0 & parameterBank.e0;
        parameterBank.Y0 = parameterBank.Y0 ^ parameterBank.C1;
        parameterBank.g2 = parameterBank.Y0 ^ parameterBank.g2;
        parameterBank.g2 = parameterBank.g2 | parameterBank.e1;
        parameterBank.Y0 = ~parameterBank.S & parameterBank.C1;
        parameterBank.V0 = parameterBank.V0 ^ parameterBank.Y0;
        parameterBank.V0 = parameterBank.V0 & parameterBank.e0;
        parameterBank.E0 = parameterBank.E0 ^ parameterBank.V0;
        parameterBank.E0 = parameterBank.E0 & ~parameterBank.e1;
        parameterBank.V0 = ~parameterBank.s1 & parameterBank.Y0;
        parameterBank.V0 = parameterBank.V0 & ~parameterBank.e0;
        parameterBank.V0 = parameterBank.V0 | parameterBank.K;
        parameterBank.Y0 = parameterBank.Y0 & ~parameterBank.s1;
        parameterBank.Y0 = parameterBank.Y0 ^ parameterBank.Q0;
        parameterBank.X0 = parameterBank.Y0 ^ parameterBank.X0;
        parameterBank.X0 = parameterBank.X0 | parameterBank.K;
        parameterBank.Y0 = parameterBank.S ^ parameterBank.C1;
        // a is reassigned to (s1 | (S ^ C1)) ^ Q0, with Q0 = C1 | S, so later reads of a see this
        // value rather than the z1-cleared one.
        parameterBank.a = parameterBank.s1 | parameterBank.Y0;
        parameterBank.a = parameterBank.a ^ parameterBank.Q0;
        parameterBank.y1 = ~parameterBank.a & parameterBank.e0;
        parameterBank.k1 = parameterBank.k1 ^ parameterBank.Y0;
        parameterBank.k1 = parameterBank.k1 | parameterBank.e0;
        parameterBank.h1 = parameterBank.S & parameterBank.C1;
        parameterBank.u0 = parameterBank.u0 ^ parameterBank.h1;
        parameterBank.u0 = parameterBank.u0 | parameterBank.K;
        parameterBank.R0 = ~parameterBank.s1 & parameterBank.h1;
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.Q0;
        parameterBank.R0 = parameterBank.R0 | parameterBank.K;
        // o0 = (s1 | h1) ^ h1 reduces to s1 & ~h1. For example, with s1 = 12 and h1 = 10 it is 14
        // ^ 10 = 4.
        parameterBank.o0 = parameterBank.s1 | parameterBank.h1;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.h1;
        parameterBank.h2 = parameterBank.h2 ^ parameterBank.o0;
        parameterBank.h2 = parameterBank.h2 | parameterBank.K;
        parameterBank.o0 = parameterBank.h1 & parameterBank.e0;
        parameterBank.a0 = parameterBank.s1 | parameterBank.h1;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.Y0;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.a0;
        parameterBank.V0 = parameterBank.o0 ^ parameterBank.V0;
        // h1 is S & C1, so o0 becomes C1 & ~S. Both a0 and R1 then start from s1 | o0.
        parameterBank.o0 = ~parameterBank.h1 & parameterBank.C1;
        parameterBank.a0 = parameterBank.s1 | parameterBank.o0;
        parameterBank.a0 = ~parameterBank.a0 & parameterBank.e0;
        parameterBank.R1 = parameterBank.s1 | parameterBank.o0;
        parameterBank.R1 = parameterBank.R1 ^ parameterBank.Q0;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.R1;
        parameterBank.R0 = parameterBank.a0 ^ parameterBank.R0;
        parameterBank.R0 = parameterBank.R0 & ~parameterBank.e1;
        parameterBank.t0 = parameterBank.o0 ^ parameterBank.t0;
        parameterBank.a2 = parameterBank.t0 ^ parameterBank.a2;
        parameterBank.u0 = parameterBank.a2 ^ parameterBank.u0;
        parameterBank.g2 = parameterBank.u0 ^ parameterBank.g2;
        // x is updated, and the next group pairs it with j0, B1, E2, w2, x1 and p. The results are
        // gated with h and N, and they end in G and, through J1 and the p terms, in c0.
        parameterBank.x = parameterBank.g2 ^ parameterBank.x;
        parameterBank.g2 = parameterBank.J1 ^ parameterBank.x;
        parameterBank.u0 = parameterBank.p | parameterBank.g2;
        // a2 = g2 ^ (g2 & p) reduces to g2 & ~p, where g2 = (j0 & ~F) ^ x. It is then masked with
        // h.
        parameterBank.a2 = parameterBank.g2 & parameterBank.p;
        parameterBank.a2 = parameterBank.g2 ^ parameterBank.a2;
        parameterBank.a2 = ~parameterBank.a2 & parameterBank.h;
        parameterBank.g2 = ~parameterBank.E2 & parameterBank.x;
        parameterBank.g2 = parameterBank.g2 ^ parameterBank.B1;
        parameterBank.q0 = parameterBank.g2 ^ parameterBank.q0;
        parameterBank.q0 = ~parameterBank.q0 & parameterBank.h;
        parameterBank.o0 = parameterBank.x & parameterBank.w2;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.B1;
        parameterBank.o0 = parameterBank.p | parameterBank.o0;
        parameterBank.a0 = ~parameterBank.B1 & parameterBank.x;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.x1;
        parameterBank.u0 = parameterBank.u0 ^ parameterBank.a0;
        parameterBank.u0 = ~parameterBank.u0 & parameterBank.h;
        parameterBank.a0 = parameterBank.x & parameterBank.j0;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.a0;
        parameterBank.u0 = parameterBank.o0 ^ parameterBank.u0;
        parameterBank.u0 = parameterBank.u0 & parameterBank.N;
        parameterBank.o0 = ~parameterBank.E2 & parameterBank.x;
        parameterBank.o0 = parameterBank.o0 ^ parameterBank.x1;
        parameterBank.y2 = parameterBank.o0 ^ parameterBank.y2;
        parameterBank.q0 = parameterBank.y2 ^ parameterBank.q0;
        parameterBank.q0 = parameterBank.q0 & parameterBank.N;
        parameterBank.y2 = parameterBank.x & parameterBank.j0;
        parameterBank.y2 = parameterBank.y2 ^ parameterBank.F;
        parameterBank.K1 = parameterBank.y2 ^ parameterBank.K1;
        parameterBank.K1 = parameterBank.K1 & parameterBank.h;
        parameterBank.y2 = ~parameterBank.B1 & parameterBank.x;
        parameterBank.y2 = parameterBank.J1 ^ parameterBank.y2;
        parameterBank.K1 = parameterBank.y2 ^ parameterBank.K1;
        parameterBank.K1 = ~parameterBank.K1 & parameterBank.N;
        parameterBank.w2 = ~parameterBank.w2 & parameterBank.x;
        parameterBank.w2 = parameterBank.w2 ^ parameterBank.E2;
        parameterBank.g0 = parameterBank.w2 ^ parameterBank.g0;
        parameterBank.w2 = parameterBank.x & parameterBank.B1;
        parameterBank.w2 = parameterBank.z2 ^ parameterBank.w2;
        parameterBank.C2 = parameterBank.C2 ^ parameterBank.w2;
        parameterBank.C2 = parameterBank.C2 & parameterBank.h;
        // F0 still holds p | F from the opening group. D0, which holds h & ~(p & F), is XORed with
        // it next, so both early values end up in K1.
        parameterBank.F0 = parameterBank.w2 ^ parameterBank.F0;
        parameterBank.D0 = parameterBank.F0 ^ parameterBank.D0;
        parameterBank.K1 = parameterBank.D0 ^ parameterBank.K1;
        parameterBank.K1 = parameterBank.K1 ^ parameterBank.s1;
        parameterBank.D0 = parameterBank.x & parameterBank.j0;
        parameterBank.D0 = parameterBank.D0 ^ parameterBank.j0;
        parameterBank.D0 = parameterBank.D0 & parameterBank.p;
        parameterBank.D0 = ~parameterBank.D0 & parameterBank.h;
        parameterBank.D0 = parameterBank.D0 ^ parameterBank.g0;
        parameterBank.g0 = ~parameterBank.B1 & parameterBank.x;
        parameterBank.g0 = parameterBank.B1 ^ parameterBank.g0;
        parameterBank.B2 = parameterBank.g0 ^ parameterBank.B2;
        parameterBank.B2 = parameterBank.h & parameterBank.B2;
        parameterBank.B2 = ~parameterBank.B2 & parameterBank.N;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.D0;
        // G is updated. B2, D0 and g0 all become G & ~d2, B1 becomes d2 & ~G, and F0 becomes G |
        // d2. For example, with G = 12 and d2 = 10: B2 = 4, B1 = 2 and F0 = 14.
        parameterBank.G = parameterBank.B2 ^ parameterBank.G;
        parameterBank.B2 = ~parameterBank.d2 & parameterBank.G;
        parameterBank.D0 = ~parameterBank.d2 & parameterBank.G;
        parameterBank.g0 = ~parameterBank.d2 & parameterBank.G;
        parameterBank.B1 = parameterBank.d2 | parameterBank.G;
        parameterBank.B1 = parameterBank.B1 ^ parameterBank.G;
        parameterBank.F0 = parameterBank.G | parameterBank.d2;
        parameterBank.w2 = parameterBank.x & ~parameterBank.j0;
        parameterBank.w2 = parameterBank.w2 ^ parameterBank.J1;
        parameterBank.J1 = parameterBank.w2 ^ parameterBank.p;
        parameterBank.C2 = parameterBank.C2 ^ parameterBank.J1;
        parameterBank.q0 = parameterBank.C2 ^ parameterBank.q0;
        // Y is updated and split against e. E2 ends as e & Y, because z2 is e & ~Y, and o0 ends as
        // Y | e. For example, with Y = 12 and e = 10: q0 = 14, C2 = 8, J1 = 6, z2 = 2, E2 = 8, y2
        // = 4 and o0 = 14.
        parameterBank.Y = parameterBank.q0 ^ parameterBank.Y;
        parameterBank.q0 = parameterBank.e | parameterBank.Y;
        parameterBank.C2 = parameterBank.Y & parameterBank.e;
        parameterBank.J1 = parameterBank.Y ^ parameterBank.e;
        parameterBank.z2 = ~parameterBank.Y & parameterBank.e;
        parameterBank.E2 = ~parameterBank.z2 & parameterBank.e;
        parameterBank.y2 = parameterBank.Y & ~parameterBank.e;
        parameterBank.o0 = parameterBank.y2 | parameterBank.e;
        parameterBank.w2 = parameterBank.w2 | parameterBank.p;
        parameterBank.w2 = parameterBank.w2 ^ parameterBank.g2;
        parameterBank.a2 = parameterBank.w2 ^ parameterBank.a2;
        parameterBank.u0 = parameterBank.a2 ^ parameterBank.u0;
        // c0 absorbs u0, which merges the J1, a2 and N-gated p terms.
        parameterBank.c0 = parameterBank.u0 ^ parameterBank.c0;
        parameterBank.t0 = parameterBank.t0 | parameterBank.e0;
        parameterBank.t0 = parameterBank.t0 ^ parameterBank.a;
        parameterBank.t0 = parameterBank.t0 & ~parameterBank.K;
        parameterBank.h1 = parameterBank.e0 | parameterBank.h1;
        parameterBank.h2 = parameterBank.h1 ^ parameterBank.h2;
        parameterBank.h2 = parameterBank.h2 | parameterBank.e1;
        parameterBank.h2 = parameterBank.h2 ^ parameterBank.V0;
        // n1 is updated, and the long group that follows combines it with E1, l, f2, P, z1 and i1.
        // Its results flow into Q, o, b1, K, M and y0.
        parameterBank.n1 = parameterBank.h2 ^ parameterBank.n1;
        parameterBank.h2 = ~parameterBank.E1 & parameterBank.n1;
        parameterBank.V0 = ~parameterBank.l & parameterBank.h2;
        parameterBank.V0 = parameterBank.V0 ^ parameterBank.n1;
        parameterBank.h1 = parameterBank.V0 | parameterBank.f2;
        parameterBank.h1 = parameterBank.h1 ^ parameterBank.n1;
        parameterBank.h1 = parameterBank.h1 | parameterBank.P;
        parameterBank.e0 = ~parameterBank.f2 & parameterBank.h2;
        parameterBank.a = parameterBank.h2 & ~parameterBank.f2;
        // b is read at its entry value inside c2, and only then is b overwritten with z1 & c2.
        parameterBank.c2 = ~parameterBank.c2 & parameterBank.n1;
        parameterBank.c2 = parameterBank.c2 ^ parameterBank.b;
        parameterBank.b = parameterBank.z1 & parameterBank.c2;
        parameterBank.u0 = parameterBank.p0 | parameterBank.n1;
        parameterBank.u0 = ~parameterBank.z1 & parameterBank.u0;
        parameterBank.u0 = parameterBank.c2 ^ parameterBank.u0;
        parameterBank.c2 = ~parameterBank.n1 & parameterBank.E1;
        parameterBank.a2 = parameterBank.c2 & ~parameterBank.l;
        parameterBank.w2 = ~parameterBank.f2 & parameterBank.a2;
        parameterBank.a2 = parameterBank.a2 | parameterBank.f2;
        parameterBank.A1 = parameterBank.A1 | parameterBank.n1;
        parameterBank.A1 = parameterBank.A1 ^ parameterBank.m0;
        parameterBank.b = parameterBank.A1 ^ parameterBank.b;
        parameterBank.A1 = parameterBank.n1 | parameterBank.E1;
        parameterBank.g2 = parameterBank.l | parameterBank.A1;
        parameterBank.x1 = parameterBank.f2 | parameterBank.A1;
        // x1 = (f2 | A1) ^ A1 reduces to f2 & ~A1, with A1 now n1 | E1.
        parameterBank.x1 = parameterBank.x1 ^ parameterBank.A1;
        parameterBank.a0 = ~parameterBank.l & parameterBank.A1;
        parameterBank.a0 = parameterBank.E1 ^ parameterBank.a0;
        parameterBank.a = parameterBank.a0 ^ parameterBank.a;
        parameterBank.a = parameterBank.a | parameterBank.P;
        parameterBank.a0 = ~parameterBank.l & parameterBank.A1;
        parameterBank.R1 = parameterBank.A1 & ~parameterBank.l;
        // Since A1 is n1 | E1, Q0 reduces to E1 & ~n1. It is read by k2 now and by i0 later.
        parameterBank.Q0 = ~parameterBank.n1 & parameterBank.A1;
        parameterBank.k2 = parameterBank.Q0 | parameterBank.l;
        parameterBank.k2 = parameterBank.k2 ^ parameterBank.h2;
        parameterBank.r = ~parameterBank.l & parameterBank.A1;
        parameterBank.r = parameterBank.r | parameterBank.f2;
        parameterBank.m2 = parameterBank.m2 & parameterBank.n1;
        parameterBank.m2 = ~parameterBank.m2 & parameterBank.z1;
        parameterBank.f0 = parameterBank.E1 & parameterBank.n1;
        parameterBank.D2 = ~parameterBank.l & parameterBank.f0;
        parameterBank.D2 = parameterBank.D2 ^ parameterBank.n1;
        parameterBank.W = parameterBank.f2 | parameterBank.D2;
        parameterBank.D2 = parameterBank.D2 & parameterBank.f2;
        parameterBank.D2 = parameterBank.D2 ^ parameterBank.n1;
        parameterBank.D2 = parameterBank.D2 | parameterBank.P;
        // f0 is E1 & n1, so S0 reduces to n1 & ~E1, the same value as h2.
        parameterBank.S0 = ~parameterBank.f0 & parameterBank.n1;
        parameterBank.H1 = parameterBank.l | parameterBank.S0;
        parameterBank.H1 = parameterBank.H1 ^ parameterBank.A1;
        parameterBank.a2 = parameterBank.a2 ^ parameterBank.H1;
        parameterBank.h1 = parameterBank.a2 ^ parameterBank.h1;
        parameterBank.R1 = parameterBank.S0 ^ parameterBank.R1;
        parameterBank.v0 = parameterBank.R1 ^ parameterBank.v0;
        parameterBank.v0 = parameterBank.v0 & ~parameterBank.P;
        parameterBank.v0 = parameterBank.v0 ^ parameterBank.x1;
        parameterBank.v0 = ~parameterBank.v0 & parameterBank.i1;
        parameterBank.w2 = parameterBank.w2 ^ parameterBank.f0;
        parameterBank.x1 = ~parameterBank.l & parameterBank.f0;
        parameterBank.x1 = parameterBank.x1 ^ parameterBank.c2;
        parameterBank.c2 = parameterBank.l | parameterBank.n1;
        parameterBank.c2 = parameterBank.A1 ^ parameterBank.c2;
        parameterBank.c2 = ~parameterBank.c2 & parameterBank.f2;
        parameterBank.c2 = parameterBank.c2 ^ parameterBank.n1;
        parameterBank.c2 = parameterBank.c2 & ~parameterBank.P;
        parameterBank.g &= ~parameterBank.n1;
        parameterBank.w0 = parameterBank.w0 & parameterBank.n1;
        parameterBank.w0 = parameterBank.w0 ^ parameterBank.U0;
        parameterBank.w0 = parameterBank.w0 & parameterBank.z1;
        parameterBank.w0 = parameterBank.w0 ^ parameterBank.u2;
        parameterBank.w0 = parameterBank.w0 | parameterBank.f2;
        parameterBank.w0 = parameterBank.w0 ^ parameterBank.b;
        // Q gets its second update here. w0 and b are built from it straight away, and the closing
        // group masks with this value.
        parameterBank.Q = parameterBank.w0 ^ parameterBank.Q;
        parameterBank.w0 = ~parameterBank.E2 & parameterBank.Q;
        parameterBank.w0 = parameterBank.w0 ^ parameterBank.Y;
        parameterBank.w0 = parameterBank.w0 | parameterBank.u1;
        parameterBank.b = parameterBank.Q & ~parameterBank.y2;
        parameterBank.u2 = parameterBank.E1 ^ parameterBank.n1;
        parameterBank.U0 = ~parameterBank.l & parameterBank.u2;
        parameterBank.U0 = parameterBank.U0 ^ parameterBank.f0;
        parameterBank.W = parameterBank.U0 ^ parameterBank.W;
        parameterBank.D2 = parameterBank.W ^ parameterBank.D2;
        parameterBank.g2 = parameterBank.g2 ^ parameterBank.u2;
        parameterBank.r = parameterBank.g2 ^ parameterBank.r;
        parameterBank.a = parameterBank.r ^ parameterBank.a;
        parameterBank.v0 = parameterBank.a ^ parameterBank.v0;
        // o is updated, and the following statements form its combinations with the F2 and w
        // values. d, A2 and a1 are each read here before their reassignment in this group, so
        // their order is fixed.
        parameterBank.o = parameterBank.v0 ^ parameterBank.o;
        parameterBank.v0 = parameterBank.o & parameterBank.F2;
        parameterBank.v0 = parameterBank.v0 ^ parameterBank.F2;
        parameterBank.a = parameterBank.A0 ^ parameterBank.o;
        parameterBank.r = parameterBank.o & parameterBank.F2;
        parameterBank.r = parameterBank.r ^ parameterBank.w;
        parameterBank.g2 = parameterBank.o & parameterBank.L1;
        parameterBank.W = ~parameterBank.F2 & parameterBank.o;
        parameterBank.W = parameterBank.W ^ parameterBank.F2;
        parameterBank.U0 = parameterBank.o & parameterBank.w;
        parameterBank.U0 = parameterBank.U0 ^ parameterBank.L1;
        parameterBank.f0 = parameterBank.o & parameterBank.A2;
        parameterBank.f0 = parameterBank.f0 ^ parameterBank.d;
        parameterBank.d = parameterBank.o & parameterBank.d;
        parameterBank.d = parameterBank.d ^ parameterBank.a1;
        parameterBank.A1 = ~parameterBank.B & parameterBank.o;
        parameterBank.A1 = parameterBank.L1 ^ parameterBank.A1;
        parameterBank.R1 = ~parameterBank.F2 & parameterBank.o;
        parameterBank.R1 = parameterBank.R1 ^ parameterBank.w;
        parameterBank.S0 = ~parameterBank.F2 & parameterBank.o;
        parameterBank.S0 = parameterBank.S0 ^ parameterBank.A2;
        parameterBank.a2 = parameterBank.o & parameterBank.B;
        parameterBank.a2 = parameterBank.a2 ^ parameterBank.B;
        parameterBank.H1 = ~parameterBank.A0 & parameterBank.o;
        parameterBank.H1 = parameterBank.H1 ^ parameterBank.a1;
        parameterBank.a1 = parameterBank.o & parameterBank.F2;
        parameterBank.a1 = parameterBank.a1 ^ parameterBank.A2;
        // A2 is reused as (u2 & ~l) ^ h2 only after its last read as F2 & ~w.
        parameterBank.A2 = ~parameterBank.l & parameterBank.u2;
        parameterBank.A2 = parameterBank.A2 ^ parameterBank.h2;
        parameterBank.e0 = parameterBank.A2 ^ parameterBank.e0;
        parameterBank.e0 = parameterBank.e0 & ~parameterBank.P;
        parameterBank.e0 = parameterBank.i1 & ~parameterBank.e0;
        parameterBank.A2 = parameterBank.f2 | parameterBank.u2;
        parameterBank.A2 = parameterBank.A2 ^ parameterBank.V0;
        parameterBank.A2 = parameterBank.A2 & ~parameterBank.P;
        parameterBank.A2 = parameterBank.w2 ^ parameterBank.A2;
        parameterBank.A2 = parameterBank.i1 & parameterBank.A2;
        parameterBank.A2 = parameterBank.h1 ^ parameterBank.A2;
        // b1 absorbs A2, which combines h1 with the i1-gated w2 and V0 terms.
        parameterBank.b1 = parameterBank.A2 ^ parameterBank.b1;
        parameterBank.a0 = parameterBank.u2 ^ parameterBank.a0;
        parameterBank.a0 = parameterBank.a0 | parameterBank.f2;
        parameterBank.a0 = parameterBank.a0 ^ parameterBank.k2;
        parameterBank.c2 = parameterBank.a0 ^ parameterBank.c2;
        parameterBank.e0 = parameterBank.c2 ^ parameterBank.e0;
        // K absorbs e0, which merges c2, the a0 chain and the i1 term.
        parameterBank.K = parameterBank.e0 ^ parameterBank.K;
        parameterBank.q2 = parameterBank.q2 & ~parameterBank.n1;
        parameterBank.P0 = parameterBank.P0 & parameterBank.n1;
        parameterBank.P0 = parameterBank.P0 & parameterBank.z1;
        parameterBank.p1 = ~parameterBank.p1 & parameterBank.n1;
        parameterBank.p1 = parameterBank.p1 ^ parameterBank.v2;
        parameterBank.p1 = parameterBank.p1 & parameterBank.z1;
        parameterBank.p1 = parameterBank.p1 ^ parameterBank.g;
        parameterBank.p1 = parameterBank.p1 | parameterBank.f2;
        parameterBank.r2 = parameterBank.r2 & parameterBank.n1;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.T0;
        parameterBank.r2 = parameterBank.r2 & parameterBank.z1;
        parameterBank.r2 = parameterBank.q2 ^ parameterBank.r2;
        parameterBank.r2 = parameterBank.r2 | parameterBank.f2;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.u0;
        // M takes its second and last update from the r2 chain, which is built from q2, T0, z1, f2
        // and u0.
        parameterBank.M = parameterBank.r2 ^ parameterBank.M;
        parameterBank.r2 = parameterBank.f2 | parameterBank.n1;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.x1;
        parameterBank.r2 = parameterBank.r2 | parameterBank.P;
        parameterBank.s2 = ~parameterBank.s2 & parameterBank.n1;
        parameterBank.s2 = parameterBank.s2 ^ parameterBank.i0;
        parameterBank.i0 = parameterBank.l | parameterBank.n1;
        parameterBank.i0 = parameterBank.i0 | parameterBank.f2;
        parameterBank.i0 = parameterBank.i0 ^ parameterBank.Q0;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.i0;
        parameterBank.r2 = ~parameterBank.r2 & parameterBank.i1;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.D2;
        // y0 is updated here. Every earlier mask or OR with y0 used its entry value. The next
        // statements form its combinations with G and d2: q2 = G & ~y0, v2 = y0 & ~G, and e0
        // starts from G | y0.
        parameterBank.y0 = parameterBank.r2 ^ parameterBank.y0;
        parameterBank.r2 = parameterBank.G | parameterBank.y0;
        parameterBank.D2 = parameterBank.d2 | parameterBank.r2;
        parameterBank.r2 = parameterBank.r2 | parameterBank.d2;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.y0;
        parameterBank.i0 = parameterBank.y0 ^ parameterBank.G;
        parameterBank.Q0 = parameterBank.d2 | parameterBank.i0;
        parameterBank.x1 = ~parameterBank.d2 & parameterBank.i0;
        parameterBank.u0 = parameterBank.i0 ^ parameterBank.d2;
        parameterBank.q2 = ~parameterBank.y0 & parameterBank.G;
        // G & ~q2 reduces to G & y0, because q2 is G & ~y0. T0 then ORs in d2 and XORs q2.
        parameterBank.T0 = ~parameterBank.q2 & parameterBank.G;
        parameterBank.T0 = parameterBank.T0 | parameterBank.d2;
        parameterBank.T0 = parameterBank.T0 ^ parameterBank.q2;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.q2;
        parameterBank.x1 = parameterBank.x1 ^ parameterBank.q2;
        parameterBank.g = parameterBank.y0 & parameterBank.G;
        parameterBank.g = parameterBank.g ^ parameterBank.d2;
        parameterBank.v2 = ~parameterBank.G & parameterBank.y0;
        parameterBank.e0 = parameterBank.G | parameterBank.v2;
        parameterBank.Q0 = parameterBank.Q0 ^ parameterBank.e0;
        parameterBank.e0 = ~parameterBank.d2 & parameterBank.e0;
        parameterBank.e0 = parameterBank.e0 ^ parameterBank.y0;
        parameterBank.c2 = parameterBank.d2 | parameterBank.v2;
        parameterBank.c2 = parameterBank.i0 ^ parameterBank.c2;
        parameterBank.i0 = ~parameterBank.d2 & parameterBank.v2;
        parameterBank.g0 = parameterBank.v2 ^ parameterBank.g0;
        parameterBank.p2 = ~parameterBank.p2 & parameterBank.n1;
        parameterBank.p2 = parameterBank.Y1 ^ parameterBank.p2;
        parameterBank.p2 = ~parameterBank.p2 & parameterBank.z1;
        parameterBank.p2 = parameterBank.p2 ^ parameterBank.s2;
        parameterBank.p1 = parameterBank.p2 ^ parameterBank.p1;
        // y is updated. The following statements mix it into the G, y0 and d2 combinations and
        // gate the results with I0, which holds the value set in the d0 group.
        parameterBank.y = parameterBank.p1 ^ parameterBank.y;
        parameterBank.r2 = ~parameterBank.y & parameterBank.r2;
        parameterBank.r2 = parameterBank.r2 ^ parameterBank.u0;
        parameterBank.p1 = parameterBank.B1 & parameterBank.y;
        parameterBank.p1 = parameterBank.p1 ^ parameterBank.F0;
        parameterBank.p1 = ~parameterBank.p1 & parameterBank.I0;
        parameterBank.e0 = parameterBank.e0 | parameterBank.y;
        parameterBank.D0 = ~parameterBank.D0 & parameterBank.y;
        parameterBank.D0 = parameterBank.D0 ^ parameterBank.Q0;
        parameterBank.B1 = parameterBank.B1 & parameterBank.y;
        parameterBank.B1 = parameterBank.B1 ^ parameterBank.D2;
        parameterBank.p1 = parameterBank.B1 ^ parameterBank.p1;
        // (~y & q2) ^ q2 reduces to q2 & y. For example, with q2 = 12 and y = 10 it is 4 ^ 12 = 8.
        parameterBank.B1 = ~parameterBank.y & parameterBank.q2;
        parameterBank.B1 = parameterBank.B1 ^ parameterBank.q2;
        parameterBank.B1 = ~parameterBank.B1 & parameterBank.I0;
        parameterBank.B1 = parameterBank.B1 ^ parameterBank.D0;
        parameterBank.c2 = ~parameterBank.c2 & parameterBank.y;
        parameterBank.c2 = parameterBank.c2 ^ parameterBank.u0;
        parameterBank.F0 = ~parameterBank.F0 & parameterBank.y;
        parameterBank.F0 = parameterBank.x1 ^ parameterBank.F0;
        parameterBank.F0 = ~parameterBank.F0 & parameterBank.I0;
        parameterBank.F0 = parameterBank.F0 ^ parameterBank.e0;
        parameterBank.q2 = ~parameterBank.q2 & parameterBank.y;
        parameterBank.q2 = parameterBank.q2 ^ parameterBank.y0;
        parameterBank.q2 = ~parameterBank.q2 & parameterBank.I0;
        parameterBank.q2 = parameterBank.q2 ^ parameterBank.r2;
        parameterBank.T0 = parameterBank.T0 ^ parameterBank.y;
        parameterBank.r2 = ~parameterBank.g & parameterBank.y;
        parameterBank.r2 = parameterBank.y0 ^ parameterBank.r2;
        parameterBank.r2 = parameterBank.r2 & parameterBank.I0;
        parameterBank.r2 = parameterBank.T0 ^ parameterBank.r2;
        parameterBank.g = parameterBank.y | parameterBank.g;
        parameterBank.g = parameterBank.u0 ^ parameterBank.g;
        parameterBank.g = ~parameterBank.g & parameterBank.I0;
        parameterBank.u0 = parameterBank.G | parameterBank.y;
        parameterBank.g0 = parameterBank.g0 & parameterBank.y;
        parameterBank.g0 = parameterBank.B2 ^ parameterBank.g0;
        parameterBank.g0 = ~parameterBank.g0 & parameterBank.I0;
        parameterBank.g0 = parameterBank.g0 ^ parameterBank.c2;
        parameterBank.c2 = ~parameterBank.G & parameterBank.y;
        parameterBank.i0 = parameterBank.i0 & parameterBank.y;
        parameterBank.i0 = parameterBank.i0 ^ parameterBank.G;
        parameterBank.g = parameterBank.g ^ parameterBank.i0;
        // i0 is reused as y & ~G, the same value c2 was given a few statements earlier.
        parameterBank.i0 = ~parameterBank.G & parameterBank.y;
        parameterBank.t2 = parameterBank.n1 & parameterBank.t2;
        parameterBank.t2 = parameterBank.t2 ^ parameterBank.G1;
        parameterBank.P0 = parameterBank.t2 ^ parameterBank.P0;
        parameterBank.P0 = parameterBank.P0 & ~parameterBank.f2;
        parameterBank.m0 = parameterBank.n1 & ~parameterBank.m0;
        parameterBank.m0 = parameterBank.m0 ^ parameterBank.l2;
        parameterBank.m2 = parameterBank.m0 ^ parameterBank.m2;
        parameterBank.P0 = parameterBank.P0 ^ parameterBank.m2;
        parameterBank.P0 = parameterBank.P0 ^ parameterBank.S;
        // s1 is rebuilt from S and Y0 only after all of its entry-value reads in the S and x
        // groups.
        parameterBank.s1 = ~parameterBank.s1 & parameterBank.S;
        parameterBank.s1 = parameterBank.s1 ^ parameterBank.Y0;
        parameterBank.k1 = parameterBank.s1 ^ parameterBank.k1;
        parameterBank.t0 = parameterBank.k1 ^ parameterBank.t0;
        parameterBank.R0 = parameterBank.t0 ^ parameterBank.R0;
        // l1 is updated, and the following group pairs it with j, E1 and l0. Terms are gated with
        // L0 and ~i1, and the results go into E, O, m and A.
        parameterBank.l1 = parameterBank.R0 ^ parameterBank.l1;
        parameterBank.R0 = parameterBank.j & ~parameterBank.l1;
        parameterBank.t0 = parameterBank.E1 & parameterBank.R0;
        parameterBank.k1 = parameterBank.l1 & parameterBank.j;
        parameterBank.Y0 = parameterBank.E1 & parameterBank.k1;
        parameterBank.Y0 = parameterBank.R0 ^ parameterBank.Y0;
        parameterBank.Y0 = parameterBank.Y0 | parameterBank.l0;
        parameterBank.R0 = parameterBank.j | parameterBank.l1;
        parameterBank.R0 = ~parameterBank.R0 & parameterBank.E1;
        parameterBank.R0 = parameterBank.R0 & parameterBank.l0;
        // W0 still holds j ^ E1 from the j group, so R0 ends as (E1 & l0 & ~(j | l1)) ^ (j ^ E1).
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.W0;
        parameterBank.W0 = ~parameterBank.j & parameterBank.l1;
        parameterBank.S = parameterBank.E1 & parameterBank.W0;
        parameterBank.S = parameterBank.S ^ parameterBank.W0;
        parameterBank.S = parameterBank.S & parameterBank.l0;
        parameterBank.t0 = parameterBank.t0 ^ parameterBank.W0;
        parameterBank.m2 = parameterBank.l0 | parameterBank.t0;
        parameterBank.t0 = parameterBank.t0 & parameterBank.l0;
        // W0 is l1 & ~j, so the OR with j gives l1 | j.
        parameterBank.W0 = parameterBank.W0 | parameterBank.j;
        parameterBank.m0 = parameterBank.E1 & parameterBank.W0;
        parameterBank.m0 = parameterBank.k1 ^ parameterBank.m0;
        parameterBank.t0 = parameterBank.t0 ^ parameterBank.m0;
        parameterBank.W0 = parameterBank.W0 ^ parameterBank.E1;
        parameterBank.W0 = parameterBank.W0 & parameterBank.l0;
        parameterBank.W0 = parameterBank.W0 ^ parameterBank.M1;
        parameterBank.W0 = ~parameterBank.W0 & parameterBank.L0;
        parameterBank.M1 = ~parameterBank.l0 & parameterBank.l1;
        parameterBank.M1 = parameterBank.M1 ^ parameterBank.S1;
        parameterBank.M1 = ~parameterBank.M1 & parameterBank.L0;
        parameterBank.M1 = parameterBank.t0 ^ parameterBank.M1;
        parameterBank.M1 = parameterBank.M1 & ~parameterBank.i1;
        parameterBank.t0 = parameterBank.l1 ^ parameterBank.j;
        parameterBank.O1 = parameterBank.O1 ^ parameterBank.t0;
        parameterBank.O1 = parameterBank.O1 & parameterBank.L0;
        parameterBank.O1 = parameterBank.R0 ^ parameterBank.O1;
        parameterBank.R0 = ~parameterBank.t0 & parameterBank.E1;
        parameterBank.R0 = parameterBank.j ^ parameterBank.R0;
        parameterBank.S1 = parameterBank.l0 | parameterBank.R0;
        parameterBank.R0 = parameterBank.R0 | parameterBank.l0;
        parameterBank.m0 = ~parameterBank.t0 & parameterBank.E1;
        parameterBank.m0 = parameterBank.m0 ^ parameterBank.l1;
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.m0;
        parameterBank.R0 = ~parameterBank.R0 & parameterBank.L0;
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.m2;
        parameterBank.R0 = parameterBank.R0 & ~parameterBank.i1;
        parameterBank.m2 = ~parameterBank.t0 & parameterBank.E1;
        parameterBank.m2 = parameterBank.m2 | parameterBank.l0;
        parameterBank.k1 = ~parameterBank.l1 & parameterBank.E1;
        parameterBank.k1 = parameterBank.k1 ^ parameterBank.t0;
        parameterBank.k1 = parameterBank.k1 ^ parameterBank.l0;
        // I1 still holds E1 & ~j. The XOR with l1 feeds Y0, t and then E.
        parameterBank.I1 = parameterBank.I1 ^ parameterBank.l1;
        parameterBank.Y0 = parameterBank.Y0 ^ parameterBank.I1;
        parameterBank.t = parameterBank.Y0 ^ parameterBank.t;
        parameterBank.R0 = parameterBank.t ^ parameterBank.R0;
        parameterBank.E = parameterBank.R0 ^ parameterBank.E;
        // r keeps its bits outside the updated E. Its last earlier change was in the n1 group.
        parameterBank.r = ~parameterBank.E & parameterBank.r;
        parameterBank.R0 = parameterBank.L0 & parameterBank.I1;
        parameterBank.R0 = parameterBank.R0 ^ parameterBank.k1;
        parameterBank.M1 = parameterBank.R0 ^ parameterBank.M1;
        // O is updated. The statements after it form its combinations with y and G, and t, Y0 and
        // B2 all start from the same O & ~y & ~G.
        parameterBank.O = parameterBank.M1 ^ parameterBank.O;
        parameterBank.M1 = parameterBank.O ^ parameterBank.y;
        parameterBank.R0 = parameterBank.G | parameterBank.O;
        parameterBank.R0 = parameterBank.M1 ^ parameterBank.R0;
        parameterBank.k1 = ~parameterBank.y & parameterBank.O;
        parameterBank.t = ~parameterBank.G & parameterBank.k1;
        parameterBank.Y0 = ~parameterBank.G & parameterBank.k1;
        // l2 = y | (O & ~y) reduces to y | O. t2 and G1 then clear the G bits from it.
        parameterBank.l2 = parameterBank.y | parameterBank.k1;
        parameterBank.t2 = ~parameterBank.G & parameterBank.l2;
        parameterBank.G1 = ~parameterBank.G & parameterBank.l2;
        parameterBank.G1 = parameterBank.G1 ^ parameterBank.y;
        parameterBank.i0 ^= parameterBank.k1;
        parameterBank.B2 = ~parameterBank.G & parameterBank.k1;
        parameterBank.B2 = parameterBank.B2 ^ parameterBank.y;
        parameterBank.T0 = parameterBank.O | parameterBank.y;
        parameterBank.u0 = parameterBank.T0 ^ parameterBank.u0;
        parameterBank.T0 = ~parameterBank.G & parameterBank.O;
        parameterBank.e0 = ~parameterBank.O & parameterBank.y;
        parameterBank.Y0 = parameterBank.e0 ^ parameterBank.Y0;
        // e0 is y & ~O, so x1 reduces to y & O. For example, with y = 12 and O = 10: e0 = 4 and x1
        // = 8.
        parameterBank.x1 = ~parameterBank.e0 & parameterBank.y;
        parameterBank.t2 = parameterBank.x1 ^ parameterBank.t2;
        parameterBank.D0 = parameterBank.G | parameterBank.x1;
        parameterBank.D0 = parameterBank.D0 ^ parameterBank.e0;
        parameterBank.D2 = ~parameterBank.G & parameterBank.e0;
        parameterBank.D2 = parameterBank.l2 ^ parameterBank.D2;
        parameterBank.l2 = parameterBank.e0 ^ parameterBank.G;
        // (O & ~G) ^ O reduces to O & G.
        parameterBank.Q0 = ~parameterBank.G & parameterBank.O;
        parameterBank.Q0 = parameterBank.Q0 ^ parameterBank.O;
        parameterBank.p2 = parameterBank.O & parameterBank.y;
        parameterBank.p2 = parameterBank.p2 & ~parameterBank.G;
        parameterBank.p2 = parameterBank.p2 ^ parameterBank.x1;
        parameterBank.S1 = parameterBank.I1 ^ parameterBank.S1;
        parameterBank.S1 = parameterBank.S1 & parameterBank.L0;
        parameterBank.m2 = parameterBank.I1 ^ parameterBank.m2;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.m2;
        parameterBank.S1 = parameterBank.S1 | parameterBank.i1;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.O1;
        // m absorbs S1 after S1 is ORed with i1 and XORed with O1.
        parameterBank.m = parameterBank.S1 ^ parameterBank.m;
        parameterBank.S1 = parameterBank.E1 & parameterBank.l1;
        parameterBank.S1 = parameterBank.t0 ^ parameterBank.S1;
        parameterBank.t0 = parameterBank.l0 & parameterBank.S1;
        parameterBank.t0 = parameterBank.t0 ^ parameterBank.I1;
        parameterBank.W0 = parameterBank.t0 ^ parameterBank.W0;
        parameterBank.S1 = parameterBank.l0 & ~parameterBank.S1;
        parameterBank.S1 = parameterBank.m0 ^ parameterBank.S1;
        parameterBank.S1 = parameterBank.S1 & parameterBank.L0;
        parameterBank.S1 = parameterBank.S ^ parameterBank.S1;
        parameterBank.S1 = parameterBank.S1 | parameterBank.i1;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.W0;
        // A is updated for the only time in this call. The closing group forms its combinations
        // with e, Y, y2, z2, J1 and E2, all products of the Y and e split. Many of these are
        // masked with Q at its second updated value and have their u1 bits cleared.
        parameterBank.A = parameterBank.S1 ^ parameterBank.A;
        parameterBank.S1 = parameterBank.A & parameterBank.e;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.e;
        // (A & e) ^ e reduces to e & ~A, so S1 becomes the Q bits outside e & ~A.
        parameterBank.S1 = ~parameterBank.S1 & parameterBank.Q;
        parameterBank.W0 = parameterBank.A & parameterBank.y2;
        parameterBank.W0 = parameterBank.W0 ^ parameterBank.e;
        // S and W0 both become Q & ~((A & y2) ^ e).
        parameterBank.S = ~parameterBank.W0 & parameterBank.Q;
        parameterBank.W0 = ~parameterBank.W0 & parameterBank.Q;
        parameterBank.m0 = parameterBank.e ^ parameterBank.A;
        parameterBank.m0 = ~parameterBank.m0 & parameterBank.Q;
        parameterBank.t0 = parameterBank.A & parameterBank.J1;
        parameterBank.t0 = parameterBank.J1 ^ parameterBank.t0;
        parameterBank.I1 = ~parameterBank.A & parameterBank.Q;
        parameterBank.O1 = parameterBank.A & parameterBank.e;
        parameterBank.O1 = parameterBank.O1 ^ parameterBank.E2;
        parameterBank.O1 = ~parameterBank.O1 & parameterBank.Q;
        parameterBank.m2 = ~parameterBank.y2 & parameterBank.A;
        parameterBank.m2 = parameterBank.m2 ^ parameterBank.z2;
        parameterBank.I1 = parameterBank.I1 ^ parameterBank.m2;
        parameterBank.S1 = parameterBank.S1 ^ parameterBank.m2;
        parameterBank.S1 = parameterBank.S1 & ~parameterBank.u1;
        parameterBank.m2 = ~parameterBank.e & parameterBank.A;
        parameterBank.m2 = parameterBank.m2 ^ parameterBank.z2;
        parameterBank.m2 = parameterBank.m2 & parameterBank.Q;
        parameterBank.x1 = parameterBank.A & parameterBank.z2;
        parameterBank.x1 = parameterBank.x1 ^ parameterBank.z2;
        parameterBank.s2 = ~parameterBank.z2 & parameterBank.A;
        parameterBank.s2 = parameterBank.s2 ^ parameterBank.Y;
        parameterBank.m0 = parameterBank.s2 ^ parameterBank.m0;
        parameterBank.m0 = parameterBank.m0 & ~parameterBank.u1;
        // q0 still holds e | Y, so this keeps A bits outside e, Y and Q. It then ORs in u1 and
        // XORs I1.
        parameterBank.q0 = ~parameterBank.q0 & parameterBank.A;
        parameterBank.q0 = parameterBank.q0 & ~parameterBank.Q;
        parameterBank.q0 = parameterBank.q0 | parameterBank.u1;
        parameterBank.q0 = parameterBank.q0 ^ parameterBank.I1;
        parameterBank.I1 = parameterBank.A & parameterBank.Y;
        parameterBank.I1 = parameterBank.I1 ^ parameterBank.E2;
        parameterBank.I1 = ~parameterBank.I1 & parameterBank.Q;
        parameterBank.s2 = parameterBank.e & parameterBank.A;
        parameterBank.s2 = ~parameterBank.s2 & parameterBank.Q;
        parameterBank.s2 = parameterBank.s2 ^ parameterBank.t0;
        parameterBank.s2 = parameterBank.s2 & ~parameterBank.u1;
        parameterBank.v2 = parameterBank.A & ~parameterBank.z2;
        parameterBank.v2 = parameterBank.e ^ parameterBank.v2;
        parameterBank.b = parameterBank.v2 ^ parameterBank.b;
        // w0 ends as b XORed with its value from the second Q update, ((~E2 & Q) ^ Y) | u1. b had
        // already absorbed Q & ~y2 and now absorbs (A & ~z2) ^ e.
        parameterBank.w0 = parameterBank.b ^ parameterBank.w0;
    }
}
