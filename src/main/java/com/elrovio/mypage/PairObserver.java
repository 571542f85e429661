/*
 * Observes LiveData holding kotlin Pair values and hands each changed pair, unchanged, to the
 * fragment's onPairChanged.
 */
package com.elrovio.mypage;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class PairObserver implements Observer<Pair> {
    public final MyPageFragment fragment;

    public PairObserver(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    public final void onChanged(Pair pair) {
        this.fragment.onPairChanged(pair);
    }
}
