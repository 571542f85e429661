/*
 * Background task that turns base64 image text from a web page into a bitmap and saves it to the
 * photo album as a quality-100 JPEG, then shows a success toast on the main thread. On Android 11
 * or later it writes through a MediaStore URI; on earlier versions it writes to a file path and
 * then requests a media scan so the gallery lists the file.
 */
package com.elrovio.beautyplus.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.puzzle.patchedworld.system.MediaStoreHelper;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

import app.util.AppContextHolder;

class SaveImageTask extends NamedTask {

    final String base64Data;

    SaveImageTask(String taskName, String base64Data) {
        super(taskName);
        this.base64Data = base64Data;
    }

    @Override
    public void execute() {
        AnrTracer.methodEnter(25412);
        try {
            // NO_WRAP decoding; malformed base64 or a failed save throws into the catch below,
            // where it is only printed, so the user sees no toast in that case.
            byte[] decodeData = Base64.decode(base64Data, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeData, 0, decodeData.length);
            if (BitmapUtil.isValid(bitmap)) {
                if (AppStoragePaths.isAndroid11OrAbove()) {
                    BitmapUtils.saveToUri(bitmap,
                            MediaStoreHelper.insertImage(AppStoragePaths.createSaveImagePath(), AppContextHolder.getContext()),
                            100, Bitmap.CompressFormat.JPEG);

                } else {
                    String saveToPath = WebViewFileUtils.createPhotoFilePath();
                    BitmapUtils.saveToFile(bitmap, saveToPath, 100, Bitmap.CompressFormat.JPEG);
                    WebViewUtils.scanMediaFile(saveToPath);
                }
                // Reached only when the bitmap is valid and neither save branch threw.
                MainThreadUtils.runOnMainThread(SaveImageTask::showSaveSuccess);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(25412);
    }

    static void showSaveSuccess() {
        AnrTracer.methodEnter(25413);
        WebViewUtils.showToast(AppContextHolder.getContext().getString(R.string.save_to_album));
        AnrTracer.methodExit(25413);
    }

}
