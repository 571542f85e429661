/*
 * Hosts a video preview and export screen. The player engine is set up, its view is embedded, and
 * both playback and saving are driven from the fragment lifecycle. newInstance packs the source
 * path, output size, loop flag and filter name into arguments; onViewCreated reads them back and
 * initPlayer configures MTMVConfig, embeds the GL view in the content frame and wraps the engine
 * player in a RenderEngine that reports back through the PlaybackCallback methods. Most of those
 * callbacks are re-posted to the main thread and forwarded to the host activity, which is expected
 * to implement PlaybackCallback and Callback2. saveVideo either copies the source file (sound on)
 * or renders the timeline to a file (sound off); on Android 11+ output is routed through a
 * temporary path and a MediaStore Uri. When the activity is finishing, onPause releases the
 * timeline objects and the player.
 */
package app.telvanor.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.TraceHelper;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.puzzle.patchedworld.system.MediaStoreHelper;
import com.elrovio.util.AppTools;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.LoadingDialog;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.media.mtmvcore.MTITrack;
import com.renvozo.media.mtmvcore.MTMVConfig;
import com.renvozo.media.mtmvcore.MTMVGroup;
import com.renvozo.media.mtmvcore.MTMVTimeLine;
import com.renvozo.media.mtmvcore.MTMVTrack;
import com.renvozo.media.tools.editor.f_2;
import com.renvozo.media.tools.editor.o;
import com.renvozo.mtmvcore.application.MTMVCoreApplication;
import com.renvozo.mtmvcore.application.MTMVPlayer;
import com.renvozo.mtmvcore.backend.android.AndroidApplicationConfiguration;
import com.renvozo.mtmvcore.backend.android.j_2;
import com.renvozo.mtmvcore.backend.android.n_2;
import com.renvozo.mtmvcore.backend.android.p;
import com.elrovio.beautyplus.R;
import ui.binding.ToastUtils;
import app.util.AppContextHolder;
import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * 播放工具 Fragment
 */
