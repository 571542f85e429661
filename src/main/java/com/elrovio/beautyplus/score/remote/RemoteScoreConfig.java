package com.elrovio.beautyplus.score.remote;

import com.elrovio.beautyplus.score2.ScoreItem;

/**
 * A score dialog whose texts and pictures come from the AB item fetched for its code.
 */
public abstract class RemoteScoreConfig extends ScoreItem {
}
