/*
 * String keys naming makeup parts such as eyebrow, cheek, eyeliner, eyeshadow, lashes, mouth and a
 * designer-defined part; as interface fields they are implicitly public static final.
 */
package com.elrovio.camera.param;

/**
 * Makeup part type keys.
 */
public interface MufaceFeatureTypes {
    String EYEBROW    = "MUFACE_EYEBROW";
    String CHEEK      = "MUFACE_CHEEK";
    String EYELINE    = "MUFACE_EYELINE";
    String EYELINER   = "MUFACE_EYELINER";
    String EYESHADOW  = "MUFACE_EYESHADOW";
    String EYEPUPIL   = "MUFACE_EYEPUPIL";
    String EYELASH    = "MUFACE_EYELASH";
    String HIGHLIGHT  = "MUFACE_HIGHLIGHT";
    String MOUTH      = "MUFACE_MOUTH";
    String WOCAN      = "MUFACE_WOCAN";
    String DESIGNER_DEFINED  = "MUFACE_DESIGNER_DEFINED";
}
