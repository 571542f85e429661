/*
 * Shows a full-screen loading overlay on a host ViewGroup while a background task sends a copy of
 * a bitmap through TaskRunner, downloads the returned image, and produces two bitmaps: a locally
 * filtered portrait version of the source and a filtered version of the server result. Outcomes go
 * out on stateLiveData as ViewState objects, either a bitmap pair or a RETRY, ERROR or CANCELLED
 * type. failLiveData and networkLiveData are observed in the constructor, and each post to them
 * opens an error dialog. requestAiBeauty either shows a guide dialog first or goes straight to
 * showContainer, which starts the Lottie animation, the timed subtitle steps, a 4-second timer
 * that reveals a close control, and the banner ad; resetContainer and hideContainer undo this.
 * Mode and subscription state decide whether the promo texts and the ad appear, and release drops
 * the observers and the ad.
 */
package app.core.aibeauty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.elrovio.backend.bean.MediaInfoList;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AiBeautyContainerLayoutBinding;
import com.elrovio.camera.detection.RenderChainFactory;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.util.DrawableUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TaskRunner;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.dialog.AiBeautyGuideDialog;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.gid.base.StreamUtils;
import com.renvozo.library.util.net.NetUtils;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.callback.ResponseCallback;
import com.renvozo.webview.utils.GsonUtils;

import app.dialog.BaseDialog;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;
import ui.binding.BindingAdapters;

import java.io.InputStream;
import java.net.URL;

/**
 * AI美颜内容显示的容器view，布局为ai_beauty_container_layout
 */
public class AiBeautyView implements View.OnClickListener {

    /**
     * The three modes: selfie and beauty (retouch) both hide the promo texts and the ad-free
     * checks treat them alike, while portrait raises the overlay's elevation in showContainer and
     * logs its own statistics events.
     */
    @IntDef({ModeType.SELFIE_MODE, ModeType.PORTRAIT_MODE, ModeType.BEAUTY_MODE})
    public @interface ModeType {
        int SELFIE_MODE = 0, PORTRAIT_MODE = 1, BEAUTY_MODE = 2;
    }


    /**
     * Types carried by ViewState; in this class the success pair is built with the bitmap
     * constructor, which sets IDLE rather than SUCCESS, while RETRY, ERROR and CANCELLED are
     * posted through the int constructor.
     */
    @IntDef({StateType.SUCCESS, StateType.IDLE, StateType.RETRY, StateType.NONE, StateType.CANCELLED, StateType.ERROR})
    public @interface StateType {
        int SUCCESS = 6, IDLE = 0, RETRY = 5, NONE = -1, CANCELLED = 3, ERROR = 2;
    }

    // 加载过程中依次显示的文案资源id
    private static final int[] loadingTextIds = new int[]{
            2131689569,
            2131689570,
            2131689571,
            2131689572,
            2131689573,
            2131689569
    };
    /**
     * Delay in milliseconds before moving from text i to text i+1; five entries cover six texts
     * because the last text schedules nothing. Trace: 2000 + 2000 + 1250 + 1950 + 1000 = 8200 ms
     * after showFirstStep the sixth text appears and the cycle stops.
     */
    private int[] stepDurations = new int[]{2000, 2000, 1250, 1950, 1000};
    /**
     * Index into loadingTextIds; showFirstStep and hideContainer reset it to 0 so each showing
     * starts from the first text.
     */
    private int stepIndex = 0;
    private AiBeautyContainerLayoutBinding binding;
    private CommonDialog loadingDialog;
    private AiBeautyGuideDialog aiDialog;
    private @ModeType
    int mode;
    private ViewGroup container;
    private Activity activity;
    private LottieResult<LottieComposition> lottieResult;
    /**
     * Kept so handleFail can rerun the same task after an error and handleCancel can flag it as
     * cancelled.
     */
    private AiBeautyTask currentTask;
    /**
     * Record taken from TaskRunner.currentRecord in the response callback, with download and
     * processing times and the result size filled in; returned by getPendingResult.
     */
    private TaskRunner.RequestRecord cachedResult;
    /**
     * Written on the task's thread; while both are non-null requestAiBeauty returns early, and
     * startRequest clears both to force a new request.
     */
    private Bitmap beautyBitmap, portraitBitmap;
    private boolean resultReady;
    private boolean keepResult;
    /**
     * When set, a click on pressText runs this instead of opening the purchase screen.
     */
    private Runnable cancelAction;
    /**
     * Filled with postValue because the task callbacks run off the main thread.
     */
    private MutableLiveData<ViewState> stateLiveData = new MutableLiveData<>();
    /**
     * The Boolean value is ignored; each post opens the failure dialog through showFailure.
     */
    private MutableLiveData<Boolean> failLiveData = new MutableLiveData<>();
    /**
     * The Boolean value is ignored; each post opens the network-error dialog through
     * showNetworkError.
     */
    private MutableLiveData<Boolean> networkLiveData = new MutableLiveData<>();
    private BannerAdController adController;
    /**
     * Main-looper handler used only for the delayed ad impression, so hideContainer can remove
     * that runnable.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from showContainer until resetContainer; onResume reloads the ad only while it is set.
     */
    private boolean containerShown = false;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created lazily with the no-argument Handler constructor, which binds to the calling thread's
     * looper, so showFirstStep must run on a thread with a looper.
     */
    private Handler stepHandler;
    /**
     * Created lazily in startTimeout, like stepHandler; cancelCallbacks clears its pending
     * messages.
     */
    private Handler timeoutHandler;

