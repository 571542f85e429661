/*
 * Handles the sharePhoto bridge action: parses a Model of image, type, title and saveAlbum, then
 * either passes the image to scriptHandler.startDownload or, for type 2, asks the page for base64
 * image data. In the type 2 case the instance is parked in the static pendingScript and
 * window.postImageData is called. The data comes back through saveBase64Image, which decodes it on
 * a worker thread, saves a JPEG and resumes sharing as a local file. Start, progress and failure
 * are reported to the page as postMessage scripts carrying the handler id.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.download.DownloadHelper;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.WebBridgeHandler;

public class MTCommandSharePhotoScript extends BaseScript {

    public MTCommandSharePhotoScript() {
        super(null, null, null);
    }

    public MTCommandSharePhotoScript(Activity activity, CommonWebView callerView, Uri uri) {
        super(activity, callerView, uri);
    }

    /**
     * Code sent to the page on failure via buildCodePostMessage; the download onFinish callback
     * sends it too.
     */
    private static final int ERROR_CODE = 110;

    /**
     * 等待 js 回传图片数据的脚本.
     */
    private static volatile MTCommandSharePhotoScript pendingScript;

    /**
     * Serialises the decode-and-save work of concurrent saveBase64Image calls so that only one
     * runs at a time.
     */
    private static final Object LOCK;

    static {
        AnrTracer.recordEnter(60006);
        LOCK = new Object();
        AnrTracer.recordExit(60006);
    }

    /**
     * 表示图片从js中传过来的.
     */
    private static final int TYPE_JAVASCRIPT = 2;

    /**
     * 表示图片是从url中传过来的.
     */
    public static final int TYPE_DOWNLOAD = 1;

    /**
     * 表示图片是本地文件.
     */
    public static final int TYPE_LOCAL_FILE = 3;

    public static final String SHARE_PHOTO_NAME = "sharePhoto";

    public static final String SAVE_IMAGE_EVENT = "MTJs:saveShareImage";

    /**
     * Set in handleSharePhotoModel when the page must supply the image and scriptHandler exists;
     * sharePhoto then calls setLogEnabled(activity, false) to undo the true set there.
     */
    private boolean loading = false;

    private String title;

    private boolean saveAlbum;

    /**
     * 分享图片、保存到相册.
     *
     * @param image 图片
     * @param type  图片类型
     */
    private void sharePhoto(final String image, final int type) {
        AnrTracer.recordEnter(59994);
        // The scriptHandler calls and the album save start from the UI thread, because sharePhoto
        // is also reached from the saveBase64Image worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.recordEnter(60010);
                if (scriptHandler != null) {
                    if (loading) {
                        scriptHandler.setLogEnabled(getActivity(), false);
                    }

                    WebViewUtils.logError("MTScript", "onWebViewSharePhoto [title]" + title + " [img]" + image + " [type]" + type);
                    final Activity activity = getActivity();
                    if (activity != null) {
                        // Each callback posts to the page with the handler id; e.g.
                        // onProgress("loading") sends {type:'loading'}, onStart sends the plain
                        // reply, and onFinish sends code 110.
                        scriptHandler.startDownload(activity, title, image, type, new WebBridgeHandler.ProgressCallback() {
                            @Override
                            public void onStart() {
                                AnrTracer.recordEnter(60185);
                                loadUrl(buildPostMessageScript());
                                AnrTracer.recordExit(60185);
                            }

                            @Override
                            public void onFinish() {
                                AnrTracer.recordEnter(60187);
                                loadUrl(MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), ERROR_CODE));
                                AnrTracer.recordExit(60187);
                            }

                            @Override
                            public void onProgress(String loadState) {
                                AnrTracer.recordEnter(60186);
                                final String handlerId = getHandlerId();
                                String postMessageCode = "{type:'" + loadState + "'}";
                                loadUrl(MTJavaScriptFactory.buildPostMessage(handlerId, postMessageCode));
                                AnrTracer.recordExit(60186);
                            }
                        });
                    }
                }

                // The album save happens even when scriptHandler or the Activity is null.
                if (saveAlbum) {
                    saveImageToAlbum(image, type);
                }
                AnrTracer.recordExit(60010);
            }
        });
        AnrTracer.recordExit(59994);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.recordEnter(59996);
        AnrTracer.recordExit(59996);
        return true;
    }

    protected void handleSharePhotoModel(Model model) {
        AnrTracer.recordEnter(59993);
        title = model.title;
        saveAlbum = model.saveAlbum;
        loading = false;
        final String image = model.image;
        final int type = model.type;
        // Type 2 needs the page to supply the image: this instance replaces any earlier
        // pendingScript and window.postImageData is invoked, and nothing is shared until
        // saveBase64Image receives the reply. Types 1 and 3, and any other value, go straight to
        // sharePhoto.
        if (TYPE_JAVASCRIPT == type) {
            if (scriptHandler != null) {
                loading = true;
                scriptHandler.setLogEnabled(getActivity(), true);
            }
            pendingScript = this;
            loadUrl("javascript:window.postImageData()");
        } else {
            sharePhoto(image, type);
        }
        AnrTracer.recordExit(59993);
    }

    protected void saveImageToAlbum(final String path, int type) {
        AnrTracer.recordEnter(59995);
        WebViewUtils.logError("MTScript", "saveImageAlbum type:" + type);
        // Type 1 is handed to DownloadHelper.saveImage. Any other type is copied by
        // FileUtils.downloadFile on a new thread into a fresh photo path and then media-scanned;
        // failures there are only printed.
        if (type == TYPE_DOWNLOAD) {
            DownloadHelper.saveImage(path);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.recordEnter(60452);
                    try {
                        final String photoPath = WebViewFileUtils.createPhotoFilePath();
                        FileUtils.downloadFile(path, photoPath);
                        WebViewUtils.scanMediaFile(photoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AnrTracer.recordExit(60452);
                }
            }, "CommonWebView-MTCommandSharePhotoScript-saveImageAlbum").start();
        }
        AnrTracer.recordExit(59995);
    }

    /**
     * Posts code 110 from the UI thread; used when saveBase64Image cannot produce a shared image.
     */
    private void postShareError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUrl(MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), ERROR_CODE));
            }
        });
    }

    /**
     * Drops the pending request, so a later saveBase64Image has no script to resume and reports
     * nothing.
     */
    public static void clearPendingScript() {
        AnrTracer.recordEnter(59997);
        pendingScript = null;
        AnrTracer.recordExit(59997);
    }

    public static void saveBase64Image(final String base64) {
        AnrTracer.recordEnter(59998);
        if (!TextUtils.isEmpty(base64)) {
            // The pending script is captured before the thread starts, so a newer request
            // replacing pendingScript does not redirect this image.
            final MTCommandSharePhotoScript script = pendingScript;
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.recordEnter(60136);
                    synchronized (LOCK) {
                        boolean shared = false;
                        try {
                            // Invalid base64 throws IllegalArgumentException, and bytes that are
                            // not an image give a null or invalid bitmap; both leave shared false.
                            byte[] byteArr = Base64.decode(base64, Base64.NO_WRAP);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length);
                            if (BitmapUtil.isValid(bitmap)) {
                                String path = WebViewFileUtils.createImageFilePath();
                                BitmapUtil.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
                                WebViewUtils.scanMediaFile(path);
                                if (script != null) {
                                    script.sharePhoto(path, TYPE_LOCAL_FILE);
                                    shared = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // pendingScript is cleared only if it still names this request's
                            // script, so a newer request registered in the meantime stays pending.
                            if (pendingScript == script) {
                                pendingScript = null;
                            }
                        }
                        // A decode error, an invalid bitmap or a save error all report code 110 to
                        // the page of the captured script.
                        if (!shared && script != null) {
                            script.postShareError();
                        }
                    }
                    AnrTracer.recordExit(60136);
                }
            }, "CommonWebView-MTCommandSharePhotoScript-saveShareImage");
            t.start();
        } else {
            // An empty or null payload fails the pending request at once and clears it.
            if (pendingScript != null) {
                pendingScript.postShareError();
            }
            pendingScript = null;
        }
        AnrTracer.recordExit(59998);
    }

    @Override
    public boolean execute() {
        AnrTracer.recordEnter(59992);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.recordEnter(60262);
                handleSharePhotoModel(model);
                AnrTracer.recordExit(60262);
            }
        });
        AnrTracer.recordExit(59992);
        return true;
    }

    /**
     * Request parameters: type selects 1 (image is a download source), 2 (the page sends the data,
     * so image is unused) or 3 (image is a local file), and saveAlbum also saves a copy to the
     * gallery.
     */
    public static class Model implements UnProguard {
        public String image;

        public int type;

        public String title;

        public boolean saveAlbum;
    }
}
