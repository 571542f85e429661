package com.renvozo.media.mtmvcore;

/**
 * Touch callback a track hands to the native engine through MTITrack.setTouchCallback; no Java
 * code calls members on it.
 */
public interface TrackTouchListener {
}
