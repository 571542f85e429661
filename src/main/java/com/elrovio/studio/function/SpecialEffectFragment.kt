package com.elrovio.studio.function

import com.elrovio.studio.effect.StudioEffect

/**
 * Special effect panel of the studio, one of the advanced functions; the effect it edits is
 * given by the concrete panel.
 */
abstract class SpecialEffectFragment<T : StudioEffect> : BaseSubFragment<T>()
