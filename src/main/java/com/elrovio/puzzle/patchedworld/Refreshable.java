/*
 * Declares a single no-argument callback that implementers run on request.
 */
package com.elrovio.puzzle.patchedworld;

/**
 * 支持界面刷新
 */
public interface Refreshable {
    void refresh();
}
