/*
 * Dialog click listener that reports "Operation denied by user." to its pe through e, whichever
 * button was pressed.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

final class re implements DialogInterface.OnClickListener {
    private final pe a;

    re(pe pe) {
        this.a = pe;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.e("Operation denied by user.");
    }
}
