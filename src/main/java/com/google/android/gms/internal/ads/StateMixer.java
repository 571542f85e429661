/*
 * Applies one fixed round of bitwise logic to the integer words of a shared ParameterBank, as the
 * BlockTransform step for that bank, and ignores the byte arrays the interface passes in. Each
 * statement reads some bank fields and overwrites exactly one. Only AND, OR, XOR and NOT are used,
 * so every bit position of a result depends only on the same bit position of its inputs, and
 * neighbouring bits never mix. Some fields act as long-lived state that fresh values are folded
 * into by XOR, and others are reused as temporaries many times over, so the order of the
 * statements is part of the result. The bank is held by reference and changed in place, so any
 * other holder of the same bank sees the new values.
 */
package com.google.android.gms.internal.ads;

/**
 * Keeps no state of its own apart from the bank reference. Each call to transform reads and
 * rewrites fields of that bank, so two mixers built on one bank work on the same words. The
 * outcome of a call depends only on what earlier calls or other code left in the bank.
 */
final class StateMixer implements BlockTransform {
    /**
     * Set once by the constructor and never reassigned. A null bank is accepted here, but the
     * first field access in transform then throws NullPointerException.
     */
    private final ParameterBank state;

    /**
     * Stores the reference as given, so the mixer and whoever created the bank share the same
     * object and see each other's writes.
     */
    private StateMixer(ParameterBank parameterBank) {
        this.state = parameterBank;
    }

