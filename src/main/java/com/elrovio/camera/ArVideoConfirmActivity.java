package com.elrovio.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.sharelink.ShareDialogBuilder;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MediaUtil;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.widget.EventSource;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.media.tools.editor.DecoderFactory;
import com.renvozo.media.tools.editor.VideoDecoder;
import com.renvozo.media.tools.editor.VideoSetParm;

import app.dialog.BaseDialog;
import ui.binding.ToastUtils;

/**
 * Confirm screen of a recorded AR video (opened by ArVideoResultProcess): plays the clip in a loop;
 * saving writes it through the media SDK's video editor into the camera folder, adds it to the
 * media store and opens the share page. The caller gets RESULT_OK once the video is saved.
 * Saving runs as three queued steps of one EventSource: check the storage, write the file, finish.
 */
public class ArVideoConfirmActivity extends BaseCameraConfirmActivity {
    private static final long SAVE_HINT_MS = 2000L;

    private String videoPath;
    private int videoWidth;
    private int videoHeight;
    private String savedPath;
    private EventSource pendingSave;
    private VideoView videoView;
    private TextView saveHint;
    private ConfirmVisibilityHandler savingView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_video_confirm);
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("path");
        videoWidth = intent.getIntExtra("width", 0);
        videoHeight = intent.getIntExtra("height", 0);
        videoView = findViewById(R.id.video_view);
        saveHint = findViewById(R.id.tv_save_hint);
        savingView = new ConfirmVisibilityHandler(findViewById(R.id.pb_saving));
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_save).setOnClickListener(v -> startSave());
        if (videoPath != null) {
            videoView.setVideoPath(videoPath);
            videoView.setOnPreparedListener(player -> player.setLooping(true));
            videoView.start();
        }
    }

    /** Queues the save steps; a second tap while one runs is ignored. */
    private void startSave() {
        if (pendingSave != null || videoPath == null) {
            return;
        }
        pendingSave = new EventSource();
        pendingSave.addListener(new ConfirmSecondaryListener(this));
        pendingSave.addListener(new ConfirmEventListener(this));
        pendingSave.addListener(new ConfirmDialogEventListener(this));
        pendingSave.dispatchNext();
    }

    /** First step: with too little room the low-storage dialog asks first, else the save goes on. */
    public void onPrepareVideoSave(EventSource source) {
        if (SdCardUtils.isSpaceLow()) {
            CommonDialog.showMessageWithCallback(this, getString(R.string.sdcard_space_insufficient),
                    new ConfirmDialogCallback(this));
            return;
        }
        source.dispatchNext();
    }

    /** The low-storage dialog's button: the save is dropped and the clip is shared as it is. */
    public void onLowStorageCleanShareClick(BaseDialog dialog) {
        dialog.dismissAllowingStateLoss();
        pendingSave = null;
        openSharePage(videoPath);
    }

    public void onDialogCallback(BaseDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }

    /** Second step: the clip is written to the camera folder off the main thread. */
    public void onProcessSaveAction(EventSource source) {
        savingView.post(true);
        String out = AppStoragePaths.createCameraFilePath();
        TaskExecutor.executeFixedNamed("ArVideoConfirmSave", () -> {
            VideoSetParm param = new VideoSetParm();
            param.addWatermarkPath(videoPath);
            param.setOutputPath(out);
            VideoDecoder decoder = DecoderFactory.create(getApplicationContext());
            boolean saved = decoder.concatVideo(param)
                    && MediaUtil.insertVideo(out, 0, new int[]{videoWidth, videoHeight}, getApplicationContext()) != null;
            savingView.post(false);
            handler.post(() -> {
                if (saved) {
                    savedPath = out;
                    source.dispatchNext();
                } else {
                    // A failed write leaves nothing behind, and the screen stays for another try.
                    FileUtils.deleteFile(out);
                    pendingSave = null;
                    ToastUtils.show(R.string.save_share_save_fail);
                }
            });
        });
    }

    /** Last step: the caller hears of the saved video, the hint shows and the share page opens. */
    public void onSaveVideoAndFinish(EventSource source) {
        pendingSave = null;
        setResult(Activity.RESULT_OK);
        trackSaveEvents();
        StatisticsAgent.logEventNoParams("arvideo_save");
        saveHint.setVisibility(View.VISIBLE);
        handler.postDelayed(new ConfirmHideHintTask(this), SAVE_HINT_MS);
        openSharePage(savedPath);
    }

    public void onHideSaveHint() {
        saveHint.setVisibility(View.GONE);
    }

    private void openSharePage(String path) {
        ShareDialogBuilder builder = new ShareDialogBuilder(this);
        builder.setImagePath(path);
        builder.setFromSave(path != null && path.equals(savedPath));
        builder.setTitle(getString(R.string.save_to_album));
        isShareFragmentShow = true;
        builder.build().show();
    }

    public String getSavedPath() {
        return savedPath;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows or hides the saving indicator from any thread. */
    public static class ConfirmVisibilityHandler {
        private final View view;

        ConfirmVisibilityHandler(View view) {
            this.view = view;
        }

        void post(boolean visible) {
            view.post(new ConfirmVisibilityRunnable(this, visible));
        }

        public void setVisible(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
