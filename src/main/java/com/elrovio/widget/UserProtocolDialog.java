/*
 * Bottom-anchored, non-cancelable dialog that asks the user to accept a protocol and keeps the
 * checkbox state in its data binding. onCreate picks the initial checked state from a stored
 * earlier answer or, on a first ask, from a cached European location; when neither exists it
 * starts an IP lookup. A successful lookup caches the result and can tick the box while the dialog
 * is showing. Taps reach the private handlers through small listener classes and the public Tap
 * methods. Agree and disagree report through UserProtocolCallback, while the confirm actions save
 * the checked state and report it through UserProtocolListener.
 */
package com.elrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.databinding.DialogUserProtocolLayoutBinding;
import com.elrovio.util.CountryUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.countrylocation.LocationCallback;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;
import app.util.AppContextHolder;
import app.location.CountryLocator;

/**
 * 用户协议
 */
public class UserProtocolDialog extends Dialog implements LocationCallback {

    /**
     * This is created in onCreate, the same place where the location request and all click
     * listeners are set up, so every later reader finds it non-null.
     */
    private DialogUserProtocolLayoutBinding binding;
    /**
     * The animation is built on the first shake and reused for every later one.
     */
    private TranslateAnimation shakeAnimation;
    /**
     * This receives the checkbox state whenever a confirm action runs.
     */
    private UserProtocolListener listener;
    /**
     * This receives true from an agree tap and false from a disagree tap.
     */
    private UserProtocolCallback callback;

    public interface UserProtocolCallback {
        void onResult(boolean result);
    }

    public interface UserProtocolListener {
        void onResult(boolean protocol);
    }

    /**
     * The builder collects an optional callback and listener and applies them to a fresh dialog in
     * build. Null values are skipped, so the matching taps then report nothing.
     */
    public static class UserProtocolDialogBuilder {
        private UserProtocolListener listener;
        private UserProtocolCallback callback;

        public UserProtocolDialogBuilder setCallback(UserProtocolCallback callback) {
            AnrTracer.recordExit(13047);
            this.callback = callback;
            AnrTracer.recordEnter(13047);
            return this;
        }

        public UserProtocolDialogBuilder setListener(UserProtocolListener listener) {
            AnrTracer.recordExit(13048);
            this.listener = listener;
            AnrTracer.recordEnter(13048);
            return this;
        }

        public UserProtocolDialog build(Context context) {
            AnrTracer.recordExit(13049);
            UserProtocolDialog dialog = new UserProtocolDialog(context);
            if (callback != null) {
                bindCallback(dialog, callback);
            }
            if (listener != null) {
                bindListener(dialog, listener);
            }
            AnrTracer.recordEnter(13049);
            return dialog;
        }
    }

