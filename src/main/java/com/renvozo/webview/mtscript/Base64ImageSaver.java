/*
 * Decodes a Base64 image string on a background thread, writes it as a JPEG to a newly created
 * photo path, asks the media scanner to index that file and can show a toast naming the path. The
 * two public entry points differ only in the notice flag they pass to the shared private method,
 * and saves from several calls run one at a time.
 */
package com.renvozo.webview.mtscript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.image2.BitmapUtil;
import app.resources2.ResourceIds.StringIds;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

public class Base64ImageSaver {

    public static final String SAVE_TO_CLIENT_COMMAND = "MTJs:saveToClient";

    public static void saveBase64ImageSilently(final String base64ImageData) {
        saveBase64Image(base64ImageData, false);
    }

    public static void saveBase64ImageWithNotice(final String base64ImageData) {
        saveBase64Image(base64ImageData, true);
    }

    private static void saveBase64Image(final String base64ImageData, final boolean showNotice) {
        // Null or empty input returns at once and starts no thread.
        if (!TextUtils.isEmpty(base64ImageData)) {
            new Thread(new Runnable() {
                public void run() {
                    // Locking on the class makes concurrent save threads decode and write one
                    // after another rather than at the same time.
                    synchronized (Base64ImageSaver.class) {
                        try {
                            // NO_WRAP expects the data on one line; a malformed string makes
                            // decode throw IllegalArgumentException, which the catch below
                            // handles.
                            byte[] imageData = Base64.decode(base64ImageData, Base64.NO_WRAP);
                            Bitmap savePhotoBitmap = BitmapFactory.decodeByteArray(
                                    imageData, 0, imageData.length);
                            // When the bytes don't decode into a usable bitmap, no file is written
                            // and no toast is shown.
                            if (BitmapUtil.isValid(savePhotoBitmap)) {
                                String photoFilePath = WebViewFileUtils.createPhotoFilePath();
                                BitmapUtil.saveBitmap(savePhotoBitmap, photoFilePath, Bitmap.CompressFormat.JPEG);
                                WebViewUtils.scanMediaFile(photoFilePath);
                                if (showNotice) {
                                    String msg = BaseApplication.getApplication()
                                            .getString(StringIds.MEITU_WEBVIEW_PIC_SAVE_AT)
                                            + " " + photoFilePath;
                                    WebViewUtils.showToast(msg);
                                }
                            }
                            WebViewUtils.logWarning("MTCommandImageBase64SaveScript", "save image success");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, "CommonWebView-MTCommandImageBase64SaveScript").start();
        }
    }

}
