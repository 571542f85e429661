/*
 * Saves a bitmap to a snapshot folder in app storage and reports the written file path.
 * executeUseCase calls saveBitmap. saveBitmap makes the folder if needed, writes the bitmap from a
 * weak reference into a timestamp-named file, recycles it, and calls onSuccess only when the write
 * gave a path. If the folder cannot be made, the bitmap is cleared, or the write fails, there is
 * no callback.
 */
package com.elrovio.beautyplus.task2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCase.RequestValues;
import com.elrovio.beautyplus.base.usecase.UseCase.ResponseValue;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class SnapshotTask extends UseCase<SnapshotTask.BitmapParam, SnapshotTask.PathResult> {

    private static final String PNG_SUFFIX = ".png";

    @Override
    protected void executeUseCase(BitmapParam bitmapParam) {
        AnrTracer.begin(7069);
        saveBitmap(bitmapParam);
        AnrTracer.end(7069);
    }

    protected void saveBitmap(BitmapParam bitmapParam) {
        AnrTracer.begin(7069);
        // mkdir creates only the last folder level, so the parent path returned by AppStoragePaths
        // must already exist.
        File sampleDir = new File(AppStoragePaths.getAppSubDir(AppContextHolder.getApplication(),"BPSnapshot/"));
        if(!sampleDir.exists() && !sampleDir.mkdir()){
            // The bitmap is recycled even on this early exit, so the caller must never reuse it
            // after passing it in.
            if(bitmapParam.getBitmapRef().get() != null) {
                bitmapParam.getBitmapRef().get().recycle();
            }
            AnrTracer.end(7069);
            return;
        }
        Bitmap bitmap = bitmapParam.getBitmapRef().get();
        // The weak reference may have been cleared by garbage collection, and that case ends
        // quietly.
        if(bitmap == null) {
            AnrTracer.end(7069);
            return;
        }
        // The file is named by the current time in milliseconds, so two saves in the same
        // millisecond get the same name.
        File snapshot = new File(sampleDir,System.currentTimeMillis()+PNG_SUFFIX);
        FileOutputStream fileOutputStream = null;
        String path = null;
        try {
            fileOutputStream = new FileOutputStream(snapshot);
            // The bitmap is compressed as JPEG at quality 20.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The path is set only after flush and close succeed, so any exception leaves it null.
            path = snapshot.getPath();
        } catch (FileNotFoundException e) {
            Debug.logThrowable(e);
        } catch (IOException e) {
            Debug.logThrowable(e);
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Debug.logThrowable(e);
            }
            // Recycling happens in finally, on both success and failure.
            bitmap.recycle();
        }

        if(!TextUtils.isEmpty(path)) {
            getCallback().onSuccess(new PathResult(path));
        }
        AnrTracer.end(7069);
    }

    public static class PathResult implements ResponseValue {
        private String path;

        public PathResult(String path) {
            this.path = path;
        }

        public String getPath() {
            AnrTracer.begin(22797);
            String a = path;
            AnrTracer.end(22797);
            return a;
        }
    }

    public static class BitmapParam implements RequestValues {
        /**
         * The weak reference keeps this parameter from holding the bitmap alive until the task
         * runs.
         */
        private WeakReference<Bitmap> bitmapRef;

        public BitmapParam(Bitmap bitmap) {
            bitmapRef = new WeakReference<>(bitmap);
        }

        public WeakReference<Bitmap> getBitmapRef() {
            AnrTracer.begin(12140);
            WeakReference<Bitmap> a = bitmapRef;
            AnrTracer.end(12140);
            return a;
        }
    }
}
