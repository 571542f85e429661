package com.elrovio.widget.mask;

/**
 * A state view (error, empty, loading) that a {@link MaskContainer} lays over its content, under a
 * name given by {@link MaskContainer.MasksDelegate}.
 */
public abstract class Mask {
}
