package com.brarevio.v4.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads that one request loaded, in the order the player plays them.
 */
public class AdGroup {

    public final List<PlaybackEvent> ads = new ArrayList<>();
}
