/*
 * Shows a native ad in a dialog whose look and callbacks are set up through the nested Builder.
 * The caller sets options on the Builder, calls build to inflate the layout and wire its buttons,
 * then calls show to render the ad into the view that build found. Button clicks reach the Builder
 * through small listener classes. Both close controls dismiss the dialog and destroy the ad, and
 * the report control hands the ad view to an optional AdClickListener. The Builder keeps the ad
 * and the ad view, which build, show and the click handlers all share.
 */
package com.elrovio.camera;

import android.content.Context;
import android.content.DialogInterface.OnDismissListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.dialog.ListenerDialog;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

public class AdDialog extends ListenerDialog {
    public AdDialog(@NonNull Context context) {
        super(context);
    }

    public AdDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects settings before build; cancelable starts true, canceledOnTouchOutside false and
     * styleRes 0.
     */
    public static class Builder {
        private boolean canceledOnTouchOutside;
        private boolean cancelable = true;
        private Context context;
        private NativeAd nativeAd;
        /**
         * Not a setting: only build fills it from the inflated layout, so show does nothing if it
         * is called before build.
         */
        private NativeAdView nativeAdView;
        private OnDismissListener onDismissListener;
        private int styleRes;
        private AdClickListener adClickListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18658);
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18658);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18659);
            this.cancelable = cancelable;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18659);
            return this;
        }

        public Builder setNativeAd(NativeAd nativeAd) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18660);
            this.nativeAd = nativeAd;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18660);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18661);
            this.onDismissListener = onDismissListener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18661);
            return this;
        }

        public Builder setAdClickListener(AdClickListener adClickListener){
            com.renvozo.library.appcia.anr.AnrTracer.enter(18662);
            this.adClickListener = adClickListener;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18662);
            return this;
        }

        public Builder setStyleRes(int styleRes) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18657);
            this.styleRes = styleRes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(18657);
            return this;
        }

        /**
         * Creates a new dialog on every call and repoints nativeAdView at the newest layout, so
         * show and the report handler follow the last dialog built.
         */
        public AdDialog build() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18663);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A styleRes of 0 or below falls back to the default ad dialog style and is written
            // back, so a second build reuses it; for example, never calling setStyleRes leaves 0,
            // which becomes advertDialog.
            if (styleRes <= 0) {
                styleRes = R.style.advertDialog;
            }
            final AdDialog dialog = new AdDialog(context, styleRes);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(onDismissListener);
            View view = inflater.inflate(R.layout.camera_advert_dialog, null, false);

            nativeAdView = (NativeAdView) view.findViewById(R.id.ll_ad_container);

            ImageView layoutCancel = (ImageView) view.findViewById(R.id.iv_cancel);

            // Two controls close the dialog. The cancel area goes through onCancelClick and the
            // cancel icon through onCloseClick, and both end by dismissing the dialog and
            // destroying the ad.
            RelativeLayout rlClose = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            rlClose.setOnClickListener(new AdCancelClickListener(this, dialog));


            layoutCancel.setOnClickListener(new AdDialogDismissListener(this, dialog));

            PressImageView mIvABReprot = (PressImageView) view.findViewById(R.id.piv_report_enter);
            mIvABReprot.setOnClickListener(new ReportClickListener(this));

            dialog.setContentView(view);
            // The window width is set to the device's short side and the height to the full screen
            // height.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = com.renvozo.library.device.DeviceUtils.getShortSide();
            params.height = com.renvozo.library.device.DeviceUtils.getScreenHeight();
            dialog.getWindow().setAttributes(params);

            com.renvozo.library.appcia.anr.AnrTracer.exit(18663);
            return dialog;
        }

        /**
         * Dismisses the dialog and then destroys the native ad; closeDialog below takes the same
         * steps.
         */
        private void dismissDialog(AdDialog dialog, View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18667);
            dialog.dismiss();
            nativeAd.destroy();
            com.renvozo.library.appcia.anr.AnrTracer.exit(18667);
        }

        private void closeDialog(AdDialog dialog, View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18666);
            dialog.dismiss();
            nativeAd.destroy();
            com.renvozo.library.appcia.anr.AnrTracer.exit(18666);
        }

        /**
         * Passes the stored ad view, not the clicked view, and does nothing when no
         * AdClickListener was set.
         */
        private void dispatchReportClick(View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18665);
            if (adClickListener != null) {
                adClickListener.onAdClick(nativeAdView);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(18665);
        }

        public void onCancelClick(AdDialog dialog, View v) {
            dismissDialog(dialog, v);
        }

        public void onCloseClick(AdDialog dialog, View v) {
            closeDialog(dialog, v);
        }

        public void onReportClick(View v){
            dispatchReportClick(v);
        }

        /**
         * Renders the ad only when an ad was set and build has found the ad view; otherwise it
         * silently does nothing.
         */
        public void show() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18664);
            if (nativeAd != null && nativeAdView != null) {
                nativeAd.show(nativeAdView);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(18664);
        }
    }
}