public
class MTMVCoreFragment
    extends Fragment implements RenderEngine.PlaybackCallback, p {
    public static final String TAG = MTMVCoreFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back in onViewCreated; both sides must use the
     * same keys.
     */
    public static final String KEY_FILE_PATH = "init_file_path";
    public static final String KEY_WIDTH = "init_width";
    public static final String KEY_HEIGHT = "init_height";
    public static final String KEY_LOOP = "init_loop";
    public static final String KEY_FILTER_CONFIG_NAME = "init_filter_config_name";
    /**
     * Fallback output size when the arguments carry no width or height; at 480 by 640 the
     * silent-save frame buffer is 480*640*4 = 1,228,800 bytes.
     */
    public static final int DEFAULT_WIDTH = 480;
    public static final int DEFAULT_HEIGHT = 640;
    /**
     * Library GL-view helper tied to the lifecycle: s and u on attach, F to build the view, M on
     * resume, L on pause, K on destroy, q and E on detach, and m to queue frame work during a
     * silent save.
     */
    private j_2<MTMVCoreFragment> glView = new j_2<>();
    private MTMVCoreApplication application;
    /**
     * Created in initPlayer; resetPlayer, startPlayer, restartPlayer and prepareTimeline use it
     * without a null check, so they must not be called before onViewCreated.
     */
    private RenderEngine player;
    private Activity activity;
    private ImageView thumbView;
    /**
     * Both host callbacks are filled by casting the activity in bindHost and cleared in onDestroy;
     * every notify helper null-checks them, so events after destroy are dropped.
     */
    private RenderEngine.PlaybackCallback playbackCallback;
    private Callback2 callback;
    /**
     * Selects both the player volume (1 or 0) and the save strategy: a plain file copy when true,
     * a rendered export from the timeline when false.
     */
    private boolean soundEnabled = true;
    /**
     * Stored by o and returned by p for the library interface p; the fragment itself never reads
     * it.
     */
    private n_2 surfaceConfig;
    //播放的文件路径
    private String filePath;
    //输出视频的分辨率宽度
    private int width;
    //输出视频的分辨率高度
    private int height;
    //持续时间
    private long duration;
    //是否循环播放
    private boolean loop = true;
    //滤镜配置文件名
    private String filterConfigName;
    //视频最终保存的路径
    private String outputPath;
    //视频临时保存的路径
    private String tempSavePath;
    private MTMVTimeLine timeline;
    private MTMVGroup group;
    private MTITrack track;
    /**
     * Allocated lazily on the first silent save and then reused by later silent saves.
     */
    private ByteBuffer frameBuffer = null;
    //asyncTask
    private ArrayList<AsyncTask<?, ?, ?>> asyncTasks;

    /**
     * Host-side playback state hooks; if the activity does not implement this, onResume never
     * auto-starts playback because the callback stays null.
     */
    public
    interface Callback2 {
        void onPlaybackStart();

        boolean isPlaybackActive();

        void onPlaybackStop();

        void onPlaybackPause();
    }

    /**
     * 创建一个MTMVCoreFragment
     */
    public static
    MTMVCoreFragment newInstance(String filePath, int width, int height, boolean isLoop, String filterConfigName) {
        // Each method brackets its body with AnrTracer enter and exit using one id; every early
        // return also calls exit first, and new return paths must keep that pairing.
        com.renvozo.library.appcia.anr.AnrTracer.enter(25035);
        // The values travel as fragment arguments so they survive re-creation; onViewCreated
        // depends on this bundle being present.
        MTMVCoreFragment fragment = new MTMVCoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FILE_PATH, filePath);
        bundle.putInt(KEY_WIDTH, width);
        bundle.putInt(KEY_HEIGHT, height);
        bundle.putBoolean(KEY_LOOP, isLoop);
        bundle.putString(KEY_FILTER_CONFIG_NAME, filterConfigName);
        fragment.setArguments(bundle);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25035);
        return fragment;
    }

    @Override
    public
    void onAttach(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25089);
        // In androidx, super.onAttach(Context) forwards to onAttach(Activity) when the host is an
        // activity, so bindHost can run twice; its null check keeps the first binding.
        super.onAttach(context);
        bindHost(context);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25089);
    }

    @Override
    public
    void onAttach(Activity activity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25090);
        super.onAttach(activity);
        // Host binding comes before the GL helper is given the fragment and activity.
        bindHost(activity);
        glView.s(this, activity);
        glView.u(this);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25090);
    }

    private
    void bindHost(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25091);
        // The activity is only assigned once, and the cast assumes the context is an Activity.
        if (this.activity == null && context != null) {
            this.activity = (Activity) context;
        }
        // If the activity lacks PlaybackCallback neither field is set; if it implements
        // PlaybackCallback but not Callback2, only playbackCallback is set. The exception is
        // swallowed in both cases.
        try {
            this.playbackCallback = (RenderEngine.PlaybackCallback) activity;
            this.callback = (MTMVCoreFragment.Callback2) activity;
        } catch (ClassCastException e) {

        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25091);
    }

    @Override
    public
    void onDetach() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25092);
        super.onDetach();
        // The helper is detached from this fragment (q) before E is called on it.
        glView.q(this);
        glView.E();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25092);
    }

    @Nullable
    @Override
    public
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25036);
        View rootView = inflater.inflate(R.layout.fragment_mtmvcore, container, false);
        // Placeholder image shown while saving or before the first render, and filled by the cover
        // thumbnail.
        thumbView = rootView.findViewById(R.id.iv_video_thumb);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25036);
        return rootView;
    }

    @Override
    public
    void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25037);
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        filePath = getArguments().getString(KEY_FILE_PATH);
        width = getArguments().getInt(KEY_WIDTH, DEFAULT_WIDTH);
        height = getArguments().getInt(KEY_HEIGHT, DEFAULT_HEIGHT);
        // Unlike width and height, no default is given here, so a missing loop flag reads as false
        // even though the field starts as true.
        loop = getArguments().getBoolean(KEY_LOOP);
        filterConfigName = getArguments().getString(KEY_FILTER_CONFIG_NAME);
        Log.d(TAG, "MTMVCoreFragment filePath = " + filePath);
        // Must follow the argument reads because initPlayer uses width, height and loop.
        initPlayer(view);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25037);
    }

    public
    MTMVCoreApplication getApplication() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25038);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25038);
        return application;
    }

    private
    void initPlayer(View rootView) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25039);

        // The loading dialog stays up until onRenderStart reaches showThumbOrPreview outside save
        // mode.
        showDialog();
        if (AppTools.isOptionalFixDisabled()) {
            MTMVConfig.setLogLevel(0);
        }
        MTMVConfig.setAssetManager(rootView.getContext().getAssets());
        MTMVConfig.setEnableCleanCodecPools(true);
        //初始化mvcore Resource

        application = MTMVCoreApplication.getInstance();
        application.attemptInitAllResource();
        MTMVConfig.setAssetManager(rootView.getContext().getAssets());
        // Output size comes from the arguments, e.g. 480 by 640 when defaults apply; the silent
        // save later reads it back through getMVSizeWidth and getMVSizeHeight.
        MTMVConfig.setMVSize(width, height);
        MTMVConfig.setVideoOutputBitrate(4000000L);

        // Light grey backdrop with all three channels set to 236.
        application.setBackgroundColor(236, 236, 236);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.l = AndroidApplicationConfiguration.GLViewType.TextureView;
        // The application is passed both as the engine and as the listener argument of F, with a
        // TextureView-based GL view requested by config.
        View mtmvglview = glView.F(application, config, application);
        try {
            FrameLayout content = rootView.findViewById(R.id.content);
            // Index 0 places the GL view first in the FrameLayout's drawing order, beneath the
            // other children. If content is missing, the failure is only logged and player setup
            // continues without a visible surface.
            content.addView(mtmvglview, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The wrapper takes the loop flag, the current sound setting and this fragment as its
        // callback before any playback starts.
        player = new RenderEngine(application.getPlayer());
        player.setLooping(loop);
        player.setVolume(soundEnabled ? 1.0f : 0.0f);
        player.setCallback(this);
        // Timeline lifecycle events go to a listener holding this fragment; onPause clears it when
        // the activity finishes.
        application.setListener(new TimelineLifecycleListener(this));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25039);
    }

    private
    void initTimeline(MTMVCoreApplication application) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25043);
        Log.d(TAG, "initMTMVTimeLine");
        timeline = new MTMVTimeLine();
        Context ctx = activity != null ? activity.getApplicationContext() : AppContextHolder.getContext();
        f_2 decoder = o.b(ctx);
        if (decoder.open(filePath)) {
            decoder.getShowWidth();
            decoder.getShowHeight();
            double dur = decoder.getVideoDuration();
            duration = (long) (dur * 1000.0);
            decoder.close();
            group = MTMVGroup.b(duration);
            track = MTMVTrack.CreateVideoTrack(filePath, 0L, duration, 0L);
            track.setVolume(1.0f);
            track.setWidthAndHeight(application.getOutput_width(), application.getOutput_height());
            track.setCenter(application.getOutput_width() / 2.0f, application.getOutput_height() / 2.0f);
            try {
                group.c(track);
                timeline.pushBackGroup(group);
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25043);
    }

    @Override
    public
    void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25045);
        super.onResume();

        // Auto-start is skipped during an export and whenever the host reports playback already
        // active.
        if (!isSaveMode()) {
            if (callback != null && !callback.isPlaybackActive()) {
                player.start4();
            }
        }
        glView.M(this);

        com.renvozo.library.appcia.anr.AnrTracer.exit(25045);
    }

    @Override
    public
    void onPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25044);
        // Preview playback is paused only outside save mode so an export in progress keeps running
        // in the background.
        if (!isSaveMode()) {
            player.pausePlayback();
        }
        glView.L(this);
        super.onPause();

        // Full teardown happens only when the activity is finishing: the player is stopped and
        // timeline, group and track are released through the application's offscreen-thread call,
        // then the listener is detached and the player released, in that order.
        if (getActivity() != null && getActivity().isFinishing()) {
            application.syncRunCallableInOffscreenThread(() -> {
                com.renvozo.library.appcia.anr.AnrTracer.enter(3906);
                if (player != null) {
                    player.stop2();
                }
                releaseResources();
                com.renvozo.library.appcia.anr.AnrTracer.exit(3906);
                // The callable needs a return value; 0 is returned and not otherwise used here.
                return 0;
            });
            if (application != null) {
                application.setListener(null);
            }
            stopPlayer();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25044);
    }

    @Override
    public
    void onDestroy() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25056);
        super.onDestroy();
        // Pending recycled tasks are cancelled before the GL helper is torn down and the host
        // callbacks cleared.
        cancelAsyncTasks();
        glView.K(this);
        if (playbackCallback != null) {
            playbackCallback = null;
        }
        if (callback != null) {
            callback = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25056);
    }

    private
    void cancelAsyncTasks() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25088);
        // Tasks already cancelled are skipped; afterwards the list is nulled so executeAsync
        // creates a fresh one if called again.
        if (asyncTasks != null && !asyncTasks.isEmpty()) {
            for (AsyncTask<?, ?, ?> task : asyncTasks) {
                if (!task.isCancelled()) {
                    task.cancel(true);
                }
            }
            asyncTasks.clear();
            asyncTasks = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25088);
    }

    protected
    void releaseResources() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25057);
        // Each engine object is released only if it was created, so the method is a no-op when no
        // timeline was built.
        if (timeline != null) {
            timeline.release();
        }
        if (group != null) {
            group.g();
        }
        if (track != null) {
            track.release();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25057);
    }

    protected
    LoadingDialog dialog = null;

    public
    void showDialog() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25041);
        // No dialog is built for a missing or finishing activity, so dialog can stay null and
        // dismissDialog then does nothing.
        if (activity != null && !activity.isFinishing()) {
            dialog = new LoadingDialog
                .LoadingDialogBuilder(activity)
                .build();
            dialog.show();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25041);
    }

    public
    void setContentMargins(int width, int left, int top, int right, int bottom) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25040);
        if (getView() == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25040);
            return;
        }
        // Each offset is applied negated, so the content frame extends past its parent; e.g. left
        // 20 and top 10 become margins of -20 and -10. The width argument is not used.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().findViewById(R.id.content).getLayoutParams();
        if (params != null) {
            params.setMargins(-left, -top, -right, -bottom);
            getView().findViewById(R.id.content).setLayoutParams(params);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25040);
    }

    public
    void dismissDialog() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25042);
        // The dialog is dropped after dismissal so a second call does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25042);
    }

    public
    void setSoftFocus(boolean isSoftFocus) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25078);
        // Ignored until a timeline exists; the mask asset path is set again on every call.
        if (timeline != null) {
            timeline.setEnableSoftFocus(isSoftFocus);
            timeline.setSoftFocusMaskFile("style/softfocus_mask.png", false);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25078);
    }

    public
    void setDarkCorner(boolean isDarkCorner, float alpha) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25079);
        if (timeline != null) {
            timeline.setEnableDarkCorner(isDarkCorner, alpha);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25079);
    }

    public
    void setDarkCornerFile(String darkCornerFilePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25080);
        if (timeline != null) {
            timeline.setDarkCornerFile(darkCornerFilePath, true);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25080);
    }

    public
    void setBeautyArea(boolean enableBeautyArea) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25081);
        if (timeline != null) {
            timeline.setBeautyArea(enableBeautyArea);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25081);
    }

    public
    void setBeautyEnabled(boolean enableBeauty, int value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25082);
        if (timeline != null) {
            timeline.setEnableBeauty(enableBeauty, value);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25082);
    }

    public
    void resetPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25083);
        // Delegates to togglePlayback on the wrapper.
        player.togglePlayback();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25083);
    }

    public
    void startPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25084);
        player.start4();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25084);
    }

    public
    void restartPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25085);
        // Delegates to pausePlayback on the wrapper.
        player.pausePlayback();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25085);
    }

    public
    long getDuration2() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25086);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25086);
        // Milliseconds as stored in duration; stays 0 until duration is assigned. saveFrameImage
        // narrows it to int for the MediaStore entry.
        return duration;
    }

    @SuppressLint(value = "NewApi")
    public
    void executeAsync(AsyncTask<Void, ?, ?> task, boolean recycle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25087);
        // Only recycled tasks are tracked for cancellation; loadThumbnailAsync passes false, so
        // its task is left to finish and checks isAdded itself.
        if (recycle) {
            if (asyncTasks == null) {
                asyncTasks = new ArrayList<>();
            }
            asyncTasks.add(task);
        }
        // Runs on the shared TaskExecutor pool.
        task.executeOnExecutor(TaskExecutor.getExecutor());
        com.renvozo.library.appcia.anr.AnrTracer.exit(25087);
    }

    public
    void prepareTimeline() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25076);
        // Hands the current timeline to the wrapper; the timeline must have been built first.
        player.prepareSafely(timeline, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25076);
    }

    public
    void setSoundEnabled(boolean enableSound) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25077);
        // Before initPlayer the call is ignored entirely, including the stored flag, because the
        // flag is only updated when a player exists.
        if (player != null) {
            soundEnabled = enableSound;
            player.setVolume(soundEnabled ? 1.0f : 0.0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25077);
    }

    public
    void saveVideo(String savePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25047);
        // A second save request while the engine is already exporting is ignored.
        if (isSaveMode()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25047);
            return;
        }
        // Recorded first because saveFrameImage and applySaveMode read outputPath later, off this
        // call stack.
        this.outputPath = savePath;

        TraceHelper.trace("点击保存视频");
        // With too little free storage the user gets a toast and nothing else changes, not even
        // playback.
        if (SdCardUtils.hasFreeSpaceAbove(50)) {
            // The host is told about the pause before playback is actually paused.
            notifyCallbackPause();
            player.pausePlayback();
            if (soundEnabled) {
                saveVideoWithSound(savePath);
            } else {
                if (frameBuffer == null) {
                    // Four bytes per pixel for ARGB_8888 at the configured MV size, little-endian
                    // and direct so the engine can write into it.
                    frameBuffer = ByteBuffer.allocateDirect(MTMVConfig.getMVSizeWidth() * MTMVConfig.getMVSizeHeight() * 4).order(ByteOrder.LITTLE_ENDIAN);
                }
                // Frame capture and save preparation are queued through the GL helper instead of
                // running on the caller's thread.
                glView.m(new Runnable() {
                    @Override
                    public
                    void run() {
                        com.renvozo.library.appcia.anr.AnrTracer.enter(5264);
                        int w, h;
                        w = MTMVConfig.getMVSizeWidth();
                        h = MTMVConfig.getMVSizeHeight();
                        if (player != null) {
                            // If the player is gone, the buffer keeps whatever it last held and
                            // that is turned into the bitmap.
                            player.getPlayer().getCurrentFrame(frameBuffer, w, h, 4);
                        }
                        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        // copyPixelsFromBuffer reads from the buffer's current position, so it
                        // must be rewound after the engine writes.
                        frameBuffer.rewind();
                        bitmap.copyPixelsFromBuffer(frameBuffer);

                        // On Android 11+ rendering targets a fresh temporary file that
                        // onSaveEnded2 later moves into the MediaStore entry; older versions
                        // render straight to savePath.
                        if (AppStoragePaths.isAndroid11OrAbove()) {
                            tempSavePath = AppStoragePaths.createVideoFilePath();
                            player.prepareSave(timeline, tempSavePath);
                        } else {
                            player.prepareSave(timeline, savePath);
                        }

                        // View updates must happen on the main thread, and the captured frame is
                        // shown as a still while the export runs.
                        MainThreadUtils.runOnMainThread(new Runnable() {

                            @Override
                            public
                            void run() {
                                com.renvozo.library.appcia.anr.AnrTracer.enter(5265);

                                // The activity may have finished while the frame was captured, so
                                // the view is left untouched in that case.
                                if (getActivity() == null || getActivity().isFinishing())
                                { com.renvozo.library.appcia.anr.AnrTracer.exit(5265);
                                    return;
                                }

                                thumbView.setImageBitmap(bitmap);
                                showThumbnail();
                                com.renvozo.library.appcia.anr.AnrTracer.exit(5265);
                            }
                        });
                        com.renvozo.library.appcia.anr.AnrTracer.exit(5264);
                    }
                });
            }
        } else {
            ToastUtils.show(R.string.sd_no_enough);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25047);
    }

    private
    void saveVideoWithSound(final String savePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25048);
        // With either path empty the method returns silently, so no success or stop notification
        // reaches the host.
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(filePath)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25048);
            return;
        }
        // File work runs on the TaskExecutor pool; the result is posted back to the main thread
        // below.
        TaskExecutor.execute(new NamedTask("SaveVideoWithSoundTask") {
            @Override
            public
            void runTask() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(37146);
                if (com.renvozo.library.p.g.b.y(savePath)) {
                    com.renvozo.library.p.g.b.m(savePath);
                }
                boolean copied = true;
                try {
                    // saveFrameImage uses outputPath set by saveVideo, so it depends on saveVideo
                    // having run first.
                    if (AppStoragePaths.isAndroid11OrAbove()) {
                        saveFrameImage(filePath);
                    } else {
                        // IOException from either branch is logged. onSaveEnded2 is posted only
                        // after a successful copy; otherwise the host gets a stop notification.
                        com.renvozo.library.p.g.b.d(filePath, savePath);
                    }
                } catch (IOException e) {
                    copied = false;
                    Debug.a0(e);
                }
                // Copied into a final local so the lambda can capture it.
                final boolean saved = copied;

                MainThreadUtils.runOnMainThread(() -> {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(37147);
                    if (saved) {
                        MTMVCoreFragment.this.onSaveEnded2();
                    } else {
                        MTMVCoreFragment.this.onError();
                        notifyCallbackStop();
                    }
                    com.renvozo.library.appcia.anr.AnrTracer.exit(37147);
                });
                com.renvozo.library.appcia.anr.AnrTracer.exit(37146);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(25048);
    }

    private
    void saveFrameImage(String filePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25066);
        // Creates a MediaStore video Uri for outputPath with the duration in milliseconds and the
        // argument width and height, then passes the source path and that Uri to b.e.
        Uri uri = MediaStoreHelper.createVideoUri(outputPath, (int) getDuration2(), new int[]{width, height}, AppContextHolder.getContext());
        com.renvozo.library.p.g.b.e(filePath, uri);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25066);
    }

    @Override
    public
    void onSaveEnded2() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25065);
        // Can be reached on either thread; file work is kept off the main thread by hopping to
        // TaskExecutor when called from the UI.
        boolean onUiThread = Looper.getMainLooper() == Looper.myLooper();
        // Without a pending temporary file, e.g. after a sound-on save on older Android, only the
        // UI refresh is posted.
        if (!TextUtils.isEmpty(tempSavePath) && com.renvozo.library.p.g.b.y(tempSavePath)) {
            if (onUiThread) {
                TaskExecutor.execute(new NamedTask("saveVideo") {
                    @Override
                    public
                    void runTask() {
                        com.renvozo.library.appcia.anr.AnrTracer.enter(15627);
                        saveFrameImage(tempSavePath);
                        com.renvozo.library.p.g.b.m(tempSavePath);
                        // Cleared after the move so a later call does not reuse it.
                        tempSavePath = null;
                        postUiRefresh();
                        com.renvozo.library.appcia.anr.AnrTracer.exit(15627);
                    }
                });
            } else {
                saveFrameImage(tempSavePath);
                com.renvozo.library.p.g.b.m(tempSavePath);
                tempSavePath = null;
                postUiRefresh();
            }
        } else {
            postUiRefresh();
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(25065);
    }

    private
    void postUiRefresh() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25067);
        // The host's save-ended and stop notifications always reach it on the main thread.
        MainThreadUtils.runOnMainThread(this::releaseSaveCallback);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25067);
    }

    @Override
    public
    void onPositionChanged(long curTime, long totalTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25070);
        // The engine may call this off the main thread, so forwarding to the host is posted.
        MainThreadUtils.runOnMainThread(() -> notifySaveProgress(curTime, totalTime));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25070);
    }

    @Override
    public
    void onSaveCanceled2() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25068);
        // On cancel, applySaveMode runs on the main thread and prepares the save again if the
        // engine still reports save mode.
        MainThreadUtils.runOnMainThread(this::applySaveMode);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25068);
    }

    @Override
    public
    void onError() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25069);
        Debug.e("MTMVPlayerManager", "onVideoSaveError: ");
        com.renvozo.library.appcia.anr.AnrTracer.exit(25069);
    }

    @Override
    public
    void onRenderStart() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25071);
        // First rendered frame: outside save mode this hides the placeholder, builds the cover
        // thumbnail and closes the loading dialog.
        MainThreadUtils.runOnMainThread(this::showThumbOrPreview);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25071);
    }

    @Override
    public
    void onPrepared() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25060);
        // The placeholder is shown once preparation finishes, but only if the fragment is visible.
        MainThreadUtils.runOnMainThread(this::refreshIfVisible);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25060);
    }

    @Override
    public
    void onStop2() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25073);
        // Stop, save progress and buffering-end events are all re-posted to the main thread before
        // reaching the host.
        MainThreadUtils.runOnMainThread(this::notifyPlaybackStop);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25073);
    }

    @Override
    public
    void onSaveProgress(int progress) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25074);
        MainThreadUtils.runOnMainThread(() -> notifyProgress(progress));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25074);
    }

    @Override
    public
    void onBufferingEnd() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25075);
        MainThreadUtils.runOnMainThread(this::notifyPlaybackEnd);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25075);
    }

    public
    boolean isSoundEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25093);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25093);
        return soundEnabled;
    }

    @Override
    public
    void onSeekStart() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25059);
        // Reapplies the volume chosen by soundEnabled when a seek begins.
        if (player != null) {
            if (soundEnabled) {
                player.setVolume(1.0f);
            } else {
                player.setVolume(0.0f);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25059);
    }

    private
    void refreshIfVisible() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25101);
        if (isVisible()) {
            showThumbnail();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25101);
    }

    private
    void applySaveMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25099);
        // On Android 11+ a new temporary path replaces any earlier one before the save is prepared
        // again; otherwise the export goes straight to outputPath.
        if (isSaveMode()) {
            if (AppStoragePaths.isAndroid11OrAbove()) {
                tempSavePath = AppStoragePaths.createVideoFilePath();
                player.prepareSaveSafely(timeline, tempSavePath);
            } else {
                player.prepareSaveSafely(timeline, outputPath);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25099);
    }

    private
    void showThumbOrPreview() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25097);
        // During an export the placeholder and dialog are left as they are.
        if (!isSaveMode()) {
            thumbView.setVisibility(View.GONE);
            loadThumbnailAsync();
            dismissDialog();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25097);
    }

    public
    void showThumbnail() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25053);
        String videoCoverPath = AppStoragePaths.getVideoCoverPath();
        // The cover file is written by createVideoThumb; if it does not exist yet the placeholder
        // is made visible with its current image.
        if (new File(videoCoverPath).exists()) {
            GlideProxy.withFragment(this).load(videoCoverPath).into(thumbView);
            thumbView.setVisibility(View.VISIBLE);
        }
        thumbView.setVisibility(View.VISIBLE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25053);
    }

    private
    void loadThumbnailAsync() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25055);
        // Thumbnail decoding and JPEG writing run in the background; the result is applied only
        // while the fragment is still added.
        executeAsync(new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected
            Bitmap doInBackground(Void... voids) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(11909);
                Bitmap mp = createVideoThumb();
                com.renvozo.library.appcia.anr.AnrTracer.exit(11909);
                return mp;
            }

            @Override
            protected
            void onPostExecute(Bitmap bitmap) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(11910);
                if (isAdded()) {
                    if (bitmap != null) {
                        thumbView.setImageBitmap(bitmap);
                    }
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(11910);
            }
        }, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25055);
    }

    private
    Bitmap createVideoThumb() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25054);
        Bitmap bitmap = null;
        // Needs the wrapper's first-frame buffer; without it null is returned and no cover is
        // written.
        if (player != null && player.getFirstFrameBuffer() != null) {
            ByteBuffer frameBuffer = player.getFirstFrameBuffer();
            Debug.e(TAG,"saveVideoThumb");
            try {
                // The buffer is read as output_width by output_height ARGB_8888 pixels, so its
                // size must match width*height*4.
                bitmap = Bitmap.createBitmap(application.getOutput_width(),
                        application.getOutput_height(),Bitmap.Config.ARGB_8888);
                frameBuffer.rewind();
                bitmap.copyPixelsFromBuffer(frameBuffer);
                // Saved as JPEG at quality 100 to the cover path that showThumbnail loads.
                BitmapUtils.saveToFile(bitmap, AppStoragePaths.getVideoCoverPath(), 100, Bitmap.CompressFormat.JPEG);
                Debug.z(TAG,"saveVideoThumb success");
            } catch (Exception e) {
                bitmap = null;
                Debug.a0(e);
            }
            // The first-frame buffer is released whether or not the bitmap and file succeeded; on
            // failure the bitmap is null.
            player.releaseFirstFrameBuffer();
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(25054);
        return bitmap;
    }

    // 停止播放，销毁
    public
    void stopPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25058);
        // Releases the wrapper but leaves the field set, so isSaveMode and isPlaying2 still go
        // through it afterwards.
        if (player != null) {
            player.release();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25058);
    }

    @Override
    public
    boolean getAllowEnterTransitionOverlap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25046);
        boolean allowEnterTransitionOverlap = super.getAllowEnterTransitionOverlap();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25046);
        return allowEnterTransitionOverlap;
    }

    @Override
    public
    void o(n_2 config) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25033);
        this.surfaceConfig = config;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25033);
    }

    @Override
    public
    n_2 p() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25034);
        n_2 lifecycleCallback = this.surfaceConfig;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25034);
        return lifecycleCallback;
    }

    @Override
    public
    boolean isReadyToStart() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25072);
        boolean resumed = !isResumed();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25072);
        return resumed;
    }

    private
    void releaseSaveCallback() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25100);
        // Sent after a completed save: the host gets onSaveEnded2 first and then the Callback2
        // stop notification.
        if (playbackCallback != null) {
            playbackCallback.onSaveEnded2();
        }
        notifyCallbackStop();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25100);
    }

    private
    void notifyCallbackStop() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25050);
        if (callback != null) {
            callback.onPlaybackStop();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25050);
    }

    private
    void notifyProgress(int progress) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25095);
        if (playbackCallback != null) {
            playbackCallback.onSaveProgress(progress);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25095);
    }

    private
    void notifyPlaybackStop() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25096);
        if (playbackCallback != null) {
            playbackCallback.onStop2();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25096);
    }

    private
    void notifyPlaybackEnd() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25094);
        if (playbackCallback != null) {
            playbackCallback.onBufferingEnd();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25094);
    }

    public
    boolean isSaveMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25051);
        // Null-safe: false before initPlayer or when the wrapper has no underlying player.
        boolean isSaveMode = player != null && player.getPlayer() != null && player.getPlayer().getSaveMode();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25051);
        return isSaveMode;
    }

    public
    boolean isPlaying2() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25052);
        // Same null-safe chain as isSaveMode, reading the engine player's playing flag.
        boolean playing = player != null && player.getPlayer() != null && player.getPlayer().isPlaying();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25052);
        return playing;
    }

    private
    void notifySaveProgress(long curTime, long totalTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25098);
        if (playbackCallback != null) {
            playbackCallback.onPositionChanged(curTime, totalTime);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25098);
    }

    private
    void notifyCallbackPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25049);
        if (callback != null) {
            callback.onPlaybackPause();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25049);
    }

    @Override
    public
    void onPlayerEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25064);
        // Unlike the posted events, player, start, pause and completion events are forwarded on
        // whatever thread delivers them.
        if (playbackCallback != null) {
            playbackCallback.onPlayerEvent();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25064);
    }

    @Override
    public
    void onVideoStart() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25061);
        if (playbackCallback != null) {
            playbackCallback.onVideoStart();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25061);
    }

    @Override
    public
    void onVideoPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25062);
        if (playbackCallback != null) {
            playbackCallback.onVideoPause();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25062);
    }

    @Override
    public
    void onCompletion(final MTMVPlayer mp) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25063);
        // The engine player instance is passed through unchanged.
        if (playbackCallback != null) {
            playbackCallback.onCompletion(mp);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25063);
    }
}
