/*
 * Adapts an ei to the reward-item interface: a null delegate or a RemoteException becomes null or
 * 0, and the exception is logged through aq.d.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class pi implements com.google.android.gms.ads.y.b {
    private final ei a;

    public pi(ei rewardItem) {
        this.a = rewardItem;
    }

    @Override
    public final String getType() {
        if (this.a == null) {
            return null;
        }
        try {
            return this.a.getType();
        } catch (RemoteException e) {
            aq.d("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    @Override
    public final int r() {
        if (this.a == null) {
            return 0;
        }
        try {
            // The amount comes from the delegate's r. On failure 0 is returned, the same result as
            // when there is no delegate.
            return this.a.r();
        } catch (RemoteException e) {
            aq.d("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }
}
