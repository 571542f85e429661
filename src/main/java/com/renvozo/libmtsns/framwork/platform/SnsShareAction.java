/*
 * A share action aimed at one app package. The install check adds a package lookup to the parent's
 * check, so execute stops early when the app is absent. startIntent launches the intent and
 * reports the result through notifyError. The static helpers build ACTION_SEND intents that are
 * tied to that package and carry a file attached by PackageUtil.
 */
package com.renvozo.libmtsns.framwork.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvozo.libmtsns.model.ErrorResult;
import com.renvozo.libmtsns.framwork.util.PackageUtil;

import java.io.File;

public abstract class SnsShareAction extends SnsAction {

    protected final String targetPackage;

    protected SnsShareAction(Activity activity, @NonNull String targetPackage, @StringRes int titleRes) {
        super(activity, titleRes);
        this.targetPackage = targetPackage;
    }

    @Override
    protected boolean isAppInstalled(Context context) {
        return super.isAppInstalled(context) && PackageUtil.isPackageInstalled(context, targetPackage);
    }

    protected void startIntent(Intent intent, @NonNull ActionParams params) {
        final Context context = getActivity();
        try {
            context.startActivity(intent);
            // Reached once startActivity returns without throwing. The listener's onError then
            // gets -1001 with an empty message, and onFinished runs, before the target app does
            // anything.
            notifyError(params.getShareType(), new ErrorResult(-1001, ""), params.callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the launch is reported like a missing app, as a toast or as error
            // -1006.
            reportError(context, params);
        }
    }

    public static Intent createImageIntent(Context context, String targetPackage, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A wildcard image type, so any image format at the path is offered to the target package.
        intent.setType("image/*");
        intent.setPackage(targetPackage);
        PackageUtil.attachFile(context, intent, new File(path));
        return intent;
    }

    public static Intent createVideoIntent(Context context, String targetPackage,  String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.setPackage(targetPackage);
        PackageUtil.attachFile(context, intent, new File(path));
        return intent;
    }

}
