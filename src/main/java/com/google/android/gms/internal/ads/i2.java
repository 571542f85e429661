/*
 * Declares one method for applying an ImageView.ScaleType.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public abstract interface i2
{
    public abstract void setScaleType(ImageView.ScaleType scaletype);
}
