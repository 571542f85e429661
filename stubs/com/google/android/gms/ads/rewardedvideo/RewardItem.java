// Stand-in for the Google Mobile Ads SDK (not available here): it loads no ad; every load fails with "no fill".
package com.google.android.gms.ads.rewardedvideo;

public interface RewardItem {
    String getType();

    int getAmount();
}
