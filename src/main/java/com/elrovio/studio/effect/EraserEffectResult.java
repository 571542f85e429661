package com.elrovio.studio.effect;

/**
 * Result of the eraser page. The erased layer is saved by the page itself on confirm, so the
 * result carries no settings of its own.
 */
public final class EraserEffectResult extends StudioEffect {
}
