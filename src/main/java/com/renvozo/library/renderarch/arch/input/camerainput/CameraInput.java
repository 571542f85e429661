package com.renvozo.library.renderarch.arch.input.camerainput;

/**
 * Marker interface for camera input descriptions.
 */
@SuppressWarnings("WeakerAccess")
public interface CameraInput {
}
