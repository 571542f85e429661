package com.elrovio.puzzle.patchedworld;

/**
 * How a patch is stacked among the others: in the template's order, freely, or always on top
 * (VisualPatch.POLICY_FOLLOW, POLICY_FREE, POLICY_TOP; the template's layerPolicy number).
 */
public enum LayerPolicy {
    FOLLOW_SEQUENCE(VisualPatch.POLICY_FOLLOW),
    FREE(VisualPatch.POLICY_FREE),
    TOP(VisualPatch.POLICY_TOP);

    private final int value;

    LayerPolicy(int value) {
        this.value = value;
    }

    public int getPolicyInt() {
        return value;
    }

    // An unknown number keeps the template's order.
    public static LayerPolicy enumOf(int value) {
        for (LayerPolicy policy : values()) {
            if (policy.value == value) {
                return policy;
            }
        }
        return FOLLOW_SEQUENCE;
    }
}
