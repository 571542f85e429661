/*
 * Shows a finished rewarded video's details from a VastAgent passed through a static field. start
 * stores the agent and launches the screen; onCreate takes the agent once, fills the views with
 * fallbacks, reports the companion's CREATE_VIEW and posts onComplete to the play listener. The
 * learn-more button reports the companion click and opens the click-through. The close button and
 * back both report CLOSE, call the close listener and finish.
 */
package com.sdk.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.util.MainThreadExecutor;
import com.sdk.api.CachedAd;
import com.sdk.api.SdkResourceIds;

/**
 * The rewarded video's detail screen, which IncentiveVideoPlayActivity opens once the video has
 * played to its end: the ad's icon, title and description and its button, which opens the ad's
 * page; the close button ends the ad. Opening it tells the play listener that the video was
 * watched to its end.
 */
public class VideoAdDetailActivity extends Activity implements View.OnClickListener {
    private static final String KEY_LANDSCAPE = "key_landscape";

    /** Static hand-off from start to onCreate, as the video screen's; taken once. */
    private static VastAgent pendingAgent;
    /**
     * Set by setListeners and kept across instances until the next call replaces them; either may
     * be null.
     */
    private static CachedAd.PlayListener playListener;
    private static CachedAd.CloseListener closeListener;

    private VastAgent vastAgent;

    public static void setListeners(CachedAd.PlayListener playListener, CachedAd.CloseListener closeListener) {
        VideoAdDetailActivity.playListener = playListener;
        VideoAdDetailActivity.closeListener = closeListener;
    }

    public static void start(Context context, VastAgent vastAgent, boolean landscape) {
        pendingAgent = vastAgent;
        Intent intent = new Intent(context, VideoAdDetailActivity.class);
        intent.putExtra(KEY_LANDSCAPE, landscape);
        // A non-activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape only when start was given true; a missing extra gives portrait.
        setRequestedOrientation(getIntent().getBooleanExtra(KEY_LANDSCAPE, false)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(SdkResourceIds.LayoutIds.activityVideoDetail);
        vastAgent = pendingAgent;
        // Cleared right after it is taken, so a later onCreate, such as after recreation, finds
        // null and finishes instead of reusing an old agent.
        pendingAgent = null;
        if (vastAgent == null) {
            finish();
            return;
        }
        VastModel model = vastAgent.getModel();
        TextView title = findViewById(SdkResourceIds.ViewIds.videoTitle);
        title.setText(TextUtils.isEmpty(model.getAdTitle())
                ? getString(SdkResourceIds.StringIds.vastModelTitleIncentive) : model.getAdTitle());
        TextView desc = findViewById(SdkResourceIds.ViewIds.videoDesc);
        desc.setText(TextUtils.isEmpty(model.getDescription())
                ? getString(SdkResourceIds.StringIds.vastDetailTextIncentive) : model.getDescription());
        ImageHelper.loadImage(this, (ImageView) findViewById(SdkResourceIds.ViewIds.videoIconImage), model.getIconUrl());
        TextView button = findViewById(SdkResourceIds.ViewIds.buttonLearnMore);
        button.setText(TextUtils.isEmpty(model.getButtonTxt())
                ? getString(SdkResourceIds.StringIds.learnMoreTextIncentive) : model.getButtonTxt());
        button.setOnClickListener(this);
        findViewById(SdkResourceIds.ViewIds.ivClose).setOnClickListener(this);

        vastAgent.setCompanionAds(model.getCompanionAds());
        vastAgent.reportCompanionEvent(VastAgent.ReportEvent.CREATE_VIEW);
        if (playListener != null) {
            // Copied to a local so the posted task calls the listener set now, even if
            // setListeners replaces it before the task runs.
            final CachedAd.PlayListener listener = playListener;
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Any other click, which here can only be the close button, ends the ad.
        if (view.getId() == SdkResourceIds.ViewIds.buttonLearnMore) {
            vastAgent.reportCompanionEvent(VastAgent.ReportEvent.COMPANION_CLICK_TRACKING);
            vastAgent.clickThrough(this);
        } else {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        // CLOSE carries the agent's duration and its current position at the moment of closing.
        vastAgent.reportEvent(VastAgent.ReportEvent.CLOSE, vastAgent.getDuration(), vastAgent.getCurrentPosition());
        if (closeListener != null) {
            closeListener.onClose();
        }
        finish();
    }
}