    /**
     * Runs the whole round as one straight pass with no loops or branches, so every call performs
     * the same sequence of field updates whatever the values are. Because neither argument is
     * used, null arrays and arrays of any length are accepted, and the only effect is on the bank.
     * Calls that share a bank must not overlap in time, because each step is an unsynchronized
     * read-modify-write of bank fields.
     */
    @Override
    public final void transform(byte[] block, byte[] key) {
        // Mixes the bank's words in place; the block and key arguments are not read.
        this.state.smallSlotP0 &= this.state.slotI ^ -1;
        this.state.smallSlotP0 ^= this.state.slotJ1;
        this.state.smallSlotP0 |= this.state.smallSlotB1;
        this.state.smallSlotP0 ^= this.state.smallSlotR0;
        // The chain just built in smallSlotP0 is folded into smallSlotM0, and that result is
        // folded into slotT. The form x = y ^ x keeps the old bits of x and toggles those set in
        // y: y = 0b0110 on x = 0b1010 gives 0b1100. This fold shape recurs throughout and is how
        // each freshly mixed value is merged into a field that keeps its state.
        this.state.smallSlotM0 = this.state.smallSlotP0 ^ this.state.smallSlotM0;
        this.state.slotT = this.state.smallSlotM0 ^ this.state.slotT;
        // A second chain of OR and XOR over four more fields is built in smallSlotK1. It is folded
        // into slotS0, masked by smallSlotK and XORed with slotL1, and the result is folded into
        // slotR. After that, slotR is only read for the rest of the pass.
        this.state.smallSlotK1 = this.state.smallSlotC | this.state.smallSlotK1;
        this.state.smallSlotK1 ^= this.state.slotQ0;
        this.state.smallSlotK1 |= this.state.slotI;
        this.state.smallSlotK1 ^= this.state.slotW1;
        this.state.slotS0 = this.state.smallSlotK1 ^ this.state.slotS0;
        this.state.slotS0 &= this.state.smallSlotK;
        this.state.slotS0 ^= this.state.slotL1;
        this.state.slotR = this.state.slotS0 ^ this.state.slotR;
        // smallSlotM1 is merged into slotA0, and that result into slotE. slotE then feeds most of
        // the chains in the first half, so both folds must come before any of those reads of
        // slotE.
        this.state.slotA0 = this.state.smallSlotM1 ^ this.state.slotA0;
        this.state.slotE = this.state.slotA0 ^ this.state.slotE;
        // slotA0 is reused from here on as a temporary holding the bits set in both slotE and
        // smallSlotA. Its previous folded value has already been passed into slotE, so nothing
        // this pass needs is lost.
        this.state.slotA0 = this.state.slotE & this.state.smallSlotA;
        // This step and the next split smallSlotK0 by the mask in slotA0. smallSlotM1 takes the K0
        // bits outside the mask, and slotS0 takes the bits inside it, so the two never overlap and
        // together OR back to K0. With K0 = 0b1110 and A0 = 0b0110, M1 is 0b1000 and S0 is 0b0110.
        this.state.smallSlotM1 = ~this.state.slotA0 & this.state.smallSlotK0;
        this.state.slotS0 = this.state.smallSlotK0 & this.state.slotA0;
        // slotL1 starts from the same K0 & A0 value just stored in slotS0. The separate copy lets
        // each field take its own chain below without disturbing the other.
        this.state.slotL1 = this.state.smallSlotK0 & this.state.slotA0;
        this.state.slotL1 = ~this.state.slotL1 & this.state.smallSlotC0;
        this.state.smallSlotK1 = this.state.smallSlotC0 & this.state.slotA0;
        // ~(E & A) & A reduces to A & ~E. With A = 0b1100 and E = 0b1010, slotA0 is 0b1000 and
        // slotW1 becomes 0b0100. The same value is rebuilt later as slotR1, directly from slotE
        // and smallSlotA.
        this.state.slotW1 = ~this.state.slotA0 & this.state.smallSlotA;
        // Three fields receive the identical value ~slotW1 & smallSlotK0, and slotW1 itself is
        // overwritten with that value last. Each copy then goes down a different chain. slotW1
        // must not change before the other three are computed, or their shared starting value
        // would be lost.
        this.state.slotQ0 = ~this.state.slotW1 & this.state.smallSlotK0;
        this.state.smallSlotM0 = ~this.state.slotW1 & this.state.smallSlotK0;
        this.state.smallSlotM0 ^= this.state.slotE;
        this.state.smallSlotP0 = ~this.state.slotW1 & this.state.smallSlotK0;
        this.state.smallSlotP0 ^= this.state.slotA0;
        this.state.smallSlotP0 |= this.state.smallSlotC0;
        this.state.slotW1 = ~this.state.slotW1 & this.state.smallSlotK0;
        // smallSlotR0 is reused as a temporary here, because its earlier value was already
        // consumed by smallSlotP0 at the start of the method.
        this.state.smallSlotR0 = this.state.slotE | this.state.smallSlotE2;
        this.state.smallSlotR0 ^= this.state.smallSlotH2;
        this.state.smallSlotR0 ^= this.state.slotM;
        // slotJ1 is rebuilt as smallSlotE1 limited to the bits clear in slotE and set in slotM,
        // that is E1 & ~E & M. It is then XORed with smallSlotH2, has the smallSlotG bits cleared,
        // and is combined with the smallSlotR0 value built just above. slotM is only read in this
        // method, so it works as a fixed gate on every chain that uses it.
        this.state.slotJ1 = this.state.smallSlotE1 & ~this.state.slotE;
        this.state.slotJ1 &= this.state.slotM;
        this.state.slotJ1 = this.state.smallSlotH2 ^ this.state.slotJ1;
        this.state.slotJ1 &= ~this.state.smallSlotG;
        this.state.slotJ1 ^= this.state.smallSlotR0;
        // smallSlotR0 is reset only after slotJ1 has absorbed its previous value. Reversing the
        // two steps would feed slotJ1 the new value instead.
        this.state.smallSlotR0 = ~this.state.slotE & this.state.smallSlotE2;
        this.state.smallSlotR0 ^= this.state.smallSlotH0;
        this.state.smallSlotR0 &= this.state.slotM;
        this.state.slotT0 = this.state.slotE | this.state.smallSlotA;
        // (~T0 & K0) and T0 share no set bits, so their XOR equals their OR, T0 | K0. The next
        // step keeps only the smallSlotC0 bits outside both. For example, T0 = 0b0011, K0 = 0b0101
        // and C0 = 0b1111 give an OR of 0b0111 and slotJ0 = 0b1000.
        this.state.slotJ0 = ~this.state.slotT0 & this.state.smallSlotK0;
        this.state.slotJ0 ^= this.state.slotT0;
        this.state.slotJ0 = ~this.state.slotJ0 & this.state.smallSlotC0;
        this.state.smallSlotH1 = this.state.smallSlotK0 & this.state.slotT0;
        this.state.smallSlotH1 ^= this.state.slotE;
        this.state.smallSlotK1 ^= this.state.smallSlotH1;
        this.state.smallSlotK1 |= this.state.slotM;
        this.state.smallSlotH1 = this.state.smallSlotC0 & this.state.smallSlotH1;
        this.state.smallSlotG2 = this.state.slotT0 | this.state.smallSlotC0;
        // slotT0 still holds E | A at this point. smallSlotM1, which holds the K0 bits outside E &
        // A, is toggled by it before slotT0 is reused for M1 ^ C0. Swapping these two steps would
        // toggle with the wrong value.
        this.state.smallSlotM1 = this.state.slotT0 ^ this.state.smallSlotM1;
        this.state.slotT0 = this.state.smallSlotM1 ^ this.state.smallSlotC0;
        // smallSlotS holds the bits of slotE that are not in smallSlotA, the mirror image of the A
        // & ~E value built earlier. Several of the following chains start from it before it is
        // itself reassigned.
        this.state.smallSlotS = ~this.state.smallSlotA & this.state.slotE;
        this.state.slotW1 ^= this.state.smallSlotS;
        this.state.slotW1 &= ~this.state.smallSlotC0;
        this.state.slotW1 ^= this.state.slotX1;
        // slotA1 briefly holds S ^ K0 so that smallSlotH1 can absorb it. It is then rebuilt from
        // scratch over the next three steps, so this first value reaches nothing else.
        this.state.slotA1 = this.state.smallSlotS ^ this.state.smallSlotK0;
        this.state.smallSlotH1 ^= this.state.slotA1;
        this.state.slotA1 = ~this.state.smallSlotC0 & this.state.smallSlotS;
        this.state.slotA1 = this.state.smallSlotM1 ^ this.state.slotA1;
        this.state.slotA1 |= this.state.slotM;
        this.state.slotS0 ^= this.state.smallSlotS;
        this.state.smallSlotM1 = this.state.smallSlotK0 & this.state.smallSlotS;
        this.state.smallSlotM1 ^= this.state.slotA0;
        this.state.smallSlotM1 = ~this.state.smallSlotM1 & this.state.smallSlotC0;
        this.state.smallSlotM1 = this.state.slotS0 ^ this.state.smallSlotM1;
        this.state.smallSlotM1 &= ~this.state.slotM;
        this.state.smallSlotM1 = this.state.slotT0 ^ this.state.smallSlotM1;
        this.state.smallSlotS = this.state.smallSlotK0 & this.state.smallSlotS;
        // slotT0 changes from E | A to E ^ A, the bits set in exactly one of the two. Every read
        // of slotT0 up to its next assignment sees this XOR, not the earlier OR.
        this.state.slotT0 = this.state.slotE ^ this.state.smallSlotA;
        this.state.smallSlotS ^= this.state.slotT0;
        this.state.smallSlotP0 = this.state.smallSlotS ^ this.state.smallSlotP0;
        this.state.smallSlotP0 &= ~this.state.slotM;
        this.state.slotS0 = this.state.smallSlotK0 & this.state.slotT0;
        this.state.slotS0 ^= this.state.slotA0;
        this.state.slotV0 = ~this.state.slotT0 & this.state.smallSlotK0;
        this.state.slotV0 = this.state.slotA0 ^ this.state.slotV0;
        // These two steps leave I0 & E, because I0 ^ (I0 & ~E) cancels the bits where E is clear.
        // With I0 = 0b1100 and E = 0b1010, the first step gives 0b0100 and the XOR gives 0b1000.
        // Later masking by slotM, smallSlotG and smallSlotO narrows it further.
        this.state.slotA0 = ~this.state.slotE & this.state.smallSlotI0;
        this.state.slotA0 = this.state.smallSlotI0 ^ this.state.slotA0;
        this.state.slotA0 &= this.state.slotM;
        this.state.slotA0 ^= this.state.slotE;
        this.state.slotA0 = ~this.state.smallSlotG & this.state.slotA0;
        this.state.slotA0 ^= this.state.slotE;
        this.state.slotA0 = ~this.state.slotA0 & this.state.smallSlotO;
        // slotR1 equals the A & ~E value first built in slotW1, because neither slotE nor
        // smallSlotA changes in between. It is computed again because slotW1 has since been
        // overwritten.
        this.state.slotR1 = ~this.state.slotE & this.state.smallSlotA;
        // slotO1 keeps the slotR1 bits that are also in smallSlotK0, and smallSlotO0 then keeps
        // the smallSlotC0 bits outside that set. Both are finished by XOR chains below before
        // being folded into smallSlotA1 and smallSlotR1.
        this.state.slotO1 = this.state.smallSlotK0 & this.state.slotR1;
        this.state.smallSlotO0 = ~this.state.slotO1 & this.state.smallSlotC0;
        this.state.smallSlotO0 = this.state.smallSlotM0 ^ this.state.smallSlotO0;
        this.state.smallSlotO0 |= this.state.slotM;
        this.state.smallSlotO0 = this.state.smallSlotH1 ^ this.state.smallSlotO0;
        this.state.slotO1 &= this.state.smallSlotC0;
        this.state.slotO1 ^= this.state.slotV0;
        this.state.slotV0 = this.state.smallSlotK0 & this.state.slotR1;
        this.state.slotV0 ^= this.state.slotT0;
        this.state.slotL1 = this.state.slotV0 ^ this.state.slotL1;
        this.state.slotL1 |= this.state.slotM;
        // (K0 & R1) ^ R1 leaves the R1 bits where smallSlotK0 is clear, R1 & ~K0. With R1 = 0b0110
        // and K0 = 0b0011, the AND is 0b0010 and the result is 0b0100.
        this.state.slotV0 = this.state.smallSlotK0 & this.state.slotR1;
        this.state.slotV0 ^= this.state.slotR1;
        this.state.slotV0 &= this.state.smallSlotC0;
        this.state.slotV0 ^= this.state.smallSlotS;
        this.state.slotA1 ^= this.state.slotV0;
        // slotU decides which bits of this chain survive into slotA1. slotU is only read in this
        // method, so the same gate applies to every chain that uses it.
        this.state.slotA1 &= this.state.slotU;
        this.state.slotA1 ^= this.state.smallSlotO0;
        // smallSlotR1 gets its long-lived update here. It is read straight away by smallSlotF2,
        // smallSlotY0 and slotA1, and later as a mask in the block built on slotZ, so moving this
        // fold would change all of those results.
        this.state.smallSlotR1 = this.state.slotA1 ^ this.state.smallSlotR1;
        this.state.smallSlotF2 |= this.state.smallSlotR1;
        this.state.smallSlotY0 &= ~this.state.smallSlotR1;
        this.state.slotA1 = this.state.smallSlotR1 | this.state.smallSlotB2;
        this.state.smallSlotO0 = this.state.smallSlotC0 & this.state.slotR1;
        this.state.smallSlotO0 ^= this.state.slotX1;
        this.state.smallSlotO0 &= ~this.state.slotM;
        this.state.smallSlotO0 ^= this.state.slotO1;
        this.state.smallSlotO0 = ~this.state.smallSlotO0 & this.state.slotU;
        this.state.smallSlotO0 ^= this.state.smallSlotM1;
        // The fold into smallSlotJ produces the value that drives the next block. Until slotS0 is
        // rebuilt, most temporaries come from smallSlotJ, slotE1, smallSlotL1 and slotL0.
        this.state.smallSlotJ = this.state.smallSlotO0 ^ this.state.smallSlotJ;
        // smallSlotO0 first holds J & E1 and is later replaced by J & ~E1. In between it must feed
        // smallSlotM1, slotO1 and slotH1, which is why those reads come before the reassignment.
        this.state.smallSlotO0 = this.state.smallSlotJ & this.state.slotE1;
        this.state.smallSlotM1 = ~this.state.smallSlotL1 & this.state.smallSlotO0;
        this.state.slotO1 = ~this.state.smallSlotL1 & this.state.smallSlotO0;
        this.state.slotH1 = this.state.smallSlotO0 ^ this.state.slotH1;
        this.state.smallSlotO0 = this.state.smallSlotJ & ~this.state.slotE1;
        this.state.slotX1 = ~this.state.smallSlotL1 & this.state.smallSlotO0;
        this.state.slotX1 ^= this.state.smallSlotO0;
        this.state.slotV0 = this.state.smallSlotO0 ^ this.state.smallSlotL1;
        this.state.smallSlotS = this.state.slotL0 & ~this.state.slotV0;
        this.state.slotT0 = this.state.slotL0 & this.state.slotV0;
        this.state.slotT0 ^= this.state.slotH1;
        this.state.smallSlotO0 &= this.state.slotL0;
        this.state.smallSlotO0 ^= this.state.slotX1;
        // slotX1 is overwritten with E1 ^ J only after smallSlotO0 has absorbed its previous
        // value. From here it serves as the XOR of the two driving fields.
        this.state.slotX1 = this.state.slotE1 ^ this.state.smallSlotJ;
        this.state.slotH1 = ~this.state.slotL0 & this.state.slotX1;
        this.state.slotV1 ^= this.state.slotX1;
        this.state.smallSlotH1 = this.state.slotL0 & this.state.slotV1;
        this.state.smallSlotM0 = ~this.state.slotV1 & this.state.slotL0;
        this.state.smallSlotM0 ^= this.state.smallSlotJ;
        // smallSlotW0 is E1 | J, so ~J & W0 is E1 & ~J. With E1 = 0b0110 and J = 0b0011, W0 is
        // 0b0111 and smallSlotU1 is 0b0100.
        this.state.smallSlotW0 = this.state.slotE1 | this.state.smallSlotJ;
        this.state.smallSlotU1 = ~this.state.smallSlotJ & this.state.smallSlotW0;
        this.state.slotN1 = this.state.slotL0 | this.state.smallSlotU1;
        this.state.slotN1 = this.state.slotV0 ^ this.state.slotN1;
        this.state.smallSlotI2 ^= this.state.smallSlotU1;
        this.state.smallSlotU1 = this.state.smallSlotI2 & this.state.slotL0;
        this.state.smallSlotU1 ^= this.state.smallSlotJ;
        this.state.smallSlotI2 &= this.state.slotL0;
        this.state.smallSlotM1 ^= this.state.smallSlotW0;
        this.state.smallSlotI2 ^= this.state.smallSlotM1;
        this.state.slotI0 ^= this.state.smallSlotW0;
        this.state.slotI0 &= ~this.state.slotL0;
        this.state.smallSlotM1 = ~this.state.smallSlotL1 & this.state.smallSlotJ;
        this.state.smallSlotM1 ^= this.state.slotE1;
        this.state.smallSlotM1 &= ~this.state.slotL0;
        this.state.smallSlotM1 = this.state.slotV1 ^ this.state.smallSlotM1;
        // slotV1 receives the same E1 & ~J value that smallSlotU1 held a few steps earlier. That
        // field has been changed since, so the value is computed again.
        this.state.slotV1 = this.state.slotE1 & ~this.state.smallSlotJ;
        this.state.slotO1 ^= this.state.slotV1;
        this.state.smallSlotS = this.state.slotO1 ^ this.state.smallSlotS;
        this.state.slotO1 = ~this.state.smallSlotL1 & this.state.slotV1;
        this.state.slotO1 ^= this.state.smallSlotW0;
        this.state.smallSlotH1 ^= this.state.slotO1;
        this.state.slotH1 ^= this.state.slotO1;
        this.state.slotV1 &= ~this.state.smallSlotL1;
        this.state.slotV1 ^= this.state.smallSlotJ;
        this.state.smallSlotC2 = this.state.slotV1 ^ this.state.smallSlotC2;
        this.state.slotV1 = this.state.smallSlotJ ^ this.state.smallSlotL1;
        this.state.slotV1 = this.state.slotL0 | this.state.slotV1;
        this.state.slotV1 ^= this.state.slotX1;
        // The block returns to the temporaries derived from slotE, such as slotR1, slotQ0 and
        // slotS0, to finish smallSlotP0 before slotS0 is rebuilt below.
        this.state.slotQ0 = this.state.slotR1 ^ this.state.slotQ0;
        this.state.slotQ0 &= this.state.smallSlotC0;
        this.state.slotQ0 ^= this.state.slotS0;
        this.state.smallSlotP0 = this.state.slotQ0 ^ this.state.smallSlotP0;
        this.state.slotQ0 = this.state.smallSlotW1 ^ this.state.slotE;
        this.state.slotQ0 &= ~this.state.slotM;
        this.state.slotQ0 = this.state.smallSlotW1 ^ this.state.slotQ0;
        this.state.slotQ0 |= this.state.smallSlotG;
        // smallSlotW1 is I0 & ~E. It is folded into smallSlotN0, then reused as the base of the
        // chain that ends in the new slotS0.
        this.state.smallSlotW1 = this.state.smallSlotI0 & ~this.state.slotE;
        this.state.smallSlotN0 ^= this.state.smallSlotW1;
        this.state.smallSlotN0 |= this.state.smallSlotG;
        this.state.slotS0 = this.state.smallSlotW1 & this.state.slotM;
        this.state.slotS0 ^= this.state.smallSlotH2;
        this.state.slotS0 |= this.state.smallSlotG;
        this.state.slotS0 = this.state.smallSlotW1 ^ this.state.slotS0;
        this.state.slotS0 &= this.state.smallSlotO;
        this.state.slotS0 ^= this.state.slotJ1;
        // slotS0 is finished by XOR with slotH and is then only read. It serves as the main mask
        // for the block that follows, so every use below sees this final value.
        this.state.slotS0 ^= this.state.slotH;
        this.state.smallSlotI2 &= ~this.state.slotS0;
        this.state.smallSlotI2 ^= this.state.slotH1;
        // slotP and slotS0 are combined four ways in this block: ~P & S0, P | S0, S0 & P and P ^
        // S0. With P = 0b1100 and S0 = 0b1010 these give 0b0010, 0b1110, 0b1000 and 0b0110.
        this.state.slotH1 = ~this.state.slotP & this.state.slotS0;
        this.state.slotJ1 = this.state.smallSlotF0 & this.state.slotH1;
        this.state.slotH1 ^= this.state.smallSlotF0;
        this.state.smallSlotN = this.state.slotH1 ^ this.state.smallSlotN;
        this.state.smallSlotC2 |= this.state.slotS0;
        this.state.slotH1 = this.state.slotP | this.state.slotS0;
        this.state.smallSlotW1 = ~this.state.slotH1 & this.state.smallSlotF0;
        this.state.smallSlotW1 ^= this.state.slotS0;
        this.state.smallSlotW1 &= this.state.smallSlotD;
        this.state.smallSlotH2 = this.state.smallSlotF0 & this.state.slotH1;
        this.state.slotR1 = ~this.state.slotH1 & this.state.smallSlotF0;
        this.state.slotX1 = ~this.state.slotR1 & this.state.smallSlotD;
        this.state.slotX1 ^= this.state.smallSlotY1;
        // smallSlotY1 is overwritten only after slotX1 has absorbed its previous value, and the
        // new value is the bits of slotH1 (P | S0) outside slotS0.
        this.state.smallSlotY1 = ~this.state.slotS0 & this.state.slotH1;
        this.state.slotO1 = this.state.slotH1 ^ this.state.smallSlotF0;
        this.state.smallSlotW0 = this.state.slotO1 | this.state.smallSlotD;
        this.state.slotB1 ^= this.state.slotH1;
        this.state.smallSlotW1 ^= this.state.slotB1;
        this.state.slotB1 = this.state.slotS0 & this.state.slotP;
        this.state.slotV0 = this.state.smallSlotD | this.state.slotB1;
        this.state.slotW0 = this.state.slotB1 ^ this.state.smallSlotF0;
        this.state.slotW0 ^= this.state.smallSlotD;
        this.state.slotI1 = ~this.state.slotB1 & this.state.slotS0;
        this.state.slotJ1 ^= this.state.slotI1;
        this.state.smallSlotU0 ^= this.state.slotI1;
        this.state.smallSlotU0 |= this.state.smallSlotD;
        this.state.smallSlotU0 ^= this.state.smallSlotF0;
        this.state.slotU1 ^= this.state.slotI1;
        this.state.slotI1 = ~this.state.slotU1 & this.state.smallSlotD;
        this.state.smallSlotC1 = this.state.slotP ^ this.state.slotS0;
        this.state.smallSlotH2 ^= this.state.smallSlotC1;
        this.state.smallSlotH2 |= this.state.smallSlotD;
        this.state.slotZ1 = this.state.smallSlotF0 & this.state.smallSlotC1;
        this.state.slotZ1 = this.state.slotB1 ^ this.state.slotZ1;
        this.state.slotZ1 &= ~this.state.smallSlotD;
        this.state.slotZ1 ^= this.state.slotU1;
        this.state.slotU1 = this.state.smallSlotF0 & this.state.smallSlotC1;
        this.state.slotU1 ^= this.state.smallSlotY1;
        this.state.slotU1 = ~this.state.slotU1 & this.state.smallSlotD;
        // smallSlotC1 holds P ^ S0 here. It is turned into the smallSlotF0 bits outside that XOR,
        // then XORed with slotH1, ORed with smallSlotD and XORed with slotR1, and each step
        // depends on the one before.
        this.state.smallSlotC1 = ~this.state.smallSlotC1 & this.state.smallSlotF0;
        this.state.smallSlotC1 = this.state.slotH1 ^ this.state.smallSlotC1;
        this.state.smallSlotC1 |= this.state.smallSlotD;
        this.state.smallSlotC1 ^= this.state.slotR1;
        // The fold into slotB0 uses the final slotS0. Its result is passed straight on to
        // smallSlotH2 and smallSlotX1.
        this.state.slotB0 = this.state.slotS0 ^ this.state.slotB0;
        this.state.smallSlotH2 = this.state.slotB0 ^ this.state.smallSlotH2;
        this.state.smallSlotX1 = this.state.slotB0 ^ this.state.smallSlotX1;
        this.state.smallSlotU1 |= this.state.slotS0;
        this.state.smallSlotU1 ^= this.state.smallSlotO0;
        this.state.smallSlotO0 = ~this.state.slotS0 & this.state.smallSlotD;
        this.state.smallSlotO0 ^= this.state.slotJ1;
        this.state.smallSlotS &= ~this.state.slotS0;
        this.state.smallSlotS ^= this.state.slotT0;
        this.state.smallSlotM0 &= ~this.state.slotS0;
        this.state.smallSlotM0 ^= this.state.slotV1;
        // (F0 & ~S0) ^ S0 equals F0 | S0, because the two parts never share a bit. For example, F0
        // = 0b0110 and S0 = 0b0011 give 0b0100 ^ 0b0011 = 0b0111.
        this.state.slotV1 = this.state.smallSlotF0 & ~this.state.slotS0;
        this.state.slotV1 ^= this.state.slotS0;
        this.state.slotU1 ^= this.state.slotV1;
        this.state.slotV1 = this.state.smallSlotD | this.state.slotV1;
        this.state.smallSlotH1 &= ~this.state.slotS0;
        this.state.smallSlotH1 ^= this.state.smallSlotM1;
        this.state.slotI0 = this.state.slotS0 | this.state.slotI0;
        this.state.slotI0 ^= this.state.slotN1;
        // A new block starts from slotE together with smallSlotX0, smallSlotH0, smallSlotE1 and
        // smallSlotE2. slotN1 is reused as a temporary and set twice.
        this.state.slotN1 = ~this.state.slotE & this.state.smallSlotX0;
        this.state.slotN1 ^= this.state.smallSlotH0;
        this.state.smallSlotH0 = this.state.slotN1 & this.state.slotM;
        this.state.smallSlotT0 = this.state.slotN1 ^ this.state.smallSlotT0;
        this.state.slotN1 = ~this.state.slotE & this.state.smallSlotE1;
        this.state.slotN1 ^= this.state.smallSlotE2;
        this.state.smallSlotH0 ^= this.state.slotN1;
        this.state.smallSlotH0 |= this.state.smallSlotG;
        this.state.smallSlotX0 &= ~this.state.slotE;
        this.state.smallSlotX0 ^= this.state.smallSlotE1;
        this.state.smallSlotX0 &= this.state.slotM;
        // smallSlotE2 is overwritten with K0 ^ E only after its earlier value has gone into
        // smallSlotR0, slotN1 and smallSlotH0. smallSlotK0 is folded later in the pass, so this
        // step uses the value K0 had before that fold.
        this.state.smallSlotE2 = this.state.smallSlotK0 ^ this.state.slotE;
        this.state.smallSlotG2 ^= this.state.smallSlotE2;
        this.state.slotL1 = this.state.smallSlotG2 ^ this.state.slotL1;
        this.state.slotJ0 = this.state.smallSlotE2 ^ this.state.slotJ0;
        this.state.smallSlotK1 = this.state.slotJ0 ^ this.state.smallSlotK1;
        this.state.smallSlotK1 = ~this.state.smallSlotK1 & this.state.slotU;
        this.state.smallSlotK1 ^= this.state.smallSlotP0;
        // The chain in smallSlotK1 is folded into smallSlotL. smallSlotK1 is then reused for E |
        // I0.
        this.state.smallSlotL = this.state.smallSlotK1 ^ this.state.smallSlotL;
        this.state.smallSlotK1 = this.state.slotE | this.state.smallSlotI0;
        this.state.smallSlotK1 ^= this.state.slotO0;
        this.state.smallSlotR0 ^= this.state.smallSlotK1;
        this.state.smallSlotX0 ^= this.state.smallSlotK1;
        this.state.smallSlotH0 = this.state.smallSlotX0 ^ this.state.smallSlotH0;
        // E | I0 is computed again for smallSlotX0, because smallSlotK1 has already been changed
        // by XOR. The two copies are XORed with different fields.
        this.state.smallSlotX0 = this.state.slotE | this.state.smallSlotI0;
        this.state.smallSlotX0 ^= this.state.smallSlotW;
        this.state.smallSlotX0 &= ~this.state.slotM;
        this.state.smallSlotX0 |= this.state.smallSlotG;
        this.state.smallSlotX0 ^= this.state.smallSlotR0;
        // smallSlotO acts as the final gate on this chain, so smallSlotX0 can only have bits set
        // where smallSlotO is set.
        this.state.smallSlotX0 = ~this.state.smallSlotX0 & this.state.smallSlotO;
        this.state.smallSlotR0 = this.state.slotE | this.state.smallSlotE1;
        this.state.smallSlotR0 &= this.state.slotM;
        this.state.smallSlotR0 ^= this.state.slotN1;
        this.state.slotQ0 = this.state.smallSlotR0 ^ this.state.slotQ0;
        this.state.slotA0 = this.state.slotQ0 ^ this.state.slotA0;
        // The fold into slotD starts a block driven by slotD and slotT, and slotA0 is set to their
        // XOR right afterwards.
        this.state.slotD = this.state.slotA0 ^ this.state.slotD;
        this.state.slotA0 = this.state.slotT ^ this.state.slotD;
        this.state.slotR0 |= this.state.slotD;
        this.state.slotR0 ^= this.state.smallSlotV0;
        this.state.smallSlotV0 = ~this.state.smallSlotR1 & this.state.slotR0;
        this.state.slotR0 = ~this.state.slotR0 & this.state.smallSlotR1;
        this.state.smallSlotJ1 &= ~this.state.slotD;
        this.state.smallSlotJ1 ^= this.state.smallSlotG1;
        this.state.smallSlotV0 ^= this.state.smallSlotJ1;
        // The fold into slotI uses smallSlotV0 just after it absorbs smallSlotJ1. slotT1 is
        // updated next from the companion value in slotR0.
        this.state.slotI = this.state.smallSlotV0 ^ this.state.slotI;
        this.state.slotR0 ^= this.state.smallSlotJ1;
        this.state.slotT1 = this.state.slotR0 ^ this.state.slotT1;
        this.state.slotP1 &= ~this.state.slotD;
        this.state.slotP1 ^= this.state.slotH0;
        this.state.slotH0 = ~this.state.smallSlotR1 & this.state.slotP1;
        this.state.slotP1 = ~this.state.slotP1 & this.state.smallSlotR1;
        // With T = 0b1100 and D = 0b1010: slotR0 = ~D & T = 0b0100, smallSlotG1 = T & D = 0b1000,
        // slotQ0 = ~G1 & D = 0b0010, slotN1 = (D | T) & ~D = 0b0100, the same as slotR0, and
        // slotP1 = ~T & D = 0b0010, the same as slotQ0.
        this.state.slotR0 = ~this.state.slotD & this.state.slotT;
        // smallSlotJ1 and smallSlotV0 get the same R0 & ~L value, and each copy is used separately
        // later.
        this.state.smallSlotJ1 = this.state.slotR0 & ~this.state.slotL;
        this.state.smallSlotV0 = this.state.slotR0 & ~this.state.slotL;
        this.state.smallSlotG1 = this.state.slotT & this.state.slotD;
        this.state.slotQ0 = ~this.state.smallSlotG1 & this.state.slotD;
        this.state.smallSlotR0 = this.state.slotL | this.state.slotQ0;
        this.state.slotN1 = this.state.slotD | this.state.slotT;
        this.state.slotN1 &= ~this.state.slotD;
        this.state.smallSlotD1 |= this.state.slotD;
        this.state.smallSlotD1 ^= this.state.smallSlotQ1;
        this.state.slotH0 ^= this.state.smallSlotD1;
        // The folds into smallSlotK0 and smallSlotA0 come only after the earlier chains have read
        // the previous smallSlotK0. The new values are not read again in this pass before the
        // round ends.
        this.state.smallSlotK0 = this.state.slotH0 ^ this.state.smallSlotK0;
        this.state.slotP1 = this.state.smallSlotD1 ^ this.state.slotP1;
        this.state.smallSlotA0 = this.state.slotP1 ^ this.state.smallSlotA0;
        this.state.slotP1 = ~this.state.slotT & this.state.slotD;
        this.state.smallSlotS1 ^= this.state.slotE;
        this.state.smallSlotQ0 = this.state.smallSlotS1 ^ this.state.smallSlotQ0;
        this.state.smallSlotQ0 &= ~this.state.slotM;
        this.state.smallSlotQ0 ^= this.state.slotW1;
        this.state.smallSlotQ0 &= this.state.slotU;
        this.state.smallSlotQ0 ^= this.state.slotL1;
        // The fold into smallSlotJ0 drives the next block, which combines it with smallSlotP,
        // smallSlotX and slotF. slotF is only read in this method.
        this.state.smallSlotJ0 = this.state.smallSlotQ0 ^ this.state.smallSlotJ0;
        this.state.smallSlotQ0 = this.state.slotF | this.state.smallSlotJ0;
        this.state.slotL1 = ~this.state.smallSlotJ0 & this.state.smallSlotP;
        this.state.slotW1 = ~this.state.smallSlotJ0 & this.state.smallSlotP;
        this.state.smallSlotS1 = this.state.smallSlotP & this.state.smallSlotJ0;
        this.state.smallSlotS1 = ~this.state.smallSlotS1 & this.state.slotF;
        this.state.slotD1 ^= this.state.smallSlotJ0;
        // smallSlotD1 is J0 & ~X, and smallSlotQ1 = ~D1 & J0 is the other part of J0, namely J0 &
        // X. With J0 = 0b1110 and X = 0b0110, D1 is 0b1000 and Q1 is 0b0110.
        this.state.smallSlotD1 = ~this.state.smallSlotX & this.state.smallSlotJ0;
        this.state.slotH0 = this.state.smallSlotP & this.state.smallSlotD1;
        this.state.smallSlotQ1 = ~this.state.smallSlotD1 & this.state.smallSlotJ0;
        this.state.smallSlotK1 = ~this.state.smallSlotQ1 & this.state.slotF;
        this.state.slotO0 = ~this.state.smallSlotD1 & this.state.smallSlotP;
        this.state.slotO0 ^= this.state.smallSlotD1;
        // smallSlotP0 gets J0 & X, the same bits as smallSlotQ1, as its own copy for the chains
        // that follow.
        this.state.smallSlotP0 = this.state.smallSlotJ0 & this.state.smallSlotX;
        this.state.slotJ0 = this.state.smallSlotP0 ^ this.state.smallSlotP;
        this.state.smallSlotQ0 ^= this.state.slotJ0;
        this.state.slotJ0 &= this.state.slotF;
        this.state.smallSlotE2 = this.state.smallSlotP & this.state.smallSlotJ0;
        this.state.smallSlotG2 = ~this.state.smallSlotJ0 & this.state.smallSlotP;
        this.state.smallSlotG2 &= this.state.slotF;
        this.state.smallSlotG2 = this.state.slotK1 ^ this.state.smallSlotG2;
        this.state.smallSlotG2 = ~this.state.smallSlotG2 & this.state.smallSlotH;
        // ~J0 & P and smallSlotD1 = J0 & ~X never overlap, so their XOR in slotK1 is effectively
        // their OR.
        this.state.slotK1 = ~this.state.smallSlotJ0 & this.state.smallSlotP;
        this.state.slotK1 ^= this.state.smallSlotD1;
        this.state.smallSlotD1 = this.state.smallSlotP & this.state.smallSlotJ0;
        this.state.smallSlotD1 ^= this.state.smallSlotP0;
        // smallSlotM1 gets D1 & F. The next two steps give slotT0 the same bits by another route,
        // because (~F & D1) ^ D1 removes the D1 bits where F is clear.
        this.state.smallSlotM1 = this.state.smallSlotD1 & this.state.slotF;
        this.state.slotT0 = ~this.state.slotF & this.state.smallSlotD1;
        this.state.slotT0 ^= this.state.smallSlotD1;
        this.state.slotT0 &= this.state.smallSlotH;
        this.state.slotT0 |= this.state.slotN;
        this.state.smallSlotD1 = this.state.smallSlotP & this.state.smallSlotJ0;
        this.state.slotJ1 = ~this.state.smallSlotJ0 & this.state.smallSlotP;
        this.state.slotJ1 ^= this.state.smallSlotP0;
        this.state.slotJ1 &= this.state.slotF;
        this.state.slotJ1 = this.state.slotD1 ^ this.state.slotJ1;
        this.state.slotJ1 &= this.state.smallSlotH;
        // slotD1 is overwritten with X ^ J0 only after slotJ1 has folded in its previous value.
        this.state.slotD1 = this.state.smallSlotX ^ this.state.smallSlotJ0;
        this.state.smallSlotD1 ^= this.state.slotD1;
        this.state.smallSlotD1 &= ~this.state.slotF;
        this.state.smallSlotD1 ^= this.state.slotK1;
        this.state.smallSlotP0 = ~this.state.slotD1 & this.state.smallSlotP;
        this.state.smallSlotP0 &= this.state.slotF;
        this.state.slotL1 ^= this.state.slotD1;
        this.state.smallSlotM1 ^= this.state.slotL1;
        this.state.smallSlotM1 &= this.state.smallSlotH;
        this.state.smallSlotM1 ^= this.state.smallSlotQ0;
        this.state.slotJ0 ^= this.state.slotD1;
        this.state.slotG1 = this.state.slotJ0 ^ this.state.slotG1;
        this.state.slotJ0 = ~this.state.smallSlotG1 & this.state.smallSlotJ0;
        // slotD1 is reset to the bits of smallSlotX where smallSlotJ0 is clear. The next several
        // values, including smallSlotQ0, slotW1 and slotK1, are built from it.
        this.state.slotD1 = ~this.state.smallSlotJ0 & this.state.smallSlotX;
        this.state.smallSlotQ0 = ~this.state.slotD1 & this.state.slotF;
        this.state.smallSlotQ0 = this.state.slotK1 ^ this.state.smallSlotQ0;
        this.state.smallSlotQ0 &= this.state.smallSlotH;
        this.state.slotW1 = this.state.slotD1 ^ this.state.slotW1;
        this.state.slotK1 = ~this.state.slotW1 & this.state.slotF;
        this.state.slotK1 = this.state.smallSlotQ1 ^ this.state.slotK1;
        this.state.smallSlotQ0 ^= this.state.slotK1;
        this.state.smallSlotQ0 &= ~this.state.slotN;
        this.state.smallSlotQ0 ^= this.state.smallSlotM1;
        // The fold into slotY sets the value that the later block built on slotA and smallSlotE
        // reads as its third input.
        this.state.slotY = this.state.smallSlotQ0 ^ this.state.slotY;
        this.state.slotW1 = ~this.state.slotW1 & this.state.slotF;
        this.state.slotW1 = this.state.slotO0 ^ this.state.slotW1;
        this.state.smallSlotG2 = this.state.slotW1 ^ this.state.smallSlotG2;
        this.state.slotW1 = this.state.slotD1 | this.state.smallSlotJ0;
        this.state.smallSlotE2 = this.state.slotW1 ^ this.state.smallSlotE2;
        this.state.smallSlotS1 = this.state.smallSlotE2 ^ this.state.smallSlotS1;
        this.state.smallSlotS1 &= this.state.smallSlotH;
        this.state.smallSlotS1 = this.state.smallSlotK1 ^ this.state.smallSlotS1;
        this.state.smallSlotS1 |= this.state.slotN;
        this.state.smallSlotS1 ^= this.state.slotG1;
        this.state.smallSlotS1 ^= this.state.slotC;
        this.state.slotH0 = this.state.slotW1 ^ this.state.slotH0;
        this.state.smallSlotP0 = this.state.slotH0 ^ this.state.smallSlotP0;
        this.state.slotJ1 = this.state.smallSlotP0 ^ this.state.slotJ1;
        this.state.slotJ1 &= ~this.state.slotN;
        this.state.slotJ1 = this.state.smallSlotG2 ^ this.state.slotJ1;
        // smallSlotC0 and then slotG receive the results of this block. slotG is later paired with
        // smallSlotQ, and smallSlotC0 is paired with smallSlotA.
        this.state.smallSlotC0 = this.state.slotJ1 ^ this.state.smallSlotC0;
        this.state.slotJ1 = this.state.smallSlotP & this.state.slotD1;
        this.state.slotJ1 ^= this.state.slotD1;
        this.state.slotJ1 = ~this.state.slotJ1 & this.state.smallSlotH;
        this.state.slotJ1 ^= this.state.smallSlotD1;
        this.state.slotT0 = this.state.slotJ1 ^ this.state.slotT0;
        this.state.slotG = this.state.slotT0 ^ this.state.slotG;
        this.state.smallSlotE1 &= ~this.state.slotE;
        this.state.smallSlotE1 ^= this.state.smallSlotI0;
        this.state.smallSlotE1 &= this.state.slotM;
        this.state.smallSlotE1 |= this.state.smallSlotG;
        this.state.smallSlotE1 ^= this.state.smallSlotT0;
        this.state.smallSlotX0 = this.state.smallSlotE1 ^ this.state.smallSlotX0;
        // The fold into smallSlotD0 is followed at once by the two masks it controls. slotW drops
        // the D0 bits and slotN0 keeps the D0 bits where it was clear.
        this.state.smallSlotD0 = this.state.smallSlotX0 ^ this.state.smallSlotD0;
        this.state.slotW &= ~this.state.smallSlotD0;
        this.state.slotN0 = ~this.state.slotN0 & this.state.smallSlotD0;
        this.state.smallSlotX0 = this.state.slotE | this.state.smallSlotI0;
        this.state.smallSlotX0 = ~this.state.smallSlotX0 & this.state.slotM;
        this.state.smallSlotN0 = this.state.smallSlotX0 ^ this.state.smallSlotN0;
        this.state.smallSlotN0 &= this.state.smallSlotO;
        this.state.smallSlotN0 ^= this.state.smallSlotH0;
        // The fold into slotZ starts a block that combines slotZ with smallSlotF, slotB and
        // smallSlotR1. It is also merged into slotM1 before that field is used below.
        this.state.slotZ = this.state.smallSlotN0 ^ this.state.slotZ;
        this.state.slotM1 ^= this.state.slotZ;
        this.state.smallSlotN0 = this.state.smallSlotF | this.state.slotZ;
        this.state.smallSlotH0 = this.state.slotB | this.state.smallSlotN0;
        this.state.smallSlotH0 |= this.state.smallSlotR1;
        this.state.smallSlotN0 |= this.state.slotB;
        // smallSlotX0 first holds the slotZ bits outside smallSlotF and later the smallSlotF bits
        // outside slotZ. Every read that needs the first meaning comes before the reassignment.
        this.state.smallSlotX0 = ~this.state.smallSlotF & this.state.slotZ;
        this.state.smallSlotE1 = ~this.state.slotB & this.state.smallSlotX0;
        this.state.smallSlotT0 = ~this.state.smallSlotR1 & this.state.smallSlotX0;
        this.state.slotT0 = this.state.smallSlotX0 ^ this.state.slotB;
        this.state.slotT0 ^= this.state.smallSlotR1;
        this.state.slotJ1 = ~this.state.smallSlotX0 & this.state.slotZ;
        this.state.smallSlotD1 = this.state.smallSlotR1 | this.state.slotJ1;
        this.state.smallSlotD1 ^= this.state.slotZ;
        this.state.slotD1 = this.state.slotJ1 ^ this.state.slotB;
        this.state.slotD1 &= ~this.state.smallSlotR1;
        this.state.slotD1 ^= this.state.smallSlotB2;
        this.state.smallSlotN0 ^= this.state.slotJ1;
        this.state.smallSlotN0 &= ~this.state.smallSlotR1;
        this.state.smallSlotN0 ^= this.state.slotZ;
        this.state.slotJ1 = ~this.state.slotB & this.state.smallSlotX0;
        this.state.smallSlotB2 = this.state.slotB | this.state.smallSlotX0;
        this.state.smallSlotY0 = this.state.smallSlotB2 ^ this.state.smallSlotY0;
        this.state.smallSlotB2 = ~this.state.slotB & this.state.slotZ;
        this.state.smallSlotG2 = this.state.slotZ & this.state.smallSlotF;
        this.state.smallSlotP0 = this.state.smallSlotF ^ this.state.slotZ;
        this.state.slotH0 = ~this.state.slotB & this.state.smallSlotP0;
        this.state.slotH0 = this.state.smallSlotG2 ^ this.state.slotH0;
        this.state.smallSlotF2 = this.state.slotH0 ^ this.state.smallSlotF2;
        this.state.slotH0 = ~this.state.slotB & this.state.smallSlotP0;
        this.state.slotH0 = this.state.smallSlotX0 ^ this.state.slotH0;
        this.state.smallSlotB2 = this.state.smallSlotP0 ^ this.state.smallSlotB2;
        this.state.smallSlotB2 |= this.state.smallSlotR1;
        this.state.smallSlotX0 = ~this.state.slotZ & this.state.smallSlotF;
        this.state.smallSlotG2 = this.state.slotB | this.state.smallSlotX0;
        this.state.smallSlotG2 ^= this.state.smallSlotP0;
        this.state.smallSlotB2 ^= this.state.smallSlotG2;
        this.state.smallSlotG2 = this.state.slotB | this.state.smallSlotX0;
        this.state.smallSlotG2 = this.state.smallSlotF ^ this.state.smallSlotG2;
        this.state.slotW1 = this.state.smallSlotR1 | this.state.smallSlotG2;
        this.state.smallSlotT0 = this.state.smallSlotG2 ^ this.state.smallSlotT0;
        // smallSlotX0 is F & ~Z at this point, so OR with slotZ gives F | Z. With F = 0b1100 and Z
        // = 0b1010, X0 is 0b0100 and smallSlotG2 is 0b1110.
        this.state.smallSlotG2 = this.state.smallSlotX0 | this.state.slotZ;
        // slotG1 is set to ~B & G2 three times while smallSlotG2 stays the same. Each copy is
        // consumed by a different chain before the next recomputation.
        this.state.slotG1 = ~this.state.slotB & this.state.smallSlotG2;
        this.state.slotA1 ^= this.state.slotG1;
        this.state.smallSlotH0 ^= this.state.slotG1;
        this.state.slotG1 = ~this.state.slotB & this.state.smallSlotG2;
        this.state.slotG1 = this.state.slotZ ^ this.state.slotG1;
        this.state.slotW1 = this.state.slotG1 ^ this.state.slotW1;
        this.state.slotG1 = ~this.state.slotB & this.state.smallSlotG2;
        this.state.slotG1 ^= this.state.smallSlotP0;
        this.state.slotG1 |= this.state.smallSlotR1;
        this.state.slotJ1 = this.state.smallSlotG2 ^ this.state.slotJ1;
        this.state.slotG1 ^= this.state.slotJ1;
        this.state.slotJ1 = ~this.state.slotB & this.state.smallSlotX0;
        this.state.slotJ1 ^= this.state.smallSlotP0;
        this.state.slotJ1 |= this.state.smallSlotR1;
        this.state.slotJ1 ^= this.state.slotM1;
        this.state.smallSlotE1 = this.state.smallSlotX0 ^ this.state.smallSlotE1;
        this.state.smallSlotE1 ^= this.state.smallSlotR1;
        // A new block begins from smallSlotR, smallSlotB and smallSlotZ and leads to the fold into
        // smallSlotM. The smallSlotZ step leaves only slotH bits where the new smallSlotB is clear
        // or smallSlotZ was set.
        this.state.smallSlotB = this.state.smallSlotR & ~this.state.smallSlotB;
        this.state.smallSlotZ = this.state.smallSlotB & ~this.state.smallSlotZ;
        this.state.smallSlotZ = ~this.state.smallSlotZ & this.state.slotH;
        this.state.slotC0 = this.state.smallSlotZ ^ this.state.slotC0;
        this.state.slotC0 |= this.state.smallSlotL0;
        this.state.slotC0 ^= this.state.slotZ0;
        // The fold into smallSlotM drives the following block together with smallSlotE,
        // smallSlotI1, slotQ1 and slotK.
        this.state.smallSlotM = this.state.slotC0 ^ this.state.smallSlotM;
        this.state.slotC0 = ~this.state.slotX0 & this.state.smallSlotM;
        this.state.slotC0 &= ~this.state.slotK;
        this.state.slotZ0 = this.state.smallSlotM & this.state.smallSlotE;
        this.state.slotZ0 ^= this.state.smallSlotU;
        this.state.smallSlotZ = this.state.smallSlotE ^ this.state.smallSlotM;
        this.state.slotH = ~this.state.smallSlotI1 & this.state.smallSlotM;
        this.state.slotH ^= this.state.smallSlotI1;
        this.state.slotH |= this.state.slotK;
        this.state.smallSlotB = this.state.smallSlotM & this.state.smallSlotE;
        this.state.smallSlotB ^= this.state.smallSlotS0;
        this.state.smallSlotS0 = ~this.state.slotQ1 & this.state.smallSlotM;
        this.state.smallSlotS0 ^= this.state.smallSlotI1;
        this.state.smallSlotR = this.state.smallSlotS0 | this.state.slotK;
        this.state.smallSlotR = this.state.smallSlotZ ^ this.state.smallSlotR;
        this.state.smallSlotS0 |= this.state.slotK;
        this.state.smallSlotS0 = this.state.smallSlotB ^ this.state.smallSlotS0;
        this.state.smallSlotS0 |= this.state.slotC;
        this.state.smallSlotB = ~this.state.smallSlotU & this.state.smallSlotM;
        this.state.smallSlotB ^= this.state.slotU0;
        this.state.slotH = this.state.smallSlotB ^ this.state.slotH;
        this.state.smallSlotA1 &= this.state.smallSlotM;
        this.state.smallSlotA1 |= this.state.slotK;
        this.state.smallSlotB = ~this.state.smallSlotE & this.state.smallSlotM;
        this.state.smallSlotB ^= this.state.slotQ1;
        this.state.smallSlotA1 = this.state.smallSlotB ^ this.state.smallSlotA1;
        this.state.smallSlotS0 = this.state.smallSlotA1 ^ this.state.smallSlotS0;
        this.state.smallSlotZ1 = ~this.state.smallSlotZ1 & this.state.smallSlotM;
        this.state.smallSlotZ1 = this.state.slotX0 ^ this.state.smallSlotZ1;
        this.state.slotC0 = this.state.smallSlotZ1 ^ this.state.slotC0;
        this.state.smallSlotZ1 = ~this.state.slotQ1 & this.state.smallSlotM;
        this.state.smallSlotZ1 &= ~this.state.slotK;
        this.state.smallSlotZ1 ^= this.state.slotZ0;
        this.state.smallSlotZ1 &= ~this.state.slotC;
        this.state.smallSlotZ1 ^= this.state.smallSlotR;
        this.state.slotQ1 = this.state.smallSlotM & this.state.slotQ1;
        this.state.slotQ1 ^= this.state.smallSlotI1;
        this.state.smallSlotZ0 = this.state.slotQ1 ^ this.state.smallSlotZ0;
        this.state.smallSlotZ0 = this.state.slotC | this.state.smallSlotZ0;
        this.state.smallSlotZ0 ^= this.state.slotH;
        this.state.slotH = ~this.state.smallSlotZ0 & this.state.smallSlotG0;
        this.state.slotH ^= this.state.smallSlotS0;
        this.state.smallSlotL0 = this.state.slotH ^ this.state.smallSlotL0;
        // slotH is F & ~L0, so ~slotH & F gives F & L0 in slotX0. With F = 0b1100 and L0 = 0b1010,
        // slotH is 0b0100 and slotX0 is 0b1000.
        this.state.slotH = ~this.state.smallSlotL0 & this.state.slotF;
        this.state.smallSlotI1 = ~this.state.slotH & this.state.slotN;
        this.state.smallSlotR = this.state.slotH ^ this.state.slotN;
        this.state.smallSlotR &= ~this.state.smallSlotD0;
        this.state.slotZ0 = this.state.slotN & this.state.slotH;
        this.state.slotZ0 &= ~this.state.smallSlotD0;
        this.state.slotZ0 ^= this.state.slotH;
        this.state.slotX0 = ~this.state.slotH & this.state.slotF;
        // (~X0 & N) and X0 never overlap, so smallSlotA1 becomes N | X0. The next step then reuses
        // slotX0 for the N bits outside it.
        this.state.smallSlotA1 = ~this.state.slotX0 & this.state.slotN;
        this.state.smallSlotA1 ^= this.state.slotX0;
        this.state.slotX0 = ~this.state.slotX0 & this.state.slotN;
        this.state.slotX0 |= this.state.smallSlotD0;
        this.state.smallSlotB = ~this.state.slotH & this.state.slotN;
        // slotU0 holds the bits where exactly one of smallSlotL0 and slotF is set. smallSlotZ,
        // slotM1 and smallSlotP0 are built from it before it is reassigned.
        this.state.slotU0 = this.state.smallSlotL0 ^ this.state.slotF;
        this.state.smallSlotZ = this.state.slotN & this.state.slotU0;
        this.state.smallSlotZ ^= this.state.slotH;
        this.state.slotM1 = this.state.slotN & this.state.slotU0;
        this.state.smallSlotP0 = this.state.slotU0 ^ this.state.slotN;
        this.state.smallSlotP0 = ~this.state.smallSlotD0 & this.state.smallSlotP0;
        this.state.smallSlotI1 ^= this.state.slotU0;
        this.state.slotX0 ^= this.state.smallSlotI1;
        this.state.slotU0 = ~this.state.slotU0 & this.state.slotN;
        this.state.slotU0 ^= this.state.slotH;
        this.state.slotW = this.state.slotU0 ^ this.state.slotW;
        this.state.slotW = ~this.state.slotW & this.state.slotV;
        this.state.slotU0 = this.state.smallSlotL0 & this.state.slotF;
        this.state.slotU0 &= this.state.slotN;
        this.state.slotU0 ^= this.state.slotF;
        this.state.slotU0 |= this.state.smallSlotD0;
        this.state.slotH = ~this.state.smallSlotL0 & this.state.slotN;
        this.state.slotU0 = this.state.slotH ^ this.state.slotU0;
        this.state.smallSlotU1 = ~this.state.smallSlotU1 & this.state.smallSlotL0;
        this.state.smallSlotU1 = this.state.smallSlotM0 ^ this.state.smallSlotU1;
        // smallSlotM gets a second fold in this pass, this time from the chain in smallSlotU1.
        this.state.smallSlotM = this.state.smallSlotU1 ^ this.state.smallSlotM;
        this.state.smallSlotI2 &= ~this.state.smallSlotL0;
        this.state.smallSlotI2 ^= this.state.slotI0;
        // slotE is updated only now, after every step above that read it for the first-half
        // chains. The reads that follow, such as E | I0, see the new value.
        this.state.slotE ^= this.state.smallSlotI2;
        this.state.smallSlotI2 = this.state.smallSlotL0 | this.state.slotF;
        this.state.smallSlotO1 ^= this.state.smallSlotI2;
        this.state.smallSlotU1 = ~this.state.smallSlotO1 & this.state.smallSlotD0;
        this.state.smallSlotU1 ^= this.state.smallSlotA1;
        this.state.smallSlotU1 = ~this.state.smallSlotU1 & this.state.slotV;
        this.state.smallSlotO1 |= this.state.smallSlotD0;
        this.state.smallSlotM0 = ~this.state.smallSlotI2 & this.state.smallSlotD0;
        this.state.smallSlotM0 = this.state.smallSlotI1 ^ this.state.smallSlotM0;
        this.state.smallSlotM0 &= this.state.slotV;
        this.state.smallSlotI1 = this.state.slotN & this.state.smallSlotL0;
        this.state.smallSlotH1 = ~this.state.smallSlotH1 & this.state.smallSlotL0;
        this.state.smallSlotH1 ^= this.state.slotI0;
        // The fold into slotA is followed by its pairings with slotI. With I = 0b1100 and A =
        // 0b1010: slotI0 = 0b0110, slotH = 0b1000, smallSlotG2 = 0b0100, smallSlotK1 = G2 | A =
        // 0b1110, smallSlotE2 = 0b0010 and slotO0 = 0b1110.
        this.state.slotA = this.state.smallSlotH1 ^ this.state.slotA;
        this.state.smallSlotH1 = this.state.slotY & this.state.slotA;
        this.state.slotI0 = this.state.slotI ^ this.state.slotA;
        this.state.slotH = this.state.slotI & this.state.slotA;
        this.state.smallSlotG2 = ~this.state.slotA & this.state.slotI;
        this.state.smallSlotK1 = this.state.smallSlotG2 | this.state.slotA;
        this.state.smallSlotE2 = ~this.state.slotI & this.state.slotA;
        this.state.slotO0 = this.state.slotA | this.state.slotI;
        this.state.smallSlotQ0 = ~this.state.smallSlotL0 & this.state.slotN;
        this.state.smallSlotQ0 ^= this.state.smallSlotL0;
        this.state.smallSlotM1 = ~this.state.smallSlotD0 & this.state.smallSlotQ0;
        this.state.smallSlotC2 &= this.state.smallSlotL0;
        this.state.smallSlotC2 = this.state.smallSlotS ^ this.state.smallSlotC2;
        this.state.slotO = this.state.smallSlotC2 ^ this.state.slotO;
        this.state.smallSlotT1 ^= this.state.smallSlotL0;
        this.state.slotN0 ^= this.state.smallSlotT1;
        this.state.smallSlotP0 ^= this.state.smallSlotT1;
        this.state.smallSlotP0 &= this.state.slotV;
        this.state.smallSlotP0 ^= this.state.slotN0;
        // slotN0 is L0 & ~F. Later, F | N0 reduces to F | L0, the same bits placed in smallSlotI2
        // earlier, because neither smallSlotL0 nor slotF changes in between.
        this.state.slotN0 = this.state.smallSlotL0 & ~this.state.slotF;
        this.state.slotM1 ^= this.state.slotN0;
        this.state.smallSlotR = this.state.slotM1 ^ this.state.smallSlotR;
        this.state.slotW ^= this.state.smallSlotR;
        this.state.smallSlotV1 ^= this.state.slotN0;
        this.state.smallSlotV1 &= ~this.state.smallSlotD0;
        this.state.smallSlotV1 = this.state.smallSlotZ ^ this.state.smallSlotV1;
        this.state.smallSlotV1 &= this.state.slotV;
        this.state.smallSlotV1 = this.state.slotZ0 ^ this.state.smallSlotV1;
        this.state.smallSlotV1 |= this.state.slotL0;
        this.state.smallSlotI1 = this.state.slotN0 ^ this.state.smallSlotI1;
        this.state.smallSlotI1 = ~this.state.smallSlotI1 & this.state.slotV;
        this.state.smallSlotI1 = this.state.slotX0 ^ this.state.smallSlotI1;
        this.state.smallSlotV1 ^= this.state.smallSlotI1;
        // The fold into smallSlotI uses the chain built in smallSlotV1. smallSlotV1 is then reused
        // for a new value.
        this.state.smallSlotI = this.state.smallSlotV1 ^ this.state.smallSlotI;
        this.state.smallSlotV1 = this.state.slotN & this.state.slotN0;
        this.state.smallSlotV1 ^= this.state.slotN0;
        this.state.smallSlotV1 &= ~this.state.smallSlotD0;
        this.state.smallSlotV1 ^= this.state.smallSlotI2;
        this.state.smallSlotU1 = this.state.smallSlotV1 ^ this.state.smallSlotU1;
        this.state.smallSlotU1 &= ~this.state.slotL0;
        this.state.smallSlotU1 = this.state.slotW ^ this.state.smallSlotU1;
        this.state.smallSlotU1 ^= this.state.smallSlotG0;
        this.state.smallSlotB = this.state.slotN0 ^ this.state.smallSlotB;
        this.state.smallSlotM1 = this.state.smallSlotB ^ this.state.smallSlotM1;
        this.state.smallSlotM0 = this.state.smallSlotM1 ^ this.state.smallSlotM0;
        this.state.slotN0 = this.state.slotF | this.state.slotN0;
        this.state.smallSlotM1 = this.state.slotN0 ^ this.state.slotN;
        this.state.smallSlotM1 &= ~this.state.smallSlotD0;
        this.state.smallSlotM1 = this.state.smallSlotQ0 ^ this.state.smallSlotM1;
        this.state.smallSlotM1 = ~this.state.smallSlotM1 & this.state.slotV;
        this.state.smallSlotM1 = this.state.slotU0 ^ this.state.smallSlotM1;
        this.state.smallSlotM1 |= this.state.slotL0;
        this.state.smallSlotM1 = this.state.smallSlotP0 ^ this.state.smallSlotM1;
        // After the fold into smallSlotI0, the steps that follow pair it with slotE. smallSlotM1 =
        // (E | I0) ^ I0 = E & ~I0, and smallSlotP0, smallSlotQ0 and slotW each get I0 & ~E, while
        // smallSlotB gets E | I0.
        this.state.smallSlotI0 = this.state.smallSlotM1 ^ this.state.smallSlotI0;
        this.state.smallSlotM1 = this.state.slotE | this.state.smallSlotI0;
        this.state.smallSlotM1 ^= this.state.smallSlotI0;
        this.state.smallSlotP0 = ~this.state.slotE & this.state.smallSlotI0;
        this.state.slotU0 = ~this.state.smallSlotS1 & this.state.smallSlotI0;
        this.state.smallSlotQ0 = ~this.state.slotE & this.state.smallSlotI0;
        this.state.smallSlotB = this.state.slotE | this.state.smallSlotI0;
        this.state.slotW = this.state.smallSlotI0 & ~this.state.slotE;
        this.state.slotN0 &= this.state.slotN;
        this.state.slotN0 ^= this.state.smallSlotI2;
        this.state.smallSlotO1 = this.state.slotN0 ^ this.state.smallSlotO1;
        this.state.smallSlotO1 &= this.state.slotV;
        this.state.slotN0 |= this.state.smallSlotD0;
        this.state.slotN0 = this.state.smallSlotA1 ^ this.state.slotN0;
        this.state.smallSlotO1 = this.state.slotN0 ^ this.state.smallSlotO1;
        this.state.smallSlotO1 &= ~this.state.slotL0;
        this.state.smallSlotO1 = this.state.smallSlotM0 ^ this.state.smallSlotO1;
        // The fold into smallSlotK sets the gate that is read later as ~smallSlotK in the chains
        // built on smallSlotB1.
        this.state.smallSlotK = this.state.smallSlotO1 ^ this.state.smallSlotK;
        this.state.smallSlotZ0 &= ~this.state.smallSlotG0;
        this.state.smallSlotZ0 = this.state.smallSlotS0 ^ this.state.smallSlotZ0;
        // The fold into smallSlotB0 drives the next block with slotD, slotT, slotL and the T and D
        // pairings kept in smallSlotG1, slotP1 and slotA0.
        this.state.smallSlotB0 = this.state.smallSlotZ0 ^ this.state.smallSlotB0;
        this.state.smallSlotZ0 = this.state.slotD ^ this.state.smallSlotB0;
        this.state.smallSlotZ0 &= ~this.state.slotL;
        this.state.smallSlotS0 = this.state.smallSlotB0 & this.state.smallSlotG1;
        this.state.smallSlotS0 &= ~this.state.slotL;
        this.state.smallSlotO1 = this.state.smallSlotB0 & this.state.slotP1;
        this.state.smallSlotO1 ^= this.state.slotA0;
        this.state.smallSlotO1 &= ~this.state.slotL;
        this.state.smallSlotM0 = this.state.smallSlotB0 & this.state.slotA0;
        this.state.smallSlotM0 ^= this.state.slotA0;
        this.state.slotN0 = ~this.state.slotD & this.state.smallSlotB0;
        this.state.slotN0 &= this.state.slotL;
        this.state.smallSlotA1 = ~this.state.slotT & this.state.smallSlotB0;
        this.state.smallSlotJ1 = this.state.smallSlotA1 ^ this.state.smallSlotJ1;
        this.state.smallSlotJ1 &= this.state.smallSlotJ0;
        this.state.smallSlotA1 = ~this.state.slotT & this.state.smallSlotB0;
        this.state.smallSlotA1 = this.state.slotQ0 ^ this.state.smallSlotA1;
        this.state.smallSlotO1 = this.state.smallSlotA1 ^ this.state.smallSlotO1;
        this.state.smallSlotJ1 = this.state.smallSlotO1 ^ this.state.smallSlotJ1;
        this.state.smallSlotJ1 |= this.state.smallSlotH;
        this.state.smallSlotO1 = this.state.slotR0 ^ this.state.smallSlotB0;
        this.state.smallSlotO1 ^= this.state.slotL;
        this.state.smallSlotA1 = ~this.state.slotD & this.state.smallSlotB0;
        this.state.smallSlotA1 ^= this.state.slotD;
        this.state.smallSlotI2 = ~this.state.slotL & this.state.smallSlotA1;
        this.state.smallSlotI2 ^= this.state.slotA0;
        this.state.smallSlotA1 |= this.state.slotL;
        this.state.smallSlotA1 ^= this.state.smallSlotB0;
        this.state.smallSlotA1 &= this.state.smallSlotJ0;
        this.state.smallSlotA1 = this.state.smallSlotI2 ^ this.state.smallSlotA1;
        this.state.smallSlotJ1 ^= this.state.smallSlotA1;
        // After the fold into smallSlotC, three fields take ~T1 & C. smallSlotV1 then becomes C &
        // T1, because XOR with C cancels the bits where T1 is clear.
        this.state.smallSlotC = this.state.smallSlotJ1 ^ this.state.smallSlotC;
        this.state.smallSlotJ1 = ~this.state.slotT1 & this.state.smallSlotC;
        this.state.smallSlotA1 = ~this.state.slotT1 & this.state.smallSlotC;
        this.state.smallSlotI2 = this.state.smallSlotG2 & this.state.smallSlotC;
        this.state.smallSlotI2 |= this.state.smallSlotK;
        this.state.smallSlotV1 = ~this.state.slotT1 & this.state.smallSlotC;
        this.state.smallSlotV1 ^= this.state.smallSlotC;
        this.state.smallSlotI1 = this.state.slotI0 & ~this.state.smallSlotC;
        this.state.slotX0 = this.state.smallSlotC & ~this.state.smallSlotE2;
        this.state.slotX0 &= ~this.state.smallSlotK;
        this.state.slotZ0 = ~this.state.slotD & this.state.smallSlotB0;
        this.state.slotZ0 ^= this.state.smallSlotG1;
        this.state.smallSlotV0 = this.state.slotZ0 ^ this.state.smallSlotV0;
        this.state.smallSlotV0 &= this.state.smallSlotJ0;
        this.state.slotZ0 = this.state.smallSlotB0 & this.state.smallSlotG1;
        this.state.slotZ0 ^= this.state.slotA0;
        this.state.smallSlotZ = this.state.smallSlotB0 & this.state.slotT;
        this.state.slotN0 ^= this.state.smallSlotZ;
        this.state.slotN0 &= this.state.smallSlotJ0;
        this.state.slotN0 = this.state.smallSlotS0 ^ this.state.slotN0;
        this.state.slotN0 |= this.state.smallSlotH;
        this.state.smallSlotZ = this.state.slotL | this.state.smallSlotZ;
        this.state.smallSlotZ ^= this.state.smallSlotM0;
        this.state.smallSlotV0 ^= this.state.smallSlotZ;
        this.state.slotR0 = this.state.smallSlotB0 & this.state.slotR0;
        this.state.slotR0 ^= this.state.slotD;
        this.state.smallSlotR0 = this.state.slotR0 ^ this.state.smallSlotR0;
        this.state.smallSlotR0 = ~this.state.smallSlotR0 & this.state.smallSlotJ0;
        this.state.slotP1 ^= this.state.smallSlotB0;
        this.state.slotR0 = ~this.state.smallSlotG1 & this.state.smallSlotB0;
        this.state.slotR0 ^= this.state.slotN1;
        this.state.slotR0 = ~this.state.slotR0 & this.state.slotL;
        this.state.slotR0 ^= this.state.slotZ0;
        this.state.slotJ0 = this.state.slotR0 ^ this.state.slotJ0;
        this.state.slotN0 = this.state.slotJ0 ^ this.state.slotN0;
        // The fold into smallSlotE starts the pairings with slotA and slotY. With E = 0b1100 and A
        // = 0b1010: slotJ0 = E & A = 0b1000, slotN1 = E & ~A = 0b0100, smallSlotZ = ~N1 & E =
        // 0b1000, slotK1 = 0b0110, later Z = A | E = 0b1110, then Z = A & ~E = 0b0010, and slotH1
        // = E | Z = 0b1110.
        this.state.smallSlotE = this.state.slotN0 ^ this.state.smallSlotE;
        this.state.slotN0 = this.state.smallSlotM & this.state.smallSlotE;
        this.state.slotJ0 = this.state.smallSlotE & this.state.slotA;
        this.state.slotR0 = this.state.slotY & this.state.slotJ0;
        this.state.smallSlotH1 ^= this.state.slotJ0;
        this.state.slotN1 = ~this.state.slotA & this.state.smallSlotE;
        this.state.smallSlotZ = ~this.state.slotN1 & this.state.smallSlotE;
        this.state.smallSlotM0 = ~this.state.smallSlotZ & this.state.slotY;
        this.state.smallSlotS0 = ~this.state.slotN1 & this.state.slotY;
        this.state.smallSlotR = this.state.slotY & this.state.slotN1;
        this.state.slotM1 = this.state.slotY & this.state.slotN1;
        this.state.smallSlotT1 = this.state.slotY & this.state.slotN1;
        this.state.smallSlotT1 ^= this.state.slotA;
        this.state.slotR0 ^= this.state.slotN1;
        this.state.smallSlotC2 = this.state.slotY & this.state.slotN1;
        this.state.slotN1 = ~this.state.slotN1 & this.state.slotY;
        this.state.slotN1 ^= this.state.slotA;
        this.state.smallSlotS = ~this.state.smallSlotE & this.state.slotY;
        this.state.smallSlotS ^= this.state.smallSlotE;
        this.state.slotK1 = this.state.slotA ^ this.state.smallSlotE;
        this.state.smallSlotS0 ^= this.state.slotK1;
        this.state.smallSlotQ1 = ~this.state.slotK1 & this.state.slotY;
        this.state.smallSlotQ1 = this.state.slotJ0 ^ this.state.smallSlotQ1;
        this.state.slotJ0 = this.state.slotY & this.state.slotK1;
        this.state.slotJ0 ^= this.state.smallSlotZ;
        this.state.smallSlotZ = this.state.slotA | this.state.smallSlotE;
        this.state.smallSlotC2 ^= this.state.smallSlotZ;
        this.state.smallSlotM0 = this.state.smallSlotZ ^ this.state.smallSlotM0;
        this.state.slotL1 = ~this.state.smallSlotE & this.state.slotY;
        this.state.slotL1 ^= this.state.slotK1;
        this.state.slotB0 = ~this.state.smallSlotE & this.state.slotY;
        this.state.slotB0 = this.state.smallSlotZ ^ this.state.slotB0;
        this.state.smallSlotZ = this.state.slotA & ~this.state.smallSlotE;
        this.state.slotR1 = this.state.slotY & this.state.smallSlotZ;
        this.state.slotM1 = this.state.smallSlotZ ^ this.state.slotM1;
        this.state.slotH1 = this.state.smallSlotE | this.state.smallSlotZ;
        this.state.smallSlotY1 = this.state.slotY & this.state.slotH1;
        this.state.smallSlotY1 ^= this.state.slotK1;
        this.state.slotB1 = this.state.slotY & this.state.slotH1;
        this.state.slotB1 ^= this.state.slotA;
        this.state.slotY1 = ~this.state.slotQ0 & this.state.smallSlotB0;
        this.state.slotY1 ^= this.state.slotA0;
        this.state.slotY1 |= this.state.slotL;
        this.state.slotY1 ^= this.state.slotZ0;
        this.state.smallSlotR0 = this.state.slotY1 ^ this.state.smallSlotR0;
        this.state.smallSlotR0 &= ~this.state.smallSlotH;
        this.state.smallSlotR0 ^= this.state.smallSlotV0;
        // After the fold into smallSlotQ, it is paired with slotG. smallSlotR0 = (~G & Q) ^ G = G
        // | Q, smallSlotV0 = Q & ~G, slotY1 = G ^ Q and slotZ0 = Q & G.
        this.state.smallSlotQ = this.state.smallSlotR0 ^ this.state.smallSlotQ;
        this.state.smallSlotR0 = ~this.state.slotG & this.state.smallSlotQ;
        this.state.smallSlotR0 ^= this.state.slotG;
        this.state.smallSlotV0 = ~this.state.slotG & this.state.smallSlotQ;
        this.state.slotY1 = this.state.slotG ^ this.state.smallSlotQ;
        this.state.slotZ0 = this.state.smallSlotQ & this.state.slotG;
        this.state.slotQ0 = ~this.state.slotQ0 & this.state.smallSlotB0;
        this.state.slotQ0 ^= this.state.smallSlotG1;
        this.state.smallSlotZ0 = this.state.slotQ0 ^ this.state.smallSlotZ0;
        this.state.slotQ0 = ~this.state.smallSlotZ0 & this.state.smallSlotJ0;
        this.state.slotQ0 ^= this.state.smallSlotO1;
        this.state.smallSlotZ0 &= this.state.smallSlotJ0;
        this.state.smallSlotO1 = this.state.smallSlotB0 ^ this.state.slotT;
        this.state.smallSlotO1 &= ~this.state.slotL;
        this.state.smallSlotO1 ^= this.state.slotP1;
        this.state.smallSlotZ0 = this.state.smallSlotO1 ^ this.state.smallSlotZ0;
        this.state.smallSlotZ0 &= ~this.state.smallSlotH;
        this.state.smallSlotZ0 ^= this.state.slotQ0;
        // After the fold into smallSlotW, it is paired with smallSlotI0. slotQ0 starts as W & ~I0,
        // smallSlotO1 is W & I0 and slotE0 is W ^ I0. smallSlotZ0 is later reset to W & ~I0.
        this.state.smallSlotW = this.state.smallSlotZ0 ^ this.state.smallSlotW;
        this.state.smallSlotZ0 = this.state.smallSlotI0 | this.state.smallSlotW;
        this.state.slotW ^= this.state.smallSlotZ0;
        this.state.slotQ0 = ~this.state.smallSlotI0 & this.state.smallSlotZ0;
        this.state.slotQ0 |= this.state.slotE;
        this.state.smallSlotO1 = this.state.smallSlotW & this.state.smallSlotI0;
        this.state.slotP1 = this.state.slotE | this.state.smallSlotO1;
        this.state.slotP1 ^= this.state.smallSlotZ0;
        this.state.smallSlotG1 = this.state.slotE | this.state.smallSlotO1;
        this.state.slotA0 = ~this.state.smallSlotO1 & this.state.smallSlotI0;
        this.state.slotC1 = this.state.slotA0 ^ this.state.slotE;
        this.state.smallSlotQ0 ^= this.state.smallSlotW;
        this.state.slotE0 = this.state.smallSlotW ^ this.state.smallSlotI0;
        this.state.slotD0 = this.state.slotE | this.state.slotE0;
        this.state.slotD0 = this.state.smallSlotO1 ^ this.state.slotD0;
        this.state.slotY0 = ~this.state.slotE & this.state.slotE0;
        this.state.slotY0 = this.state.smallSlotZ0 ^ this.state.slotY0;
        this.state.smallSlotZ0 = this.state.smallSlotW & ~this.state.smallSlotI0;
        this.state.smallSlotG1 = this.state.smallSlotZ0 ^ this.state.smallSlotG1;
        this.state.smallSlotE0 = ~this.state.slotE & this.state.smallSlotZ0;
        this.state.smallSlotE0 = this.state.smallSlotI0 ^ this.state.smallSlotE0;
        this.state.smallSlotP1 = ~this.state.slotE & this.state.smallSlotZ0;
        this.state.smallSlotZ0 &= ~this.state.slotE;
        this.state.smallSlotZ0 ^= this.state.slotE0;
        this.state.slotK0 = this.state.slotQ1 ^ this.state.slotK0;
        this.state.slotK0 |= this.state.slotC;
        this.state.slotK0 ^= this.state.slotC0;
        this.state.slotC0 = ~this.state.slotK0 & this.state.smallSlotG0;
        this.state.slotC0 ^= this.state.smallSlotZ1;
        // The fold into slotX is followed by OR or AND-NOT masks built from slotX on slotI1,
        // smallSlotU0, slotU1, slotO1, smallSlotW0 and slotZ1.
        this.state.slotX = this.state.slotC0 ^ this.state.slotX;
        this.state.slotI1 |= this.state.slotX;
        this.state.slotI1 ^= this.state.slotV0;
        this.state.slotI1 |= this.state.slotE1;
        this.state.smallSlotU0 |= this.state.slotX;
        this.state.smallSlotU0 ^= this.state.smallSlotX1;
        this.state.slotU1 |= this.state.slotX;
        this.state.slotU1 ^= this.state.smallSlotO0;
        this.state.slotU1 &= ~this.state.slotE1;
        this.state.slotO1 = ~this.state.slotX & this.state.slotO1;
        this.state.slotO1 = this.state.slotW0 ^ this.state.slotO1;
        this.state.smallSlotW0 |= this.state.slotX;
        this.state.smallSlotW0 ^= this.state.smallSlotC1;
        this.state.smallSlotW0 |= this.state.slotE1;
        this.state.smallSlotW0 ^= this.state.slotO1;
        this.state.smallSlotO = this.state.smallSlotW0 ^ this.state.smallSlotO;
        this.state.smallSlotW0 = this.state.smallSlotO | this.state.slotE;
        this.state.slotO1 = ~this.state.smallSlotO & this.state.smallSlotB;
        this.state.slotZ1 |= this.state.slotX;
        this.state.slotZ1 ^= this.state.smallSlotH2;
        this.state.slotI1 = this.state.slotZ1 ^ this.state.slotI1;
        // After the fold into smallSlotA, smallSlotC0 & ~A is written to five separate fields and
        // C0 & A to two. Each copy is later reshaped differently, and smallSlotX1 keeps only the
        // slotE bits at once.
        this.state.smallSlotA = this.state.slotI1 ^ this.state.smallSlotA;
        this.state.slotI1 = this.state.slotG & ~this.state.smallSlotA;
        this.state.slotI1 = ~this.state.slotI1 & this.state.smallSlotI;
        this.state.slotZ1 = ~this.state.smallSlotA & this.state.smallSlotC0;
        this.state.smallSlotH2 = ~this.state.smallSlotA & this.state.smallSlotC0;
        this.state.smallSlotC1 = this.state.smallSlotC0 & this.state.smallSlotA;
        this.state.slotW0 = this.state.smallSlotC0 & this.state.smallSlotA;
        this.state.slotW0 = ~this.state.slotW0 & this.state.slotE;
        this.state.smallSlotO0 = ~this.state.smallSlotA & this.state.smallSlotC0;
        this.state.smallSlotV0 &= this.state.smallSlotA;
        this.state.slotY1 &= ~this.state.smallSlotA;
        this.state.smallSlotX1 = ~this.state.smallSlotA & this.state.smallSlotC0;
        this.state.smallSlotX1 = this.state.slotE & this.state.smallSlotX1;
        this.state.slotV0 = ~this.state.smallSlotA & this.state.smallSlotC0;
        this.state.smallSlotN &= ~this.state.slotX;
        this.state.smallSlotN ^= this.state.slotX1;
        this.state.smallSlotN |= this.state.slotE1;
        this.state.smallSlotN ^= this.state.smallSlotU0;
        this.state.slotK = this.state.smallSlotN ^ this.state.slotK;
        this.state.slotV1 = ~this.state.slotX & this.state.slotV1;
        this.state.slotV1 ^= this.state.smallSlotW1;
        this.state.slotU1 = this.state.slotV1 ^ this.state.slotU1;
        // The fold into smallSlotB1 drives the next block, which combines it with smallSlotC,
        // smallSlotK, slotI, slotA, slotI0, slotO0 and smallSlotE2.
        this.state.smallSlotB1 = this.state.slotU1 ^ this.state.smallSlotB1;
        this.state.slotU1 = this.state.smallSlotB1 & this.state.smallSlotE2;
        this.state.slotU1 &= ~this.state.smallSlotC;
        this.state.slotV1 = this.state.smallSlotE2 ^ this.state.smallSlotB1;
        this.state.slotV1 |= this.state.smallSlotC;
        this.state.smallSlotW1 = this.state.smallSlotB1 & this.state.slotI;
        this.state.smallSlotW1 ^= this.state.slotH;
        this.state.slotH = ~this.state.smallSlotC & this.state.smallSlotW1;
        this.state.smallSlotN = this.state.smallSlotB1 & this.state.smallSlotK1;
        this.state.smallSlotN |= this.state.smallSlotC;
        this.state.smallSlotU0 = ~this.state.slotO0 & this.state.smallSlotB1;
        this.state.smallSlotU0 ^= this.state.slotI0;
        this.state.smallSlotI1 ^= this.state.smallSlotU0;
        this.state.smallSlotI1 = ~this.state.smallSlotK & this.state.smallSlotI1;
        this.state.smallSlotI1 = this.state.slotU1 ^ this.state.smallSlotI1;
        this.state.slotU1 = ~this.state.slotI & this.state.smallSlotB1;
        this.state.slotU1 ^= this.state.slotI0;
        this.state.smallSlotN = this.state.slotU1 ^ this.state.smallSlotN;
        this.state.slotU1 = this.state.smallSlotB1 & this.state.slotI;
        this.state.slotU1 ^= this.state.slotI;
        this.state.slotU1 |= this.state.smallSlotC;
        this.state.smallSlotG2 &= this.state.smallSlotB1;
        this.state.slotV1 ^= this.state.smallSlotG2;
        this.state.slotV1 |= this.state.smallSlotK;
        this.state.smallSlotG2 = this.state.smallSlotB1 & this.state.slotI;
        this.state.smallSlotG2 ^= this.state.smallSlotE2;
        this.state.smallSlotG2 &= ~this.state.smallSlotC;
        this.state.smallSlotG2 = this.state.smallSlotW1 ^ this.state.smallSlotG2;
        this.state.smallSlotG2 &= ~this.state.smallSlotK;
        this.state.smallSlotG2 = this.state.smallSlotN ^ this.state.smallSlotG2;
        this.state.smallSlotN = this.state.smallSlotC | this.state.smallSlotB1;
        this.state.smallSlotN &= this.state.smallSlotK;
        this.state.smallSlotW1 = ~this.state.slotI0 & this.state.smallSlotB1;
        this.state.smallSlotW1 ^= this.state.slotI;
        this.state.slotX1 = this.state.smallSlotC | this.state.smallSlotW1;
        this.state.slotC0 = ~this.state.slotI & this.state.smallSlotB1;
        this.state.slotC0 |= this.state.smallSlotC;
        this.state.slotC0 = this.state.smallSlotW1 ^ this.state.slotC0;
        this.state.slotO0 = ~this.state.slotO0 & this.state.smallSlotB1;
        this.state.slotO0 ^= this.state.smallSlotE2;
        this.state.smallSlotW1 = this.state.smallSlotB1 & this.state.smallSlotE2;
        this.state.smallSlotW1 ^= this.state.slotA;
        this.state.smallSlotW1 |= this.state.smallSlotC;
        this.state.smallSlotW1 = this.state.smallSlotU0 ^ this.state.smallSlotW1;
        this.state.slotX0 = this.state.smallSlotW1 ^ this.state.slotX0;
        this.state.smallSlotW1 = ~this.state.slotA & this.state.smallSlotB1;
        this.state.smallSlotW1 ^= this.state.slotI0;
        this.state.slotU1 ^= this.state.smallSlotW1;
        this.state.smallSlotN ^= this.state.slotU1;
        this.state.slotU1 = this.state.smallSlotK | this.state.slotU1;
        this.state.slotU1 ^= this.state.slotC0;
        this.state.slotH = this.state.smallSlotW1 ^ this.state.slotH;
        this.state.slotH = this.state.smallSlotK | this.state.slotH;
        this.state.slotH ^= this.state.slotO0;
        this.state.slotO0 = ~this.state.smallSlotE2 & this.state.smallSlotB1;
        this.state.slotO0 ^= this.state.slotI;
        this.state.slotO0 &= ~this.state.smallSlotC;
        this.state.slotV1 = this.state.slotO0 ^ this.state.slotV1;
        this.state.smallSlotK1 = this.state.smallSlotB1 & this.state.smallSlotK1;
        this.state.smallSlotK1 ^= this.state.smallSlotE2;
        this.state.slotX1 = this.state.smallSlotK1 ^ this.state.slotX1;
        this.state.smallSlotI2 = this.state.slotX1 ^ this.state.smallSlotI2;
        this.state.smallSlotG0 = this.state.slotK0 & ~this.state.smallSlotG0;
        this.state.smallSlotG0 ^= this.state.smallSlotZ1;
        // The fold into slotJ drives the last block with smallSlotT, slotB, smallSlotF0 and
        // smallSlotD.
        this.state.slotJ = this.state.smallSlotG0 ^ this.state.slotJ;
        this.state.smallSlotF2 = this.state.slotJ | this.state.smallSlotF2;
        this.state.smallSlotF2 ^= this.state.slotD1;
        this.state.smallSlotF2 &= this.state.slotR;
        this.state.smallSlotN0 &= ~this.state.slotJ;
        this.state.smallSlotN0 ^= this.state.smallSlotE1;
        this.state.smallSlotX0 |= this.state.slotJ;
        this.state.smallSlotX0 ^= this.state.slotT0;
        // slotT0 is T & ~J, so ~T0 & T gives T & J. With J = 0b1100 and T = 0b1010, slotT0 is
        // 0b0010 and smallSlotE1 is 0b1000.
        this.state.slotT0 = ~this.state.slotJ & this.state.smallSlotT;
        this.state.smallSlotE1 = ~this.state.slotT0 & this.state.smallSlotT;
        this.state.slotD1 = this.state.smallSlotD | this.state.smallSlotE1;
        this.state.smallSlotG0 = this.state.slotB | this.state.smallSlotE1;
        this.state.smallSlotE1 |= this.state.slotB;
        this.state.smallSlotE1 &= this.state.smallSlotF0;
        this.state.smallSlotZ1 = ~this.state.slotB & this.state.slotT0;
        this.state.smallSlotZ1 ^= this.state.slotT0;
        this.state.smallSlotZ1 &= this.state.smallSlotF0;
        this.state.smallSlotB2 &= ~this.state.slotJ;
        this.state.smallSlotB2 ^= this.state.slotW1;
        this.state.smallSlotF2 = this.state.smallSlotB2 ^ this.state.smallSlotF2;
        // After the fold into smallSlotG, (G | S1) ^ S1 leaves G & ~S1. For example, G = 0b1100
        // and S1 = 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        this.state.smallSlotG = this.state.smallSlotF2 ^ this.state.smallSlotG;
        this.state.smallSlotF2 = this.state.smallSlotG | this.state.smallSlotS1;
        this.state.smallSlotF2 ^= this.state.smallSlotS1;
        this.state.smallSlotB2 = this.state.smallSlotF2 & this.state.smallSlotI0;
        this.state.smallSlotF2 &= this.state.smallSlotI0;
        this.state.slotW1 = ~this.state.smallSlotG & this.state.smallSlotI0;
        this.state.slotW1 = ~this.state.slotW1 & this.state.smallSlotA0;
        this.state.slotK0 = this.state.smallSlotG | this.state.smallSlotS1;
        this.state.slotX1 = ~this.state.smallSlotI0 & this.state.slotK0;
        this.state.slotK0 |= this.state.smallSlotI0;
        this.state.smallSlotK1 = this.state.slotJ ^ this.state.slotB;
        this.state.smallSlotK1 &= this.state.smallSlotF0;
        this.state.smallSlotE2 = ~this.state.slotB & this.state.slotJ;
        this.state.smallSlotE2 ^= this.state.smallSlotT;
        this.state.smallSlotE2 = ~this.state.smallSlotE2 & this.state.smallSlotF0;
        this.state.smallSlotE2 ^= this.state.smallSlotT;
        this.state.smallSlotE2 |= this.state.smallSlotD;
        this.state.smallSlotE2 = this.state.smallSlotZ1 ^ this.state.smallSlotE2;
        this.state.smallSlotE2 &= ~this.state.smallSlotL;
        this.state.slotA1 |= this.state.slotJ;
        this.state.slotA1 ^= this.state.smallSlotH0;
        this.state.slotA1 = ~this.state.slotA1 & this.state.slotR;
        this.state.slotA1 = this.state.smallSlotN0 ^ this.state.slotA1;
        // The fold into slotF1 supplies the mask that decides the last updates of slotN, slotT,
        // slotE1 and slotH, so it must come before them.
        this.state.slotF1 = this.state.slotA1 ^ this.state.slotF1;
        this.state.slotV1 &= ~this.state.slotF1;
        this.state.slotV1 ^= this.state.smallSlotN;
        this.state.slotN = this.state.slotV1 ^ this.state.slotN;
        this.state.slotX0 &= ~this.state.slotF1;
        this.state.slotX0 ^= this.state.smallSlotI2;
        this.state.slotT = this.state.slotX0 ^ this.state.slotT;
        this.state.slotX0 = this.state.smallSlotC & ~this.state.slotF1;
        this.state.smallSlotI1 |= this.state.slotF1;
        this.state.smallSlotI1 ^= this.state.smallSlotG2;
        this.state.slotE1 = this.state.smallSlotI1 ^ this.state.slotE1;
        this.state.slotH |= this.state.slotF1;
        this.state.slotH ^= this.state.slotU1;
        this.state.slotH ^= this.state.slotR;
        this.state.smallSlotV1 = ~this.state.slotF1 & this.state.smallSlotV1;
        this.state.smallSlotY0 |= this.state.slotJ;
        this.state.smallSlotY0 ^= this.state.smallSlotD1;
        this.state.smallSlotY0 &= this.state.slotR;
        // smallSlotD1 is J ^ T and is folded into smallSlotD2. slotU1 takes D2 ^ F0 before D2 is
        // ORed with F0, so slotU1 sees the value before the OR.
        this.state.smallSlotD1 = this.state.slotJ ^ this.state.smallSlotT;
        this.state.smallSlotD2 = this.state.smallSlotD1 ^ this.state.smallSlotD2;
        this.state.slotU1 = this.state.smallSlotD2 ^ this.state.smallSlotF0;
        this.state.smallSlotD2 |= this.state.smallSlotF0;
        this.state.smallSlotI1 = ~this.state.smallSlotT & this.state.slotJ;
        this.state.smallSlotG2 = this.state.smallSlotI1 ^ this.state.slotB;
        this.state.smallSlotG2 ^= this.state.smallSlotF0;
        this.state.slotP0 ^= this.state.smallSlotI1;
        this.state.smallSlotE1 = this.state.slotP0 ^ this.state.smallSlotE1;
        this.state.smallSlotE1 &= ~this.state.smallSlotD;
        this.state.smallSlotI2 = ~this.state.slotB & this.state.smallSlotI1;
        this.state.slotV1 = ~this.state.slotB & this.state.smallSlotI1;
        this.state.slotV1 ^= this.state.slotT0;
        this.state.smallSlotG0 = this.state.smallSlotI1 ^ this.state.smallSlotG0;
        this.state.smallSlotN = ~this.state.smallSlotG0 & this.state.smallSlotF0;
        this.state.smallSlotN = this.state.slotV1 ^ this.state.smallSlotN;
        this.state.smallSlotE1 ^= this.state.smallSlotN;
        this.state.smallSlotG0 &= this.state.smallSlotF0;
        this.state.smallSlotN = ~this.state.slotB & this.state.slotJ;
        this.state.smallSlotN ^= this.state.slotT0;
        this.state.smallSlotK1 ^= this.state.smallSlotN;
        this.state.smallSlotK1 &= ~this.state.smallSlotD;
        this.state.smallSlotN = ~this.state.slotB & this.state.slotJ;
        this.state.smallSlotN = ~this.state.smallSlotN & this.state.smallSlotF0;
        // The final steps leave (B | J) ^ T0 in slotV1 and that value ORed with smallSlotF0 in
        // slotA1. These are the values any later reader of the bank finds in those fields after
        // the pass.
        this.state.slotV1 = this.state.slotB | this.state.slotJ;
        this.state.slotV1 ^= this.state.slotT0;
        this.state.slotA1 = this.state.slotV1 | this.state.smallSlotF0;
    }

    /**
     * Delegates to the private constructor, so code elsewhere in the package can create a mixer
     * while the one-argument form stays private. The tag only selects this signature and is not
     * stored.
     */
    StateMixer(ParameterBank parameterBank, ConstructorTag constructorTag) {
        this(parameterBank);
    }
}