    /**
     * Inflates and styles the overlay but does not attach it; attaching happens in showContainer.
     * Observers are bound to the owner's lifecycle, and release removes them.
     */
    public AiBeautyView(final LifecycleOwner owner, Activity activity, final ViewGroup container, @ModeType int mode) {
        this.container = container;
        this.activity = activity;
        lifecycleOwner = owner;
        // Inflated with no parent, so layout params come from showContainer, which adds the root
        // with MATCH_PARENT in both directions.
        bindView(LayoutInflater.from(container.getContext()).inflate(R.layout.ai_beauty_container_layout, null, false));
        this.mode = mode;
        BindingAdapters.setElevation(binding.getRoot(), StudioLayoutSizes.INSTANCE.getShadowHeight());
        ViewUtils.setTopMargin(binding.iconImage, CameraConfigViewModel.Companion.getTopBarHeight() + DeviceUtils.dpToPx(13.0F));
        // Loads the animation off the main thread so showContainer can use it at once; if this has
        // not finished, showContainer loads it asynchronously instead.
        TaskExecutor.executeFixed(new NamedTask("LottieCompositionFactory") {
            @Override
            public void execute() {
                lottieResult = LottieCompositionFactory.fromAssetSync(container.getContext().getApplicationContext(), "lottie/ai_beauty_loading.json");
            }
        });

        failLiveData.observe(owner, this::showFailure);
        networkLiveData.observe(owner, this::showNetworkError);

        // 系统层权限 和 功能开关
        boolean isUnLockAIBeautyValid = SubscribePrefs.isSubscriptionValid();
        boolean isUnLockFunctionValid = SubscribePrefs.isFeatureEnabled();

        // Rounded background with a 22 dp radius for the purchase prompt.
        binding.pressText.setBackgroundDrawable(DrawableUtils.Companion.createRoundDrawable(DeviceUtils.dpToPxFloat(22.0F)));
        //系统层 功能没被关闭 并且 用户没有购买
        if (isUnLockAIBeautyValid || CameraSettings.isPurchasedFor("com.elrovio.beautyplus.unlock_ai_portrait")
                || isSelfieMode() || isRetouchMode()  || !isUnLockFunctionValid) {
            // The promo texts are hidden when the user is subscribed, bought the unlock item, is
            // in selfie or retouch mode, or the feature switch is off; only otherwise does
            // pressText get a click listener.
            binding.fourthText.setVisibility(View.GONE);
            binding.firstText.setVisibility(View.GONE);
            binding.secondText.setVisibility(View.GONE);
            binding.thirdText.setVisibility(View.GONE);
            binding.pressText.setVisibility(View.GONE);
        } else {
            binding.pressText.setOnClickListener(this);
        }

        //如果是购买用户 或者 是重绘
        if (isUnLockAIBeautyValid || isRetouchMode()) {
            // No ad controller is made for subscribers or retouch mode, which is why every
            // adController use checks for null.
            binding.containerLayout.setVisibility(View.GONE);
        } else {
            adController = new BannerAdController(activity, binding.containerLayout, binding.adView, new AiBeautyAdListener());
        }
    }

