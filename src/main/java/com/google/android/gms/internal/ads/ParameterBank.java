/*
 * Shared mutable state for a group of block transforms: a large bank of int fields plus a handlers
 * array of twelve BlockTransform objects, each built with this bank. The fields are
 * package-private and start at zero, and the class has no methods, so handlers and other classes
 * in the package read and write the fields directly.
 */
package com.google.android.gms.internal.ads;

public final class ParameterBank {
    /**
     * For slotA through slotM, each letter has four fields: a base field and suffixes 0, 1 and 2.
     * slotN breaks this pattern with only a base field and suffixes 0 and 1.
     */
    int slotA;
    int slotA0;
    int slotA1;
    int slotA2;
    int slotB;
    int slotB0;
    int slotB1;
    int slotB2;
    int slotC;
    int slotC0;
    int slotC1;
    int slotC2;
    int slotD;
    int slotD0;
    int slotD1;
    int slotD2;
    int slotE;
    int slotE0;
    int slotE1;
    int slotE2;
    int slotF;
    int slotF0;
    int slotF1;
    int slotF2;
    int slotG;
    int slotG0;
    int slotG1;
    int slotG2;
    int slotH;
    int slotH0;
    int slotH1;
    int slotH2;
    int slotI;
    int slotI0;
    int slotI1;
    int slotI2;
    int slotJ;
    int slotJ0;
    int slotJ1;
    int slotJ2;
    int slotK;
    int slotK0;
    int slotK1;
    int slotK2;
    int slotL;
    int slotL0;
    int slotL1;
    int slotL2;
    int slotM;
    int slotM0;
    int slotM1;
    int slotM2;
    int slotN;
    int slotN0;
    int slotN1;
    /**
     * Each handler gets this bank as its first argument, so all twelve refer to the same fields,
     * and a handler's array position is its index. Field initializers run in source order, so this
     * array is built before the fields declared below it are set. Those fields have no
     * initializers and are zero either way, so the order does not change what the handlers first
     * see.
     */
    BlockTransform[] handlers = {new LittleEndianStateLoader(this, null), new BitslicedKeccakPermutation(this, null), new BitslicePermutation2(this, null), new BitslicePermutation3(this, null), new StateMixer(this, null), new BitslicePermutation4(this, null), new KeccakPermutation2(this, null), new KeccakPermutation3(this, null), new KeccakPermutation(this, null), new KeccakPermutation4(this, null), new BitslicePermutation(this, null), new FinalBlockTransform(this, null)};
    /**
     * For slotO through slotZ, each letter has three fields: a base field and suffixes 0 and 1.
     */
    int slotO;
    int slotO0;
    int slotO1;
    int slotP;
    int slotP0;
    int slotP1;
    int slotQ;
    int slotQ0;
    int slotQ1;
    int slotR;
    int slotR0;
    int slotR1;
    int slotS;
    int slotS0;
    int slotS1;
    int slotT;
    int slotT0;
    int slotT1;
    int slotU;
    int slotU0;
    int slotU1;
    int slotV;
    int slotV0;
    int slotV1;
    int slotW;
    int slotW0;
    int slotW1;
    int slotX;
    int slotX0;
    int slotX1;
    int slotY;
    int slotY0;
    int slotY1;
    int slotZ;
    int slotZ0;
    int slotZ1;
    /**
     * For smallSlotA through smallSlotZ, each letter has four fields: a base field and suffixes 0,
     * 1 and 2.
     */
    int smallSlotA;
    int smallSlotA0;
    int smallSlotA1;
    int smallSlotA2;
    int smallSlotB;
    int smallSlotB0;
    int smallSlotB1;
    int smallSlotB2;
    int smallSlotC;
    int smallSlotC0;
    int smallSlotC1;
    int smallSlotC2;
    int smallSlotD;
    int smallSlotD0;
    int smallSlotD1;
    int smallSlotD2;
    int smallSlotE;
    int smallSlotE0;
    int smallSlotE1;
    int smallSlotE2;
    int smallSlotF;
    int smallSlotF0;
    int smallSlotF1;
    int smallSlotF2;
    int smallSlotG;
    int smallSlotG0;
    int smallSlotG1;
    int smallSlotG2;
    int smallSlotH;
    int smallSlotH0;
    int smallSlotH1;
    int smallSlotH2;
    int smallSlotI;
    int smallSlotI0;
    int smallSlotI1;
    int smallSlotI2;
    int smallSlotJ;
    int smallSlotJ0;
    int smallSlotJ1;
    int smallSlotJ2;
    int smallSlotK;
    int smallSlotK0;
    int smallSlotK1;
    int smallSlotK2;
    int smallSlotL;
    int smallSlotL0;
    int smallSlotL1;
    int smallSlotL2;
    int smallSlotM;
    int smallSlotM0;
    int smallSlotM1;
    int smallSlotM2;
    int smallSlotN;
    int smallSlotN0;
    int smallSlotN1;
    int smallSlotN2;
    int smallSlotO;
    int smallSlotO0;
    int smallSlotO1;
    int smallSlotO2;
    int smallSlotP;
    int smallSlotP0;
    int smallSlotP1;
    int smallSlotP2;
    int smallSlotQ;
    int smallSlotQ0;
    int smallSlotQ1;
    int smallSlotQ2;
    int smallSlotR;
    int smallSlotR0;
    int smallSlotR1;
    int smallSlotR2;
    int smallSlotS;
    int smallSlotS0;
    int smallSlotS1;
    int smallSlotS2;
    int smallSlotT;
    int smallSlotT0;
    int smallSlotT1;
    int smallSlotT2;
    int smallSlotU;
    int smallSlotU0;
    int smallSlotU1;
    int smallSlotU2;
    int smallSlotV;
    int smallSlotV0;
    int smallSlotV1;
    int smallSlotV2;
    int smallSlotW;
    int smallSlotW0;
    int smallSlotW1;
    int smallSlotW2;
    int smallSlotX;
    int smallSlotX0;
    int smallSlotX1;
    int smallSlotX2;
    int smallSlotY;
    int smallSlotY0;
    int smallSlotY1;
    int smallSlotY2;
    int smallSlotZ;
    int smallSlotZ0;
    int smallSlotZ1;
    int smallSlotZ2;
}
