package com.elrovio.studio.effect;

/**
 * The background blurred around the subject (defocus).
 */
public final class DeFocusEffect extends StudioEffect {
}
