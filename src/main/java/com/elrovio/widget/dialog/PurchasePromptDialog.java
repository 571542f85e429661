package com.elrovio.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.elrovio.camera.beauty.BeautyVideoManager;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.BeautyBlingView;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.LoadingView;
import com.elrovio.widget.VideoPlayView;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.elrovio.beautyplus.R;

import app.dialog.BaseDialog;
import app.prefs.AdConfig;
import app.prefs.CameraSettings;
import ui.binding.ToastUtils;

/**
 * Implements click and key listening itself: onViewCreated registers it on the four buttons and on
 * the dialog, so all user input arrives in onClick and onKey.
 */
public class PurchasePromptDialog extends CommonDialog implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * First-frame image: made visible when a video texture becomes available and hidden (GONE, or
     * INVISIBLE on the playVideo path) 800 ms after the player reports ready.
     */
    private ImageView firstFrameView;

    /**
     * The container, its label and its spinner are updated together per ad state; the spinner is
     * visible and the container unclickable only in state -1.
     */
    private FrameLayout watchVideoContainer;

    private TextView watchVideoText;

    private LoadingView watchVideoLoading;

    /**
     * Purchase views: handlePurchaseTextChanged swaps the label for the spinner while the text is
     * QUERYING and disables clicks on the container meanwhile.
     */
    private RelativeLayout purchaseContainer;

    private TextView purchaseButton;

    private ProgressBar purchaseLoading;

    private BeautyBlingView blingView;
    /**
     * Host activity captured in onAttach; used for message dialogs, string lookup and showing the
     * ad, so it is null before attachment.
     */
    private Activity activity;
    private boolean shown = false;
    /**
     * Receiver of the final boolean outcome; it may be null, and every call site checks for null
     * before invoking it.
     */
    private ResultCallback resultCallback;
    /**
     * Created in onCreate and used by onViewCreated, onClick, dismiss and forwardActivityResult,
     * so none of these may run before onCreate.
     */
    private RewardUnlockViewModel viewModel;
    /**
     * Created lazily by showProgressDialog and set back to null by dismissProgressDialog only when
     * it was showing.
     */
    private LoadingDialog loadingDialog;

    /**
     * Argument keys written by Builder.build and read back in onViewCreated, so both ends always
     * use the same key.
     */
    public static final String ARG_AD_ID = "KEY_AD_ID";
    public static final String ARG_AFTER_BITMAP_RES = "KEY_AFTER_BITMAP_RES";
    public static final String ARG_BEFORE_BITMAP_RES = "KEY_BEFORE_BITMAP_RES";
    public static final String ARG_ENABLE_BLING_VIEW = "KEY_ENABLE_BLING_VIEW";
    public static final String ARG_FIRST_FRAME = "KEY_FIRST_FRAME";
    public static final String ARG_IAP_ID = "KEY_IAP_ID";
    public static final String ARG_ONLINE_MP4_NAME = "KEY_ONLINE_MP4_NAME";
    public static final String ARG_SUBTITLE = "KEY_SUBTITLE_STRING";
    public static final String ARG_VIDEO_PATH = "KEY_VIDEO_PATH";

    /**
     * This and accessResultCallback are static accessors the anonymous inner classes call to read
     * private fields; each only returns the field between the tracer's enter and exit calls.
     */
    static ImageView accessFirstFrameView(PurchasePromptDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7397);
        ImageView view = dialog.firstFrameView;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7397);
        return view;
    }

    static ResultCallback accessResultCallback(PurchasePromptDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7398);
        ResultCallback callback = dialog.resultCallback;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7398);
        return callback;
    }

    /**
     * Hides the first-frame image with GONE, so it stops taking layout space;
     * handleHideFirstFrameDelayed does the same for the timed path.
     */
    private void handleHideFirstFrame() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7392);
        this.firstFrameView.setVisibility(View.GONE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7392);
    }

    /**
     * Posts HideFirstFrameTask on the video view's own queue, so 800 ms after the player is ready
     * the first-frame image is removed through hideFirstFrameDelayed.
     */
    private void handleVideoPrepared(VideoPlayView view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7394);
        view.postDelayed(new HideFirstFrameTask(this), 800L);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7394);
    }

    /**
     * Runs when the video texture becomes available and makes the first-frame image visible, so it
     * shows until the delayed hide fires.
     */
    private void handleVideoTextureAvailable() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7396);
        this.firstFrameView.setVisibility(View.VISIBLE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7396);
    }

    private void handleHideFirstFrameDelayed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7395);
        this.firstFrameView.setVisibility(View.GONE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7395);
    }

    /**
     * Null values are ignored; true shows the shared loading dialog and false dismisses it.
     */
    private void handleLoadingChanged(Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7386);
        if (bool != null) {
            if (bool) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7386);
    }

    /**
     * Maps the ad status integer to the watch-video button state; the id is only used for state 2,
     * to ask CameraSettings whether it counts as watched, and codes not listed change nothing.
     */
    private void handleWatchVideoStateChanged(String str, Integer num) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7390);
        // Early returns call the tracer's exit first, so every enter stays paired with an exit.
        if (num == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(7390);
            return;
        }
        // State 2 ends the dialog: it dismisses first and then reports
        // CameraSettings.isWatchedFor(id) rather than a fixed true.
        if (num.intValue() == 2) {
            dismiss();
            ResultCallback callback = this.resultCallback;
            if (callback != null) {
                callback.onResult(CameraSettings.isWatchedFor(str));
            }
        } else if (num.intValue() == 4) {
            // State 4 only turns off the launch-ad flag for the activity and leaves the buttons as
            // they are.
            AdConfig.setNeedShowLaunchAd(getActivity(), false);
        } else if (num.intValue() == 1) {
            // States 1 and 0 both give a clickable container with its label and no spinner; only
            // the order of the visibility calls differs.
            this.watchVideoLoading.setVisibility(View.GONE);
            this.watchVideoContainer.setClickable(true);
            this.watchVideoText.setVisibility(View.VISIBLE);
            this.watchVideoContainer.setVisibility(View.VISIBLE);
        } else if (num.intValue() == 5) {
            this.watchVideoLoading.setVisibility(View.GONE);
            this.watchVideoContainer.setClickable(false);
            this.watchVideoContainer.setVisibility(View.GONE);
        } else if (num.intValue() == -2) {
            this.watchVideoLoading.setVisibility(View.GONE);
            this.watchVideoContainer.setClickable(true);
            this.watchVideoText.setVisibility(View.VISIBLE);
            this.watchVideoContainer.setVisibility(View.VISIBLE);
            if (!CommonDialogs.isAlive(this.activity)) {
                CommonDialogs.showMessageWithFlag(this.activity.getString(R.string.failed_to_load), this.activity.getString(R.string.ok), null, true);
            }
        } else if (num.intValue() == 0) {
            this.watchVideoLoading.setVisibility(View.GONE);
            this.watchVideoContainer.setClickable(true);
            this.watchVideoContainer.setVisibility(View.VISIBLE);
            this.watchVideoText.setVisibility(View.VISIBLE);
        } else if (num.intValue() == -1) {
            this.watchVideoLoading.setVisibility(View.VISIBLE);
            this.watchVideoContainer.setClickable(false);
            this.watchVideoContainer.setVisibility(View.VISIBLE);
            this.watchVideoText.setVisibility(View.INVISIBLE);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7390);
    }

    /**
     * Handles a restore outcome: first is success, and second is an error code read only when
     * first is false; pair and first must be non-null because first is unboxed directly.
     */
    private void handleRestoreResult(final Pair<Boolean, Integer> pair) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7387);
        if (pair.first.booleanValue()) {
            // On success the dialog stays up behind a restored message; only that message's
            // positive action dismisses this dialog and reports true, so the callback fires once
            // the user confirms.
            showMessageWithCallback(this.activity, ResourceUtils.getString(R.string.restored), new PositiveCallback() {
                @Override
                public void onAction(BaseDialog baseDialog) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(11290);
                    // dismissAllowingStateLoss avoids the exception plain dismiss would throw if
                    // the host's state is already saved; then true is reported and the message
                    // dialog is closed.
                    PurchasePromptDialog.this.dismissAllowingStateLoss();
                    if (PurchasePromptDialog.accessResultCallback(PurchasePromptDialog.this) != null) {
                        PurchasePromptDialog.accessResultCallback(PurchasePromptDialog.this).onResult(true);
                    }
                    ((CommonDialog) baseDialog).dismiss();
                    com.renvozo.library.appcia.anr.AnrTracer.exit(11290);
                }
            });
        } else {
            // Error codes: 0 and 1 show the product display name in a message, 4 the
            // not-subscribed message, 5 a wait toast, 6 a network-error toast; any other code
            // shows nothing.
            int code = ((Integer) pair.second).intValue();
            if (code != 0 && code != 1) {
                if (code != 4) {
                    if (code != 5) {
                        if (code == 6) {
                            ToastUtils.show(R.string.web_net_error);
                        }
                    } else {
                        ToastUtils.show(R.string.wait);
                    }
                } else {
                    showMessageWithCallback(this.activity, ResourceUtils.getString(R.string.not_subs_no_restore), null);
                }
            } else {
                showMessage(this.activity, this.viewModel.getProductDisplayName());
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7387);
    }

    /**
     * Null gives the plain purchase label, the marker QUERYING swaps the label for a spinner and
     * blocks clicks, and any other string is formatted into filter_iap_purchase_for; for example X
     * yields that string formatted with X.
     */
    private void handlePurchaseTextChanged(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7389);
        if (str == null) {
            this.purchaseButton.setVisibility(View.VISIBLE);
            this.purchaseButton.setText(getString(R.string.filter_iap_purchase));
            this.purchaseLoading.setVisibility(View.GONE);
            this.purchaseContainer.setClickable(true);
        } else if (str.equals("QUERYING")) {
            this.purchaseButton.setVisibility(View.INVISIBLE);
            this.purchaseLoading.setVisibility(View.VISIBLE);
            this.purchaseContainer.setClickable(false);
        } else {
            this.purchaseButton.setVisibility(View.VISIBLE);
            this.purchaseButton.setText(String.format(getString(R.string.filter_iap_purchase_for), str));
            this.purchaseLoading.setVisibility(View.GONE);
            this.purchaseContainer.setClickable(true);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7389);
    }

    /**
     * Null is ignored; true dismisses with state loss allowed and reports true, and false shows a
     * message with the product display name.
     */
    private void handleRestoreFlagChanged(Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7388);
        if (bool != null) {
            if (bool.booleanValue()) {
                dismissAllowingStateLoss();
                ResultCallback callback = this.resultCallback;
                if (callback != null) {
                    callback.onResult(true);
                }
            } else {
                showMessage(this.activity, this.viewModel.getProductDisplayName());
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7388);
    }

    /**
     * Drops the reference only when the dialog was showing; a created but hidden dialog is kept
     * and shown again by the next showProgressDialog.
     */
    private void dismissProgressDialog() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7382);
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7382);
    }

    /**
     * Builds the loading dialog on first use with the host activity and reuses the same instance
     * on later calls.
     */
    private void showProgressDialog() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7381);
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity()).create();
        }
        this.loadingDialog.show();
        com.renvozo.library.appcia.anr.AnrTracer.exit(7381);
    }

    /**
     * Must be called by the host only after onCreate, because viewModel is null until then.
     */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7384);
        this.viewModel.onActivityResult(requestCode, resultCode, data);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7384);
    }

    /**
     * Public entry points for the helper listener and runnable classes; each only forwards to the
     * matching private handler, so behaviour changes belong in the handlers.
     */
    public void hideFirstFrameDelayed() {
        handleHideFirstFrameDelayed();
    }

    public void hideFirstFrame() {
        handleHideFirstFrame();
    }

    public void onVideoPrepared(VideoPlayView identifier) {
        handleVideoPrepared(identifier);
    }

    public void onPurchaseTextChanged(String productDisplayName) {
        handlePurchaseTextChanged(productDisplayName);
    }

    public void onRestoreResult(Pair<Boolean, Integer> result) {
        handleRestoreResult(result);
    }

    public void onVideoTextureAvailable() {
        handleVideoTextureAvailable();
    }

    public void onLoadingChanged(Boolean bool) {
        handleLoadingChanged(bool);
    }

    public void onRestoreFlagChanged(Boolean bool) {
        handleRestoreFlagChanged(bool);
    }

    public void onWatchVideoStateChanged(String id, Integer state) {
        handleWatchVideoStateChanged(id, state);
    }

    public void playVideo(VideoPlayView identifier, String id) {
        handlePlayVideo(identifier, id);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must run on a thread that has
     * one; PresenterRunnable is run 800 ms later.
     */
    private void handlePostHideFirstFrameDelayed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7391);
        new Handler().postDelayed(new PresenterRunnable(this), 800L);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7391);
    }

    public void postHideFirstFrameDelayed() {
        handlePostHideFirstFrameDelayed();
    }

    /**
     * Returns this so build can chain setArguments; the callback lives only in this field and not
     * in the arguments bundle, so a dialog the framework recreates from its arguments has none.
     */
    public PurchasePromptDialog setResultCallback(ResultCallback listener) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7385);
        this.resultCallback = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7385);
        return this;
    }

    /**
     * Stores the host activity after the superclass has attached, for later message dialogs and ad
     * display.
     */
    @Override
    public void onAttach(Activity context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7374);
        super.onAttach(context);
        this.activity = context;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7374);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7379);
        // When ClickThrottle reports a fast click the whole click is ignored, exiting the tracer
        // before returning.
        if (ClickThrottle.isFastClick()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(7379);
            return;
        }
        int id = v.getId();
        // Restore only asks the view model; nothing in this method waits for the outcome.
        if (id == R.id.btn_restore) {
            this.viewModel.restorePurchases();
        } else if (id != R.id.btn_cancel) {
            if (id == R.id.watch_video_container) {
                // Resets the view model's video state before showAd, then shows the ad with the
                // activity saved in onAttach.
                this.viewModel.onVideoStateReset();
                this.viewModel.showAd(this.activity);
            } else if (id == R.id.purchase_container) {
                // onPreviewFinished is called before startPurchase, which takes getActivity()
                // rather than the stored activity field.
                this.viewModel.onPreviewFinished();
                this.viewModel.startPurchase(getActivity());
            }
        } else {
            // Cancel uses the overridden dismiss, which also releases billing, and then reports
            // false.
            dismiss();
            ResultCallback callback = this.resultCallback;
            if (callback != null) {
                callback.onResult(false);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7379);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7375);
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, which is why it runs here rather than
        // in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.fullScreenDialog);
        // The view model is scoped to this fragment through ViewModelProviders, so it outlives
        // configuration changes of the fragment.
        this.viewModel = (RewardUnlockViewModel) ViewModelProviders.of(this).get(RewardUnlockViewModel.class);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7375);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7376);
        // Inflates without attaching to the container; DialogFragment places the returned view in
        // its dialog.
        View view = inflater.inflate(R.layout.dialog_purchase_prompt, container, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7376);
        return view;
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK: back closes the dialog with state loss allowed, reports
     * false and consumes the event; any other key returns false so default handling continues.
     */
    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7383);
        if (keyCode == 4) {
            dismissAllowingStateLoss();
            ResultCallback callback = this.resultCallback;
            if (callback != null) {
                callback.onResult(false);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(7383);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7383);
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7377);
        // All views are looked up and the four click targets wired before the argument check, so
        // the buttons respond even if the method returns early.
        final VideoPlayView videoPlayView = (VideoPlayView) view.findViewById(R.id.dialog_video_view);
        this.firstFrameView = (ImageView) view.findViewById(R.id.dialog_first_frame);
        TextView subtitleView = (TextView) view.findViewById(R.id.subtitle);
        this.watchVideoContainer = (FrameLayout) view.findViewById(R.id.watch_video_container);
        this.watchVideoText = (TextView) view.findViewById(R.id.watch_video_tv);
        this.watchVideoLoading = (LoadingView) view.findViewById(R.id.watch_video_loading);
        this.purchaseContainer = (RelativeLayout) view.findViewById(R.id.purchase_container);
        this.purchaseButton = (TextView) view.findViewById(R.id.btn_purchase);
        this.purchaseLoading = (ProgressBar) view.findViewById(R.id.purchase_loading);
        this.blingView = (BeautyBlingView) view.findViewById(R.id.bling_view);
        TextView restoreButton = (TextView) view.findViewById(R.id.btn_restore);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.btn_cancel);
        this.watchVideoContainer.setOnClickListener(this);
        this.purchaseContainer.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Bundle arguments = getArguments();
        // Without arguments the method stops here: no video, no view model setup, no key listener
        // and no observers.
        if (arguments == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(7377);
            return;
        }
        // An online mp4 name wins over a local video path; only one of the two sources is set up.
        if (!TextUtils.isEmpty(arguments.getString(ARG_ONLINE_MP4_NAME))) {
            String mp4Name = arguments.getString(ARG_ONLINE_MP4_NAME);
            // The mode and the texture listener are set before any source is attached to the view.
            videoPlayView.setMode(2);
            videoPlayView.setOnTextureAvailableListener(new VideoTextureShowListener(this));
            // A cached copy plays at once with PlayerReadyListener; otherwise the video is fetched
            // and VideoPathListener is handed the dialog and the view.
            if (BeautyVideoManager.getInstance().getCachedVideoPath(mp4Name) != null) {
                videoPlayView.setVisibility(View.VISIBLE);
                videoPlayView.setFileSource(BeautyVideoManager.getInstance().getCachedVideoPath(mp4Name), new PlayerReadyListener(this, videoPlayView));
            } else {
                BeautyVideoManager.getInstance().fetchVideo(mp4Name, new VideoPathListener(this, videoPlayView));
            }
        } else if (!TextUtils.isEmpty(arguments.getString(ARG_VIDEO_PATH))) {
            // The asset-path variant shows the first frame through an anonymous listener that does
            // what VideoTextureShowListener does through onVideoTextureAvailable.
            videoPlayView.setOnTextureAvailableListener(new VideoPlayView.OnTextureAvailableListener() {
                @Override // com.elrovio.widget.VideoPlayView.OnTextureAvailableListener
                public void onTextureAvailable() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(38824);
                    PurchasePromptDialog.accessFirstFrameView(PurchasePromptDialog.this).setVisibility(View.VISIBLE);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(38824);
                }
            });
            videoPlayView.setAssetSource(arguments.getString(ARG_VIDEO_PATH), new PresenterVideoPlayListener(this));
        }
        try {
            // getInt returns 0 for a missing key, which skips the image; any exception while
            // setting the resource is swallowed and the image is left as it was.
            if (arguments.getInt(ARG_FIRST_FRAME) != 0) {
                this.firstFrameView.setImageResource(arguments.getInt(ARG_FIRST_FRAME));
            }
        } catch (Exception ignored) {
        }
        String subtitle = arguments.getString(ARG_SUBTITLE);
        String iapId = arguments.getString(ARG_IAP_ID);
        int adId = arguments.getInt(ARG_AD_ID);
        // Bling defaults to off when the key is absent; when on, both drawables are decoded from
        // the bundle's resource ids and the animation is scheduled.
        boolean enableBling = arguments.getBoolean(ARG_ENABLE_BLING_VIEW, false);
        if (enableBling) {
            int beforeRes = arguments.getInt(ARG_BEFORE_BITMAP_RES);
            int afterRes = arguments.getInt(ARG_AFTER_BITMAP_RES);
            this.blingView.setVisibility(View.VISIBLE);
            this.blingView.setImages(BitmapFactory.decodeResource(getResources(), beforeRes), BitmapFactory.decodeResource(getResources(), afterRes));
            this.blingView.scheduleBling();
        }
        // The view model receives the product id and starts the rewarded ad with the bundle's ad
        // id (0 when never put) before any observer is attached.
        this.viewModel.setProductId(iapId);
        this.viewModel.showRewardedAd(adId);
        // Null and empty subtitles both leave the subtitle view at its layout visibility.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        // Routes the dialog's key events to onKey, which handles back.
        getDialog().setOnKeyListener(this);
        // All five observers use the view lifecycle owner, so they stop receiving values once the
        // view is destroyed; only the ad status observer also gets the product id.
        this.viewModel.getAdStatusLiveData().observe(getViewLifecycleOwner(), new PresenterKeyedIntegerObserver(this, iapId));
        this.viewModel.getProductInfoLiveData().observe(getViewLifecycleOwner(), new PresenterStringObserver(this));
        this.viewModel.getUnlockedLiveData().observe(getViewLifecycleOwner(), new PresenterBooleanObserver(this));
        this.viewModel.getOwnershipLiveData().observe(getViewLifecycleOwner(), new PresenterPairObserver(this));
        this.viewModel.getBusyLiveData().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        com.renvozo.library.appcia.anr.AnrTracer.exit(7377);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7378);
        super.show(manager, tag);
        this.shown = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7378);
    }

    @Override
    public void dismiss() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7380);
        super.dismiss();
        // Billing is released after the superclass dismisses, which needs viewModel, so dismiss
        // must not be called before onCreate.
        this.viewModel.releaseBilling();
        com.renvozo.library.appcia.anr.AnrTracer.exit(7380);
    }

    /**
     * Posts playback to the main handler; the posted object is also handed to PlayViewCallback and
     * ActionRunnable, so it serves as both ready callback holder and delayed-hide target.
     */
    private void handlePlayVideo(final VideoPlayView videoPlayView, final String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7393);
        MainThreadUtils.getMainHandler().post(new PlayActionHandler() {
            // Hides the first frame with INVISIBLE, unlike the GONE of the other hide paths, so
            // the image keeps its layout space.
            private void hideFrame() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(24371);
                PurchasePromptDialog.accessFirstFrameView(PurchasePromptDialog.this).setVisibility(View.INVISIBLE);
                com.renvozo.library.appcia.anr.AnrTracer.exit(24371);
            }

            // Delays the hide by 800 ms on the video view's queue, the same delay as the other
            // first-frame paths.
            private void postHideFrame(VideoPlayView view) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(24370);
                view.postDelayed(new ActionRunnable(this), 800L);
                com.renvozo.library.appcia.anr.AnrTracer.exit(24370);
            }

            public void onAction() {
                hideFrame();
            }

            public void onPlayReady(VideoPlayView identifier) {
                postHideFrame(identifier);
            }

            @Override // java.lang.Runnable
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(24369);
                // Playback starts only if the fragment is still added and visible when the post
                // runs; otherwise the run does nothing.
                if (PurchasePromptDialog.this.isAdded() && PurchasePromptDialog.this.isVisible()) {
                    videoPlayView.setVisibility(View.VISIBLE);
                    VideoPlayView view = videoPlayView;
                    view.setFileSource(str, new PlayViewCallback(this, view));
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(24369);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(7393);
    }

    /**
     * Collects the dialog settings; build copies them into an arguments bundle and attaches the
     * callback to the new dialog.
     */
    public static class Builder {

        private ResultCallback callback;

        private String subtitle;
        private int firstFrameRes = -1;
        private String videoPath;
        private String iapId;
        private int adId;
        private int beforeBitmapRes;
        private int afterBitmapRes;

        private String onlineMp4Name;
        private boolean enableBlingView;

        /**
         * Every field is put into the bundle, nulls and zeros included, so onViewCreated finds
         * each key; null or empty strings are treated as absent there.
         */
        public PurchasePromptDialog build() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37786);
            Bundle bundle = new Bundle();
            bundle.putInt(PurchasePromptDialog.ARG_FIRST_FRAME, this.firstFrameRes);
            bundle.putString(PurchasePromptDialog.ARG_VIDEO_PATH, this.videoPath);
            bundle.putString(PurchasePromptDialog.ARG_SUBTITLE, this.subtitle);
            bundle.putString(PurchasePromptDialog.ARG_IAP_ID, this.iapId);
            bundle.putInt(PurchasePromptDialog.ARG_AD_ID, this.adId);
            bundle.putInt(PurchasePromptDialog.ARG_BEFORE_BITMAP_RES, this.beforeBitmapRes);
            bundle.putInt(PurchasePromptDialog.ARG_AFTER_BITMAP_RES, this.afterBitmapRes);
            bundle.putString(PurchasePromptDialog.ARG_ONLINE_MP4_NAME, this.onlineMp4Name);
            bundle.putBoolean(PurchasePromptDialog.ARG_ENABLE_BLING_VIEW, this.enableBlingView);
            PurchasePromptDialog purchasePromptDialog = new PurchasePromptDialog();
            // setResultCallback returns the dialog, which lets setArguments be chained before
            // anything is shown.
            purchasePromptDialog.setResultCallback(this.callback).setArguments(bundle);
            com.renvozo.library.appcia.anr.AnrTracer.exit(37786);
            return purchasePromptDialog;
        }

        /**
         * Ad id passed to showRewardedAd; 0 when never set.
         */
        public Builder setAdId(@NonNull int adId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37779);
            this.adId = adId;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37779);
            return this;
        }

        /**
         * Drawable id decoded only when the bling view is enabled, like the before image.
         */
        public Builder setAfterBitmapRes(@DrawableRes int afterBitmapRes) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37783);
            this.afterBitmapRes = afterBitmapRes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37783);
            return this;
        }

        public Builder setBeforeBitmapRes(@DrawableRes int beforeBitmapRes) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37782);
            this.beforeBitmapRes = beforeBitmapRes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37782);
            return this;
        }

        public Builder setEnableBlingView(boolean enableBlingView) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37784);
            this.enableBlingView = enableBlingView;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37784);
            return this;
        }

        public Builder setFirstFrameRes(int firstFrameRes) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37780);
            this.firstFrameRes = firstFrameRes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37780);
            return this;
        }

        public Builder setIapId(@NonNull String iapId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37778);
            this.iapId = iapId;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37778);
            return this;
        }

        /**
         * Online video name; when non-empty it takes priority over setVideoPath.
         */
        public Builder setOnlineMp4Name(@BeautyVideoManager.VideoName String onlineMp4Name) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37785);
            this.onlineMp4Name = onlineMp4Name;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37785);
            return this;
        }

        public Builder setCallback(ResultCallback callback) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37776);
            this.callback = callback;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37776);
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37777);
            this.subtitle = subtitle;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37777);
            return this;
        }

        /**
         * Asset path, used only when no online mp4 name is set.
         */
        public Builder setVideoPath(String videoPath) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(37781);
            this.videoPath = videoPath;
            com.renvozo.library.appcia.anr.AnrTracer.exit(37781);
            return this;
        }
    }

    /** The playback runnable: hides the first frame at once (onAction) or shortly after the video is ready. */
    public interface PlayActionHandler extends Runnable {
        void onAction();

        void onPlayReady(VideoPlayView view);
    }

    /**
     * Receives true after a confirmed restore, a true restore flag, or ad state 2 when the id is
     * recorded as watched, and false on cancel or back.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }
}
