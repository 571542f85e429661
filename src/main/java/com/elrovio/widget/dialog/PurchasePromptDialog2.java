/*
 * Shows a full-screen dialog that offers to unlock an item either by purchase or by watching a
 * rewarded video ad, with restore and cancel buttons. An arguments bundle, built by Builder or
 * putArguments, supplies the image URL, product id, ad id, style flag, description and extra info.
 * onCreateView picks the layout from the style flag. onViewCreated binds the views, passes the ids
 * to RewardUnlockViewModel and observes its LiveData, routing each value to a handler that updates
 * the buttons, the loading state or the messages. ResultListener receives the outcome,
 * ActionListener receives each handled click, and each dismissal releases billing through the view
 * model.
 */
package com.elrovio.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyplus.R;
import com.elrovio.util.DrawableUtils;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ToolController;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.RotateLoadingView;
import com.renvozo.library.device.DeviceUtils;
import app.dialog.BaseDialog;
import app.prefs.AdConfig;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;
import ui.binding.ToastUtils;

public class PurchasePromptDialog2 extends CommonDialog implements View.OnClickListener, DialogInterface.OnKeyListener {
    public static final String PAID_URL_KEY = "KEY_PAID_URL";
    public static final String IAP_ID_KEY = "KEY_IAP_ID";
    public static final String AD_ID_KEY = "KEY_AD_ID";
    public static final String STYLE_KEY = "KEY_STYLE";
    public static final String MATERIAL_DES_KEY = "KEY_MATERIAL_DES";
    public static final String EXTRA_INFO_KEY = "KEY_EXTRA_INFO";

    private PressRelativeLayout purchaseContainer;
    private TextView purchaseButton;
    private ImageView firstFrameView;
    private TextView materialDescription;
    private RotateLoadingView loadingView;
    private PressRelativeLayout watchVideoContainer;
    private TextView watchVideoText;
    private RewardUnlockViewModel viewModel;
    private ResultListener resultListener;
    private ActionListener actionListener;
    /**
     * Set only by show(); onResume sends its report only once this is true.
     */
    private boolean isShown = false;
    private Activity activity;
    private int adId;
    private String extraInfo;
    private LoadingDialog mLoadingDialog;
    /**
     * Read from the STYLE_KEY argument in onCreateView. It decides the layout, the press styling,
     * the description text and whether the purchase button becomes the premium join button.
     */
    private boolean isStyleThree;
    private String materialDes;
    private RequestOptions requestOptions;
    /**
     * When true, the purchase container reports CLICK_JOIN_BEAUTYPLUS instead of starting a
     * purchase, and price updates are not observed.
     */
    private boolean isBeautyPlusPremium;

