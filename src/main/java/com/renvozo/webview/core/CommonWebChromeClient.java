/*
 * Connects a WebView's page to native pickers, prompts and full-screen video. When the page asks
 * for a file, one of the launch methods stores its callback and opens a system chooser. That
 * chooser can also list camera apps that write to a prepared file path. The host must then forward
 * onActivityResult, which returns the picked or captured Uri and clears the pending state. JS
 * prompts with known message strings are consumed as bridge results or image-save commands. Custom
 * views are swapped in for the WebView inside its parent. setWebView must be called first, because
 * the chooser and custom-view paths dereference webView.
 */
package com.renvozo.webview.core;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.Process;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.trace.MethodTrace;
import com.elrovio.beautyplus.R;
import com.renvozo.webview.mtscript.Base64ImageSaver;
import com.renvozo.webview.mtscript.MTCommandOpenAlbumScript;
import com.renvozo.webview.mtscript.MTCommandOpenCameraScript;
import com.renvozo.webview.mtscript.MTCommandSharePhotoScript;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonWebChromeClient extends WebChromeClient {

    private static final String TAG = "CommonWebChromeClient";

    /**
     * Request code for the single-Uri callback in uploadMessage; onActivityResult matches on it.
     */
    private static final int FILE_CHOOSER_REQUEST = 693;
    /**
     * Request code for the Uri-array callback in uploadMessageArray.
     */
    private static final int FILE_CHOOSER_LOLLIPOP_REQUEST = 694;

    /**
     * Also used as an anchor: custom views are added to this view's parent, which must be a
     * ViewGroup.
     */
    private CommonWebView webView;
    /**
     * Pending single-Uri callback, set by openFileChooser and cleared after one result is
     * delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending array callback, set by onShowFileChooser and cleared after one result is delivered.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    /**
     * File that camera intents are told to write to; used as the result when the returned intent
     * has no data Uri, then cleared.
     */
    private String cameraFilePath;
    /**
     * Non-null while a custom view is shown in place of the WebView; onShowCustomView uses this to
     * refuse a second one.
     */
    private View customView;
    private CustomViewCallback customViewCallback;

    /**
     * Returns false only when the app declares the camera permission but it has not been granted.
     */
    @RequiresApi(23)
    private boolean checkCameraPermission(Context context) {
        MethodTrace.enter(60196);
        // Below API 23 this returns true without consulting the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MethodTrace.exit(60196);
            return true;
        }

        boolean ret = true;
        try {
            PackageInfo pm = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            boolean hasCameraPermission = false;
            // requestedPermissions is null when the app declares no permissions, which leaves
            // hasCameraPermission false and ret true.
            if (pm.requestedPermissions != null) {
                for (String requestedPermission : pm.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(requestedPermission)) {
                        hasCameraPermission = true;
                        break;
                    }
                }
            }
            if (hasCameraPermission) {
                int res = context.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
                ret = res == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Throwable e) {
            // Any Throwable from the lookup also yields false, so launchFileChooser then leaves
            // camera apps out of the chooser.
            e.printStackTrace();
            ret = false;
        }

        MethodTrace.exit(60196);
        return ret;
    }

    public CommonWebView getWebView2() {
        MethodTrace.enter(60189);
        CommonWebView webView = this.webView;
        MethodTrace.exit(60189);
        return webView;
    }

    /**
     * The host must forward its activity results here. The two file-chooser codes answer and clear
     * their pending callback. Codes 680 and 681 hand off to the camera and album scripts.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(60190);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadMessage != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // With no data Uri, falls back to cameraFilePath if that file exists and
                    // queues it for a media scan. For example, a photo taken through a camera
                    // entry typically arrives this way.
                    Uri result = data == null ? null : data.getData();
                    if (result == null && cameraFilePath != null) {
                        File file = new File(cameraFilePath);
                        if (file.exists()) {
                            result = Uri.fromFile(file);
                            WebViewUtils.scanMediaFile(cameraFilePath);
                        }
                    }

                    // Exceptions from the page's callback are logged and swallowed so the fields
                    // below are still cleared.
                    try {
                        uploadMessage.onReceiveValue(result);
                    } catch (Exception e) {
                        WebViewUtils.logInfo(TAG, "mUploadMessage.onReceiveValue failure");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A cancelled or failed pick still answers the callback with null, so the
                        // page's request completes.
                        uploadMessage.onReceiveValue(null);
                    } catch (Exception e) {
                        WebViewUtils.logInfo(TAG, "mUploadMessage.onReceiveValue failure");
                        e.printStackTrace();
                    }
                }

                // Clearing makes any later result with this code a no-op until a new request
                // stores a callback.
                uploadMessage = null;
                cameraFilePath = null;
            }
        } else if (requestCode == FILE_CHOOSER_LOLLIPOP_REQUEST) {
            if (uploadMessageArray != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri result = data == null ? null : data.getData();
                    if (result == null && cameraFilePath != null) {
                        File file = new File(cameraFilePath);
                        if (file.exists()) {
                            result = Uri.fromFile(file);
                            WebViewUtils.scanMediaFile(cameraFilePath);
                        }
                    }

                    try {
                        // The array callback gets an empty array, never null, when nothing was
                        // picked.
                        if (result != null) {
                            uploadMessageArray.onReceiveValue(new Uri[]{result});
                        } else {
                            uploadMessageArray.onReceiveValue(new Uri[]{});
                        }
                    } catch (Exception e) {
                        WebViewUtils.logInfo(TAG, "mUploadMessage.onReceiveValue failure");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        uploadMessageArray.onReceiveValue(new Uri[]{});
                    } catch (Exception e) {
                        WebViewUtils.logInfo(TAG, "mUploadMessage.onReceiveValue failure");
                        e.printStackTrace();
                    }
                }

                uploadMessageArray = null;
                cameraFilePath = null;
            }
        } else if (requestCode == 680) {
            if (resultCode == Activity.RESULT_OK) {
                MTCommandOpenCameraScript.loadCameraUrls(getWebView2(), null);
            }
        } else if (requestCode == 681) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                MTCommandOpenAlbumScript.loadUrlsInBackground(getWebView2(), uri);
            }
        }
        MethodTrace.exit(60190);
    }

    public void setFullScreenUi(View customView) {
        MethodTrace.enter(60201);
        // The fullscreen system-UI flag is applied only on API 16 and above; on older versions
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        MethodTrace.exit(60201);
    }

    /**
     * Protected hook fired with true on entering and false on leaving a custom view; here it only
     * logs.
     */
    protected void notifyFullScreenChanged(boolean requestFullScreen) {
        MethodTrace.enter(60199);
        WebViewUtils.logError(TAG, "onWebViewRequestFullScreen " + requestFullScreen);
        MethodTrace.exit(60199);
    }

    /**
     * Reverses onShowCustomView: removes the view from the WebView's parent, tells the callback it
     * was hidden and shows the WebView again. Does nothing when no custom view is shown.
     */
    public void onHideCustomView() {
        MethodTrace.enter(60198);
        if (customView != null) {
            customView.setVisibility(View.GONE);
            notifyFullScreenChanged(false);

            ((ViewGroup) ((WebView) this.webView).getParent()).removeView(customView);
            customView = null;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }

            ((WebView) this.webView).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(60198);
    }

    public void setWebView(CommonWebView webView) {
        MethodTrace.enter(60188);
        this.webView = webView;
        MethodTrace.exit(60188);
    }

    /**
     * The page uses prompt() as a command channel: message names the command and defaultValue
     * carries the payload, such as base64 image data.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        MethodTrace.enter(60200);
        if (CommonWebView.isWriteLog()) {
            WebViewUtils.logError(TAG, "onJsPrompt: url=" + url);
            WebViewUtils.logError(TAG, "onJsPrompt: message=" + message);
            WebViewUtils.logError(TAG, "onJsPrompt: defaultValue=" + defaultValue);
        }

        // Bridge results are passed on only when both webView and its jsBridge exist, but the
        // prompt is consumed either way.
        if (JavascriptExecutor.isJsExecuteUrl(message)) {
            if (webView != null) {
                JavascriptExecutor jsBridge = webView.jsBridge;
                if (jsBridge != null) {
                    jsBridge.handleJsResult(message, defaultValue);
                }
            }

            // Cancelling and returning true completes the prompt without showing a dialog.
            result.cancel();
            MethodTrace.exit(60200);
            return true;
        } else if ("MTJs:saveToClient".equals(message)) {
            Base64ImageSaver.saveBase64ImageSilently(defaultValue);
            result.cancel();
            MethodTrace.exit(60200);
            return true;
        } else if ("MTJs:saveShareImage".equals(message)) {
            MTCommandSharePhotoScript.saveBase64Image(defaultValue);
            result.cancel();
            MethodTrace.exit(60200);
            return true;
        }

        // Any other message gets the default prompt behaviour.
        boolean handled = super.onJsPrompt(view, url, message, defaultValue, result);
        MethodTrace.exit(60200);
        return handled;
    }

    protected void launchFileChooser(int requestCode, String acceptType, boolean fromCapture) {
        MethodTrace.enter(60195);
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = "image/*";
        }

        String captureAction;
        // For example, "video/mp4" selects video capture; any other type, including "image/png",
        // selects image capture.
        if (acceptType.startsWith("video")) {
            captureAction = MediaStore.ACTION_VIDEO_CAPTURE;
        } else {
            captureAction = MediaStore.ACTION_IMAGE_CAPTURE;
        }

        Context context = webView.getContext();
        // If the context is not an Activity, nothing is launched and the stored callback stays
        // pending.
        if (context instanceof Activity) {
            List<Intent> extraIntents = null;
            if (checkCameraPermission(context)) {
                extraIntents = new ArrayList<>();

                Intent takePictureIntent = new Intent(captureAction);
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(takePictureIntent, 0);
                // One output path is created and shared by every camera app found; with no camera
                // app, cameraFilePath is left unchanged.
                if (resolveInfoList != null && resolveInfoList.size() > 0) {
                    if (acceptType.startsWith("video")) {
                        cameraFilePath = WebViewFileUtils.createVideoFilePath();
                    } else {
                        cameraFilePath = WebViewFileUtils.createPhotoFilePath();
                    }

                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        Intent intent = new Intent(takePictureIntent);
                        // The grant flags let the camera app write the output Uri, and the
                        // explicit component makes each entry open exactly that app.
                        Uri outputUri = WebViewFileUtils.getUriForFile(webView, new File(cameraFilePath));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                        intent.setPackage(packageName);
                        extraIntents.add(intent);
                    }
                }
            }

            // Starts from a content picker; fromCapture replaces it with the capture action, which
            // still gets the openable category and the type.
            Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
            if (fromCapture) {
                chooser = new Intent(captureAction);
            }

            chooser.addCategory(Intent.CATEGORY_OPENABLE);
            chooser.setType(acceptType);

            chooser = Intent.createChooser(chooser, context.getString(R.string.meitu_webview_choose_file));
            if (extraIntents != null && extraIntents.size() > 0) {
                // Camera intents become extra entries shown alongside the chooser's own targets.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toArray(new Parcelable[]{}));
            }

            Activity activity = (Activity) context;
            activity.startActivityForResult(chooser, requestCode);
        }
        MethodTrace.exit(60195);
    }

    /**
     * If a custom view is already shown, the new one is refused by reporting it hidden at once.
     * Otherwise the WebView is hidden and the view is added to its parent.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        MethodTrace.enter(60197);
        if (customView != null) {
            callback.onCustomViewHidden();
        } else {
            ((WebView) this.webView).setVisibility(View.GONE);
            setFullScreenUi(view);

            notifyFullScreenChanged(true);

            final ViewGroup rootContent = (ViewGroup) ((WebView) webView).getParent();
            rootContent.addView(view);
            customView = view;
            customViewCallback = callback;

            rootContent.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(60197);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        MethodTrace.enter(60194);
        String acceptType = "image/*";
        if (fileChooserParams != null &&
                fileChooserParams.getAcceptTypes() != null &&
                fileChooserParams.getAcceptTypes().length > 0) {
            acceptType = fileChooserParams.getAcceptTypes()[0];
        }

        // Stored before launching so that onActivityResult finds it.
        uploadMessageArray = filePathCallback;
        launchFileChooser(FILE_CHOOSER_LOLLIPOP_REQUEST, acceptType, fileChooserParams != null && fileChooserParams.isCaptureEnabled());
        MethodTrace.exit(60194);
        return true;
    }

    /**
     * Single-Uri variant; always requests images with no capture.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        MethodTrace.enter(60191);
        this.uploadMessage = uploadMsg;
        launchFileChooser(FILE_CHOOSER_REQUEST, "image/*", false);
        MethodTrace.exit(60191);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        MethodTrace.enter(60192);
        this.uploadMessage = uploadMsg;
        launchFileChooser(FILE_CHOOSER_REQUEST, acceptType, false);
        MethodTrace.exit(60192);
    }

    /**
     * Any non-empty capture string, whatever its value, opens a capture intent instead of the
     * content picker.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        MethodTrace.enter(60193);
        this.uploadMessage = uploadMsg;
        launchFileChooser(FILE_CHOOSER_REQUEST, acceptType, !TextUtils.isEmpty(capture));
        MethodTrace.exit(60193);
    }

}
