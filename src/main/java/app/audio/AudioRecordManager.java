package app.audio;

import android.content.Context;

import com.elrovio.util.common.AudioRecorder;

/**
 * The one audio recording of the app's web pages: prepared with a context, then started.
 */
public final class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private final AudioRecorder recorder = new AudioRecorder();
    private Context context;

    private AudioRecordManager() {
    }

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public AudioRecordManager prepare(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Starts recording with the prepared context; false when none was given or the recorder
     * couldn't start.
     */
    public boolean start() {
        return context != null && recorder.startRecording(context);
    }
}
