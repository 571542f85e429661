/*
 * Dialog click listener that ignores the button index. Any click reports the download as canceled
 * by passing a fixed message to the owner's e method.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

final class xe implements DialogInterface.OnClickListener {
    private final ve a;

    xe(ve owner) {
        this.a = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.a.e("User canceled the download.");
    }
}
