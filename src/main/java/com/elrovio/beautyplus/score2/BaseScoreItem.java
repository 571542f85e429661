/*
 * Takes ScoreConfig's code from the abstract getScoreType that each subclass implements, adding
 * nothing else.
 */
package com.elrovio.beautyplus.score2;

import com.elrovio.beautyplus.score.ScoreConfig;

public abstract class BaseScoreItem implements ScoreConfig {

    protected abstract int getScoreType();

    @Override
    public int getCode() {
        return getScoreType();
    }

}
