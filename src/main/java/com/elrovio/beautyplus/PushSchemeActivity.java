package com.elrovio.beautyplus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ConversionDataUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

import java.util.HashMap;

import app.dialog.BaseDialog;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;
import app.location.PushHelper;

public class PushSchemeActivity extends BaseActivity {

    /*
     * push广告页的功能
     */

    private boolean needsPushHandling = true;

    private void launchAdvertWithScheme(Intent sourceIntent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1243);
        Intent advertIntent = new Intent(this, StartUpAdvertActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing StartUpAdvertActivity in the task is brought
        // forward and receives the intent instead of a second instance being stacked.
        advertIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // 如果从notificationbar点击启动，优先使用序列化传递过来的push信息，包括url和name和id
        NotificationBarPush push = null;
        // A failed deserialization is caught, leaving push null so the URI fallback below can run.
        try {
            push = (NotificationBarPush) sourceIntent.getSerializableExtra("PUSH_NOTIFICATION");
        } catch (Throwable throwable) {
            Debug.a0(throwable);
        }

        // 否则通过url生成新的push对象，没有name和id
        if (push == null && !TextUtils.isEmpty(sourceIntent.getDataString()) && (sourceIntent.getDataString().startsWith("beautyplus://"))) {
            push = new NotificationBarPush();
            push.setUri(sourceIntent.getDataString());

            Uri uri = sourceIntent.getData();
            if (uri != null) {
                try {
                    // On an exception the push keeps its URI but gets no url.
                    String url = uri.getQueryParameter("url");
                    push.setUrl(url);
                } catch (Exception e) {
                    Debug.a0(e);
                }

            }
        }
        // The ad id is tracked for every forward, whether the push came from a notification or a
        // URI.
        trackAdId(sourceIntent.getDataString());
        // 开屏广告push信息
        advertIntent.putExtra("EXTRA_SCHEME", push);

        startActivity(advertIntent);
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(1243);
    }

    /**
     * 处理对话框确认
     */
    private void handleDialogConfirm(Intent sourceIntent, BaseDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1249);
        ((CommonDialog) dialog).dismiss();

        // Both pending-edit flags are cleared before forwarding, because the user chose to
        // discard; each is written only if currently set.
        final int hasImageEdit = AppSettings.getHasImageEdit(this);
        if (hasImageEdit != 0) {
            AppSettings.setHasImageEdit(this, 0);
        }

        if (AppSettings.isHasFeedbackEdit(this)) {
            AppSettings.setHasFeedbackEdit(this, false);
        }

