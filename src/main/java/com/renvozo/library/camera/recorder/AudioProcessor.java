/*
 * Captures microphone PCM at 44100 Hz through AudioRecorder and hands each buffer to the
 * registered AudioRecordListeners, optionally passing it first through a FrameProcessor that
 * applies speed and pitch, a timestamp curve or skip ranges. startRecord launches a silent
 * empty-track worker on the thread pool and the system recorder; stopRecord stops both, wakes any
 * thread blocked on the pause lock and flushes and releases the processor. The camera lifecycle
 * drives it: onCameraCreate or onCameraSaveState must supply the context before any start, because
 * the permission check reads it, onCameraClose starts recording and onCameraDestroy stops it. The
 * speed processor is shared with the recorder's worker thread under bufferLock, and the pause flag
 * is shared with the empty-track worker under pauseLock.
 */
package com.renvozo.library.camera.recorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.renvozo.library.audio.AudioRecorder;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.report.codec.FrameProcessor;
import com.renvozo.library.camera.report.codec.ProcessorFactory;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.PermissionListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AudioProcessor implements PermissionListener, CameraLifecycleCallback {
    private static final int SAMPLE_RATE = 44100;
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int encoding = AudioFormat.ENCODING_PCM_16BIT;
    private final List<AudioRecordListener> listeners = new ArrayList<>();
    private Handler handler = new Handler();
    private AudioRecorder recorder;

    /**
     * Volatile because the empty-track worker polls it from another thread; stopRecord clears it
     * to end that worker and the pause wait.
     */
    private volatile boolean emptyTrackRunning;
    private boolean muted = false;
    private List<PermissionDeniedCallback> permissionCallbacks = new ArrayList<>();
    private boolean started;
    private long lastTimestamp;
    private long skipStart = -1;
    private long skipEnd = 0;
    private Context context;
    /**
     * Held while the speed processor processes a buffer and while it is flushed and released, so
     * the two never overlap.
     */
    private final Object bufferLock = new Object();

    @AudioParam
    private int processorMode = 1;
    private ProcessorFactory speedProcessorFactory;
    /**
     * Created lazily by whichever of the three setters runs first, and nulled in
     * releaseSpeedProcessor; volatile because the recorder's worker thread reads it.
     */
    private volatile FrameProcessor speedProcessor;
    private float speed = 1.0f;
    private float pitch = 1.0f;
    /**
     * These three flags, together with speed and pitch, decide in handleBuffer whether buffers go
     * through the processor; releaseSpeedProcessor resets all of them.
     */
    private boolean stampEnabled = false;
    private boolean stopRequested = false;
    private boolean speedApplied = false;
    /**
     * Lazily sized silent buffer for the empty track, see getPendingBuffer.
     */
    private byte[] pendingBuffer;
    private byte[] processedBuffer;

    private final Object pauseLock = new Object();
    private volatile boolean paused;

    private NodesServer nodesServer;

    /**
     * Copies the builder's listeners into this instance's list; the builder list may hold
     * duplicates because its addListener does not filter them, unlike the processor's own
     * addListener.
     */
    private AudioProcessor(AudioProcessorBuilder builder) {
        channelConfig = builder.channelConfig;
        audioSource = builder.audioSource;
        processorMode = builder.processorMode;
        listeners.addAll(builder.listeners);
        speedProcessorFactory = builder.speedProcessorFactory;
        addPermissionCallback(builder.permissionCallback);
    }

    private boolean hasRecordPermission() {
        // context is set in onCameraCreate and refreshed in onCameraSaveState.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @MainThread
    private void onRecordError() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.error("MTAudioProcessor", "On audio record error.");
        }
        for (int i = 0; i < listeners.size(); i++) {
            final AudioRecordListener listener = listeners.get(i);
            listener.onRecordError2();
        }
    }

    /**
     * Reached from the recorder's onRecordError callback; clears started so isRecording reports
     * false, then notifies every permission callback.
     */
    @MainThread
    private void onPermissionDenied() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.warn("MTAudioProcessor", "Audio permission denied by the fucking permission manager!");
        }
        started = false;
        for (PermissionDeniedCallback callback : permissionCallbacks) {
            callback.onDenied();
        }
    }

    /**
     * Maps the channel mask to a channel count: CHANNEL_IN_STEREO gives 2, any other value,
     * including the default mono, gives 1.
     */
    private int getChannelMode(AudioProcessor processor) {
        return processor.getChannelConfig() != (AudioFormat.CHANNEL_IN_STEREO) ? 1 : 2;
    }

    @MainThread
    private void onRecordStop() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "On audio record stop.");
        }
        for (int i = 0; i < listeners.size(); i++) {
            final AudioRecordListener listener = listeners.get(i);
            listener.onRecordStop();
        }
    }

    /**
     * Bails out without touching started when RECORD_AUDIO is not granted;
     * onRequestPermissionsResult calls startRecord again once it is.
     */
    private void startSystemRecordAudio() {
        // 无麦克风权限，直接返回
        if (!hasRecordPermission()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("MTAudioProcessor", "Failed to start record as audio permission denied at runtime.");
            }
            return;
        }
        started = true;
        // A second start while a recorder exists keeps the running one, though started is still
        // set true above.
        if (recorder != null) {
            CameraLog2.debug("MTAudioProcessor", "initStartSystemRecordAudio has initialized, return");
            return;
        }
        recorder = AudioRecorder.createByteArrayRecorder(
                audioSource,
                SAMPLE_RATE,
                channelConfig,
                encoding,
                new AudioRecorder.RecordCallback<byte[]>() {
                    @WorkerThread
                    @Override
                    public void onBufferReady(byte[] buffer, int read) {
                        handleBuffer(buffer, read);
                    }

                    @WorkerThread
                    private void handleBuffer(byte[] buffer, int size) {
                        // While muted the recorder keeps running but its buffers and lifecycle
                        // events are dropped.
                        if (muted) {
                            return;
                        }
                        // A negative read result signals an AudioRecord error and carries no
                        // samples.
                        if (size == AudioRecord.ERROR_BAD_VALUE || size == AudioRecord.ERROR_INVALID_OPERATION) {
                            return;
                        }

                        // Example: speed 1.5 and pitch 1.0 make pitchEnable true; a timestamp
                        // curve alone counts only after markStopRequested, whereas skip ranges
                        // count as soon as setSkipTimes ran.
                        boolean pitchEnable = (speed != 1.0f || pitch != 1.0f);
                        boolean timeEnable = (stampEnabled && stopRequested) || speedApplied;
                        if (speedProcessor != null
                                && (pitchEnable || timeEnable)) {
                            synchronized (bufferLock) {
                                processedBuffer = speedProcessor.process(buffer, size);
                            }
                            // When the processor yields nothing the raw buffer is still sent, but
                            // with size -1; the third argument carries the original read size in
                            // every case.
                            if (processedBuffer == null || processedBuffer.length == 0) {
                                dispatchToListeners(buffer, -1, size);
                            } else {
                                dispatchToListeners(processedBuffer, processedBuffer.length, size);
                            }
                        } else {
                            dispatchToListeners(buffer, size, size);
                        }
                    }

                    @MainThread
                    @Override
                    public void onRecordStart() {
                        if (!muted) {
                            AudioProcessor.this.onRecordStart();
                        }
                    }

                    @MainThread
                    @Override
                    public void onRecordCancel() {
                        if (!muted) {
                            AudioProcessor.this.onRecordError();
                        }
                    }

                    @MainThread
                    @Override
                    public void onRecordStop() {
                        if (!muted) {
                            AudioProcessor.this.onRecordStop();
                        }
                    }

                    // Errors from the recorder are reported to listeners as a permission denial,
                    // not through onRecordError2.
                    @MainThread
                    @Override
                    public void onRecordError() {
                        if (!muted) {
                            AudioProcessor.this.onPermissionDenied();
                        }
                    }

                    @MainThread
                    @Override
                    public void onRecordTimeout() {
                        if (!muted) {
                            AudioProcessor.this.onRecordError();
                        }
                    }
                }
        );
        // If the recorder does not start within 3000 ms, onRecordTimeout reports it to listeners
        // as a record error.
        recorder.startRecordWithTimeout(3000L);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "initStartSystemRecordAudio is completely");
        }
    }

    /**
     * The volatile flag keeps repeated startRecord calls from queuing a second worker while one is
     * running.
     */
    private void startEmptyTrackRecord() {
        if (emptyTrackRunning) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTAudioProcessor", "initStartEmptyTrackRecord is recording. return.");
            }
            return;
        }
        emptyTrackRunning = true;
        ThreadPoolHelper.execute3(new RecorderWorker(this, "MTRecordAudioTrackThread"));
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "initStartEmptyTrackRecord is completely");
        }
    }

    /**
     * Ignores null and duplicate callbacks, so one registration yields one onDenied call.
     */
    private void addPermissionCallback(PermissionDeniedCallback callback) {
        if (callback != null && !permissionCallbacks.contains(callback)) {
            permissionCallbacks.add(callback);
        }
    }

    @MainThread
    private void onRecordStart() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "On audio record start.");
        }
        for (int i = 0; i < listeners.size(); i++) {
            final AudioRecordListener listener = listeners.get(i);
            listener.onRecordStart2();
        }
    }

    /**
     * Runs on the recorder's worker thread, or on the caller's thread when releaseSpeedProcessor
     * flushes; listeners must tolerate both.
     */
    @WorkerThread
    private void dispatchToListeners(byte[] buffer, int size, int sampleFlag) {
        for (int i = 0; i < listeners.size(); i++) {
            final AudioRecordListener listener = listeners.get(i);
            listener.onAudioData(buffer, size, sampleFlag);
        }
    }

    /**
     * Package-level static forwarders expose the private dispatch and state methods to other
     * classes in this package, such as the empty-track worker.
     */
    static void dispatchRecordStart(AudioProcessor processor) {
        processor.onRecordStart();
    }

    static void dispatchRecordStop(AudioProcessor processor) {
        processor.onRecordStop();
    }

    static void dispatchRecordError(AudioProcessor processor) {
        processor.onRecordError();
    }

    static void dispatchData(AudioProcessor processor, byte[] buffer, int size, int sampleFlag) {
        processor.dispatchToListeners(buffer, size, sampleFlag);
    }

    /**
     * The silent buffer of the empty track: 1024 frames of zeroed 16-bit samples, made once.
     */
    static byte[] getPendingBuffer(AudioProcessor processor) {
        if (processor.pendingBuffer == null) {
            // Two bytes per 16-bit sample: mono gives 1024 * 2 * 1 = 2048 bytes, stereo gives
            // 4096; the size is fixed at first call.
            processor.pendingBuffer = new byte[1024 * 2 * getChannelCount(processor)];
        }
        return processor.pendingBuffer;
    }

    static int getChannelCount(AudioProcessor processor) {
        return processor.getChannelMode(processor);
    }

    static boolean isEmptyTrackRunning(AudioProcessor processor) {
        return processor.emptyTrackRunning;
    }

    /**
     * Blocks the caller while paused, returning once resumeRecord clears paused or stopRecord
     * clears emptyTrackRunning, both of which notify the lock.
     */
    static void waitWhilePaused(AudioProcessor processor) throws InterruptedException {
        synchronized (processor.pauseLock) {
            // The loop rechecks both flags after each wake, so a spurious wakeup does not release
            // the caller early.
            while (processor.paused && processor.emptyTrackRunning) {
                processor.pauseLock.wait();
            }
        }
    }

    public int getEncoding() {
        return encoding;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    /**
     * 返回录制状态
     * 1.是否有录制权限
     * 2.录制
     */
    public boolean isRecording() {
        // Rechecks permission each call, so a permission revoked at runtime reads as not recording
        // even though started stays true; started is cleared in onPermissionDenied.
        return started && hasRecordPermission();
    }

    /**
     * Makes a configured timestamp curve take effect in handleBuffer; releaseSpeedProcessor clears
     * it again.
     */
    public void markStopRequested() {
        stopRequested = true;
    }

    @Override
    public void onCameraSaveState(@NonNull CameraContainer container, Bundle outState) {
        context = container.getContext();
    }

    @Override
    public void setNodesServer(NodesServer server) {
        nodesServer = server;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * The silent empty track is started even when the microphone start below bails out for lack of
     * permission.
     */
    public void startRecord() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "startRecord");
        }
        startEmptyTrackRecord();
        startSystemRecordAudio();
    }

    /**
     * A null or empty list leaves any existing processor settings untouched.
     */
    public void setSkipTimes(ArrayList<BaseVideoRecorder.SkipTimeValue> skipTimeValues) {
        if (skipTimeValues == null || skipTimeValues.size() == 0) {
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "start record skip time stamper.");
        }
        float[] skipTimes = new float[skipTimeValues.size() * 2];
        for (int i = 0; i < skipTimeValues.size(); i++) {
            BaseVideoRecorder.SkipTimeValue value = skipTimeValues.get(i);
            // Converts milliseconds to seconds into start/end pairs: ranges 1500–3000 and
            // 5000–6000 give [1.5, 3.0, 5.0, 6.0], length 4.
            skipTimes[i * 2] = value.getStartTime() / 1000f;
            skipTimes[i * 2 + 1] = value.getEndTime() / 1000f;
        }

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "skip time:" + Arrays.toString(skipTimes));
        }

        // All setters share one processor from the factory, created on first use, so their
        // settings are applied together.
        if (speedProcessorFactory != null) {
            if (speedProcessor == null) {
                speedProcessor = speedProcessorFactory.createProcessor();
            }
            // Each setter reapplies channel count, sample rate and encoding before its own
            // parameters, so whichever runs first configures the format.
            speedProcessor.setRegion(getChannelMode(this),
                    getSampleRate(), getEncoding());
            speedProcessor.setMatrix(skipTimes, skipTimes.length);
            speedProcessor.getStatus();
            speedProcessor.setMode(processorMode);
            speedApplied = true;
        }
    }

    /**
     * speed and pitch are stored only when a factory is set; without one handleBuffer sees 1.0 for
     * both and keeps passing raw buffers.
     */
    public void setSpeedAndPitch(@FloatRange(from = 0.5, to = 2.0) float speed, @FloatRange(from = 0.25, to = 2.0) float pitch) {
        // Neutral values return early and do not reset a speed or pitch set by an earlier call.
        if (speed == 1.0f && pitch == 1.0f) {
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "start record speed. speed:" + speed + " pitch:" + pitch);
        }

        if (speedProcessorFactory != null) {
            if (speedProcessor == null) {
                speedProcessor = speedProcessorFactory.createProcessor();
            }
            speedProcessor.setRegion(getChannelMode(this),
                    getSampleRate(), getEncoding());
            speedProcessor.setStrength(speed);
            speedProcessor.setRatio(pitch);
            speedProcessor.getStatus();
            speedProcessor.setMode(processorMode);
            this.speed = speed;
            this.pitch = pitch;
        }
    }

    public void setTimeStampCurve(long duration, float x1, float y1, float x2, float y2) {
        // An all-zero curve means no timestamp change and leaves stampEnabled unchanged.
        if (duration == 0 && x1 == 0 && y1 == 0 && x2 == 0 && y2 == 0) {
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "start record time stamper.");
            CameraLog2.debug("MTAudioProcessor", "x1:" + x1 + " y1:" + y1 + " x2:" + x2 + " y2:" + y2);
        }

        if (speedProcessorFactory != null) {
            if (speedProcessor == null) {
                speedProcessor = speedProcessorFactory.createProcessor();
            }
            speedProcessor.setRegion(getChannelMode(this),
                    getSampleRate(), getEncoding());
            speedProcessor.setTimestamp(duration);
            speedProcessor.setRect(x1, y1, x2, y2, 0.002f);
            speedProcessor.getStatus();
            speedProcessor.setMode(processorMode);
            stampEnabled = true;
        }
    }

    /**
     * The recorder is nulled so a later startRecord builds a fresh one.
     */
    public void stopRecord() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTAudioProcessor", "Stop record audio.");
        }
        if (recorder != null) {
            recorder.stopRecord3();
            recorder = null;
        }
        // Cleared before the notify below so a thread woken in waitWhilePaused leaves its loop
        // instead of waiting again.
        emptyTrackRunning = false;

        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }

        // 输出变速处理器中剩余的数据并释放
        releaseSpeedProcessor();
    }

    @Override
    public void onCameraOpen(@NonNull CameraContainer container) {

    }

    @Override
    public void onCameraStart(@NonNull CameraContainer container) {

    }

    @Override
    public void onCameraStop(@NonNull CameraContainer container) {

    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addListener(AudioRecordListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * If RECORD_AUDIO appears more than once the last entry's result decides; if it is absent
     * nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        int audioRequestResultIndex = -1;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                audioRequestResultIndex = i;
            }
        }
        if (audioRequestResultIndex != -1 && grantResults[audioRequestResultIndex] == PackageManager.PERMISSION_GRANTED) {
            CameraLog2.debug("MTAudioProcessor", "onRequestPermissionResult PERMISSION_GRANTED");
            startRecord();
        }
    }

    @Override
    public void onCameraCreate(@NonNull CameraContainer container, Bundle savedInstanceState) {
        context = container.getContext();
    }

    @Override
    public void onCameraDestroy(@NonNull CameraContainer container) {
        // Same teardown as an explicit stopRecord, including flushing the speed processor.
        stopRecord();
    }

    @Override
    public void onCameraClose(@NonNull CameraContainer container) {
        // Restarts capture when the camera closes; repeated calls are absorbed by the empty-track
        // flag and the existing recorder check.
        startRecord();
    }

    @Override
    public void onCameraPostCreate(@NonNull CameraContainer container, Bundle savedInstanceState) {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioSourceType {
        int SOURCE_VOICE_COMMUNICATION = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        int SOURCE_MIC = MediaRecorder.AudioSource.MIC;
    }

    @SuppressWarnings("UnusedReturnValue")
    public static final class AudioProcessorBuilder {
        private int audioSource = MediaRecorder.AudioSource.MIC;
        private int channelConfig = AudioFormat.CHANNEL_IN_MONO;

        private ArrayList<AudioRecordListener> listeners = new ArrayList<>();
        private int processorMode = 1;
        private ProcessorFactory speedProcessorFactory;

        private PermissionDeniedCallback permissionCallback;

        public AudioProcessorBuilder addListener(@NonNull AudioRecordListener listener) {
            listeners.add(listener);
            return this;
        }

        public AudioProcessor build() {
            return new AudioProcessor(this);
        }

        public AudioProcessorBuilder setAudioSource(@AudioSourceType int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public AudioProcessorBuilder setSpeedProcessorFactory(ProcessorFactory processorFactory) {
            this.speedProcessorFactory = processorFactory;
            return this;
        }

        public AudioProcessorBuilder setChannelConfig(@ChannelConfig int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public AudioProcessorBuilder setProcessorMode(@AudioParam int processorMode) {
            this.processorMode = processorMode;
            return this;
        }

        public AudioProcessorBuilder setPermissionCallback(PermissionDeniedCallback callback) {
            permissionCallback = callback;
            return this;
        }
    }

    public interface PermissionDeniedCallback {
        void onDenied();
    }

    /**
     * paused is set even when no recorder exists, so the empty-track worker still blocks in
     * waitWhilePaused.
     */
    public void pauseRecord() {
        synchronized (pauseLock) {
            if (recorder != null) {
                recorder.pauseRecord();
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("MTAudioProcessor", "pauseRecord AudioRecorder");
                }
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("MTAudioProcessor", "pauseRecord AudioRecorder is null");
                }
            }
            paused = true;
        }
    }

    /**
     * The flags are reset first so handleBuffer stops routing new buffers to the processor before
     * it is flushed.
     */
    protected void releaseSpeedProcessor() {
        speed = 1.0f;
        pitch = 1.0f;
        stampEnabled = false;
        stopRequested = false;
        speedApplied = false;
        if (speedProcessor != null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTAudioProcessor", "try release record speed.");
            }
            synchronized (bufferLock) {
                // Checked again inside the lock because a concurrent call may have released and
                // nulled the processor after the outer check.
                if (speedProcessor != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug("MTAudioProcessor", "release record speed in a sync block.");
                    }
                    byte[] buffer = speedProcessor.flush();
                    processedBuffer = buffer;
                    if (buffer != null && buffer.length > 0) {
                        dispatchToListeners(buffer, buffer.length, 0);
                    }
                    speedProcessor.release();
                    speedProcessor = null;
                }
            }
        }
    }

    /**
     * Clears paused and notifies under the same lock that waitWhilePaused waits on, so a waiting
     * worker cannot miss the wake.
     */
    public void resumeRecord() {
        synchronized (pauseLock) {
            if (recorder != null) {
                recorder.resumeRecord();
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("MTAudioProcessor", "resumeRecord AudioRecorder");
                }
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("MTAudioProcessor", "resumeRecord AudioRecorder is null");
                }
            }
            paused = false;
            pauseLock.notifyAll();
        }
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SampleFlags {
        int SOURCE_FLAG = 0x00000002;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelConfig {
        int CHANNEL_STEREO = AudioFormat.CHANNEL_IN_STEREO;
        int CHANNEL_MONO = AudioFormat.CHANNEL_IN_MONO;
    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface AudioParam {
    }

    public interface AudioRecordListener {
        /**
         * The third argument receives the raw read size for live buffers and 0 for the tail
         * flushed on stop; size is -1 when the processor output was empty and the raw buffer is
         * sent.
         */
        @WorkerThread
        void onAudioData(byte[] buffer, int size, int sampleRate);

        @MainThread
        void onRecordStart2();

        @MainThread
        void onRecordError2();

        @MainThread
        void onRecordStop();
    }
}