    /**
     * Reloads the banner on resume only while the overlay is showing.
     */
    public void onResume() {
        if (adController != null && containerShown) {
            adController.loadAd(true);
        }
    }


    public void setResultReady(boolean args) {
        this.resultReady = args;
    }

    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    public void setCancelAction(Runnable runnable) {
        this.cancelAction = runnable;
    }

    public void setKeepResult(boolean arg) {
        keepResult = arg;

    }

    private AiBeautyTask createTask(String tag, Bitmap sourceBitmap, FaceData arg, SelfiePhotoData photoData) {
        AiBeautyTask aiBeautyTask = new AiBeautyTask();
        aiBeautyTask.init(tag, sourceBitmap, arg, photoData);
        return aiBeautyTask;
    }

    /**
     * Clicks are throttled; the ad container and ad view open a confirm dialog whose negative
     * button runs handleCancel, and pressText runs cancelAction or opens the purchase screen.
     */
    @Override
    public void onClick(View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.containerLayout:
            case R.id.adView:
                loadingDialog = createLoadingDialog(R.string.please_wait, R.string.wait, R.string.cancel);
                break;
            case R.id.pressText:
                if (cancelAction != null) {
                    cancelAction.run();
                } else {
                    GoFunctionUtils.openPurchase(activity, 1,"AI美颜等待页");
                }
                break;
        }
    }

    private Runnable stepRunnable;

    /**
     * Caches one method reference so the Runnable that is posted is the same instance that
     * handleCancel passes to removeCallbacks; a new lambda each time would not match and would not
     * be removed.
     */
    private Runnable getStepRunnable() {
        if (stepRunnable == null) {
            stepRunnable = this::advanceStep;
        }
        return stepRunnable;
    }

    /**
     * Safe to call from the task thread: the flag changes at once and the view work is moved to
     * the main thread.
     */
    private void resetContainer() {
        containerShown = false;
        MainThreadUtils.runOnMainThread(this::hideContainer);
    }


    /**
     * One request cycle; init must run before execute. cancel only sets a flag, which is checked
     * when a callback arrives and again after processing; the flag is cleared once seen, so
     * handleFail can run the same object again.
     */
    class AiBeautyTask extends NamedTask {
        private Bitmap sourceBitmap;
        private SelfiePhotoData photoData;
        private String requestTag;
        private boolean cancelled;
        private FaceData faceData;

        AiBeautyTask() {
            super("RequestAiBeautyTask");
        }

        @Override
        public void execute() {
            // Sends an immutable copy, so sourceBitmap stays in use for scaling and for the
            // portrait render below.
            Bitmap request = sourceBitmap.copy(sourceBitmap.getConfig(), false);
            // 0 when there is no photo data, 1 for the front camera, 2 otherwise.
            int cameraFacingType = photoData == null ? 0 : photoData.isFront() ? 1 : 2;
            // The fourth argument is 3 when photo data is present and 1 otherwise; the fifth is
            // the facing code above.
            TaskRunner.request(requestTag, request, new ResponseCallback() {
                @Override
                public void onResponse(String s) {
                    // A cancelled request marks the result not ready and posts nothing.
                    if (cancelled) {
                        setResultReady(false);
                        cancelled = false;
                        return;
                    }
                    cachedResult = TaskRunner.currentRecord();
                    TimeCounter timeCounter = TimeCounter.create();
                    // Reads the first entry's mediaData as a URL; an empty list, a bad URL or a
                    // failed download throws and ends in the catch, which posts a network error
                    // and RETRY.
                    MediaInfoList response = GsonUtils.getGson().fromJson(s, MediaInfoList.class);
                    InputStream is = null;
                    try {
                        URL url = new URL(response.mediaInfoList.get(0).mediaData);
                        is = url.openStream();
                        // Blocking download on the callback's thread; the stream is closed in
                        // finally.
                        Bitmap beautifyOriginBitmap = BitmapFactory.decodeStream(is);
                        if (cachedResult != null) {
                            cachedResult.downloadTime = timeCounter.elapsed();
                            Point p = new Point(beautifyOriginBitmap.getWidth(), beautifyOriginBitmap.getHeight());
                            cachedResult.resultSize = p;
                        }
                        // Returns without posting a state or calling resetContainer, though the
                        // finally block still closes the stream.
                        if (beautifyOriginBitmap == null || sourceBitmap == null) {
                            return;
                        }
                        MTFaceResult aiFaceData = photoData == null ? null : photoData.getAiFaceData();
                        // Scaled to the source size so it lines up with portraitBitmap; for
                        // example, a 540x720 result for a 1080x1440 source is scaled up to
                        // 1080x1440.
                        Bitmap result = Bitmap.createScaledBitmap(beautifyOriginBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
                        beautyBitmap = RenderChainFactory.buildFilterChain(result, photoData).setFaceData(faceData).setFaceResult(aiFaceData).processImage(false, true);
                        if (cachedResult != null) {
                            cachedResult.processTime = timeCounter.elapsed();
                        }
                        // Checked again because a cancel may arrive during the download and
                        // render; the render is thrown away.
                        if (cancelled) {
                            beautyBitmap = null;
                            cancelled = false;
                            return;
                        }
                        // Success needs both bitmaps; if either is missing, the case is treated as
                        // retryable, with the network dialog and a RETRY state.
                        if (beautyBitmap != null && portraitBitmap != null) {
                            stateLiveData.postValue(new ViewState(portraitBitmap, beautyBitmap));
                            // The dialog is a fragment, so dismissing it has to happen on the main
                            // thread.
                            MainThreadUtils.runOnMainThread(this::dismissLoading);
                        } else {
                            networkLiveData.postValue(true);
                            stateLiveData.postValue(new ViewState(StateType.RETRY));
                        }

                    } catch (Exception e) {
                        setResultReady(false);
                        networkLiveData.postValue(true);
                        stateLiveData.postValue(new ViewState(StateType.RETRY));
                    } finally {
                        StreamUtils.closeQuietly(is);
                    }
                    // Reached after success or after a handled failure; it hides the overlay in
                    // both cases.
                    resetContainer();
                }

                private void dismissLoading() {
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }

                // resultReady is cleared even for a cancelled request. The listed codes open the
                // failure dialog, which offers a retry, and post ERROR; any other code opens the
                // network dialog and posts RETRY.
                @Override
                public void onFailure(int errorCode, String s) {
                    setResultReady(false);
                    if (cancelled) {
                        cancelled = false;
                        return;
                    }
                    resetContainer();
                    switch (errorCode) {
                        case -1001:
                        case 107:
                        case -1200:
                        case -99: {
                            failLiveData.postValue(true);
                            stateLiveData.postValue(new ViewState(StateType.ERROR));
                            break;
                        }

                        default: {
                            networkLiveData.postValue(true);
                            stateLiveData.postValue(new ViewState(StateType.RETRY));
                        }
                    }
                }
            }, photoData != null ? 3 : 1, cameraFacingType);
            // The portrait render runs on this thread after the request is sent, and is skipped
            // when one already exists, so a retry through handleFail reuses it.
            if (portraitBitmap == null) {
                MTFaceResult aiFaceData = photoData == null ? null : photoData.getAiFaceData();
                portraitBitmap = RenderChainFactory.buildLookChain(sourceBitmap, photoData).setFaceData(faceData).setFaceResult(aiFaceData).processImage(false, true);
            }
        }

        /**
         * Only sets the flag; the network request itself is stopped by TaskRunner.cancel in
         * handleCancel.
         */
        public void cancel() {
            cancelled = true;
        }

        void init(String tag, Bitmap sourceBitmap, FaceData arg, SelfiePhotoData photoData) {
            this.requestTag = tag;
            this.sourceBitmap = sourceBitmap;
            this.faceData = arg;
            this.photoData = photoData;
        }
    }

    public boolean hasBeautyBitmap() {
        return beautyBitmap != null;
    }

    public boolean isResultReady() {
        return resultReady;
    }

    private boolean isPortraitMode() {
        return mode == ModeType.PORTRAIT_MODE;
    }

    private boolean isRetouchMode() {
        return mode == ModeType.BEAUTY_MODE;
    }

    private boolean isSelfieMode() {
        return mode == ModeType.SELFIE_MODE;
    }

    public boolean isKeepResult() {
        return keepResult;
    }


    /**
     * Cancelable confirm dialog: the positive button only dismisses it, and the negative button
     * runs handleCancel, which stops the request.
     */
    public CommonDialog createLoadingDialog(int title, int pos, int neg) {
        Context context = binding.getRoot().getContext();
        CommonDialog commonDialog = new CommonDialog.Builder()
                .setMessage(context.getString(title))
                .setCancelable(true)
                .setPositiveText(context.getString(pos)).setPositiveListener(dialog -> dialog.dismiss())
                .setNegativeText(context.getString(neg)).setNegativeListener(this::handleCancel)
                .build();
        commonDialog.show();
        return commonDialog;
    }

    /**
     * Logs the impression, then shows a dialog where the text passed as cancel is paired with
     * handleFail, which retries, and the text passed as ok is paired with handleIKnow, which posts
     * CANCELLED.
     */
    public void showErrorDialog(int msg, int ok, int cancel) {
        StatisticsAgent.logEventNoParams("aibeauty_fail_imp");
        Context context = binding.getRoot().getContext();
        CommonDialog.showMessageWithNegative(context.getString(msg),
                context.getString(cancel), this::handleFail,
                context.getString(ok), this::handleIKnow);
    }

    /**
     * Uses a null tag and keeps any existing bitmaps, so it does nothing when both are already
     * present.
     */
    public void requestBeauty(Bitmap sourceBitmap, FaceData faceData, SelfiePhotoData photoData, boolean showLoadingDialog) {
        requestAiBeauty(null, sourceBitmap, faceData, photoData, showLoadingDialog);
    }

    /**
     * Returns early when both results exist or when there is no network, after showing a dialog
     * for the latter. While the stored count is below 1 and a dialog is wanted, the guide dialog
     * must be confirmed first; its left button raises the count, so later requests skip the guide.
     */
    public void requestAiBeauty(String tag, Bitmap sourceBitmap, FaceData arg, SelfiePhotoData photoData, boolean showLoadingDialog) {
        if (beautyBitmap != null && portraitBitmap != null) {
            return;
        }
        if (!NetUtils.isNetworkAvailable(container.getContext())) {
            CommonDialog.showNetworkError(container.getContext());
            return;
        }
        currentTask = createTask(tag, sourceBitmap, arg, photoData);
        if (AppSettings.getCount() < 1 && showLoadingDialog) {
            showRequestDialog(currentTask);
        } else {
            showContainer();
            TaskExecutor.executeFixed(currentTask);
        }

    }

    /**
     * Reuses a fragment restored under the same tag, shows it only if it is not already added and
     * state is not saved, and sets the listeners on every call so they point at the newest task.
     */
    private void showRequestDialog(NamedTask currentTask) {
        FragmentManager fm = ((FragmentActivity) binding.getRoot().getContext()).getSupportFragmentManager();
        if (aiDialog == null) {
            aiDialog = (AiBeautyGuideDialog) fm.findFragmentByTag("AI_BEAUTY_DIALOG");
            if (aiDialog == null) {
                aiDialog = new AiBeautyGuideDialog();
            }
        }
        if (!aiDialog.isAdded() && !aiDialog.isVisible() && !fm.isStateSaved()) {
            aiDialog.showNow(fm, "AI_BEAUTY_DIALOG");
        }
        aiDialog.setLeftListener(v -> cancelLoadingTask(currentTask, v));
        aiDialog.setRightListener(this::dismissDialogAndReset);
    }

    /**
     * Stops both timers and detaches the overlay from its parent; the running request is not
     * touched.
     */
    public void cancelCallbacks() {
        if (stepHandler != null) {
            stepHandler.removeCallbacksAndMessages(null);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        ViewUtils.removeFromParent(binding.getRoot());
    }


    /**
     * Runs 4 s after showContainer with the same condition startTimeout used, so it reveals the
     * same control that startTimeout made invisible, either iconImage or titleText.
     */
    private void updateActionButton(boolean isAiBeautyValid, boolean isSubsValid) {
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            if (isAiBeautyValid && !isSubsValid && !isSelfieMode() && !isRetouchMode()) {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.iconImage.setOnClickListener(this);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setOnClickListener(this);
            }
        }
    }

    /**
     * Retry from the failure dialog: reruns the same task object and shows the overlay again; if
     * handleCancel cleared currentTask, the dialog is only dismissed.
     */
    void handleFail(BaseDialog dialog) {
        StatisticsAgent.logEventNoParams("aibeauty_fail_try");
        if (currentTask != null) {
            showContainer();
            TaskExecutor.executeFixed(currentTask);
        }
        dialog.dismiss();
    }

    /**
     * Declining the retry tells observers the flow was cancelled.
     */
    void handleIKnow(BaseDialog dialog) {
        StatisticsAgent.logEventNoParams("aibeauty_fail_iknow");
        stateLiveData.postValue(new ViewState(StateType.CANCELLED));
        dialog.dismiss();
    }

    /**
     * Callback for the async Lottie load in showContainer.
     */
    void applyComposition(LottieComposition composition) {
        binding.animationView.setComposition(composition);
        binding.animationView.playAnimation();
    }

    /**
     * Acts only while the overlay is visible: it hides the overlay, posts CANCELLED, cancels the
     * network call and flags and drops the task, so a late callback is ignored and handleFail has
     * nothing to rerun.
     */
    void handleCancel(BaseDialog dialog) {
        stepHandler.removeCallbacks(stepRunnable);
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            resetContainer();
            stateLiveData.postValue(new ViewState(StateType.CANCELLED));
            TaskRunner.cancel();
            if (currentTask != null) {
                currentTask.cancel();
                currentTask = null;
            }
            if (isSelfieMode()) {
                StatisticsAgent.logEventNoParams("aibeauty_selfie_cancel");
            } else if (isPortraitMode()) {
                StatisticsAgent.logEventNoParams("aibeauty_beauty_cancel");
            }
        }
        dialog.dismiss();
    }

    /**
     * Left button of the guide dialog: raises the count so the guide is skipped next time, then
     * starts the task and the overlay.
     */
    void cancelLoadingTask(NamedTask task, View view) {
        AppSettings.incrementCount();
        aiDialog.dismissAllowingStateLoss();
        aiDialog = null;
        TaskExecutor.executeFixed(task);
        showContainer();
    }

    /**
     * Right button of the guide dialog: closes it without starting the task, and posts CANCELLED
     * only if the overlay was visible.
     */
    void dismissDialogAndReset(View view) {
        aiDialog.dismissAllowingStateLoss();
        aiDialog = null;
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            resetContainer();
            stateLiveData.postValue(new ViewState(StateType.CANCELLED));
        }
    }

    void showFailure(Boolean arg) {
        showErrorDialog(R.string.so_beautful, R.string.go_it, R.string.retry);
    }

    void showNetworkError(Boolean arg) {
        CommonDialog.showNetworkError(binding.getRoot().getContext());
    }

    /**
     * Moves to the next text and schedules the step after it. For example, at index 4 it shows
     * text 5 and posts nothing, because 5 is not below length - 1 = 5.
     */
    void advanceStep() {
        stepIndex++;
        if (stepIndex < loadingTextIds.length) {
            binding.subtitleText.setText(binding.getRoot().getContext().getString(loadingTextIds[stepIndex]));
            if (stepIndex < loadingTextIds.length - 1) {
                stepHandler.postDelayed(getStepRunnable(), (long) stepDurations[stepIndex]);
            }
        } else {
            stepHandler.removeCallbacksAndMessages(stepRunnable);
        }
    }

    /**
     * Resets the step index, hides the ad and drops any pending impression log; the view stays
     * attached, and cancelCallbacks is what detaches it.
     */
    void hideContainer() {
        stepIndex = 0;
        binding.getRoot().setVisibility(View.GONE);
        if (adController != null) {
            adController.destroyAd();
        }
        mainHandler.removeCallbacks(adImpressionRunnable);
    }

    /**
     * Posted 1 s after an ad is shown, so an ad hidden within a second is not counted as an
     * impression; retouch mode logs nothing.
     */
    private Runnable adImpressionRunnable = new Runnable() {
        @Override
        public void run() {
            if (isSelfieMode()) {
                StatisticsAgent.logEventWithPair("ad_ai_beauty_imp", "source", "自拍");
                FirebaseAnalyticsAgent.logEventWithParam(activity, "ad_ai_beauty_imp", "source", "自拍");
            } else if (isPortraitMode()) {
                StatisticsAgent.logEventWithPair("ad_ai_beauty_imp", "source", "人像美颜");
                FirebaseAnalyticsAgent.logEventWithParam(activity, "ad_ai_beauty_imp", "source", "人像美颜");
            }
        }
    };

    /**
     * Clicks report the ad as displayed and log by mode; third-party native views are placed in
     * the container by the controller.
     */
    class AiBeautyAdListener extends OnAdListener {

        @Override
        public void onClick(AdData adData) {
            if (adController != null) {
                adController.onAdDisplayed(adData);
            }
            if (isSelfieMode()) {
                StatisticsAgent.logEventWithPair("ad_ai_beauty_clk", "source", "自拍");
                FirebaseAnalyticsAgent.logEventWithParam(activity, "ad_ai_beauty_clk", "source", "自拍");
            } else if (isPortraitMode()) {
                StatisticsAgent.logEventWithPair("ad_ai_beauty_clk", "source", "人像美颜");
                FirebaseAnalyticsAgent.logEventWithParam(activity, "ad_ai_beauty_clk", "source", "人像美颜");
            }
        }

        @Override
        public void onShowed(AdData adData) {
            // The container is made visible only once an ad has actually shown.
            binding.containerLayout.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(adImpressionRunnable, 1000L);
        }

        @Override
        public void onAddThirdPartyNativeAdView(AdData adData, View nativeAdView) {
            if (adController != null) {
                adController.addAdToContainer(adData, nativeAdView);
            }
        }
    }

    /**
     * Value posted on stateLiveData: either a bitmap pair or a type alone with null bitmaps.
     */
    public class ViewState {
        private Bitmap resultBitmap;
        private Bitmap originBitmap;
        @StateType
        private int type;

        /**
         * In this class origin is the portrait render and result is the server-based render.
         */
        public ViewState(@NonNull Bitmap origin, Bitmap result) {
            type = StateType.IDLE;
            resultBitmap = result;
            originBitmap = origin;
        }

        public ViewState(@StateType int t) {
            type = t;
        }

        public Bitmap getResultBitmap() {
            return resultBitmap;
        }

        public Bitmap getOriginBitmap() {
            return originBitmap;
        }

        public int getType() {
            return type;
        }

        public void setResultBitmap(Bitmap arg) {
            this.resultBitmap = arg;
        }

        public void setOriginBitmap(Bitmap arg) {
            this.originBitmap = arg;
        }

        public void setType(int arg) {
            type = arg;
        }

    }

    /**
     * Attaches the root only once, fades it in over 400 ms, then starts the animation, subtitle
     * steps, close-control timer and ad load.
     */
    private void showContainer() {
        if (binding.getRoot().getParent() == null) {
            if (isPortraitMode()) {
                binding.getRoot().setElevation(DeviceUtils.dpToPxFloat(100.0F));
            }
            container.addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().setAlpha(0f);
        binding.getRoot().animate().alpha(1f).setDuration(400).start();
        // Uses the composition preloaded in the constructor if it is ready; otherwise loads it
        // asynchronously and applyComposition starts it.
        if (lottieResult != null && lottieResult.getValue() != null) {
            binding.animationView.setComposition(lottieResult.getValue());
            binding.animationView.playAnimation();
        } else {
            LottieCompositionFactory.fromAsset(binding.getRoot().getContext().getApplicationContext(), "lottie/ai_beauty_loading.json").addListener(this::applyComposition);
        }
        showFirstStep();
        startTimeout();
        containerShown = true;
        if (adController != null) {
            adController.loadAd(true);
        }
    }

    private void showFirstStep() {
        stepIndex = 0;
        binding.subtitleText.setText(binding.getRoot().getContext().getString(loadingTextIds[stepIndex]));
        if (stepHandler == null) {
            stepHandler = new Handler();
        }
        stepHandler.postDelayed(getStepRunnable(), stepDurations[stepIndex]);
    }

    /**
     * The close control starts invisible and appears after 4 s; which control is used depends on
     * subscription, feature switch and mode, read again on every showing.
     */
    private void startTimeout() {
        if (timeoutHandler == null) {
            timeoutHandler = new Handler();
        }

        boolean isUnLockAIBeautyValid = SubscribePrefs.isSubscriptionValid();
        boolean isUnLockFunctionValid = SubscribePrefs.isFeatureEnabled();

        if (isUnLockFunctionValid && !isUnLockAIBeautyValid && !isSelfieMode() && !isRetouchMode()) {
            binding.iconImage.setVisibility(View.INVISIBLE);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
        }


        timeoutHandler.postDelayed(() -> updateActionButton(isUnLockFunctionValid, isUnLockAIBeautyValid), 4000L);
    }

    /**
     * Clears both results so the early return in requestAiBeauty does not apply and a new request
     * is always made.
     */
    public void startRequest(Bitmap sourceBitmap, FaceData faceData, SelfiePhotoData photoData, boolean showLoadingDialog, boolean keepResult) {
        this.keepResult = keepResult;
        beautyBitmap = null;
        portraitBitmap = null;
        requestAiBeauty(null, sourceBitmap, faceData, photoData, showLoadingDialog);
    }

    /**
     * Hides the promo texts and ad container for subscribers or retouch mode, for use when
     * subscription state changes after construction.
     */
    public void hideExtraViews() {
        if (SubscribePrefs.isSubscriptionValid() || isRetouchMode()) {
            binding.containerLayout.setVisibility(View.GONE);
            binding.fourthText.setVisibility(View.GONE);
            binding.firstText.setVisibility(View.GONE);
            binding.secondText.setVisibility(View.GONE);
            binding.thirdText.setVisibility(View.GONE);
            binding.pressText.setVisibility(View.GONE);
        }
    }

    /**
     * Since && binds tighter than ||, this is true when the attached overlay is visible or when
     * the guide dialog is visible.
     */
    public boolean isContainerVisible() {
        return binding.getRoot().getParent() != null && binding.getRoot().getVisibility() == View.VISIBLE
                || (aiDialog != null && aiDialog.isVisible());
    }

    /**
     * Null until a render completes, after a cancel discards it, or after startRequest clears it.
     */
    public Bitmap peekBeautyBitmap() {
        return beautyBitmap;
    }

    public Bitmap peekPortraitBitmap() {
        return portraitBitmap;
    }

    public MutableLiveData<ViewState> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * Null until the first successful response; a later response replaces it.
     */
    public TaskRunner.RequestRecord getPendingResult() {
        return cachedResult;
    }

    /**
     * Consumes back while the overlay is shown by clicking whichever close control is visible;
     * during the first 4 s neither is visible, and back is still consumed.
     */
    public boolean onBackPressed() {
        if (binding.getRoot().getParent() != null && binding.getRoot().getVisibility() == View.VISIBLE) {
            if (binding.iconImage.getVisibility() == View.VISIBLE) {
                binding.iconImage.performClick();
            } else if (binding.titleText.getVisibility() == View.VISIBLE) {
                binding.titleText.performClick();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops the animation, drops the composition and ad, and removes every observer registered for
     * the lifecycle owner; a running task is not cancelled.
     */
    public void release() {
        if (binding != null) {
            binding.animationView.cancelAnimation();
            binding.animationView.clearAnimation();
            lottieResult = null;
            if (adController != null) {
                adController.destroyAd();
            }
        }
        failLiveData.removeObservers(lifecycleOwner);
        networkLiveData.removeObservers(lifecycleOwner);
        stateLiveData.removeObservers(lifecycleOwner);
    }
}
