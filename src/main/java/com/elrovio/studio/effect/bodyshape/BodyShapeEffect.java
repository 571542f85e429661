package com.elrovio.studio.effect.bodyshape;

import com.elrovio.studio.effect.StudioEffect;

/**
 * The body reshaped (slimmed, stretched).
 */
public final class BodyShapeEffect extends StudioEffect {
}
