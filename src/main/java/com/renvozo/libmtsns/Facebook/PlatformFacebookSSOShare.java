/*
 * Shares photos, links and videos to Facebook through the Facebook SDK's native share dialog, as
 * one SnsAction platform. Callers build one of the nested parameter types, and doShare picks the
 * share method by the parameter's class. Each share method turns the parameters into SDK share
 * content and passes it to showShareDialog, which opens the dialog. Results come back two ways:
 * through the dialog callback, which onActivityResult feeds via a lazily created CallbackManager,
 * and through an AppCallReceiver that setActivity registers for the SDK's app-call result
 * broadcast. Both report under the requestType field set by the latest showShareDialog call, and
 * release unregisters the receiver.
 */
package com.renvozo.libmtsns.Facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookBroadcastReceiver;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.internal.Utility;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.renvozo.libmtsns.model.ErrorResult;
import com.renvozo.libmtsns.framwork.platform.PlatformListener;
import com.renvozo.libmtsns.framwork.platform.SnsAction;
import com.renvozo.libmtsns.framwork.platform.ShareImage;
import com.renvozo.libmtsns.framwork.util.PackageUtil;
import com.renvozo.libmtsns.framwork.util.SNSLog;

import java.util.ArrayList;
import java.util.List;

public class PlatformFacebookSSOShare extends SnsAction {
    public static final int REQUEST_CODE_1 = 64206;
    public static final int REQUEST_CODE_2 = 64207;
    public static final int REQUEST_CODE_3 = 64208;
    public static final int REQUEST_CODE_4 = 64209;
    public static final int REQUEST_CODE_5 = 64210;
    public static final int REQUEST_CODE_6 = 64211;
    public static final int REQUEST_CODE_7 = 64212;
    public static final int REQUEST_CODE_8 = 64213;

    /**
     * Returned by getRequestCodes; it holds all eight codes above, with the second and third in
     * swapped order.
     */
    public static final int[] REQUEST_CODES = new int[]{REQUEST_CODE_1, REQUEST_CODE_3, REQUEST_CODE_2, REQUEST_CODE_4, REQUEST_CODE_5, REQUEST_CODE_6, REQUEST_CODE_7, REQUEST_CODE_8};

    /**
     * 分享的类型，分享照片
     */
    public static final int PHOTO_SHARE_TYPE = 6010;
    /**
     * Like PHOTO_SHARE_TYPE, these values come from getShareType of the link and video params and
     * are stored in requestType, which every result report uses as its action id.
     */
    public static final int LINK_SHARE_TYPE = 6011;
    public static final int VIDEO_SHARE_TYPE = 6012;

    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    private static final String APP_CALL_RESULT_ACTION = "com.facebook.platform.AppCallResultBroadcast";
    private static final String PUBLISH_PERMISSION = "publish_actions";

    /**
     * Lowest versionCode of the Facebook app that isFacebookSsoAvailable accepts; a lower
     * installed version makes isAppInstalled false.
     */
    private static final int MIN_SSO_VERSION_CODE = 2802759;

    /**
     * Created on the first showShareDialog call; until then onActivityResult drops every result.
     */
    private CallbackManager callbackManager;
    /**
     * Registered for APP_CALL_RESULT_ACTION in setActivity and unregistered in release; null while
     * none is registered.
     */
    private AppCallReceiver broadcastReceiver;

    /**
     * Share type of the latest dialog, read by both the dialog callback and the broadcast receiver
     * when they report. A second share started before the first reports overwrites it.
     */
    private int requestType;

    public PlatformFacebookSSOShare(Activity activity) {
        super(activity, FacebookResources.StringRes.platformName);
    }

