/*
 * Returns the recorder's latest output file to the page as Base64 text, together with its length
 * in seconds. execute hands the work to TaskExecutor as a named task. Inside that task,
 * buildAudioJson reads the file, measures it with a MediaPlayer and builds a small JSON object. It
 * then wraps the object with the handler id through MTJavaScriptFactory and loads the result into
 * the web view.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.AudioRecorder;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;
import com.renvozo.webview.mtscript.MTJavaScriptFactory;
import com.renvozo.webview.utils.Base64FileUtils;

import java.io.IOException;

/**
 * webview 获取录音文件的指令
 *
 */

public class AudioRecordGetScript extends BaseScript {

    /**
     * Recorder supplied by the caller; it may be null, and then an empty path is checked in place
     * of an output path.
     */
    private AudioRecorder source;

    public AudioRecordGetScript(Activity activity, CommonWebView commonWebView, Uri uri , AudioRecorder recorder){
        super(activity , commonWebView , uri);
        source = recorder;
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        TaskExecutor.executeFixed(new NamedTask("CommonWebView-MTCommandAudioRecordGetScript") {
            @Override
            public void execute() {
                String msg = buildAudioJson();
                if(!TextUtils.isEmpty(msg)){
                    loadUrl(msg);
                }
            }

        });
        return true;
    }


    private int getAudioDuration(String path){
        int duration = 0;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            // getDuration reports milliseconds, so integer division gives whole seconds,
            // truncated: a 4500 ms clip reports 4.
            duration = player.getDuration()/1000;
        } catch (IOException e) {
            Debug.logException(e);
        }

        player.release();
        return duration;
    }


    private String buildAudioJson(){

        String path = source != null ? source.getOutputPath() : "";
        String audioEncodeString = "";
        int status = 0 , duration = 0;

        // status becomes 1 only when the Base64 read finishes. A failure to measure the length is
        // caught inside getAudioDuration, so that case still leaves status 1, with duration 0.
        if(FileUtils.isFileExist(path)){
            try {
                audioEncodeString = Base64FileUtils.readFileAsBase64(path);
                duration = getAudioDuration(path);
                status = 1;
            } catch (Exception e) {
                //读取失败 则返回空
                Debug.logException(e);
                duration = 0;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"status\":");
        sb.append(status);
        sb.append(",");
        sb.append("\"duration\":");
        sb.append(duration);
        sb.append(",");
        sb.append("\"format\":");
        // The format is fixed text and is not read from the recorder.
        sb.append("\"AMR_WB\"");
        sb.append(",");
        sb.append("\"source\":");
        sb.append("\"");
        sb.append(audioEncodeString);
        sb.append("\"");
        sb.append("}");

        String result = sb.toString();
        String msg = MTJavaScriptFactory.buildPostMessage(getHandlerId(),result);
        return msg;
    }
}