    public UserProtocolDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialogStyle);
    }

    static void bindCallback(UserProtocolDialog dialog, UserProtocolCallback callback) {
        AnrTracer.recordExit(41995);
        dialog.setCallback(callback);
        AnrTracer.recordEnter(41995);
    }

    static void bindListener(UserProtocolDialog dialog, UserProtocolListener listener) {
        AnrTracer.recordExit(41996);
        dialog.setListener(listener);
        AnrTracer.recordEnter(41996);
    }

    private void setCallback(UserProtocolCallback callback) {
        AnrTracer.recordExit(41987);
        this.callback = callback;
        AnrTracer.recordEnter(41987);
    }

    private void setListener(UserProtocolListener listener) {
        AnrTracer.recordExit(41988);
        this.listener = listener;
        AnrTracer.recordEnter(41988);
    }

    private void shakeView(View view) {
        AnrTracer.recordExit(41986);
        if (shakeAnimation == null) {
            // This is an absolute horizontal slide from -20 to 20 pixels. At 100 ms per pass, 2
            // repeats in REVERSE mode give three passes (-20 to 20, 20 to -20, -20 to 20), 300 ms
            // in all.
            shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
            shakeAnimation.setDuration(100);
            shakeAnimation.setRepeatCount(2);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
        }
        // A null target skips playback, but the animation stays built for next time.
        if(view != null){
            view.startAnimation(shakeAnimation);
        }
        AnrTracer.recordEnter(41986);
    }

    /**
     * Timeouts, failures and raw coordinate updates are ignored, so the checkbox keeps the state
     * onCreate chose.
     */
    @Override
    public void onTimeout() {
        AnrTracer.recordExit(41985);
        AnrTracer.recordEnter(41985);
    }

    @Override
    public void onFailed() {
        AnrTracer.recordExit(41984);
        AnrTracer.recordEnter(41984);
    }

    @Override
    public void onSuccess(Localizer.Type locator, String country, LocationBean location) {
        AnrTracer.recordExit(41983);
        // The result is stored before the showing check, so it is kept even if the dialog has
        // already closed.
        CountryUtils.cacheLocation(AppContextHolder.getContext(), location);
        CountryUtils.saveLocalizerType(AppContextHolder.getContext(), locator);
        boolean inEurope = CountryUtils.isEuropeanCountry(location.getCountry_code());
        // This only ever ticks the box; a non-European result leaves the current choice untouched.
        // Both flags are set so the ticked state also becomes the default.
        if (inEurope && isShowing()) {
            binding.setIsChecked(true);
            binding.setDefaultChecked(true);
        }
        AnrTracer.recordEnter(41983);
    }

    @Override
    public void onLocationChanged(double lat, double lon) {
        AnrTracer.recordExit(41982);
        AnrTracer.recordEnter(41982);
    }

    private void requestLocation() {
        AnrTracer.recordExit(41981);
        // The lookup is by IP and answers through this dialog's LocationCallback methods.
        new CountryLocator().locateByIp(AppContextHolder.getContext(), this);
        AnrTracer.recordEnter(41981);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.recordExit(41979);
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent; setContentView below attaches its root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_user_protocol_layout, null, false);

        boolean alreadyAsked = NetworkUtils.hasAsked(AppContextHolder.getContext());
        boolean hasLocation = CountryUtils.hasStoredLocation(AppContextHolder.getContext());

        binding.setIsFirstAsk(!alreadyAsked);
        // An earlier answer wins. On a first ask, a cached European country code ticks the box;
        // otherwise it starts unchecked.
        boolean showAgreeButton = false;
        if (alreadyAsked) {
            showAgreeButton = NetworkUtils.isAgreed(AppContextHolder.getContext());
        } else if (hasLocation) {
            if (CountryUtils.isEuropeanCountry(CountryUtils.getLocation(AppContextHolder.getContext()).getCountry_code())) {
                showAgreeButton = true;
            }
        }

        binding.setDefaultChecked(showAgreeButton);
        binding.setIsChecked(showAgreeButton);

        binding.checkView.setOnClickListener(new ViewClickForwarder(this));
        binding.maskView.setOnClickListener(new UserProtocolShakeListener(this));
        binding.agreeView.setOnClickListener(new UserProtocolAgreeListener(this));
        binding.disagreeView.setOnClickListener(new UserProtocolDisagreeListener(this));
        // optionView gets a listener only on a first ask.
        if (!alreadyAsked) {
            binding.optionView.setOnClickListener(new ViewClickForwarder3(this));
        }
        binding.actionView.setOnClickListener(new ViewClickForwarder2(this));

        // The lookup's result may arrive after the dialog is already showing, which is why
        // onSuccess checks isShowing before touching the box.
        if (!hasLocation && !alreadyAsked) {
            // 如果先前已拿取了地区信息，后面就不需要再获取了
            requestLocation();
        }
        setContentView(binding.getRoot());
        // Neither back nor a tap outside closes the dialog, and no method in this class dismisses
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        AnrTracer.recordEnter(41979);
    }

    /**
     * 不同意点击事件，
     *
     */
    private void onDisagreeClick(View v) {
        AnrTracer.recordExit(41991);
        // With a null callback, this tap does nothing; the agree handler below behaves the same
        // way.
        if(callback != null) {
            callback.onResult(false);
        }
        AnrTracer.recordEnter(41991);
    }

    /**
     * 同意点击事件，
     */
    private void onAgreeClick(View v) {
        AnrTracer.recordExit(41992);
        if (callback != null) {
            callback.onResult(true);
        }
        AnrTracer.recordEnter(41992);
    }

    /**
     * 点击后抖动提示，
     *
     */
    private void onShakeClick(View v) {
        AnrTracer.recordExit(41993);
        shakeView(binding.shakeTarget);
        AnrTracer.recordEnter(41993);
    }

    /**
     * 保存勾选状态并回调，
     */
    private void onConfirmClick(View v) {
        AnrTracer.recordExit(41994);
        // shouldAsk holds the current checkbox value, which is saved as the agreed flag.
        boolean shouldAsk = binding.getIsChecked();
        NetworkUtils.setAgreed(shouldAsk);
        // This re-reads the flag just saved: when isFeatureDisabled is true and the user did not
        // agree, the shake sensor is registered.
        if (com.elrovio.util.AppTools.isFeatureDisabled() && !NetworkUtils.isAgreed(AppContextHolder.getContext())) {
            com.elrovio.beautyplus.util.ShakeDetector.getInstance(AppContextHolder.getContext()).registerSensor();
        }
        // checkView's left drawable is reset to common_checkbox_icon before the result is
        // reported.
        binding.checkView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.common_checkbox_icon), null, null, null);
        if (listener != null) {
            // This reports the checkbox state re-read from the binding, not the saved flag.
            listener.onResult(binding.getIsChecked());
        }

        AnrTracer.recordEnter(41994);
    }

    /**
     * This only flips isChecked; nothing is saved until a confirm action runs.
     */
    private void onToggleClick(View v){
        AnrTracer.recordExit(41990);
        binding.setIsChecked(!binding.getIsChecked());
        AnrTracer.recordEnter(41990);
    }

    /**
     * This does the same save, sensor step and report as onConfirmClick, but without resetting the
     * checkView drawable.
     */
    private void onConfirmWithoutLocation(View v){
        AnrTracer.recordExit(41989);
        boolean shouldAsk = binding.getIsChecked();
        NetworkUtils.setAgreed(shouldAsk);
        if (com.elrovio.util.AppTools.isFeatureDisabled() && !NetworkUtils.isAgreed(AppContextHolder.getContext())) {
            com.elrovio.beautyplus.util.ShakeDetector.getInstance(AppContextHolder.getContext()).registerSensor();
        }
        if (listener != null) {
            listener.onResult(binding.getIsChecked());
        }
        AnrTracer.recordEnter(41989);
    }


    @Override
    public void show() {
        AnrTracer.recordExit(41980);
        // Window attributes are changed after super.show(): the dialog sits at the bottom, full
        // width and as tall as its content, with decor padding cleared so it reaches the screen
        // edges.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        AnrTracer.recordEnter(41980);
    }

    /**
     * These public entry points let the listener classes reach the private handlers; each passes
     * the tapped view through unchanged.
     */
    public void onConfirmTap(View view) {

        this.onConfirmClick(view);

    }

    public void onToggleTap(View view) {

        this.onToggleClick(view);

    }
    public void onShakeTap(View view) {

        this.onShakeClick(view);

    }

    public void onAgreeTap(View view) {

        this.onAgreeClick(view);

    }

    public void onConfirmWithoutLocationTap(View view) {

        this.onConfirmWithoutLocation(view);

    }

    public void onDisagreeTap(View view) {

        this.onDisagreeClick(view);

    }
}
