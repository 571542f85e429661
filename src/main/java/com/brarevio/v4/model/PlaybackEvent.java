package com.brarevio.v4.model;

import org.json.JSONObject;

/**
 * One ad of a loaded group as the player's events name it: its id and the event data that came
 * with it.
 */
public class PlaybackEvent {

    public final String id;
    public final JSONObject data;

    public PlaybackEvent(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
