/*
 * Handles the openPhotoLibrary command by opening the system picker for images and later sending
 * the chosen picture back to the page. openAlbumPicker stores the requested width, the height and
 * the handler id in static fields, then either lets the script handler take over or starts a
 * chooser. Once the activity result arrives elsewhere, loadUrlsInBackground or
 * loadImagePathInBackground builds the callback scripts from those stored fields. It loads the
 * scripts into the view and resets the fields. Because the state is static, a second request made
 * before the first result arrives overwrites the first request's values.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.album.provider.MediaAlbumHelper;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.elrovio.beautyplus.R;

import java.util.HashMap;

public class MTCommandOpenAlbumScript extends BaseScript {

    public static final String COMMAND_NAME = "openPhotoLibrary";

    /**
     * The activity that receives the picker result must match this request code before it calls
     * loadUrlsInBackground.
     */
    public static final int REQUEST_CODE = 681;

    private static int lastWidth;
    private static int lastHeight;
    private static String currentPageUrl;

    static {
        AnrTracer.methodEnter(60305);
        lastWidth = 0;
        lastHeight = 0;
        // "0" together with zero width and height is the idle state; onPostExecute restores these
        // same values after each delivery.
        currentPageUrl = "0";
        AnrTracer.methodExit(60305);
    }

    public MTCommandOpenAlbumScript(Activity activity, CommonWebView view,
            Uri uri) {
        super(activity, view, uri);
    }

    private void openAlbumPicker(Model model) {
        AnrTracer.methodEnter(60296);
        lastHeight = model.height;
        lastWidth = model.width;
        // The handler id is saved so that the result, which arrives later through static methods,
        // can be sent to the request that asked for it.
        currentPageUrl = getHandlerId();

        Activity activity = getActivity();
        if (activity == null) {
            AnrTracer.methodExit(60296);
            return;
        }

        // When the handler's isInstalled returns true for the JSON form of data, no picker is
        // opened here. The stored width, height and handler id still stay set.
        boolean needsIntercept = scriptHandler != null
                && scriptHandler.isInstalled(activity, toJsonOrEmpty(model.data));
        if (needsIntercept) {
            AnrTracer.methodExit(60296);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // A chooser is used so that the user can pick which app provides the image.
        Intent intentPick = Intent.createChooser(intent, activity.getString(R.string.meitu_webview_choose_file));
        activity.startActivityForResult(intentPick, REQUEST_CODE);
        AnrTracer.methodExit(60296);
    }

    public static String getSelectedPageUrl() {
        AnrTracer.methodEnter(60294);
        String pageUrl = currentPageUrl;
        AnrTracer.methodExit(60294);
        return pageUrl;
    }

    /**
     * 选择图片成功后，回调信息给H5。
     */
    public static void loadUrlsInBackground(final WebView webView, final Uri imageUri) {
        AnrTracer.methodEnter(60292);
        // The Uri is turned into a file path on the calling thread before the background task
        // starts.
        loadImagePathInBackground(webView, MediaAlbumHelper.getPathFromUri(webView.getContext(), imageUri));
        AnrTracer.methodExit(60292);
    }

    public static void loadImagePathInBackground(final WebView webView, final String url) {
        AnrTracer.methodEnter(60293);
        AsyncTask asyncTask = new AsyncTask<Void, Void, String[]>() {
            @Override
            protected String[] doInBackground(Void... params) {
                AnrTracer.methodEnter(60041);
                // Both scripts are built off the main thread, from the stored handler id, the path
                // and the stored size.
                String[] scripts = MTJavaScriptFactory.buildCameraDataScripts(currentPageUrl, url, lastWidth, lastHeight);
                AnrTracer.methodExit(60041);
                return scripts;
            }

            @Override
            protected void onPostExecute(String[] scripts) {
                AnrTracer.methodEnter(60042);
                // The state is reset before the null check, so it is cleared even when there is no
                // view to load the scripts into.
                lastWidth = 0;
                lastHeight = 0;
                currentPageUrl = "0";
                if (webView != null) {
                    // buildCameraDataScripts must return at least two scripts; the first two are
                    // loaded in order.
                    webView.loadUrl(scripts[0]);
                    webView.loadUrl(scripts[1]);
                }
                AnrTracer.methodExit(60042);
            }
        };
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // waiting in the serial queue.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        AnrTracer.methodExit(60293);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(60297);
        AnrTracer.methodExit(60297);
        return true;
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(60295);
        fetchParams(new ModelCallback(Model.class) {
            @Override
            public void onParsed(UnProguard object) {
                AnrTracer.methodEnter(60459);
                Model model = (Model) object;
                handleModel(model);
                AnrTracer.methodExit(60459);
            }

            public void handleModel(Model options) {
                AnrTracer.methodEnter(60458);
                openAlbumPicker(options);
                AnrTracer.methodExit(60458);
            }
        });
        AnrTracer.methodExit(60295);
        return true;
    }

    public static class Model implements UnProguard {
        public HashMap data;
        public int width;
        public int height;
    }

}
