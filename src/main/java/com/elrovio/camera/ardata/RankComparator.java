/*
 * A shared stateless comparator that casts both arguments to HotRankItem and delegates ordering to
 * CloseCameraAction.compareByOrder; any other element type throws ClassCastException.
 */
package com.elrovio.camera.ardata;

import java.util.Comparator;

/**
 * @Description: 比较器，用于排序
 */
public final class RankComparator implements Comparator {
    public static final RankComparator SINGLETON = new RankComparator();

    private RankComparator() {

    }

    @Override
    public final int compare(Object o1, Object o2) {
        return CloseCameraAction.compareByOrder((HotRankConfig.HotRankItem) o1, (HotRankConfig.HotRankItem) o2);
    }

}
