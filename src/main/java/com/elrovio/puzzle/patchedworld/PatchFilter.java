/*
 * A single test that accepts or rejects a VisualPatch, which may be null.
 */
package com.elrovio.puzzle.patchedworld;

import androidx.annotation.Nullable;

/**
 * 查找在拼布世界中的块时，使用的过滤器
 */
public interface PatchFilter {
    boolean accept(@Nullable VisualPatch patch);
}
