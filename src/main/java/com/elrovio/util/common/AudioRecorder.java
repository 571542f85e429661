/*
 * Records microphone audio to one fixed AMR wideband file in the app cache directory. The
 * constructor fixes that path and deletes any old file. startRecording checks the record
 * permission, stops any earlier session, then configures and starts a MediaRecorder. stopRecording
 * ends the session and releases the recorder, and getOutputPath calls stopRecording first, so
 * asking for the path also finishes the recording. The recording flag that these calls read and
 * write is volatile.
 */
package com.elrovio.util.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.elrovio.util.PermissionChecker;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

import java.io.File;

public class AudioRecorder {

    private MediaRecorder recorder;
    /**
     * Volatile so that a stop issued from another thread sees the latest value. It is set true
     * before prepare and reset if prepare or start throws.
     */
    private volatile boolean recording = false;
    private String outputPath;

    public AudioRecorder() {
        //设置输出文件目录
        String path = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator + "audio";
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        outputPath = path + File.separator + "BeautyPlusAudio.amr";
        // Removes leftover audio so a later read never returns a file from an earlier instance.
        if (com.renvozo.library.storage.FileUtils.isFileExist(outputPath)) {
            com.renvozo.library.storage.FileUtils.deleteFile(outputPath);
        }
    }

    public void stopRecording() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3139);
        // Returns at once when no recording is running, so calling it twice or before any start
        // does nothing.
        if (!recording) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(3139);
            return;
        }
        recording = false;
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured,
                // for example when it is stopped right after start. Catching it lets release still
                // run.
                recorder.stop();
            } catch (RuntimeException e) {
                Debug.a0(e);
            }
            recorder.release();
            recorder = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3139);
    }

    public boolean startRecording(Context activity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3137);
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(3137);
            return false;
        }

        // Releases any running recorder first, so only one MediaRecorder holds the microphone.
        stopRecording();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (com.renvozo.library.storage.FileUtils.isFileExist(outputPath)) {
            com.renvozo.library.storage.FileUtils.deleteFile(outputPath);
        }
        // MediaRecorder needs the output file, format and encoder set after the audio source and
        // before prepare. 16000 Hz mono matches the sampling rate that AMR wideband uses.
        recorder.setOutputFile(outputPath);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(16000);
        recording = true;
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Debug.a0(e);
            recorder.release();
            recorder = null;
            recording = false;
            com.renvozo.library.appcia.anr.AnrTracer.exit(3137);
            return false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3137);
        return true;
    }

    /**
     * 录制完成之后，获取录制音频的路径，开始录制的时候，先删除该音频文件，录制完成之后输出
     * 注：每次调用该方法都要重新调用stopRecording方法
     */
    public String getOutputPath() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3138);
        stopRecording();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3138);
        return outputPath;
    }
}
