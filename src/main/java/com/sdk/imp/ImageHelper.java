package com.sdk.imp;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sdk.api.InternalAdError;
import com.sdk.imp.download.DiskCache;

/**
 * Shows an ad's image (its icon, its cover) in a view once the disk cache has fetched it.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    public static void loadImage(Context context, final ImageView view, String url) {
        if (TextUtils.isEmpty(url) || view == null) {
            return;
        }
        DiskCache.fetch(context, url, false, new DiskCache.Callback2() {
            @Override
            public void onSuccess(String url, String file, boolean fromCache) {
                view.setImageBitmap(BitmapFactory.decodeFile(file));
            }

            @Override
            public void onError(String url, InternalAdError error) {
            }
        });
    }
}