        launchAdvertWithScheme(sourceIntent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1249);
    }

    /**
     * Cancel leaves the edit flags as they are and forwards nowhere; the activity just closes.
     */
    private void handleDialogCancel(BaseDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1248);
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(1248);
    }

    private void trackAdId(String dataString) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1244);
        if (TextUtils.isEmpty(dataString)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1244);
            return;
        }

        try {
            Uri uri = Uri.parse(dataString);
            String adId = uri.getQueryParameter("ad_id");
            if (!TextUtils.isEmpty(adId)) {
                StatisticsAgent.logEventWithPair("deeplink_ad_id", "ad_id", adId);
            }
        } catch (Throwable throwable) {
            Debug.h(throwable);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1244);
    }

    private void handlePushIntent(Intent data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1242);
        // A null intent skips all handling; onResume still clears the flag afterwards.
        if (data == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1242);
            return;
        }

        final String dataString = data.getDataString();
        Debug.z("zdf", "Push Data : " + dataString);

        try {
            if (!TextUtils.isEmpty(dataString)) {
                // Conversion data is parsed from the raw URI string and recorded with the current
                // time; a parse failure is caught and does not stop the rest of the handling.
                final HashMap<String, String> channelMap = ConversionDataUtils.parseConversionData(dataString);
                SubscribePrefs.recordChannel(channelMap, System.currentTimeMillis());
            }
        } catch (Exception e) {
            Debug.q(e);
        }

        // 如果是下拉状态栏点击push跳转
        NotificationBarPush push = null;
        try {
            push = (NotificationBarPush) data.getSerializableExtra("PUSH_NOTIFICATION");
        } catch (Throwable throwable) {
            Debug.a0(throwable);
        }

        if (push != null) {
            // Click reporting runs only for push type 0; other types go straight to the edit
            // checks.
            if (push.getPushType() == 0) {
                Debug.P("MLog", "onClick:" + push.getTaskId() + "," + push.getTitle());

                PushChannel pushChannel = PushHelper.getPushChannel(PushSchemeActivity.this);
                PushInfo pushInfo = (PushInfo) data.getSerializableExtra("PUSH_INFO");

                // The push SDK click callback needs both a channel and a PUSH_INFO extra; the
                // entry event below is reported even when either is missing.
                if (pushChannel != null && pushInfo != null) {
                    PushHelper.onPushClick(PushSchemeActivity.this, pushInfo, pushChannel);
                }

                reportPushEntry(PushSchemeActivity.this, push.getTaskId());
            }

            // 如果正在编辑反馈界面，那么在此处退出编辑,通过push进入后不需要弹存草稿的界面
            if (AppSettings.isHasFeedbackEdit(this) && push.getUri() != null
                    && push.getUri().startsWith("beautyplus://feedback")) {
                AppSettings.setHasFeedbackEdit(this, false);
            }
        }

        final int hasImageEdit = AppSettings.getHasImageEdit(this);
        if (hasImageEdit != 0 || AppSettings.isHasFeedbackEdit(this)) {
            // 如果有保存的图片，询问用户是否放弃保存的数据
            String message;
            // Message choice: hasImageEdit 2 gives the image text, any other case gives the video
            // text, and the feedback flag overrides both; e.g. hasImageEdit 1 without feedback
            // gives the video text, and hasImageEdit 2 with feedback gives the feedback text.
            if (hasImageEdit == 2) {
                message = getString(R.string.alert_dialog_img_edit_back_title);
            } else {
                message = getString(R.string.sure_want_to_discard_video);
            }

            if (AppSettings.isHasFeedbackEdit(this)) {
                message = getString(R.string.alert_dialog_edit_back_tips);
            }
            // 显示消息提示框
            com.elrovio.widget.dialog.alert.CommonDialog.showMessageWithNegative(message,
                    getString(R.string.exit), new PushSchemeDialogCallback(this, data),
                    getString(R.string.cancel), new PushSchemeDismissCallback(this));
        } else {
            // With no pending edits, forwarding happens immediately without a dialog.
            launchAdvertWithScheme(data);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1242);
    }

    /**
     * Logs a Firebase "outpushenter" event whose value is the push task id and which includes the
     * current language code.
     */
    private static void reportPushEntry(Context context, String taskId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1245);
        HashMap<String, String> pushEntryMapData = new HashMap<>(4);
        pushEntryMapData.put("event_key", "进入量");
        pushEntryMapData.put("event_value", taskId);
        pushEntryMapData.put("language", LanguageUtils.getLanguageCode(context));
        FirebaseAnalyticsAgent.logEventInternal(context, "outpushenter", pushEntryMapData);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1245);
    }

    /**
     * Empty override, so the base class's page-view reporting does not run for this activity.
     */
    @Override
    protected void reportPageView() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1246);

        com.renvozo.library.appcia.anr.AnrTracer.exit(1246);
    }

    /**
     * Empty override; the base class's SPM end reporting is likewise skipped.
     */
    @Override
    protected void reportSpmEnd() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1247);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1247);
    }

    /**
     * No handling here: needsPushHandling starts true, so the first onResume processes the launch
     * intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1239);
        super.onCreate(savedInstanceState);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1239);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1240);
        super.onNewIntent(intent);
        // setIntent is required because onResume reads getIntent(); without it the old intent
        // would be handled again.
        setIntent(intent);
        needsPushHandling = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(1240);
    }

    @Override
    protected void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1241);
        super.onResume();
        if (needsPushHandling) {
            Intent data = getIntent();
            handlePushIntent(data);
            // Clearing the flag stops a later resume, for example after the dialog or another
            // screen, from repeating the handling for the same intent.
            needsPushHandling = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1241);
    }

    /**
     * Public wrappers that expose the private dialog handlers outside this class.
     */
    public void onDialogConfirm(Intent data, BaseDialog dialog) {
        handleDialogConfirm(data, dialog);
    }

    public void onDialogCancel(BaseDialog dialog) {
        handleDialogCancel(dialog);
    }
}
