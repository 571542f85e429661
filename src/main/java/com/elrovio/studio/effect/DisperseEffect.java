package com.elrovio.studio.effect;

/**
 * The dispersion effect.
 */
public final class DisperseEffect extends StudioEffect {
}
