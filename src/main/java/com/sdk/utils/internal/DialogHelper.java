/*
 * Gates a download on the device's network type, and every call that passes the null check ends in
 * exactly one DialogCallback call. On a mobile network it shows a two-button confirmation dialog.
 * On MIUI above Android 5.1 with an Application context it instead shows a toast and allows at
 * once. On any other network it allows without asking. onDenied comes from the negative button or
 * from show() throwing, and the dialog's window type is set from the MIUI check and SDK level just
 * before show().
 */
package com.sdk.utils.internal;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.sdk.api.SdkResourceIds;

import ad.util.CommonUtils;
import ad.util.NetworkUtils;

public class DialogHelper {

    /**
     * Asks before a download on a mobile (2G/3G/4G) network; on Wi-Fi or an unknown network the
     * callback is allowed right away without any prompt.
     */
    public static void showDialog(Context context,DialogCallback callback){
        // If context or callback is null the method returns with no callback at all, so the caller
        // gets no answer in that case.
        final int sdkInt = Build.VERSION.SDK_INT;
        if(context==null || callback==null){
            return;
        }
        if (NetworkUtils.isMobileNetwork(context)) {
            if (CommonUtils.isMiui()) {
                // LOLLIPOP_MR1 is API 22 (5.1), so this branch needs API 23 or higher and an
                // Application context; an Activity context on MIUI still falls through to the
                // dialog.
                if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1 && (context instanceof Application)) {
                    Toast.makeText(context, context.getString(SdkResourceIds.StringIds.downloadingMinuToast), Toast.LENGTH_LONG).show();
                    callback.onAllowed();
                    return;
                }
            }
            // Builder setters take string resource ids from SdkResourceIds; each button dismisses
            // the dialog before calling back, so one tap produces one callback.
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(SdkResourceIds.StringIds.gpsPromptTitle)
                    .setMessage(SdkResourceIds.StringIds.gpsPromptContext)
                    .setNegativeButton(SdkResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callback.onDenied();
                        }
                    })
                    .setPositiveButton(SdkResourceIds.StringIds.download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callback.onAllowed();
                        }
                    })
                    .create();
            // Sits after create() and before show(); a window rejects requestFeature once its
            // content has been set.
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // MIUI at API 22 or lower gets TYPE_TOAST, and MIUI above 22 keeps the default type
            // (only reached with a non-Application context); non-MIUI gets TYPE_SYSTEM_ALERT at 22
            // or lower and TYPE_TOAST above.
            if (CommonUtils.isMiui()) {
                if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    //5.1版本及以下
                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
                }
            } else {
                if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    //5.1版本及以下
                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

                } else {
                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
                }
            }
            // Any exception from show() is reported as onDenied, so the caller still receives an
            // answer when the window cannot be added.
            try{
                alertDialog.show();
            }catch (Exception e){
                if(callback != null){
                    callback.onDenied();
                }
            }

        } else {
            callback.onAllowed();
        }
    }

    public interface DialogCallback{
        void onDenied();
        void onAllowed();
    }
}
