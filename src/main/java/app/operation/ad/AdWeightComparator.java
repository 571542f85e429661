/*
 * Orders operation ads through OperationAdManager.compareByWeight, heaviest first and ties by
 * higher id; sortByWeight passes the single shared INSTANCE to Collections.sort.
 */
package app.operation.ad;

import com.elrovio.backend.bean.BaseOperationAd;

import java.util.Comparator;

public final class AdWeightComparator implements Comparator {
    public static final AdWeightComparator INSTANCE = new AdWeightComparator();

    private AdWeightComparator() {
        super();
    }

    @Override
    public final int compare(Object first, Object second) {
        return OperationAdManager.compareByWeight((BaseOperationAd) first, (BaseOperationAd) second);
    }
}