    /**
     * Clears the reference only when the loading dialog was showing, so the next showLoading
     * builds a fresh one; a dialog that was created but is hidden is kept and reused.
     */
    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Maps each ad status value from the view model to a view state; null and any value not listed
     * below leave the views unchanged. For example, -1 shows the spinner and makes the video
     * container unclickable, while 0, 1 and -2 hide the spinner and make it clickable again.
     */
    private void handlePurchaseState(String iapId, Integer state) {
        if (state == null) {
            return;
        } else if(state == 2){
            // Status 2 closes the dialog and reports whether CameraSettings records this product
            // id as watched.
            dismissAllowingStateLoss();
            if (resultListener != null) {
                resultListener.onResult(CameraSettings.isWatchedFor(iapId));
            }
        } else if (state == 4) {
            AdConfig.setNeedShowLaunchAd(getActivity(),false);
        } else if (state == 1) {
            watchVideoContainer.setClickable(true);
            watchVideoText.setVisibility(View.VISIBLE);
            watchVideoContainer.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else if (state == 5) {
            loadingView.setVisibility(View.GONE);
            watchVideoContainer.setClickable(false);
            watchVideoContainer.setVisibility(View.GONE);
        } else if (state == -2) {
            loadingView.setVisibility(View.GONE);
            watchVideoContainer.setClickable(true);
            watchVideoText.setVisibility(View.VISIBLE);
            watchVideoContainer.setVisibility(View.VISIBLE);
            // The failure message appears only when CommonDialogs.isAlive returns false for the
            // activity.
            if (!CommonDialogs.isAlive(activity)) {
                CommonDialogs.showMessageWithFlag(activity.getString(R.string.failed_to_load), activity.getString(R.string.ok), null, true);
            }
        } else if (state == 0) {
            loadingView.setVisibility(View.GONE);
            watchVideoContainer.setClickable(true);
            watchVideoContainer.setVisibility(View.VISIBLE);
            watchVideoText.setVisibility(View.VISIBLE);
        } else if (state == -1) {
            loadingView.setVisibility(View.VISIBLE);
            watchVideoContainer.setClickable(false);
            watchVideoContainer.setVisibility(View.VISIBLE);
            watchVideoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null price shows the no-price label and stays clickable; the QUERYING marker blanks the
     * label and blocks clicks until a real price arrives; any other string is inserted into the
     * label.
     */
    private void updatePrice(String price) {
        if (price == null) {
            setPriceText(null);
            purchaseButton.setVisibility(View.VISIBLE);
            purchaseContainer.setClickable(true);
        } else if (price.equals("QUERYING")) {
            setPriceText("");
            purchaseButton.setVisibility(View.VISIBLE);
            purchaseContainer.setClickable(false);
        } else {
            purchaseButton.setVisibility(View.VISIBLE);
            setPriceText(price);
            purchaseContainer.setClickable(true);
        }
    }

    /**
     * Null is ignored; true closes the dialog and reports success; false opens the product dialog
     * with the view model's display name.
     */
    private void handlePurchaseResult(Boolean result) {
        if (result != null) {
            if (result) {
                dismissAllowingStateLoss();
                if (resultListener != null) {
                    resultListener.onResult(true);
                }
            } else {
                showProductDialog(activity, viewModel.getProductDisplayName());
            }
        }
    }

    /**
     * A restore counts as successful when the pair's first flag is true or SubscribePrefs reports
     * a valid subscription. In that case the confirming dialog's button closes both dialogs and
     * reports true.
     */
    private void handleRestoreFlow(Pair<Boolean, Integer> pair) {
        if (pair.first || SubscribePrefs.isSubscriptionValid()) {
            showMessageDialog(activity,
                    ToolController.getString6(R.string.restored), new CommonDialogs.PositiveCallback() {
                        @Override
                        public void onAction(BaseDialog dialog) {
                            dismissAllowingStateLoss();
                            if (resultListener != null) {
                                resultListener.onResult(true);
                            }
                            ((CommonDialog) dialog).dismiss();
                        }
                    });
            return;
        }

        // Otherwise the second value picks the message, and codes other than 4, 0, 1, 5 and 6 show
        // nothing.
        switch (pair.second) {
            case 4:
                showMessageDialog(activity,
                        ToolController.getString6(R.string.not_subs_no_restore), null);
                break;
            case 0:
                showProductDialog(activity,
                        viewModel.getProductDisplayName());
                break;
            case 1:
                showMessageDialog(activity,
                        ToolController.getString6(R.string.half_restored), null);
                break;
            case 5:
                ToastUtils.show(R.string.wait);
                break;
            case 6:
                ToastUtils.show(R.string.web_net_error);
                break;
        }
    }

    /**
     * Null leaves the loading dialog as it is.
     */
    private void toggleLoading(Boolean isLoading) {
        if (isLoading != null) {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        }
    }

    /**
     * A null or empty price uses the no-price string. Otherwise each ¥ in the template is
     * replaced, so a price of 0.99 appears wherever the template had ¥.
     */
    private void setPriceText(String price) {
        if (TextUtils.isEmpty(price)) {
            String text = ToolController.getString6(R.string.buy_ar_just_one_no_price);
            purchaseButton.setText(text);
            return;
        }
        String text = ToolController.getString6(R.string.buy_ar_just_one).replace("¥", price);
        purchaseButton.setText(text);
    }

    /**
     * Reuses the loading dialog if one is held, and creates it against the hosting activity only
     * when none exists.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity())
                    .create();
        }
        mLoadingDialog.show();
    }

    /**
     * Passes the host's activity result to the view model unchanged.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The public on* methods are what the LiveData observers in onViewCreated call, and each only
     * delegates to its private handler.
     */
    public void onPurchaseState(String iapId, Integer state) {
        handlePurchaseState(iapId, state);
    }

    public void onPriceChanged(String price) {
        updatePrice(price);
    }

    public void onPurchaseResult(Boolean success) {
        handlePurchaseResult(success);
    }

    public void onRestoreResult(Pair<Boolean, Integer> pair) {
        handleRestoreFlow(pair);
    }

    public void onLoadingChanged(Boolean isLoading) {
        toggleLoading(isLoading);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Action codes that onClick passes to ActionListener.
     */
    @IntDef({PromptType.CLICK_AD, PromptType.CLICK_PAY, PromptType.CLICK_JOIN_BEAUTYPLUS})
    public @interface PromptType {
        int CLICK_AD = 1;
        int CLICK_PAY = 2;
        int CLICK_JOIN_BEAUTYPLUS = 3;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Writes the style flag from the current isStyleThree field, and the description only when
     * that flag is true; the other values come from the parameters. Calling setArguments replaces
     * any bundle set earlier.
     */
    public void putArguments(String paidUrl, String iapId, int adId, String extraInfo){
        Bundle bundle = new Bundle();
        bundle.putBoolean(STYLE_KEY,isStyleThree);
        if (isStyleThree){
            bundle.putString(MATERIAL_DES_KEY,materialDes);
        }
        bundle.putString(EXTRA_INFO_KEY,extraInfo);
        bundle.putString(PAID_URL_KEY, paidUrl);
        bundle.putString(IAP_ID_KEY, iapId);
        bundle.putInt(AD_ID_KEY, adId);
        setArguments(bundle);
    }

    /**
     * Every dismissal path in this class goes through here, so billing is released after each
     * close by cancel, the back key, an unlock or a restore.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        viewModel.releaseBilling();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when ClickThrottle.isFastClick() returns true.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.purchase_container:
                // In premium mode the click is only reported, and no purchase starts from this
                // dialog.
                if (isBeautyPlusPremium){
                    if (actionListener != null) {
                        actionListener.onAction(PromptType.CLICK_JOIN_BEAUTYPLUS);
                    }
                }else {
                    if (actionListener != null) {
                        actionListener.onAction(PromptType.CLICK_PAY);
                    }
                    viewModel.onPreviewFinished();
                    viewModel.startPurchase(getActivity());
                }
                break;
            case R.id.watch_video_container:
                if (actionListener != null) {
                    actionListener.onAction(PromptType.CLICK_AD);
                }
                // Resets the view model's video state before requesting the ad.
                viewModel.onVideoStateReset();
                viewModel.showAd(activity);
                break;
            // Cancel closes the dialog and reports false, the same as the back key in onKey.
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                if (resultListener != null) {
                    resultListener.onResult(false);
                }
                break;
            case R.id.btn_restore:
                viewModel.restorePurchases();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fullScreenDialog);
        // Because the view model is scoped to this fragment, it is not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(RewardUnlockViewModel.class);

        // These Glide options for the first-frame load allow the memory cache and cache all
        // variants on disk.
        requestOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Sets isStyleThree here, before onViewCreated reads it. Without arguments the style2
        // layout is used and the flag stays false.
        if(getArguments() != null){
            isStyleThree = getArguments().getBoolean(STYLE_KEY,false);
            if (isStyleThree){
                return inflater.inflate(R.layout.dialog_purchase_prompt_style3, container, false);
            }
        }
        return inflater.inflate(R.layout.dialog_purchase_prompt_style2, container, false);

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes the back key and treats it as a cancel; other keys pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            if (resultListener != null) {
                resultListener.onResult(false);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the report until show() has run. The first argument is 1 only when adId equals the
        // mosaic rewarded-video ad string resource id, and 0 otherwise.
        if (isShown){
            viewModel.reportFeatureDetailShow(adId == R.string.ad_slot_mosaic_rewardedvideo_ad ? 1 : 0,extraInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        firstFrameView = view.findViewById(R.id.dialog_first_frame);
        loadingView = view.findViewById(R.id.loading);
        watchVideoContainer = view.findViewById(R.id.watch_video_container);
        watchVideoText = view.findViewById(R.id.watch_video_tv);
        purchaseContainer = view.findViewById(R.id.purchase_container);
        // The rounded background applies only to the style3 layout.
        if (isStyleThree){
            purchaseContainer.setBackgroundDrawable(DrawableUtils.instance.createRoundedDrawable(20f, 100f));
        }
        purchaseButton = view.findViewById(R.id.btn_purchase);
        TextView restoreButton = view.findViewById(R.id.btn_restore);
        ImageView cancelButton = view.findViewById(R.id.btn_cancel);

        // Click listeners are set before the arguments check, so the buttons respond even without
        // arguments, though the view model then has no product or ad id.
        watchVideoContainer.setOnClickListener(this);
        purchaseContainer.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Without arguments or a context, nothing below runs: no image is loaded, no ids are set
        // and no LiveData observers are registered.
        Bundle args = getArguments();
        if (args == null || getContext() == null) {
            return;
        }

        // Style3 turns press feedback on with mode 1; the other layout turns it off and uses mode
        // 2.
        purchaseContainer.setPressEnabled(isStyleThree);
        watchVideoContainer.setPressEnabled(isStyleThree );
        purchaseContainer.setPressMode(isStyleThree ? 1 : 2);
        watchVideoContainer.setPressMode(isStyleThree ? 1 : 2);

        String iapId = args.getString(IAP_ID_KEY);
        adId = args.getInt(AD_ID_KEY);
        extraInfo = args.getString(EXTRA_INFO_KEY);
        String firstFrameUrl = args.getString(PAID_URL_KEY);

        // Scales the screen's short side by 590/780 in integer maths; a 1080 px short side gives
        // 637200 / 780 = 816 px.
        int side = DeviceUtils.getShortSide() * 590 / 780;
        ViewUtils2.setHeight(firstFrameView, side);

        // Loads the image at that square size into the resized view, with a gray placeholder while
        // it loads.
        GlideProxy.withActivity(getActivity())
                .load(firstFrameUrl)
                .placeholder(R.color.Gray_PlaceHolder)
                .override(side, side)
                .apply(requestOptions)
                .into(firstFrameView);

        if (isStyleThree){
            materialDescription = view.findViewById(R.id.material_description);
            // The description is read and shown only in style3.
            materialDes = args.getString(MATERIAL_DES_KEY);
            materialDescription.setText(materialDes);
        }

        viewModel.setProductId(iapId);
        viewModel.setAdId(adId);
        // Registers this dialog as the key listener so onKey handles the back key.
        this.getDialog().setOnKeyListener(this);

        // Starts with the no-price label until a price arrives.
        setPriceText("");

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on each onViewCreated.
        viewModel.getAdStatusLiveData().observe(getViewLifecycleOwner(), state -> onPurchaseState(iapId, state));

        // With style3 and the feature flag on, the button shows the premium join text and the
        // price observer is never registered, so updatePrice cannot overwrite that label.
        if (isStyleThree && SubscribePrefs.isFeatureEnabled()){
            isBeautyPlusPremium = true;
            purchaseButton.setText(R.string.join_beautyPlus_premium);
        }else {
            isBeautyPlusPremium = false;
            viewModel.getProductInfoLiveData().observe(getViewLifecycleOwner(), price -> onPriceChanged(price));
        }

        viewModel.getUnlockedLiveData().observe(getViewLifecycleOwner(), success -> onPurchaseResult(success));
        viewModel.getOwnershipLiveData().observe(getViewLifecycleOwner(), pair -> onRestoreResult(pair));
        viewModel.getBusyLiveData().observe(getViewLifecycleOwner(), isLoading -> onLoadingChanged(isLoading));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // isShown is set after the show transaction is requested, and onResume checks it.
        super.show(manager, tag);
        isShown = true;
    }


    /**
     * Receives true when the item was unlocked or restored, false on cancel or the back key, and
     * the watched flag after ad status 2.
     */
    public interface ResultListener {
        void onResult(boolean isCharged);
    }

    /**
     * Receives one of the PromptType codes on each handled click of the video or purchase
     * container.
     */
    public interface ActionListener{
        void onAction(int action);
    }

    /**
     * Builds a dialog whose bundle carries every builder value, including the description whatever
     * the style.
     */
    public static class Builder {

        private int adId;
        private String iapId;
        private String paidUrl;
        private ActionListener actionListener;
        private ResultListener resultListener;
        private boolean style;
        private String materialDes;
        private String extraInfo;

        public Builder setAdId(@NonNull int adId) {
            this.adId = adId;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setIapId(@NonNull String iapId) {
            this.iapId = iapId;
            return this;
        }

        public Builder setMaterialDes(String materialDes) {
            this.materialDes = materialDes;
            return this;
        }

        public Builder setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        public Builder setResultListener(ResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public Builder setPaidUrl(String paidUrl) {
            this.paidUrl = paidUrl;
            return this;
        }

        /**
         * The value is stored under STYLE_KEY, which onCreateView reads as the style3 flag.
         */
        public Builder setStyle2(boolean isStyle2){
            this.style = isStyle2;
            return this;
        }

        /**
         * Listeners are set as fields on the instance rather than put in the bundle, so only the
         * bundle values are part of the fragment's arguments.
         */
        public PurchasePromptDialog2 build() {

            Bundle bundle = new Bundle();
            bundle.putString(PAID_URL_KEY, paidUrl);
            bundle.putString(IAP_ID_KEY, iapId);
            bundle.putInt(AD_ID_KEY, adId);
            bundle.putBoolean(STYLE_KEY,style);
            bundle.putString(MATERIAL_DES_KEY,materialDes);
            bundle.putString(EXTRA_INFO_KEY,extraInfo);

            PurchasePromptDialog2 dialog = new PurchasePromptDialog2();
            dialog.setResultListener(resultListener);
            dialog.setActionListener(actionListener);
            dialog.setArguments(bundle);

            return dialog;
        }
    }

}
