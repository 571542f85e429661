package com.renvozo.media.mtmvcore;

/**
 * Track event listener a track hands to the native engine through
 * MTITrack.setWeakEventListener; no Java code calls members on it.
 */
public interface WeakTrackEventListener {
}
