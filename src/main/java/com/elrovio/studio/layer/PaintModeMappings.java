/*
 * Builds four lookup tables at class load, each indexed by a PaintMode ordinal, that turn a mode
 * into a small branch number. Any mode a table does not list keeps the array default of 0. Only
 * Add, AiAdd and Eraser are ever assigned.
 */
package com.elrovio.studio.layer;

import com.elrovio.studio.layer.DeFocusLayer.PaintMode;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class PaintModeMappings {
    public static final int[] paintModeIdsAlt;
    public static final int[] paintModeIdsDefault;
    public static final int[] addEraserAiAddIds;
    public static final int[] addEraserIds;

    // Tables from a PaintMode ordinal to the branch index used by switch statements.
    static {
        AnrTracer.enter(36788);
        // Each array is sized to the full PaintMode count, so every ordinal is a valid index even
        // for modes left unmapped.
        int[] mapping = new int[PaintMode.values().length];
        mapping[PaintMode.Add.ordinal()] = 1;
        mapping[PaintMode.AiAdd.ordinal()] = 2;
        mapping[PaintMode.Eraser.ordinal()] = 3;
        paintModeIdsDefault = mapping;
        mapping = new int[PaintMode.values().length];
        mapping[PaintMode.Add.ordinal()] = 1;
        mapping[PaintMode.Eraser.ordinal()] = 2;
        addEraserIds = mapping;
        mapping = new int[PaintMode.values().length];
        mapping[PaintMode.Add.ordinal()] = 1;
        mapping[PaintMode.AiAdd.ordinal()] = 2;
        mapping[PaintMode.Eraser.ordinal()] = 3;
        paintModeIdsAlt = mapping;
        // This table gives Eraser 2 and AiAdd 3, the reverse of the first and third tables, while
        // addEraserIds leaves AiAdd at 0.
        mapping = new int[PaintMode.values().length];
        mapping[PaintMode.Add.ordinal()] = 1;
        mapping[PaintMode.Eraser.ordinal()] = 2;
        mapping[PaintMode.AiAdd.ordinal()] = 3;
        addEraserAiAddIds = mapping;
        AnrTracer.exit(36788);
    }
}
