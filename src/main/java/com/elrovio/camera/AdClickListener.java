/*
 * Callback the ad builders call on report clicks, passing it the ad view.
 */
package com.elrovio.camera;

import android.view.View;

public interface AdClickListener {

    void onAdClick(View v);
}