    /**
     * Looks up the installed Facebook package; a failed lookup or a missing package gives false,
     * otherwise its versionCode is compared with MIN_SSO_VERSION_CODE. Example: versionCode
     * 2802758 gives false, and 2802759 gives true.
     */
    private boolean isFacebookSsoAvailable(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE_NAME, 0);
        } catch (Throwable ignore){
        }
        if (packageInfo == null) {
            return false;
        }
        String versionName = packageInfo.versionName;
        int versionCode = packageInfo.versionCode;
        // If logging the version name throws, the app counts as unavailable.
        try {
            SNSLog.log("facebook sso :" + versionName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
        if (versionCode >= MIN_SSO_VERSION_CODE) {
            return true;
        } else {
            return false;
        }
    }

    private void initCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Checks only that the Facebook package is present, with no version check; a lookup that
     * throws counts as not installed.
     */
    public static boolean isFacebookInstalled(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE_NAME, 0);
        } catch (Throwable ignore){

        }
        return packageInfo != null;
    }

    @Override
    protected boolean isAppInstalled(Context context) {
        // Requires both the base class check and the version check; the version check uses the
        // current activity, not the context argument.
        return super.isAppInstalled(context) && isFacebookSsoAvailable(getActivity());
    }

    @Override
    protected void doShare(@NonNull ActionParams params) {

        // PhotoShareParams is a MultiPhotoShareParams and LinkShareParams is a
        // LinkShareParamsBase, so each one reaches its base type's branch. Params of any other
        // class are neither shared nor reported here.
        if(params instanceof MultiPhotoShareParams) {
            sharePhotos((MultiPhotoShareParams) params);
        } else if(params instanceof LinkShareParamsBase) {
            shareLink((LinkShareParamsBase) params);
        } else if(params instanceof VideoShareParams) {
            shareVideo((VideoShareParams) params);
        }
    }

    @Override
    public int[] getRequestCodes() {
        return REQUEST_CODES;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void release() {
        // With no receiver registered this does nothing, so it can be called repeatedly.
        if (broadcastReceiver == null) {
            return;
        }
        try {
            // Unregisters from the context the receiver was registered on, which may differ from
            // the current activity. If this throws, the field keeps the receiver and a later
            // release tries again.
            broadcastReceiver.context.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        // Each call unregisters the previous receiver before registering a new one, so release
        // only has the most recent to unregister.
        release();
        start();
        // The receiver keeps this activity as its context, and release later unregisters from it.
        final IntentFilter filter = new IntentFilter(APP_CALL_RESULT_ACTION);
        broadcastReceiver = new AppCallReceiver(activity);
        activity.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any share dialog has created the manager are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 发送广播后回调该 Receiver 判断操作成功与否
     */
    class AppCallReceiver extends FacebookBroadcastReceiver{

        /**
         * Activity the receiver was registered on.
         */
        private final Context context;

        private AppCallReceiver(Context context){
            this.context = context;
        }

        @Override
        protected void onFailedAppCall(String callId, String action, Bundle extras) {
            // Logs the SDK's error type and reports code -1011 with the localized share-failed
            // text; nothing is reported once the activity is unavailable.
            String errorType = extras.getString("com.facebook.platform.status.ERROR_TYPE");
            SNSLog.log("Facebook: Photo uploaded by call " + callId + " failed. errorType:" + errorType);
            if(isActivityAvailable()) {
                notifyActionResult(requestType
                        , new ErrorResult(-1011, getActivity().getString(FacebookResources.StringRes.shareFailed))
                        , new Object[0]);
            }
        }

        @Override
        protected void onSuccessfulAppCall(String callId, String action, Bundle extras) {
            // Reports code 0 under whatever share type is current.
            SNSLog.log("Facebook: Photo uploaded by call " + callId + " succeeded.");
            if(isActivityAvailable()) {
                notifyActionResult(requestType
                        , ErrorResult.fromCode(getActivity(), 0)
                        , new Object[0]);
            }
        }
    }

    /**
     * 分享到facebook回调接口
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        // Shared by every ShareDialog that showShareDialog creates, so it identifies the share
        // only through requestType.
        @Override
        public void onSuccess(Sharer.Result result) {
            SNSLog.log("Facebook dialogCallback onComplete Success! action --- " + requestType);

            if (!isActivityAvailable()) return;

            // Only link and photo shares report here: a link gets code 0 and a photo gets code
            // -1012. A video share reports nothing from this branch but still reaches start.
            if(requestType == LINK_SHARE_TYPE) {
                notifyActionResult(requestType
                        , ErrorResult.fromCode(getActivity(), 0)
                        , new Object[0]);
            } else if(requestType == PHOTO_SHARE_TYPE) {
                notifyActionResult(requestType
                        , ErrorResult.fromCode(getActivity(), -1012)
                        , new Object[0]);
            }

            // Calls start after reporting, as onCancel and onError also do.
            start();
        }

        @Override
        public void onCancel() {

            // Unlike onSuccess and onError, cancel reports without checking isActivityAvailable, so
            // getActivity may be used after the context is gone.
            notifyActionResult(requestType
                    , ErrorResult.fromCode(getActivity(), -1008)
                    , new Object[0]);

            start();
        }

        @Override
        public void onError(FacebookException e) {
            SNSLog.log(String.format("Facebook dialogCallback Error: %s", e.toString()));

            if (!isActivityAvailable()) return;

            // An SDK cancellation that arrives as an error is reported through notifyCancel, not
            // as a failure; any other exception reports code -1011 with its text.
            if (e instanceof FacebookOperationCanceledException) {
                notifyCancel(requestType);
            } else {
                notifyActionResult(requestType
                        , new ErrorResult(-1011, e.toString())
                        , new Object[0]);
            }

            start();
        }
    };

    /**
     * Common base for the photo and link params: it turns off requiresUi and maps the deprecated
     * fallback fields onto message and showToast during prepare.
     */
    private static abstract class BaseShareParams<TParams extends BaseShareParams,TBuilder extends ActionParams.Builder> extends ActionParams<TParams,TBuilder> {
        /**
         * @deprecated 请用{@link TParams #message}替代
         */
        @Deprecated
        public String fallbackText;
        /**
         * @deprecated 请使用{@link ActionParams#showToast}替代
         */
        @Deprecated
        public boolean fallbackEnabled = true;

        public BaseShareParams(){
            this.requiresUi = false;
        }

        @Override
        protected void prepare() {
            // fallbackText fills message only when message is empty. Example: fallbackText "hi"
            // with a null message makes message "hi"; with message "yo", message stays "yo".
            if (!TextUtils.isEmpty(fallbackText)) {
                if (TextUtils.isEmpty(message)) {
                    message = fallbackText;
                }
            }
            // fallbackEnabled defaults to true. Setting it false forces showToast off, but true
            // never turns showToast on.
            if (!fallbackEnabled) {
                showToast = false;
            }
        }

        @Override
        public ActionParams.Builder<TParams, TBuilder> newBuilder() {
            // The base has no builder of its own; the concrete params override this.
            return null;
        }
    }

    /**
     * 分享照片参数
     *
     */
    public static final class PhotoShareParams extends MultiPhotoShareParams<PhotoShareParams, PhotoShareParams.PhotoShareParamsBuilder> {

        @Override
        public ActionParams.Builder newBuilder() {
            return createBuilder();
        }

        public PhotoShareParamsBuilder createBuilder(){
            return new PhotoShareParamsBuilder(this);
        }

        public static class PhotoShareParamsBuilder extends ActionParams.Builder<PhotoShareParams,PhotoShareParamsBuilder>{

            PhotoShareParamsBuilder(PhotoShareParams bean) {
                super(bean);
            }

            /**
             * Starts new PhotoShareParams that hold the given photo.
             */
            public PhotoShareParamsBuilder(@NonNull ShareImage photo) {
                super(new PhotoShareParams());
                addPhoto(photo);
            }

            public PhotoShareParamsBuilder addPhotoUri(Uri uri) {
                return addPhoto(new ShareImage(uri));
            }

            /**
             * Adds straight to the list with no null check, unlike MultiPhotoShareParams.addPhoto,
             * which skips null.
             */
            public PhotoShareParamsBuilder addPhoto(ShareImage photo) {
                params.photos.add(photo);
                return this;
            }

            /**
             * Stored in message2, which sharePhotos sends as the share hashtag text, not as
             * message.
             */
            public PhotoShareParamsBuilder setMessage(String message) {
                params.message2 = message;
                return this;
            }
        }
    }

    /**
     * 分享多图
     */
    @Deprecated
    public static class MultiPhotoShareParams<TParams extends MultiPhotoShareParams,TBuilder extends ActionParams.Builder> extends BaseShareParams<TParams, TBuilder> {
        @Deprecated
        public ArrayList<Bitmap> bitmaps;
        @Deprecated
        public Bitmap bitmap;//单张分享

        /**
         * Text set through the photo builder's setMessage and read by sharePhotos.
         */
        protected String message2;

        /**
         * List of images to share. The builder, addPhoto, addPhotos2 and prepare fill it, and
         * sharePhotos reads it.
         */
        final List<ShareImage> photos = new ArrayList<ShareImage>();

        @Override
        protected int getShareType() {
            return PHOTO_SHARE_TYPE;
        }

        @Override
        protected boolean isValid() {
            return PackageUtil.isNotEmpty(photos);
        }

        /**
         * Moves the deprecated bitmap fields into photos, skipping null and recycled bitmaps, then
         * clears them so a second prepare does not add them again. Example: a single bitmap set,
         * plus bitmaps holding two live bitmaps and one recycled one, adds three images, with the
         * single bitmap first.
         */
        @Override
        protected void prepare() {
            super.prepare();
            if (bitmap != null && !bitmap.isRecycled()) {
                photos.add(new ShareImage(bitmap));
            }
            if (bitmaps != null && !bitmaps.isEmpty()) {
                for (Bitmap bitmap : bitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        photos.add(new ShareImage(bitmap));
                    }
                }
            }
            bitmap = null;
            bitmaps = null;
        }

        @Override
        public ActionParams.Builder newBuilder() {
            return super.newBuilder();
        }

        public void addPhoto(ShareImage photo){
            if(photo == null){
                return ;
            }
            photos.add(photo);
        }

        /**
         * Null or empty input adds nothing, and addPhoto skips each null entry.
         */
        public void addPhotos2(List<ShareImage> photos){
            if(photos == null || photos.isEmpty()){
                return ;
            }
            for(ShareImage photo : photos){
                addPhoto(photo);
            }
        }
    }

    /**
     * 分享普通连接参数
     *
     */
    public static final class LinkShareParams extends LinkShareParamsBase<LinkShareParams, LinkShareParams.LinkShareParamsBuilder> {

        @Override
        public ActionParams.Builder newBuilder() {
            return createBuilder();
        }

        public LinkShareParamsBuilder createBuilder(){
            return new LinkShareParamsBuilder(this);
        }

        public static class LinkShareParamsBuilder extends ActionParams.Builder<LinkShareParams,LinkShareParamsBuilder>{

            LinkShareParamsBuilder(LinkShareParams bean) {
                super(bean);
            }

            /**
             * Starts new LinkShareParams with the url, which isValid requires to be non-empty.
             */
            public LinkShareParamsBuilder(@NonNull String url) {
                super(new LinkShareParams());
                params.url = url;
            }

            /**
             * The quote is passed to ShareLinkContent.setQuote by shareLink.
             */
            public LinkShareParamsBuilder setQuote2(String quote) {
                params.quote = quote;
                return this;
            }

            /**
             * shareLink sends the hashtag with three newline characters in front.
             */
            public LinkShareParamsBuilder setHashtag2(String hashtag) {
                params.hashtag = hashtag;
                return this;
            }
        }
    }

    /**
     * 分享链接
     */
    @Deprecated
    public static class LinkShareParamsBase<TParams extends LinkShareParamsBase,TBuilder extends ActionParams.Builder> extends BaseShareParams<TParams,TBuilder> {

        @Deprecated
        public String title;
        @Deprecated
        public String linkDescription;
        @Deprecated
        public String url;
        @Deprecated
        public String imageUrl;

        protected String quote;
        protected String hashtag;

        @Override
        protected int getShareType() {
            return LINK_SHARE_TYPE;
        }

        @Override
        protected boolean isValid() {
            // A null or empty url fails; any other text is accepted here and parsed later by
            // Uri.parse.
            return !TextUtils.isEmpty(url);
        }

        @Override
        public ActionParams.Builder newBuilder() {
            return super.newBuilder();
        }
    }

    /**
     * 分享视频参数
     *
     */
    public static final class VideoShareParams extends ActionParams<VideoShareParams, VideoShareParams.VideoShareParamsBuilder> {

        /**
         * Must be a file or content URI for isValid to pass.
         */
        private Uri videoUri;

        private String videoTitle;

        private String description;

        protected String hashtag;

        private ShareImage previewPhoto;

        /**
         * Private, so instances come only from the VideoShareParamsBuilder(Uri) constructor.
         */
        private VideoShareParams() {
            this.requiresUi = false;
        }

        @Override
        protected int getShareType() {
            return VIDEO_SHARE_TYPE;
        }

        @Override
        protected boolean isValid() {
            // Accepts only local file or content URIs as judged by the Facebook SDK's Utility; an
            // http URI fails.
            return Utility.isFileUri(videoUri) || Utility.isContentUri(videoUri);
        }

        @Override
        public ActionParams.Builder newBuilder() {
            return createBuilder();
        }

        public VideoShareParamsBuilder createBuilder(){
            return new VideoShareParamsBuilder(this);
        }

        public static class VideoShareParamsBuilder extends ActionParams.Builder<VideoShareParams,VideoShareParamsBuilder>{

            public VideoShareParamsBuilder(@NonNull Uri uri) {
                super(new VideoShareParams());
                params.videoUri = uri;
            }

            VideoShareParamsBuilder(VideoShareParams bean) {
                super(bean);
            }

            public VideoShareParamsBuilder setVideoTitle(String title) {
                params.videoTitle = title;
                return this;
            }

            public VideoShareParamsBuilder setDescription(String description) {
                params.description = description;
                return this;
            }

            /**
             * Optional; when it is absent, shareVideo passes a null preview photo.
             */
            public VideoShareParamsBuilder setPreviewPhoto3(ShareImage previewPhoto) {
                params.previewPhoto = previewPhoto;
                return this;
            }

            public VideoShareParamsBuilder setHashtag3(String hashtag) {
                params.hashtag = hashtag;
                return this;
            }
        }
    }

    /**
     * Maps each ShareImage to an SDK SharePhoto, passing both its bitmap and its uri to the
     * builder, then shows the dialog with the photo content.
     */
    private void sharePhotos(@NonNull MultiPhotoShareParams params) {
        List<ShareImage> photos = params.photos;
        List<SharePhoto> sharePhotos = new ArrayList<SharePhoto>();
        for (ShareImage photo : photos) {
            sharePhotos.add(new SharePhoto.Builder()
                    .setBitmap(photo.bitmap)
                    .setImageUrl(photo.uri)
                    .build());
        }

        // message2 becomes the hashtag text with three newline characters in front. Example:
        // message2 "trip" gives three newlines followed by "trip", and an empty message2 leaves
        // the hashtag text empty.
        String message = "";
        if (!TextUtils.isEmpty(params.message2)) {
            message = "\n\n\n" + params.message2;
        }

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhotos(sharePhotos)
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(message).build())
                .build();
        showShareDialog(content, params.getShareType(), params.callback);
    }

    private void shareLink(@NonNull LinkShareParamsBase params) {
        String message = "";
        // Same hashtag rule as in sharePhotos, applied to the hashtag field.
        if (!TextUtils.isEmpty(params.hashtag)) {
            message = "\n\n\n" + params.hashtag;
        }

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(params.url))
                .setQuote(params.quote)
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(message).build())
                .build();
        showShareDialog(content, params.getShareType(), params.callback);
    }

    private void shareVideo(@NonNull VideoShareParams params) {
        String message = "";
        if (!TextUtils.isEmpty(params.hashtag)) {
            message = "\n\n\n" + params.hashtag;
        }


        SharePhoto previewPhoto = null;
        // The preview photo carries both the bitmap and the uri of the ShareImage.
        if(params.previewPhoto!=null) {
            previewPhoto = new SharePhoto.Builder().setBitmap(params.previewPhoto.bitmap)
                    .setImageUrl(params.previewPhoto.uri).build();
        }

        // The video uri is set as the local url, matching the file or content requirement in
        // isValid.
        ShareVideo video = new ShareVideo.Builder()
                .setLocalUrl(params.videoUri)
                .build();

        ShareVideoContent shareVideoContent = new ShareVideoContent.Builder()
                .setVideo(video)
                .setContentTitle(params.videoTitle)
                .setContentDescription(params.description)
                .setPreviewPhoto(previewPhoto)
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(message).build())
                .build();
        showShareDialog(shareVideoContent, params.getShareType(), params.callback);
    }

    /**
     * Records the share type, creates the callback manager if needed, and builds a new ShareDialog
     * on the current activity registered with the shared callback, then opens it in native mode.
     */
    private void showShareDialog(@NonNull ShareContent content, int requestType, PlatformListener listener) {
        // remembered so the dialog callback can report the result for this share type
        this.requestType = requestType;
        if (callbackManager == null) {
            initCallbackManager();
        }
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.registerCallback(callbackManager, callback);

        // The listener gets code -1001 before the canShow check, whatever happens next.
        notifyError(requestType, new ErrorResult(-1001, ""), listener);
        // When the dialog cannot show this content, the listener also gets code -1006 and no
        // dialog opens.
        if (shareDialog.canShow(content)) {
            shareDialog.show(content, ShareDialog.Mode.NATIVE);
        } else {
            notifyError(requestType, new ErrorResult(-1006, ""), listener);
        }
    }
}
