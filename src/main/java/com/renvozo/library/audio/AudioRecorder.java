/*
 * Records audio from AudioRecord on one shared background thread and hands each read buffer to a
 * RecordCallback, while lifecycle events (start, stop, error, timeout, cancel) are posted to the
 * main thread through a Handler. An AtomicInteger state, written by both the caller's thread and
 * the worker, drives the flow: startRecordWithTimeout queues the recorder and arms a timeout
 * message, run opens the device and checks that it really started, then loops reading until pause,
 * stop or an error changes the state. Subclasses made by the static factories choose the buffer
 * type, either a direct ByteBuffer or a byte array.
 */
package com.renvozo.library.audio;

import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 封装 AudioRecord 的异步录音逻辑:<br/>
 * 1、仅有一个线程在读取 AudioRecord<br/>
 * 2、通过回调对外输出录音数据与状态<br/>
 */
public abstract class AudioRecorder<Buffer> implements Runnable, Handler.Callback {
    private static final String TAG = "MTAudioRecorder";

    // 暂停/恢复录制使用的锁
    private final Object lock = new Object();
    //音频输入源
    private int audioSource;
    //采样率
    private int sampleRate;
    //声道
    private int channelConfig;
    //音频格式：
    private int audioFormat;
    //音频数据大小
    private int bufferSize;
    private final static int MSG_TIMEOUT = 135790;
    /**
     * Several state codes share values: NONE and NEW are 0, STARTING and PREPARED are 1, STOPPED
     * and CANCELLED are 5, so a test against one also matches its twin.
     */
    private static final int STATE_NONE = 0x00;
    private static final int STATE_STARTING = 0x01;
    private static final int STATE_NEW = STATE_NONE;
    private static final int STATE_PREPARED = 0x01;
    private static final int STATE_RECORD_PENDING = 0x02;
    private static final int STATE_STOPPING = 0x04;
    private static final int STATE_STOPPED = 0x05;
    private static final int STATE_PAUSED = 0x06;
    private static final int STATE_RECORDING = 0x03;
    private static final int STATE_CANCELLED = 0x05;

