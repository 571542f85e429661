package com.elrovio.studio.effect;

/**
 * The picture cut out along a subject mask.
 */
public final class CutoutEffect extends StudioEffect {
}
