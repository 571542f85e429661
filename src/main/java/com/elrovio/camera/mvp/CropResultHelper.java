/*
 * Turns an image file into the result of a pick-or-crop activity. saveOrCropImage decodes the file
 * and re-encodes it as full-quality JPEG. It then either returns the image to the caller and
 * finishes the activity, or writes it to a private temporary file and starts the system crop
 * action. The crop result arrives later under REQUEST_CODE_CROP. getFilePathFromUri resolves a
 * content uri to a path that starts with the separator.
 */
package com.elrovio.camera.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.elrovio.util.common.BitmapUtils;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.util.AppContextHolder;

public class CropResultHelper {
    public static void saveOrCropImage(Activity context, Uri saveUri, String shape, String path) {
        // Just format image to jpg
        Bitmap croppedImage = com.renvozo.library.image2.BitmapUtil.decodeFile(path);
        byte[] data = BitmapUtils.toJpegBytes(croppedImage, 100);
        // Without a shape no crop is done. With no target uri the bitmap itself goes back in the
        // "data" extra; otherwise the JPEG bytes are written to the uri and the resolved file path
        // is returned.
        if (shape == null) {
            if (saveUri == null) {
                context.setResult(Activity.RESULT_OK, new Intent("inline-data").putExtra("data", croppedImage));
                context.finish();
            } else {
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(saveUri);
                    outputStream.write(data);
                    outputStream.close();
                    String filePath = com.elrovio.album.provider.MediaAlbumHelper.getPathFromUri(AppContextHolder.getContext(), saveUri);
                    context.setResult(Activity.RESULT_OK, new Intent().putExtra("saveUri", filePath));
                    context.finish();
                } catch (Exception e) {
                    Debug.a0(e);
                    context.setResult(Activity.RESULT_CANCELED);
                    context.finish();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception ex) {
                            Debug.a0(ex);
                        }
                    }
                }
            }
        } else {
            FileOutputStream outputStream = null;
            File cropFile = null;
            Uri path1 = null;
            try {
                // Uses the same name as CameraLayoutConfig.CROP_TEMP_FILE. The old copy is removed
                // first, and a failed delete, such as when no file exists yet, is only logged.
                cropFile = context.getFileStreamPath("crop-temp");

                if (!cropFile.delete()) {
                    Debug.W("文件删除失败：" + cropFile.getAbsolutePath());
                }

                outputStream = context.openFileOutput("crop-temp", Context.MODE_PRIVATE);

                outputStream.write(data);
                outputStream.close();

                path1 = Uri.fromFile(cropFile);
            } catch (FileNotFoundException e) {
                context.setResult(Activity.RESULT_CANCELED);
                context.finish();
                return;
            } catch (IOException e) {
                context.setResult(Activity.RESULT_CANCELED);
                context.finish();
                return;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ex) {
                        Debug.a0(ex);
                    }
                }
            }

            // The activity stays open here so it can receive the crop result. A "circle" shape
            // adds the circle flag, and the crop either writes to the given uri or returns its
            // data inline.
            Bundle extras = new Bundle();

            if ("circle".equals(shape)) {
                extras.putString("circleCrop", "true");
            }

            if (saveUri != null) {
                extras.putParcelable("output", saveUri);
            } else {
                extras.putBoolean("return-data", true);
            }

            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setData(path1);
            intent.putExtras(extras);
            context.startActivityForResult(intent, CameraLayoutConfig.REQUEST_CODE_CROP);
        }
    }

    /**
     * A non-empty path that does not start with the separator gets one prefixed, so
     * "storage/a.jpg" becomes "/storage/a.jpg"; null or empty paths are returned unchanged.
     */
    public static String getFilePathFromUri(Uri uri) {
        String path = com.elrovio.album.provider.MediaAlbumHelper.getPathFromUri(AppContextHolder.getContext(), uri);
        if (!TextUtils.isEmpty(path) && !path.startsWith(File.separator)) {
            return File.separator + path;
        }
        return path;
    }
}
