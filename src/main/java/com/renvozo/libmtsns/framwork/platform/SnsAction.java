/*
 * A platform that runs a share step directly rather than a login or setup flow. start goes
 * straight to startAction, which does nothing here. Work arrives through execute, which takes only
 * ActionParams requests. It calls prepare, then needs the activity, then checks the target app and
 * canProceed, and only then hands the params to doShare. A failed check is reported either as a
 * toast or as a listener error, depending on the params.
 */
package com.renvozo.libmtsns.framwork.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvozo.library.toast.ToastHelper;
import com.renvozo.libmtsns.model.ErrorResult;

public abstract class SnsAction extends SnsPlatform {

    protected final int titleRes;

    protected SnsAction(Activity activity, @StringRes int titleRes) {
        super(activity);
        this.titleRes = titleRes;
    }

    /**
     * The callback is never run and isDirectLaunch is false, so handleRequest only reaches execute
     * for requests whose requiresUi is false. A request that waits for the callback never runs,
     * and one that does not wait is reported as cancelled.
     */
    @Override
    protected void runOnReady(CompleteCallback callback) {
    }

    @Override
    public boolean isDirectLaunch() {
        return false;
    }

    @Override
    public void start() {
        startAction();
    }

    /**
     * Actions have no login or setup step to start.
     */
    @Override
    public void startAction() {
    }

    @Override
    protected ErrorResult createError(int type) {
        return null;
    }

    @Override
    public void cancel(int requestCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected abstract void doShare(@NonNull ActionParams params);

    /**
     * Returning true lets every action pass this check unless a subclass narrows it.
     */
    protected boolean isAppInstalled(Context context) {
        return true;
    }

    protected boolean canProceed(ActionParams params) {
        return params.isValid();
    }

    /**
     * Used when the target app is missing or the launch throws. An empty or null message is
     * replaced by the titleRes string. Because showToast defaults to true, the usual result is a
     * toast and no listener call; otherwise the listener gets error -1006 with that message.
     */
    protected void reportError(Context context, @NonNull ActionParams params) {
        if (TextUtils.isEmpty(params.message)) {
            params.message = context.getString(titleRes);
        }

        if (params.showToast) {
            ToastHelper.showText(params.message);
        } else {
            notifyError(params.getShareType(), new ErrorResult(-1006, params.message), params.callback);
        }
    }

    /**
     * If the activity is gone, the failure is dropped and nobody is told.
     */
    protected void reportActivityError(@NonNull ActionParams params) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        notifyError(params.getShareType(), ErrorResult.fromCode(activity, -1004), params.callback);
    }

    @Override
    protected void execute(@NonNull Request request) {
        // A request of any other type is ignored without any report.
        ActionParams params = request instanceof ActionParams ? (ActionParams) request : null;
        if (params == null) {
            return;
        }

        // prepare runs before the activity check, so it runs even when the request goes no
        // further.
        params.prepare();

        // getActivity is used rather than getActiveActivity, so an activity that is finishing
        // still gets past this check.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!isAppInstalled(activity)) {
            reportError(activity, params);
            return;
        }

        if (!canProceed(params)) {
            reportActivityError(params);
            return;
        }

        doShare(params);
    }

    /**
     * Each builder fills in the same params object it was given, and build returns that object, so
     * building twice gives the same instance.
     */
    public abstract static class ActionParams<TParams extends ActionParams, TBuilder extends ActionParams.Builder> extends Request {

        public abstract static class Builder<TParams extends ActionParams, TBuilder extends Builder> {

            protected TParams params;

            protected Builder(TParams params) {
                this.params = params;
            }

            public TParams build() {
                return params;
            }

            public TBuilder setShowToast(boolean value) {
                params.showToast = value;
                // This cast is only correct when a subclass's TBuilder is the type of its own
                // builder.
                return (TBuilder) this;
            }

            public TBuilder setMessage(String value) {
                params.message = value;
                return (TBuilder) this;
            }
        }

        /**
         * True by default, so a failure is shown as a toast unless a builder turns this off.
         */
        protected boolean showToast = true;
        protected String message;

        protected abstract boolean isValid();

        protected void prepare() {
        }

        public abstract SnsAction.ActionParams.Builder<TParams, TBuilder> newBuilder();
    }
}
