package com.elrovio.puzzle.patchedworld.imageware.image_process.types;

/**
 * The versions of one puzzle image that a pipeline keeps: the file as read, the copy fitted to
 * the preview size, and that copy after processing.
 */
public enum ImageState {
    ORIGINAL,
    FIT_PREVIEW,
    PREVIEW_PROCESSED
}
