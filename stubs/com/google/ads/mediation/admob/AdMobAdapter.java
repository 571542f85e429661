// Stand-in for the Google Mobile Ads SDK (not available here): it loads no ad; every load fails with "no fill".
package com.google.ads.mediation.admob;

/** Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle. */
public final class AdMobAdapter {
}