    /**
     * Kept in a field so the finally block in run can release it even when a later step throws.
     */
    private AudioRecord audioRecord;
    @NonNull
    private final RecordCallback<Buffer> callback;

    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    @NonNull
    private final String instanceName = buildInstanceName();
    @NonNull
    private final AtomicInteger state = new AtomicInteger(STATE_NONE);
    /**
     * Zero core threads, at most one worker and a queue of one: one recorder can run and one can
     * wait, and the idle thread ends after five seconds.
     */
    private static final ThreadPoolExecutor recordExecutor = new ThreadPoolExecutor(
            0,
            1,
            5,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(1),
            new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "MTAudioRecorderThread");
                }
            },
            new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                    if (!executor.isShutdown()) {
                        AudioRecorder<?> that = (AudioRecorder<?>) executor.getQueue().poll();
                        executor.execute(r);
                        if (that != null) {
                            dispatchCancel(that);
                        }
                    }
                }
            });
    // 开始录制的时间，用于统计启动耗时
    private long startTimeMillis;
    // 停止录制的时间，用于统计停止耗时
    private long stopTimeMillis;

    static void dispatchCancel(AudioRecorder<?> that) {
        that.onAudioRecordCancel2();
    }

    static RecordCallback getCallback(AudioRecorder<?> that) {
        return that.callback;
    }

    /**
     * Object.toString gives the class name, an '@' and a hex hash code; only the part after '@' is
     * kept to tell instances apart in the log.
     */
    private String buildInstanceName() {
        try {
            String result;
            String ret = toString();
            result = "Instance[" + ret.substring(ret.indexOf("@") + 1) + "]";
            return result;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return "UNKNOWN";
    }

    public AudioRecorder(int audioSource, int sampleRate, int channelConfig, int audioFormat,
                         int bufferSize,
                         @NonNull RecordCallback<Buffer> callback) {
        this.bufferSize = bufferSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioSource = audioSource;
        this.audioFormat = audioFormat;
        this.callback = callback;
    }

    /**
     * Only the first result bytes are checked; if result is zero or negative the loop never runs
     * and the data counts as silent.
     */
    private boolean isSilent(byte[] buffer, int result) {
        // 判断读取到的音频数据是否全为 0
        boolean isSilence = true;
        for (int i = 0; i < result; i++) {
            if (buffer[i] != 0) {
                isSilence = false;
                break;
            }
        }
        return isSilence;
    }

    /**
     * Returns a recorder that reads into one direct ByteBuffer in native byte order, reused for
     * every read.
     */
    public static AudioRecorder<ByteBuffer> createByteBufferRecorderWithBufferSize(int audioSource,
                                                                                    int sampleRate,
                                                                                    int channelConfig,
                                                                                    int audioFormat,
                                                                                    final int bufferSize,
                                                                                    @NonNull
                                                                                            RecordCallback<ByteBuffer> callback) {
        return new AudioRecorder<ByteBuffer>(audioSource, sampleRate, channelConfig, audioFormat,
                bufferSize, callback) {
            @Override
            protected ByteBuffer allocateBuffer(int bufferSize) {
                return allocateDirectBuffer(bufferSize);
            }

            protected ByteBuffer allocateDirectBuffer(int bufferSize) {
                // AudioRecord.read(ByteBuffer, int) requires a direct buffer.
                return ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.nativeOrder());
            }

            @Override
            protected int readBuffer(AudioRecord record, ByteBuffer buffer, int bufferSize) {
                return readByteBuffer(record, buffer, bufferSize);
            }

            protected int readByteBuffer(AudioRecord record, ByteBuffer buffer, int bufferSize) {
                // The position is reset before each read because the same buffer object is handed
                // to the callback again and again.
                buffer.position(0);
                return record.read(buffer, bufferSize);
            }
        };
    }

    /**
     * Uses AudioRecord.getMinBufferSize for these parameters as the buffer size.
     */
    public static AudioRecorder<ByteBuffer> createByteBufferRecorder(int audioSource, int sampleRate,
                                                                     int channelConfig,
                                                                     int audioFormat,
                                                                     @NonNull
                                                                             RecordCallback<ByteBuffer> callback) {
        return createByteBufferRecorderWithBufferSize(audioSource, sampleRate, channelConfig,
                audioFormat,
                AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat), callback);
    }

    /**
     * Returns a recorder that reads into one reusable byte array of bufferSize bytes.
     */
    public static AudioRecorder<byte[]> createByteArrayRecorderWithBufferSize(int audioSource,
                                                                              int sampleRate,
                                                                              int channelConfig,
                                                                              int audioFormat,
                                                                              final int bufferSize,
                                                                              @NonNull
                                                                                      RecordCallback<byte[]> callback) {
        return new AudioRecorder<byte[]>(audioSource, sampleRate, channelConfig, audioFormat,
                bufferSize, callback) {

            @Override
            protected byte[] allocateBuffer(int bufferSize) {
                return allocateDirectBuffer(bufferSize);
            }

            protected byte[] allocateDirectBuffer(int bufferSize) {
                return new byte[bufferSize];
            }

            @Override
            protected int readBuffer(AudioRecord record, byte[] buffer, int bufferSize) {
                return readByteArray(record, buffer, bufferSize);
            }

            protected int readByteArray(AudioRecord record, byte[] buffer, int bufferSize) {
                return record.read(buffer, 0, bufferSize);
            }
        };
    }

    public static AudioRecorder<byte[]> createByteArrayRecorder(int audioSource, int sampleRate,
                                                                int channelConfig,
                                                                int audioFormat,
                                                                @NonNull
                                                                        RecordCallback<byte[]> callback) {
        return createByteArrayRecorderWithBufferSize(audioSource, sampleRate, channelConfig,
                audioFormat,
                AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat), callback);
    }

    /**
     * Sets the terminal state first so a queued run returns at once, then posts onRecordCancel to
     * the main thread.
     */
    private void onAudioRecordCancel2() {
        Log.d(TAG, instanceName + " " + "onAudioRecordCancel() called");
        state.set(STATE_CANCELLED);
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCallback(AudioRecorder.this).onRecordCancel();
            }
        });
    }

    private void onAudioRecordError2() {
        Log.d(TAG, instanceName + " " + "onAudioRecordError() called");
        state.set(STATE_CANCELLED);
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCallback(AudioRecorder.this).onRecordError();
            }
        });
    }

    private void onAudioRecordStart2() {
        Log.d(TAG, instanceName + " " + "onAudioRecordStart() called: It takes " + (System
                .currentTimeMillis() - startTimeMillis) + "ms to start record audio.");
        // Only a pending recorder moves to RECORDING; if stop or pause changed the state
        // meanwhile, that state is kept and decides whether the read loop runs.
        if (state.get() == STATE_RECORD_PENDING) {
            state.set(STATE_RECORDING);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCallback(AudioRecorder.this).onRecordStart();
            }
        });

    }

    private void onAudioRecordStop2() {
        Log.d(TAG, instanceName + " " + "onAudioRecordStop() called: It takes " + (System
                .currentTimeMillis() - stopTimeMillis) + "ms to stop record audio.");
        // Stop ends in the same terminal code as cancel, so a stopped recorder cannot be started
        // again.
        state.set(STATE_CANCELLED);
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCallback(AudioRecorder.this).onRecordStop();
            }
        });
    }

    private void onAudioRecordTimeout2() {
        Log.d(TAG, instanceName + " " + "onAudioRecordTimeout() called");
        state.set(STATE_CANCELLED);
        handler.post(new Runnable() {
            @Override
            public void run() {
                getCallback(AudioRecorder.this).onRecordTimeout();
            }
        });
    }

    /**
     * Called on the worker thread, unlike the other callbacks, and with the same buffer object
     * each time.
     */
    private void deliverBuffer(Buffer data, int size) {
        callback.onBufferReady(data, size);
    }

    /**
     * From pending, recording or paused, the worker is asked to finish and will report
     * onRecordStop; from any other state, including one that was never started, the recorder is
     * cancelled here.
     */
    public void stopRecord3() {
        Log.d(TAG, instanceName + " " + "stopRecord() called");
        //停止录制
        stopTimeMillis = System.currentTimeMillis();
        int status = state.get();
        if (status == STATE_RECORD_PENDING || status == STATE_RECORDING || status
                == STATE_PAUSED) {

            state.set(STATE_STOPPING);
        } else {
            // 尚未开始录制，直接取消
            state.set(STATE_CANCELLED);
            // Drops the recorder from the executor queue if it has not started yet, and the
            // timeout is cleared so it cannot report a second outcome.
            recordExecutor.remove(this);
            handler.removeMessages(MSG_TIMEOUT);
            onAudioRecordCancel2();
        }
        // Wakes a worker waiting in the paused state so it can see STOPPING; it then reads and
        // delivers one more buffer before leaving the loop.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Runs on the main thread; the timeout applies only while the state is still PREPARED, because
     * run removes the message and moves to RECORD_PENDING once it starts.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_TIMEOUT) {
            if (state.get() == STATE_PREPARED) {
                recordExecutor.remove(this);
                onAudioRecordTimeout2();
            }
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    abstract protected Buffer allocateBuffer(int size);

    protected abstract int readBuffer(AudioRecord record, Buffer buffer, int bufferSize);

    /**
     * Lifecycle methods arrive on the main thread through posted runnables; onBufferReady is
     * called directly on the recording thread.
     */
    public interface RecordCallback<Buffer> {
        /**
         * 开始录制完毕后回调
         */
        @MainThread
        void onRecordStart();

        /**
         * 录制发生异常
         */
        @MainThread
        void onRecordError();

        /**
         * 停止录制
         */
        @MainThread
        void onRecordStop();

        /**
         * 启动录制超时
         */
        @MainThread
        void onRecordTimeout();

        /**
         * 获取到录音Buffer
         *
         * @param buffer 录音buffer对象
         * @param size   读取到的数据大小
         */
        @WorkerThread
        void onBufferReady(Buffer buffer, int size);

        /**
         * 取消录制
         */
        @MainThread
        void onRecordCancel();
    }

    @Override
    public void run() {
        // Cancels the start timeout as soon as the worker picks up the task, so it cannot fire
        // while the device is opening.
        handler.removeMessages(MSG_TIMEOUT);
        try {

            // A recorder cancelled while queued exits here without touching the device.
            if (state.get() == STATE_CANCELLED) {
                return;
            }

            if (state.get() == STATE_PREPARED) {
                // 进入等待录制状态
                state.set(STATE_RECORD_PENDING);
            }

            AudioRecord record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat,
                    bufferSize);
            audioRecord = record;

            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                //直接回调错误
                onAudioRecordError2();
                return;
            }

            record.startRecording();

            boolean hasStarted = record.getRecordingState()
                    == AudioRecord.RECORDSTATE_RECORDING;

            if (!hasStarted) {
                //直接回调Error
                onAudioRecordError2();
                return;
            }

            // Probe reads use a separate byte array, so the first chunks are never delivered to
            // the callback.
            byte[] detectBuffer = new byte[bufferSize];
            //先清除缓存数据
            record.read(detectBuffer, 0, detectBuffer.length);
            // After one read to flush old data, the success check depends on the device model:
            // some models need a positive read size, others need non-silent data, and every other
            // model counts as started at once.
            switch (Build.MODEL) {
                case "A0001":
                case "HUAWEI TAG-TL00":
                case "PLK-UL00": {
                    //这些机型通过 read 的返回值即可判断是否真正启动成功
                    int readSize = record.read(detectBuffer, 0, detectBuffer.length);
                    if (readSize <= 0) {
                        //直接回调Error
                        onAudioRecordError2();
                        return;
                    }
                    onAudioRecordStart2();
                }
                break;
                case "Meitu M4":
                case "Meitu M4s": {
                    // 最多读取 10 次，读到非静音数据即视为启动成功
                    boolean isSuccess = false;
                    int tryCount = 0;
                    // Up to 10 reads: tryCount goes 1 to 10, and a read with any non-zero byte
                    // ends the loop early.
                    do {
                        int readSize = record.read(detectBuffer, 0, detectBuffer.length);
                        if (!isSilent(detectBuffer, readSize)) {
                            isSuccess = true;
                            break;
                        }
                    } while (++tryCount < 10);
                    if (!isSuccess) {
                        //直接回调Error
                        onAudioRecordError2();
                        return;
                    }
                    onAudioRecordStart2();
                }
                break;
                // This model does one extra discarded read and then falls through to the default
                // success path.
                case "A31":
                    record.read(detectBuffer, 0, detectBuffer.length);
                default:
                    //直接回调success
                    onAudioRecordStart2();
                    break;

            }

            Buffer buffer = allocateBuffer(bufferSize);
            int result;
            // The loop goes on while recording or paused; STOPPING or CANCELLED ends it and moves
            // on to stop the device.
            while (state.get() == STATE_RECORDING || state.get()
                    == STATE_PAUSED) {
                synchronized (lock) {
                    if (state.get() == STATE_PAUSED) {
                        Log.d(TAG, "Pause audio record.");
                        // Blocks until resumeRecord or stopRecord3 calls notifyAll; an
                        // InterruptedException goes to the catch and is reported as an error.
                        lock.wait();
                    }
                }
                // The read result is passed on unchanged, so size may be a negative AudioRecord
                // error code.
                result = readBuffer(record, buffer, bufferSize);
                deliverBuffer(buffer, result);
            }
            //停止录制
            record.stop();
            onAudioRecordStop2();

        } catch (Exception e) {
            e.printStackTrace();
            //直接回调Error
            onAudioRecordError2();
        } finally {
            // Runs on every exit path, including early returns after an error, once the
            // AudioRecord has been created.
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * The state is set under the lock so the worker cannot check it and begin waiting between the
     * set and a later notifyAll.
     */
    public void pauseRecord() {
        //暂停录制
        synchronized (lock) {
            state.set(STATE_PAUSED);
        }

    }

    public void resumeRecord() {
        //恢复录制
        synchronized (lock) {
            // The state is set before notifyAll so the woken worker sees RECORDING and keeps its
            // loop going.
            state.set(STATE_RECORDING);
            lock.notifyAll();
        }
    }

    public void startRecord3() {
        // Long.MAX_VALUE / 2 stands for no practical timeout; Long.MAX_VALUE would overflow when
        // the handler adds it to the uptime, and the timeout would fire at once.
        startRecordWithTimeout(Long.MAX_VALUE / 2);
    }


    /**
     * Only a recorder in state 0 can start, so each instance records at most once; PREPARED is set
     * before queueing so run takes it to RECORD_PENDING.
     */
    public void startRecordWithTimeout(long timeoutMillis) {
        Log.d(TAG, instanceName + " " + "startRecord() called with: timeout = [" + timeoutMillis
                + "]");
        if (state.get() == STATE_NEW) {
            startTimeMillis = System.currentTimeMillis();
            state.set(STATE_PREPARED);
            // 任务排队逻辑
            recordExecutor.execute(this);
            Message msg = Message.obtain();
            msg.what = MSG_TIMEOUT;
            // The timeout is measured on the main looper; if it fires while the state is still
            // PREPARED, the recorder is removed from the queue and reports onRecordTimeout.
            handler.sendMessageDelayed(msg, timeoutMillis);
        }
    }
}
