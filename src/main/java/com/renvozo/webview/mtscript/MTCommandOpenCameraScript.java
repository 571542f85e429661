/*
 * Handles the openCamera command: parsed parameters set static fields for the requested width,
 * height and callback id. Unless the script handler takes the request, it starts the system camera
 * writing to a new photo file whose path is also kept statically. Later, loadCameraUrls turns that
 * shared state into two scripts off the main thread, clears the state and loads both scripts into
 * the WebView. The static state survives the round trip to the camera, but only one request can be
 * pending, and a new request overwrites the previous one.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.renvozo.library.storage.StorageUtil;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 拍照
 */
public class MTCommandOpenCameraScript extends BaseScript {
    public static final String COMMAND_NAME = "openCamera";

    /**
     * 照相请求码
     */
    public static final int CAMERA_REQUEST_CODE = 680;

    // 图片路径
    private static String imagePath = null;

    private static int width = 0;

    private static int height = 0;

    /**
     * "0" is the value used when no callback is pending; loadCameraUrls restores it after
     * delivering a result.
     */
    private static String callbackId = "0";

    public MTCommandOpenCameraScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    static String getImagePath() {
        return MTCommandOpenCameraScript.imagePath;
    }

    static String setImagePath(String imagePath) {
        return MTCommandOpenCameraScript.imagePath = imagePath;
    }

    static String getPendingCallbackId() {
        return callbackId;
    }

    static String setPendingCallbackId(String callbackId) {
        return MTCommandOpenCameraScript.callbackId = callbackId;
    }

    static int getWidth() {
        return width;
    }

    static int setWidth(int width) {
        return MTCommandOpenCameraScript.width = width;
    }

    static int getHeight() {
        return height;
    }

    static int setHeight(int height) {
        return MTCommandOpenCameraScript.height = height;
    }

    private void handleModel(Model model) {
        height = model.height;
        width = model.width;

        // The id, width and height are stored before the activity check, so they stay set even
        // when the method returns early.
        callbackId = getHandlerId();

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // When the handler accepts the data, as JSON or empty, the camera is not started, but the
        // stored id and size remain.
        if (this.scriptHandler != null && this.scriptHandler.handleUrl(activity, toJsonOrEmpty(model.data))) {
            return;
        }

        // The camera needs a writable external file to save into, so without one only a verbose
        // log is written.
        if (StorageUtil.isExternalStorageAvailable() && StorageUtil.isExternalWritable()) {
            try {
                // The path is kept statically because the camera result arrives later, outside
                // this instance.
                imagePath = WebViewFileUtils.createPhotoFilePath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to this file; the grant flags
                // let the camera app read and write that URI.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, WebViewFileUtils.getUriForFile(getView(), new File(imagePath)));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            WebViewUtils.logVerbose("MTScript", "无法读写存储卡, 不能启动相机");
        }
    }

    public static class Model implements UnProguard {

        /**
         * 拍摄图片完成以后回传的图片宽度
         */
        public int width;

        /**
         * 拍摄图片完成以后回传的图片高度
         */
        public int height;

        /**
         * 传递给处理器的数据（原样传递）
         */
        public HashMap data;
    }

    public static String getCallbackId() {
        return callbackId;
    }

    /**
     * 加载相机返回的图片的路径
     */
    public static void loadCameraUrls(final WebView view, final String path) {
        // Building the scripts runs on the shared thread pool; the results are applied on the main
        // thread in onPostExecute.
        new AsyncTask<Void, Void, String[]>() {
            @Override
            protected String[] doInBackground(Void... params) {
                String imagePath;
                // An empty path falls back to the stored camera path and clears it, so a later
                // call cannot reuse the same file.
                if (TextUtils.isEmpty(path)) {
                    imagePath = getImagePath();
                    setImagePath(null);
                } else {
                    imagePath = path;
                }

                return MTJavaScriptFactory.buildCameraDataScripts(
                        getPendingCallbackId(),
                        imagePath,
                        getWidth(),
                        getHeight());
            }

            @Override
            protected void onPostExecute(String[] urls) {
                // Width, height and callback id are reset only after the scripts were built with
                // them, which ends the pending request.
                setWidth(0);

                setHeight(0);

                setPendingCallbackId("0");

                // The first two scripts are loaded in array order.
                if (view != null) {
                    view.loadUrl(urls[0]);
                    view.loadUrl(urls[1]);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean checkAvailable() {
        return true;
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                handleModel(model);
            }
        });

        return true;
    }
}
