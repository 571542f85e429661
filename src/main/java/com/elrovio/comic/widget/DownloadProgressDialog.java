/*
 * Shows a full-screen dialog with a transparent background, a progress indicator, a status line
 * and a Cancel button. Text and the cancel listener can be set before the dialog is shown;
 * onCreate inflates the views and then applies any stored text. Progress updates reach the
 * indicator only after onCreate has run.
 */
package com.elrovio.comic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrovio.util.ToolController;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.video.LoadingProgressView;
import com.elrovio.widget.dialog.ListenerDialog;
import com.elrovio.beautyplus.R;

/**
 * @description 道具下载进度条
 */

public class DownloadProgressDialog extends ListenerDialog implements View.OnClickListener {

    private LoadingProgressView progressView;
    private TextView cancelButton;

    private String downloadText;
    private TextView downloadTextView;
    private OnCancelListener cancelListener;

    public DownloadProgressDialog(Context context) {
        super(context);
    }

    public DownloadProgressDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_layout);
        getWindow().setWindowAnimations(R.style.center_zoom_in_animation);
        progressView = findViewById(R.id.lpv_progress);
        cancelButton = findViewById(R.id.tvCancel);
        downloadTextView = findViewById(R.id.tv_download);
        // Applies text passed to setDownloadText before the views existed.
        if (downloadText != null) {
            downloadTextView.setText(downloadText);
        }
        cancelButton.setOnClickListener(this);
        progressView.setColorAndSize(Color.parseColor("#FFFFFF"));
        // Back presses and outside touches do not close the dialog, so the Cancel button is the
        // user's only way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(ToolController.getColor(R.color.transparent)));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);

    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDownloadText(String text) {
        this.downloadText = text;
        // Before onCreate this view is null, and onCreate applies the stored text instead.
        if (downloadTextView != null) {
            downloadTextView.setText(text);
        }
    }

    public void setProgress(int progress) {
        // Calls made before onCreate are dropped, not queued.
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are ignored, so the listener is not notified twice.
        if (ClickThrottle.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.tvCancel) {
            if (cancelListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                cancelListener.onCancel(this);
            }
            dismiss();
        }
    }

    /**
     * Shows a demo dialog driven by ProgressTask, which fills it over about ten seconds and then
     * dismisses it.
     */
    public static void showDemo(Context context) {
        DownloadProgressDialog dialog = new DownloadProgressDialog(context,  R.style.updateDialog);
        dialog.setDownloadText(ToolController.getString6(R.string.downloading));
        DialogCancelListener cancelListener = new DialogCancelListener(dialog);

        dialog.setCancelListener(cancelListener);
        dialog.show();
        // 模拟下载进度
        TaskExecutor.executeFixed(new ProgressTask("test", dialog));
    }
}
