/*
 * Shows a native ad in a pop-up style dialog set up through the nested Builder. The caller sets
 * options, calls build to inflate the pop-up layout and wire its close and report buttons, then
 * calls show to render the ad into the view build found. Build creates and returns an AdDialog,
 * not an instance of this class. Clicks reach the Builder through PopWindowCloseClickListener and
 * PopWindowReportClickListener.
 */
package com.elrovio.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnDismissListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

public class AdPopWindow extends Dialog {

    public AdPopWindow(@NonNull Context context) {
        super(context);
    }

    public AdPopWindow(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings and, after build, the ad view; cancelable starts true and styleRes 0.
     */
    public static class Builder {

        private Context context;
        private boolean canceledOnTouchOutside;
        private boolean cancelable = true;
        private int styleRes;
        private NativeAd nativeAd;
        /**
         * Filled only by build and read by show and the report handler, so calling show before
         * build draws nothing.
         */
        private NativeAdView nativeAdView;
        private OnDismissListener onDismissListener;
        private AdClickListener adClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19465);
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19465);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19466);
            this.cancelable = cancelable;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19466);
            return this;
        }

        public Builder setNativeAd(NativeAd nativeAd) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19467);
            this.nativeAd = nativeAd;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19467);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19469);
            this.onDismissListener = onDismissListener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19469);
            return this;
        }

        public Builder setAdClickListener(AdClickListener adClickListener){
            com.renvozo.library.appcia.anr.AnrTracer.enter(19468);
            this.adClickListener = adClickListener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19468);
            return this;
        }

        public Builder setStyleRes(int styleRes) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19464);
            this.styleRes = styleRes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19464);
            return this;
        }

        /**
         * Each call makes a new dialog and repoints nativeAdView at its layout, so later show
         * calls target the latest dialog.
         */
        public AdDialog build() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19470);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A styleRes of 0 or below selects the pop-up default style and is stored back; for
            // example, an unset styleRes of 0 becomes advertPopWindow, and a later build skips
            // this branch.
            if (styleRes <= 0) {
                styleRes = R.style.advertPopWindow;
            }
            final AdDialog dialog = new AdDialog(context, styleRes);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(onDismissListener);
            View view = inflater.inflate(R.layout.camera_advert_pop_window, null, false);

            // The ad container id differs from AdDialog's because this code inflates a different
            // layout.
            nativeAdView = (NativeAdView) view.findViewById(R.id.nativeAdView);

            PressImageView mIvABReprot = (PressImageView) view.findViewById(R.id.piv_report_enter);
            mIvABReprot.setOnClickListener(new PopWindowReportClickListener(this));

            ImageButton mIbClose = (ImageButton) view.findViewById(R.id.iv_cancel);
            // There is only one close control here, the close button, and it is routed through
            // onCloseClick.
            mIbClose.setOnClickListener(new PopWindowCloseClickListener(this, dialog));

            dialog.setContentView(view);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Width is the device's short side and height is the full screen height, applied after
            // the content view is set.
            params.width = com.renvozo.library.device.DeviceUtils.getShortSide();
            params.height = com.renvozo.library.device.DeviceUtils.getScreenHeight();
            dialog.getWindow().setAttributes(params);

            com.renvozo.library.appcia.anr.AnrTracer.exit(19470);
            return dialog;
        }

        /**
         * Dismisses the dialog and then destroys the native ad held by this builder.
         */
        private void closeDialog(AdDialog dialog, View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19472);
            dialog.dismiss();
            nativeAd.destroy();
            com.renvozo.library.appcia.anr.AnrTracer.exit(19472);
        }

        /**
         * Hands the listener the stored ad view rather than the clicked view, and skips the call
         * when no listener was set.
         */
        private void dispatchReportClick(View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19473);
            if (adClickListener != null) {
                adClickListener.onAdClick(nativeAdView);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19473);
        }

        public void onReportClick(View v){
            dispatchReportClick(v);
        }

        public void onCloseClick(AdDialog dialog, View v) {
            closeDialog(dialog, v);
        }

        /**
         * Renders only when an ad was set and build has located the ad view.
         */
        public void show() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19471);
            if (nativeAd != null && nativeAdView != null) {
                nativeAd.show(nativeAdView);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19471);
        }
    }
}
