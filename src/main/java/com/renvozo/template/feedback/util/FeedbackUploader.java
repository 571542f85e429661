/*
 * Sends a feedback picture in two steps: the local file is uploaded to cloud storage, then the
 * returned URL is posted to the feedback API. submitChat registers the Chat in pendingChats under
 * its file key, stores it as uploading in the chat cache and posts it on the EventBus. A
 * background task then calls uploadPic, whose FeedbackUploadCallback leads to onPicUploaded; that
 * method links the URL back to the key in tagByContent before calling submitFeedback. Each outcome
 * posts the updated Chat on the EventBus, which is how listeners learn the new state.
 */
package com.renvozo.template.feedback.util;

import android.content.Context;
import android.text.TextUtils;

import app.network.ApiClient;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import app.prefs.AppSettings;
import app.template.cache.ChatCache;
import app.upload.ReportInfo;

import com.elrovio.util.CloudStorageUploader;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.http.api.FeedbackApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Chat;
import com.renvozo.template.bean.ChatFiled;
import com.renvozo.template.bean.ChatResponse;
import com.renvozo.template.oauth.OauthBean;
import com.renvozo.template.oauth.OauthPrefs;
import com.elrovio.beautyplus.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class FeedbackUploader {

    private static final String TAG = FeedbackUploader.class.getSimpleName();

    public static final int STATE_IDLE = 0;
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_DONE = 2;

    private static OauthBean oauthBean;
    private static int currentIndex = -1;
    private static String draftContent = "";
    /**
     * Chats waiting for a result, keyed by the local file path that is uploaded and later deleted.
     * The background task starts the upload only if the entry is still present.
     */
    private static Map<String, Chat> pendingChats = new HashMap<>(16);
    /**
     * Maps each uploaded URL back to its file key, so the API reply, which only carries content,
     * can find the pending Chat.
     */
    private static Map<String, String> tagByContent = new HashMap<>(16);
    private static ChatCache chatDao;



    /**
     * Package-level accessors that let the anonymous callbacks and the upload task reach the
     * shared maps and helpers.
     */
    static Map getPendingChats() {
        AnrTracer.recordExit(16548);
        Map map = pendingChats;
        AnrTracer.recordEnter(16548);
        return map;
    }
    static void retryUpload(Context context, String key, String uid) {
        AnrTracer.recordExit(16549);
        uploadPic(context, key, uid);
        AnrTracer.recordEnter(16549);
    }
    static Map getTagByContent() {
        AnrTracer.recordExit(16550);
        Map map = tagByContent;
        AnrTracer.recordEnter(16550);
        return map;
    }
    static void notifyUploadError(Context context, String msg, Chat chat) {
        AnrTracer.recordExit(16551);
        markUploadFailed(context, msg, chat);
        AnrTracer.recordEnter(16551);
    }

    /**
     * Created on the first call with that call's context and reused afterwards, so contexts passed
     * later are not used.
     */
    public static ChatCache getChatDao(Context context) {
        AnrTracer.recordExit(16546);
        if (chatDao == null) {
            chatDao = new ChatCache(context);
        }
        ChatCache chatCache = chatDao;
        AnrTracer.recordEnter(16546);
        return chatCache;
    }

    /**
     * Stores a sending or failed message with the chat content as image path and its upload state.
     * The row is tagged with the default account id when OAuth is available, otherwise with the
     * push token. Storage errors are caught so the send flow goes on.
     */
    private static void saveChatToDb(Context context, Chat data) {
        AnrTracer.recordExit(16545);
        ChatFiled chatFiled = new ChatFiled();
        chatFiled.setImagePath(data.getContent());
        chatFiled.setUploadState(data.getUploadState());
        if (OauthPrefs.isAvailable(context)) {
            try {
                chatFiled.setUid(OauthPrefs.getDefaultId(context));
            } catch (Exception e) {
                Debug.a0(e);
            }
        } else {
            chatFiled.setToken(AppSettings.getUnifiedPushToken(context));
        }
        try {
            getChatDao(context).saveChatFiled(chatFiled);
        } catch (Exception e2) {
            Debug.n(TAG, "发送中或发送失败的消息存入数据库异常" + e2);
        }
        AnrTracer.recordEnter(16545);
    }

    /**
     * Sets chatFail and upload state 2, the same state used on success, so chatFail is what tells
     * the two apart. The chat is then stored and posted; a null chat is only logged.
     */
    private static void markUploadFailed(Context context, String msg, Chat chat) {
        AnrTracer.recordExit(16543);
        Debug.X(TAG, ">>>uploadPic error = " + msg);
        if (chat != null) {
            chat.setChatFail(Boolean.valueOf(true));
            chat.setUploadState(2);
            saveChatToDb(context, chat);
            EventBus.getDefault().post(chat);
        }
        AnrTracer.recordEnter(16543);
    }

    /**
     * Sends the uploaded URL, carried in the carrier field, together with device info and the
     * channel id; the reply is handled asynchronously.
     */
    private static void submitFeedback(final Context context, final String finalUrl, String channelId) {
        AnrTracer.recordExit(16544);
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.fillDeviceInfo();
        reportInfo.setCarrier(finalUrl);
        reportInfo.setChannelId(channelId);
        new FeedbackApi().feedback(reportInfo).enqueue(new ResponseCallback<ChatResponse>() {
            @Override
            public void onSuccess(ChatResponse object) {
                AnrTracer.recordExit(28259);
                handleBean(object);
                AnrTracer.recordEnter(28259);
            }

            public void handleBean(ChatResponse data) {
                AnrTracer.recordExit(28257);
                if (data != null) {
                    Chat savedBean;
                    // For logged-in users the returned chat is also inserted into the cache, and
                    // insert errors are swallowed.
                    if (OauthPrefs.isAvailable(context) && data.toChat() != null) {
                        try {
                            FeedbackUploader.getChatDao(context).insertChat(data.toChat());
                        } catch (Exception e) {
                            Debug.a0(e);
                        }
                    }

                    Chat result = data.toChat();
                    if (result != null) {
                        String content = result.getContent();
                        // The reply's content must equal the uploaded URL, since that URL is the
                        // tagByContent key. If U was stored as U→key, content U finds the pending
                        // chat; otherwise nothing is updated and both entries stay.
                        String key = (String) FeedbackUploader.getTagByContent().get(content);
                        savedBean = (Chat) FeedbackUploader.getPendingChats().get(key);
                        if (savedBean != null) {
                            // A missing id becomes 0.
                            savedBean.setId(FloatUtil.getOrDefault(result.getId(), 0.0f));
                            savedBean.setContent(content);
                            savedBean.setTime(result.getTime());
                            savedBean.setChatFail(Boolean.valueOf(false));
                            savedBean.setUploadState(2);
                            FeedbackUploader.getTagByContent().remove(content);
                            FeedbackUploader.getPendingChats().remove(key);
                            // After success, the cached in-progress row and the local file at key
                            // are removed; the file is deleted after the event is posted.
                            FeedbackUploader.getChatDao(context).deleteChatFiled(key);
                            EventBus.getDefault().post(savedBean);
                            FileUtils.deleteFile(key);
                        }
                    }
                }
                AnrTracer.recordEnter(28257);
            }

            @Override
            public void onFailure(Throwable error) {
                AnrTracer.recordExit(28258);
                if (error != null) {
                    // Looks up the URL captured for this request, not a reply, so cleanup can
                    // still find the key when no response body exists.
                    String key = (String) FeedbackUploader.getTagByContent().get(finalUrl);
                    Chat data = (Chat) FeedbackUploader.getPendingChats().get(key);
                    FeedbackUploader.notifyUploadError(context, error.getMessage(), data);
                    FeedbackUploader.getTagByContent().remove(finalUrl);
                    FeedbackUploader.getPendingChats().remove(key);
                }
                AnrTracer.recordEnter(28258);
            }

            @Override
            public boolean onResponse(Response response) {
                return CallbackUtils.handleResponse(this, response);
            }

            @Override
            public Type getType() {
                return CallbackUtils.resolveType(this);
            }

            @Override
            public void onComplete() {
                CallbackUtils.completeCallback(this);
            }
        });
        AnrTracer.recordEnter(16544);
    }

    /**
     * Does nothing when key is empty or data is null. The put must happen before the task is
     * queued, because the task uploads only while the key is pending.
     */
    public static void submitChat(Context context, String key, String channelId, Chat data) {
        AnrTracer.recordExit(16541);
        if (!TextUtils.isEmpty(key) && data != null) {
            pendingChats.put(key, data);
            data.setUploadState(1);
            saveChatToDb(context, data);
            EventBus.getDefault().post(data);
            final Context context2 = context;
            final String str = key;
            final String str2 = channelId;
            TaskExecutor.executeFixed(new NamedTask("UploadFeedbackPicTask") {
                @Override
                public void execute() {
                    AnrTracer.recordExit(11453);
                    // Checks pendingChats again on the executor thread, so a chat removed in the
                    // meantime is not uploaded.
                    if (FeedbackUploader.getPendingChats().containsKey(key)) {
                        Debug.e("upload_dev", "upload");
                        FeedbackUploader.retryUpload(context2, str, str2);
                    }
                    AnrTracer.recordEnter(11453);
                }
            });
            AnrTracer.recordEnter(16541);
        } else {
            AnrTracer.recordEnter(16541);
        }
    }

    private static void uploadPic(Context context, String key, String channelId) {
        AnrTracer.recordExit(16542);
        // Without a network the chat is marked failed at once and no upload is attempted.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            markUploadFailed(context, context.getString(R.string.error_network), pendingChats.get(key));
            AnrTracer.recordEnter(16542);
            return;
        }
        CloudStorageUploader.uploadFileToStorage(key, new FeedbackUploadCallback(key,context,channelId));
        AnrTracer.recordEnter(16542);
    }

    static void onPicUploaded(String key, Context context, String channelId, String url, String objectKey) {
            AnrTracer.recordExit(16547);
        // An empty URL means the upload gave no address, so the chat is failed and dropped.
        if (TextUtils.isEmpty(url)) {
            markUploadFailed(context, "bean is null", pendingChats.get(key));
            pendingChats.remove(key);
            AnrTracer.recordEnter(16547);
            return;
        }
        Debug.z("Test", "start upload feedback:" + url);
        // The URL→key link must exist before the API call, because both API callbacks look it up.
        tagByContent.put(url, key);
        submitFeedback(context, url, channelId);
            AnrTracer.recordEnter(16547);
    }
}
