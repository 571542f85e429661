/*
 * Opens the URL of a clicked ad whose platform is "dfp", either in the app's WebActivity or
 * through the system, depending on the ad's numeric action; any other ad, or one without a URL, is
 * ignored.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.beautyplus.web.WebActivity;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.library.util.Debug.Debug;

public class AdClickHandler {


    public static void handleClick(Activity context, AdData adData) {
        if (context == null || adData == null) {
            return;
        }

        if (adData == null || TextUtils.isEmpty(adData.getUrl())) {
            return;
        }

        if (!adData.getPlatform().equals("dfp")) {
            return;
        }

        // Defaults to 1, the in-app page; 2 launches an ACTION_VIEW intent for the URL, and any
        // other number does nothing.
        int action = 1;
        try {
            if (!TextUtils.isEmpty(adData.getAction())) {
                action = Integer.parseInt(adData.getAction());
            }
        } catch (Exception e) {
            // unparsable action falls back to opening the in-app web page
        }


        if (!TextUtils.isEmpty(adData.getUrl())) {
            if (action == 1) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", adData.getUrl());
                context.startActivity(intent);

            } else if (action == 2) {
                // Guarded because no installed app may handle the URL; the exception is logged
                // instead of propagating.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adData.getUrl()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Debug.logException(e);
                }
            }
        }

    }


}
