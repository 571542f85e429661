package com.elrovio.studio.function.automanual;

/**
 * The undo/redo logic of an auto/manual panel that its effect is bound to; the effects only keep
 * it (set once by the panel, read back through their getter).
 */
public final class AutoManualStackLogic {
}
