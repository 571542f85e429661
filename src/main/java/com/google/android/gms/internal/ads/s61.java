/*
 * Reads the battery state asynchronously. a submits b to the executor, and b reads the sticky
 * battery-changed broadcast to build a p61 from the charge fraction and whether the device is
 * charging or full.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class s61 implements ga1<p61>
{
    @Override
    public final rq1<p61> a() {
        return this.a.q0(new r61(this));
    }
    
    final p61 b() throws Exception {
        // Registering with a null receiver only returns the last sticky broadcast; it does not
        // subscribe to future ones.
        final Intent registerReceiver = this.b.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        final double n = -1.0;
        boolean b = false;
        if (registerReceiver != null) {
            final int intExtra = registerReceiver.getIntExtra("status", -1);
            final int intExtra2 = registerReceiver.getIntExtra("level", -1);
            final int intExtra3 = registerReceiver.getIntExtra("scale", -1);
            // The fraction of full charge. For example, level 45 and scale 100 give 0.45.
            final double n2 = intExtra2 / (double)intExtra3;
            // Status 2 is charging, 5 is full
            if (intExtra != 2) {
                final double n3 = n2;
                // Any other status, including a missing one read as -1, reports not charging.
                if (intExtra != 5) {
                    return new p61(n3, b);
                }
            }
            final double n3 = n2;
            b = true;
            return new p61(n3, b);
        }
        // With no broadcast available, the result is a fraction of -1.0 and not charging.
        return new p61(n, false);
    }
    
    public s61(final uq1 executor, final Context context) {
        this.a = executor;
        this.b = context;
    }
    
    private final uq1 a;
    private final Context b;
}
